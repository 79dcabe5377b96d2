/*
 * Gives typed field access to the item_system_msg layout: a ConstraintLayout root holding message
 * and time texts. inflate builds the layout and passes the root to bind. bind takes the root as
 * layoutRootSystemMsg, then requires tvSystemMsg and tvSystemTime in that order, and throws naming
 * the first one absent.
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

public final class ItemSystemMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRootSystemMsg;

  @NonNull
  public final TextView tvSystemMsg;

  @NonNull
  public final TextView tvSystemTime;

  private ItemSystemMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRootSystemMsg, @NonNull TextView tvSystemMsg,
      @NonNull TextView tvSystemTime) {
    this.rootView = rootView;
    this.layoutRootSystemMsg = layoutRootSystemMsg;
    this.tvSystemMsg = tvSystemMsg;
    this.tvSystemTime = tvSystemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only, so the inflated root, not the parent, is
    // what bind wraps.
    View root = inflater.inflate(R.layout.item_system_msg, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The cast comes before any id assignment and never breaks. A wrong root type surfaces as
      // ClassCastException, not as the missing-view error.
      ConstraintLayout layoutRootSystemMsg = (ConstraintLayout) rootView;

      id = R.id.tvSystemMsg;
      TextView tvSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsg == null) {
        break missingId;
      }

      id = R.id.tvSystemTime;
      TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }

      return new ItemSystemMsgBinding((ConstraintLayout) rootView, layoutRootSystemMsg, tvSystemMsg,
          tvSystemTime);
    }
    // If tvSystemMsg is absent the message names it, even when tvSystemTime is also missing,
    // because the lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
