/*
 * Binds the layout_teacherinfo layout, a ConstraintLayout holding eight required children
 * including a RoundedImageView, to typed final fields. inflate creates the tree and passes it to
 * bind. bind looks up the children in field order and stops at the first absent one, throwing a
 * NullPointerException with its resource name. The private constructor sets every field once.
 * After that they stay fixed and point into the single tree that getRoot returns.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutTeacherinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFollow;

  /**
   * Typed with the RoundedImageView class from the makeramen library, so the view under this id
   * must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView headIcon;

  @NonNull
  public final ImageView headIconBg;

  /**
   * A plain View, so bind only checks that something with this id exists, whatever its type.
   */
  @NonNull
  public final View lineTeacher;

  @NonNull
  public final ImageView teacherBg;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView tvTeacherFlag;

  @NonNull
  public final TextView tvTeacherIntroduce;

  private LayoutTeacherinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFollow, @NonNull RoundedImageView headIcon,
      @NonNull ImageView headIconBg, @NonNull View lineTeacher, @NonNull ImageView teacherBg,
      @NonNull TextView teacherName, @NonNull TextView tvTeacherFlag,
      @NonNull TextView tvTeacherIntroduce) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.headIcon = headIcon;
    this.headIconBg = headIconBg;
    this.lineTeacher = lineTeacher;
    this.teacherBg = teacherBg;
    this.teacherName = teacherName;
    this.tvTeacherFlag = tvTeacherFlag;
    this.tvTeacherIntroduce = tvTeacherIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added only in the branch below, which throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_teacherinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherinfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If teacherName and btnFollow are both absent, the message
      // names btnFollow, because its lookup comes first and id still holds it at the break.
      id = R.id.btnFollow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.headIcon;
      RoundedImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.headIconBg;
      ImageView headIconBg = ViewBindings.findChildViewById(rootView, id);
      if (headIconBg == null) {
        break missingId;
      }

      id = R.id.lineTeacher;
      View lineTeacher = ViewBindings.findChildViewById(rootView, id);
      if (lineTeacher == null) {
        break missingId;
      }

      id = R.id.teacherBg;
      ImageView teacherBg = ViewBindings.findChildViewById(rootView, id);
      if (teacherBg == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tvTeacherFlag;
      TextView tvTeacherFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherFlag == null) {
        break missingId;
      }

      id = R.id.tvTeacherIntroduce;
      TextView tvTeacherIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherIntroduce == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null. The root cast can still fail
      // if the root is not a ConstraintLayout.
      return new LayoutTeacherinfoBinding((ConstraintLayout) rootView, btnFollow, headIcon,
          headIconBg, lineTeacher, teacherBg, teacherName, tvTeacherFlag, tvTeacherIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
