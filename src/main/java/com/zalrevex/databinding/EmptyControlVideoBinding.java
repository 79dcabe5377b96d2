/*
 * Binds the empty_control_video layout to a holder with its RelativeLayout root, an ENDownloadView
 * named loading, and a FrameLayout surfaceContainer. inflate builds the tree and passes it to
 * bind. bind resolves the two children by ID, loading first, and throws on the first one missing.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

import moe.codeest.enviews.ENDownloadView;

public final class EmptyControlVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final FrameLayout surfaceContainer;

  private EmptyControlVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ENDownloadView loading, @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.loading = loading;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params; attaching is the explicit addView
    // below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.empty_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyControlVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      // Typed as ENDownloadView, so the view with this ID must be that class or a subclass,
      // otherwise bind throws ClassCastException.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.surface_container;
      // Looked up by R.id.surface_container, only after loading was found; if loading is absent,
      // this lookup never runs.
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new EmptyControlVideoBinding((RelativeLayout) rootView, loading, surfaceContainer);
    }
    // id names whichever lookup broke out: R.id.loading if that view was absent,
    // R.id.surface_container otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
