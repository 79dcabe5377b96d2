/*
 * Binds the layout_vip_big layout, an ImageView and a TextView under a ConstraintLayout root, to
 * final fields. bind looks up vipIconBig and then vipPriceBig. It either returns an instance
 * holding both or throws naming the first absent id.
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

public final class LayoutVipBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vipIconBig;

  @NonNull
  public final TextView vipPriceBig;

  private LayoutVipBigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vipIconBig,
      @NonNull TextView vipPriceBig) {
    this.rootView = rootView;
    this.vipIconBig = vipIconBig;
    this.vipPriceBig = vipPriceBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the branch below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.layout_vip_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipBigBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // If both views are absent, the message names vipIconBig, since this lookup runs first.
      id = R.id.vipIconBig;
      ImageView vipIconBig = ViewBindings.findChildViewById(rootView, id);
      if (vipIconBig == null) {
        break missingId;
      }

      id = R.id.vipPriceBig;
      TextView vipPriceBig = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceBig == null) {
        break missingId;
      }

      // Both children have been found by now; only the root cast can still fail, with
      // ClassCastException.
      return new LayoutVipBigBinding((ConstraintLayout) rootView, vipIconBig, vipPriceBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
