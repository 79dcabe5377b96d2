/*
 * Gives typed access to the views of the activity_everysignin layout, including seven numbered
 * signnin ImageViews, the dayRv RecyclerView and a TitleBar. Callers inflate
 * R.layout.activity_everysignin through either inflate overload, or pass an existing tree to bind.
 * bind looks up twenty required children by id in a fixed order and throws on the first one
 * absent. Only after every lookup succeeds does the private constructor store the views in final
 * fields, so a returned binding never holds a null view.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEverysigninBinding implements ViewBinding {
  /**
   * Root of this layout, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView biyexuanzhangIcon;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final TextView contentSignin;

  @NonNull
  public final RecyclerView dayRv;

  @NonNull
  public final TextView daySignin;

  @NonNull
  public final TextView dayTV;

  @NonNull
  public final RoundedImageView headIcon;

  @NonNull
  public final TextView integralCount;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView myName;

  @NonNull
  public final ImageView shopMallIcon;

  /**
   * signnin1 through signnin7 are separate fields, one per id; nothing here groups them into an
   * array, so code that treats them as a row has to list all seven itself.
   */
  @NonNull
  public final ImageView signnin1;

  @NonNull
  public final ImageView signnin2;

  @NonNull
  public final ImageView signnin3;

  @NonNull
  public final ImageView signnin4;

  @NonNull
  public final ImageView signnin5;

  @NonNull
  public final ImageView signnin6;

  @NonNull
  public final ImageView signnin7;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleShopMall;

  /**
   * Private; bind is the only caller and has already confirmed all twenty views are present.
   */
  private ActivityEverysigninBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView biyexuanzhangIcon, @NonNull LinearLayout calendarLayout,
      @NonNull TextView contentSignin, @NonNull RecyclerView dayRv, @NonNull TextView daySignin,
      @NonNull TextView dayTV, @NonNull RoundedImageView headIcon,
      @NonNull TextView integralCount, @NonNull ImageView more, @NonNull TextView myName,
      @NonNull ImageView shopMallIcon, @NonNull ImageView signnin1, @NonNull ImageView signnin2,
      @NonNull ImageView signnin3, @NonNull ImageView signnin4, @NonNull ImageView signnin5,
      @NonNull ImageView signnin6, @NonNull ImageView signnin7, @NonNull TitleBar titleBar,
      @NonNull TextView titleShopMall) {
    this.rootView = rootView;
    this.biyexuanzhangIcon = biyexuanzhangIcon;
    this.calendarLayout = calendarLayout;
    this.contentSignin = contentSignin;
    this.dayRv = dayRv;
    this.daySignin = daySignin;
    this.dayTV = dayTV;
    this.headIcon = headIcon;
    this.integralCount = integralCount;
    this.more = more;
    this.myName = myName;
    this.shopMallIcon = shopMallIcon;
    this.signnin1 = signnin1;
    this.signnin2 = signnin2;
    this.signnin3 = signnin3;
    this.signnin4 = signnin4;
    this.signnin5 = signnin5;
    this.signnin6 = signnin6;
    this.signnin7 = signnin7;
    this.titleBar = titleBar;
    this.titleShopMall = titleShopMall;
  }

  /**
   * Returns the root view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityEverysigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEverysigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root, which bind needs; passing parent still gives
    // that root matching layout params.
    View root = inflater.inflate(R.layout.activity_everysignin, parent, false);
    // Adding by hand keeps root pointing at the layout, not the parent; parent must not be null on
    // this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has all twenty ids; the root is cast to ConstraintLayout only
   * after every lookup passes.
   */
  @NonNull
  public static ActivityEverysigninBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.biyexuanzhangIcon;
      // findChildViewById returns null when no descendant of rootView has the id; its return type
      // follows the variable it is assigned to.
      RoundedImageView biyexuanzhangIcon = ViewBindings.findChildViewById(rootView, id);
      if (biyexuanzhangIcon == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.contentSignin;
      TextView contentSignin = ViewBindings.findChildViewById(rootView, id);
      if (contentSignin == null) {
        break missingId;
      }

      id = R.id.dayRv;
      RecyclerView dayRv = ViewBindings.findChildViewById(rootView, id);
      if (dayRv == null) {
        break missingId;
      }

      id = R.id.daySignin;
      TextView daySignin = ViewBindings.findChildViewById(rootView, id);
      if (daySignin == null) {
        break missingId;
      }

      id = R.id.dayTV;
      TextView dayTV = ViewBindings.findChildViewById(rootView, id);
      if (dayTV == null) {
        break missingId;
      }

      id = R.id.headIcon;
      RoundedImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.integralCount;
      TextView integralCount = ViewBindings.findChildViewById(rootView, id);
      if (integralCount == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.shopMallIcon;
      ImageView shopMallIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopMallIcon == null) {
        break missingId;
      }

      // The seven signnin lookups run in number order; if signnin4 is absent while 1 to 3 exist,
      // id is R.id.signnin4 at the break and the message names signnin4.
      id = R.id.signnin1;
      ImageView signnin1 = ViewBindings.findChildViewById(rootView, id);
      if (signnin1 == null) {
        break missingId;
      }

      id = R.id.signnin2;
      ImageView signnin2 = ViewBindings.findChildViewById(rootView, id);
      if (signnin2 == null) {
        break missingId;
      }

      id = R.id.signnin3;
      ImageView signnin3 = ViewBindings.findChildViewById(rootView, id);
      if (signnin3 == null) {
        break missingId;
      }

      id = R.id.signnin4;
      ImageView signnin4 = ViewBindings.findChildViewById(rootView, id);
      if (signnin4 == null) {
        break missingId;
      }

      id = R.id.signnin5;
      ImageView signnin5 = ViewBindings.findChildViewById(rootView, id);
      if (signnin5 == null) {
        break missingId;
      }

      id = R.id.signnin6;
      ImageView signnin6 = ViewBindings.findChildViewById(rootView, id);
      if (signnin6 == null) {
        break missingId;
      }

      id = R.id.signnin7;
      ImageView signnin7 = ViewBindings.findChildViewById(rootView, id);
      if (signnin7 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleShopMall;
      TextView titleShopMall = ViewBindings.findChildViewById(rootView, id);
      if (titleShopMall == null) {
        break missingId;
      }

      // Reached only with all twenty views found; the cast assumes the layout's top element is a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ActivityEverysigninBinding((ConstraintLayout) rootView, biyexuanzhangIcon,
          calendarLayout, contentSignin, dayRv, daySignin, dayTV, headIcon, integralCount, more,
          myName, shopMallIcon, signnin1, signnin2, signnin3, signnin4, signnin5, signnin6,
          signnin7, titleBar, titleShopMall);
    }
    // Reached only by a break; getResourceName resolves the int to a full name ending in id/ and
    // the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller sees only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
