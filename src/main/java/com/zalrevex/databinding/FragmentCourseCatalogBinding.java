/*
 * Binds the course catalog layout, rooted at a NestedScrollView, to typed fields for two lists,
 * two titles, a divider and an included no-data section, so callers skip their own id lookups.
 * Both inflate methods end in bind, and bind can also take a root the caller inflated. bind checks
 * all six views before it builds the object, so a returned binding never has a null field.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentCourseCatalogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final RecyclerView rvCourseCatalog;

  @NonNull
  public final TextView teacherTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, and only after every view has passed its null check.
   */
  private FragmentCourseCatalogBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull View line2,
      @NonNull RecyclerView recyclerViewRecommend, @NonNull RecyclerView rvCourseCatalog,
      @NonNull TextView teacherTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.line2 = line2;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.rvCourseCatalog = rvCourseCatalog;
    this.teacherTitle = teacherTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching is done
    // below only when requested, and then parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_course_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCatalogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Bound right away because the constructor takes the included layout's binding, not the raw
      // view.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.rvCourseCatalog;
      RecyclerView rvCourseCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseCatalog == null) {
        break missingId;
      }

      id = R.id.teacherTitle;
      TextView teacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a NestedScrollView.
      return new FragmentCourseCatalogBinding((NestedScrollView) rootView, binding_layoutNoData,
          line2, recyclerViewRecommend, rvCourseCatalog, teacherTitle, title);
    }
    // Only the first absent view in lookup order is reported. With line2 and title both missing,
    // id still holds R.id.line2, so the message names line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
