/*
 * Holds typed references to the views of the activity_staffstudydetails layout. These are a
 * LineChart from the MPAndroidChart library, a RecyclerView inside a SwipeRefreshLayout, a
 * NestedScrollView, several TextView and LinearLayout views, a title bar, and a nested binding for
 * one included layout. Callers get an instance from one of the inflate methods, which inflate the
 * layout and pass its root to bind, or by calling bind on an existing root. bind checks all
 * thirteen children in field order. It builds the holder only when every one is present, and
 * otherwise throws with the id of the first one absent.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityStaffstudydetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCourseStudy;

  /**
   * A binding wrapper for an included layout, whose root is the view found under
   * R.id.layoutNoData.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  /**
   * Declared with the charting library's LineChart type, so the view at R.id.lineChart must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView myCourse;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout showOff;

  @NonNull
  public final RecyclerView studyCourseRv;

  @NonNull
  public final TextView studying;

  @NonNull
  public final SwipeRefreshLayout swipeCourse;

  @NonNull
  public final TextView timeAll;

  @NonNull
  public final TextView timeContinue;

  @NonNull
  public final TextView timeToday;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances exist only after bind has found every one of the fourteen arguments
   * non-null.
   */
  private ActivityStaffstudydetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCourseStudy, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull LineChart lineChart, @NonNull TextView myCourse,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout showOff,
      @NonNull RecyclerView studyCourseRv, @NonNull TextView studying,
      @NonNull SwipeRefreshLayout swipeCourse, @NonNull TextView timeAll,
      @NonNull TextView timeContinue, @NonNull TextView timeToday, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutCourseStudy = layoutCourseStudy;
    this.layoutNoData = layoutNoData;
    this.lineChart = lineChart;
    this.myCourse = myCourse;
    this.nestedScrollView = nestedScrollView;
    this.showOff = showOff;
    this.studyCourseRv = studyCourseRv;
    this.studying = studying;
    this.swipeCourse = swipeCourse;
    this.timeAll = timeAll;
    this.timeContinue = timeContinue;
    this.timeToday = timeToday;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffstudydetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffstudydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; any attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.activity_staffstudydetails, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffstudydetailsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names the exact view that failed.
    int id;
    // Each failed lookup breaks here, jumping past the constructor to the exception; lookups after
    // the first miss never run.
    missingId: {
      id = R.id.layoutCourseStudy;
      LinearLayout layoutCourseStudy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseStudy == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // Kept as a plain View because it is an included layout's root; it is wrapped only once the
      // null check passes.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The wrapper is built before the remaining eleven lookups, so a failure inside it is raised
      // before those views are checked.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.lineChart;
      // If a view with this id exists but is not a LineChart, the generic lookup result fails its
      // cast here with ClassCastException instead of reaching the missing-view path.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.myCourse;
      TextView myCourse = ViewBindings.findChildViewById(rootView, id);
      if (myCourse == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.showOff;
      LinearLayout showOff = ViewBindings.findChildViewById(rootView, id);
      if (showOff == null) {
        break missingId;
      }

      id = R.id.studyCourseRv;
      RecyclerView studyCourseRv = ViewBindings.findChildViewById(rootView, id);
      if (studyCourseRv == null) {
        break missingId;
      }

      id = R.id.studying;
      TextView studying = ViewBindings.findChildViewById(rootView, id);
      if (studying == null) {
        break missingId;
      }

      id = R.id.swipeCourse;
      SwipeRefreshLayout swipeCourse = ViewBindings.findChildViewById(rootView, id);
      if (swipeCourse == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even when all children were found.
      return new ActivityStaffstudydetailsBinding((ConstraintLayout) rootView, layoutCourseStudy,
          binding_layoutNoData, lineChart, myCourse, nestedScrollView, showOff, studyCourseRv,
          studying, swipeCourse, timeAll, timeContinue, timeToday, titleBar);
    }
    // Example: if every view through swipeCourse is found but timeAll is not, id is R.id.timeAll
    // and getResourceName gives package:id/timeAll for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so code that wants to handle a layout
    // mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
