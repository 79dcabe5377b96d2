/*
 * Binds the course comment layout, rooted at a ConstraintLayout, to typed fields for a comment
 * button, two text views, a comment row, a divider, a scroll view, a swipe-refresh container, a
 * comment list and an included no-data section. Instances come only from bind, called directly or
 * through either inflate method. bind looks up the ten views in a fixed order and stops at the
 * first one absent, throwing instead of returning a partial binding.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentCourseCommentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type narrows the ViewBinding contract to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final TextView courseContentCount;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final View lineComment;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutNoDataBinding noDataLayoutComment;

  /**
   * Looked up among the root's descendants by its own id, so it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshComment;

  private FragmentCourseCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComment, @NonNull TextView courseContentCount,
      @NonNull TextView courseTitle, @NonNull LinearLayout layoutComment,
      @NonNull View lineComment, @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutNoDataBinding noDataLayoutComment, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvComment, @NonNull SwipeRefreshLayout swipeRefreshComment) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.courseContentCount = courseContentCount;
    this.courseTitle = courseTitle;
    this.layoutComment = layoutComment;
    this.lineComment = lineComment;
    this.nestedScrollView = nestedScrollView;
    this.noDataLayoutComment = noDataLayoutComment;
    this.rootLayout = rootLayout;
    this.rvComment = rvComment;
    this.swipeRefreshComment = swipeRefreshComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below so the same code serves both cases. With attachToParent
    // true, a null parent makes addView fail.
    View root = inflater.inflate(R.layout.fragment_course_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCommentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the error path, so the return is reached only when
    // all ten views were found.
    missingId: {
      id = R.id.btnComment;
      Button btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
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

      id = R.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.lineComment;
      View lineComment = ViewBindings.findChildViewById(rootView, id);
      if (lineComment == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noDataLayoutComment;
      // Found as a plain View because the included layout is wrapped next by its own binding
      // class.
      View noDataLayoutComment = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayoutComment == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_noDataLayoutComment = LayoutNoDataBinding.bind(noDataLayoutComment);

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.swipeRefreshComment;
      SwipeRefreshLayout swipeRefreshComment = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshComment == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, else it throws
      // ClassCastException.
      return new FragmentCourseCommentBinding((ConstraintLayout) rootView, btnComment,
          courseContentCount, courseTitle, layoutComment, lineComment, nestedScrollView,
          binding_noDataLayoutComment, rootLayout, rvComment, swipeRefreshComment);
    }
    // The id is turned into its resource name so the message names the view, e.g. rvComment,
    // rather than a bare integer. The error is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
