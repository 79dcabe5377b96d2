/*
 * Turns an inflated resume-details layout into one object whose final fields point straight at its
 * 21 named child views, so callers read each view once instead of searching for it by id again.
 * The static inflate methods build the layout's view tree and hand its root to bind, and bind
 * looks up every required id under that root before it calls the private constructor. An instance
 * therefore exists only once all 21 views are found. The root is kept privately and returned by
 * getRoot, and the caller puts that root on screen.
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

public final class ActivityResumeDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to that class; getRoot returns this
   * same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once, by the constructor that bind calls, and is non-null whenever an
   * instance exists, because bind throws before construction if any id is missing. The fields hold
   * references to views inside the live tree, so changing one changes what is shown.
   */
  @NonNull
  public final TextView addressJob;

  @NonNull
  public final TextView ageUser;

  /**
   * findChildViewById returns its result cast to the receiving variable's type, so the element
   * with this id in the layout must be a CircleImageView or a subclass of it, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView iconHead;

  @NonNull
  public final ImageView iconSex;

  @NonNull
  public final TextView jobExperience;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView nameUser;

  @NonNull
  public final TextView positionJob;

  @NonNull
  public final TextView salaryJob;

  @NonNull
  public final TextView schoolUser;

  @NonNull
  public final TextView sexUser;

  @NonNull
  public final TextView submitResume;

  @NonNull
  public final TextView titleAddressJob;

  /**
   * As with iconHead, the view found under this id must be a TitleBar or a subclass of it.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleJobExpect;

  @NonNull
  public final TextView titleJobExperience;

  @NonNull
  public final TextView titlePositionJob;

  @NonNull
  public final TextView titleSalaryJob;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final HorizontalScrollView userInfoScrollView;

  /**
   * Private, so bind is the only way in; it passes the views in exactly this parameter order, and
   * reordering parameters means editing the call in bind to match.
   */
  private ActivityResumeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressJob, @NonNull TextView ageUser, @NonNull CircleImageView iconHead,
      @NonNull ImageView iconSex, @NonNull TextView jobExperience,
      @NonNull ConstraintLayout layout1, @NonNull View line1, @NonNull TextView nameUser,
      @NonNull TextView positionJob, @NonNull TextView salaryJob, @NonNull TextView schoolUser,
      @NonNull TextView sexUser, @NonNull TextView submitResume, @NonNull TextView titleAddressJob,
      @NonNull TitleBar titleBar, @NonNull TextView titleJobExpect,
      @NonNull TextView titleJobExperience, @NonNull TextView titlePositionJob,
      @NonNull TextView titleSalaryJob, @NonNull LinearLayout userInfoLayout,
      @NonNull HorizontalScrollView userInfoScrollView) {
    this.rootView = rootView;
    this.addressJob = addressJob;
    this.ageUser = ageUser;
    this.iconHead = iconHead;
    this.iconSex = iconSex;
    this.jobExperience = jobExperience;
    this.layout1 = layout1;
    this.line1 = line1;
    this.nameUser = nameUser;
    this.positionJob = positionJob;
    this.salaryJob = salaryJob;
    this.schoolUser = schoolUser;
    this.sexUser = sexUser;
    this.submitResume = submitResume;
    this.titleAddressJob = titleAddressJob;
    this.titleBar = titleBar;
    this.titleJobExpect = titleJobExpect;
    this.titleJobExperience = titleJobExperience;
    this.titlePositionJob = titlePositionJob;
    this.titleSalaryJob = titleSalaryJob;
    this.userInfoLayout = userInfoLayout;
    this.userInfoScrollView = userInfoScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not resolved against any container, and
   * nothing is attached; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityResumeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent rather than the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_resume_details, parent, false);
    // When attachToParent is true, parent must be non-null or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one built by inflate above.
   */
  @NonNull
  public static ActivityResumeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before it searches, and any miss leaves the labeled block, which
    // skips construction with id still set to the missing view. For example, if nameUser is
    // absent, the seven lookups before it succeed, id is R.id.nameUser, and the exception names
    // that id. Views are checked in this order, so only the first missing one is reported.
    missingId: {
      id = R.id.addressJob;
      TextView addressJob = ViewBindings.findChildViewById(rootView, id);
      if (addressJob == null) {
        break missingId;
      }

      id = R.id.ageUser;
      TextView ageUser = ViewBindings.findChildViewById(rootView, id);
      if (ageUser == null) {
        break missingId;
      }

      id = R.id.iconHead;
      CircleImageView iconHead = ViewBindings.findChildViewById(rootView, id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.iconSex;
      ImageView iconSex = ViewBindings.findChildViewById(rootView, id);
      if (iconSex == null) {
        break missingId;
      }

      id = R.id.jobExperience;
      TextView jobExperience = ViewBindings.findChildViewById(rootView, id);
      if (jobExperience == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nameUser;
      TextView nameUser = ViewBindings.findChildViewById(rootView, id);
      if (nameUser == null) {
        break missingId;
      }

      id = R.id.positionJob;
      TextView positionJob = ViewBindings.findChildViewById(rootView, id);
      if (positionJob == null) {
        break missingId;
      }

      id = R.id.salaryJob;
      TextView salaryJob = ViewBindings.findChildViewById(rootView, id);
      if (salaryJob == null) {
        break missingId;
      }

      id = R.id.schoolUser;
      TextView schoolUser = ViewBindings.findChildViewById(rootView, id);
      if (schoolUser == null) {
        break missingId;
      }

      id = R.id.sexUser;
      TextView sexUser = ViewBindings.findChildViewById(rootView, id);
      if (sexUser == null) {
        break missingId;
      }

      id = R.id.submitResume;
      TextView submitResume = ViewBindings.findChildViewById(rootView, id);
      if (submitResume == null) {
        break missingId;
      }

      id = R.id.titleAddressJob;
      TextView titleAddressJob = ViewBindings.findChildViewById(rootView, id);
      if (titleAddressJob == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleJobExpect;
      TextView titleJobExpect = ViewBindings.findChildViewById(rootView, id);
      if (titleJobExpect == null) {
        break missingId;
      }

      id = R.id.titleJobExperience;
      TextView titleJobExperience = ViewBindings.findChildViewById(rootView, id);
      if (titleJobExperience == null) {
        break missingId;
      }

      id = R.id.titlePositionJob;
      TextView titlePositionJob = ViewBindings.findChildViewById(rootView, id);
      if (titlePositionJob == null) {
        break missingId;
      }

      id = R.id.titleSalaryJob;
      TextView titleSalaryJob = ViewBindings.findChildViewById(rootView, id);
      if (titleSalaryJob == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userInfoScrollView;
      HorizontalScrollView userInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoScrollView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityResumeDetailsBinding((ConstraintLayout) rootView, addressJob, ageUser,
          iconHead, iconSex, jobExperience, layout1, line1, nameUser, positionJob, salaryJob,
          schoolUser, sexUser, submitResume, titleAddressJob, titleBar, titleJobExpect,
          titleJobExperience, titlePositionJob, titleSalaryJob, userInfoLayout, userInfoScrollView);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name for the
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
