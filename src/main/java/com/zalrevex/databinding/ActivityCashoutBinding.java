/*
 * Wraps the ConstraintLayout tree inflated from R.layout.activity_cashout and binds five named
 * children: two text-entry fields, a text label, a TitleBar and one included sub-layout. bind
 * looks them up in order and throws, naming the first absent id. The included layout is found as a
 * plain View and wrapped by BottomLayoutBinding.bind, so submitApplication exposes a binding
 * rather than a view.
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
import com.zalrevex.view.TitleBar;

public final class ActivityCashoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountZFB;

  @NonNull
  public final EditText coinCount;

  @NonNull
  public final TextView ruleCashOut;

  /**
   * A binding rather than a view, made in bind from the child found under the submitApplication
   * id.
   */
  @NonNull
  public final BottomLayoutBinding submitApplication;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the already built nested binding and is called only from bind after every lookup has
   * succeeded.
   */
  private ActivityCashoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText accountZFB,
      @NonNull EditText coinCount, @NonNull TextView ruleCashOut,
      @NonNull BottomLayoutBinding submitApplication, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.accountZFB = accountZFB;
    this.coinCount = coinCount;
    this.ruleCashOut = ruleCashOut;
    this.submitApplication = submitApplication;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root. The parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.accountZFB;
      EditText accountZFB = ViewBindings.findChildViewById(rootView, id);
      if (accountZFB == null) {
        break missingId;
      }

      id = R.id.coinCount;
      EditText coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.ruleCashOut;
      TextView ruleCashOut = ViewBindings.findChildViewById(rootView, id);
      if (ruleCashOut == null) {
        break missingId;
      }

      id = R.id.submitApplication;
      // Typed as View because it is only handed to BottomLayoutBinding.bind, not stored.
      View submitApplication = ViewBindings.findChildViewById(rootView, id);
      if (submitApplication == null) {
        break missingId;
      }
      BottomLayoutBinding bindingSubmitApplication = BottomLayoutBinding.bind(submitApplication);

      // titleBar is checked after the nested binding is built, so an absent titleBar still throws
      // and that binding is discarded.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCashoutBinding((ConstraintLayout) rootView, accountZFB, coinCount,
          ruleCashOut, bindingSubmitApplication, titleBar);
    }
    // Given an absent coinCount, id holds R.id.coinCount and the message ends with its full
    // resource name in package:id/coinCount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
