/*
 * Binds the popwindow_pay_mode layout: a CardView root, six required TextViews and one
 * ConstraintLayout, all exposed as public final fields. The inflate overloads build the view tree
 * and hand it to bind. bind looks each child up by id in a fixed order and, at the first missing
 * one, throws with that id's resource name. A binding exists only once all seven lookups succeed.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class PopwindowPayModeBinding implements ViewBinding {
  /**
   * Same object bind was given, narrowed to CardView and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView countLuBanBi;

  @NonNull
  public final TextView countWX;

  @NonNull
  public final TextView countZhifubao;

  /**
   * The only child looked up as a ConstraintLayout; a view with this id but another type fails the
   * lookup's assignment with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout payModeLayout;

  @NonNull
  public final TextView titlePaymode;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private and called only from bind after all seven lookups returned views.
   */
  private PopwindowPayModeBinding(@NonNull CardView rootView, @NonNull TextView countLuBanBi,
      @NonNull TextView countWX, @NonNull TextView countZhifubao,
      @NonNull ConstraintLayout payModeLayout, @NonNull TextView titlePaymode,
      @NonNull TextView tvCancle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.countLuBanBi = countLuBanBi;
    this.countWX = countWX;
    this.countZhifubao = countZhifubao;
    this.payModeLayout = payModeLayout;
    this.titlePaymode = titlePaymode;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the inflated root, not the parent; attaching, when
    // requested, happens next and then needs parent non-null.
    View root = inflater.inflate(R.layout.popwindow_pay_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPayModeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // For example, if countLuBanBi and countWX are found but countZhifubao is null, id is
    // R.id.countZhifubao when the break runs, and the remaining four lookups and the constructor
    // are skipped.
    missingId: {
      id = R.id.countLuBanBi;
      TextView countLuBanBi = ViewBindings.findChildViewById(rootView, id);
      if (countLuBanBi == null) {
        break missingId;
      }

      id = R.id.countWX;
      TextView countWX = ViewBindings.findChildViewById(rootView, id);
      if (countWX == null) {
        break missingId;
      }

      id = R.id.countZhifubao;
      TextView countZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (countZhifubao == null) {
        break missingId;
      }

      id = R.id.payModeLayout;
      ConstraintLayout payModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payModeLayout == null) {
        break missingId;
      }

      id = R.id.titlePaymode;
      TextView titlePaymode = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymode == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException when the layout's root is a
      // different type.
      return new PopwindowPayModeBinding((CardView) rootView, countLuBanBi, countWX, countZhifubao,
          payModeLayout, titlePaymode, tvCancle, tvConfirm);
    }
    // Only one name is reported, the first missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
