/*
 * Binds the item_course_group layout to typed fields. Its LinearLayout root holds a CardView,
 * cover and expand icons, a layoutMoreClassify container, several text views and a nested VIP
 * layout. inflate builds the tree and calls bind, which finds all ten children by id in field
 * order, wraps the included VIP view in LayoutVipBigBinding, and passes them with the root to the
 * private constructor. Here cardViewClassify is a real child CardView, not the root, and no public
 * field refers to the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemCourseGroupBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id as a CardView child, so the layout must declare it with that class.
   */
  @NonNull
  public final CardView cardViewClassify;

  @NonNull
  public final TextView countStudyClassify;

  @NonNull
  public final ImageView coverClassify;

  @NonNull
  public final ImageView iconExpandClassify;

  /**
   * Binding of the included layout, so its own views are reached through it.
   */
  @NonNull
  public final LayoutVipBigBinding includeVip;

  @NonNull
  public final LinearLayout layoutMoreClassify;

  @NonNull
  public final TextView priceClassify;

  @NonNull
  public final LinearLayout rightLayoutClassify;

  @NonNull
  public final TextView titleClassify;

  @NonNull
  public final TextView typeClassify;

  private ItemCourseGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewClassify, @NonNull TextView countStudyClassify,
      @NonNull ImageView coverClassify, @NonNull ImageView iconExpandClassify,
      @NonNull LayoutVipBigBinding includeVip, @NonNull LinearLayout layoutMoreClassify,
      @NonNull TextView priceClassify, @NonNull LinearLayout rightLayoutClassify,
      @NonNull TextView titleClassify, @NonNull TextView typeClassify) {
    this.rootView = rootView;
    this.cardViewClassify = cardViewClassify;
    this.countStudyClassify = countStudyClassify;
    this.coverClassify = coverClassify;
    this.iconExpandClassify = iconExpandClassify;
    this.includeVip = includeVip;
    this.layoutMoreClassify = layoutMoreClassify;
    this.priceClassify = priceClassify;
    this.rightLayoutClassify = rightLayoutClassify;
    this.titleClassify = titleClassify;
    this.typeClassify = typeClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML layout params on the root are ignored; use the three-argument form
    // for items placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with a parent gives correct layout params while returning the item root;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_course_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseGroupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cardViewClassify;
      // A view declared with this id but another class makes the assignment from the generic
      // lookup throw ClassCastException.
      CardView cardViewClassify = ViewBindings.findChildViewById(rootView, id);
      if (cardViewClassify == null) {
        break missingId;
      }

      id = R.id.countStudyClassify;
      TextView countStudyClassify = ViewBindings.findChildViewById(rootView, id);
      if (countStudyClassify == null) {
        break missingId;
      }

      id = R.id.coverClassify;
      ImageView coverClassify = ViewBindings.findChildViewById(rootView, id);
      if (coverClassify == null) {
        break missingId;
      }

      id = R.id.iconExpandClassify;
      ImageView iconExpandClassify = ViewBindings.findChildViewById(rootView, id);
      if (iconExpandClassify == null) {
        break missingId;
      }

      id = R.id.includeVip;
      // Kept as View until the null check passes, then wrapped, so the nested binding is only
      // built for a view that exists.
      View includeVip = ViewBindings.findChildViewById(rootView, id);
      if (includeVip == null) {
        break missingId;
      }
      LayoutVipBigBinding binding_includeVip = LayoutVipBigBinding.bind(includeVip);

      id = R.id.layoutMoreClassify;
      LinearLayout layoutMoreClassify = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreClassify == null) {
        break missingId;
      }

      id = R.id.priceClassify;
      TextView priceClassify = ViewBindings.findChildViewById(rootView, id);
      if (priceClassify == null) {
        break missingId;
      }

      id = R.id.rightLayoutClassify;
      LinearLayout rightLayoutClassify = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutClassify == null) {
        break missingId;
      }

      id = R.id.titleClassify;
      TextView titleClassify = ViewBindings.findChildViewById(rootView, id);
      if (titleClassify == null) {
        break missingId;
      }

      id = R.id.typeClassify;
      TextView typeClassify = ViewBindings.findChildViewById(rootView, id);
      if (typeClassify == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // LinearLayout is reported only when all ids resolve.
      return new ItemCourseGroupBinding((LinearLayout) rootView, cardViewClassify,
          countStudyClassify, coverClassify, iconExpandClassify, binding_includeVip,
          layoutMoreClassify, priceClassify, rightLayoutClassify, titleClassify, typeClassify);
    }
    // Ids are checked in field order; for example, with both iconExpandClassify and priceClassify
    // missing, the message names iconExpandClassify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
