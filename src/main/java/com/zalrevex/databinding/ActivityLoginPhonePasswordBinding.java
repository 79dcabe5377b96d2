/*
 * Holds typed references to the thirteen child views of the activity_login_phone_password layout:
 * two text inputs, four buttons, an image, two divider views, three text views and a TitleBar
 * under a ConstraintLayout root. inflate creates the tree and passes its root to bind, which can
 * also be used on an existing root. bind resolves the children in a fixed order, returning a
 * binding only when every one is found and otherwise throwing for the first ID that is missing.
 * Every public field is final, so a binding always refers to the one view tree it was built from.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityLoginPhonePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgetPassword;

  @NonNull
  public final Button btnGetCerficationCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button cerficationCodeLogin;

  @NonNull
  public final ImageView checkPrivate;

  /**
   * Both input fields are exposed directly, so callers read and write their text through these
   * references without further lookups.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * Declared as plain View since only the view itself, with no widget-specific calls, is kept for
   * the two divider lines.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleLogin;

  @NonNull
  public final TextView titleLoginAlert;

  /**
   * Private so instances come only from bind, which guarantees that every argument has already
   * been found and is non-null.
   */
  private ActivityLoginPhonePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForgetPassword, @NonNull Button btnGetCerficationCode,
      @NonNull Button btnLogin, @NonNull Button cerficationCodeLogin,
      @NonNull ImageView checkPrivate, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull View line1, @NonNull View line2, @NonNull TextView privacyAgreement,
      @NonNull TitleBar titleBar, @NonNull TextView titleLogin, @NonNull TextView titleLoginAlert) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnGetCerficationCode = btnGetCerficationCode;
    this.btnLogin = btnLogin;
    this.cerficationCodeLogin = cerficationCodeLogin;
    this.checkPrivate = checkPrivate;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.line1 = line1;
    this.line2 = line2;
    this.privacyAgreement = privacyAgreement;
    this.titleBar = titleBar;
    this.titleLogin = titleLogin;
    this.titleLoginAlert = titleLoginAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhonePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching happens separately below
    // so that bind is always passed the inflated root.
    View root = inflater.inflate(R.layout.activity_login_phone_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhonePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed and each one overwrites id first, so at most one missing
    // view is reported per call; if etPhone and titleLogin were both absent, only etPhone would
    // appear in the message because the search stops there.
    missingId: {
      id = R.id.btnForgetPassword;
      Button btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btnGetCerficationCode;
      Button btnGetCerficationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCerficationCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cerficationCodeLogin;
      Button cerficationCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (cerficationCodeLogin == null) {
        break missingId;
      }

      id = R.id.checkPrivate;
      ImageView checkPrivate = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivate == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.privacyAgreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLogin;
      TextView titleLogin = ViewBindings.findChildViewById(rootView, id);
      if (titleLogin == null) {
        break missingId;
      }

      id = R.id.titleLoginAlert;
      TextView titleLoginAlert = ViewBindings.findChildViewById(rootView, id);
      if (titleLoginAlert == null) {
        break missingId;
      }

      // Reaching this point means all thirteen lookups succeeded; the cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityLoginPhonePasswordBinding((ConstraintLayout) rootView, btnForgetPassword,
          btnGetCerficationCode, btnLogin, cerficationCodeLogin, checkPrivate, etPassword, etPhone,
          line1, line2, privacyAgreement, titleBar, titleLogin, titleLoginAlert);
    }
    // Builds the error text from the resource name of whichever ID was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
