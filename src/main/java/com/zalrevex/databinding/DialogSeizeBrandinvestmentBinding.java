/*
 * Binds the dialog_seize_brandinvestment layout to ten typed child references and its
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up each child
 * by ID in a fixed order and fails on the first one absent. Two children, userName and phone, are
 * EditText inputs. The rest, including spinerStartTime, spinerEndTime and submitLayout, are typed
 * as TextView, so callers get only TextView behavior from them. No listeners are attached and no
 * values are read here.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DialogSeizeBrandinvestmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectAlert;

  @NonNull
  public final TextView connectTimeTitle;

  @NonNull
  public final TextView informationTitle;

  /**
   * Typed as EditText; the view under this ID must be an EditText or a subclass, otherwise bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView spinerEndTime;

  @NonNull
  public final TextView spinerStartTime;

  /**
   * Typed as TextView, not as a layout class; bind's assignment requires the view with this ID to
   * be a TextView or a subclass.
   */
  @NonNull
  public final TextView submitLayout;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userNameTitle;

  /**
   * Reached only from bind after all ten lookups succeeded, so every field is non-null.
   */
  private DialogSeizeBrandinvestmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectAlert, @NonNull TextView connectTimeTitle,
      @NonNull TextView informationTitle, @NonNull EditText phone, @NonNull TextView phoneTitle,
      @NonNull TextView spinerEndTime, @NonNull TextView spinerStartTime,
      @NonNull TextView submitLayout, @NonNull EditText userName, @NonNull TextView userNameTitle) {
    this.rootView = rootView;
    this.connectAlert = connectAlert;
    this.connectTimeTitle = connectTimeTitle;
    this.informationTitle = informationTitle;
    this.phone = phone;
    this.phoneTitle = phoneTitle;
    this.spinerEndTime = spinerEndTime;
    this.spinerStartTime = spinerStartTime;
    this.submitLayout = submitLayout;
    this.userName = userName;
    this.userNameTitle = userNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeizeBrandinvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeizeBrandinvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; the optional addView below
    // attaches the root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_seize_brandinvestment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeizeBrandinvestmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and each one records its ID in id before testing for null.
    // Example: if phoneTitle is missing, connectAlert through phone have already been found, id is
    // R.id.phoneTitle, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.connectAlert;
      TextView connectAlert = ViewBindings.findChildViewById(rootView, id);
      if (connectAlert == null) {
        break missingId;
      }

      id = R.id.connectTimeTitle;
      TextView connectTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectTimeTitle == null) {
        break missingId;
      }

      id = R.id.informationTitle;
      TextView informationTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.spinerEndTime;
      TextView spinerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (spinerEndTime == null) {
        break missingId;
      }

      id = R.id.spinerStartTime;
      TextView spinerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (spinerStartTime == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      TextView submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameTitle;
      TextView userNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitle == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, after
      // every child was found.
      return new DialogSeizeBrandinvestmentBinding((ConstraintLayout) rootView, connectAlert,
          connectTimeTitle, informationTitle, phone, phoneTitle, spinerEndTime, spinerStartTime,
          submitLayout, userName, userNameTitle);
    }
    // Only reached via a break, so id is the ID of the first child not found, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
