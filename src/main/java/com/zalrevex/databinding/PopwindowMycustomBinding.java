/*
 * Binds the popwindow_mycustom layout, a CardView root with ten required children exposed as
 * public final fields. It looks up the same ten ids with the same view types, in the same order,
 * as PopwindowMyBinding, and differs only in the layout its inflate uses. Either inflate overload
 * builds the tree and passes it to bind. bind stops at the first absent view and throws with that
 * view's resource name, so any binding it returns has every field non-null.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class PopwindowMycustomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomLayoutDialog;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final LinearLayout layoutMyCustom;

  @NonNull
  public final TextView msgPopwindow;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final TextView titlePopWindow;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final LinearLayout tvCancleLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Reached only from bind, once every lookup has found its view.
   */
  private PopwindowMycustomBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bottomLayoutDialog, @NonNull TextView currentProgress,
      @NonNull LinearLayout layoutMyCustom, @NonNull TextView msgPopwindow,
      @NonNull SeekBar seekBar, @NonNull LinearLayout seekBarLayout,
      @NonNull TextView titlePopWindow, @NonNull TextView tvCancle,
      @NonNull LinearLayout tvCancleLayout, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bottomLayoutDialog = bottomLayoutDialog;
    this.currentProgress = currentProgress;
    this.layoutMyCustom = layoutMyCustom;
    this.msgPopwindow = msgPopwindow;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.titlePopWindow = titlePopWindow;
    this.tvCancle = tvCancle;
    this.tvCancleLayout = tvCancleLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMycustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMycustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated root itself, which bind must receive;
    // a non-null parent is required only when attachToParent is true, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.popwindow_mycustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMycustomBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out with id still naming that view: if tvCancleLayout is the first
    // one absent, id is R.id.tvCancleLayout, tvConfirm is never looked up, and the constructor
    // below is skipped.
    missingId: {
      id = R.id.bottomLayoutDialog;
      LinearLayout bottomLayoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutDialog == null) {
        break missingId;
      }

      id = R.id.currentProgress;
      TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.layoutMyCustom;
      LinearLayout layoutMyCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCustom == null) {
        break missingId;
      }

      id = R.id.msgPopwindow;
      TextView msgPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (msgPopwindow == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      LinearLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.titlePopWindow;
      TextView titlePopWindow = ViewBindings.findChildViewById(rootView, id);
      if (titlePopWindow == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvCancleLayout;
      LinearLayout tvCancleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // If the layout's root is not a CardView, this cast throws ClassCastException instead of the
      // missing-view error.
      return new PopwindowMycustomBinding((CardView) rootView, bottomLayoutDialog, currentProgress,
          layoutMyCustom, msgPopwindow, seekBar, seekBarLayout, titlePopWindow, tvCancle,
          tvCancleLayout, tvConfirm);
    }
    // Converts the failing id to its resource name for the message; a NullPointerException is
    // thrown even though nothing here was dereferenced as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
