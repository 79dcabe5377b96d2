/*
 * Wraps the layout_vip layout in typed references to a price TextView, a second TextView and the
 * LinearLayout root. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id and returns the holder, or throws if one is absent. Callers
 * reach the views through the public fields and getRoot.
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

public final class LayoutVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introduceVipPrice;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final TextView vipTv;

  private LayoutVipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView introduceVipPrice, @NonNull LinearLayout vipLayout,
      @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.introduceVipPrice = introduceVipPrice;
    this.vipLayout = vipLayout;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attachment is done by hand
    // below, so it happens only on request. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error below.
    int id;
    missingId: {
      id = R.id.introduce_vip_price;
      TextView introduceVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (introduceVipPrice == null) {
        break missingId;
      }

      LinearLayout vipLayout = (LinearLayout) rootView;

      id = R.id.vipTv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      return new LayoutVipBinding((LinearLayout) rootView, introduceVipPrice, vipLayout, vipTv);
    }
    // Example: if the vipTv lookup fails, id still holds R.id.vipTv, and the message reads Missing
    // required view with ID: com.zalrevex:id/vipTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
