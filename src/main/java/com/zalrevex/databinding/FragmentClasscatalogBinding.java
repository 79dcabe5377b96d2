/*
 * Binds the fragment_classcatalog layout: a NestedScrollView root holding two included layouts and
 * a RecyclerView. bind resolves layoutNoData, then layoutTop, then the recycler view. It wraps
 * each included view in its own binding class as soon as that view is found, and throws naming the
 * first id that is absent.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentClasscatalogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Binding for the included layout found under layoutNoData, not the view itself; callers reach
   * that layout's views through it.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LayoutClassTopBinding layoutTop;

  @NonNull
  public final RecyclerView recyclerViewClassCatalog;

  private FragmentClasscatalogBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull LayoutClassTopBinding layoutTop,
      @NonNull RecyclerView recyclerViewClassCatalog) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutTop = layoutTop;
    this.recyclerViewClassCatalog = recyclerViewClassCatalog;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClasscatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClasscatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classcatalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClasscatalogBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Built right after the presence check, so it exists before layoutTop is looked up; if a
      // later lookup fails, any nested binding built so far is simply dropped.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.layoutTop;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutClassTopBinding binding_layoutTop = LayoutClassTopBinding.bind(layoutTop);

      id = R.id.recyclerViewClassCatalog;
      // Unchecked generic cast: a view with this id that is not a RecyclerView throws
      // ClassCastException here instead of the missing-view error.
      RecyclerView recyclerViewClassCatalog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClassCatalog == null) {
        break missingId;
      }

      // The NestedScrollView cast happens last, after every lookup has passed.
      return new FragmentClasscatalogBinding((NestedScrollView) rootView, binding_layoutNoData,
          binding_layoutTop, recyclerViewClassCatalog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
