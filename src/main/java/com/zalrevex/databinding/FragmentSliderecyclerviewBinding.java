/*
 * Gives typed access to the views of the fragment_sliderecyclerview layout: a swipe-refresh
 * container, a nested scroll view, a sliding recycler view and an included no-data layout with its
 * own binding. Both inflate methods end in bind, and callers can also pass bind a view tree they
 * already inflated. bind looks up every required id and builds the one immutable instance, whose
 * getRoot returns the top-level ConstraintLayout for the fragment to show.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.SlideRecyclerView;

public final class FragmentSliderecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included no-data layout in its own binding, so its inner views are reached through
   * this field and not through ids on the root.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SlideRecyclerView recyclerViewCourse;

  @NonNull
  public final SwipeRefreshLayout swipeCourse;

  private FragmentSliderecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull NestedScrollView nestedScrollView,
      @NonNull SlideRecyclerView recyclerViewCourse, @NonNull SwipeRefreshLayout swipeCourse) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCourse = recyclerViewCourse;
    this.swipeCourse = swipeCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is always
    // false here. Attaching is done by hand below, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_sliderecyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and the first null breaks out. Only that id is reported,
    // even if later views are also missing.
    missingId: {
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCourse;
      SlideRecyclerView recyclerViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourse == null) {
        break missingId;
      }

      id = R.id.swipeCourse;
      SwipeRefreshLayout swipeCourse = ViewBindings.findChildViewById(rootView, id);
      if (swipeCourse == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root view throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentSliderecyclerviewBinding((ConstraintLayout) rootView,
          binding_layoutNoData, nestedScrollView, recyclerViewCourse, swipeCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
