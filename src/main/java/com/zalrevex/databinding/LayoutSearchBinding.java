/*
 * Binds the layout_search layout, a ConstraintLayout holding a text view, two image views and an
 * inner ConstraintLayout, to final fields. inflate builds the tree from the layout resource and
 * hands it to bind. bind looks up etSearch, iconBackLive, searchIcon and searchLayout in that
 * order. It either returns an instance or throws naming the first absent id.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the lookup's implicit cast succeeds for any TextView subclass placed
   * under this id.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView iconBackLive;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A child found by its own id, so it is a different object from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  private LayoutSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etSearch,
      @NonNull ImageView iconBackLive, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iconBackLive = iconBackLive;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params shape the root. Attaching is left to the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iconBackLive;
      ImageView iconBackLive = ViewBindings.findChildViewById(rootView, id);
      if (iconBackLive == null) {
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

      // rootView is cast only here, after every child has been found.
      return new LayoutSearchBinding((ConstraintLayout) rootView, etSearch, iconBackLive,
          searchIcon, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
