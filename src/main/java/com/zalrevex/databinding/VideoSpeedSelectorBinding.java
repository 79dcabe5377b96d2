/*
 * Holds typed references to the video_speed_selector layout, a ConstraintLayout root with three
 * TextViews found by the ids speed100, speed125 and speed150. inflate inflates the layout and
 * calls bind, which searches those ids in that order and throws a NullPointerException naming the
 * first absent.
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

public final class VideoSpeedSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView speed100;

  @NonNull
  public final TextView speed125;

  @NonNull
  public final TextView speed150;

  private VideoSpeedSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView speed100,
      @NonNull TextView speed125, @NonNull TextView speed150) {
    this.rootView = rootView;
    this.speed100 = speed100;
    this.speed125 = speed125;
    this.speed150 = speed150;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSpeedSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSpeedSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this root rather than the parent; addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_speed_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSpeedSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id set to the id just searched. If speed125 is missing,
    // speed150 is never searched and the message names speed125.
    missingId: {
      id = R.id.speed100;
      TextView speed100 = ViewBindings.findChildViewById(rootView, id);
      if (speed100 == null) {
        break missingId;
      }

      id = R.id.speed125;
      TextView speed125 = ViewBindings.findChildViewById(rootView, id);
      if (speed125 == null) {
        break missingId;
      }

      id = R.id.speed150;
      TextView speed150 = ViewBindings.findChildViewById(rootView, id);
      if (speed150 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new VideoSpeedSelectorBinding((ConstraintLayout) rootView, speed100, speed125,
          speed150);
    }
    // getResourceName converts the numeric id into readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
