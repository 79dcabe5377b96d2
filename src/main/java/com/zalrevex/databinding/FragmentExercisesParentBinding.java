/*
 * Wraps the fragment_exercises_parent layout in typed fields: a FrameLayout, a RecyclerView, and
 * the included no-data layout held as a LayoutNoDataBinding. The inflate overloads build the view
 * tree and pass it to bind. bind checks the three children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentExercisesParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutExercises;

  /**
   * The include's root view is looked up by id and wrapped, so this field exposes the nested
   * binding rather than the view.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView recyclerViewQuestion;

  private FragmentExercisesParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutExercises, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull RecyclerView recyclerViewQuestion) {
    this.rootView = rootView;
    this.frameLayoutExercises = frameLayoutExercises;
    this.layoutNoData = layoutNoData;
    this.recyclerViewQuestion = recyclerViewQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercisesParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercisesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here. When attachToParent is true the view is added afterwards,
    // which requires a non-null parent, and the returned binding wraps the inflated root in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_exercises_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercisesParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the block by break skips the constructor and reaches the throw with id set to the
    // lookup that failed. For example, a missing recyclerViewQuestion is reported by its id even
    // though the other two views were found.
    missingId: {
      id = R.id.frameLayoutExercises;
      FrameLayout frameLayoutExercises = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutExercises == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.recyclerViewQuestion;
      RecyclerView recyclerViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentExercisesParentBinding((ConstraintLayout) rootView,
          frameLayoutExercises, binding_layoutNoData, recyclerViewQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
