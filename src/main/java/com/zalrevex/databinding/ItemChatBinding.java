/*
 * Binds the item_chat layout so a chat row's head icon, message content, sender name and time can
 * be set through typed fields. inflate builds the root and passes it to bind, which checks four
 * children and throws on the first absent one. The root itself fills layoutChat. The content view
 * is typed as MyTextViewEx, so the layout must declare that class for the lookup's assignment to
 * succeed.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.CircleImageView;
import com.gensee.view.MyTextViewEx;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView iconHead;

  /**
   * Aliases the root view rather than naming a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutChat;

  @NonNull
  public final MyTextViewEx tvContentChat;

  @NonNull
  public final TextView tvNameChat;

  @NonNull
  public final TextView tvTimeChat;

  private ItemChatBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView iconHead,
      @NonNull ConstraintLayout layoutChat, @NonNull MyTextViewEx tvContentChat,
      @NonNull TextView tvNameChat, @NonNull TextView tvTimeChat) {
    this.rootView = rootView;
    this.iconHead = iconHead;
    this.layoutChat = layoutChat;
    this.tvContentChat = tvContentChat;
    this.tvNameChat = tvNameChat;
    this.tvTimeChat = tvTimeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind requires to be a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      // Only valid when a parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run in the order iconHead, tvContentChat, tvNameChat, tvTimeChat. With tvNameChat and
    // tvTimeChat both absent, the message names tvNameChat only.
    missingId: {
      id = R.id.iconHead;
      CircleImageView iconHead = ViewBindings.findChildViewById(rootView, id);
      if (iconHead == null) {
        break missingId;
      }

      // layoutChat is the root itself, so it is assigned before the next lookup without any null
      // check.
      ConstraintLayout layoutChat = (ConstraintLayout) rootView;

      id = R.id.tvContentChat;
      MyTextViewEx tvContentChat = ViewBindings.findChildViewById(rootView, id);
      if (tvContentChat == null) {
        break missingId;
      }

      id = R.id.tvNameChat;
      TextView tvNameChat = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChat == null) {
        break missingId;
      }

      id = R.id.tvTimeChat;
      TextView tvTimeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChat == null) {
        break missingId;
      }

      return new ItemChatBinding((ConstraintLayout) rootView, iconHead, layoutChat, tvContentChat,
          tvNameChat, tvTimeChat);
    }
    // Reached only by a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
