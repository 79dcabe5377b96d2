/*
 * Binds the fragment_personnel_store layout: a ConstraintLayout root holding a refresh layout, a
 * scroll view, a list, a plain ConstraintLayout, and two included sub-layouts that get their own
 * binding objects. Inflation hands the tree to bind, which looks up the six children in a fixed
 * order. It wraps each include by passing the found view to that binding's bind, and throws an
 * exception naming the first absent id.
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

public final class FragmentPersonnelStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a view; bind builds it from the included view found
   * under this id.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout layoutRecruitTerm;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecruitTermBinding recruitTerm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPersonnelStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull ConstraintLayout layoutRecruitTerm,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecruitTermBinding recruitTerm,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutRecruitTerm = layoutRecruitTerm;
    this.nestedScrollView = nestedScrollView;
    this.recruitTerm = recruitTerm;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonnelStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonnelStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params, while attaching is left to
    // addView. addView throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_personnel_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonnelStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The include's root is first found as a plain View and only then wrapped, so a missing
      // include is reported by this layout's own id. If a later lookup fails, this nested binding
      // is simply dropped.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.layoutRecruitTerm;
      ConstraintLayout layoutRecruitTerm = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecruitTerm == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recruitTerm;
      View recruitTerm = ViewBindings.findChildViewById(rootView, id);
      if (recruitTerm == null) {
        break missingId;
      }
      // The second include is handled the same way, and it is wrapped before the list and refresh
      // layout are looked up.
      RecruitTermBinding binding_recruitTerm = RecruitTermBinding.bind(recruitTerm);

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

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException. The
      // constructor receives the nested bindings, not the raw include views.
      return new FragmentPersonnelStoreBinding((ConstraintLayout) rootView, binding_layoutNoData,
          layoutRecruitTerm, nestedScrollView, binding_recruitTerm, recyclerView, swipeRefreshLayout);
    }
    // For example, when recruitTerm is absent, id still holds R.id.recruitTerm at the break, so
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
