/*
 * Gives typed access to the item_course_child layout's views, including a RelativeLayout named
 * lockLayout alongside the title, subtitle, price and count text views. The inflate overloads
 * create the tree and delegate to bind. bind casts the root, resolves seven children by id in a
 * fixed order and passes them to the private constructor. A missing child stops binding with an
 * exception naming that id.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseChildBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countStudyCourse;

  /**
   * Refers to the root view itself, not a child.
   */
  @NonNull
  public final ConstraintLayout layoutRootCourse;

  @NonNull
  public final ConstraintLayout layoutVipCourse;

  @NonNull
  public final RelativeLayout lockLayout;

  @NonNull
  public final TextView priceCourse;

  @NonNull
  public final RoundedImageView systemMsgIcon;

  @NonNull
  public final TextView tvCourseSubTitle;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemCourseChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countStudyCourse, @NonNull ConstraintLayout layoutRootCourse,
      @NonNull ConstraintLayout layoutVipCourse, @NonNull RelativeLayout lockLayout,
      @NonNull TextView priceCourse, @NonNull RoundedImageView systemMsgIcon,
      @NonNull TextView tvCourseSubTitle, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.countStudyCourse = countStudyCourse;
    this.layoutRootCourse = layoutRootCourse;
    this.layoutVipCourse = layoutVipCourse;
    this.lockLayout = lockLayout;
    this.priceCourse = priceCourse;
    this.systemMsgIcon = systemMsgIcon;
    this.tvCourseSubTitle = tvCourseSubTitle;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are dropped; prefer the
    // three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached and added by hand, so the returned view is the layout root; a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_course_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.countStudyCourse;
      TextView countStudyCourse = ViewBindings.findChildViewById(rootView, id);
      if (countStudyCourse == null) {
        break missingId;
      }

      // Not looked up by id; the cast fails with ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutRootCourse = (ConstraintLayout) rootView;

      id = R.id.layoutVipCourse;
      ConstraintLayout layoutVipCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipCourse == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      // Typed as RelativeLayout, so the layout must declare lockLayout with that class or the
      // assignment from the generic lookup throws ClassCastException.
      RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.priceCourse;
      TextView priceCourse = ViewBindings.findChildViewById(rootView, id);
      if (priceCourse == null) {
        break missingId;
      }

      id = R.id.systemMsgIcon;
      RoundedImageView systemMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemMsgIcon == null) {
        break missingId;
      }

      id = R.id.tvCourseSubTitle;
      TextView tvCourseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      return new ItemCourseChildBinding((ConstraintLayout) rootView, countStudyCourse,
          layoutRootCourse, layoutVipCourse, lockLayout, priceCourse, systemMsgIcon,
          tvCourseSubTitle, tvCourseTitle);
    }
    // id still holds the lookup that failed; with lockLayout absent, the message ends with its
    // resource name even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
