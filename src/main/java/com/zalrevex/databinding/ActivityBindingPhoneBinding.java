/*
 * Wraps the tree inflated from R.layout.activity_binding_phone, a ConstraintLayout root, and binds
 * eight named children: two buttons, two text fields, two plain views, a TitleBar and a text
 * label. inflate creates the tree and hands it to bind. bind resolves each id in turn and either
 * builds the instance or throws, naming the first absent id. Every public field of a constructed
 * instance is therefore non-null and belongs to the tree from getRoot.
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

public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBindingPhone;

  @NonNull
  public final Button btnGetCerficationCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerficationCode;

  /**
   * Declared as plain View, so any widget under this id is accepted without a type check.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleBindingPhone;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private ActivityBindingPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBindingPhone, @NonNull Button btnGetCerficationCode,
      @NonNull EditText etPhone, @NonNull EditText etVerficationCode, @NonNull View line1,
      @NonNull View line2, @NonNull TitleBar titleBar, @NonNull TextView titleBindingPhone) {
    this.rootView = rootView;
    this.btnBindingPhone = btnBindingPhone;
    this.btnGetCerficationCode = btnGetCerficationCode;
    this.etPhone = etPhone;
    this.etVerficationCode = etVerficationCode;
    this.line1 = line1;
    this.line2 = line2;
    this.titleBar = titleBar;
    this.titleBindingPhone = titleBindingPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the new root rather than the parent. The parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.btnBindingPhone;
      Button btnBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnBindingPhone == null) {
        break missingId;
      }

      id = R.id.btnGetCerficationCode;
      Button btnGetCerficationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCerficationCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerficationCode;
      EditText etVerficationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerficationCode == null) {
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

      // A view under this id that is not a TitleBar raises ClassCastException at this assignment,
      // not the missing-view error.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBindingPhone;
      TextView titleBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (titleBindingPhone == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. The ids above are searched
      // only among its descendants.
      return new ActivityBindingPhoneBinding((ConstraintLayout) rootView, btnBindingPhone,
          btnGetCerficationCode, etPhone, etVerficationCode, line1, line2, titleBar,
          titleBindingPhone);
    }
    // With etPhone absent, id still holds R.id.etPhone here, and the message ends with its full
    // resource name in package:id/etPhone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
