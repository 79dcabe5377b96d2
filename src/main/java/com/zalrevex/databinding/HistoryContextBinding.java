/*
 * Binds the history_context layout, whose LinearLayout root holds a time label, a title label and
 * a plain view under up_lin. Both inflate methods funnel into bind, which checks the three ids in
 * order and throws on the first missing one. The fields are fixed once the private constructor
 * runs.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class HistoryContextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any widget class under up_lin is accepted, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View upLin;

  private HistoryContextBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TextView title, @NonNull View upLin) {
    this.rootView = rootView;
    this.time = time;
    this.title = title;
    this.upLin = upLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false even when a parent is given, so the returned root is the layout's own
    // LinearLayout; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.history_context, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryContextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up_lin;
      View upLin = ViewBindings.findChildViewById(rootView, id);
      if (upLin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or this line throws
      // ClassCastException.
      return new HistoryContextBinding((LinearLayout) rootView, time, title, upLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
