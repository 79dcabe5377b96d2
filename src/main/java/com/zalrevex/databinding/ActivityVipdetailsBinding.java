/*
 * Binds the VIP details layout, giving typed access to fourteen views plus two nested bindings for
 * included sub-layouts. inflate builds R.layout.activity_vipdetails and calls bind. bind looks up
 * each id in field order and throws a NullPointerException naming the first id that is missing.
 * For each included layout, bind first finds the include's root as a plain View, then passes it to
 * LayoutNoDataBinding.bind or VipBottomBinding.bind at that point in the sequence. The finished
 * binding holds final references tied to one inflated tree.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityVipdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * A ConstraintLayout found below the root. It is never the root itself, since lookups skip
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutName;

  /**
   * A nested binding rather than a view: the included layout's views are reached through this
   * object's own fields, and its root is the view found under R.id.layoutNoData.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final RoundedImageView myHeadIcon;

  @NonNull
  public final TextView myIntroduction;

  @NonNull
  public final TextView myName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView timeVip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleVipPower;

  /**
   * A nested binding for the view found under R.id.vipButtom, built the same two-step way as
   * layoutNoData.
   */
  @NonNull
  public final VipBottomBinding vipButtom;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView vipdetailBg;

  @NonNull
  public final WebView webview;

  private ActivityVipdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutName, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull RoundedImageView myHeadIcon, @NonNull TextView myIntroduction,
      @NonNull TextView myName, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView timeVip, @NonNull TextView title,
      @NonNull TextView titleVipPower, @NonNull VipBottomBinding vipButtom,
      @NonNull ImageView vipIcon, @NonNull ImageView vipdetailBg, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.layoutContent = layoutContent;
    this.layoutName = layoutName;
    this.layoutNoData = layoutNoData;
    this.myHeadIcon = myHeadIcon;
    this.myIntroduction = myIntroduction;
    this.myName = myName;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.timeVip = timeVip;
    this.title = title;
    this.titleVipPower = titleVipPower;
    this.vipButtom = vipButtom;
    this.vipIcon = vipIcon;
    this.vipdetailBg = vipdetailBg;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach, so the parent only supplies layout parameters. The addView below
    // attaches the root before bind runs.
    View root = inflater.inflate(R.layout.activity_vipdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipdetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view.
    int id;
    // Any failed lookup breaks to the error path after this block. For example, if both vipButtom
    // and vipIcon are absent, the message names vipButtom, because it is checked first.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // Found as a plain View, because the view types inside the included layout are handled by
      // the nested binding class.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Runs right after the null check and before the next lookup, so the nested bind happens
      // before myHeadIcon and later ids are checked.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.myHeadIcon;
      RoundedImageView myHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (myHeadIcon == null) {
        break missingId;
      }

      id = R.id.myIntroduction;
      TextView myIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (myIntroduction == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.timeVip;
      TextView timeVip = ViewBindings.findChildViewById(rootView, id);
      if (timeVip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleVipPower;
      TextView titleVipPower = ViewBindings.findChildViewById(rootView, id);
      if (titleVipPower == null) {
        break missingId;
      }

      id = R.id.vipButtom;
      View vipButtom = ViewBindings.findChildViewById(rootView, id);
      if (vipButtom == null) {
        break missingId;
      }
      // Same two-step pattern: the include root must exist, and then VipBottomBinding.bind wraps
      // it.
      VipBottomBinding binding_vipButtom = VipBottomBinding.bind(vipButtom);

      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vipdetailBg;
      ImageView vipdetailBg = ViewBindings.findChildViewById(rootView, id);
      if (vipdetailBg == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A different top element passes all lookups and then
      // fails here with a ClassCastException.
      return new ActivityVipdetailsBinding((ConstraintLayout) rootView, backIcon, layoutContent,
          layoutName, binding_layoutNoData, myHeadIcon, myIntroduction, myName, recyclerView,
          swipeRefresh, timeVip, title, titleVipPower, binding_vipButtom, vipIcon, vipdetailBg,
          webview);
    }
    // getResourceName turns the int id into its package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
