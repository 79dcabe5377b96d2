/*
 * Binds the views of the activity_freecourse layout to typed fields, so callers reach them without
 * doing their own lookups. Callers start from one of the two inflate methods, or call bind
 * directly when they already hold an inflated view. Both inflate paths end in bind. bind finds
 * each of six required children by id and either builds the object or throws, naming the first id
 * it could not find. The layoutNoData child is kept as its own LayoutNoDataBinding rather than as
 * a bare view.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityFreecourseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding that bind builds from the view with id layoutNoData, so that view's own
   * children are reached through this field.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final FrameLayout personnelFL;

  @NonNull
  public final RecyclerView recyclerViewClassify;

  @NonNull
  public final NestedScrollView scrollViewLeft;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  private ActivityFreecourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull FrameLayout personnelFL,
      @NonNull RecyclerView recyclerViewClassify, @NonNull NestedScrollView scrollViewLeft,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.personnelFL = personnelFL;
    this.recyclerViewClassify = recyclerViewClassify;
    this.scrollViewLeft = scrollViewLeft;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreecourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreecourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout parameters from parent without adding the view
    // to it. The add happens below only when asked for, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_freecourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreecourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block ends either at the return, once all six views are found, or at a break
    // that leaves id holding the failed lookup.
    missingId: {
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutNoDataBinding bindingLayoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.personnelFL;
      FrameLayout personnelFL = ViewBindings.findChildViewById(rootView, id);
      if (personnelFL == null) {
        break missingId;
      }

      id = R.id.recyclerViewClassify;
      RecyclerView recyclerViewClassify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClassify == null) {
        break missingId;
      }

      id = R.id.scrollViewLeft;
      NestedScrollView scrollViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLeft == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast means rootView must itself be a ConstraintLayout, or a ClassCastException follows
      // instead of the missing-view message.
      return new ActivityFreecourseBinding((ConstraintLayout) rootView, bindingLayoutNoData,
          personnelFL, recyclerViewClassify, scrollViewLeft, swipeRefresh, titleBar);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing swipeRefresh is
    // reported as com.zalrevex:id/swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
