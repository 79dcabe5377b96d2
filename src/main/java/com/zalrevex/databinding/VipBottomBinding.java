/*
 * Holds typed references to the vip_bottom layout, a LinearLayout root with TextViews found by the
 * ids openVip and vipPrice. inflate inflates the layout and calls bind, which looks up both in
 * that order and throws a NullPointerException naming the first absent.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class VipBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView vipPrice;

  private VipBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView openVip,
      @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.openVip = openVip;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of the parent; addView attaches it only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBottomBinding bind(@NonNull View rootView) {
    int id;
    // If openVip is missing, vipPrice is never searched and the message names openVip alone.
    missingId: {
      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.vipPrice;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new VipBottomBinding((LinearLayout) rootView, openVip, vipPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
