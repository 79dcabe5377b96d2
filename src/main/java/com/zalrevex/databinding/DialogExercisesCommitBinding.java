/*
 * Binds a dialog layout rooted at a ConstraintLayout that holds two buttons, a text input, two
 * background images and a RecyclerView. Either inflate overload produces the tree and passes it to
 * bind, and bind may also be called directly on an already inflated view. All six children are
 * required: bind fetches them in field order and either returns a fully populated binding or
 * throws naming the first absent ID.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DialogExercisesCommitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancleBtn;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final EditText contentExercises;

  @NonNull
  public final ImageView exercisescommitbg1;

  @NonNull
  public final ImageView exercisescommitbg2;

  /**
   * The ID name recyclerView is also used by DialogNewpeopleRewardBinding; the lookups stay
   * separate because each one searches only under its own root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogExercisesCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancleBtn, @NonNull Button commitBtn, @NonNull EditText contentExercises,
      @NonNull ImageView exercisescommitbg1, @NonNull ImageView exercisescommitbg2,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.commitBtn = commitBtn;
    this.contentExercises = contentExercises;
    this.exercisescommitbg1 = exercisescommitbg1;
    this.exercisescommitbg2 = exercisescommitbg2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExercisesCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExercisesCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exercises_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExercisesCommitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and each sets id first, so a break always leaves id at the
      // view that was not found.
      id = R.id.cancleBtn;
      Button cancleBtn = ViewBindings.findChildViewById(rootView, R.id.cancleBtn);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, R.id.commitBtn);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.contentExercises;
      // The result must be an EditText or a subclass; a view of another type under this ID throws
      // ClassCastException before the null check is reached.
      EditText contentExercises = ViewBindings.findChildViewById(rootView, R.id.contentExercises);
      if (contentExercises == null) {
        break missingId;
      }

      id = R.id.exercisescommitbg1;
      ImageView exercisescommitbg1 = ViewBindings.findChildViewById(rootView, R.id.exercisescommitbg1);
      if (exercisescommitbg1 == null) {
        break missingId;
      }

      id = R.id.exercisescommitbg2;
      ImageView exercisescommitbg2 = ViewBindings.findChildViewById(rootView, R.id.exercisescommitbg2);
      if (exercisescommitbg2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // All six references are non-null here, matching the @NonNull fields.
      return new DialogExercisesCommitBinding((ConstraintLayout) rootView, cancleBtn, commitBtn,
          contentExercises, exercisescommitbg1, exercisescommitbg2, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
