/*
 * Binds the activity_course_detail layout: inflate builds the view tree and passes its root to
 * bind. bind finds each required child by id and stops with a NullPointerException naming the
 * first absent one. For the two included layouts, bind finds the container view and wraps it in
 * that layout's own binding, so the fields expose BottomCourseBinding and LayoutNoDataBinding
 * instead of raw views. The root must be a ConstraintLayout, as it is cast when the binding is
 * built.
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

public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout rather than its container view, so the views inside
   * are reached through this object. includeNoLayoutClass works the same way.
   */
  @NonNull
  public final BottomCourseBinding bottomLayout;

  @NonNull
  public final SpeedVideoPlayer detailPlayer;

  @NonNull
  public final LayoutNoDataBinding includeNoLayoutClass;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView shareGetIntegral;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout testLooklayoutEnd;

  @NonNull
  public final TextView tvTestLookEnd;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and called only from bind once all ten lookups succeed, so no field is null.
   */
  private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomCourseBinding bottomLayout, @NonNull SpeedVideoPlayer detailPlayer,
      @NonNull LayoutNoDataBinding includeNoLayoutClass,
      @NonNull ConstraintLayout layoutContent, @NonNull View line,
      @NonNull TextView shareGetIntegral, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout testLooklayoutEnd, @NonNull TextView tvTestLookEnd,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.detailPlayer = detailPlayer;
    this.includeNoLayoutClass = includeNoLayoutClass;
    this.layoutContent = layoutContent;
    this.line = line;
    this.shareGetIntegral = shareGetIntegral;
    this.tabLayout = tabLayout;
    this.testLooklayoutEnd = testLooklayoutEnd;
    this.tvTestLookEnd = tvTestLookEnd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off, so the result is the layout root, not parent. parent, if given,
    // only supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The included view is handed to the nested binding's bind at once, before detail_player and
      // the later ids are checked.
      BottomCourseBinding bindingBottomLayout = BottomCourseBinding.bind(bottomLayout);

      // The layout id detail_player is spelled differently from the field detailPlayer, so a
      // search for the field name will not find this id.
      id = R.id.detail_player;
      SpeedVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.includeNoLayoutClass;
      View includeNoLayoutClass = ViewBindings.findChildViewById(rootView, id);
      if (includeNoLayoutClass == null) {
        break missingId;
      }
      LayoutNoDataBinding bindingIncludeNoLayoutClass = LayoutNoDataBinding.bind(includeNoLayoutClass);

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.shareGetIntegral;
      TextView shareGetIntegral = ViewBindings.findChildViewById(rootView, id);
      if (shareGetIntegral == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.testLooklayoutEnd;
      ConstraintLayout testLooklayoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (testLooklayoutEnd == null) {
        break missingId;
      }

      id = R.id.tvTestLookEnd;
      TextView tvTestLookEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTestLookEnd == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the wrapped bindings in place of the views found for bottomLayout and
      // includeNoLayoutClass. rootView is cast only here, after every lookup.
      return new ActivityCourseDetailBinding((ConstraintLayout) rootView, bindingBottomLayout,
          detailPlayer, bindingIncludeNoLayoutClass, layoutContent, line, shareGetIntegral,
          tabLayout, testLooklayoutEnd, tvTestLookEnd, viewPager);
    }
    // Reached only through a break. It turns the id left by the failing check into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
