/*
 * Binds the footview layout: a GifView from an external library, a text view and an inner
 * LinearLayout under a LinearLayout root. inflate builds the tree and optionally attaches it, then
 * bind resolves the three ids in the order gif, tips, yin and throws naming the first one that is
 * absent.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.cunoraz.gifview.library.GifView;

public final class FootviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifView gif;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout yin;

  private FootviewBinding(@NonNull LinearLayout rootView, @NonNull GifView gif,
      @NonNull TextView tips, @NonNull LinearLayout yin) {
    this.rootView = rootView;
    this.gif = gif;
    this.tips = tips;
    this.yin = yin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, a null parent would fail
    // at addView.
    View root = inflater.inflate(R.layout.footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.gif;
      // The generic lookup casts to GifView unchecked, so a different view type carrying this id
      // throws ClassCastException at this assignment.
      GifView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.yin;
      LinearLayout yin = ViewBindings.findChildViewById(rootView, id);
      if (yin == null) {
        break missingId;
      }

      // All three lookups have succeeded; the root cast to LinearLayout is the last step that can
      // fail, with ClassCastException.
      return new FootviewBinding((LinearLayout) rootView, gif, tips, yin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
