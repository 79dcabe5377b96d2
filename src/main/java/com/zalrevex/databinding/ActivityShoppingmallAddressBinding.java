/*
 * Holds typed references to the views of the activity_shoppingmall_address layout: three EditText
 * fields, a title bar and a nested binding for an included layout. The inflate methods create the
 * root and pass it to bind, which looks up each child in field order and builds the holder only if
 * all are present. The included layout under R.id.bottomLayout is wrapped in its own binding
 * during that pass.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityShoppingmallAddressBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  /**
   * Holds a binding object rather than a View; its children are reached through it, and its root
   * is the view found under R.id.bottomLayout.
   */
  @NonNull
  public final BottomLayoutButtonBinding bottomLayout;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final TitleBar titleBar;

  private ActivityShoppingmallAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull BottomLayoutButtonBinding bottomLayout,
      @NonNull EditText mobile, @NonNull EditText name, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.bottomLayout = bottomLayout;
    this.mobile = mobile;
    this.name = name;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingmallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means the root's layout_ attributes are not resolved into layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingmallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_shoppingmall_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingmallAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // Found as a plain View because the id names an included layout; it is wrapped in a typed
      // binding only after the null check passes.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The wrapper is built here, before mobile, name and titleBar are checked, so any failure
      // inside it comes before those lookups.
      BottomLayoutButtonBinding binding_bottomLayout = BottomLayoutButtonBinding.bind(bottomLayout);

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityShoppingmallAddressBinding((ConstraintLayout) rootView, address,
          binding_bottomLayout, mobile, name, titleBar);
    }
    // Example: with address and bottomLayout present but mobile absent, id is R.id.mobile and the
    // message names package:id/mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
