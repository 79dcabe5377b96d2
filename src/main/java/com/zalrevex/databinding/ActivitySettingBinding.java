/*
 * Holds typed references to the views of the activity_setting layout, so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which pass the new root to bind, or hands an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order. It either builds the holder or
 * throws, naming the first id it could not find. Once built, the holder's fields never change, and
 * getRoot returns the same view that bind received.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The exact view handed to bind, narrowed to LinearLayout by the cast in bind; it stays private
   * and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final LinearLayout accountCancle;

  @NonNull
  public final RelativeLayout clearCache;

  @NonNull
  public final TextView countCache;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView passwordSetting;

  @NonNull
  public final View passwordSettingLine;

  @NonNull
  public final CheckBox recommendCheckBox;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so every instance comes from bind, which has already null-checked each child before
   * calling this.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull LinearLayout accountCancle, @NonNull RelativeLayout clearCache,
      @NonNull TextView countCache, @NonNull TextView logOut, @NonNull TextView passwordSetting,
      @NonNull View passwordSettingLine, @NonNull CheckBox recommendCheckBox,
      @NonNull TextView serviceAgreement, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountCancle = accountCancle;
    this.clearCache = clearCache;
    this.countCache = countCache;
    this.logOut = logOut;
    this.passwordSetting = passwordSetting;
    this.passwordSettingLine = passwordSettingLine;
    this.recommendCheckBox = recommendCheckBox;
    this.serviceAgreement = serviceAgreement;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, so whoever adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends layout params and the call returns
    // the layout's own root rather than the parent; attaching, if wanted, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception below; lookups stop at the first miss, so only one missing id is
    // ever reported.
    missingId: {
      id = R.id.aboutUs;
      TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.accountCancle;
      LinearLayout accountCancle = ViewBindings.findChildViewById(rootView, id);
      if (accountCancle == null) {
        break missingId;
      }

      id = R.id.clearCache;
      RelativeLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.countCache;
      TextView countCache = ViewBindings.findChildViewById(rootView, id);
      if (countCache == null) {
        break missingId;
      }

      id = R.id.logOut;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.passwordSetting;
      TextView passwordSetting = ViewBindings.findChildViewById(rootView, id);
      if (passwordSetting == null) {
        break missingId;
      }

      id = R.id.passwordSettingLine;
      View passwordSettingLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordSettingLine == null) {
        break missingId;
      }

      id = R.id.recommendCheckBox;
      CheckBox recommendCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (recommendCheckBox == null) {
        break missingId;
      }

      id = R.id.serviceAgreement;
      TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreement == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a LinearLayout, even
      // when every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutUs, accountCancle,
          clearCache, countCache, logOut, passwordSetting, passwordSettingLine, recommendCheckBox,
          serviceAgreement, titleBar);
    }
    // Example: if aboutUs is found but accountCancle is not, id is R.id.accountCancle and
    // getResourceName yields a name of the form package:id/accountCancle, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to recover from a bad
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
