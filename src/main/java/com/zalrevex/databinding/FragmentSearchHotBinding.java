/*
 * Binds fragment_search_hot to typed fields for an ImageView, two RecyclerViews and two TextViews,
 * with no included layouts. inflate produces the root and passes it to bind. bind looks up the
 * five ids in declaration order and either constructs the binding or throws, naming the first
 * missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentSearchHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final RecyclerView historySearchRV;

  @NonNull
  public final RecyclerView hotSearchRV;

  @NonNull
  public final TextView titleHotSearch;

  /**
   * Field names mirror the layout ids used in bind, including the lower-case h in
   * titlehistorySearch.
   */
  @NonNull
  public final TextView titlehistorySearch;

  private FragmentSearchHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull RecyclerView historySearchRV,
      @NonNull RecyclerView hotSearchRV, @NonNull TextView titleHotSearch,
      @NonNull TextView titlehistorySearch) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.historySearchRV = historySearchRV;
    this.hotSearchRV = hotSearchRV;
    this.titleHotSearch = titleHotSearch;
    this.titlehistorySearch = titlehistorySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater itself never attaches, so
   * bind is handed the inflated root, not the parent.
   */
  @NonNull
  public static FragmentSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHotBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. For example, if historySearchRV is found and
    // hotSearchRV is not, it equals R.id.hotSearchRV when the block is left.
    int id;
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.historySearchRV;
      RecyclerView historySearchRV = ViewBindings.findChildViewById(rootView, id);
      if (historySearchRV == null) {
        break missingId;
      }

      id = R.id.hotSearchRV;
      RecyclerView hotSearchRV = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRV == null) {
        break missingId;
      }

      id = R.id.titleHotSearch;
      TextView titleHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleHotSearch == null) {
        break missingId;
      }

      id = R.id.titlehistorySearch;
      TextView titlehistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (titlehistorySearch == null) {
        break missingId;
      }

      // All five views were found by this point. A root that is not a ConstraintLayout fails only
      // at this cast.
      return new FragmentSearchHotBinding((ConstraintLayout) rootView, deleteBtn, historySearchRV,
          hotSearchRV, titleHotSearch, titlehistorySearch);
    }
    // getResourceName gives the full resource name for the message, which reads more clearly in a
    // crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
