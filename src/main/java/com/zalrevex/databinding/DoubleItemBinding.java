/*
 * Binds the double_item layout, a ConstraintLayout root with one TextView, to a typed holder.
 * inflate creates the tree and calls bind, which finds the TextView by ID or throws.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DoubleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.double_time; the field name is that ID with the underscore removed and the
   * next letter capitalized.
   */
  @NonNull
  public final TextView doubleTime;

  private DoubleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView doubleTime) {
    this.rootView = rootView;
    this.doubleTime = doubleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the addView below attaches the
    // root, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.double_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs, so on failure id is R.id.double_time and the message names it.
    missingId: {
      id = R.id.double_time;
      TextView doubleTime = ViewBindings.findChildViewById(rootView, id);
      if (doubleTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DoubleItemBinding((ConstraintLayout) rootView, doubleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
