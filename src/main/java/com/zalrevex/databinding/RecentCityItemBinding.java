/*
 * Binds the recent-city item layout, whose root is a LinearLayout, and exposes its
 * ScrollWithGridView as a typed field. inflate builds the layout and passes the root to bind,
 * which throws if the grid id is absent.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.cityselect.ScrollWithGridView;

public final class RecentCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned in bind from the view with id recent_city_gv, which the lookup casts to
   * ScrollWithGridView.
   */
  @NonNull
  public final ScrollWithGridView recentCityGv;

  private RecentCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollWithGridView recentCityGv) {
    this.rootView = rootView;
    this.recentCityGv = recentCityGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_city_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recent_city_gv;
      ScrollWithGridView recentCityGv = ViewBindings.findChildViewById(rootView, id);
      if (recentCityGv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException; the id check
      // above does not cover that case.
      return new RecentCityItemBinding((LinearLayout) rootView, recentCityGv);
    }
    // With only one lookup, id here is always R.id.recent_city_gv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
