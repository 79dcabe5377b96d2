/*
 * Binds the activity_reset_password layout to an object holding its root ConstraintLayout, a
 * Button, two EditText inputs, two plain Views, a TitleBar and a TextView. The inflate overloads
 * create the tree and pass its root to bind, which finds the seven children by id in alphabetical
 * order. If one is missing, bind throws with its resource name; otherwise it returns a fully
 * populated instance.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only Button in this binding. The field is final and non-null on any instance bind returns.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titlePasswordFormat;

  /**
   * Private, so bind is the only caller; the argument order in bind must match this list, since
   * two EditTexts and two Views could be swapped without a compile error.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword, @NonNull View line1,
      @NonNull View line2, @NonNull TitleBar titleBar, @NonNull TextView titlePasswordFormat) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.line1 = line1;
    this.line2 = line2;
    this.titleBar = titleBar;
    this.titlePasswordFormat = titlePasswordFormat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the call return the layout's root, which bind requires.
    // Attaching, if requested, happens afterwards through addView on a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the seven lookups, so a break leaves it naming the first
    // view not found. For example, if btnLogin and etConfirmPassword are found but etNewPassword
    // is not, id is R.id.etNewPassword.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titlePasswordFormat;
      TextView titlePasswordFormat = ViewBindings.findChildViewById(rootView, id);
      if (titlePasswordFormat == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or the cast throws ClassCastException.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnLogin,
          etConfirmPassword, etNewPassword, line1, line2, titleBar, titlePasswordFormat);
    }
    // Turns the leftover id into its package:id/entry name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
