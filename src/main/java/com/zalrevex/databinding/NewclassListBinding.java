/*
 * Binds the newclass_list layout, a RelativeLayout root with an ImageView and a nested
 * RelativeLayout. Both inflate overloads route through bind, which requires the ids new_class_img
 * and new_class_re to resolve under the root before it builds the holder.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class NewclassListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView newClassImg;

  /**
   * This view is found by a child lookup, unlike rootView, which is the inflated root itself, even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout newClassRe;

  private NewclassListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView newClassImg,
      @NonNull RelativeLayout newClassRe) {
    this.rootView = rootView;
    this.newClassImg = newClassImg;
    this.newClassRe = newClassRe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewclassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewclassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params. The addView
    // below attaches only when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.newclass_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewclassListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error below.
    int id;
    missingId: {
      // new_class_img is looked up first, so if both ids are absent the exception names
      // new_class_img.
      id = R.id.new_class_img;
      ImageView newClassImg = ViewBindings.findChildViewById(rootView, id);
      if (newClassImg == null) {
        break missingId;
      }

      id = R.id.new_class_re;
      RelativeLayout newClassRe = ViewBindings.findChildViewById(rootView, id);
      if (newClassRe == null) {
        break missingId;
      }

      return new NewclassListBinding((RelativeLayout) rootView, newClassImg, newClassRe);
    }
    // Example: with the image present and new_class_re absent, id was last set to
    // R.id.new_class_re, so that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
