/*
 * Binds the class_name layout, a LinearLayout root containing a CheckBox, into typed fields.
 * inflate creates the tree and hands it to bind. bind reuses the root as classALin, finds the
 * class_a_name CheckBox, and throws an exception naming that id if it is missing.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ClassNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself; bind casts rootView into this field, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout classALin;

  @NonNull
  public final CheckBox classAName;

  private ClassNameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout classALin,
      @NonNull CheckBox classAName) {
    this.rootView = rootView;
    this.classALin = classALin;
    this.classAName = classAName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added through addView rather than by the inflater, so root stays the
    // LinearLayout that bind casts. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.class_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before the lookup and does not set id, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      LinearLayout classALin = (LinearLayout) rootView;

      id = R.id.class_a_name;
      CheckBox classAName = ViewBindings.findChildViewById(rootView, id);
      if (classAName == null) {
        break missingId;
      }

      // The root is passed as both rootView and classALin.
      return new ClassNameBinding((LinearLayout) rootView, classALin, classAName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
