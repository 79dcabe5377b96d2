/*
 * Binds the views of the activity_my_recruit layout to typed fields so callers can reach them
 * without their own lookups. A caller can use inflate, which builds the view tree from the layout
 * and passes it to bind, or call bind directly on a tree it already has. bind looks up each
 * required view by id in a fixed order. Only when every lookup succeeds does it call the private
 * constructor, so each public field of a returned binding holds a view. If any id is missing, bind
 * throws instead of returning a partial binding.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.CircleImageView;
import com.zalrevex.view.TitleBar;

public final class ActivityMyRecruitBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout to fill this field, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from the view that bind found under the
   * matching id. The fields are final, so each keeps pointing at that same view for the life of
   * the binding.
   */
  @NonNull
  public final TextView countGet;

  @NonNull
  public final TextView countGetJob;

  @NonNull
  public final TextView countGoodPersonnel;

  @NonNull
  public final TextView countGotResume;

  @NonNull
  public final TextView countRefresh;

  @NonNull
  public final TextView countSubmitJob;

  @NonNull
  public final TextView editEnterPriseInfo;

  @NonNull
  public final ConstraintLayout getResumeLayout;

  @NonNull
  public final CircleImageView iconBoss;

  @NonNull
  public final RelativeLayout layoutCountGetJob;

  @NonNull
  public final RelativeLayout layoutCountGoodPersonnel;

  @NonNull
  public final RelativeLayout layoutCountGotResume;

  @NonNull
  public final RelativeLayout layoutCountSubmitJob;

  @NonNull
  public final View lineMyRecruit;

  @NonNull
  public final View lineMyRecruit2;

  @NonNull
  public final ConstraintLayout managerJobLayout;

  @NonNull
  public final TextView nameBoss;

  @NonNull
  public final TextView nameCompany;

  @NonNull
  public final ConstraintLayout personalLayout;

  @NonNull
  public final ConstraintLayout personalRecommendLayout;

  @NonNull
  public final ConstraintLayout rankLayout;

  @NonNull
  public final TextView releaseRecruit;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null. The constructor only stores its arguments.
   */
  private ActivityMyRecruitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countGet,
      @NonNull TextView countGetJob, @NonNull TextView countGoodPersonnel,
      @NonNull TextView countGotResume, @NonNull TextView countRefresh,
      @NonNull TextView countSubmitJob, @NonNull TextView editEnterPriseInfo,
      @NonNull ConstraintLayout getResumeLayout, @NonNull CircleImageView iconBoss,
      @NonNull RelativeLayout layoutCountGetJob, @NonNull RelativeLayout layoutCountGoodPersonnel,
      @NonNull RelativeLayout layoutCountGotResume, @NonNull RelativeLayout layoutCountSubmitJob,
      @NonNull View lineMyRecruit, @NonNull View lineMyRecruit2,
      @NonNull ConstraintLayout managerJobLayout, @NonNull TextView nameBoss,
      @NonNull TextView nameCompany, @NonNull ConstraintLayout personalLayout,
      @NonNull ConstraintLayout personalRecommendLayout, @NonNull ConstraintLayout rankLayout,
      @NonNull TextView releaseRecruit, @NonNull ConstraintLayout searchLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.countGet = countGet;
    this.countGetJob = countGetJob;
    this.countGoodPersonnel = countGoodPersonnel;
    this.countGotResume = countGotResume;
    this.countRefresh = countRefresh;
    this.countSubmitJob = countSubmitJob;
    this.editEnterPriseInfo = editEnterPriseInfo;
    this.getResumeLayout = getResumeLayout;
    this.iconBoss = iconBoss;
    this.layoutCountGetJob = layoutCountGetJob;
    this.layoutCountGoodPersonnel = layoutCountGoodPersonnel;
    this.layoutCountGotResume = layoutCountGotResume;
    this.layoutCountSubmitJob = layoutCountSubmitJob;
    this.lineMyRecruit = lineMyRecruit;
    this.lineMyRecruit2 = lineMyRecruit2;
    this.managerJobLayout = managerJobLayout;
    this.nameBoss = nameBoss;
    this.nameCompany = nameCompany;
    this.personalLayout = personalLayout;
    this.personalRecommendLayout = personalRecommendLayout;
    this.rankLayout = rankLayout;
    this.releaseRecruit = releaseRecruit;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same ConstraintLayout that bind received; no new view is created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout params from the XML
   * are not applied; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent is used only to build the
    // root's layout params, and inflate returns the layout's own root rather than the parent.
    // Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view. For example, if countGet and countGetJob are found but
   * countGoodPersonnel is absent, the third check breaks out. The lookups from countGotResume
   * onward never run, and the exception names countGoodPersonnel's resource.
   */
  @NonNull
  public static ActivityMyRecruitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below with a
    // single break. The success path returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.countGet;
      // findChildViewById is generic, so its result is cast to TextView at this assignment. A view
      // with this id but of another type throws ClassCastException here instead of returning null.
      TextView countGet = ViewBindings.findChildViewById(rootView, id);
      if (countGet == null) {
        break missingId;
      }

      id = R.id.countGetJob;
      TextView countGetJob = ViewBindings.findChildViewById(rootView, id);
      if (countGetJob == null) {
        break missingId;
      }

      id = R.id.countGoodPersonnel;
      TextView countGoodPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (countGoodPersonnel == null) {
        break missingId;
      }

      id = R.id.countGotResume;
      TextView countGotResume = ViewBindings.findChildViewById(rootView, id);
      if (countGotResume == null) {
        break missingId;
      }

      id = R.id.countRefresh;
      TextView countRefresh = ViewBindings.findChildViewById(rootView, id);
      if (countRefresh == null) {
        break missingId;
      }

      id = R.id.countSubmitJob;
      TextView countSubmitJob = ViewBindings.findChildViewById(rootView, id);
      if (countSubmitJob == null) {
        break missingId;
      }

      id = R.id.editEnterPriseInfo;
      TextView editEnterPriseInfo = ViewBindings.findChildViewById(rootView, id);
      if (editEnterPriseInfo == null) {
        break missingId;
      }

      id = R.id.getResumeLayout;
      ConstraintLayout getResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (getResumeLayout == null) {
        break missingId;
      }

      id = R.id.iconBoss;
      CircleImageView iconBoss = ViewBindings.findChildViewById(rootView, id);
      if (iconBoss == null) {
        break missingId;
      }

      id = R.id.layoutCountGetJob;
      RelativeLayout layoutCountGetJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountGetJob == null) {
        break missingId;
      }

      id = R.id.layoutCountGoodPersonnel;
      RelativeLayout layoutCountGoodPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountGoodPersonnel == null) {
        break missingId;
      }

      id = R.id.layoutCountGotResume;
      RelativeLayout layoutCountGotResume = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountGotResume == null) {
        break missingId;
      }

      id = R.id.layoutCountSubmitJob;
      RelativeLayout layoutCountSubmitJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountSubmitJob == null) {
        break missingId;
      }

      id = R.id.lineMyRecruit;
      View lineMyRecruit = ViewBindings.findChildViewById(rootView, id);
      if (lineMyRecruit == null) {
        break missingId;
      }

      id = R.id.lineMyRecruit2;
      View lineMyRecruit2 = ViewBindings.findChildViewById(rootView, id);
      if (lineMyRecruit2 == null) {
        break missingId;
      }

      id = R.id.managerJobLayout;
      ConstraintLayout managerJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerJobLayout == null) {
        break missingId;
      }

      id = R.id.nameBoss;
      TextView nameBoss = ViewBindings.findChildViewById(rootView, id);
      if (nameBoss == null) {
        break missingId;
      }

      id = R.id.nameCompany;
      TextView nameCompany = ViewBindings.findChildViewById(rootView, id);
      if (nameCompany == null) {
        break missingId;
      }

      id = R.id.personalLayout;
      ConstraintLayout personalLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLayout == null) {
        break missingId;
      }

      id = R.id.personalRecommendLayout;
      ConstraintLayout personalRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalRecommendLayout == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      ConstraintLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.releaseRecruit;
      TextView releaseRecruit = ViewBindings.findChildViewById(rootView, id);
      if (releaseRecruit == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null. The cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new ActivityMyRecruitBinding((ConstraintLayout) rootView, countGet, countGetJob,
          countGoodPersonnel, countGotResume, countRefresh, countSubmitJob, editEnterPriseInfo,
          getResumeLayout, iconBoss, layoutCountGetJob, layoutCountGoodPersonnel,
          layoutCountGotResume, layoutCountSubmitJob, lineMyRecruit, lineMyRecruit2,
          managerJobLayout, nameBoss, nameCompany, personalLayout, personalRecommendLayout,
          rankLayout, releaseRecruit, searchLayout, titleBar);
    }
    // Reached only through a break, when id still holds the resource id of the first lookup that
    // returned null. getResourceName turns it into the full package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
