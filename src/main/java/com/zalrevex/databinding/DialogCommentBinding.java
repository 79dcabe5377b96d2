/*
 * Binds a comment dialog layout rooted at a ConstraintLayout to ten required child views, among
 * them five rating images and a CustomEditText input. inflate builds the view tree and hands it to
 * bind. bind resolves every child by ID and constructs the binding only if each lookup succeeds;
 * otherwise it throws naming the first missing ID. Views are held in final public fields, so
 * callers read them directly after binding.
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
import com.zalrevex.view.CustomEditText;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleComment;

  @NonNull
  public final TextView fpBc;

  @NonNull
  public final CustomEditText fpEdtext1;

  /**
   * rating1 through rating5 are five separate ImageView fields rather than an array, and bind
   * resolves each one by its own ID.
   */
  @NonNull
  public final ImageView rating1;

  @NonNull
  public final ImageView rating2;

  @NonNull
  public final ImageView rating3;

  @NonNull
  public final ImageView rating4;

  @NonNull
  public final ImageView rating5;

  @NonNull
  public final TextView titleComment;

  @NonNull
  public final TextView tvRatingLevel;

  private DialogCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancleComment, @NonNull TextView fpBc, @NonNull CustomEditText fpEdtext1,
      @NonNull ImageView rating1, @NonNull ImageView rating2, @NonNull ImageView rating3,
      @NonNull ImageView rating4, @NonNull ImageView rating5, @NonNull TextView titleComment,
      @NonNull TextView tvRatingLevel) {
    this.rootView = rootView;
    this.cancleComment = cancleComment;
    this.fpBc = fpBc;
    this.fpEdtext1 = fpEdtext1;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.rating5 = rating5;
    this.titleComment = titleComment;
    this.tvRatingLevel = tvRatingLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    // Adding here, rather than inflating with attach set to true, keeps the inflater's return
    // value the dialog root instead of the parent; parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, then looks the view up; a null result breaks out with id still
    // naming that view, so the check order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.cancleComment;
      TextView cancleComment = ViewBindings.findChildViewById(rootView, R.id.cancleComment);
      if (cancleComment == null) {
        break missingId;
      }

      id = R.id.fp_bc;
      TextView fpBc = ViewBindings.findChildViewById(rootView, R.id.fp_bc);
      if (fpBc == null) {
        break missingId;
      }

      id = R.id.fp_edtext1;
      // findChildViewById returns the view cast to the declared type, so a view with this ID that
      // is not a CustomEditText throws ClassCastException instead of breaking out.
      CustomEditText fpEdtext1 = ViewBindings.findChildViewById(rootView, R.id.fp_edtext1);
      if (fpEdtext1 == null) {
        break missingId;
      }

      id = R.id.rating1;
      ImageView rating1 = ViewBindings.findChildViewById(rootView, R.id.rating1);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating2;
      ImageView rating2 = ViewBindings.findChildViewById(rootView, R.id.rating2);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating3;
      ImageView rating3 = ViewBindings.findChildViewById(rootView, R.id.rating3);
      if (rating3 == null) {
        break missingId;
      }

      id = R.id.rating4;
      ImageView rating4 = ViewBindings.findChildViewById(rootView, R.id.rating4);
      if (rating4 == null) {
        break missingId;
      }

      id = R.id.rating5;
      ImageView rating5 = ViewBindings.findChildViewById(rootView, R.id.rating5);
      if (rating5 == null) {
        break missingId;
      }

      id = R.id.titleComment;
      TextView titleComment = ViewBindings.findChildViewById(rootView, R.id.titleComment);
      if (titleComment == null) {
        break missingId;
      }

      id = R.id.tvRatingLevel;
      TextView tvRatingLevel = ViewBindings.findChildViewById(rootView, R.id.tvRatingLevel);
      if (tvRatingLevel == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every @NonNull field holds a real
      // view.
      return new DialogCommentBinding((ConstraintLayout) rootView, cancleComment, fpBc, fpEdtext1,
          rating1, rating2, rating3, rating4, rating5, titleComment, tvRatingLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
