/*
 * Binds the dialog_view layout, a RelativeLayout root with one TextView, to a typed holder.
 * inflate builds the tree and calls bind, which finds that TextView by ID or throws.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.textaaa_message; the field name is that ID with the underscore removed and
   * the following letter capitalized.
   */
  @NonNull
  public final TextView textaaaMessage;

  private DialogViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView textaaaMessage) {
    this.rootView = rootView;
    this.textaaaMessage = textaaaMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params; attaching is done by the addView
    // below, which throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path can only run with id equal to R.id.textaaa_message.
    missingId: {
      id = R.id.textaaa_message;
      TextView textaaaMessage = ViewBindings.findChildViewById(rootView, id);
      if (textaaaMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogViewBinding((RelativeLayout) rootView, textaaaMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
