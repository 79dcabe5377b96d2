/*
 * Binds a payment dialog layout rooted at a ConstraintLayout to twelve required child views. They
 * include a nested ConstraintLayout, two plain View placeholders, three icons, a button and five
 * text views. Either inflate overload builds the tree and passes its root to bind, which resolves
 * the twelve children by ID in a fixed order and constructs the binding only when all are found. A
 * missing view ends binding with a NullPointerException naming it, so a layout change that drops
 * or renames one of these IDs surfaces at the first bind.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View adBg;

  @NonNull
  public final Button btnGotoClass;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView iconQR;

  /**
   * This nested container sits inside the root, and findChildViewById searches the root's
   * descendants, so it is found at any depth below the root.
   */
  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final View linePay;

  @NonNull
  public final TextView tvPayAlert1;

  @NonNull
  public final TextView tvPayAlert2;

  @NonNull
  public final TextView tvPayConfirm;

  @NonNull
  public final TextView tvPayInvite;

  @NonNull
  public final TextView tvPayInvite2;

  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull View adBg,
      @NonNull Button btnGotoClass, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView iconQR, @NonNull ConstraintLayout layoutPay, @NonNull View linePay,
      @NonNull TextView tvPayAlert1, @NonNull TextView tvPayAlert2, @NonNull TextView tvPayConfirm,
      @NonNull TextView tvPayInvite, @NonNull TextView tvPayInvite2) {
    this.rootView = rootView;
    this.adBg = adBg;
    this.btnGotoClass = btnGotoClass;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.iconQR = iconQR;
    this.layoutPay = layoutPay;
    this.linePay = linePay;
    this.tvPayAlert1 = tvPayAlert1;
    this.tvPayAlert2 = tvPayAlert2;
    this.tvPayConfirm = tvPayConfirm;
    this.tvPayInvite = tvPayInvite;
    this.tvPayInvite2 = tvPayInvite2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflater call so the call returns the dialog's own root;
    // the branch below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so the exit below can report exactly
    // which view stopped the binding.
    missingId: {
      id = R.id.adBg;
      View adBg = ViewBindings.findChildViewById(rootView, R.id.adBg);
      if (adBg == null) {
        break missingId;
      }

      id = R.id.btnGotoClass;
      Button btnGotoClass = ViewBindings.findChildViewById(rootView, R.id.btnGotoClass);
      if (btnGotoClass == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.icon1);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, R.id.icon2);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.iconQR;
      ImageView iconQR = ViewBindings.findChildViewById(rootView, R.id.iconQR);
      if (iconQR == null) {
        break missingId;
      }

      id = R.id.layoutPay;
      // The view under this ID must be a ConstraintLayout; a different view type throws
      // ClassCastException instead of breaking out.
      ConstraintLayout layoutPay = ViewBindings.findChildViewById(rootView, R.id.layoutPay);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.linePay;
      View linePay = ViewBindings.findChildViewById(rootView, R.id.linePay);
      if (linePay == null) {
        break missingId;
      }

      id = R.id.tvPayAlert1;
      TextView tvPayAlert1 = ViewBindings.findChildViewById(rootView, R.id.tvPayAlert1);
      if (tvPayAlert1 == null) {
        break missingId;
      }

      id = R.id.tvPayAlert2;
      TextView tvPayAlert2 = ViewBindings.findChildViewById(rootView, R.id.tvPayAlert2);
      if (tvPayAlert2 == null) {
        break missingId;
      }

      id = R.id.tvPayConfirm;
      TextView tvPayConfirm = ViewBindings.findChildViewById(rootView, R.id.tvPayConfirm);
      if (tvPayConfirm == null) {
        break missingId;
      }

      id = R.id.tvPayInvite;
      TextView tvPayInvite = ViewBindings.findChildViewById(rootView, R.id.tvPayInvite);
      if (tvPayInvite == null) {
        break missingId;
      }

      id = R.id.tvPayInvite2;
      TextView tvPayInvite2 = ViewBindings.findChildViewById(rootView, R.id.tvPayInvite2);
      if (tvPayInvite2 == null) {
        break missingId;
      }

      // All twelve children were found, so every @NonNull field is set.
      return new DialogPayBinding((ConstraintLayout) rootView, adBg, btnGotoClass, icon1, icon2,
          iconQR, layoutPay, linePay, tvPayAlert1, tvPayAlert2, tvPayConfirm, tvPayInvite,
          tvPayInvite2);
    }
    // For example, if every view through tvPayConfirm is found but tvPayInvite is not, id holds
    // R.id.tvPayInvite and the later tvPayInvite2 check never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
