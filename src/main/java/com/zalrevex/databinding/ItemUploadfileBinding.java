/*
 * Wraps the item_uploadfile layout: a LinearLayout holding the deleteBtn image view, the fileName
 * text view and the releaseVideo rounded image view. The inflate overloads build the tree and hand
 * it to bind. bind finds the three children in that order and throws a NullPointerException naming
 * the first one absent. The fields are final and public, so callers read the views from the
 * binding without searching again.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUploadfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final RoundedImageView releaseVideo;

  private ItemUploadfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull TextView fileName, @NonNull RoundedImageView releaseVideo) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.fileName = fileName;
    this.releaseVideo = releaseVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is attached by hand
    // afterwards, which fails with NullPointerException if parent is null and attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_uploadfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If deleteBtn and fileName exist but releaseVideo does not, id is R.id.releaseVideo at the
    // break, and the thrown message ends in id/releaseVideo.
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.releaseVideo;
      RoundedImageView releaseVideo = ViewBindings.findChildViewById(rootView, id);
      if (releaseVideo == null) {
        break missingId;
      }

      return new ItemUploadfileBinding((LinearLayout) rootView, deleteBtn, fileName, releaseVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
