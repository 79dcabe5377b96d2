/*
 * Wraps item_course_catalog, whose ConstraintLayout root holds two text views. inflate builds the
 * tree and passes it to bind, which casts the root, looks up both text views and fails with the
 * first missing id.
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

public final class ItemCourseCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutCourseCatalogItem;

  @NonNull
  public final TextView timeCourseCatalog;

  @NonNull
  public final TextView titleCourseCatalog;

  private ItemCourseCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCourseCatalogItem, @NonNull TextView timeCourseCatalog,
      @NonNull TextView titleCourseCatalog) {
    this.rootView = rootView;
    this.layoutCourseCatalogItem = layoutCourseCatalogItem;
    this.timeCourseCatalog = timeCourseCatalog;
    this.titleCourseCatalog = titleCourseCatalog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root for that parent yet
    // return the root itself; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_course_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCatalogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast throws ClassCastException if the view was not inflated from a layout with a
      // ConstraintLayout root.
      ConstraintLayout layoutCourseCatalogItem = (ConstraintLayout) rootView;

      id = R.id.timeCourseCatalog;
      TextView timeCourseCatalog = ViewBindings.findChildViewById(rootView, id);
      if (timeCourseCatalog == null) {
        break missingId;
      }

      id = R.id.titleCourseCatalog;
      TextView titleCourseCatalog = ViewBindings.findChildViewById(rootView, id);
      if (titleCourseCatalog == null) {
        break missingId;
      }

      return new ItemCourseCatalogBinding((ConstraintLayout) rootView, layoutCourseCatalogItem,
          timeCourseCatalog, titleCourseCatalog);
    }
    // Reached only through a break, so id holds the lookup that failed; for example, it holds
    // titleCourseCatalog when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
