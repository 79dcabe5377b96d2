/*
 * Binds an image-viewing layout whose root is a NestedScrollView wrapping one required ImageView.
 * inflate feeds bind, which resolves that view by ID or throws an exception that names it.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DialogLookpictureBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView lookImg;

  private DialogLookpictureBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView lookImg) {
    this.rootView = rootView;
    this.lookImg = lookImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookpictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater; the addView below does
    // that and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lookpicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookpictureBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can only hold lookImg's ID when the block is left by break.
    missingId: {
      id = R.id.lookImg;
      ImageView lookImg = ViewBindings.findChildViewById(rootView, R.id.lookImg);
      if (lookImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // NestedScrollView.
      return new DialogLookpictureBinding((NestedScrollView) rootView, lookImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
