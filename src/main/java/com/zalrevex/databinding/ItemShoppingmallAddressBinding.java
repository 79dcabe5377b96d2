/*
 * Gives typed field access to the item_shoppingmall_address layout: two texts, name and address,
 * and the modifyLayout image. bind looks up these three children in order, reuses the root as
 * layoutAddress, and throws naming the first child id it cannot find. inflate only creates the
 * layout and defers to bind.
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

public final class ItemShoppingmallAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Filled from the root itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ImageView modifyLayout;

  @NonNull
  public final TextView name;

  private ItemShoppingmallAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ConstraintLayout layoutAddress,
      @NonNull ImageView modifyLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.layoutAddress = layoutAddress;
    this.modifyLayout = modifyLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingmallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingmallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passes on its layout parameters; attach stays false so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.item_shoppingmall_address, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingmallAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // A cast and not a lookup, so it leaves id alone; a root of another type throws
      // ClassCastException here.
      ConstraintLayout layoutAddress = (ConstraintLayout) rootView;

      id = R.id.modifyLayout;
      ImageView modifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifyLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemShoppingmallAddressBinding((ConstraintLayout) rootView, address,
          layoutAddress, modifyLayout, name);
    }
    // id holds the id of the first failed lookup, in the order address, modifyLayout, name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
