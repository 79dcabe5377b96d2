/*
 * Binds the course introduction layout, rooted at a NestedScrollView, to typed fields for three
 * text views, two ConstraintLayout sections, two dividers, a teacher list, a teacher title, a
 * WebView and two included layouts. bind resolves the twelve views in alphabetical id order, wraps
 * each included layout in its own binding as soon as it is found, and throws on the first view
 * missing. The inflate methods only produce a root view and pass it to bind, so all three entry
 * points share one set of checks.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentCourseIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView buyAlertMsg;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ConstraintLayout layoutCourseTeacher;

  @NonNull
  public final ConstraintLayout layoutTeacher;

  /**
   * Holds the binding of the included top layout rather than the include's root view, and its
   * inner views are reached through it.
   */
  @NonNull
  public final LayoutClassTopBinding layoutTop;

  @NonNull
  public final View line4;

  @NonNull
  public final View line6;

  @NonNull
  public final RecyclerView recyclerViewTeacher;

  @NonNull
  public final LayoutTeacherinfoBinding teacherInfoLayout;

  @NonNull
  public final TextView teacherTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private, and bind is its only caller, so the field values are always views it has just
   * checked.
   */
  private FragmentCourseIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView buyAlertMsg, @NonNull TextView buyTitle, @NonNull TextView courseTitle,
      @NonNull ConstraintLayout layoutCourseTeacher, @NonNull ConstraintLayout layoutTeacher,
      @NonNull LayoutClassTopBinding layoutTop, @NonNull View line4, @NonNull View line6,
      @NonNull RecyclerView recyclerViewTeacher, @NonNull LayoutTeacherinfoBinding teacherInfoLayout,
      @NonNull TextView teacherTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.buyAlertMsg = buyAlertMsg;
    this.buyTitle = buyTitle;
    this.courseTitle = courseTitle;
    this.layoutCourseTeacher = layoutCourseTeacher;
    this.layoutTeacher = layoutTeacher;
    this.layoutTop = layoutTop;
    this.line4 = line4;
    this.line6 = line6;
    this.recyclerViewTeacher = recyclerViewTeacher;
    this.teacherInfoLayout = teacherInfoLayout;
    this.teacherTitle = teacherTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent still shapes its
    // layout params. The attach below happens only when requested.
    View root = inflater.inflate(R.layout.fragment_course_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails the block is left with id naming that
    // view.
    int id;
    missingId: {
      id = R.id.buyAlertMsg;
      TextView buyAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (buyAlertMsg == null) {
        break missingId;
      }

      id = R.id.buyTitle;
      TextView buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.layoutCourseTeacher;
      ConstraintLayout layoutCourseTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseTeacher == null) {
        break missingId;
      }

      id = R.id.layoutTeacher;
      ConstraintLayout layoutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeacher == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so anything thrown by LayoutClassTopBinding.bind comes
      // before line4 and the later views are checked.
      LayoutClassTopBinding binding_layoutTop = LayoutClassTopBinding.bind(layoutTop);

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.recyclerViewTeacher;
      RecyclerView recyclerViewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeacher == null) {
        break missingId;
      }

      id = R.id.teacherInfoLayout;
      View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }
      LayoutTeacherinfoBinding binding_teacherInfoLayout = LayoutTeacherinfoBinding.bind(teacherInfoLayout);

      id = R.id.teacherTitle;
      TextView teacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new FragmentCourseIntroduceBinding((NestedScrollView) rootView, buyAlertMsg, buyTitle,
          courseTitle, layoutCourseTeacher, layoutTeacher, binding_layoutTop, line4, line6,
          recyclerViewTeacher, binding_teacherInfoLayout, teacherTitle, webview);
    }
    // Since the ids are checked alphabetically, if buyTitle and webview were both missing the
    // message names only buyTitle, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
