/*
 * Holds typed references to the views of the item_live layout, so callers reach them without
 * repeated lookups. Both inflate methods inflate the layout and pass the result to bind, and
 * callers can also hand an existing view to bind directly. bind finds each required child by id
 * below the root, wraps the included vipInclude subtree in its own binding, and throws an
 * exception naming the first id it cannot find. The resulting object only stores the references
 * and never changes the views.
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

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countSubscribe;

  @NonNull
  public final RoundedImageView cover;

  /**
   * Same object as the root view, because bind assigns it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayoutColumn;

  @NonNull
  public final ConstraintLayout layoutVipCourse;

  @NonNull
  public final TextView priceCourse;

  @NonNull
  public final TextView subscribeState;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Binding for the included subtree, built by LayoutVipAllBinding.bind from the view whose id is
   * vipInclude.
   */
  @NonNull
  public final LayoutVipAllBinding vipInclude;

  private ItemLiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countSubscribe,
      @NonNull RoundedImageView cover, @NonNull ConstraintLayout itemLayoutColumn,
      @NonNull ConstraintLayout layoutVipCourse, @NonNull TextView priceCourse,
      @NonNull TextView subscribeState, @NonNull TextView subtitle, @NonNull TextView time,
      @NonNull TextView title, @NonNull LayoutVipAllBinding vipInclude) {
    this.rootView = rootView;
    this.countSubscribe = countSubscribe;
    this.cover = cover;
    this.itemLayoutColumn = itemLayoutColumn;
    this.layoutVipCourse = layoutVipCourse;
    this.priceCourse = priceCourse;
    this.subscribeState = subscribeState;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
    this.vipInclude = vipInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the layout is inflated without parent layout
    // params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is requested, so the parent
    // only builds layout params and the addView below does the attaching. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.countSubscribe;
      // findChildViewById searches below rootView and does not match rootView itself, so the root
      // can never satisfy this lookup.
      TextView countSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (countSubscribe == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because findChildViewById would skip it; a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout itemLayoutColumn = (ConstraintLayout) rootView;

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

      id = R.id.subscribeState;
      TextView subscribeState = ViewBindings.findChildViewById(rootView, id);
      if (subscribeState == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipInclude;
      View vipInclude = ViewBindings.findChildViewById(rootView, id);
      if (vipInclude == null) {
        break missingId;
      }
      // If a required view is missing inside the included layout, this call throws, even though
      // every outer view was already found.
      LayoutVipAllBinding binding_vipInclude = LayoutVipAllBinding.bind(vipInclude);

      return new ItemLiveBinding((ConstraintLayout) rootView, countSubscribe, cover, itemLayoutColumn,
          layoutVipCourse, priceCourse, subscribeState, subtitle, time, title, binding_vipInclude);
    }
    // Reached only through a break, so id holds the first missing id in lookup order; with both
    // cover and title missing, the message names cover. getResourceName returns the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
