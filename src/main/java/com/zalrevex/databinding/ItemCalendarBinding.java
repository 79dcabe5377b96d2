/*
 * Wraps the item_calendar layout, whose root is a LinearLayout, with a typed reference to its
 * todayTv text view. inflate creates the root and hands it to bind. bind fails fast when todayTv
 * is absent; otherwise both public fields point into the same view tree.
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

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as the private root. bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final TextView todayTv;

  private ItemCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCalendar, @NonNull TextView todayTv) {
    this.rootView = rootView;
    this.layoutCalendar = layoutCalendar;
    this.todayTv = todayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // todayTv is the only child looked up, so a break here can only report R.id.todayTv.
    missingId: {
      LinearLayout layoutCalendar = (LinearLayout) rootView;

      id = R.id.todayTv;
      TextView todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutCalendar.
      return new ItemCalendarBinding((LinearLayout) rootView, layoutCalendar, todayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
