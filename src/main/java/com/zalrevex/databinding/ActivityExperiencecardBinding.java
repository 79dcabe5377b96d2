/*
 * Binds the five views of the experiencecard layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate builds R.layout.activity_experiencecard and passes it to bind. bind
 * finds btnInvite, giveTime, titleBar, userName1 and userName2 by id, throws for the first one
 * missing, and otherwise stores all five in final fields.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityExperiencecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final TextView giveTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView userName2;

  /**
   * Private so that instances only come from bind after every view is found.
   */
  private ActivityExperiencecardBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvite,
      @NonNull TextView giveTime, @NonNull TitleBar titleBar, @NonNull TextView userName1,
      @NonNull TextView userName2) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.giveTime = giveTime;
    this.titleBar = titleBar;
    this.userName1 = userName1;
    this.userName2 = userName2;
  }

  /**
   * Typed as LinearLayout, matching the cast bind applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperiencecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperiencecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.activity_experiencecard, parent, false);
    // parent must be non-null here since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperiencecardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // id is set before each lookup, so a break carries the missing view's id to the throw.
    missingId: {
      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.giveTime;
      TextView giveTime = ViewBindings.findChildViewById(rootView, id);
      if (giveTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userName1;
      TextView userName1 = ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.userName2;
      TextView userName2 = ViewBindings.findChildViewById(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityExperiencecardBinding((LinearLayout) rootView, btnInvite, giveTime,
          titleBar, userName1, userName2);
    }
    // For example, if userName2 is absent, id is R.id.userName2 and the message ends with
    // id/userName2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
