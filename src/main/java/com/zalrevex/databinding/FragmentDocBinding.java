/*
 * Binds the document layout, rooted at a ConstraintLayout, to its single view of type GSDocViewGx.
 * bind throws, naming that view's id, if the view is absent, and otherwise returns a binding that
 * holds it.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.gensee.view.GSDocViewGx;

public final class FragmentDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GSDocViewGx myGSDocViewGx;

  private FragmentDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull GSDocViewGx myGSDocViewGx) {
    this.rootView = rootView;
    this.myGSDocViewGx = myGSDocViewGx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myGSDocViewGx;
      GSDocViewGx myGSDocViewGx = ViewBindings.findChildViewById(rootView, id);
      if (myGSDocViewGx == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentDocBinding((ConstraintLayout) rootView, myGSDocViewGx);
    }
    // Only one lookup exists, so id here is always R.id.myGSDocViewGx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
