/*
 * Wraps the activity_guan_yu_wo_men layout, whose root is a LinearLayout, in an object that holds
 * seven of its children as typed public fields. Either inflate overload inflates the layout and
 * hands the result to bind. bind can also be called directly on a view inflated elsewhere. It
 * looks the children up in a fixed order and throws on the first one that is absent, so a returned
 * object always has every field set.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityGuanYuWoMenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout recycler2;

  @NonNull
  public final RelativeLayout recycler4;

  @NonNull
  public final RelativeLayout recycler5;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout updateVersion;

  @NonNull
  public final TextView womenText1;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityGuanYuWoMenBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout recycler2, @NonNull RelativeLayout recycler4,
      @NonNull RelativeLayout recycler5, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout updateVersion, @NonNull TextView womenText1) {
    this.rootView = rootView;
    this.img = img;
    this.recycler2 = recycler2;
    this.recycler4 = recycler4;
    this.recycler5 = recycler5;
    this.titleBar = titleBar;
    this.updateVersion = updateVersion;
    this.womenText1 = womenText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuanYuWoMenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuanYuWoMenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters here. Attaching happens in the next
    // step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_guan_yu_wo_men, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuanYuWoMenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is set before each lookup, so after any break it names the view that failed.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RelativeLayout recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler4;
      RelativeLayout recycler4 = ViewBindings.findChildViewById(rootView, id);
      if (recycler4 == null) {
        break missingId;
      }

      id = R.id.recycler5;
      RelativeLayout recycler5 = ViewBindings.findChildViewById(rootView, id);
      if (recycler5 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.updateVersion;
      RelativeLayout updateVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateVersion == null) {
        break missingId;
      }

      // The resource id women_text1 is stored in the field womenText1; the other fields share
      // their id's spelling.
      id = R.id.women_text1;
      TextView womenText1 = ViewBindings.findChildViewById(rootView, id);
      if (womenText1 == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityGuanYuWoMenBinding((LinearLayout) rootView, img, recycler2, recycler4,
          recycler5, titleBar, updateVersion, womenText1);
    }
    // Example: if recycler4 is absent, the lookups stop before recycler5 and titleBar, and the
    // message names com.zalrevex:id/recycler4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
