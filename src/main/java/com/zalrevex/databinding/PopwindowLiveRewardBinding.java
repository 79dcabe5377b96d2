/*
 * Binds the popwindow_live_reward layout, whose root must be a ConstraintLayout; no child views
 * are looked up, so binding is only a cast of the root. Both inflate overloads build the tree and
 * hand it to bind, and bind alone wraps a tree built elsewhere.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrevex.R;

public final class PopwindowLiveRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopwindowLiveRewardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the inflater return the new root rather than the parent, which bind needs;
    // the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.popwindow_live_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLiveRewardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopwindowLiveRewardBinding((ConstraintLayout) rootView);
  }
}
