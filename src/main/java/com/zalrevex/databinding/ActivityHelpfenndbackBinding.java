/*
 * Gives typed access to the views of the activity_helpfenndback layout under its ConstraintLayout
 * root: an EditText, a NestedScrollView, a RecyclerView, the title bar and two TextViews. Both
 * inflate methods inflate the layout and pass its root to bind. bind resolves the six children by
 * id in the order the fields are declared. A single missing child stops binding with a
 * NullPointerException that names its id, so no partly filled object is ever returned.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityHelpfenndbackBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContentHelp;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadIcon;

  /**
   * Stores references only; all checking has already happened in bind before this runs.
   */
  private ActivityHelpfenndbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContentHelp, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView tvSubmit,
      @NonNull TextView tvUploadIcon) {
    this.rootView = rootView;
    this.etContentHelp = etContentHelp;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
    this.tvUploadIcon = tvUploadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpfenndbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpfenndbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent decides below whether parent gets the view,
    // and a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_helpfenndback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpfenndbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Control leaves this block by the return on success, or by a break that skips to reporting
    // the last id tried.
    missingId: {
      id = R.id.etContentHelp;
      EditText etContentHelp = ViewBindings.findChildViewById(rootView, id);
      if (etContentHelp == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUploadIcon;
      TextView tvUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadIcon == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityHelpfenndbackBinding((ConstraintLayout) rootView, etContentHelp,
          nestedScrollView, recyclerView, titleBar, tvSubmit, tvUploadIcon);
    }
    // getResourceName gives package:type/entry, so a missing tvSubmit is reported as
    // com.zalrevex:id/tvSubmit, with tvUploadIcon never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
