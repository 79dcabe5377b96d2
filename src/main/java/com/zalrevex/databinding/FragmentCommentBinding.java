/*
 * Binds the fragment_comment layout under a ConstraintLayout root: comment text and time, five
 * star images, a rounded user icon from an external library and a user name. inflate creates the
 * tree and calls bind, which looks up the nine ids in a fixed order. It builds the binding only
 * once all nine are present, and otherwise throws naming the first absent one.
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

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentComment;

  /**
   * star1 to star5 are five separate fields, each bound to its own id; nothing here groups them or
   * sets their images.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView timeComment;

  /**
   * Typed as RoundedImageView, so the view with id userIcon must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final TextView userName;

  private FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentComment, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull TextView timeComment, @NonNull RoundedImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.contentComment = contentComment;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.timeComment = timeComment;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.contentComment;
      TextView contentComment = ViewBindings.findChildViewById(rootView, id);
      if (contentComment == null) {
        break missingId;
      }

      id = R.id.star1;
      // Stars are checked in order from 1 to 5, so if several are missing, for example star2 and
      // star4, the message names star2.
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.timeComment;
      TextView timeComment = ViewBindings.findChildViewById(rootView, id);
      if (timeComment == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the final step and fails with ClassCastException for any
      // other root type.
      return new FragmentCommentBinding((ConstraintLayout) rootView, contentComment, star1, star2,
          star3, star4, star5, timeComment, userIcon, userName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
