/*
 * Wraps item_helpfeedback, whose only named child is the RoundedImageView iconUpload, found by id
 * under the root. The inflate overloads build the tree, and bind either returns the binding or
 * throws with that id's name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHelpfeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iconUpload;

  private ItemHelpfeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iconUpload) {
    this.rootView = rootView;
    this.iconUpload = iconUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout, which narrows the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemHelpfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_helpfeedback, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpfeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconUpload;
      RoundedImageView iconUpload = ViewBindings.findChildViewById(rootView, id);
      if (iconUpload == null) {
        break missingId;
      }

      return new ItemHelpfeedbackBinding((ConstraintLayout) rootView, iconUpload);
    }
    // With a single lookup, the message always names iconUpload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
