/*
 * Binds the item_exercises layout, keeping its ConstraintLayout root and nine required children,
 * among them two RecyclerViews and a RoundedImageView. inflate creates the tree without attaching
 * it, optionally adds it to the parent, then calls bind. bind resolves each child by id under the
 * root and throws a NullPointerException naming the first id not found, so a returned instance has
 * every field filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentExercises;

  @NonNull
  public final ImageView iconReply;

  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final TextView lookAllBtn;

  @NonNull
  public final TextView praiseCount;

  /**
   * Bound as a plain widget; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RecyclerView recyclerViewReply;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final TextView userName;

  private ItemExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentExercises, @NonNull ImageView iconReply,
      @NonNull LinearLayout layoutQuestion, @NonNull TextView lookAllBtn,
      @NonNull TextView praiseCount, @NonNull RecyclerView recyclerViewImg,
      @NonNull RecyclerView recyclerViewReply, @NonNull RoundedImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.contentExercises = contentExercises;
    this.iconReply = iconReply;
    this.layoutQuestion = layoutQuestion;
    this.lookAllBtn = lookAllBtn;
    this.praiseCount = praiseCount;
    this.recyclerViewImg = recyclerViewImg;
    this.recyclerViewReply = recyclerViewReply;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means the root's layout_ attributes are dropped during inflation and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item root; with true it would return the parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_exercises, parent, false);
    // parent.addView needs a non-null parent, so a true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExercisesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.contentExercises;
      TextView contentExercises = ViewBindings.findChildViewById(rootView, id);
      if (contentExercises == null) {
        break missingId;
      }

      id = R.id.iconReply;
      ImageView iconReply = ViewBindings.findChildViewById(rootView, id);
      if (iconReply == null) {
        break missingId;
      }

      id = R.id.layoutQuestion;
      // The declared type drives the cast inside the generic lookup, so a matching id on a
      // non-LinearLayout view throws ClassCastException here rather than returning null.
      LinearLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.lookAllBtn;
      TextView lookAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookAllBtn == null) {
        break missingId;
      }

      id = R.id.praiseCount;
      TextView praiseCount = ViewBindings.findChildViewById(rootView, id);
      if (praiseCount == null) {
        break missingId;
      }

      id = R.id.recyclerViewImg;
      RecyclerView recyclerViewImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.recyclerViewReply;
      RecyclerView recyclerViewReply = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReply == null) {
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

      // Reached only after all nine lookups succeed; the unchecked root cast is the one step still
      // able to fail.
      return new ItemExercisesBinding((ConstraintLayout) rootView, contentExercises, iconReply,
          layoutQuestion, lookAllBtn, praiseCount, recyclerViewImg, recyclerViewReply, userIcon,
          userName);
    }
    // id holds the id of the failed lookup; with contentExercises and iconReply present but
    // layoutQuestion absent, the message names layoutQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
