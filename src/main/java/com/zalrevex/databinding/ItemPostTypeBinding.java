/*
 * Binds item_post_type, a ConstraintLayout root holding a view dianBg and a text view postName.
 * bind looks up dianBg, takes the root itself as itemPostTypeLayout, then looks up postName, and
 * throws naming the first absent id.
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

public final class ItemPostTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View dianBg;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemPostTypeLayout;

  @NonNull
  public final TextView postName;

  private ItemPostTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View dianBg,
      @NonNull ConstraintLayout itemPostTypeLayout, @NonNull TextView postName) {
    this.rootView = rootView;
    this.dianBg = dianBg;
    this.itemPostTypeLayout = itemPostTypeLayout;
    this.postName = postName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching and throws on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTypeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dianBg;
      View dianBg = ViewBindings.findChildViewById(rootView, id);
      if (dianBg == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById skips the root; a root of another type throws
      // ClassCastException.
      ConstraintLayout itemPostTypeLayout = (ConstraintLayout) rootView;

      id = R.id.postName;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      return new ItemPostTypeBinding((ConstraintLayout) rootView, dianBg, itemPostTypeLayout,
          postName);
    }
    // If dianBg is missing, postName is never looked up and the message names dianBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
