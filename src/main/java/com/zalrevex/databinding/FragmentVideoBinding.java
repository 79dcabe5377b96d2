/*
 * Gives typed access to the eighteen required views of the fragment_video layout: the player view,
 * playback and fullscreen buttons, a seek bar with current and total time labels, loading and
 * progress views, and share and countdown text. Callers either inflate the layout or pass an
 * existing tree to bind. bind resolves each id in turn and either returns a fully populated
 * instance or throws, so a caller never holds a binding with a null field. The instance only holds
 * references; any player or seek-bar behaviour is wired up by whoever uses these fields.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.gensee.view.GSVideoView;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final ImageView fullscreenBtn;

  @NonNull
  public final ImageView fullscreenLivingBtn;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconCover;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final GSVideoView myGSVideoView;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final ImageView playVodBtn;

  @NonNull
  public final TextView playalltime;

  @NonNull
  public final TextView playnowtime;

  @NonNull
  public final SeekBar seekbarplayviedo;

  @NonNull
  public final TextView shareGetIntegral;

  @NonNull
  public final TextView tvCountSub;

  @NonNull
  public final TextView tvPauseing;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (seven
   * ImageViews, six TextViews), so swapping two arguments would still compile but would wire the
   * wrong view to a field; the order here must match the call at the end of bind.
   */
  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDownTime, @NonNull ImageView fullscreenBtn,
      @NonNull ImageView fullscreenLivingBtn, @NonNull ImageView iconBack,
      @NonNull ImageView iconCover, @NonNull ImageView iconPlay, @NonNull ImageView iconShare,
      @NonNull LinearLayout layoutProgress, @NonNull ProgressBar loadingIcon,
      @NonNull GSVideoView myGSVideoView, @NonNull RelativeLayout playLayout,
      @NonNull ImageView playVodBtn, @NonNull TextView playalltime, @NonNull TextView playnowtime,
      @NonNull SeekBar seekbarplayviedo, @NonNull TextView shareGetIntegral,
      @NonNull TextView tvCountSub, @NonNull TextView tvPauseing) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.fullscreenBtn = fullscreenBtn;
    this.fullscreenLivingBtn = fullscreenLivingBtn;
    this.iconBack = iconBack;
    this.iconCover = iconCover;
    this.iconPlay = iconPlay;
    this.iconShare = iconShare;
    this.layoutProgress = layoutProgress;
    this.loadingIcon = loadingIcon;
    this.myGSVideoView = myGSVideoView;
    this.playLayout = playLayout;
    this.playVodBtn = playVodBtn;
    this.playalltime = playalltime;
    this.playnowtime = playnowtime;
    this.seekbarplayviedo = seekbarplayviedo;
    this.shareGetIntegral = shareGetIntegral;
    this.tvCountSub = tvCountSub;
    this.tvPauseing = tvPauseing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind runs on the layout's own root. With
    // attachToParent true, the inflater would return the parent instead. The manual addView below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each id is written to id before its lookup, so when a lookup returns null and breaks out, id
    // names that view. The checks follow the constructor's field order.
    missingId: {
      id = R.id.countDownTime;
      TextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.fullscreenBtn;
      ImageView fullscreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBtn == null) {
        break missingId;
      }

      id = R.id.fullscreenLivingBtn;
      ImageView fullscreenLivingBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLivingBtn == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconCover;
      ImageView iconCover = ViewBindings.findChildViewById(rootView, id);
      if (iconCover == null) {
        break missingId;
      }

      id = R.id.iconPlay;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      // The found view is cast to the declared type on assignment. A view of another class under
      // this id fails with ClassCastException rather than with the missing-view message.
      id = R.id.myGSVideoView;
      GSVideoView myGSVideoView = ViewBindings.findChildViewById(rootView, id);
      if (myGSVideoView == null) {
        break missingId;
      }

      id = R.id.playLayout;
      RelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playVodBtn;
      ImageView playVodBtn = ViewBindings.findChildViewById(rootView, id);
      if (playVodBtn == null) {
        break missingId;
      }

      id = R.id.playalltime;
      TextView playalltime = ViewBindings.findChildViewById(rootView, id);
      if (playalltime == null) {
        break missingId;
      }

      id = R.id.playnowtime;
      TextView playnowtime = ViewBindings.findChildViewById(rootView, id);
      if (playnowtime == null) {
        break missingId;
      }

      id = R.id.seekbarplayviedo;
      SeekBar seekbarplayviedo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarplayviedo == null) {
        break missingId;
      }

      id = R.id.shareGetIntegral;
      TextView shareGetIntegral = ViewBindings.findChildViewById(rootView, id);
      if (shareGetIntegral == null) {
        break missingId;
      }

      id = R.id.tvCountSub;
      TextView tvCountSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSub == null) {
        break missingId;
      }

      id = R.id.tvPauseing;
      TextView tvPauseing = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseing == null) {
        break missingId;
      }

      // Reaching here means all eighteen lookups returned non-null views; the root cast assumes
      // the layout root is a ConstraintLayout.
      return new FragmentVideoBinding((ConstraintLayout) rootView, countDownTime, fullscreenBtn,
          fullscreenLivingBtn, iconBack, iconCover, iconPlay, iconShare, layoutProgress, loadingIcon,
          myGSVideoView, playLayout, playVodBtn, playalltime, playnowtime, seekbarplayviedo,
          shareGetIntegral, tvCountSub, tvPauseing);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example the entry seekbarplayviedo under the id type. The NullPointerException
    // is thrown only after the block is left through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
