/*
 * Holds typed references to the views of the item_bindingpeople layout, so callers can set a row's
 * nick name, phone and time without repeated id lookups. A caller either inflates the layout
 * through one of the inflate overloads or passes an already inflated root to bind. Both paths end
 * in bind, which looks up each required child in a fixed order and builds the immutable holder. A
 * missing child makes bind throw instead of returning a partial binding, so every public field is
 * non-null once an instance exists.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemBindingpeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutBindingPeople;

  @NonNull
  public final View lineBindingPeople;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  private ItemBindingpeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutBindingPeople, @NonNull View lineBindingPeople,
      @NonNull TextView nickName, @NonNull TextView phone, @NonNull TextView time) {
    this.rootView = rootView;
    this.layoutBindingPeople = layoutBindingPeople;
    this.lineBindingPeople = lineBindingPeople;
    this.nickName = nickName;
    this.phone = phone;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindingpeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindingpeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind then
    // casts. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_bindingpeople, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a real parent, because this call runs on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindingpeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so on a break id holds the first child that was
    // not found. For example, if both nickName and phone are absent, the message names only
    // nickName.
    missingId: {
      id = R.id.layoutBindingPeople;
      LinearLayout layoutBindingPeople = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindingPeople == null) {
        break missingId;
      }

      id = R.id.lineBindingPeople;
      View lineBindingPeople = ViewBindings.findChildViewById(rootView, id);
      if (lineBindingPeople == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemBindingpeopleBinding((ConstraintLayout) rootView, layoutBindingPeople,
          lineBindingPeople, nickName, phone, time);
    }
    // Turns the numeric id into its resource name, so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
