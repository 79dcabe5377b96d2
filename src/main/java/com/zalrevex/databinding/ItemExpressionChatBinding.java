/*
 * Binds the item_expression_chat layout: a ConstraintLayout root holding a GifView from the
 * cunoraz gifview library and an ImageView. inflate builds the tree and passes the root to bind,
 * which looks up both children by id and throws naming the first missing one. itemExpressionLayout
 * is the root cast again, so it and getRoot() refer to one view.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.cunoraz.gifview.library.GifView;

public final class ItemExpressionChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifView gifView;

  @NonNull
  public final ImageView iconExpression;

  @NonNull
  public final ConstraintLayout itemExpressionLayout;

  private ItemExpressionChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifView gifView, @NonNull ImageView iconExpression,
      @NonNull ConstraintLayout itemExpressionLayout) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.iconExpression = iconExpression;
    this.itemExpressionLayout = itemExpressionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressionChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressionChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_expression_chat, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressionChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.gifView;
      // The generic lookup casts to GifView, so a view with this id but another class throws
      // ClassCastException here rather than returning null.
      GifView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.iconExpression;
      ImageView iconExpression = ViewBindings.findChildViewById(rootView, id);
      if (iconExpression == null) {
        break missingId;
      }

      // Not found by id: the root is reused, so this field cannot be missing but the cast fails if
      // the root is not a ConstraintLayout.
      ConstraintLayout itemExpressionLayout = (ConstraintLayout) rootView;

      return new ItemExpressionChatBinding((ConstraintLayout) rootView, gifView, iconExpression,
          itemExpressionLayout);
    }
    // id holds the failed lookup: gifView if it is missing, otherwise iconExpression.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
