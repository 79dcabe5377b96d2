/*
 * Binds the views of the layout_class_top_old layout to typed final fields so callers can reach
 * them without repeated lookups. Callers get an instance from one of the inflate methods, which
 * create the view tree and hand it to bind, or from bind directly for a tree that already exists.
 * bind resolves each required child by id in field order. It either builds the instance or throws
 * a NullPointerException naming the first id it could not find. Once built, the fields do not
 * change and all point into the one tree that getRoot returns.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class LayoutClassTopOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it by casting the root instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout classTopLayout;

  @NonNull
  public final ImageView deailsImg1;

  @NonNull
  public final View ge1;

  @NonNull
  public final Button jrClass;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vipPrice;

  private LayoutClassTopOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout classTopLayout, @NonNull ImageView deailsImg1, @NonNull View ge1,
      @NonNull Button jrClass, @NonNull TextView price, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.classTopLayout = classTopLayout;
    this.deailsImg1 = deailsImg1;
    this.ge1 = ge1;
    this.jrClass = jrClass;
    this.price = price;
    this.subTitle = subTitle;
    this.title = title;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassTopOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassTopOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent's layout params
    // still apply to the root, and then adds the view by hand. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_class_top_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassTopOldBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup runs.
      ConstraintLayout classTopLayout = (ConstraintLayout) rootView;

      // Lookups run in field order. If deails_img1 and title are both absent, the message names
      // deails_img1, because id still holds it when the first break happens.
      id = R.id.deails_img1;
      ImageView deailsImg1 = ViewBindings.findChildViewById(rootView, id);
      if (deailsImg1 == null) {
        break missingId;
      }

      id = R.id.ge1;
      View ge1 = ViewBindings.findChildViewById(rootView, id);
      if (ge1 == null) {
        break missingId;
      }

      id = R.id.jr_class;
      Button jrClass = ViewBindings.findChildViewById(rootView, id);
      if (jrClass == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipPrice;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      return new LayoutClassTopOldBinding((ConstraintLayout) rootView, classTopLayout, deailsImg1,
          ge1, jrClass, price, subTitle, title, vipPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
