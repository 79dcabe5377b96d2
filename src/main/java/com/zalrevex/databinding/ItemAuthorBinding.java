/*
 * Gives typed access to the views of the item_author layout: an avatar, name, badge and
 * introduction text, a fans count and a delete label, all inside a LinearLayout root. inflate
 * creates that root and passes it to bind, or a caller passes an existing tree to bind. bind
 * resolves six ids by lookup and takes the seventh field, layoutRootAuthor, straight from the
 * root. The constructor stores the views in fixed fields that never change.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countFans;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RoundedImageView headIcon;

  /**
   * Holds the same object as the private rootView, so layoutRootAuthor and getRoot return the
   * identical LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRootAuthor;

  @NonNull
  public final TextView tvFlagAuthor;

  @NonNull
  public final TextView tvIntroduceAuthor;

  @NonNull
  public final TextView tvNameAuthor;

  private ItemAuthorBinding(@NonNull LinearLayout rootView, @NonNull TextView countFans,
      @NonNull TextView delete, @NonNull RoundedImageView headIcon,
      @NonNull LinearLayout layoutRootAuthor, @NonNull TextView tvFlagAuthor,
      @NonNull TextView tvIntroduceAuthor, @NonNull TextView tvNameAuthor) {
    this.rootView = rootView;
    this.countFans = countFans;
    this.delete = delete;
    this.headIcon = headIcon;
    this.layoutRootAuthor = layoutRootAuthor;
    this.tvFlagAuthor = tvFlagAuthor;
    this.tvIntroduceAuthor = tvIntroduceAuthor;
    this.tvNameAuthor = tvNameAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the manual addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every id is stored before its lookup, so a break leaves id naming the failing view.
    missingId: {
      id = R.id.countFans;
      TextView countFans = ViewBindings.findChildViewById(rootView, id);
      if (countFans == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.headIcon;
      RoundedImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is cast and used, so layoutRootAuthor
      // can never be reported missing. A root that is not a LinearLayout throws ClassCastException
      // here, before the later lookups run.
      LinearLayout layoutRootAuthor = (LinearLayout) rootView;

      id = R.id.tvFlagAuthor;
      TextView tvFlagAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagAuthor == null) {
        break missingId;
      }

      id = R.id.tvIntroduceAuthor;
      TextView tvIntroduceAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceAuthor == null) {
        break missingId;
      }

      id = R.id.tvNameAuthor;
      TextView tvNameAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAuthor == null) {
        break missingId;
      }

      // Reached only when all six lookups found views; the root is passed twice, once as rootView
      // and once as layoutRootAuthor.
      return new ItemAuthorBinding((LinearLayout) rootView, countFans, delete, headIcon,
          layoutRootAuthor, tvFlagAuthor, tvIntroduceAuthor, tvNameAuthor);
    }
    // Builds the message from the resource name of the first missing id, such as the entry
    // tvNameAuthor, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
