/*
 * Binds item_recharge, whose ConstraintLayout root holds two text views, countCoin and
 * countLuBanBi. bind finds both below the root, reuses the root itself as layoutRechargeRoot, and
 * throws naming the first missing id.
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

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countCoin;

  @NonNull
  public final TextView countLuBanBi;

  /**
   * Same view that getRoot returns, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout layoutRechargeRoot;

  private ItemRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countCoin,
      @NonNull TextView countLuBanBi, @NonNull ConstraintLayout layoutRechargeRoot) {
    this.rootView = rootView;
    this.countCoin = countCoin;
    this.countLuBanBi = countLuBanBi;
    this.layoutRechargeRoot = layoutRechargeRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches when attachToParent is true and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.countCoin;
      TextView countCoin = ViewBindings.findChildViewById(rootView, id);
      if (countCoin == null) {
        break missingId;
      }

      id = R.id.countLuBanBi;
      TextView countLuBanBi = ViewBindings.findChildViewById(rootView, id);
      if (countLuBanBi == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById does not match the root. This cast
      // runs after both text lookups, so a missing text view is reported before a wrong root type
      // would be.
      ConstraintLayout layoutRechargeRoot = (ConstraintLayout) rootView;

      return new ItemRechargeBinding((ConstraintLayout) rootView, countCoin, countLuBanBi,
          layoutRechargeRoot);
    }
    // With countCoin absent, the error names countCoin even if countLuBanBi is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
