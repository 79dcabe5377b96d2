/*
 * Wraps the item_chat_reward layout: a LinearLayout root holding one required tvRewardContent text
 * view. inflate and bind share the same path. inflate builds the root; bind then casts it, finds
 * the text view, and either builds the holder or throws.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemChatRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view. bind assigns it by cast, not by id.
   */
  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final TextView tvRewardContent;

  private ItemChatRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChat, @NonNull TextView tvRewardContent) {
    this.rootView = rootView;
    this.layoutChat = layoutChat;
    this.tvRewardContent = tvRewardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root that bind casts. Attaching
    // to the parent happens afterwards.
    View root = inflater.inflate(R.layout.item_chat_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only one lookup, so the error path can only ever name R.id.tvRewardContent.
    missingId: {
      LinearLayout layoutChat = (LinearLayout) rootView;

      id = R.id.tvRewardContent;
      TextView tvRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardContent == null) {
        break missingId;
      }

      return new ItemChatRewardBinding((LinearLayout) rootView, layoutChat, tvRewardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
