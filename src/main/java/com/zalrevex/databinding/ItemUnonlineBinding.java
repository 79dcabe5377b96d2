/*
 * Binds the item_unonline layout, a LinearLayout holding one RoundedImageView with ID iconCover.
 * inflate builds the tree and bind checks for that single child, so an instance always carries
 * both the root and the image view.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUnonlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView iconCover;

  private ItemUnonlineBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView iconCover) {
    this.rootView = rootView;
    this.iconCover = iconCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnonlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnonlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_unonline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnonlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one child there is only one ID that can be reported: if iconCover is absent, the
    // message ends in id/iconCover. The root is cast only after the lookup succeeds.
    missingId: {
      id = R.id.iconCover;
      RoundedImageView iconCover = ViewBindings.findChildViewById(rootView, id);
      if (iconCover == null) {
        break missingId;
      }

      return new ItemUnonlineBinding((LinearLayout) rootView, iconCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
