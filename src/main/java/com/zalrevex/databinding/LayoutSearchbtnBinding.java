/*
 * Binds the layout_searchbtn layout, a LinearLayout holding cancleBtn, searchImg and searchNameEt,
 * to final fields. inflate creates the tree and calls bind. bind finds the three children in that
 * order and throws a NullPointerException naming the first one absent. Because the constructor is
 * private and called only after every check passes, no instance has a null field.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class LayoutSearchbtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final ImageView searchImg;

  /**
   * The only EditText among these fields. A view under this id that is not an EditText fails the
   * lookup's implicit cast with ClassCastException.
   */
  @NonNull
  public final EditText searchNameEt;

  private LayoutSearchbtnBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleBtn,
      @NonNull ImageView searchImg, @NonNull EditText searchNameEt) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.searchImg = searchImg;
    this.searchNameEt = searchNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_searchbtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchbtnBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancleBtn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.searchImg;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.searchNameEt;
      EditText searchNameEt = ViewBindings.findChildViewById(rootView, id);
      if (searchNameEt == null) {
        break missingId;
      }

      return new LayoutSearchbtnBinding((LinearLayout) rootView, cancleBtn, searchImg,
          searchNameEt);
    }
    // Reached only through a break, when id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
