/*
 * Binds the bottom_layout2 layout, a ConstraintLayout root holding a divider View and two
 * TextViews, into one object with a typed field for each view. Both inflate overloads lead to
 * bind, which looks up the three children in order. It either returns a complete binding or throws
 * an exception that names the first absent id.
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

public final class BottomLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineBottomLayout;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView vipPrice;

  private BottomLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBottomLayout, @NonNull TextView openVip, @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.lineBottomLayout = lineBottomLayout;
    this.openVip = openVip;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached; with no parent, the inflater applies no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here through addView rather than passed to the inflater, because
    // inflating with attach set to true would return the parent instead of the layout root that
    // bind needs. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayout2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If lineBottomLayout and vipPrice are both absent, the break here fires first and the
      // message names lineBottomLayout.
      id = R.id.lineBottomLayout;
      View lineBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomLayout == null) {
        break missingId;
      }

      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.vipPrice;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here, even after every lookup has succeeded.
      return new BottomLayout2Binding((ConstraintLayout) rootView, lineBottomLayout, openVip,
          vipPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
