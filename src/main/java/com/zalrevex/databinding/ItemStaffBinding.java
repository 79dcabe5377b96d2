/*
 * Gives typed field access to the item_staff layout, whose root is a LinearLayout holding the two
 * texts userName and userPosition. inflate creates the layout and defers to bind. bind takes the
 * root as staffLayout, looks up the two texts in order, and throws naming whichever one is missing
 * first.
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

public final class ItemStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, because bind fills it by cast; it and getRoot return one view.
   */
  @NonNull
  public final LinearLayout staffLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  private ItemStaffBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout staffLayout,
      @NonNull TextView userName, @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.staffLayout = staffLayout;
    this.userName = userName;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching, so bind always sees the LinearLayout
    // root.
    View root = inflater.inflate(R.layout.item_staff, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The cast runs before any id is set. It cannot break to the error path; a root that is not
      // a LinearLayout throws ClassCastException instead.
      LinearLayout staffLayout = (LinearLayout) rootView;

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPosition;
      TextView userPosition = ViewBindings.findChildViewById(rootView, id);
      if (userPosition == null) {
        break missingId;
      }

      return new ItemStaffBinding((LinearLayout) rootView, staffLayout, userName, userPosition);
    }
    // id here is either userName or userPosition, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
