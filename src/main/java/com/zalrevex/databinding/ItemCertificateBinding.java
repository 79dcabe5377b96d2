/*
 * Gives typed access to eleven child views of the item_certificate layout, plus its root exposed
 * as layoutRoot. The children cover certificate text fields, a background image, a user icon and
 * three views named view1 to view3. Both inflate overloads build the root and pass it to bind,
 * which is also the entry point for a root inflated elsewhere. bind resolves the children one by
 * one in a fixed order, stops at the first missing one and throws, so an instance exists only when
 * every field is set.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCertificateBg;

  /**
   * Filled from the root itself by cast, so it is the same object as rootView rather than a child.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCertificate;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Typed only as View, so callers get the base View methods here, while view2 comes back as a
   * LinearLayout.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final View view3;

  private ItemCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconCertificateBg, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvCompanyContent, @NonNull TextView tvCompanyTitle,
      @NonNull TextView tvEffectiveTime, @NonNull TextView tvName,
      @NonNull TextView tvNameCertificate, @NonNull TextView tvSendTime,
      @NonNull RoundedImageView userIcon, @NonNull View view1, @NonNull LinearLayout view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.iconCertificateBg = iconCertificateBg;
    this.layoutRoot = layoutRoot;
    this.tvCompanyContent = tvCompanyContent;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvName = tvName;
    this.tvNameCertificate = tvNameCertificate;
    this.tvSendTime = tvSendTime;
    this.userIcon = userIcon;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the ConstraintLayout root that bind
    // casts. Attaching, if asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Eleven lookups run in the order the fields are declared, and id is updated before each. For
    // instance, when tvName and userIcon are both missing, the exception names tvName, the earlier
    // of the two.
    missingId: {
      id = R.id.iconCertificateBg;
      ImageView iconCertificateBg = ViewBindings.findChildViewById(rootView, id);
      if (iconCertificateBg == null) {
        break missingId;
      }

      // Placed between lookups to keep field order. This cast cannot break out; it can only throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvCompanyContent;
      TextView tvCompanyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyContent == null) {
        break missingId;
      }

      id = R.id.tvCompanyTitle;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvEffectiveTime;
      TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameCertificate;
      TextView tvNameCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCertificate == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      // The found view is assigned to a LinearLayout variable, so a view2 of another type fails
      // with ClassCastException at this assignment instead of reaching the null check.
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and layoutRoot.
      return new ItemCertificateBinding((ConstraintLayout) rootView, iconCertificateBg, layoutRoot,
          tvCompanyContent, tvCompanyTitle, tvEffectiveTime, tvName, tvNameCertificate, tvSendTime,
          userIcon, view1, view2, view3);
    }
    // The id here is the last one set before the break, which is the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
