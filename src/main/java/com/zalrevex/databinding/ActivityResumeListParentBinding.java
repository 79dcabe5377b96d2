/*
 * Wraps the resume-list parent layout: inflate builds the view tree, and bind finds its six
 * required child views by id and stores them in final fields. That layout holds a title bar, a top
 * row with two text views, a swipe-refresh container and a frame layout. bind throws, naming the
 * first id it cannot find, so an instance exists only when all six are present.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityResumeListParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind checks each lookup before
   * calling the private constructor.
   */
  @NonNull
  public final FrameLayout fragmentLiving;

  @NonNull
  public final TextView liveBtn;

  @NonNull
  public final TextView playbackBtn;

  /**
   * The view found under this id must be a SwipeRefreshLayout or a subclass of it, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutLive;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityResumeListParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentLiving, @NonNull TextView liveBtn,
      @NonNull TextView playbackBtn, @NonNull SwipeRefreshLayout swipeRefreshLayoutLive,
      @NonNull TitleBar titleBar, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.fragmentLiving = fragmentLiving;
    this.liveBtn = liveBtn;
    this.playbackBtn = playbackBtn;
    this.swipeRefreshLayoutLive = swipeRefreshLayoutLive;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeListParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by hand, so bind always receives the
    // layout's own root rather than the parent; attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_resume_list_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeListParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it at the missing view. For example, if
    // swipeRefreshLayoutLive is absent, the first three lookups pass, id is
    // R.id.swipeRefreshLayoutLive, and the message names it.
    missingId: {
      id = R.id.fragmentLiving;
      FrameLayout fragmentLiving = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiving == null) {
        break missingId;
      }

      id = R.id.liveBtn;
      TextView liveBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveBtn == null) {
        break missingId;
      }

      id = R.id.playbackBtn;
      TextView playbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (playbackBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutLive;
      SwipeRefreshLayout swipeRefreshLayoutLive = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutLive == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ActivityResumeListParentBinding((ConstraintLayout) rootView, fragmentLiving,
          liveBtn, playbackBtn, swipeRefreshLayoutLive, titleBar, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
