/*
 * Binds the layout_button_white layout: a RelativeLayout root with one TextView, buttonWhite.
 * inflate builds the tree and bind finds that child, so an instance always holds both.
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

public final class LayoutButtonWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonWhite;

  private LayoutButtonWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonWhite) {
    this.rootView = rootView;
    this.buttonWhite = buttonWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next lines and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_button_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing buttonWhite leaves id as R.id.buttonWhite, and the message ends in id/buttonWhite.
    // A root that is not a RelativeLayout passes the lookup and then fails the cast with
    // ClassCastException.
    missingId: {
      id = R.id.buttonWhite;
      TextView buttonWhite = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhite == null) {
        break missingId;
      }

      return new LayoutButtonWhiteBinding((RelativeLayout) rootView, buttonWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
