/*
 * Binds the full-screen video layout, whose only looked-up child is the app's SpeedVideoPlayer
 * under the id detailPlayer. inflate builds R.layout.activity_videofullscreen and passes its root
 * to bind. bind returns a binding when the player is found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.SpeedVideoPlayer;

public final class ActivityVideofullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpeedVideoPlayer detailPlayer;

  private ActivityVideofullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpeedVideoPlayer detailPlayer) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideofullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideofullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout parameters. The addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_videofullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideofullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailPlayer;
      SpeedVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top element is not a
      // ConstraintLayout, even though the player was found.
      return new ActivityVideofullscreenBinding((ConstraintLayout) rootView, detailPlayer);
    }
    // Reached only after the break above, so id still holds R.id.detailPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
