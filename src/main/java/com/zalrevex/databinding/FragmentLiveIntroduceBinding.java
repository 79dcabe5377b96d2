/*
 * Gives typed access to the views of the fragment_live_introduce layout, whose root is a
 * NestedScrollView. Both inflate methods build the tree and call bind. bind casts the root and
 * looks up nine views by id; one of them is the included teacher-info layout, which it wraps in a
 * LayoutTeacherinfoBinding. If any lookup returns null, bind throws a NullPointerException naming
 * the first missing id in field order. Otherwise the returned binding holds fixed references for
 * the life of the object.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentLiveIntroduceBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the incoming view to NestedScrollView, so this field
   * and scrollView point at the same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTeacher;

  @NonNull
  public final TextView courseContentCount;

  @NonNull
  public final TextView courseTitle;

  /**
   * Same object as rootView: bind fills it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding for the included teacher-info layout. Its children are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final LayoutTeacherinfoBinding teacherInfoLayout;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trailCount;

  @NonNull
  public final WebView webViewSummary;

  private FragmentLiveIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayoutTeacher, @NonNull TextView courseContentCount,
      @NonNull TextView courseTitle, @NonNull NestedScrollView scrollView,
      @NonNull LayoutTeacherinfoBinding teacherInfoLayout, @NonNull LinearLayout teacherLayout,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView trailCount,
      @NonNull WebView webViewSummary) {
    this.rootView = rootView;
    this.constraintLayoutTeacher = constraintLayoutTeacher;
    this.courseContentCount = courseContentCount;
    this.courseTitle = courseTitle;
    this.scrollView = scrollView;
    this.teacherInfoLayout = teacherInfoLayout;
    this.teacherLayout = teacherLayout;
    this.time = time;
    this.title = title;
    this.trailCount = trailCount;
    this.webViewSummary = webViewSummary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater returns the layout root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_live_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each null lookup breaks out of this block with id holding the id just tried. The only way
    // out without the exception is the return at the end.
    missingId: {
      id = R.id.constraintLayoutTeacher;
      ConstraintLayout constraintLayoutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTeacher == null) {
        break missingId;
      }

      id = R.id.courseContentCount;
      TextView courseContentCount = ViewBindings.findChildViewById(rootView, id);
      if (courseContentCount == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById skips the view it starts from. A root
      // that is not a NestedScrollView throws ClassCastException here, before the remaining
      // lookups, and id still holds courseTitle.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.teacherInfoLayout;
      View teacherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoLayout == null) {
        break missingId;
      }
      // The include root is wrapped right after its null check. Anything
      // LayoutTeacherinfoBinding.bind does with the include's children happens inside that call,
      // not through this block's exit.
      LayoutTeacherinfoBinding binding_teacherInfoLayout = LayoutTeacherinfoBinding.bind(teacherInfoLayout);

      id = R.id.teacherLayout;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailCount;
      TextView trailCount = ViewBindings.findChildViewById(rootView, id);
      if (trailCount == null) {
        break missingId;
      }

      id = R.id.webViewSummary;
      // Reaching the return below means all nine ids resolved under the root.
      WebView webViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (webViewSummary == null) {
        break missingId;
      }

      return new FragmentLiveIntroduceBinding((NestedScrollView) rootView,
          constraintLayoutTeacher, courseContentCount, courseTitle, scrollView,
          binding_teacherInfoLayout, teacherLayout, time, title, trailCount, webViewSummary);
    }
    // Converts the id left from the failed lookup into its package:type/name string, so the
    // exception message names the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
