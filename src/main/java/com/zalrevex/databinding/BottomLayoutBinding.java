/*
 * Wraps the bottom_layout layout, a ConstraintLayout root with a single TextView, so callers reach
 * that view through a field instead of a lookup. inflate builds the view tree and passes it to
 * bind, which requires the releaseShareBtn child and throws if it is absent.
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

public final class BottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView releaseShareBtn;

  private BottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView releaseShareBtn) {
    this.rootView = rootView;
    this.releaseShareBtn = releaseShareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent separately keeps root pointing at the inflated layout rather than at
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.releaseShareBtn;
      TextView releaseShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (releaseShareBtn == null) {
        break missingId;
      }

      // There is only one required child, so any missing-view failure reports releaseShareBtn. A
      // root that is not a ConstraintLayout fails the cast with ClassCastException instead.
      return new BottomLayoutBinding((ConstraintLayout) rootView, releaseShareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
