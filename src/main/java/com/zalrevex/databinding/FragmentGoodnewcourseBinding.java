/*
 * Binds the fragment_goodnewcourse layout, rooted in a LinearLayout, and exposes two parallel
 * groups. Each group is a LinearLayout, a ViewPager and a PageIndicatorView: layoutCourse with
 * courseViewPager and courseIndicator, and layoutLive with liveViewPager and liveIndicator.
 * inflate builds the tree and delegates to bind, which resolves all six views by id or throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.R;
import com.zalrevex.view.PageIndicatorView;

public final class FragmentGoodnewcourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicatorView courseIndicator;

  @NonNull
  public final ViewPager courseViewPager;

  @NonNull
  public final LinearLayout layoutCourse;

  @NonNull
  public final LinearLayout layoutLive;

  @NonNull
  public final PageIndicatorView liveIndicator;

  @NonNull
  public final ViewPager liveViewPager;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private FragmentGoodnewcourseBinding(@NonNull LinearLayout rootView,
      @NonNull PageIndicatorView courseIndicator, @NonNull ViewPager courseViewPager,
      @NonNull LinearLayout layoutCourse, @NonNull LinearLayout layoutLive,
      @NonNull PageIndicatorView liveIndicator, @NonNull ViewPager liveViewPager) {
    this.rootView = rootView;
    this.courseIndicator = courseIndicator;
    this.courseViewPager = courseViewPager;
    this.layoutCourse = layoutCourse;
    this.layoutLive = layoutLive;
    this.liveIndicator = liveIndicator;
    this.liveViewPager = liveViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodnewcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodnewcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated layout, not the parent, becomes the root passed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_goodnewcourse, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodnewcourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is courseIndicator, courseViewPager, layoutCourse, layoutLive, liveIndicator,
    // liveViewPager. id is overwritten before each search, so after a break it names the view that
    // failed.
    missingId: {
      id = R.id.courseIndicator;
      PageIndicatorView courseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (courseIndicator == null) {
        break missingId;
      }

      id = R.id.courseViewPager;
      ViewPager courseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (courseViewPager == null) {
        break missingId;
      }

      id = R.id.layoutCourse;
      LinearLayout layoutCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourse == null) {
        break missingId;
      }

      id = R.id.layoutLive;
      LinearLayout layoutLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLive == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      PageIndicatorView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.liveViewPager;
      ViewPager liveViewPager = ViewBindings.findChildViewById(rootView, id);
      if (liveViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type; any other root throws
      // ClassCastException here.
      return new FragmentGoodnewcourseBinding((LinearLayout) rootView, courseIndicator,
          courseViewPager, layoutCourse, layoutLive, liveIndicator, liveViewPager);
    }
    // Example: a tree with all course views but no liveIndicator breaks at that check, and the
    // message ends with package:id/liveIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
