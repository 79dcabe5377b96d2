/*
 * Binds fragment_resume_list to typed fields: the included no-data layout, a NestedScrollView, a
 * RecyclerView and a TextView (ids nestedScrollViewLive, recyclerLive, releaseRecruit). Views flow
 * from inflate into bind, which checks each id in turn. It either builds the binding through the
 * private constructor or throws on the first absent view.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentResumeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the include's binding. bind locates the include's root and leaves its children to
   * LayoutNoDataBinding.bind.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final NestedScrollView nestedScrollViewLive;

  @NonNull
  public final RecyclerView recyclerLive;

  @NonNull
  public final TextView releaseRecruit;

  private FragmentResumeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull NestedScrollView nestedScrollViewLive,
      @NonNull RecyclerView recyclerLive, @NonNull TextView releaseRecruit) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.nestedScrollViewLive = nestedScrollViewLive;
    this.recyclerLive = recyclerLive;
    this.releaseRecruit = releaseRecruit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given container LayoutParams.
   */
  @NonNull
  public static FragmentResumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With attachToParent true, the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeListBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error path after the labeled block can name
    // whichever view was missing.
    int id;
    missingId: {
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.nestedScrollViewLive;
      NestedScrollView nestedScrollViewLive = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewLive == null) {
        break missingId;
      }

      id = R.id.recyclerLive;
      RecyclerView recyclerLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLive == null) {
        break missingId;
      }

      id = R.id.releaseRecruit;
      TextView releaseRecruit = ViewBindings.findChildViewById(rootView, id);
      if (releaseRecruit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast to ConstraintLayout comes last, after
      // every missing-view check.
      return new FragmentResumeListBinding((ConstraintLayout) rootView, binding_layoutNoData,
          nestedScrollViewLive, recyclerLive, releaseRecruit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
