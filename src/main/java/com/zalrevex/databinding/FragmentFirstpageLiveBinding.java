/*
 * Binds the fragment_firstpage_live layout, whose root is a CoordinatorLayout. The layout contains
 * an AppBarLayout, a CollapsingToolbarLayout, a Banner, a CardView, a RecyclerView, a TabLayout, a
 * ViewPager and an included search layout. Each inflate overload inflates the layout and calls
 * bind. bind locates the eight children by id, wraps the included search layout in a
 * LayoutSearchBinding, and builds the instance, or throws a NullPointerException naming the first
 * id it could not find. Fields are final and set once, so they point to the views present when
 * bind ran.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class FragmentFirstpageLiveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Wraps the included search layout; its children are reached through this nested binding rather
   * than through separate fields here.
   */
  @NonNull
  public final LayoutSearchBinding includeLayout;

  @NonNull
  public final CardView layoutClassifyHP;

  @NonNull
  public final RecyclerView recyclerViewClassify;

  @NonNull
  public final TabLayout tabLayoutLive;

  @NonNull
  public final ViewPager viewPagerLive;

  private FragmentFirstpageLiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutSearchBinding includeLayout, @NonNull CardView layoutClassifyHP,
      @NonNull RecyclerView recyclerViewClassify, @NonNull TabLayout tabLayoutLive,
      @NonNull ViewPager viewPagerLive) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.includeLayout = includeLayout;
    this.layoutClassifyHP = layoutClassifyHP;
    this.recyclerViewClassify = recyclerViewClassify;
    this.tabLayoutLive = tabLayoutLive;
    this.viewPagerLive = viewPagerLive;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstpageLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstpageLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the layout itself; when attachToParent is
    // true, parent must be non-null because it is used directly.
    View root = inflater.inflate(R.layout.fragment_firstpage_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstpageLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which id is reported when several are missing. app_bar_layout is
    // tested first, so a layout lacking both it and banner names app_bar_layout.
    missingId: {
      // The resource id is app_bar_layout while the field is appBarLayout, so a failure message
      // shows the underscored name. The same holds for collapsing_toolbar below.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Reached only when includeLayout is non-null, so the nested bind never receives null.
      LayoutSearchBinding binding_includeLayout = LayoutSearchBinding.bind(includeLayout);

      id = R.id.layoutClassifyHP;
      CardView layoutClassifyHP = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassifyHP == null) {
        break missingId;
      }

      id = R.id.recyclerViewClassify;
      RecyclerView recyclerViewClassify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClassify == null) {
        break missingId;
      }

      id = R.id.tabLayoutLive;
      TabLayout tabLayoutLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLive == null) {
        break missingId;
      }

      id = R.id.viewPagerLive;
      ViewPager viewPagerLive = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLive == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-id error, if rootView is not a
      // CoordinatorLayout.
      return new FragmentFirstpageLiveBinding((CoordinatorLayout) rootView, appBarLayout, banner,
          collapsingToolbar, binding_includeLayout, layoutClassifyHP, recyclerViewClassify,
          tabLayoutLive, viewPagerLive);
    }
    // The message uses the id of the failed lookup. For example, it ends in
    // package:id/viewPagerLive if only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
