/*
 * Wraps the fm_adapter_item layout so callers get its fm_sub_title text view as a typed field.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind, which looks up
 * the child and fails at once with the resource name when it is absent.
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

public final class FmAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fmSubTitle;

  private FmAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fmSubTitle) {
    this.rootView = rootView;
    this.fmSubTitle = fmSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to it; attaching
    // is left to the explicit addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fm_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmAdapterItemBinding bind(@NonNull View rootView) {
    TextView fmSubTitle = ViewBindings.findChildViewById(rootView, R.id.fm_sub_title);
    if (fmSubTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.fm_sub_title)));
    }

    return new FmAdapterItemBinding((LinearLayout) rootView, fmSubTitle);
  }
}
