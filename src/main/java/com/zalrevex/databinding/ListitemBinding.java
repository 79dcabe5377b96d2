/*
 * Holds typed references to the views of one listitem row: three ImageButtons and two TextViews
 * under a LinearLayout root. inflate creates the row and passes it to bind. bind resolves the five
 * children in a fixed order and stops at the first missing one with a NullPointerException naming
 * it. A holder is built only when all five are found.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteDownload;

  @NonNull
  public final TextView downloadcontextid;

  @NonNull
  public final TextView downloadprogressitem;

  @NonNull
  public final ImageButton palydownload;

  @NonNull
  public final ImageButton stopdownload;

  /**
   * bind is the only caller of this private constructor, so every field receives a child already
   * checked to be non-null. The last parameter is stored in stopdownload.
   */
  private ListitemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton deleteDownload,
      @NonNull TextView downloadcontextid, @NonNull TextView downloadprogressitem,
      @NonNull ImageButton palydownload, @NonNull ImageButton stopDownload) {
    this.rootView = rootView;
    this.deleteDownload = deleteDownload;
    this.downloadcontextid = downloadcontextid;
    this.downloadprogressitem = downloadprogressitem;
    this.palydownload = palydownload;
    this.stopdownload = stopDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params without
    // adding it. The explicit addView does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error below.
    int id;
    // Lookups run in this order: deleteDownload, downloadcontextid, downloadprogressitem,
    // palydownload, stopdownload. If two are missing, the earlier one in this order is the one
    // reported.
    missingId: {
      id = R.id.deleteDownload;
      ImageButton deleteDownload = ViewBindings.findChildViewById(rootView, id);
      if (deleteDownload == null) {
        break missingId;
      }

      id = R.id.downloadcontextid;
      TextView downloadcontextid = ViewBindings.findChildViewById(rootView, id);
      if (downloadcontextid == null) {
        break missingId;
      }

      id = R.id.downloadprogressitem;
      TextView downloadprogressitem = ViewBindings.findChildViewById(rootView, id);
      if (downloadprogressitem == null) {
        break missingId;
      }

      id = R.id.palydownload;
      ImageButton palydownload = ViewBindings.findChildViewById(rootView, id);
      if (palydownload == null) {
        break missingId;
      }

      id = R.id.stopdownload;
      ImageButton stopDownload = ViewBindings.findChildViewById(rootView, id);
      if (stopDownload == null) {
        break missingId;
      }

      return new ListitemBinding((LinearLayout) rootView, deleteDownload, downloadcontextid,
          downloadprogressitem, palydownload, stopDownload);
    }
    // Example: if only downloadprogressitem is missing, the first two lookups pass. The third
    // breaks out with id set to R.id.downloadprogressitem, and that resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
