/*
 * Wraps the item_exercises_child layout, a LinearLayout root holding one required TextView,
 * replyExercises. inflate builds the tree and passes its root to bind, which looks up
 * replyExercises and either returns the pair or throws with the missing id's resource name.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemExercisesChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyExercises;

  private ItemExercisesChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView replyExercises) {
    this.rootView = rootView;
    this.replyExercises = replyExercises;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExercisesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExercisesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the LinearLayout root that bind searches and casts.
    View root = inflater.inflate(R.layout.item_exercises_child, parent, false);
    // Requires a non-null parent when true; the one-argument overload passes null with false and
    // never reaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExercisesChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.replyExercises;
      TextView replyExercises = ViewBindings.findChildViewById(rootView, id);
      if (replyExercises == null) {
        break missingId;
      }

      // Cast without a check, so a root that is not a LinearLayout throws ClassCastException at
      // this point.
      return new ItemExercisesChildBinding((LinearLayout) rootView, replyExercises);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
