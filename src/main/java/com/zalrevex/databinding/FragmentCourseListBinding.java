/*
 * Binds the course list layout, rooted at a ConstraintLayout, to a TabLayout, a ViewPager and a
 * divider view. bind checks the three views in order and throws, naming the first absent one.
 * Otherwise it returns a binding whose fields are all set.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineTab;

  @NonNull
  public final TabLayout tabLayoutCourseClassify;

  @NonNull
  public final ViewPager viewPagerCourseClassify;

  /**
   * Private so that a binding exists only after bind has found all three views.
   */
  private FragmentCourseListBinding(@NonNull ConstraintLayout rootView, @NonNull View lineTab,
      @NonNull TabLayout tabLayoutCourseClassify, @NonNull ViewPager viewPagerCourseClassify) {
    this.rootView = rootView;
    this.lineTab = lineTab;
    this.tabLayoutCourseClassify = tabLayoutCourseClassify;
    this.viewPagerCourseClassify = viewPagerCourseClassify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that a failed one can be named after the break.
    int id;
    missingId: {
      id = R.id.lineTab;
      View lineTab = ViewBindings.findChildViewById(rootView, id);
      if (lineTab == null) {
        break missingId;
      }

      id = R.id.tabLayoutCourseClassify;
      TabLayout tabLayoutCourseClassify = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCourseClassify == null) {
        break missingId;
      }

      id = R.id.viewPagerCourseClassify;
      ViewPager viewPagerCourseClassify = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCourseClassify == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new FragmentCourseListBinding((ConstraintLayout) rootView, lineTab,
          tabLayoutCourseClassify, viewPagerCourseClassify);
    }
    // For example, if only viewPagerCourseClassify is missing, the first two lookups succeed, id
    // holds its id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
