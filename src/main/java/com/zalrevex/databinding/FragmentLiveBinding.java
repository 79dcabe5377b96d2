/*
 * Gives typed access to the views of the fragment_live layout, whose root is a ConstraintLayout.
 * The inflate methods build the tree and pass its root to bind. bind looks up five children by id
 * and wraps the included no-data layout in a LayoutNoDataBinding. It returns a binding only if all
 * five were found; otherwise it throws a NullPointerException naming the first missing id, checked
 * in field order.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the include found by id includeNoLayout. Its inner views are reached
   * through it, not as fields of this class.
   */
  @NonNull
  public final LayoutNoDataBinding includeNoLayout;

  @NonNull
  public final NestedScrollView nestedScrollViewLive;

  @NonNull
  public final RecyclerView recyclerLive;

  @NonNull
  public final TextView releaseRecruit;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLive;

  private FragmentLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding includeNoLayout,
      @NonNull NestedScrollView nestedScrollViewLive, @NonNull RecyclerView recyclerLive,
      @NonNull TextView releaseRecruit, @NonNull SwipeRefreshLayout swipeRefreshLive) {
    this.rootView = rootView;
    this.includeNoLayout = includeNoLayout;
    this.nestedScrollViewLive = nestedScrollViewLive;
    this.recyclerLive = recyclerLive;
    this.releaseRecruit = releaseRecruit;
    this.swipeRefreshLive = swipeRefreshLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the layout root, not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Same single-exit pattern: a null lookup breaks here with id set to the view just tried, and
    // the code after the block reports that id.
    missingId: {
      id = R.id.includeNoLayout;
      View includeNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeNoLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so whatever the nested bind does with the include
      // happens even if a later view turns out to be missing.
      LayoutNoDataBinding binding_includeNoLayout = LayoutNoDataBinding.bind(includeNoLayout);

      id = R.id.nestedScrollViewLive;
      NestedScrollView nestedScrollViewLive = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewLive == null) {
        break missingId;
      }

      id = R.id.recyclerLive;
      RecyclerView recyclerLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLive == null) {
        break missingId;
      }

      id = R.id.releaseRecruit;
      TextView releaseRecruit = ViewBindings.findChildViewById(rootView, id);
      if (releaseRecruit == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLive;
      SwipeRefreshLayout swipeRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLive == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; any other root class throws
      // ClassCastException here, after all lookups passed.
      return new FragmentLiveBinding((ConstraintLayout) rootView, binding_includeNoLayout,
          nestedScrollViewLive, recyclerLive, releaseRecruit, swipeRefreshLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
