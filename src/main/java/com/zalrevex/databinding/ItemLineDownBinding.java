/*
 * Wraps item_line_down, a ConstraintLayout root holding a RecyclerView and a TextView. The inflate
 * overloads create the tree and pass it to bind, which resolves both children by id in order and
 * throws with the name of the first one missing.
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

public final class ItemLineDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its id, line_down_recycler, which is the name to look for in the
   * layout resources.
   */
  @NonNull
  public final RecyclerView lineDownRecycler;

  @NonNull
  public final TextView titleRecommend;

  private ItemLineDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lineDownRecycler, @NonNull TextView titleRecommend) {
    this.rootView = rootView;
    this.lineDownRecycler = lineDownRecycler;
    this.titleRecommend = titleRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the item root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_line_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If this view is absent, the message names the line_down_recycler resource, and
      // titleRecommend is never checked.
      id = R.id.line_down_recycler;
      RecyclerView lineDownRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lineDownRecycler == null) {
        break missingId;
      }

      id = R.id.titleRecommend;
      TextView titleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the ConstraintLayout cast here fails with
      // ClassCastException for any other root type.
      return new ItemLineDownBinding((ConstraintLayout) rootView, lineDownRecycler, titleRecommend);
    }
    // id is either line_down_recycler or titleRecommend, depending on which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
