/*
 * Binds the activity_cityselect layout's eight child views to final fields; among them are two
 * ListViews, a search EditText and a LetterListView. inflate creates the tree and passes its root
 * to bind. bind resolves each ID in turn and either builds the object or throws, naming the first
 * missing ID. The root is a LinearLayout, and snake_case IDs from the layout appear as camelCase
 * fields, so no_search_result_tv becomes noSearchResultTv.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.cityselect.LetterListView;

public final class ActivityCityselectBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; a tree whose top view is another
   * type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView noSearchResultTv;

  @NonNull
  public final ListView searchCityLv;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final EditText searchLocateContentEt;

  @NonNull
  public final ConstraintLayout toolBarFl;

  @NonNull
  public final LetterListView totalCityLettersLv;

  @NonNull
  public final ListView totalCityLv;

  /**
   * Only bind calls this, after checking every view for null, so each field is set once and is
   * never null.
   */
  private ActivityCityselectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull TextView noSearchResultTv,
      @NonNull ListView searchCityLv, @NonNull ConstraintLayout searchLayout,
      @NonNull EditText searchLocateContentEt, @NonNull ConstraintLayout toolBarFl,
      @NonNull LetterListView totalCityLettersLv, @NonNull ListView totalCityLv) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.noSearchResultTv = noSearchResultTv;
    this.searchCityLv = searchCityLv;
    this.searchLayout = searchLayout;
    this.searchLocateContentEt = searchLocateContentEt;
    this.toolBarFl = toolBarFl;
    this.totalCityLettersLv = totalCityLettersLv;
    this.totalCityLv = totalCityLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until a caller adds
   * it to a container.
   */
  @NonNull
  public static ActivityCityselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root rather than parent. parent, if given,
    // only supplies layout params. The addView below does the attaching and throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_cityselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityselectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that was
    // null. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.no_search_result_tv;
      TextView noSearchResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultTv == null) {
        break missingId;
      }

      id = R.id.search_city_lv;
      ListView searchCityLv = ViewBindings.findChildViewById(rootView, id);
      if (searchCityLv == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_locate_content_et;
      EditText searchLocateContentEt = ViewBindings.findChildViewById(rootView, id);
      if (searchLocateContentEt == null) {
        break missingId;
      }

      id = R.id.tool_bar_fl;
      ConstraintLayout toolBarFl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFl == null) {
        break missingId;
      }

      id = R.id.total_city_letters_lv;
      // LetterListView is an app widget type; the generic lookup is cast to it on assignment, so a
      // different class under this ID throws ClassCastException.
      LetterListView totalCityLettersLv = ViewBindings.findChildViewById(rootView, id);
      if (totalCityLettersLv == null) {
        break missingId;
      }

      id = R.id.total_city_lv;
      ListView totalCityLv = ViewBindings.findChildViewById(rootView, id);
      if (totalCityLv == null) {
        break missingId;
      }

      // All eight views were found. The LinearLayout cast assumes rootView came from this layout.
      return new ActivityCityselectBinding((LinearLayout) rootView, backLayout, noSearchResultTv,
          searchCityLv, searchLayout, searchLocateContentEt, toolBarFl, totalCityLettersLv,
          totalCityLv);
    }
    // The message carries the failing resource name, for example one ending in id/search_city_lv
    // if that list is absent, since that is the ID the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
