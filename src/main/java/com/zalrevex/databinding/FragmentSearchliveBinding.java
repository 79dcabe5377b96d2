/*
 * Binds fragment_searchlive, whose root is a LinearLayout, to fields for a TabLayout and a
 * ViewPager. Unlike the other bindings here, the root also fills a second public field,
 * layoutSearchLive, so that field and getRoot return the same object.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchliveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSearchLive;

  @NonNull
  public final TabLayout tabLayoutLive;

  @NonNull
  public final ViewPager viewPagerLive;

  private FragmentSearchliveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSearchLive, @NonNull TabLayout tabLayoutLive,
      @NonNull ViewPager viewPagerLive) {
    this.rootView = rootView;
    this.layoutSearchLive = layoutSearchLive;
    this.tabLayoutLive = tabLayoutLive;
    this.viewPagerLive = viewPagerLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_searchlive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchliveBinding bind(@NonNull View rootView) {
    // The root itself is this LinearLayout, so no lookup is needed. This cast runs before any
    // child check, so a root of another type fails with ClassCastException even if a child is also
    // missing.
    LinearLayout layoutSearchLive = (LinearLayout) rootView;

    int id;
    // Checks tabLayoutLive, then viewPagerLive. The first one absent leaves its id in id and
    // breaks to the error path.
    missingId: {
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

      return new FragmentSearchliveBinding((LinearLayout) rootView, layoutSearchLive, tabLayoutLive,
          viewPagerLive);
    }
    // Missing views surface as NullPointerException carrying the resource name, for example the
    // name of R.id.viewPagerLive when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
