/*
 * Binds the item_course_newpeoplereward layout to typed fields for its icon, its text views and
 * its root. inflate creates the ConstraintLayout tree and calls bind. bind casts the root into
 * layoutRootCourse, finds the five children by id in field order and passes them to the private
 * constructor, throwing with the first missing id.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseNewpeoplerewardBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countStudyCourse;

  /**
   * 免费
   */
  @NonNull
  public final TextView free;

  /**
   * Same object as the root; bind takes it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutRootCourse;

  /**
   * 原价
   */
  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final RoundedImageView systemMsgIcon;

  /**
   * 课程名
   */
  @NonNull
  public final TextView tvCourseTitle;

  private ItemCourseNewpeoplerewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countStudyCourse, @NonNull TextView free,
      @NonNull ConstraintLayout layoutRootCourse, @NonNull TextView originalPrice,
      @NonNull RoundedImageView systemMsgIcon, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.countStudyCourse = countStudyCourse;
    this.free = free;
    this.layoutRootCourse = layoutRootCourse;
    this.originalPrice = originalPrice;
    this.systemMsgIcon = systemMsgIcon;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseNewpeoplerewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNewpeoplerewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, keeping the returned view the item root;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_newpeoplereward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNewpeoplerewardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.countStudyCourse;
      TextView countStudyCourse = ViewBindings.findChildViewById(rootView, id);
      if (countStudyCourse == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind has a different root class.
      ConstraintLayout layoutRootCourse = (ConstraintLayout) rootView;

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.systemMsgIcon;
      RoundedImageView systemMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemMsgIcon == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      return new ItemCourseNewpeoplerewardBinding((ConstraintLayout) rootView, countStudyCourse,
          free, layoutRootCourse, originalPrice, systemMsgIcon, tvCourseTitle);
    }
    // With both free and originalPrice missing, id holds free, the earlier check, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
