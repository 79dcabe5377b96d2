/*
 * Binds the dialog_qrcode layout, whose root is a ConstraintLayout, to typed fields for the
 * qrCodeImg image, the scanQrcode text and the layoutSaveAlbum row. inflate builds the tree and
 * passes it to bind. bind resolves the children by ID in a fixed order and throws on the first one
 * not found. The root is exposed twice: through getRoot and as layoutQRCode.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DialogQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutQRCode;

  @NonNull
  public final LinearLayout layoutSaveAlbum;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final TextView scanQrcode;

  private DialogQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutQRCode, @NonNull LinearLayout layoutSaveAlbum,
      @NonNull ImageView qrCodeImg, @NonNull TextView scanQrcode) {
    this.rootView = rootView;
    this.layoutQRCode = layoutQRCode;
    this.layoutSaveAlbum = layoutSaveAlbum;
    this.qrCodeImg = qrCodeImg;
    this.scanQrcode = scanQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params and adding to it is done
    // explicitly afterwards. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID lookup happens for this field; the root is cast and reused. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout layoutQRCode = (ConstraintLayout) rootView;

      id = R.id.layoutSaveAlbum;
      LinearLayout layoutSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveAlbum == null) {
        break missingId;
      }

      id = R.id.qrCodeImg;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.scanQrcode;
      TextView scanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (scanQrcode == null) {
        break missingId;
      }

      return new DialogQrcodeBinding((ConstraintLayout) rootView, layoutQRCode, layoutSaveAlbum,
          qrCodeImg, scanQrcode);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. Example: with
    // layoutSaveAlbum and qrCodeImg present but scanQrcode absent, the message names scanQrcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
