/*
 * Inflates or wraps the layout_webview layout and exposes its WebView child alongside the
 * LinearLayout root. Both inflate overloads end in bind, which needs the webview id to resolve
 * under the root or it throws.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class LayoutWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  private LayoutWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the root joins the parent only through
    // the addView below when attachToParent is true. A null parent in that case throws.
    View root = inflater.inflate(R.layout.layout_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewBinding bind(@NonNull View rootView) {
    // With only one required child, the id is checked directly instead of being tracked in a
    // variable. The cast below throws ClassCastException if the root is not a LinearLayout.
    WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
    if (webview == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.webview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutWebviewBinding((LinearLayout) rootView, webview);
  }
}
