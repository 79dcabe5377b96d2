/*
 * Gives typed access to the views of the item_audio layout, a card showing a course cover image,
 * title, count and price, plus an included VIP badge layout with its own binding. inflate, with or
 * without a parent, creates the card and passes it to bind. bind resolves the seven ids in order
 * and returns one immutable instance, or throws naming the first missing one. The included layout
 * is found as a plain view and then passed to LayoutVipAllBinding.bind, so its inner views hang
 * off vipLayoutItemCourse.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAudioBinding implements ViewBinding {
  /**
   * The card is the layout root and is exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView countCourseCenter;

  @NonNull
  public final RoundedImageView coverCourseCenter;

  @NonNull
  public final ConstraintLayout layoutCourseCenter;

  @NonNull
  public final ConstraintLayout layoutVipCourse;

  @NonNull
  public final TextView priceCourse;

  @NonNull
  public final TextView titleCourseCenter;

  /**
   * Binding for the included layout. Its inner views are resolved by LayoutVipAllBinding.bind when
   * this binding is built.
   */
  @NonNull
  public final LayoutVipAllBinding vipLayoutItemCourse;

  private ItemAudioBinding(@NonNull CardView rootView, @NonNull TextView countCourseCenter,
      @NonNull RoundedImageView coverCourseCenter, @NonNull ConstraintLayout layoutCourseCenter,
      @NonNull ConstraintLayout layoutVipCourse, @NonNull TextView priceCourse,
      @NonNull TextView titleCourseCenter, @NonNull LayoutVipAllBinding vipLayoutItemCourse) {
    this.rootView = rootView;
    this.countCourseCenter = countCourseCenter;
    this.coverCourseCenter = coverCourseCenter;
    this.layoutCourseCenter = layoutCourseCenter;
    this.layoutVipCourse = layoutVipCourse;
    this.priceCourse = priceCourse;
    this.titleCourseCenter = titleCourseCenter;
    this.vipLayoutItemCourse = vipLayoutItemCourse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater can build layout params fitting that container, which list
    // adapters usually need. Attaching stays manual, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, and id keeps the value set just
    // before that lookup.
    missingId: {
      id = R.id.countCourseCenter;
      TextView countCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (countCourseCenter == null) {
        break missingId;
      }

      id = R.id.coverCourseCenter;
      RoundedImageView coverCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (coverCourseCenter == null) {
        break missingId;
      }

      id = R.id.layoutCourseCenter;
      ConstraintLayout layoutCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseCenter == null) {
        break missingId;
      }

      id = R.id.layoutVipCourse;
      ConstraintLayout layoutVipCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipCourse == null) {
        break missingId;
      }

      id = R.id.priceCourse;
      TextView priceCourse = ViewBindings.findChildViewById(rootView, id);
      if (priceCourse == null) {
        break missingId;
      }

      id = R.id.titleCourseCenter;
      TextView titleCourseCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCourseCenter == null) {
        break missingId;
      }

      // Only the include's outer view is checked here, as a plain View, because its contents are
      // bound separately on the next steps.
      id = R.id.vipLayoutItemCourse;
      View vipLayoutItemCourse = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutItemCourse == null) {
        break missingId;
      }
      LayoutVipAllBinding binding_vipLayoutItemCourse = LayoutVipAllBinding.bind(vipLayoutItemCourse);

      // The root cast requires a CardView at the top of item_audio; another root type throws
      // ClassCastException.
      return new ItemAudioBinding((CardView) rootView, countCourseCenter, coverCourseCenter,
          layoutCourseCenter, layoutVipCourse, priceCourse, titleCourseCenter,
          binding_vipLayoutItemCourse);
    }
    // Reached only by a break; getResourceName turns the failing numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
