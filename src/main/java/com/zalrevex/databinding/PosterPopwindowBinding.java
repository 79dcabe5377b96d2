/*
 * Binds the views of the poster popup layout to typed, final fields so callers can reach them
 * without repeated lookups. A binding comes from inflate, which builds the layout and hands its
 * root to bind, or from bind called directly on a view tree that already exists. bind checks
 * thirty-three child ids in a fixed order and wraps the included share layout in a
 * SharePopwindowBinding. It builds the instance only if every id resolves; otherwise it throws
 * with the name of the first absent id. Each field is set once in the private constructor and
 * cannot change afterwards.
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
import com.zalrevex.view.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PosterPopwindowBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View adBg;

  @NonNull
  public final RoundedImageView appLogo;

  @NonNull
  public final ImageView bgStudy;

  @NonNull
  public final CardView cardViewPoster;

  @NonNull
  public final ConstraintLayout centerLayoutPoster;

  @NonNull
  public final TextView countStudy;

  @NonNull
  public final ImageView iconCover;

  /**
   * The app's own CircleImageView type; the assignment in bind relies on the layout declaring that
   * class for this id.
   */
  @NonNull
  public final CircleImageView iconHead;

  @NonNull
  public final ImageView iconPosterLine;

  @NonNull
  public final ImageView iconTwoCode;

  @NonNull
  public final ImageView iconTwoCodeBg;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutBottomCertEduClockIn;

  @NonNull
  public final ConstraintLayout layoutCenter1;

  @NonNull
  public final ConstraintLayout layoutCenter2;

  @NonNull
  public final ConstraintLayout layoutCenter3;

  @NonNull
  public final ConstraintLayout layoutCenterCertEduClockIn;

  @NonNull
  public final TextView longClickAlert;

  @NonNull
  public final RoundedImageView qrCode;

  /**
   * Holds a nested binding rather than a view; the included layout's views are reached through it,
   * and bind builds it from the view found under R.id.sharePopwindow.
   */
  @NonNull
  public final SharePopwindowBinding sharePopwindow;

  @NonNull
  public final LinearLayout shareRecommend;

  @NonNull
  public final TextView studyContent;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTeacherContentPoster;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleStudyCount;

  @NonNull
  public final TextView tvTrueName;

  @NonNull
  public final TextView tvUnionContent;

  @NonNull
  public final TextView tvUnionGood;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * it only stores references and does no lookups of its own.
   */
  private PosterPopwindowBinding(@NonNull ConstraintLayout rootView, @NonNull View adBg,
      @NonNull RoundedImageView appLogo, @NonNull ImageView bgStudy,
      @NonNull CardView cardViewPoster, @NonNull ConstraintLayout centerLayoutPoster,
      @NonNull TextView countStudy, @NonNull ImageView iconCover,
      @NonNull CircleImageView iconHead, @NonNull ImageView iconPosterLine,
      @NonNull ImageView iconTwoCode, @NonNull ImageView iconTwoCodeBg,
      @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutBottomCertEduClockIn,
      @NonNull ConstraintLayout layoutCenter1, @NonNull ConstraintLayout layoutCenter2,
      @NonNull ConstraintLayout layoutCenter3,
      @NonNull ConstraintLayout layoutCenterCertEduClockIn, @NonNull TextView longClickAlert,
      @NonNull RoundedImageView qrCode, @NonNull SharePopwindowBinding sharePopwindow,
      @NonNull LinearLayout shareRecommend, @NonNull TextView studyContent,
      @NonNull TextView tvRequest, @NonNull TextView tvSubTitle, @NonNull TextView tvTeacher,
      @NonNull TextView tvTeacherContentPoster, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleStudyCount, @NonNull TextView tvTrueName,
      @NonNull TextView tvUnionContent, @NonNull TextView tvUnionGood,
      @NonNull RoundedImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.adBg = adBg;
    this.appLogo = appLogo;
    this.bgStudy = bgStudy;
    this.cardViewPoster = cardViewPoster;
    this.centerLayoutPoster = centerLayoutPoster;
    this.countStudy = countStudy;
    this.iconCover = iconCover;
    this.iconHead = iconHead;
    this.iconPosterLine = iconPosterLine;
    this.iconTwoCode = iconTwoCode;
    this.iconTwoCodeBg = iconTwoCodeBg;
    this.layoutBottom = layoutBottom;
    this.layoutBottomCertEduClockIn = layoutBottomCertEduClockIn;
    this.layoutCenter1 = layoutCenter1;
    this.layoutCenter2 = layoutCenter2;
    this.layoutCenter3 = layoutCenter3;
    this.layoutCenterCertEduClockIn = layoutCenterCertEduClockIn;
    this.longClickAlert = longClickAlert;
    this.qrCode = qrCode;
    this.sharePopwindow = sharePopwindow;
    this.shareRecommend = shareRecommend;
    this.studyContent = studyContent;
    this.tvRequest = tvRequest;
    this.tvSubTitle = tvSubTitle;
    this.tvTeacher = tvTeacher;
    this.tvTeacherContentPoster = tvTeacherContentPoster;
    this.tvTitle = tvTitle;
    this.tvTitleStudyCount = tvTitleStudyCount;
    this.tvTrueName = tvTrueName;
    this.tvUnionContent = tvUnionContent;
    this.tvUnionGood = tvUnionGood;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  /**
   * Returns the ConstraintLayout given to bind; this is the view to add to a window or parent when
   * the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static PosterPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is then called on it;
   * with attachToParent false, parent may be null and only serves inflation.
   */
  @NonNull
  public static PosterPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params and
    // the explicit addView below decides attachment; the returned view is the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.poster_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is missing the root is already
    // attached to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree that holds this layout; rootView must itself be a ConstraintLayout, or
   * the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static PosterPopwindowBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below, so one
    // throw serves every lookup; only a complete set of views reaches the return inside it.
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception reports the first
      // one: if both adBg and userName are missing, the message names adBg.
      id = R.id.adBg;
      View adBg = ViewBindings.findChildViewById(rootView, id);
      if (adBg == null) {
        break missingId;
      }

      id = R.id.appLogo;
      // The result type comes from the declared variable, so a view with this id but of another
      // class fails here with ClassCastException rather than with the missing-id message.
      RoundedImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bgStudy;
      ImageView bgStudy = ViewBindings.findChildViewById(rootView, id);
      if (bgStudy == null) {
        break missingId;
      }

      id = R.id.cardViewPoster;
      CardView cardViewPoster = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPoster == null) {
        break missingId;
      }

      id = R.id.centerLayoutPoster;
      ConstraintLayout centerLayoutPoster = ViewBindings.findChildViewById(rootView, id);
      if (centerLayoutPoster == null) {
        break missingId;
      }

      id = R.id.countStudy;
      TextView countStudy = ViewBindings.findChildViewById(rootView, id);
      if (countStudy == null) {
        break missingId;
      }

      id = R.id.iconCover;
      ImageView iconCover = ViewBindings.findChildViewById(rootView, id);
      if (iconCover == null) {
        break missingId;
      }

      id = R.id.iconHead;
      CircleImageView iconHead = ViewBindings.findChildViewById(rootView, id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.iconPosterLine;
      ImageView iconPosterLine = ViewBindings.findChildViewById(rootView, id);
      if (iconPosterLine == null) {
        break missingId;
      }

      id = R.id.iconTwoCode;
      ImageView iconTwoCode = ViewBindings.findChildViewById(rootView, id);
      if (iconTwoCode == null) {
        break missingId;
      }

      id = R.id.iconTwoCodeBg;
      ImageView iconTwoCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (iconTwoCodeBg == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBottomCertEduClockIn;
      ConstraintLayout layoutBottomCertEduClockIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomCertEduClockIn == null) {
        break missingId;
      }

      id = R.id.layoutCenter1;
      ConstraintLayout layoutCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter1 == null) {
        break missingId;
      }

      id = R.id.layoutCenter2;
      ConstraintLayout layoutCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter2 == null) {
        break missingId;
      }

      id = R.id.layoutCenter3;
      ConstraintLayout layoutCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter3 == null) {
        break missingId;
      }

      id = R.id.layoutCenterCertEduClockIn;
      ConstraintLayout layoutCenterCertEduClockIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenterCertEduClockIn == null) {
        break missingId;
      }

      id = R.id.longClickAlert;
      TextView longClickAlert = ViewBindings.findChildViewById(rootView, id);
      if (longClickAlert == null) {
        break missingId;
      }

      id = R.id.qrCode;
      RoundedImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.sharePopwindow;
      // Looked up as a plain View because only its presence is checked here; the children of the
      // included layout are resolved by SharePopwindowBinding.bind on the next step.
      View sharePopwindow = ViewBindings.findChildViewById(rootView, id);
      if (sharePopwindow == null) {
        break missingId;
      }
      // The nested bind is called before shareRecommend and the later ids are checked, so anything
      // it throws surfaces ahead of a missing-id error for those later views.
      SharePopwindowBinding binding_sharePopwindow = SharePopwindowBinding.bind(sharePopwindow);

      id = R.id.shareRecommend;
      LinearLayout shareRecommend = ViewBindings.findChildViewById(rootView, id);
      if (shareRecommend == null) {
        break missingId;
      }

      id = R.id.studyContent;
      TextView studyContent = ViewBindings.findChildViewById(rootView, id);
      if (studyContent == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTeacherContentPoster;
      TextView tvTeacherContentPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherContentPoster == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleStudyCount;
      TextView tvTitleStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStudyCount == null) {
        break missingId;
      }

      id = R.id.tvTrueName;
      TextView tvTrueName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueName == null) {
        break missingId;
      }

      id = R.id.tvUnionContent;
      TextView tvUnionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionContent == null) {
        break missingId;
      }

      id = R.id.tvUnionGood;
      TextView tvUnionGood = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionGood == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null views; the argument order
      // must match the constructor's parameter order, because many adjacent parameters share a
      // type, such as tvTitle and tvTitleStudyCount, and a swap would still compile.
      return new PosterPopwindowBinding((ConstraintLayout) rootView, adBg, appLogo, bgStudy,
          cardViewPoster, centerLayoutPoster, countStudy, iconCover, iconHead, iconPosterLine,
          iconTwoCode, iconTwoCodeBg, layoutBottom, layoutBottomCertEduClockIn, layoutCenter1,
          layoutCenter2, layoutCenter3, layoutCenterCertEduClockIn, longClickAlert, qrCode,
          binding_sharePopwindow, shareRecommend, studyContent, tvRequest, tvSubTitle, tvTeacher,
          tvTeacherContentPoster, tvTitle, tvTitleStudyCount, tvTrueName, tvUnionContent,
          tvUnionGood, userIcon, userName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing qrCode
    // yields a name ending in id/qrCode and the message stays readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
