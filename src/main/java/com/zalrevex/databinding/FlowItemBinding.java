/*
 * Gives typed access to the views of the flow_item layout. The static inflate methods create the
 * view tree and hand it to bind, which finds the flow_text child and wraps the root, cast to
 * LinearLayout, into a binding. Callers read flowText directly and use getRoot to place or return
 * the whole row.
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

public final class FlowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowText;

  /**
   * Private, so bind is the only way to get an instance, and it fills both fields only after the
   * lookup has succeeded.
   */
  private FlowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView flowText) {
    this.rootView = rootView;
    this.flowText = flowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemBinding bind(@NonNull View rootView) {
    TextView flowText = ViewBindings.findChildViewById(rootView, R.id.flow_text);
    if (flowText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.flow_text)));
    }

    return new FlowItemBinding((LinearLayout) rootView, flowText);
  }
}
