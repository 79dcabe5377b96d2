/*
 * Gives typed references to the children of the activity_my_live layout. Two of those children are
 * included sub-layouts, which are exposed as BottomOpenVipBinding and LayoutNoDataBinding objects
 * rather than as raw views. The inflate methods inflate the layout and hand its root to bind. bind
 * looks up each ID in order and throws a NullPointerException naming the first ID that is missing.
 * Each nested binding is built as soon as its host view is found, so any exception thrown by its
 * bind propagates before the remaining outer lookups run.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ActivityMyLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. It is built from the view found under ID
   * bottomOpenVip, and callers reach that sub-layout's children through its fields.
   */
  @NonNull
  public final BottomOpenVipBinding bottomOpenVip;

  /**
   * A ConstraintLayout child found by ID, separate from the private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout fragmentLiving;

  @NonNull
  public final TextView freeTrail;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final View lineLive;

  @NonNull
  public final View lineLive2;

  @NonNull
  public final FrameLayout myVideoFramelayout;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvHotProduct;

  @NonNull
  public final TextView tvIntroduce;

  private ActivityMyLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomOpenVipBinding bottomOpenVip, @NonNull ConstraintLayout fragmentLiving,
      @NonNull TextView freeTrail, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull View lineLive, @NonNull View lineLive2, @NonNull FrameLayout myVideoFramelayout,
      @NonNull TextView tvChat, @NonNull TextView tvComment, @NonNull TextView tvDoc,
      @NonNull TextView tvHotProduct, @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.bottomOpenVip = bottomOpenVip;
    this.fragmentLiving = fragmentLiving;
    this.freeTrail = freeTrail;
    this.layoutNoData = layoutNoData;
    this.lineLive = lineLive;
    this.lineLive2 = lineLive2;
    this.myVideoFramelayout = myVideoFramelayout;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvDoc = tvDoc;
    this.tvHotProduct = tvHotProduct;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself. When attachToParent is true,
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leaves id holding the ID that failed, which the code after the
    // block uses to build the error message.
    missingId: {
      id = R.id.bottomOpenVip;
      // Looked up as a plain View, because bind only needs the host view of the include, whatever
      // its class.
      View bottomOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (bottomOpenVip == null) {
        break missingId;
      }
      // Wrapped immediately, so the nested binding is complete before fragmentLiving is looked up.
      BottomOpenVipBinding binding_bottomOpenVip = BottomOpenVipBinding.bind(bottomOpenVip);

      id = R.id.fragmentLiving;
      ConstraintLayout fragmentLiving = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiving == null) {
        break missingId;
      }

      id = R.id.freeTrail;
      TextView freeTrail = ViewBindings.findChildViewById(rootView, id);
      if (freeTrail == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Same pattern as bottomOpenVip: the raw view is kept only long enough to build the nested
      // binding that the constructor receives.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.lineLive;
      View lineLive = ViewBindings.findChildViewById(rootView, id);
      if (lineLive == null) {
        break missingId;
      }

      id = R.id.lineLive2;
      View lineLive2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLive2 == null) {
        break missingId;
      }

      id = R.id.myVideoFramelayout;
      FrameLayout myVideoFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (myVideoFramelayout == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDoc;
      TextView tvDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tvHotProduct;
      TextView tvHotProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProduct == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The two nested bindings are passed in place of their host views. The cast requires the
      // root to be a ConstraintLayout and runs only after every lookup has succeeded.
      return new ActivityMyLiveBinding((ConstraintLayout) rootView, binding_bottomOpenVip,
          fragmentLiving, freeTrail, binding_layoutNoData, lineLive, lineLive2, myVideoFramelayout,
          tvChat, tvComment, tvDoc, tvHotProduct, tvIntroduce);
    }
    // Reached only through a break, with id holding the first missing ID. getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
