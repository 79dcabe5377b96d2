/*
 * Wraps an inflated daily-detail layout whose root is a LinearLayout and holds typed references to
 * its six required child views. Callers use one of the inflate overloads, or call bind on an
 * existing view, and both paths end in bind. bind looks each child up by ID in a fixed order and
 * builds the binding only when all of them are found. Fields are final and set once in the private
 * constructor, so a binding always reflects the view tree it was made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DetialyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dailyLinear;

  @NonNull
  public final LinearLayout fpfQd;

  @NonNull
  public final TextView fpfQdtv;

  @NonNull
  public final LinearLayout fpfYqd;

  @NonNull
  public final TextView fpfYqdtv;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final RecyclerView recyclerDaily;

  private DetialyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dailyLinear,
      @NonNull LinearLayout fpfQd, @NonNull TextView fpfQdtv, @NonNull LinearLayout fpfYqd,
      @NonNull TextView fpfYqdtv, @NonNull ImageView imageSign,
      @NonNull RecyclerView recyclerDaily) {
    this.rootView = rootView;
    this.dailyLinear = dailyLinear;
    this.fpfQd = fpfQd;
    this.fpfQdtv = fpfQdtv;
    this.fpfYqd = fpfYqd;
    this.fpfYqdtv = fpfYqdtv;
    this.imageSign = imageSign;
    this.recyclerDaily = recyclerDaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetialyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetialyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attaching is
    // left to the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.detialy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetialyLayoutBinding bind(@NonNull View rootView) {
    // The root itself serves as the dailyLinear field, so no child lookup is made for it. A root
    // that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout dailyLinear = (LinearLayout) rootView;
    int id;
    // id is updated before each lookup, so when one comes back null the break leaves id holding
    // the first missing view's ID, in the order listed.
    missingId: {
      id = R.id.fpf_qd;
      LinearLayout fpfQd = ViewBindings.findChildViewById(rootView, R.id.fpf_qd);
      if (fpfQd == null) {
        break missingId;
      }

      id = R.id.fpf_qdtv;
      TextView fpfQdtv = ViewBindings.findChildViewById(rootView, R.id.fpf_qdtv);
      if (fpfQdtv == null) {
        break missingId;
      }

      id = R.id.fpf_yqd;
      LinearLayout fpfYqd = ViewBindings.findChildViewById(rootView, R.id.fpf_yqd);
      if (fpfYqd == null) {
        break missingId;
      }

      id = R.id.fpf_yqdtv;
      TextView fpfYqdtv = ViewBindings.findChildViewById(rootView, R.id.fpf_yqdtv);
      if (fpfYqdtv == null) {
        break missingId;
      }

      id = R.id.image_sign;
      ImageView imageSign = ViewBindings.findChildViewById(rootView, R.id.image_sign);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.recycler_daily;
      RecyclerView recyclerDaily = ViewBindings.findChildViewById(rootView, R.id.recycler_daily);
      if (recyclerDaily == null) {
        break missingId;
      }

      return new DetialyLayoutBinding((LinearLayout) rootView, dailyLinear, fpfQd, fpfQdtv,
          fpfYqd, fpfYqdtv, imageSign, recyclerDaily);
    }
    // Turns the numeric ID into its resource name, such as the fpf_qd entry, so the error says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
