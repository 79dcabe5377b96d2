/*
 * Binds the item_enterprise layout: a CardView root and ten required children (six TextViews,
 * three ImageViews and one ConstraintLayout) held in public final fields. Callers either inflate,
 * which creates the views and hands the root to bind, or call bind directly on a view that already
 * exists. bind checks the ids in a fixed order and stops at the first one missing, so the
 * exception names only that id even when several are absent. No field is ever null once an
 * instance exists.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ItemEnterpriseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bujiabanEnterprise;

  @NonNull
  public final TextView countWork;

  @NonNull
  public final ImageView iconEnterprise;

  @NonNull
  public final ImageView iconJiaBan;

  @NonNull
  public final ImageView iconShuangxiu;

  /**
   * Found by id under the CardView, so unlike rootView it is a child container, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView nameEnterprise;

  @NonNull
  public final TextView shuangxiuEnterprise;

  @NonNull
  public final TextView subTitleEnterprise;

  private ItemEnterpriseBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView bujiabanEnterprise, @NonNull TextView countWork,
      @NonNull ImageView iconEnterprise, @NonNull ImageView iconJiaBan,
      @NonNull ImageView iconShuangxiu, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView nameEnterprise, @NonNull TextView shuangxiuEnterprise,
      @NonNull TextView subTitleEnterprise) {
    this.rootView = rootView;
    this.address = address;
    this.bujiabanEnterprise = bujiabanEnterprise;
    this.countWork = countWork;
    this.iconEnterprise = iconEnterprise;
    this.iconJiaBan = iconJiaBan;
    this.iconShuangxiu = iconShuangxiu;
    this.itemLayout = itemLayout;
    this.nameEnterprise = nameEnterprise;
    this.shuangxiuEnterprise = shuangxiuEnterprise;
    this.subTitleEnterprise = subTitleEnterprise;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the CardView that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_enterprise, parent, false);
    // When true, parent must be non-null; the one-argument inflate always passes false, so it
    // never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById searches the root's descendants and returns null when nothing has this
      // id, which the check below turns into the exception.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bujiabanEnterprise;
      TextView bujiabanEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (bujiabanEnterprise == null) {
        break missingId;
      }

      id = R.id.countWork;
      TextView countWork = ViewBindings.findChildViewById(rootView, id);
      if (countWork == null) {
        break missingId;
      }

      id = R.id.iconEnterprise;
      ImageView iconEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (iconEnterprise == null) {
        break missingId;
      }

      id = R.id.iconJiaBan;
      ImageView iconJiaBan = ViewBindings.findChildViewById(rootView, id);
      if (iconJiaBan == null) {
        break missingId;
      }

      id = R.id.iconShuangxiu;
      ImageView iconShuangxiu = ViewBindings.findChildViewById(rootView, id);
      if (iconShuangxiu == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      // The lookup is generic, so the declared type decides the cast; a view with this id but of
      // another type throws ClassCastException at this assignment.
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.nameEnterprise;
      TextView nameEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (nameEnterprise == null) {
        break missingId;
      }

      id = R.id.shuangxiuEnterprise;
      TextView shuangxiuEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (shuangxiuEnterprise == null) {
        break missingId;
      }

      id = R.id.subTitleEnterprise;
      TextView subTitleEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (subTitleEnterprise == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the CardView cast of the root is the last
      // check that can fail.
      return new ItemEnterpriseBinding((CardView) rootView, address, bujiabanEnterprise, countWork,
          iconEnterprise, iconJiaBan, iconShuangxiu, itemLayout, nameEnterprise, shuangxiuEnterprise,
          subTitleEnterprise);
    }
    // id is the one assigned just before the failed lookup; if only iconJiaBan is missing, four
    // lookups succeed and the message names iconJiaBan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
