/*
 * Binds the item_exercises_tab layout: a ConstraintLayout root with a required TextView and
 * ImageView. inflate creates the tree and calls bind, which looks up the two children by id and
 * throws naming the first one missing. tabLayoutExercises is the root again, not a separate child,
 * so it and getRoot() return the same view.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemExercisesTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indexExercises;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final ConstraintLayout tabLayoutExercises;

  private ItemExercisesTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indexExercises, @NonNull ImageView tabIcon,
      @NonNull ConstraintLayout tabLayoutExercises) {
    this.rootView = rootView;
    this.indexExercises = indexExercises;
    this.tabIcon = tabIcon;
    this.tabLayoutExercises = tabLayoutExercises;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExercisesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExercisesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item root, which bind needs to search for the
    // children.
    View root = inflater.inflate(R.layout.item_exercises_tab, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExercisesTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.indexExercises;
      TextView indexExercises = ViewBindings.findChildViewById(rootView, id);
      if (indexExercises == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // Reuses the root instead of looking up an id, so this field can never be missing, only fail
      // the cast if the root is of another type.
      ConstraintLayout tabLayoutExercises = (ConstraintLayout) rootView;

      // Both ConstraintLayout arguments are the same object.
      return new ItemExercisesTabBinding((ConstraintLayout) rootView, indexExercises, tabIcon,
          tabLayoutExercises);
    }
    // id holds the failed lookup: indexExercises if it is missing, tabIcon if only that one is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
