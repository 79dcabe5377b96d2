/*
 * Holds typed references to the share_popwindow layout: its ConstraintLayout root and four
 * TextViews. inflate inflates that layout and calls bind. bind casts the root, then finds title,
 * tvPoster, tvWeixin and tvWeixinCir in that order, throwing a NullPointerException that names the
 * first id absent.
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

import com.zalrevex.R;

public final class SharePopwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind sets both from the one root view. The root is therefore
   * reachable through this public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvWeixinCir;

  private SharePopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView title, @NonNull TextView tvPoster,
      @NonNull TextView tvWeixin, @NonNull TextView tvWeixinCir) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.title = title;
    this.tvPoster = tvPoster;
    this.tvWeixin = tvWeixin;
    this.tvWeixinCir = tvWeixinCir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; addView attaches it only when asked, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.share_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set by a cast, not a lookup, so it can never break out. A root of another type throws
      // ClassCastException here before any child is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPoster;
      TextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tvWeixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tvWeixinCir;
      TextView tvWeixinCir = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinCir == null) {
        break missingId;
      }

      return new SharePopwindowBinding((ConstraintLayout) rootView, rootLayout, title, tvPoster,
          tvWeixin, tvWeixinCir);
    }
    // id still holds the id of the failed lookup; with tvWeixin absent, the message ends with the
    // resource name of R.id.tvWeixin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
