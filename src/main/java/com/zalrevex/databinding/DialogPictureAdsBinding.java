/*
 * Binds the dialog_picture_ads layout to typed fields. inflate builds the view tree and hands it
 * to bind, which finds the two ImageView children by ID and wraps them, with the LinearLayout
 * root, in a holder whose fields never change. The constructor is private, so these static methods
 * are the only way to get a holder. A missing child makes bind throw rather than return a partly
 * filled holder.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DialogPictureAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView lookImg;

  private DialogPictureAdsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView lookImg) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.lookImg = lookImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens below, so
    // bind always gets the layout's own root. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_picture_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the error path, and id keeps the last ID tried.
    // Example: if closeIcon is found but lookImg is not, id holds R.id.lookImg and the message
    // names lookImg.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.lookImg;
      ImageView lookImg = ViewBindings.findChildViewById(rootView, id);
      if (lookImg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogPictureAdsBinding((LinearLayout) rootView, closeIcon, lookImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
