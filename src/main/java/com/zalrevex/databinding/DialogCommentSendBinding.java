/*
 * Binds a small comment-entry layout rooted at a ConstraintLayout, resolving an EditText and a
 * send Button by ID. Lookups happen in order, and the first missing view stops the binding with a
 * NullPointerException naming it.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DialogCommentSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentET;

  @NonNull
  public final Button sendComment;

  private DialogCommentSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentET, @NonNull Button sendComment) {
    this.rootView = rootView;
    this.commentET = commentET;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but added only by the explicit
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // commentET is checked before sendComment, so when both are missing the message names
      // commentET.
      id = R.id.commentET;
      EditText commentET = ViewBindings.findChildViewById(rootView, R.id.commentET);
      if (commentET == null) {
        break missingId;
      }

      id = R.id.sendComment;
      Button sendComment = ViewBindings.findChildViewById(rootView, R.id.sendComment);
      if (sendComment == null) {
        break missingId;
      }

      return new DialogCommentSendBinding((ConstraintLayout) rootView, commentET, sendComment);
    }
    // id here is the ID of the lookup that failed, set just before that lookup ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
