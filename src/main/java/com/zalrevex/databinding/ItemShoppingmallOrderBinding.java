/*
 * Gives typed field access to the item_shoppingmall_order layout: a RoundedImageView cover and
 * eight texts with order, goods and count details. inflate builds the layout and passes the root
 * to bind. bind looks up nine child ids in field order and takes the root itself as layoutOrder.
 * It returns only when every lookup succeeds and otherwise throws with the first missing resource
 * name.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemShoppingmallOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bugCount;

  @NonNull
  public final TextView confirmGetGoods;

  /**
   * Typed as the makeramen RoundedImageView, so the layout must use that class under this id or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView integralCount;

  /**
   * Holds the root view, the same object that getRoot returns; bind fills it by cast and not by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutOrder;

  @NonNull
  public final TextView mailCount;

  @NonNull
  public final TextView nameGoods;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView waittingSendGoods;

  /**
   * Private; callers obtain instances through bind or inflate, which pass only non-null views.
   */
  private ItemShoppingmallOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bugCount, @NonNull TextView confirmGetGoods,
      @NonNull RoundedImageView cover, @NonNull TextView integralCount,
      @NonNull ConstraintLayout layoutOrder, @NonNull TextView mailCount,
      @NonNull TextView nameGoods, @NonNull TextView orderNum, @NonNull TextView orderTime,
      @NonNull TextView waittingSendGoods) {
    this.rootView = rootView;
    this.bugCount = bugCount;
    this.confirmGetGoods = confirmGetGoods;
    this.cover = cover;
    this.integralCount = integralCount;
    this.layoutOrder = layoutOrder;
    this.mailCount = mailCount;
    this.nameGoods = nameGoods;
    this.orderNum = orderNum;
    this.orderTime = orderTime;
    this.waittingSendGoods = waittingSendGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingmallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingmallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; attaching stays manual so the returned binding wraps
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_shoppingmall_order, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingmallOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each block sets id first, so the code after the label can report exactly which lookup
    // failed. Checks run in field order, so bugCount is checked before waittingSendGoods.
    missingId: {
      id = R.id.bugCount;
      TextView bugCount = ViewBindings.findChildViewById(rootView, id);
      if (bugCount == null) {
        break missingId;
      }

      id = R.id.confirmGetGoods;
      TextView confirmGetGoods = ViewBindings.findChildViewById(rootView, id);
      if (confirmGetGoods == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.integralCount;
      TextView integralCount = ViewBindings.findChildViewById(rootView, id);
      if (integralCount == null) {
        break missingId;
      }

      // No id is set for this step, and a failed cast throws ClassCastException, not the
      // missing-view error.
      ConstraintLayout layoutOrder = (ConstraintLayout) rootView;

      id = R.id.mailCount;
      TextView mailCount = ViewBindings.findChildViewById(rootView, id);
      if (mailCount == null) {
        break missingId;
      }

      id = R.id.nameGoods;
      TextView nameGoods = ViewBindings.findChildViewById(rootView, id);
      if (nameGoods == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.waittingSendGoods;
      TextView waittingSendGoods = ViewBindings.findChildViewById(rootView, id);
      if (waittingSendGoods == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast once more to fill the
      // private rootView.
      return new ItemShoppingmallOrderBinding((ConstraintLayout) rootView, bugCount,
          confirmGetGoods, cover, integralCount, layoutOrder, mailCount, nameGoods, orderNum,
          orderTime, waittingSendGoods);
    }
    // The numeric id becomes its full resource name, so the NullPointerException message names the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
