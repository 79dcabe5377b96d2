/*
 * Wraps the item_course layout so callers get typed references to its views instead of looking
 * each one up by id. Either inflate overload creates the view tree and hands it to bind. bind
 * finds every required child, wraps the included VIP layout in its own binding and passes
 * everything to the private constructor. bind can also be called directly on a view that was
 * already inflated from this layout. The constructor only stores the references it is given, so
 * the binding reflects the view tree it was bound to.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countStudyCourse;

  @NonNull
  public final TextView delete;

  /**
   * Holds the same object as the root view, since bind casts the root rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout layoutRootCourse;

  @NonNull
  public final ConstraintLayout layoutVipCourse;

  @NonNull
  public final TextView priceCourse;

  @NonNull
  public final RoundedImageView systemMsgIcon;

  @NonNull
  public final TextView tvCourseSubTitle;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Binding of the included VIP layout, so its inner views are reached through this field rather
   * than through a plain View.
   */
  @NonNull
  public final LayoutVipAllBinding vipLayoutItemCourse;

  private ItemCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView countStudyCourse,
      @NonNull TextView delete, @NonNull LinearLayout layoutRootCourse,
      @NonNull ConstraintLayout layoutVipCourse, @NonNull TextView priceCourse,
      @NonNull RoundedImageView systemMsgIcon, @NonNull TextView tvCourseSubTitle,
      @NonNull TextView tvCourseTitle, @NonNull LayoutVipAllBinding vipLayoutItemCourse) {
    this.rootView = rootView;
    this.countStudyCourse = countStudyCourse;
    this.delete = delete;
    this.layoutRootCourse = layoutRootCourse;
    this.layoutVipCourse = layoutVipCourse;
    this.priceCourse = priceCourse;
    this.systemMsgIcon = systemMsgIcon;
    this.tvCourseSubTitle = tvCourseSubTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.vipLayoutItemCourse = vipLayoutItemCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not applied; use
    // the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root but
    // still return the root itself; when attaching, the view is added afterwards, and parent must
    // then be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.countStudyCourse;
      TextView countStudyCourse = ViewBindings.findChildViewById(rootView, id);
      if (countStudyCourse == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root doubles as this field; the cast throws ClassCastException if bind is given a view
      // that is not a LinearLayout.
      LinearLayout layoutRootCourse = (LinearLayout) rootView;

      id = R.id.layoutVipCourse;
      ConstraintLayout layoutVipCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipCourse == null) {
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

      id = R.id.vipLayoutItemCourse;
      // Fetched as a plain View because it is the root of an included layout, and wrapped only
      // after the null check passes.
      View vipLayoutItemCourse = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutItemCourse == null) {
        break missingId;
      }
      LayoutVipAllBinding binding_vipLayoutItemCourse = LayoutVipAllBinding.bind(vipLayoutItemCourse);

      return new ItemCourseBinding((LinearLayout) rootView, countStudyCourse, delete,
          layoutRootCourse, layoutVipCourse, priceCourse, systemMsgIcon, tvCourseSubTitle,
          tvCourseTitle, binding_vipLayoutItemCourse);
    }
    // Views are checked in field order, so if both priceCourse and tvCourseTitle are missing, the
    // message names priceCourse, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
