/*
 * Binds the course ware layout, rooted at a ConstraintLayout, to typed fields for a comment title,
 * a comment list, a swipe-refresh container, a scroll view, a LinearLayout and two included
 * layouts. bind resolves the seven views in order, turns each include into its own binding on the
 * spot, and throws naming the first view absent. Both inflate methods end in bind, so a returned
 * binding always has every field set.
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

public final class FragmentCourseWareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentTitle;

  /**
   * Binding of the included top layout; its inner views are reached through this object, not by id
   * on the root.
   */
  @NonNull
  public final LayoutCoursetopBinding layoutCourseTop;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as LinearLayout although the root is a ConstraintLayout. It is found below the root, so
   * it is not the view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshComment;

  private FragmentCourseWareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentTitle, @NonNull LayoutCoursetopBinding layoutCourseTop,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvComment,
      @NonNull SwipeRefreshLayout swipeRefreshComment) {
    this.rootView = rootView;
    this.commentTitle = commentTitle;
    this.layoutCourseTop = layoutCourseTop;
    this.layoutNoData = layoutNoData;
    this.nestedScrollView = nestedScrollView;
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
  public static FragmentCourseWareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The add below runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseWareBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and goes to the error path with id naming the
    // missing view.
    missingId: {
      id = R.id.commentTitle;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.layoutCourseTop;
      View layoutCourseTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseTop == null) {
        break missingId;
      }
      // Each include is wrapped right after its null check and before the next id is tried, so the
      // constructor receives bindings rather than raw views.
      LayoutCoursetopBinding binding_layoutCourseTop = LayoutCoursetopBinding.bind(layoutCourseTop);

      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new FragmentCourseWareBinding((ConstraintLayout) rootView, commentTitle,
          binding_layoutCourseTop, binding_layoutNoData, nestedScrollView, rootLayout, rvComment,
          swipeRefreshComment);
    }
    // getResourceName turns the integer id into its resource name, so the message names the
    // missing view, such as layoutNoData, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
