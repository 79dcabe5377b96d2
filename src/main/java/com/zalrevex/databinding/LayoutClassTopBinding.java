/*
 * Binds the layout_class_top layout, a ConstraintLayout holding seven directly typed views plus
 * two included layouts exposed as their own bindings. bind walks the IDs in field order. For each
 * include, it finds the include's root as a plain View and passes it to that layout's own bind, so
 * the nested fields are checked in the same pass. Any missing ID, top-level or nested, ends in a
 * NullPointerException. A returned instance therefore has every field filled, including the nested
 * ones.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class LayoutClassTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Built by LayoutButtonThemecolorBinding.bind from the view with ID includeButton, so its text
   * view is reached as includeButton.button.
   */
  @NonNull
  public final LayoutButtonThemecolorBinding includeButton;

  /**
   * Kept as a plain View; bind checks only that a view with this ID exists.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final ImageView openVipImg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Nested binding created by LayoutVipBigBinding.bind from the view with ID vipLayoutClass.
   */
  @NonNull
  public final LayoutVipBigBinding vipLayoutClass;

  @NonNull
  public final LinearLayout vipLinearLayout;

  private LayoutClassTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull LayoutButtonThemecolorBinding includeButton,
      @NonNull View line2, @NonNull ImageView openVipImg, @NonNull TextView price,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull LayoutVipBigBinding vipLayoutClass,
      @NonNull LinearLayout vipLinearLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.includeButton = includeButton;
    this.line2 = line2;
    this.openVipImg = openVipImg;
    this.price = price;
    this.subtitle = subtitle;
    this.title = title;
    this.vipLayoutClass = vipLayoutClass;
    this.vipLinearLayout = vipLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The manual add on the next lines needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_class_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so the throw below can name the failing view.
    // Exceptions from the nested bind calls carry their own message and never reach that throw.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.includeButton;
      // Looked up as a plain View because only its ID is checked here. The nested bind below casts
      // it to RelativeLayout and requires its button child.
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // If the included layout lacks button, the exception raised inside this call names
      // id/button, not id/includeButton, and the remaining lookups are skipped.
      LayoutButtonThemecolorBinding binding_includeButton = LayoutButtonThemecolorBinding.bind(includeButton);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.openVipImg;
      ImageView openVipImg = ViewBindings.findChildViewById(rootView, id);
      if (openVipImg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipLayoutClass;
      // Same pattern as includeButton: the view is found as a plain View, then bound by
      // LayoutVipBigBinding.bind, which may throw on its own terms.
      View vipLayoutClass = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutClass == null) {
        break missingId;
      }
      LayoutVipBigBinding binding_vipLayoutClass = LayoutVipBigBinding.bind(vipLayoutClass);

      id = R.id.vipLinearLayout;
      LinearLayout vipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLinearLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups and both nested binds succeed. The cast of the root to
      // ConstraintLayout is the last check and throws ClassCastException for any other root type.
      return new LayoutClassTopBinding((ConstraintLayout) rootView, buttonLayout,
          binding_includeButton, line2, openVipImg, price, subtitle, title, binding_vipLayoutClass,
          vipLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
