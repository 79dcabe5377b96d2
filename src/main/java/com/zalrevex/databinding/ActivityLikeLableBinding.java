/*
 * Binds the activity_like_lable layout, rooted at a ConstraintLayout, to typed references: a
 * RecyclerView, a divider view, four text views, a TitleBar, and an included bottom button layout
 * exposed through its own binding object. The static inflate methods create the view tree and pass
 * its root to bind. bind resolves the children in a fixed order and either returns a fully
 * populated binding or throws for the first missing ID, so no field of a returned instance is ever
 * null.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityLikeLableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so views inside the included bottom layout are
   * reached through this field's own references.
   */
  @NonNull
  public final BottomLayoutButtonBinding bottomLayoutButton;

  /**
   * Typed as plain View because only its presence, not any widget behaviour, is needed for it to
   * be bound.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shenfen;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleLikeLable;

  @NonNull
  public final TextView titleLikeLable2;

  @NonNull
  public final TextView titleShenFen;

  private ActivityLikeLableBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutButtonBinding bottomLayoutButton, @NonNull View line1,
      @NonNull RecyclerView recyclerView, @NonNull TextView shenfen, @NonNull TitleBar titleBar,
      @NonNull TextView titleLikeLable, @NonNull TextView titleLikeLable2,
      @NonNull TextView titleShenFen) {
    this.rootView = rootView;
    this.bottomLayoutButton = bottomLayoutButton;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.shenfen = shenfen;
    this.titleBar = titleBar;
    this.titleLikeLable = titleLikeLable;
    this.titleLikeLable2 = titleLikeLable2;
    this.titleShenFen = titleShenFen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds to the parent afterwards, so bind always receives the
    // inflated root; attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_like_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeLableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below sets id first, so a break reports the exact child that failed and the
    // checks after it are skipped; if only titleShenFen were absent, all seven earlier lookups
    // succeed and the message names titleShenFen.
    missingId: {
      id = R.id.bottomLayoutButton;
      View bottomLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutButton == null) {
        break missingId;
      }
      // The found include root is handed to BottomLayoutButtonBinding.bind, which resolves that
      // layout's own children, so any failure inside it surfaces here before the remaining lookups
      // run.
      BottomLayoutButtonBinding binding_bottomLayoutButton = BottomLayoutButtonBinding.bind(bottomLayoutButton);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shenfen;
      TextView shenfen = ViewBindings.findChildViewById(rootView, id);
      if (shenfen == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLikeLable;
      TextView titleLikeLable = ViewBindings.findChildViewById(rootView, id);
      if (titleLikeLable == null) {
        break missingId;
      }

      id = R.id.titleLikeLable2;
      TextView titleLikeLable2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLikeLable2 == null) {
        break missingId;
      }

      id = R.id.titleShenFen;
      TextView titleShenFen = ViewBindings.findChildViewById(rootView, id);
      if (titleShenFen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type would throw
      // ClassCastException here instead of the missing-ID error.
      return new ActivityLikeLableBinding((ConstraintLayout) rootView, binding_bottomLayoutButton,
          line1, recyclerView, shenfen, titleBar, titleLikeLable, titleLikeLable2, titleShenFen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
