/*
 * Wraps the fragment_live_rankinglist layout so callers reach its scroll container and list as
 * typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves the two child views, takes the root itself as the refresh
 * layout, and throws an exception naming the first id it cannot find.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentLiveRankinglistBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollViewRankList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutRankList;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field ever holds null.
   */
  private FragmentLiveRankinglistBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView nestedScrollViewRankList, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutRankList) {
    this.rootView = rootView;
    this.nestedScrollViewRankList = nestedScrollViewRankList;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayoutRankList = swipeRefreshLayoutRankList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRankinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRankinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to it, while false defers
    // attaching so that addView below does it only when asked. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_rankinglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRankinglistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nestedScrollViewRankList;
      NestedScrollView nestedScrollViewRankList = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewRankList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is the refresh layout, so this field and getRoot return the same object. A root
      // of any other type fails the cast with a ClassCastException.
      SwipeRefreshLayout swipeRefreshLayoutRankList = (SwipeRefreshLayout) rootView;

      return new FragmentLiveRankinglistBinding((SwipeRefreshLayout) rootView,
          nestedScrollViewRankList, recyclerView, swipeRefreshLayoutRankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
