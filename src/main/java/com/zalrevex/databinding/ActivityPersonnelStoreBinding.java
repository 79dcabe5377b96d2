/*
 * Binds the views of the activity_personnel_store layout to typed fields so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes it to
 * bind, or a caller hands an already inflated tree straight to bind. bind finds six required
 * children by id and only then calls the private constructor, so an instance never exists with a
 * field unset; if any child is absent it throws instead.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ActivityPersonnelStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final FrameLayout personnelFL;

  @NonNull
  public final RadioGroup personnelRG;

  @NonNull
  public final ScrollView scrollViewLeft;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Private, so bind is the only path to an instance, and it gets here only after all six lookups
   * returned non-null views.
   */
  private ActivityPersonnelStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull FrameLayout personnelFL,
      @NonNull RadioGroup personnelRG, @NonNull ScrollView scrollViewLeft,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.personnelFL = personnelFL;
    this.personnelRG = personnelRG;
    this.scrollViewLeft = scrollViewLeft;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonnelStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnelStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without adding
    // it; the add happens below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personnel_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonnelStoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Success returns from inside this block, so the code after it runs only on a break, with id
    // still holding the id that failed. If several children are missing, the earliest in this
    // order is named, e.g. backLayout before searchIcon.
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.personnelFL;
      FrameLayout personnelFL = ViewBindings.findChildViewById(rootView, id);
      if (personnelFL == null) {
        break missingId;
      }

      id = R.id.personnelRG;
      RadioGroup personnelRG = ViewBindings.findChildViewById(rootView, id);
      if (personnelRG == null) {
        break missingId;
      }

      id = R.id.scrollViewLeft;
      ScrollView scrollViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLeft == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      return new ActivityPersonnelStoreBinding((ConstraintLayout) rootView, backLayout, personnelFL,
          personnelRG, scrollViewLeft, searchIcon, searchLayout);
    }
    // Java keeps labels and local variables in separate namespaces, so this String can share the
    // label's name; getResourceName yields the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
