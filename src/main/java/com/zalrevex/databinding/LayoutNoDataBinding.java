/*
 * Binds the layout_no_data layout, an icon and a text view under a LinearLayout root, to final
 * fields. bind checks iconNodata, takes the root itself as noDataLayout, then checks tvNodata. It
 * throws a NullPointerException naming the first absent id. LayoutListBinding reuses this bind for
 * its included section.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconNodata;

  /**
   * Same object as rootView, obtained in bind by a cast instead of a lookup.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView tvNodata;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconNodata,
      @NonNull LinearLayout noDataLayout, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.iconNodata = iconNodata;
    this.noDataLayout = noDataLayout;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is added only by the branch below and only when the
    // caller asks.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconNodata;
      ImageView iconNodata = ViewBindings.findChildViewById(rootView, id);
      if (iconNodata == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of the wrong type throws
      // ClassCastException only after iconNodata has been found.
      LinearLayout noDataLayout = (LinearLayout) rootView;

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((LinearLayout) rootView, iconNodata, noDataLayout, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
