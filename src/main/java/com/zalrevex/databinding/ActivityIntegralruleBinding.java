/*
 * Wraps the activity_integralrule layout, whose root is a LinearLayout, in an object holding
 * direct references to its contentRule text view and TitleBar. Both inflate overloads end in bind,
 * which can also be called on a view tree that already exists; bind looks up each child once and
 * fails fast with a NullPointerException naming the first ID it cannot find.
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
import com.zalrevex.view.TitleBar;

public final class ActivityIntegralruleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentRule;

  @NonNull
  public final TitleBar titleBar;

  private ActivityIntegralruleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentRule, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentRule = contentRule;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralruleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and the attach is done by
    // hand below so the value handed to bind is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_integralrule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralruleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding the ID
    // that was not found; with contentRule present and titleBar absent, the message names
    // titleBar.
    missingId: {
      id = R.id.contentRule;
      TextView contentRule = ViewBindings.findChildViewById(rootView, id);
      if (contentRule == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityIntegralruleBinding((LinearLayout) rootView, contentRule, titleBar);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
