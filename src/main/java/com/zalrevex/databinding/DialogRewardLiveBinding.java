/*
 * Binds the dialog_reward_live layout to sixteen typed child references plus its ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which resolves each child by ID in field
 * order and builds the holder only when all sixteen are found. Each child's class is checked as it
 * is assigned, so a layout whose views have the right IDs but the wrong widget types also fails in
 * bind. No listeners, text or state are set here; callers work on the exposed views directly.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DialogRewardLiveBinding implements ViewBinding {
  /**
   * Not public; callers reach the root through getRoot, which returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconLubanbi;

  @NonNull
  public final ImageView iconWeixin;

  @NonNull
  public final ImageView iconZhifubao;

  /**
   * Typed as plain View, so any widget class with this ID is accepted.
   */
  @NonNull
  public final View lineReward;

  @NonNull
  public final ConstraintLayout payTypeBottomLayout;

  @NonNull
  public final TextView reward1;

  @NonNull
  public final TextView reward10;

  @NonNull
  public final TextView reward2;

  @NonNull
  public final TextView reward20;

  @NonNull
  public final TextView reward5;

  @NonNull
  public final TextView reward50;

  @NonNull
  public final TextView rewardOrther;

  @NonNull
  public final TextView rewardOrtherCoin;

  @NonNull
  public final ConstraintLayout rewardYuanLayout;

  @NonNull
  public final TextView tvRewardTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null once a
   * holder exists.
   */
  private DialogRewardLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconClose, @NonNull ImageView iconLubanbi, @NonNull ImageView iconWeixin,
      @NonNull ImageView iconZhifubao, @NonNull View lineReward,
      @NonNull ConstraintLayout payTypeBottomLayout, @NonNull TextView reward1,
      @NonNull TextView reward10, @NonNull TextView reward2, @NonNull TextView reward20,
      @NonNull TextView reward5, @NonNull TextView reward50, @NonNull TextView rewardOrther,
      @NonNull TextView rewardOrtherCoin, @NonNull ConstraintLayout rewardYuanLayout,
      @NonNull TextView tvRewardTitle) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.iconLubanbi = iconLubanbi;
    this.iconWeixin = iconWeixin;
    this.iconZhifubao = iconZhifubao;
    this.lineReward = lineReward;
    this.payTypeBottomLayout = payTypeBottomLayout;
    this.reward1 = reward1;
    this.reward10 = reward10;
    this.reward2 = reward2;
    this.reward20 = reward20;
    this.reward5 = reward5;
    this.reward50 = reward50;
    this.rewardOrther = rewardOrther;
    this.rewardOrtherCoin = rewardOrtherCoin;
    this.rewardYuanLayout = rewardYuanLayout;
    this.tvRewardTitle = tvRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; the explicit addView then
    // attaches the returned root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_reward_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id and then breaks on null. A successful run returns inside the
    // block, so the code after it runs only on failure. Example: if reward2 and reward5 are both
    // absent, the break happens at reward2, later lookups never run, and only reward2 is reported.
    missingId: {
      id = R.id.iconClose;
      // The result is cast to the local's declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException here instead of taking the break.
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iconLubanbi;
      ImageView iconLubanbi = ViewBindings.findChildViewById(rootView, id);
      if (iconLubanbi == null) {
        break missingId;
      }

      id = R.id.iconWeixin;
      ImageView iconWeixin = ViewBindings.findChildViewById(rootView, id);
      if (iconWeixin == null) {
        break missingId;
      }

      id = R.id.iconZhifubao;
      ImageView iconZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (iconZhifubao == null) {
        break missingId;
      }

      id = R.id.lineReward;
      // Assigned to View, so unlike the typed lookups around it this one cannot fail on widget
      // class, only on a missing ID.
      View lineReward = ViewBindings.findChildViewById(rootView, id);
      if (lineReward == null) {
        break missingId;
      }

      id = R.id.payTypeBottomLayout;
      ConstraintLayout payTypeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeBottomLayout == null) {
        break missingId;
      }

      id = R.id.reward1;
      TextView reward1 = ViewBindings.findChildViewById(rootView, id);
      if (reward1 == null) {
        break missingId;
      }

      id = R.id.reward10;
      TextView reward10 = ViewBindings.findChildViewById(rootView, id);
      if (reward10 == null) {
        break missingId;
      }

      id = R.id.reward2;
      TextView reward2 = ViewBindings.findChildViewById(rootView, id);
      if (reward2 == null) {
        break missingId;
      }

      id = R.id.reward20;
      TextView reward20 = ViewBindings.findChildViewById(rootView, id);
      if (reward20 == null) {
        break missingId;
      }

      id = R.id.reward5;
      TextView reward5 = ViewBindings.findChildViewById(rootView, id);
      if (reward5 == null) {
        break missingId;
      }

      id = R.id.reward50;
      TextView reward50 = ViewBindings.findChildViewById(rootView, id);
      if (reward50 == null) {
        break missingId;
      }

      id = R.id.rewardOrther;
      TextView rewardOrther = ViewBindings.findChildViewById(rootView, id);
      if (rewardOrther == null) {
        break missingId;
      }

      id = R.id.rewardOrtherCoin;
      TextView rewardOrtherCoin = ViewBindings.findChildViewById(rootView, id);
      if (rewardOrtherCoin == null) {
        break missingId;
      }

      id = R.id.rewardYuanLayout;
      ConstraintLayout rewardYuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardYuanLayout == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      // The root cast runs last, after all sixteen children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogRewardLiveBinding((ConstraintLayout) rootView, iconClose, iconLubanbi,
          iconWeixin, iconZhifubao, lineReward, payTypeBottomLayout, reward1, reward10, reward2,
          reward20, reward5, reward50, rewardOrther, rewardOrtherCoin, rewardYuanLayout,
          tvRewardTitle);
    }
    // getResourceName returns the package:type/entry form, so the exception text names exactly
    // which view ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
