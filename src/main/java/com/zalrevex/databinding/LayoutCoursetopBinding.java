/*
 * Binds the two text views of the layout_coursetop layout, whose root must be a LinearLayout, to
 * final fields. inflate builds the tree and passes it to bind. bind looks up countCourse and then
 * courseTitle, and throws a NullPointerException naming the first one that is absent.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class LayoutCoursetopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countCourse;

  @NonNull
  public final TextView courseTitle;

  private LayoutCoursetopBinding(@NonNull LinearLayout rootView, @NonNull TextView countCourse,
      @NonNull TextView courseTitle) {
    this.rootView = rootView;
    this.countCourse = countCourse;
    this.courseTitle = courseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoursetopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoursetopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attaching is done in the branch below so
    // the root is added at most once, and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_coursetop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoursetopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.countCourse;
      TextView countCourse = ViewBindings.findChildViewById(rootView, id);
      if (countCourse == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new LayoutCoursetopBinding((LinearLayout) rootView, countCourse, courseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
