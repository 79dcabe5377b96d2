/*
 * Binds fragment_recyclerview to typed fields: an included no-data layout, a NestedScrollView, a
 * RecyclerView and a SwipeRefreshLayout (ids recyclerViewCourse and swipeCourse). inflate hands
 * the new root to bind, which looks up each child in turn. It returns a binding only when all are
 * present, and otherwise throws, naming the first missing id.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapped in its own binding class, so the included layout's children are reached through this
   * field's fields rather than directly.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCourse;

  @NonNull
  public final SwipeRefreshLayout swipeCourse;

  private FragmentRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewCourse, @NonNull SwipeRefreshLayout swipeCourse) {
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
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for LayoutParams. Attaching, if asked for, goes through
   * addView, so the returned binding wraps the layout root.
   */
  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both this and swipeCourse are missing, only layoutNoData appears in
      // the error.
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside LayoutNoDataBinding.bind surfaces
      // ahead of a missing nestedScrollView or any later view.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCourse;
      RecyclerView recyclerViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourse == null) {
        break missingId;
      }

      id = R.id.swipeCourse;
      SwipeRefreshLayout swipeCourse = ViewBindings.findChildViewById(rootView, id);
      if (swipeCourse == null) {
        break missingId;
      }

      return new FragmentRecyclerviewBinding((ConstraintLayout) rootView, binding_layoutNoData,
          nestedScrollView, recyclerViewCourse, swipeCourse);
    }
    // id still holds the value set just before the failed lookup, for example R.id.swipeCourse
    // when only that view is absent. getResourceName turns it into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
