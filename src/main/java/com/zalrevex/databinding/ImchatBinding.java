/*
 * Gives typed access to the views of the imchat layout: a chat message list, a second recycler
 * view, an input row with text field, emoji button and send button, and side icons. inflate
 * creates the tree and hands it to bind, or callers give bind a tree they already have. bind
 * resolves eleven ids in a fixed order and builds one immutable instance, or throws naming the
 * first missing id. getRoot returns the outer ConstraintLayout, which is separate from the inner
 * chatLayout and bottomChatLayout containers.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.gensee.view.ChatEditText;

public final class ImchatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested container found by id, not the root; getRoot returns the outer
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomChatLayout;

  @NonNull
  public final ChatEditText chatEditText;

  @NonNull
  public final ConstraintLayout chatLayout;

  /**
   * Both recycler fields are RecyclerView, so only the order of constructor arguments keeps
   * chatRecyclerView and experienceRecycler from being swapped.
   */
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final RecyclerView experienceRecycler;

  @NonNull
  public final ImageButton expressionBtn;

  @NonNull
  public final ImageView iconInvite;

  @NonNull
  public final ImageView iconReward;

  @NonNull
  public final LinearLayout layoutChatRight;

  /**
   * Held as a plain View, so any widget class under lineChatBottom passes the lookup.
   */
  @NonNull
  public final View lineChatBottom;

  @NonNull
  public final Button sendChatBtn;

  /**
   * Private constructor; only bind calls it, after every view has been found non-null, so no field
   * can hold null.
   */
  private ImchatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomChatLayout, @NonNull ChatEditText chatEditText,
      @NonNull ConstraintLayout chatLayout, @NonNull RecyclerView chatRecyclerView,
      @NonNull RecyclerView experienceRecycler, @NonNull ImageButton expressionBtn,
      @NonNull ImageView iconInvite, @NonNull ImageView iconReward,
      @NonNull LinearLayout layoutChatRight, @NonNull View lineChatBottom,
      @NonNull Button sendChatBtn) {
    this.rootView = rootView;
    this.bottomChatLayout = bottomChatLayout;
    this.chatEditText = chatEditText;
    this.chatLayout = chatLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.experienceRecycler = experienceRecycler;
    this.expressionBtn = expressionBtn;
    this.iconInvite = iconInvite;
    this.iconReward = iconReward;
    this.layoutChatRight = layoutChatRight;
    this.lineChatBottom = lineChatBottom;
    this.sendChatBtn = sendChatBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attach stays false and addView is called below
    // when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.imchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImchatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out before later ids are checked, leaving id set to the
    // failing view for the error message.
    missingId: {
      id = R.id.bottomChatLayout;
      ConstraintLayout bottomChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomChatLayout == null) {
        break missingId;
      }

      id = R.id.chatEditText;
      // ChatEditText comes from the gensee library; the assignment casts the found view, so
      // another class under this id throws ClassCastException.
      ChatEditText chatEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.experienceRecycler;
      RecyclerView experienceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (experienceRecycler == null) {
        break missingId;
      }

      id = R.id.expressionBtn;
      ImageButton expressionBtn = ViewBindings.findChildViewById(rootView, id);
      if (expressionBtn == null) {
        break missingId;
      }

      id = R.id.iconInvite;
      ImageView iconInvite = ViewBindings.findChildViewById(rootView, id);
      if (iconInvite == null) {
        break missingId;
      }

      id = R.id.iconReward;
      ImageView iconReward = ViewBindings.findChildViewById(rootView, id);
      if (iconReward == null) {
        break missingId;
      }

      id = R.id.layoutChatRight;
      LinearLayout layoutChatRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatRight == null) {
        break missingId;
      }

      id = R.id.lineChatBottom;
      View lineChatBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineChatBottom == null) {
        break missingId;
      }

      id = R.id.sendChatBtn;
      Button sendChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendChatBtn == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; getting two same-typed arguments in the wrong
      // order would compile and bind wrong views.
      return new ImchatBinding((ConstraintLayout) rootView, bottomChatLayout, chatEditText,
          chatLayout, chatRecyclerView, experienceRecycler, expressionBtn, iconInvite, iconReward,
          layoutChatRight, lineChatBottom, sendChatBtn);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the exception
    // text identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
