/*
 * Creates or wraps the item_coursestaggered layout and holds its LinearLayout root plus five child
 * views in final fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id under that root and returns a filled instance, or throws naming the
 * first id it could not find. layoutCourseStaggered is the root itself cast again, so it and
 * getRoot() return the same view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCoursestaggeredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final RoundedImageView coverCourse;

  @NonNull
  public final LinearLayout layoutCourseStaggered;

  @NonNull
  public final TextView studyCount;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemCoursestaggeredBinding(@NonNull LinearLayout rootView, @NonNull TextView coinCount,
      @NonNull RoundedImageView coverCourse, @NonNull LinearLayout layoutCourseStaggered,
      @NonNull TextView studyCount, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.coinCount = coinCount;
    this.coverCourse = coverCourse;
    this.layoutCourseStaggered = layoutCourseStaggered;
    this.studyCount = studyCount;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursestaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater ignores the root's layout_ attributes and leaves the
    // view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursestaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that inflate returns the new root rather than the
    // parent; bind must receive that root for its child lookups to work.
    View root = inflater.inflate(R.layout.item_coursestaggered, parent, false);
    // Attaching by hand keeps the parent's layout params from inflation while still returning the
    // item root; a true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursestaggeredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.coinCount;
      TextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coverCourse;
      RoundedImageView coverCourse = ViewBindings.findChildViewById(rootView, id);
      if (coverCourse == null) {
        break missingId;
      }

      // Not looked up by id: the root is reused, and the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout layoutCourseStaggered = (LinearLayout) rootView;

      id = R.id.studyCount;
      TextView studyCount = ViewBindings.findChildViewById(rootView, id);
      if (studyCount == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCoursestaggeredBinding((LinearLayout) rootView, coinCount, coverCourse,
          layoutCourseStaggered, studyCount, subtitle, title);
    }
    // id still holds the lookup that failed; if coinCount and coverCourse are found but studyCount
    // is not, the message names the studyCount resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
