/*
 * Binds the poster_certificate_popwindow layout, a ConstraintLayout root with fourteen required
 * children. Thirteen are exposed directly as views; the fourteenth, shareWXLayout, is found as a
 * plain view and wrapped in its own SharePopwindowBinding. The inflate overloads build the tree
 * and pass it to bind, which looks up each id in a fixed order and throws with the name of the
 * first one missing. The constructor runs only after every lookup succeeds, so a returned binding
 * has no null fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PosterCertificatePopwindowBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View adBg;

  @NonNull
  public final CardView cardViewPoster;

  @NonNull
  public final ImageView centerLine;

  @NonNull
  public final TextView contentCertificate;

  @NonNull
  public final ImageView iconCover;

  @NonNull
  public final ImageView logoPoster;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView qrCodeBg;

  /**
   * Holds a nested binding rather than a view; its own children are reached through it.
   */
  @NonNull
  public final SharePopwindowBinding shareWXLayout;

  @NonNull
  public final TextView timeCertificate;

  @NonNull
  public final TextView titleTertificate;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  /**
   * Private; bind calls it only once all fourteen lookups and the nested bind have succeeded.
   */
  private PosterCertificatePopwindowBinding(@NonNull ConstraintLayout rootView, @NonNull View adBg,
      @NonNull CardView cardViewPoster, @NonNull ImageView centerLine,
      @NonNull TextView contentCertificate, @NonNull ImageView iconCover,
      @NonNull ImageView logoPoster, @NonNull ImageView qrCode, @NonNull ImageView qrCodeBg,
      @NonNull SharePopwindowBinding shareWXLayout, @NonNull TextView timeCertificate,
      @NonNull TextView titleTertificate, @NonNull RoundedImageView userIcon,
      @NonNull LinearLayout userLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.adBg = adBg;
    this.cardViewPoster = cardViewPoster;
    this.centerLine = centerLine;
    this.contentCertificate = contentCertificate;
    this.iconCover = iconCover;
    this.logoPoster = logoPoster;
    this.qrCode = qrCode;
    this.qrCodeBg = qrCodeBg;
    this.shareWXLayout = shareWXLayout;
    this.timeCertificate = timeCertificate;
    this.titleTertificate = titleTertificate;
    this.userIcon = userIcon;
    this.userLayout = userLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterCertificatePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterCertificatePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value for bind; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.poster_certificate_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterCertificatePopwindowBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A break leaves id at the view that failed: if qrCodeBg is the first missing view, id is
    // R.id.qrCodeBg, and shareWXLayout and every later view are never looked up or bound.
    missingId: {
      id = R.id.adBg;
      View adBg = ViewBindings.findChildViewById(rootView, id);
      if (adBg == null) {
        break missingId;
      }

      id = R.id.cardViewPoster;
      CardView cardViewPoster = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPoster == null) {
        break missingId;
      }

      id = R.id.centerLine;
      ImageView centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.contentCertificate;
      TextView contentCertificate = ViewBindings.findChildViewById(rootView, id);
      if (contentCertificate == null) {
        break missingId;
      }

      id = R.id.iconCover;
      ImageView iconCover = ViewBindings.findChildViewById(rootView, id);
      if (iconCover == null) {
        break missingId;
      }

      id = R.id.logoPoster;
      ImageView logoPoster = ViewBindings.findChildViewById(rootView, id);
      if (logoPoster == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeBg;
      ImageView qrCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBg == null) {
        break missingId;
      }

      id = R.id.shareWXLayout;
      // Fetched as a plain View because the field stores a binding built from it, not the view
      // itself.
      View shareWXLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWXLayout == null) {
        break missingId;
      }
      // Runs only after the null check above; any exception from the nested bind is not caught
      // here, so it leaves this method directly instead of going through the missing-id path
      // below.
      SharePopwindowBinding binding_shareWXLayout = SharePopwindowBinding.bind(shareWXLayout);

      id = R.id.timeCertificate;
      TextView timeCertificate = ViewBindings.findChildViewById(rootView, id);
      if (timeCertificate == null) {
        break missingId;
      }

      id = R.id.titleTertificate;
      TextView titleTertificate = ViewBindings.findChildViewById(rootView, id);
      if (titleTertificate == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PosterCertificatePopwindowBinding((ConstraintLayout) rootView, adBg, cardViewPoster,
          centerLine, contentCertificate, iconCover, logoPoster, qrCode, qrCodeBg,
          binding_shareWXLayout, timeCertificate, titleTertificate, userIcon, userLayout, userName);
    }
    // Builds the message from the first missing id in lookup order; later missing views go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
