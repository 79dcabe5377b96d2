/*
 * Binds the tool_item_tag layout, a LinearLayout root with one TextView child found by id sub1.
 * inflate inflates the layout and calls bind, which throws a NullPointerException naming sub1 when
 * it is absent.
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

public final class ToolItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sub1;

  private ToolItemTagBinding(@NonNull LinearLayout rootView, @NonNull TextView sub1) {
    this.rootView = rootView;
    this.sub1 = sub1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching via addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tool_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemTagBinding bind(@NonNull View rootView) {
    int id;
    // One lookup, so R.id.sub1 is the only id that can reach the exception below.
    missingId: {
      id = R.id.sub1;
      TextView sub1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ToolItemTagBinding((LinearLayout) rootView, sub1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
