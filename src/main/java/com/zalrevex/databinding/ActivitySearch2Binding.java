/*
 * Binds the second search layout: inflate builds the view tree, and bind collects its nine
 * required child views into final fields before the private constructor runs. Among them are an
 * EditText, a RecyclerView, a FrameLayout and several text and image views. bind checks the ids in
 * a fixed order and throws, naming the first missing one, so callers never receive an instance
 * with a null view. getRoot returns the ConstraintLayout root for the caller to display.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ActivitySearch2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fragmentSearch;

  /**
   * The layout's element with this id must be a RecyclerView or a subclass of it, or bind throws a
   * ClassCastException when assigning it.
   */
  @NonNull
  public final RecyclerView fuzzySearchRV;

  @NonNull
  public final LinearLayout layoutPositionCompany;

  @NonNull
  public final TextView searchCompany;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Not the root: a ConstraintLayout found by id under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchPosition;

  /**
   * Field name matches the layout id exactly as spelled there, so renaming it alone breaks the
   * match with R.id.tvCancle in bind.
   */
  @NonNull
  public final TextView tvCancle;

  private ActivitySearch2Binding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout fragmentSearch, @NonNull RecyclerView fuzzySearchRV,
      @NonNull LinearLayout layoutPositionCompany, @NonNull TextView searchCompany,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView searchPosition, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fragmentSearch = fragmentSearch;
    this.fuzzySearchRV = fuzzySearchRV;
    this.layoutPositionCompany = layoutPositionCompany;
    this.searchCompany = searchCompany;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchPosition = searchPosition;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the returned view the
    // layout root, which bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id first, so leaving the block keeps the id that failed. For example, if
    // searchIcon is missing, the five lookups before it succeed, id is R.id.searchIcon, and the
    // thrown message names it.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragmentSearch;
      FrameLayout fragmentSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearch == null) {
        break missingId;
      }

      id = R.id.fuzzySearchRV;
      RecyclerView fuzzySearchRV = ViewBindings.findChildViewById(rootView, id);
      if (fuzzySearchRV == null) {
        break missingId;
      }

      id = R.id.layoutPositionCompany;
      LinearLayout layoutPositionCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositionCompany == null) {
        break missingId;
      }

      id = R.id.searchCompany;
      TextView searchCompany = ViewBindings.findChildViewById(rootView, id);
      if (searchCompany == null) {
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

      id = R.id.searchPosition;
      TextView searchPosition = ViewBindings.findChildViewById(rootView, id);
      if (searchPosition == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new ActivitySearch2Binding((ConstraintLayout) rootView, etSearch, fragmentSearch,
          fuzzySearchRV, layoutPositionCompany, searchCompany, searchIcon, searchLayout,
          searchPosition, tvCancle);
    }
    // Turns the failing id into its resource name for the message; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
