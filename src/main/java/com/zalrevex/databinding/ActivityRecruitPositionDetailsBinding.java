/*
 * Turns the activity_recruit_position_details layout into a typed object that holds its root
 * ConstraintLayout and twenty child views as final fields. Both inflate overloads build the view
 * tree and pass its root to bind, which finds each child by id in a fixed alphabetical order and
 * hands them all to the private constructor. Callers use the public fields for the views and
 * getRoot for the tree. If any id is absent, bind throws instead of returning, so an instance
 * always has every field set.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.CircleImageView;
import com.zalrevex.view.TitleBar;

/**
 * Instances come only from bind, so each public field refers to a view already found under the
 * same root, and no field is reassigned.
 */
public final class ActivityRecruitPositionDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressRecruit;

  @NonNull
  public final TextView applicationTerm;

  @NonNull
  public final TextView applicationTermTitle;

  @NonNull
  public final TextView compamyIntroduction;

  @NonNull
  public final ImageView compamyIntroductionIcon;

  @NonNull
  public final TextView compamyIntroductionTitle;

  @NonNull
  public final CircleImageView iconUserRecruit;

  @NonNull
  public final TextView jobIntroduce;

  @NonNull
  public final TextView jobIntroduceTitle;

  @NonNull
  public final ConstraintLayout layoutEnperprise;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameBoss;

  @NonNull
  public final TextView nameCompany;

  @NonNull
  public final ImageView rightJiantouCompany;

  @NonNull
  public final TextView salayJob;

  @NonNull
  public final HorizontalScrollView scrollviewUserInfo;

  @NonNull
  public final TextView submitResume;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleJob;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Private so that bind is the only place an instance is built. The parameter order must match
   * the arguments in bind's return statement exactly, because many parameters share a type and a
   * swap would still compile.
   */
  private ActivityRecruitPositionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressRecruit, @NonNull TextView applicationTerm,
      @NonNull TextView applicationTermTitle, @NonNull TextView compamyIntroduction,
      @NonNull ImageView compamyIntroductionIcon, @NonNull TextView compamyIntroductionTitle,
      @NonNull CircleImageView iconUserRecruit, @NonNull TextView jobIntroduce,
      @NonNull TextView jobIntroduceTitle, @NonNull ConstraintLayout layoutEnperprise,
      @NonNull View line, @NonNull TextView nameBoss, @NonNull TextView nameCompany,
      @NonNull ImageView rightJiantouCompany, @NonNull TextView salayJob,
      @NonNull HorizontalScrollView scrollviewUserInfo, @NonNull TextView submitResume,
      @NonNull TitleBar titleBar, @NonNull TextView titleJob, @NonNull LinearLayout userInfoLayout) {
    this.rootView = rootView;
    this.addressRecruit = addressRecruit;
    this.applicationTerm = applicationTerm;
    this.applicationTermTitle = applicationTermTitle;
    this.compamyIntroduction = compamyIntroduction;
    this.compamyIntroductionIcon = compamyIntroductionIcon;
    this.compamyIntroductionTitle = compamyIntroductionTitle;
    this.iconUserRecruit = iconUserRecruit;
    this.jobIntroduce = jobIntroduce;
    this.jobIntroduceTitle = jobIntroduceTitle;
    this.layoutEnperprise = layoutEnperprise;
    this.line = line;
    this.nameBoss = nameBoss;
    this.nameCompany = nameCompany;
    this.rightJiantouCompany = rightJiantouCompany;
    this.salayJob = salayJob;
    this.scrollviewUserInfo = scrollviewUserInfo;
    this.submitResume = submitResume;
    this.titleBar = titleBar;
    this.titleJob = titleJob;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitPositionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build the root's layout parameters from,
    // so the root comes back without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitPositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here on purpose. The parent is used only to build layout parameters, and the
    // call returns the inflated root itself, which bind needs. Attaching at this point would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_recruit_position_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitPositionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id is set
    // before each lookup, so after a break it still holds the id that was not found. Lookups stop
    // at the first miss, so only that one is reported: if addressRecruit is found but
    // applicationTerm is not, id equals R.id.applicationTerm when the block exits.
    missingId: {
      id = R.id.addressRecruit;
      // The result is cast to the variable's type, so a view with this id but of another class
      // fails here with a ClassCastException rather than at the null check.
      TextView addressRecruit = ViewBindings.findChildViewById(rootView, id);
      if (addressRecruit == null) {
        break missingId;
      }

      id = R.id.applicationTerm;
      TextView applicationTerm = ViewBindings.findChildViewById(rootView, id);
      if (applicationTerm == null) {
        break missingId;
      }

      id = R.id.applicationTermTitle;
      TextView applicationTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (applicationTermTitle == null) {
        break missingId;
      }

      id = R.id.compamyIntroduction;
      TextView compamyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (compamyIntroduction == null) {
        break missingId;
      }

      id = R.id.compamyIntroductionIcon;
      ImageView compamyIntroductionIcon = ViewBindings.findChildViewById(rootView, id);
      if (compamyIntroductionIcon == null) {
        break missingId;
      }

      id = R.id.compamyIntroductionTitle;
      TextView compamyIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (compamyIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.iconUserRecruit;
      CircleImageView iconUserRecruit = ViewBindings.findChildViewById(rootView, id);
      if (iconUserRecruit == null) {
        break missingId;
      }

      id = R.id.jobIntroduce;
      TextView jobIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (jobIntroduce == null) {
        break missingId;
      }

      id = R.id.jobIntroduceTitle;
      TextView jobIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.layoutEnperprise;
      ConstraintLayout layoutEnperprise = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnperprise == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.rightJiantouCompany;
      ImageView rightJiantouCompany = ViewBindings.findChildViewById(rootView, id);
      if (rightJiantouCompany == null) {
        break missingId;
      }

      id = R.id.salayJob;
      TextView salayJob = ViewBindings.findChildViewById(rootView, id);
      if (salayJob == null) {
        break missingId;
      }

      id = R.id.scrollviewUserInfo;
      HorizontalScrollView scrollviewUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewUserInfo == null) {
        break missingId;
      }

      id = R.id.submitResume;
      TextView submitResume = ViewBindings.findChildViewById(rootView, id);
      if (submitResume == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleJob;
      TextView titleJob = ViewBindings.findChildViewById(rootView, id);
      if (titleJob == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Reaching this point means every lookup succeeded. rootView is cast to ConstraintLayout, so
      // a tree whose root is another class throws ClassCastException.
      return new ActivityRecruitPositionDetailsBinding((ConstraintLayout) rootView, addressRecruit,
          applicationTerm, applicationTermTitle, compamyIntroduction, compamyIntroductionIcon,
          compamyIntroductionTitle, iconUserRecruit, jobIntroduce, jobIntroduceTitle,
          layoutEnperprise, line, nameBoss, nameCompany, rightJiantouCompany, salayJob,
          scrollviewUserInfo, submitResume, titleBar, titleJob, userInfoLayout);
    }
    // Turns the numeric id into its resource name in the form package:id/entry. In the case traced
    // above, the name ends in id/applicationTerm.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
