/*
 * Holds typed references to the ten child views of the activity_shoppingmall layout, so callers
 * reach them through fields instead of repeated lookups. These include RoundedImageView views from
 * the makeramen library, a RadioGroup, a ScrollView, a FrameLayout, and a nested binding for an
 * included layout. inflate creates the root and hands it to bind. bind checks the children one by
 * one in field order. It builds the holder only when every child exists, and otherwise throws with
 * the first missing id. After construction the fields are final, and getRoot returns the view bind
 * started from.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShoppingmallBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countUserIntegral;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RoundedImageView headIcon;

  /**
   * A binding wrapper, not a View; its own children are reached through it, and its root is the
   * view with id R.id.layoutNoData.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final RadioGroup personnelRG;

  @NonNull
  public final ScrollView scrollViewLeft;

  @NonNull
  public final TextView shoppingMallOrder;

  @NonNull
  public final RoundedImageView shoppingmallBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userName;

  /**
   * Private, so every instance comes from bind after all eleven arguments have been found
   * non-null.
   */
  private ActivityShoppingmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countUserIntegral, @NonNull FrameLayout fragment,
      @NonNull RoundedImageView headIcon, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull RadioGroup personnelRG, @NonNull ScrollView scrollViewLeft,
      @NonNull TextView shoppingMallOrder, @NonNull RoundedImageView shoppingmallBg,
      @NonNull TitleBar titleBar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.countUserIntegral = countUserIntegral;
    this.fragment = fragment;
    this.headIcon = headIcon;
    this.layoutNoData = layoutNoData;
    this.personnelRG = personnelRG;
    this.scrollViewLeft = scrollViewLeft;
    this.shoppingMallOrder = shoppingMallOrder;
    this.shoppingmallBg = shoppingmallBg;
    this.titleBar = titleBar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the layout
    // root and not the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_shoppingmall, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingmallBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies exactly which view was
    // missing.
    int id;
    // Any null lookup breaks out of this block past the constructor to the exception code; lookups
    // run in the order listed and stop at the first failure.
    missingId: {
      id = R.id.countUserIntegral;
      TextView countUserIntegral = ViewBindings.findChildViewById(rootView, id);
      if (countUserIntegral == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.headIcon;
      RoundedImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // Typed as View because this id marks an included layout whose contents are bound separately
      // on the following line.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Built before the remaining six lookups, so a problem with this nested binding is raised
      // before those views are checked.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.personnelRG;
      RadioGroup personnelRG = ViewBindings.findChildViewById(rootView, id);
      if (personnelRG == null) {
        break missingId;
      }

      id = R.id.scrollViewLeft;
      ScrollView scrollViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLeft == null) {
        break missingId;
      }

      id = R.id.shoppingMallOrder;
      TextView shoppingMallOrder = ViewBindings.findChildViewById(rootView, id);
      if (shoppingMallOrder == null) {
        break missingId;
      }

      id = R.id.shoppingmallBg;
      RoundedImageView shoppingmallBg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingmallBg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found.
      return new ActivityShoppingmallBinding((ConstraintLayout) rootView, countUserIntegral,
          fragment, headIcon, binding_layoutNoData, personnelRG, scrollViewLeft, shoppingMallOrder,
          shoppingmallBg, titleBar, userName);
    }
    // Example: if every view through scrollViewLeft is found but shoppingMallOrder is not, id is
    // R.id.shoppingMallOrder and the message ends with package:id/shoppingMallOrder.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as NullPointerException rather than a dedicated type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
