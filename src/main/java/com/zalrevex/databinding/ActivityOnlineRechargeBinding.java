/*
 * Binds the activity_online_recharge layout to typed final fields. inflate builds the tree and
 * passes its root to bind, which resolves nine children by id in a fixed order and constructs the
 * binding only if all nine are found. The bottomButton2 child is stored as a nested
 * BottomButton2Binding rather than as a view, so its inner views are reached through that object.
 * The root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityOnlineRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout by bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view. It is built by passing the view found under
   * R.id.bottomButton2 to BottomButton2Binding.bind.
   */
  @NonNull
  public final BottomButton2Binding bottomButton2;

  @NonNull
  public final TextView contentIntroduce;

  @NonNull
  public final TextView countMyCoin;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final ImageView rechargeBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleRecharge;

  @NonNull
  public final TextView titleRechargeIntroduce;

  private ActivityOnlineRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButton2Binding bottomButton2, @NonNull TextView contentIntroduce,
      @NonNull TextView countMyCoin, @NonNull LinearLayout layoutCoin,
      @NonNull ImageView rechargeBg, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView titleRecharge,
      @NonNull TextView titleRechargeIntroduce) {
    this.rootView = rootView;
    this.bottomButton2 = bottomButton2;
    this.contentIntroduce = contentIntroduce;
    this.countMyCoin = countMyCoin;
    this.layoutCoin = layoutCoin;
    this.rechargeBg = rechargeBg;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleRecharge = titleRecharge;
    this.titleRechargeIntroduce = titleRechargeIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself. Attachment, if requested,
    // happens on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineRechargeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.bottomButton2;
      // Looked up as a plain View, so no narrowing cast happens at this step.
      View bottomButton2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton2 == null) {
        break missingId;
      }
      // The nested bind runs as soon as this view is found, before the other eight lookups. It has
      // therefore already run even when a later lookup breaks out.
      BottomButton2Binding binding_bottomButton2 = BottomButton2Binding.bind(bottomButton2);

      id = R.id.contentIntroduce;
      TextView contentIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (contentIntroduce == null) {
        break missingId;
      }

      id = R.id.countMyCoin;
      TextView countMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (countMyCoin == null) {
        break missingId;
      }

      id = R.id.layoutCoin;
      LinearLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.rechargeBg;
      ImageView rechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleRecharge;
      TextView titleRecharge = ViewBindings.findChildViewById(rootView, id);
      if (titleRecharge == null) {
        break missingId;
      }

      id = R.id.titleRechargeIntroduce;
      TextView titleRechargeIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (titleRechargeIntroduce == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The LinearLayout cast of rootView is the last
      // thing that can fail.
      return new ActivityOnlineRechargeBinding((LinearLayout) rootView, binding_bottomButton2,
          contentIntroduce, countMyCoin, layoutCoin, rechargeBg, recyclerView, titleBar,
          titleRecharge, titleRechargeIntroduce);
    }
    // id is the first missing one. For example, if recyclerView (the sixth lookup) is absent, the
    // message names it even if titleBar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
