/*
 * Binds the item_certificationeducation layout, exposing the course cover, hot icon, an inner
 * linear layout, money, study count and title views. The root is also exposed, as
 * rootLayoutCertEdu. inflate produces the root and routes it through bind. bind resolves each
 * required child in order and throws on the first one absent, so an instance never holds a null
 * field.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCertificationeducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView coverCourse;

  @NonNull
  public final RoundedImageView hotIcon;

  @NonNull
  public final LinearLayout layoutCertEdu;

  @NonNull
  public final TextView money;

  /**
   * Not a child view. bind sets it to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayoutCertEdu;

  @NonNull
  public final TextView studyCount;

  @NonNull
  public final TextView title;

  private ItemCertificationeducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView coverCourse, @NonNull RoundedImageView hotIcon,
      @NonNull LinearLayout layoutCertEdu, @NonNull TextView money,
      @NonNull ConstraintLayout rootLayoutCertEdu, @NonNull TextView studyCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.coverCourse = coverCourse;
    this.hotIcon = hotIcon;
    this.layoutCertEdu = layoutCertEdu;
    this.money = money;
    this.rootLayoutCertEdu = rootLayoutCertEdu;
    this.studyCount = studyCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificationeducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificationeducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attaching waits for the explicit
    // addView, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_certificationeducation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificationeducationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // coverCourse and hotIcon are both RoundedImageView lookups under different ids. Because
    // checks run in this order, a layout lacking both hotIcon and title reports hotIcon.
    missingId: {
      id = R.id.coverCourse;
      RoundedImageView coverCourse = ViewBindings.findChildViewById(rootView, id);
      if (coverCourse == null) {
        break missingId;
      }

      id = R.id.hotIcon;
      RoundedImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.layoutCertEdu;
      LinearLayout layoutCertEdu = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertEdu == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // The cast of the root sits between the money and studyCount lookups and never takes the
      // missing-view path. A wrong root type throws ClassCastException instead.
      ConstraintLayout rootLayoutCertEdu = (ConstraintLayout) rootView;

      id = R.id.studyCount;
      TextView studyCount = ViewBindings.findChildViewById(rootView, id);
      if (studyCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCertificationeducationBinding((ConstraintLayout) rootView, coverCourse,
          hotIcon, layoutCertEdu, money, rootLayoutCertEdu, studyCount, title);
    }
    // Builds the error from the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
