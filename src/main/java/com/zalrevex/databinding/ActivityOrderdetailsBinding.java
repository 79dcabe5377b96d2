/*
 * Binds the activity_orderdetails layout to typed final fields for 21 child views plus the root.
 * Each inflate overload inflates the layout and passes the root to bind. bind looks up the
 * children by id in a fixed order, stops at the first absent one and reports it in a
 * NullPointerException; otherwise it builds the object through the private constructor. The child
 * under R.id.includeBottom becomes a nested BottomLayout2Binding, while line1 and line2 stay plain
 * Views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityOrderdetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It must be a LinearLayout for bind's cast to pass, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkLubanbi;

  @NonNull
  public final ImageView checkWX;

  @NonNull
  public final ImageView checkZhifubao;

  @NonNull
  public final TextView countLuBanBi;

  @NonNull
  public final LinearLayout couponLayout;

  /**
   * Nested binding built by BottomLayout2Binding.bind from the view with id includeBottom. That
   * included layout's children are reached through this object, not through fields of this class.
   */
  @NonNull
  public final BottomLayout2Binding includeBottom;

  /**
   * line1 and line2 are typed as View, so any view class under those ids is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout lubanbiLayout;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNameTitle;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumTitle;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceTitle;

  @NonNull
  public final TextView payMode;

  @NonNull
  public final TextView priceCoupon;

  @NonNull
  public final ImageView rightJiantou;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout wxPayLayout;

  @NonNull
  public final LinearLayout zhifubaoPayLayout;

  /**
   * Takes the 21 children in the same order bind collects them. Many neighbours share the TextView
   * or ImageView type, so only the order at the call site keeps each field on its matching view.
   */
  private ActivityOrderdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkLubanbi, @NonNull ImageView checkWX, @NonNull ImageView checkZhifubao,
      @NonNull TextView countLuBanBi, @NonNull LinearLayout couponLayout,
      @NonNull BottomLayout2Binding includeBottom, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout lubanbiLayout, @NonNull TextView orderName,
      @NonNull TextView orderNameTitle, @NonNull TextView orderNum,
      @NonNull TextView orderNumTitle, @NonNull TextView orderPrice,
      @NonNull TextView orderPriceTitle, @NonNull TextView payMode, @NonNull TextView priceCoupon,
      @NonNull ImageView rightJiantou, @NonNull TitleBar titleBar, @NonNull LinearLayout wxPayLayout,
      @NonNull LinearLayout zhifubaoPayLayout) {
    this.rootView = rootView;
    this.checkLubanbi = checkLubanbi;
    this.checkWX = checkWX;
    this.checkZhifubao = checkZhifubao;
    this.countLuBanBi = countLuBanBi;
    this.couponLayout = couponLayout;
    this.includeBottom = includeBottom;
    this.line1 = line1;
    this.line2 = line2;
    this.lubanbiLayout = lubanbiLayout;
    this.orderName = orderName;
    this.orderNameTitle = orderNameTitle;
    this.orderNum = orderNum;
    this.orderNumTitle = orderNumTitle;
    this.orderPrice = orderPrice;
    this.orderPriceTitle = orderPriceTitle;
    this.payMode = payMode;
    this.priceCoupon = priceCoupon;
    this.rightJiantou = rightJiantou;
    this.titleBar = titleBar;
    this.wxPayLayout = wxPayLayout;
    this.zhifubaoPayLayout = zhifubaoPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout params declared on the XML root are not resolved, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, which is what bind needs.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_orderdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderdetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.checkLubanbi;
      // Each typed lookup casts implicitly to the local's class. A view of the wrong class under
      // the id throws ClassCastException instead of reaching the missing-id message.
      ImageView checkLubanbi = ViewBindings.findChildViewById(rootView, id);
      if (checkLubanbi == null) {
        break missingId;
      }

      id = R.id.checkWX;
      ImageView checkWX = ViewBindings.findChildViewById(rootView, id);
      if (checkWX == null) {
        break missingId;
      }

      id = R.id.checkZhifubao;
      ImageView checkZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (checkZhifubao == null) {
        break missingId;
      }

      id = R.id.countLuBanBi;
      TextView countLuBanBi = ViewBindings.findChildViewById(rootView, id);
      if (countLuBanBi == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.includeBottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Runs before line1 and every later lookup, so the nested binding is built even when a later
      // id turns out to be missing.
      BottomLayout2Binding binding_includeBottom = BottomLayout2Binding.bind(includeBottom);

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

      id = R.id.lubanbiLayout;
      LinearLayout lubanbiLayout = ViewBindings.findChildViewById(rootView, id);
      if (lubanbiLayout == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderNameTitle;
      TextView orderNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTitle == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.orderNumTitle;
      TextView orderNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTitle == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.orderPriceTitle;
      TextView orderPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTitle == null) {
        break missingId;
      }

      id = R.id.payMode;
      TextView payMode = ViewBindings.findChildViewById(rootView, id);
      if (payMode == null) {
        break missingId;
      }

      id = R.id.priceCoupon;
      TextView priceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (priceCoupon == null) {
        break missingId;
      }

      id = R.id.rightJiantou;
      ImageView rightJiantou = ViewBindings.findChildViewById(rootView, id);
      if (rightJiantou == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      LinearLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.zhifubaoPayLayout;
      LinearLayout zhifubaoPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoPayLayout == null) {
        break missingId;
      }

      // All 21 children exist at this point. The LinearLayout cast of rootView is the only
      // remaining check.
      return new ActivityOrderdetailsBinding((LinearLayout) rootView, checkLubanbi, checkWX,
          checkZhifubao, countLuBanBi, couponLayout, binding_includeBottom, line1, line2,
          lubanbiLayout, orderName, orderNameTitle, orderNum, orderNumTitle, orderPrice,
          orderPriceTitle, payMode, priceCoupon, rightJiantou, titleBar, wxPayLayout,
          zhifubaoPayLayout);
    }
    // Example: with couponLayout and payMode both absent, the fifth lookup breaks first. id holds
    // R.id.couponLayout, and its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
