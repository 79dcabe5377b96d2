/*
 * Binds the model_recyclerview_bottom layout: a ConstraintLayout root containing a TitleBar, a
 * RecyclerView and an included bottom button section. bind finds each child by id. For the
 * included section, it wraps the found view in its own BottomLayoutButtonBinding, so that section
 * is reached as a nested binding rather than a plain view. Any missing id stops bind with a
 * NullPointerException naming it.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ModelRecyclerviewBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding built from the included layout's root view, not a View itself.
   */
  @NonNull
  public final BottomLayoutButtonBinding bottomLayoutButton;

  @NonNull
  public final RecyclerView recyclerViewTest;

  @NonNull
  public final TitleBar titlebarTest;

  private ModelRecyclerviewBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutButtonBinding bottomLayoutButton,
      @NonNull RecyclerView recyclerViewTest, @NonNull TitleBar titlebarTest) {
    this.rootView = rootView;
    this.bottomLayoutButton = bottomLayoutButton;
    this.recyclerViewTest = recyclerViewTest;
    this.titlebarTest = titlebarTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelRecyclerviewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelRecyclerviewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by the addView below when
    // requested, which throws if parent is null.
    View root = inflater.inflate(R.layout.model_recyclerview_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelRecyclerviewBottomBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error below.
    int id;
    missingId: {
      id = R.id.bottomLayoutButton;
      View bottomLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutButton == null) {
        break missingId;
      }
      // The nested bind runs before recyclerViewTest and titlebarTest are looked up, so anything
      // it throws leaves this method before those children are checked.
      BottomLayoutButtonBinding binding_bottomLayoutButton = BottomLayoutButtonBinding.bind(bottomLayoutButton);

      id = R.id.recyclerViewTest;
      RecyclerView recyclerViewTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTest == null) {
        break missingId;
      }

      id = R.id.titlebarTest;
      TitleBar titlebarTest = ViewBindings.findChildViewById(rootView, id);
      if (titlebarTest == null) {
        break missingId;
      }

      return new ModelRecyclerviewBottomBinding((ConstraintLayout) rootView,
          binding_bottomLayoutButton, recyclerViewTest, titlebarTest);
    }
    // Example: if bottomLayoutButton is found but titlebarTest is not, id holds R.id.titlebarTest,
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
