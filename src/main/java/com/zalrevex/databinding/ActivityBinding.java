/*
 * Wraps a tree inflated from R.layout.activity whose root is a LinearLayout, exposing only that
 * root because no child views are bound. inflate ends in bind, which checks the argument and
 * builds the instance.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrevex.R;

public final class ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is what turns a null argument into an
    // immediate NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBinding((LinearLayout) rootView);
  }
}
