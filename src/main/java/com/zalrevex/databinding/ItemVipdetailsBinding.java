/*
 * Binds the item_vipdetails layout, whose root is itself the only view of interest: a
 * RoundedImageView exposed both as the root and as layoutVip. bind does no child lookup; it checks
 * the root for null and casts it.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVipdetailsBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView layoutVip;

  private ItemVipdetailsBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView layoutVip) {
    this.rootView = rootView;
    this.layoutVip = layoutVip;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vipdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipdetailsBinding bind(@NonNull View rootView) {
    // With no child to look up, there is no missing-ID path; a null root is rejected here instead.
    // A non-null root of another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedImageView layoutVip = (RoundedImageView) rootView;

    // rootView and layoutVip are the same object, so changes made through either field act on the
    // one view.
    return new ItemVipdetailsBinding((RoundedImageView) rootView, layoutVip);
  }
}
