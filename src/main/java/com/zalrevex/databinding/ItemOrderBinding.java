/*
 * Gives typed access to the views of the item_order layout: a cover image, a divider line and
 * several order text fields. Both inflate methods inflate item_order and pass the result to bind.
 * bind checks the required children one by one in a fixed order and builds the binding only when
 * every one is present. When a lookup fails, bind stops at that id and throws a
 * NullPointerException whose message carries the id's resource name. The root view is exposed
 * twice, through getRoot and through layoutRootOrder.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iconCoverOrder;

  /**
   * Refers to the root itself, assigned in bind by cast, so changes made through it and through
   * getRoot affect the same view.
   */
  @NonNull
  public final ConstraintLayout layoutRootOrder;

  /**
   * Held as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View lineOrder;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView tvCancleOrder;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPriceOrder;

  @NonNull
  public final TextView tvRightNowPayOrder;

  @NonNull
  public final TextView tvTitleOrder;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iconCoverOrder, @NonNull ConstraintLayout layoutRootOrder,
      @NonNull View lineOrder, @NonNull TextView orderNum, @NonNull TextView orderTime,
      @NonNull TextView tvCancleOrder, @NonNull TextView tvOrderState,
      @NonNull TextView tvPriceOrder, @NonNull TextView tvRightNowPayOrder,
      @NonNull TextView tvTitleOrder) {
    this.rootView = rootView;
    this.iconCoverOrder = iconCoverOrder;
    this.layoutRootOrder = layoutRootOrder;
    this.lineOrder = lineOrder;
    this.orderNum = orderNum;
    this.orderTime = orderTime;
    this.tvCancleOrder = tvCancleOrder;
    this.tvOrderState = tvOrderState;
    this.tvPriceOrder = tvPriceOrder;
    this.tvRightNowPayOrder = tvRightNowPayOrder;
    this.tvTitleOrder = tvTitleOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only shapes layout params. The
    // addView below does the attaching and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is updated before each one so the failure path
      // knows which view was missing.
      id = R.id.iconCoverOrder;
      RoundedImageView iconCoverOrder = ViewBindings.findChildViewById(rootView, id);
      if (iconCoverOrder == null) {
        break missingId;
      }

      // The root cannot come from findChildViewById, which does not match the root view; the cast
      // also means a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutRootOrder = (ConstraintLayout) rootView;

      id = R.id.lineOrder;
      // Typed as View, so this check only asks whether any descendant has the id.
      View lineOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tvCancleOrder;
      TextView tvCancleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvPriceOrder;
      TextView tvPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrder == null) {
        break missingId;
      }

      id = R.id.tvRightNowPayOrder;
      TextView tvRightNowPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNowPayOrder == null) {
        break missingId;
      }

      id = R.id.tvTitleOrder;
      TextView tvTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      return new ItemOrderBinding((ConstraintLayout) rootView, iconCoverOrder, layoutRootOrder,
          lineOrder, orderNum, orderTime, tvCancleOrder, tvOrderState, tvPriceOrder,
          tvRightNowPayOrder, tvTitleOrder);
    }
    // Example: a layout lacking both orderTime and tvTitleOrder fails at orderTime, the earlier of
    // the two, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
