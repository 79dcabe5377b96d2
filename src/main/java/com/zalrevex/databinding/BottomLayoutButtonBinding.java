/*
 * Exposes the bottom_layout_button layout as a binding with its ConstraintLayout root and one
 * Button. Inflation goes through inflate, which hands the new tree to bind. bind casts the root,
 * finds tvBottom, and then either builds the binding or throws an exception naming the missing id.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class BottomLayoutButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutBottomBtn;

  @NonNull
  public final Button tvBottom;

  private BottomLayoutButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBottomBtn, @NonNull Button tvBottom) {
    this.rootView = rootView;
    this.layoutBottomBtn = layoutBottomBtn;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always gets the layout root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.bottom_layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout layoutBottomBtn = (ConstraintLayout) rootView;

      id = R.id.tvBottom;
      Button tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as layoutBottomBtn, so both fields share
      // one view.
      return new BottomLayoutButtonBinding((ConstraintLayout) rootView, layoutBottomBtn, tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
