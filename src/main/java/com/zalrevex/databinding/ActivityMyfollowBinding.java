/*
 * Binds the views of the activity_myfollow layout: inflate builds the tree and hands it to bind.
 * bind checks six required ids in a fixed order and only then builds an instance, so every public
 * field is non-null. A missing id ends bind with an exception that names that id. The root view
 * must be a ConstraintLayout for the final cast to succeed.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityMyfollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuthor;

  @NonNull
  public final Button btnCourse;

  @NonNull
  public final Button btnLive;

  @NonNull
  public final FrameLayout frameLayoutFollow;

  @NonNull
  public final ConstraintLayout layoutFollow;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMyfollowBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAuthor,
      @NonNull Button btnCourse, @NonNull Button btnLive,
      @NonNull FrameLayout frameLayoutFollow, @NonNull ConstraintLayout layoutFollow,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAuthor = btnAuthor;
    this.btnCourse = btnCourse;
    this.btnLive = btnLive;
    this.frameLayoutFollow = frameLayoutFollow;
    this.layoutFollow = layoutFollow;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyfollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it, and keeps the returned view the layout's own root. Attaching happens only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_myfollow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfollowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run from btnAuthor through titleBar. For example, if btnAuthor and btnCourse are
    // found but btnLive is not, the third check breaks out. frameLayoutFollow and the later ids
    // are never looked up, and the message names btnLive's resource.
    missingId: {
      id = R.id.btnAuthor;
      Button btnAuthor = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthor == null) {
        break missingId;
      }

      id = R.id.btnCourse;
      Button btnCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnCourse == null) {
        break missingId;
      }

      id = R.id.btnLive;
      Button btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.frameLayoutFollow;
      FrameLayout frameLayoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFollow == null) {
        break missingId;
      }

      id = R.id.layoutFollow;
      ConstraintLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMyfollowBinding((ConstraintLayout) rootView, btnAuthor, btnCourse,
          btnLive, frameLayoutFollow, layoutFollow, titleBar);
    }
    // id still holds the first missing resource id, because each break happens right after the
    // failed lookup assigned it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
