/*
 * Binds the single vipPrice text view of the layout_vip_all layout to a final field. With only one
 * child to find, bind checks it directly instead of using a labelled block. It throws a
 * NullPointerException with the resource name when the view is absent.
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

public final class LayoutVipAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vipPrice;

  private LayoutVipAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent with attachToParent true throws
    // from addView.
    View root = inflater.inflate(R.layout.layout_vip_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipAllBinding bind(@NonNull View rootView) {
    int id = R.id.vipPrice;
    TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
    if (vipPrice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to ConstraintLayout only once vipPrice has been found.
    return new LayoutVipAllBinding((ConstraintLayout) rootView, vipPrice);
  }
}
