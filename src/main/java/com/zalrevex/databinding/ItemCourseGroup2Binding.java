/*
 * Binds the item_course_group2 layout, whose ConstraintLayout root doubles as cardViewClassify, to
 * typed fields for a cover image, title, type, price and two counts, plus a nested VIP binding.
 * The inflate overloads create the view tree and pass it to bind. bind casts the root, finds each
 * child by id in field order, wraps the included VIP view in LayoutVipBigBinding and hands
 * everything to the private constructor. A child missing from the tree ends binding with an
 * exception naming the first absent id.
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

public final class ItemCourseGroup2Binding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself; bind assigns it by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout cardViewClassify;

  /**
   * 课程数量
   */
  @NonNull
  public final TextView countCourseClassify;

  @NonNull
  public final TextView countStudyClassify;

  @NonNull
  public final RoundedImageView coverClassify;

  /**
   * Binding for the included layout, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutVipBigBinding includeVip;

  @NonNull
  public final TextView priceClassify;

  @NonNull
  public final LinearLayout rightLayoutClassify;

  @NonNull
  public final TextView titleClassify;

  @NonNull
  public final TextView typeClassify;

  private ItemCourseGroup2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewClassify, @NonNull TextView countCourseClassify,
      @NonNull TextView countStudyClassify, @NonNull RoundedImageView coverClassify,
      @NonNull LayoutVipBigBinding includeVip, @NonNull TextView priceClassify,
      @NonNull LinearLayout rightLayoutClassify, @NonNull TextView titleClassify,
      @NonNull TextView typeClassify) {
    this.rootView = rootView;
    this.cardViewClassify = cardViewClassify;
    this.countCourseClassify = countCourseClassify;
    this.countStudyClassify = countStudyClassify;
    this.coverClassify = coverClassify;
    this.includeVip = includeVip;
    this.priceClassify = priceClassify;
    this.rightLayoutClassify = rightLayoutClassify;
    this.titleClassify = titleClassify;
    this.typeClassify = typeClassify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseGroup2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; adding the view separately keeps the returned view
    // as the item root, and requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_course_group2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseGroup2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Throws ClassCastException rather than the missing-view error if the root is not a
      // ConstraintLayout.
      ConstraintLayout cardViewClassify = (ConstraintLayout) rootView;

      id = R.id.countCourseClassify;
      TextView countCourseClassify = ViewBindings.findChildViewById(rootView, id);
      if (countCourseClassify == null) {
        break missingId;
      }

      id = R.id.countStudyClassify;
      TextView countStudyClassify = ViewBindings.findChildViewById(rootView, id);
      if (countStudyClassify == null) {
        break missingId;
      }

      id = R.id.coverClassify;
      RoundedImageView coverClassify = ViewBindings.findChildViewById(rootView, id);
      if (coverClassify == null) {
        break missingId;
      }

      id = R.id.includeVip;
      // Found as a plain View because it is an included layout's root; it is wrapped only after
      // the null check, so the nested binding is built only for a view that exists.
      View includeVip = ViewBindings.findChildViewById(rootView, id);
      if (includeVip == null) {
        break missingId;
      }
      LayoutVipBigBinding binding_includeVip = LayoutVipBigBinding.bind(includeVip);

      id = R.id.priceClassify;
      TextView priceClassify = ViewBindings.findChildViewById(rootView, id);
      if (priceClassify == null) {
        break missingId;
      }

      id = R.id.rightLayoutClassify;
      LinearLayout rightLayoutClassify = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutClassify == null) {
        break missingId;
      }

      id = R.id.titleClassify;
      TextView titleClassify = ViewBindings.findChildViewById(rootView, id);
      if (titleClassify == null) {
        break missingId;
      }

      id = R.id.typeClassify;
      TextView typeClassify = ViewBindings.findChildViewById(rootView, id);
      if (typeClassify == null) {
        break missingId;
      }

      return new ItemCourseGroup2Binding((ConstraintLayout) rootView, cardViewClassify,
          countCourseClassify, countStudyClassify, coverClassify, binding_includeVip,
          priceClassify, rightLayoutClassify, titleClassify, typeClassify);
    }
    // Order matters for the message: if coverClassify and typeClassify are both absent, id still
    // holds coverClassify, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
