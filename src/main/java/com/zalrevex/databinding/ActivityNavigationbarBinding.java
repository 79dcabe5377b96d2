/*
 * Binds the views of the activity_navigationbar layout: inflate creates the tree and bind fills
 * nine typed fields. Eight come from id lookups and one, navigationRoot, is the root view itself.
 * Lookups run in a fixed order, and the first missing id ends bind with an exception naming it, so
 * a returned binding never holds a null field.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ActivityNavigationbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backTitleBar;

  @NonNull
  public final ImageView iconBackTitleBar;

  @NonNull
  public final View lineTitlebar;

  /**
   * This is the same object as rootView, not a child found by id, so getRoot() and this field
   * point at one view.
   */
  @NonNull
  public final ConstraintLayout navigationRoot;

  @NonNull
  public final ImageView rightIconTitleBar;

  @NonNull
  public final RelativeLayout rightTitleBar;

  @NonNull
  public final TextView rightTvTitleBar;

  @NonNull
  public final TextView titleTitleBar;

  @NonNull
  public final TextView tvBackTitleBar;

  private ActivityNavigationbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backTitleBar, @NonNull ImageView iconBackTitleBar,
      @NonNull View lineTitlebar, @NonNull ConstraintLayout navigationRoot,
      @NonNull ImageView rightIconTitleBar, @NonNull RelativeLayout rightTitleBar,
      @NonNull TextView rightTvTitleBar, @NonNull TextView titleTitleBar,
      @NonNull TextView tvBackTitleBar) {
    this.rootView = rootView;
    this.backTitleBar = backTitleBar;
    this.iconBackTitleBar = iconBackTitleBar;
    this.lineTitlebar = lineTitlebar;
    this.navigationRoot = navigationRoot;
    this.rightIconTitleBar = rightIconTitleBar;
    this.rightTitleBar = rightTitleBar;
    this.rightTvTitleBar = rightTvTitleBar;
    this.titleTitleBar = titleTitleBar;
    this.tvBackTitleBar = tvBackTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout's root and the parent, if given,
    // only supplies layout params. Requesting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_navigationbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.backTitleBar;
      RelativeLayout backTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (backTitleBar == null) {
        break missingId;
      }

      id = R.id.iconBackTitleBar;
      ImageView iconBackTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (iconBackTitleBar == null) {
        break missingId;
      }

      // The Java name lineTitlebar differs from the resource id line_titlebar. A search for one
      // name will not find the other, and the exception message uses the resource name.
      id = R.id.line_titlebar;
      View lineTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (lineTitlebar == null) {
        break missingId;
      }

      // No lookup is done for navigationRoot, so it cannot trigger the missing-id path. This cast
      // runs only after the first three lookups succeed, and it throws ClassCastException if
      // rootView is not a ConstraintLayout. For example, with backTitleBar missing, bind reports
      // that id and never reaches this cast.
      ConstraintLayout navigationRoot = (ConstraintLayout) rootView;

      id = R.id.rightIconTitleBar;
      ImageView rightIconTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rightIconTitleBar == null) {
        break missingId;
      }

      id = R.id.rightTitleBar;
      RelativeLayout rightTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleBar == null) {
        break missingId;
      }

      id = R.id.rightTvTitleBar;
      TextView rightTvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rightTvTitleBar == null) {
        break missingId;
      }

      id = R.id.titleTitleBar;
      TextView titleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleTitleBar == null) {
        break missingId;
      }

      id = R.id.tvBackTitleBar;
      TextView tvBackTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTitleBar == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice: once as the root and once as navigationRoot.
      return new ActivityNavigationbarBinding((ConstraintLayout) rootView, backTitleBar,
          iconBackTitleBar, lineTitlebar, navigationRoot, rightIconTitleBar, rightTitleBar,
          rightTvTitleBar, titleTitleBar, tvBackTitleBar);
    }
    // Because navigationRoot sets no id, id still holds the first id whose lookup returned null;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
