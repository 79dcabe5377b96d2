/*
 * Binds the activity_coursecenter layout, whose five required children include one included layout
 * exposed through its LayoutNoDataBinding. inflate builds the tree with attaching off and passes
 * the root to bind. bind checks the ids in order, wraps the included view, and constructs the
 * binding only when all are found. Otherwise it throws a NullPointerException carrying the first
 * missing id's resource name.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityCoursecenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included layout's binding, not its container view.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoDataCourseCenter;

  @NonNull
  public final FrameLayout personnelFL;

  @NonNull
  public final RadioGroup personnelRG;

  @NonNull
  public final ScrollView scrollViewLeft;

  @NonNull
  public final TitleBar titleBarCourseCenter;

  /**
   * Private; bind is the only caller, and it passes views already checked as non-null.
   */
  private ActivityCoursecenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoDataCourseCenter, @NonNull FrameLayout personnelFL,
      @NonNull RadioGroup personnelRG, @NonNull ScrollView scrollViewLeft,
      @NonNull TitleBar titleBarCourseCenter) {
    this.rootView = rootView;
    this.layoutNoDataCourseCenter = layoutNoDataCourseCenter;
    this.personnelFL = personnelFL;
    this.personnelRG = personnelRG;
    this.scrollViewLeft = scrollViewLeft;
    this.titleBarCourseCenter = titleBarCourseCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursecenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursecenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so bind always receives the
    // inflated root, not parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coursecenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursecenterBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layoutNoDataCourseCenter;
      View layoutNoDataCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataCourseCenter == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, before personnelFL and the later ids are checked.
      LayoutNoDataBinding bindingLayoutNoDataCourseCenter = LayoutNoDataBinding.bind(layoutNoDataCourseCenter);

      id = R.id.personnelFL;
      FrameLayout personnelFL = ViewBindings.findChildViewById(rootView, id);
      if (personnelFL == null) {
        break missingId;
      }

      id = R.id.personnelRG;
      RadioGroup personnelRG = ViewBindings.findChildViewById(rootView, id);
      if (personnelRG == null) {
        break missingId;
      }

      id = R.id.scrollViewLeft;
      ScrollView scrollViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLeft == null) {
        break missingId;
      }

      id = R.id.titleBarCourseCenter;
      TitleBar titleBarCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleBarCourseCenter == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every id has been found.
      return new ActivityCoursecenterBinding((ConstraintLayout) rootView,
          bindingLayoutNoDataCourseCenter, personnelFL, personnelRG, scrollViewLeft,
          titleBarCourseCenter);
    }
    // Converts the id left by the failing check into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
