/*
 * Wraps item_img_upload: three children (closeIcon, a RoundedImageView and shuiyinIcon), plus the
 * root exposed a second time as uploadLayout. bind checks the children in that order, and the
 * first absent one ends the lookups with an exception that names its id. The inflate overloads
 * only build the tree and pass it to bind.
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

public final class ItemImgUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RoundedImageView iconGridLayout;

  @NonNull
  public final ImageView shuiyinIcon;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout uploadLayout;

  private ItemImgUploadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull RoundedImageView iconGridLayout, @NonNull ImageView shuiyinIcon,
      @NonNull ConstraintLayout uploadLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.iconGridLayout = iconGridLayout;
    this.shuiyinIcon = shuiyinIcon;
    this.uploadLayout = uploadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the item root; the optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_img_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order decides which id is reported: if only shuiyinIcon is absent, the first two
      // lookups succeed and the message names shuiyinIcon.
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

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

      // This cast comes after all three lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child exists.
      ConstraintLayout uploadLayout = (ConstraintLayout) rootView;

      return new ItemImgUploadBinding((ConstraintLayout) rootView, closeIcon, iconGridLayout,
          shuiyinIcon, uploadLayout);
    }
    // id holds the resource of the lookup that returned null, turned into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
