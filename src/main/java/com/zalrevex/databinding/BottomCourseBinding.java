/*
 * Holds typed references to the views of the bottom_course layout: a ConstraintLayout root, three
 * LinearLayout containers, three TextViews and a divider View. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind, and both paths
 * end in bind. bind resolves every child by id before it calls the private constructor. A binding
 * is only built once all children have been found, so each public field is non-null and stays
 * fixed for the object's lifetime.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class BottomCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts the root view itself rather than looking it up by id, so
   * this field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout bottomLayoutCourse;

  @NonNull
  public final LinearLayout consultLayout;

  @NonNull
  public final TextView consultTV;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final LinearLayout foolowLayout;

  @NonNull
  public final TextView joinStudy;

  @NonNull
  public final LinearLayout joinStudyLayout;

  @NonNull
  public final View lineBottomCourse;

  private BottomCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayoutCourse, @NonNull LinearLayout consultLayout,
      @NonNull TextView consultTV, @NonNull TextView followTv, @NonNull LinearLayout foolowLayout,
      @NonNull TextView joinStudy, @NonNull LinearLayout joinStudyLayout,
      @NonNull View lineBottomCourse) {
    this.rootView = rootView;
    this.bottomLayoutCourse = bottomLayoutCourse;
    this.consultLayout = consultLayout;
    this.consultTV = consultTV;
    this.followTv = followTv;
    this.foolowLayout = foolowLayout;
    this.joinStudy = joinStudy;
    this.joinStudyLayout = joinStudyLayout;
    this.lineBottomCourse = lineBottomCourse;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, which is the top of the bound view
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without adding the view. Attachment happens below so that bind always receives the layout
    // root, because inflating with attach set to true would return the parent instead. parent must
    // be non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout; this cast can never lead
      // to the missing-view error.
      ConstraintLayout bottomLayoutCourse = (ConstraintLayout) rootView;

      // Each lookup sets id first so that a break reports the view being sought. Lookups run in
      // field order, so if both consultTV and joinStudy are absent, the error names consultTV.
      id = R.id.consultLayout;
      LinearLayout consultLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultLayout == null) {
        break missingId;
      }

      id = R.id.consultTV;
      TextView consultTV = ViewBindings.findChildViewById(rootView, id);
      if (consultTV == null) {
        break missingId;
      }

      id = R.id.followTv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.foolowLayout;
      LinearLayout foolowLayout = ViewBindings.findChildViewById(rootView, id);
      if (foolowLayout == null) {
        break missingId;
      }

      id = R.id.joinStudy;
      TextView joinStudy = ViewBindings.findChildViewById(rootView, id);
      if (joinStudy == null) {
        break missingId;
      }

      id = R.id.joinStudyLayout;
      LinearLayout joinStudyLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinStudyLayout == null) {
        break missingId;
      }

      id = R.id.lineBottomCourse;
      View lineBottomCourse = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomCourse == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is passed twice, once as rootView
      // and once as bottomLayoutCourse.
      return new BottomCourseBinding((ConstraintLayout) rootView, bottomLayoutCourse,
          consultLayout, consultTV, followTv, foolowLayout, joinStudy, joinStudyLayout,
          lineBottomCourse);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name for the
    // message, and it throws Resources.NotFoundException itself if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
