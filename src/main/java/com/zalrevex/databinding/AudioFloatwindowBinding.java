/*
 * Binds the audio float window layout, whose single looked-up child is a RoundedImageView under
 * the id audioDialog. inflate builds R.layout.audio_floatwindow and calls bind. bind throws a
 * NullPointerException naming audioDialog if that view is absent, and otherwise wraps the
 * ConstraintLayout root and the view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AudioFloatwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView audioDialog;

  private AudioFloatwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView audioDialog) {
    this.rootView = rootView;
    this.audioDialog = audioDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioFloatwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioFloatwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout parameters. The addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.audio_floatwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFloatwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audioDialog;
      RoundedImageView audioDialog = ViewBindings.findChildViewById(rootView, id);
      if (audioDialog == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after the
      // lookup has already succeeded.
      return new AudioFloatwindowBinding((ConstraintLayout) rootView, audioDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
