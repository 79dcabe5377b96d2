/*
 * Wraps the fragment_exercises layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind can also be called directly on a tree that already exists. It finds each required child by
 * id, wraps the included no-data layout in its own LayoutNoDataBinding, and builds the instance. A
 * child that cannot be found stops binding with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button answerRightNow;

  @NonNull
  public final TextView contentExercises;

  @NonNull
  public final TextView integralCount;

  /**
   * Holds the binding of the included no-data layout rather than its raw view, so that layout's
   * children are reached through this nested binding's fields.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewImg;

  private FragmentExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button answerRightNow, @NonNull TextView contentExercises,
      @NonNull TextView integralCount, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull LinearLayout layoutQuestion, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewImg) {
    this.rootView = rootView;
    this.answerRightNow = answerRightNow;
    this.contentExercises = contentExercises;
    this.integralCount = integralCount;
    this.layoutNoData = layoutNoData;
    this.layoutQuestion = layoutQuestion;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerViewImg = recyclerViewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters. The returned root is then the inflated layout itself, not the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_exercises, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercisesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id naming the first view not found, and because lookups run in this order, that is
    // the view reported.
    missingId: {
      id = R.id.answerRightNow;
      Button answerRightNow = ViewBindings.findChildViewById(rootView, id);
      if (answerRightNow == null) {
        break missingId;
      }

      id = R.id.contentExercises;
      TextView contentExercises = ViewBindings.findChildViewById(rootView, id);
      if (contentExercises == null) {
        break missingId;
      }

      id = R.id.integralCount;
      TextView integralCount = ViewBindings.findChildViewById(rootView, id);
      if (integralCount == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutNoDataBinding.bind never receives null.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.layoutQuestion;
      LinearLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewImg;
      RecyclerView recyclerViewImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-id error.
      return new FragmentExercisesBinding((ConstraintLayout) rootView, answerRightNow,
          contentExercises, integralCount, binding_layoutNoData, layoutQuestion, nestedScrollView,
          recyclerView, recyclerViewImg);
    }
    // Example: if answerRightNow and contentExercises are found but integralCount is not, id still
    // holds R.id.integralCount, and the message ends with its full resource name in the
    // package:id/integralCount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
