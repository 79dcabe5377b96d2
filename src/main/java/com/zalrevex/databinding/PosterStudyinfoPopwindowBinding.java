/*
 * Binds the views of the study-info poster popup layout to typed, final fields, using the same
 * inflate-then-bind path as the other poster binding. bind resolves sixteen child ids in field
 * order and wraps the included share layout as a SharePopwindowBinding. It throws, naming the
 * first id it cannot find, instead of returning a partial binding.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PosterStudyinfoPopwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adBg;

  @NonNull
  public final CardView cardViewPoster;

  @NonNull
  public final ImageView centerLine;

  @NonNull
  public final RoundedImageView headIcon;

  @NonNull
  public final ImageView iconCover;

  @NonNull
  public final LinearLayout layoutStudyInfo;

  @NonNull
  public final LinearLayout layoutStudyTime;

  @NonNull
  public final ImageView logoPoster;

  /**
   * Typed as a plain ImageView here, while the other poster binding types its qrCode as
   * RoundedImageView; each binding casts the same id name to its own layout's class.
   */
  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView qrCodeBg;

  /**
   * Nested binding that bind builds from the view with id shareWXLayout; the included layout's
   * views are reached through it.
   */
  @NonNull
  public final SharePopwindowBinding shareWXLayout;

  @NonNull
  public final TextView studyDayCount;

  @NonNull
  public final TextView timeAll;

  @NonNull
  public final TextView timeContinue;

  @NonNull
  public final TextView timeToday;

  @NonNull
  public final TextView userName;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private PosterStudyinfoPopwindowBinding(@NonNull ConstraintLayout rootView, @NonNull View adBg,
      @NonNull CardView cardViewPoster, @NonNull ImageView centerLine,
      @NonNull RoundedImageView headIcon, @NonNull ImageView iconCover,
      @NonNull LinearLayout layoutStudyInfo, @NonNull LinearLayout layoutStudyTime,
      @NonNull ImageView logoPoster, @NonNull ImageView qrCode, @NonNull ImageView qrCodeBg,
      @NonNull SharePopwindowBinding shareWXLayout, @NonNull TextView studyDayCount,
      @NonNull TextView timeAll, @NonNull TextView timeContinue, @NonNull TextView timeToday,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.adBg = adBg;
    this.cardViewPoster = cardViewPoster;
    this.centerLine = centerLine;
    this.headIcon = headIcon;
    this.iconCover = iconCover;
    this.layoutStudyInfo = layoutStudyInfo;
    this.layoutStudyTime = layoutStudyTime;
    this.logoPoster = logoPoster;
    this.qrCode = qrCode;
    this.qrCodeBg = qrCodeBg;
    this.shareWXLayout = shareWXLayout;
    this.studyDayCount = studyDayCount;
    this.timeAll = timeAll;
    this.timeContinue = timeContinue;
    this.timeToday = timeToday;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterStudyinfoPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; inflation
   * itself never attaches, so the binding's root is the layout root either way.
   */
  @NonNull
  public static PosterStudyinfoPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poster_studyinfo_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException, even after every lookup has passed.
   */
  @NonNull
  public static PosterStudyinfoPopwindowBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error path, where id still holds the id that
    // failed.
    missingId: {
      id = R.id.adBg;
      View adBg = ViewBindings.findChildViewById(rootView, id);
      if (adBg == null) {
        break missingId;
      }

      id = R.id.cardViewPoster;
      CardView cardViewPoster = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPoster == null) {
        break missingId;
      }

      id = R.id.centerLine;
      ImageView centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.headIcon;
      RoundedImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.iconCover;
      ImageView iconCover = ViewBindings.findChildViewById(rootView, id);
      if (iconCover == null) {
        break missingId;
      }

      id = R.id.layoutStudyInfo;
      LinearLayout layoutStudyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyInfo == null) {
        break missingId;
      }

      id = R.id.layoutStudyTime;
      LinearLayout layoutStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyTime == null) {
        break missingId;
      }

      id = R.id.logoPoster;
      ImageView logoPoster = ViewBindings.findChildViewById(rootView, id);
      if (logoPoster == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeBg;
      ImageView qrCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBg == null) {
        break missingId;
      }

      id = R.id.shareWXLayout;
      // Only presence is checked here; SharePopwindowBinding.bind on the next step resolves the
      // included layout's children, before studyDayCount and the time views are looked up.
      View shareWXLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWXLayout == null) {
        break missingId;
      }
      SharePopwindowBinding binding_shareWXLayout = SharePopwindowBinding.bind(shareWXLayout);

      id = R.id.studyDayCount;
      TextView studyDayCount = ViewBindings.findChildViewById(rootView, id);
      if (studyDayCount == null) {
        break missingId;
      }

      id = R.id.timeAll;
      TextView timeAll = ViewBindings.findChildViewById(rootView, id);
      if (timeAll == null) {
        break missingId;
      }

      id = R.id.timeContinue;
      TextView timeContinue = ViewBindings.findChildViewById(rootView, id);
      if (timeContinue == null) {
        break missingId;
      }

      id = R.id.timeToday;
      TextView timeToday = ViewBindings.findChildViewById(rootView, id);
      if (timeToday == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly; the five TextView parameters from
      // studyDayCount to userName would still compile if swapped.
      return new PosterStudyinfoPopwindowBinding((ConstraintLayout) rootView, adBg, cardViewPoster,
          centerLine, headIcon, iconCover, layoutStudyInfo, layoutStudyTime, logoPoster, qrCode,
          qrCodeBg, binding_shareWXLayout, studyDayCount, timeAll, timeContinue, timeToday,
          userName);
    }
    // Converts the failed id to its full resource name for the message, so a missing timeToday
    // gives a name ending in id/timeToday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
