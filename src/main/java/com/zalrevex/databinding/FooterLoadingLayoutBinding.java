/*
 * Binds the footer_loading_layout layout, exposing a text view, a progress bar and the root
 * LinearLayout itself. inflate creates the tree and passes it to bind, which looks up the two
 * children by id and reports the first missing one by its resource name.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FooterLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footviewLoadingText;

  @NonNull
  public final ProgressBar footviewProgressBar;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout footviewRootLayout;

  private FooterLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footviewLoadingText, @NonNull ProgressBar footviewProgressBar,
      @NonNull LinearLayout footviewRootLayout) {
    this.rootView = rootView;
    this.footviewLoadingText = footviewLoadingText;
    this.footviewProgressBar = footviewProgressBar;
    this.footviewRootLayout = footviewRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.footview_loading_text;
      TextView footviewLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (footviewLoadingText == null) {
        break missingId;
      }

      id = R.id.footview_progress_bar;
      ProgressBar footviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (footviewProgressBar == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById searches only below the root, so
      // the root is reused through a cast instead; no missing-view check is needed for it.
      LinearLayout footviewRootLayout = (LinearLayout) rootView;

      return new FooterLoadingLayoutBinding((LinearLayout) rootView, footviewLoadingText,
          footviewProgressBar, footviewRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
