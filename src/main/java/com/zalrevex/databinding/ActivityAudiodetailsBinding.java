/*
 * Wraps the tree inflated from R.layout.activity_audiodetails and holds a typed reference to each
 * of its fourteen named child views, so callers need no lookups or casts. Both inflate overloads
 * end in bind. bind is the only path to the private constructor, and it throws before construction
 * when any expected child is absent. An instance that exists therefore has every public field set
 * to a view inside the tree returned by getRoot.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.R;
import com.google.android.material.tabs.TabLayout;

/**
 * All fields are final and set once in the constructor, so a binding never switches to other views
 * after bind returns.
 */
public final class ActivityAudiodetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIconCase;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconMusicCase;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final TabLayout introductionTabCourse;

  @NonNull
  public final View line1Course;

  @NonNull
  public final ConstraintLayout musicLayoutCase;

  @NonNull
  public final ImageView playIconCase;

  @NonNull
  public final TextView progressCase;

  @NonNull
  public final TextView shareGetIntegral;

  @NonNull
  public final TextView titleCase;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ViewPager viewPagerCourse;

  /**
   * Stores the references without checking them, so the non-null guarantee on each field rests
   * entirely on bind.
   */
  private ActivityAudiodetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIconCase, @NonNull ImageView cover, @NonNull ImageView iconBack,
      @NonNull ImageView iconMusicCase, @NonNull ImageView iconShare,
      @NonNull TabLayout introductionTabCourse, @NonNull View line1Course,
      @NonNull ConstraintLayout musicLayoutCase, @NonNull ImageView playIconCase,
      @NonNull TextView progressCase, @NonNull TextView shareGetIntegral,
      @NonNull TextView titleCase, @NonNull RelativeLayout topLayout,
      @NonNull ViewPager viewPagerCourse) {
    this.rootView = rootView;
    this.closeIconCase = closeIconCase;
    this.cover = cover;
    this.iconBack = iconBack;
    this.iconMusicCase = iconMusicCase;
    this.iconShare = iconShare;
    this.introductionTabCourse = introductionTabCourse;
    this.line1Course = line1Course;
    this.musicLayoutCase = musicLayoutCase;
    this.playIconCase = playIconCase;
    this.progressCase = progressCase;
    this.shareGetIntegral = shareGetIntegral;
    this.titleCase = titleCase;
    this.topLayout = topLayout;
    this.viewPagerCourse = viewPagerCourse;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast bind applies to
   * its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root and adds it nowhere, so the
   * caller places it.
   */
  @NonNull
  public static ActivityAudiodetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudiodetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false because with true the inflater returns the parent rather than the new root, and bind
    // needs the new root.
    View root = inflater.inflate(R.layout.activity_audiodetails, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, not only one built by inflate, but it must be a ConstraintLayout or the
   * cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityAudiodetailsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out and is reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit. break skips the return and
    // falls through to the throw, with id still holding the failing lookup's id.
    missingId: {
      id = R.id.closeIconCase;
      ImageView closeIconCase = ViewBindings.findChildViewById(rootView, id);
      if (closeIconCase == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconMusicCase;
      ImageView iconMusicCase = ViewBindings.findChildViewById(rootView, id);
      if (iconMusicCase == null) {
        break missingId;
      }

      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a TabLayout fails here
      // with ClassCastException rather than with the missing-view error.
      id = R.id.introductionTabCourse;
      TabLayout introductionTabCourse = ViewBindings.findChildViewById(rootView, id);
      if (introductionTabCourse == null) {
        break missingId;
      }

      id = R.id.line1Course;
      View line1Course = ViewBindings.findChildViewById(rootView, id);
      if (line1Course == null) {
        break missingId;
      }

      id = R.id.musicLayoutCase;
      ConstraintLayout musicLayoutCase = ViewBindings.findChildViewById(rootView, id);
      if (musicLayoutCase == null) {
        break missingId;
      }

      id = R.id.playIconCase;
      ImageView playIconCase = ViewBindings.findChildViewById(rootView, id);
      if (playIconCase == null) {
        break missingId;
      }

      id = R.id.progressCase;
      TextView progressCase = ViewBindings.findChildViewById(rootView, id);
      if (progressCase == null) {
        break missingId;
      }

      id = R.id.shareGetIntegral;
      TextView shareGetIntegral = ViewBindings.findChildViewById(rootView, id);
      if (shareGetIntegral == null) {
        break missingId;
      }

      id = R.id.titleCase;
      TextView titleCase = ViewBindings.findChildViewById(rootView, id);
      if (titleCase == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerCourse;
      ViewPager viewPagerCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCourse == null) {
        break missingId;
      }

      return new ActivityAudiodetailsBinding((ConstraintLayout) rootView, closeIconCase, cover,
          iconBack, iconMusicCase, iconShare, introductionTabCourse, line1Course, musicLayoutCase,
          playIconCase, progressCase, shareGetIntegral, titleCase, topLayout, viewPagerCourse);
    }
    // getResourceName returns the full package:type/entry form, so an absent cover view is
    // reported with a name ending in :id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
