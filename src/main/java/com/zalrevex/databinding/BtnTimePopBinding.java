/*
 * Gives typed access to the btn_time_pop layout: a LinearLayout root with three TextViews held in
 * allBtn, sevenBtn and thirtyBtn. inflate creates the tree and passes it to bind, which finds the
 * three children in that order. bind builds the binding only if all three exist; otherwise it
 * throws with the missing view's resource name.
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

public final class BtnTimePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allBtn;

  @NonNull
  public final TextView sevenBtn;

  @NonNull
  public final TextView thirtyBtn;

  private BtnTimePopBinding(@NonNull LinearLayout rootView, @NonNull TextView allBtn,
      @NonNull TextView sevenBtn, @NonNull TextView thirtyBtn) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.sevenBtn = sevenBtn;
    this.thirtyBtn = thirtyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnTimePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnTimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent here rather than by the inflater, so bind receives the inflated
    // root and not parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.btn_time_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnTimePopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Resource ids use underscores while the fields use camel case. If seven_btn and thirty_btn
      // are both absent, the error names seven_btn because it is checked first.
      id = R.id.all_btn;
      TextView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.seven_btn;
      TextView sevenBtn = ViewBindings.findChildViewById(rootView, id);
      if (sevenBtn == null) {
        break missingId;
      }

      id = R.id.thirty_btn;
      TextView thirtyBtn = ViewBindings.findChildViewById(rootView, id);
      if (thirtyBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new BtnTimePopBinding((LinearLayout) rootView, allBtn, sevenBtn, thirtyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
