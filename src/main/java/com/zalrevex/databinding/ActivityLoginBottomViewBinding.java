/*
 * Binds the activity_login_bottom_view layout, a LinearLayout containing two image views, to final
 * fields so callers avoid repeated findViewById calls. An instance comes from inflate or from bind
 * on an existing view tree. bind finds both images in order and returns only when both exist;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ActivityLoginBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginPhoneMode;

  @NonNull
  public final ImageView weixinIcon;

  private ActivityLoginBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loginPhoneMode, @NonNull ImageView weixinIcon) {
    this.rootView = rootView;
    this.loginPhoneMode = loginPhoneMode;
    this.weixinIcon = weixinIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the optional addView
    // then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBottomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, breaking out leaves the failing ID in id; with
    // loginPhoneMode found but weixinIcon missing, the message names weixinIcon.
    missingId: {
      id = R.id.loginPhoneMode;
      ImageView loginPhoneMode = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneMode == null) {
        break missingId;
      }

      id = R.id.weixinIcon;
      ImageView weixinIcon = ViewBindings.findChildViewById(rootView, id);
      if (weixinIcon == null) {
        break missingId;
      }

      // A non-LinearLayout root would fail at this cast with ClassCastException rather than
      // through the missing-ID path.
      return new ActivityLoginBottomViewBinding((LinearLayout) rootView, loginPhoneMode,
          weixinIcon);
    }
    // The numeric ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
