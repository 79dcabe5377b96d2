/*
 * Holds typed references to the views of the activity_stafflist layout. These are a RecyclerView
 * inside a SwipeRefreshLayout and NestedScrollView, a title bar, and two nested bindings for
 * included layouts. The inflate methods create the root and call bind. bind resolves each child in
 * field order, wrapping the two included layouts in their own binding types as it goes. It
 * constructs the holder only if all six children are found, and otherwise throws with the id of
 * the first one that is missing.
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
import com.zalrevex.view.TitleBar;

public final class ActivityStafflistBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding wrappers for included layouts; each one's root is the view found under the matching id
   * in bind.
   */
  @NonNull
  public final LayoutSearchbtnBinding layoutSearchBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityStafflistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchbtnBinding layoutSearchBtn, @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutNoDataBinding noDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutSearchBtn = layoutSearchBtn;
    this.nestedScrollView = nestedScrollView;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStafflistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStafflistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root; attaching, if requested, is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_stafflist, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStafflistBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it pointing at the missing view.
    int id;
    // A failed lookup breaks out of this block, skipping construction and reaching the exception;
    // no later lookups run.
    missingId: {
      id = R.id.layoutSearchBtn;
      // Looked up as a plain View because it is the root of an included layout, which is wrapped
      // after the null check.
      View layoutSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBtn == null) {
        break missingId;
      }
      LayoutSearchbtnBinding binding_layoutSearchBtn = LayoutSearchbtnBinding.bind(layoutSearchBtn);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      // Same pattern as layoutSearchBtn: the included root is null-checked here and wrapped on the
      // next line before recyclerView is looked up.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_noDataLayout = LayoutNoDataBinding.bind(noDataLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityStafflistBinding((ConstraintLayout) rootView, binding_layoutSearchBtn,
          nestedScrollView, binding_noDataLayout, recyclerView, swipeRefreshLayout, titleBar);
    }
    // Example: if both included layouts are found but recyclerView is missing, id is
    // R.id.recyclerView and the message reads "Missing required view with ID: " followed by
    // package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
