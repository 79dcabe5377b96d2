/*
 * Wraps item_integral, a LinearLayout root that is also exposed as layoutRootIntegral, with two
 * TextViews resolved by id. The inflate overloads build the tree and pass it to bind, which
 * returns the binding or throws with the name of the first absent TextView.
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

public final class ItemIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout layoutRootIntegral;

  @NonNull
  public final TextView tvContentIntegral;

  @NonNull
  public final TextView tvTimeIntegral;

  private ItemIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRootIntegral, @NonNull TextView tvContentIntegral,
      @NonNull TextView tvTimeIntegral) {
    this.rootView = rootView;
    this.layoutRootIntegral = layoutRootIntegral;
    this.tvContentIntegral = tvContentIntegral;
    this.tvTimeIntegral = tvTimeIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the item root; a true attachToParent then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs first, before id is set, so a root that is not a LinearLayout throws
      // ClassCastException even when both TextViews are missing. No break can happen before id is
      // assigned.
      LinearLayout layoutRootIntegral = (LinearLayout) rootView;

      // If both TextViews are absent, tvContentIntegral is named because it is checked first.
      id = R.id.tvContentIntegral;
      TextView tvContentIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvContentIntegral == null) {
        break missingId;
      }

      id = R.id.tvTimeIntegral;
      TextView tvTimeIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIntegral == null) {
        break missingId;
      }

      return new ItemIntegralBinding((LinearLayout) rootView, layoutRootIntegral, tvContentIntegral,
          tvTimeIntegral);
    }
    // id is the resource of the failed lookup, either tvContentIntegral or tvTimeIntegral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
