/*
 * Keeps typed references to the views of the recruit_term layout, whose root is a
 * ConstraintLayout. An instance comes either from inflate, which builds that layout and passes its
 * root to bind, or from a caller running bind on a view it inflated itself. bind looks up six
 * children by id in a fixed order and throws on the first one absent, so every field of a returned
 * instance is set.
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

public final class RecruitTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout salayLayout;

  @NonNull
  public final TextView tvSalay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkExperience;

  @NonNull
  public final ConstraintLayout workExperienceLayout;

  @NonNull
  public final ConstraintLayout workTimeLayout;

  private RecruitTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout salayLayout, @NonNull TextView tvSalay, @NonNull TextView tvTime,
      @NonNull TextView tvWorkExperience, @NonNull ConstraintLayout workExperienceLayout,
      @NonNull ConstraintLayout workTimeLayout) {
    this.rootView = rootView;
    this.salayLayout = salayLayout;
    this.tvSalay = tvSalay;
    this.tvTime = tvTime;
    this.tvWorkExperience = tvWorkExperience;
    this.workExperienceLayout = workExperienceLayout;
    this.workTimeLayout = workTimeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the layout's own root is returned rather than
    // the parent, while the parent still supplies layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recruit_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitTermBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried. If tvTime
    // is absent, the message names R.id.tvTime and the last three ids are never searched.
    missingId: {
      id = R.id.salayLayout;
      ConstraintLayout salayLayout = ViewBindings.findChildViewById(rootView, id);
      if (salayLayout == null) {
        break missingId;
      }

      id = R.id.tvSalay;
      TextView tvSalay = ViewBindings.findChildViewById(rootView, id);
      if (tvSalay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWorkExperience;
      TextView tvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      id = R.id.workExperienceLayout;
      ConstraintLayout workExperienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceLayout == null) {
        break missingId;
      }

      id = R.id.workTimeLayout;
      ConstraintLayout workTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTimeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RecruitTermBinding((ConstraintLayout) rootView, salayLayout, tvSalay, tvTime,
          tvWorkExperience, workExperienceLayout, workTimeLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
