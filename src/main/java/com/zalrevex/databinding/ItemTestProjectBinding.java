/*
 * Holds the views of the item_test_project layout. inflate builds the tree and passes its root to
 * bind, which fetches the recyclerViewUploadFile list and the titleTest text view before calling
 * the private constructor. Because bind throws on any missing child, every instance has both
 * fields set, and getRoot returns the LinearLayout the tree was built from.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemTestProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewUploadFile;

  @NonNull
  public final TextView titleTest;

  private ItemTestProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewUploadFile, @NonNull TextView titleTest) {
    this.rootView = rootView;
    this.recyclerViewUploadFile = recyclerViewUploadFile;
    this.titleTest = titleTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied. The view is also returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, leaving that ID in id. A root that is
    // not a LinearLayout passes the lookups but fails the cast with ClassCastException.
    missingId: {
      id = R.id.recyclerViewUploadFile;
      RecyclerView recyclerViewUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUploadFile == null) {
        break missingId;
      }

      id = R.id.titleTest;
      TextView titleTest = ViewBindings.findChildViewById(rootView, id);
      if (titleTest == null) {
        break missingId;
      }

      return new ItemTestProjectBinding((LinearLayout) rootView, recyclerViewUploadFile, titleTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
