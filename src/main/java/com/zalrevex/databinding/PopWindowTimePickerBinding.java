/*
 * Binds the pop_window_time_picker layout: a CardView root holding a TimePicker and a confirm
 * TextView. inflate produces the tree and passes its root to bind. bind resolves both children, or
 * throws NullPointerException with the absent id's resource name if either is missing.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class PopWindowTimePickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvConfirm;

  private PopWindowTimePickerBinding(@NonNull CardView rootView, @NonNull TimePicker timePicker,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is attached by the explicit addView
    // when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_window_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowTimePickerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error below.
    int id;
    missingId: {
      // timePicker is checked before tvConfirm, so when both are missing the error names
      // timePicker.
      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CardView throws
      // ClassCastException after both children were found.
      return new PopWindowTimePickerBinding((CardView) rootView, timePicker, tvConfirm);
    }
    // Example: if tvConfirm is missing, id holds R.id.tvConfirm and its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
