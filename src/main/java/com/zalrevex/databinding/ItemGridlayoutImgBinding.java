/*
 * Wraps item_gridlayout_img and gives typed access to a RoundedImageView and a second ImageView.
 * bind resolves both by id, casts the root to ConstraintLayout and throws with the name of the
 * first missing id. The inflate overloads create the tree and pass it to bind.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGridlayoutImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iconGridLayout;

  @NonNull
  public final ImageView shuiyinIcon;

  private ItemGridlayoutImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iconGridLayout, @NonNull ImageView shuiyinIcon) {
    this.rootView = rootView;
    this.iconGridLayout = iconGridLayout;
    this.shuiyinIcon = shuiyinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridlayoutImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridlayoutImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the item root; the optional addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gridlayout_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridlayoutImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iconGridLayout is checked first, so when both views are absent the message names
      // iconGridLayout, not shuiyinIcon.
      id = R.id.iconGridLayout;
      RoundedImageView iconGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconGridLayout == null) {
        break missingId;
      }

      id = R.id.shuiyinIcon;
      ImageView shuiyinIcon = ViewBindings.findChildViewById(rootView, id);
      if (shuiyinIcon == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrong root type shows up as
      // ClassCastException only when both children were found.
      return new ItemGridlayoutImgBinding((ConstraintLayout) rootView, iconGridLayout, shuiyinIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
