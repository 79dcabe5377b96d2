/*
 * Binds the bottom_open_vip layout, whose LinearLayout root contains two TextViews, into typed
 * fields. Every inflate path ends in bind. bind looks up coinSubscribe and subscribeBtn, reuses
 * the root as payTrail, and throws an exception naming the first absent id.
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

public final class BottomOpenVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinSubscribe;

  /**
   * Same instance as the root; bind fills it by casting rootView rather than by searching for an
   * id.
   */
  @NonNull
  public final LinearLayout payTrail;

  @NonNull
  public final TextView subscribeBtn;

  private BottomOpenVipBinding(@NonNull LinearLayout rootView, @NonNull TextView coinSubscribe,
      @NonNull LinearLayout payTrail, @NonNull TextView subscribeBtn) {
    this.rootView = rootView;
    this.coinSubscribe = coinSubscribe;
    this.payTrail = payTrail;
    this.subscribeBtn = subscribeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the explicit add keeps root as the layout's top
    // view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomOpenVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.coinSubscribe;
      TextView coinSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (coinSubscribe == null) {
        break missingId;
      }

      // Sits between the two lookups but leaves id untouched, so a later failure still reports
      // subscribeBtn. The cast throws ClassCastException if the root is not a LinearLayout, even
      // though coinSubscribe was already found.
      LinearLayout payTrail = (LinearLayout) rootView;

      id = R.id.subscribeBtn;
      TextView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      // The root fills both rootView and payTrail, so getRoot and payTrail return the same view.
      return new BottomOpenVipBinding((LinearLayout) rootView, coinSubscribe, payTrail,
          subscribeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
