/*
 * Binds the activity_class_details layout to final fields; the layout holds a SpeedVideoPlayer, a
 * TabLayout, a ViewPager and two included sub-layouts. For each include, bind finds the include's
 * root view and wraps it in BottomCourseBinding or LayoutNoDataBinding. Those two fields therefore
 * hold nested bindings rather than views, and the children of each include are reached through
 * them. Otherwise the flow matches a plain binding: inflate builds the tree, bind resolves the IDs
 * in order, and the first missing one is reported in a NullPointerException.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.R;
import com.zalrevex.view.SpeedVideoPlayer;
import com.google.android.material.tabs.TabLayout;

public final class ActivityClassDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the bottomClass include; its views are reached as bottomClass followed by
   * that binding's own field names.
   */
  @NonNull
  public final BottomCourseBinding bottomClass;

  @NonNull
  public final SpeedVideoPlayer detailPlayer;

  /**
   * Nested binding for the includeNoLayoutClass include, built from that include's root view in
   * bind.
   */
  @NonNull
  public final LayoutNoDataBinding includeNoLayoutClass;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Typed as plain View, so it offers no widget-specific methods without a cast.
   */
  @NonNull
  public final View lineClass;

  @NonNull
  public final TextView shareGetIntegral;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final ViewPager viewPagerClass;

  private ActivityClassDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomCourseBinding bottomClass, @NonNull SpeedVideoPlayer detailPlayer,
      @NonNull LayoutNoDataBinding includeNoLayoutClass, @NonNull ConstraintLayout layoutContent,
      @NonNull View lineClass, @NonNull TextView shareGetIntegral, @NonNull TabLayout tableLayout,
      @NonNull ViewPager viewPagerClass) {
    this.rootView = rootView;
    this.bottomClass = bottomClass;
    this.detailPlayer = detailPlayer;
    this.includeNoLayoutClass = includeNoLayoutClass;
    this.layoutContent = layoutContent;
    this.lineClass = lineClass;
    this.shareGetIntegral = shareGetIntegral;
    this.tableLayout = tableLayout;
    this.viewPagerClass = viewPagerClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the new root. The attaching is done below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.bottomClass;
      // The include is looked up by its own ID as a plain View; its type is whatever the included
      // layout's root is.
      View bottomClass = ViewBindings.findChildViewById(rootView, id);
      if (bottomClass == null) {
        break missingId;
      }
      // The nested bind runs straight away, before the later IDs are checked, so any failure it
      // raises for the include's own views happens here.
      BottomCourseBinding bindingBottomClass = BottomCourseBinding.bind(bottomClass);

      id = R.id.detailPlayer;
      SpeedVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.includeNoLayoutClass;
      View includeNoLayoutClass = ViewBindings.findChildViewById(rootView, id);
      if (includeNoLayoutClass == null) {
        break missingId;
      }
      // Same pattern as bottomClass: locate the include's root, then build its nested binding from
      // it.
      LayoutNoDataBinding bindingIncludeNoLayoutClass = LayoutNoDataBinding.bind(includeNoLayoutClass);

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lineClass;
      View lineClass = ViewBindings.findChildViewById(rootView, id);
      if (lineClass == null) {
        break missingId;
      }

      id = R.id.shareGetIntegral;
      TextView shareGetIntegral = ViewBindings.findChildViewById(rootView, id);
      if (shareGetIntegral == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerClass;
      ViewPager viewPagerClass = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerClass == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw include views, into the constructor.
      return new ActivityClassDetailsBinding((ConstraintLayout) rootView, bindingBottomClass,
          detailPlayer, bindingIncludeNoLayoutClass, layoutContent, lineClass, shareGetIntegral,
          tableLayout, viewPagerClass);
    }
    // Names the failing ID for the message. For a missing include this is the include's own ID,
    // for example one ending in id/bottomClass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
