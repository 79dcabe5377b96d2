/*
 * Holds typed references to the select_city_location_item layout: three TextViews and a nested
 * LinearLayout under a LinearLayout root. Instances come only from bind, which inflate calls after
 * inflating the layout. bind checks four ids in order and throws a NullPointerException naming the
 * first missing one.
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

public final class SelectCityLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityItemHintTv;

  @NonNull
  public final TextView curCityNameTv;

  @NonNull
  public final LinearLayout curCityNoDataLl;

  @NonNull
  public final TextView curCityReGetLocationTv;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private SelectCityLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityItemHintTv, @NonNull TextView curCityNameTv,
      @NonNull LinearLayout curCityNoDataLl, @NonNull TextView curCityReGetLocationTv) {
    this.rootView = rootView;
    this.cityItemHintTv = cityItemHintTv;
    this.curCityNameTv = curCityNameTv;
    this.curCityNoDataLl = curCityNoDataLl;
    this.curCityReGetLocationTv = curCityReGetLocationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, not the parent; the parent only supplies layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.select_city_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // Order decides the error. If both cur_city_name_tv and cur_city_re_get_location_tv are
    // absent, the break at the first leaves id as R.id.cur_city_name_tv, so only that name is
    // reported.
    missingId: {
      id = R.id.city_item_hint_tv;
      TextView cityItemHintTv = ViewBindings.findChildViewById(rootView, id);
      if (cityItemHintTv == null) {
        break missingId;
      }

      id = R.id.cur_city_name_tv;
      TextView curCityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (curCityNameTv == null) {
        break missingId;
      }

      id = R.id.cur_city_no_data_ll;
      // Typed as LinearLayout, so a child with this id of another type fails the assignment with a
      // ClassCastException.
      LinearLayout curCityNoDataLl = ViewBindings.findChildViewById(rootView, id);
      if (curCityNoDataLl == null) {
        break missingId;
      }

      id = R.id.cur_city_re_get_location_tv;
      TextView curCityReGetLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (curCityReGetLocationTv == null) {
        break missingId;
      }

      return new SelectCityLocationItemBinding((LinearLayout) rootView, cityItemHintTv,
          curCityNameTv, curCityNoDataLl, curCityReGetLocationTv);
    }
    // getResourceName turns the id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
