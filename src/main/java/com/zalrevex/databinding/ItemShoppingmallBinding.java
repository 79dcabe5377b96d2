/*
 * Gives typed field access to the item_shoppingmall layout: texts for name, info and two counts, a
 * RoundedImageView cover, and a sold-out icon. inflate creates the layout and defers to bind. bind
 * checks six child ids in order, reuses the root as layoutShopping, and either returns an instance
 * with every field filled or throws naming the first missing id.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemShoppingmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countGoods;

  @NonNull
  public final TextView countIntegral;

  /**
   * Typed as the makeramen RoundedImageView; a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView infoGoods;

  /**
   * The same object as the root, because bind fills it by casting rootView and not by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutShopping;

  @NonNull
  public final ImageView soldOutIcon;

  private ItemShoppingmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countGoods, @NonNull TextView countIntegral,
      @NonNull RoundedImageView cover, @NonNull TextView goodsName, @NonNull TextView infoGoods,
      @NonNull ConstraintLayout layoutShopping, @NonNull ImageView soldOutIcon) {
    this.rootView = rootView;
    this.countGoods = countGoods;
    this.countIntegral = countIntegral;
    this.cover = cover;
    this.goodsName = goodsName;
    this.infoGoods = infoGoods;
    this.layoutShopping = layoutShopping;
    this.soldOutIcon = soldOutIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout parameters apply to the root without attaching it, so bind gets the root
    // itself.
    View root = inflater.inflate(R.layout.item_shoppingmall, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingmallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.countGoods;
      TextView countGoods = ViewBindings.findChildViewById(rootView, id);
      if (countGoods == null) {
        break missingId;
      }

      id = R.id.countIntegral;
      TextView countIntegral = ViewBindings.findChildViewById(rootView, id);
      if (countIntegral == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.infoGoods;
      TextView infoGoods = ViewBindings.findChildViewById(rootView, id);
      if (infoGoods == null) {
        break missingId;
      }

      // This comes between lookups yet changes no id. A non-ConstraintLayout root throws
      // ClassCastException here, after the first five children have already been found.
      ConstraintLayout layoutShopping = (ConstraintLayout) rootView;

      id = R.id.soldOutIcon;
      ImageView soldOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (soldOutIcon == null) {
        break missingId;
      }

      return new ItemShoppingmallBinding((ConstraintLayout) rootView, countGoods, countIntegral,
          cover, goodsName, infoGoods, layoutShopping, soldOutIcon);
    }
    // With, for example, cover and soldOutIcon both missing, the break happens at cover, so the
    // message names cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
