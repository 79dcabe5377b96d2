/*
 * Binds the item_class layout, giving typed access to a course title, a line view, a right-side
 * button container, a child RecyclerView and an included button layout. bind finds the included
 * layout's root first and hands it to LayoutButtonWhiteBinding.bind, so the nested binding is
 * built before the remaining lookups here run. Any required view that is absent stops bind with an
 * exception, so a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a View. It is built from the child found under
   * R.id.buttonLayoutWhite.
   */
  @NonNull
  public final LayoutButtonWhiteBinding buttonLayoutWhite;

  @NonNull
  public final View lineClassTitle;

  @NonNull
  public final RecyclerView recyclerViewCourseChild;

  @NonNull
  public final LinearLayout rightButtonLayout;

  @NonNull
  public final TextView titleCourse;

  private ItemClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutButtonWhiteBinding buttonLayoutWhite, @NonNull View lineClassTitle,
      @NonNull RecyclerView recyclerViewCourseChild, @NonNull LinearLayout rightButtonLayout,
      @NonNull TextView titleCourse) {
    this.rootView = rootView;
    this.buttonLayoutWhite = buttonLayoutWhite;
    this.lineClassTitle = lineClassTitle;
    this.recyclerViewCourseChild = recyclerViewCourseChild;
    this.rightButtonLayout = rightButtonLayout;
    this.titleCourse = titleCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups follow field order, and id always holds the lookup in progress, so the exception
    // names the first absent view.
    missingId: {
      id = R.id.buttonLayoutWhite;
      // Looked up as a plain View because only its presence is checked here. Its own children are
      // resolved by the nested bind call.
      View buttonLayoutWhite = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutWhite == null) {
        break missingId;
      }
      // Runs before lineClassTitle and the other lookups, so problems inside the included layout
      // surface first. On success, only this binding, not the raw view, reaches the constructor.
      LayoutButtonWhiteBinding binding_buttonLayoutWhite = LayoutButtonWhiteBinding.bind(buttonLayoutWhite);

      id = R.id.lineClassTitle;
      View lineClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineClassTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewCourseChild;
      RecyclerView recyclerViewCourseChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourseChild == null) {
        break missingId;
      }

      id = R.id.rightButtonLayout;
      LinearLayout rightButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonLayout == null) {
        break missingId;
      }

      id = R.id.titleCourse;
      TextView titleCourse = ViewBindings.findChildViewById(rootView, id);
      if (titleCourse == null) {
        break missingId;
      }

      // Passes the nested binding in place of the included view, and the cast root as rootView.
      return new ItemClassBinding((ConstraintLayout) rootView, binding_buttonLayoutWhite,
          lineClassTitle, recyclerViewCourseChild, rightButtonLayout, titleCourse);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
