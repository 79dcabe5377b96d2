/*
 * Binds the fm_list layout, whose LinearLayout root holds two image views, six text views and four
 * nested LinearLayouts, each exposed as a final field. inflate produces the tree and defers to
 * bind, which looks up the twelve ids one after another and constructs the binding only once all
 * have been found. The first absent id stops the lookup and is reported by its resource name, so a
 * layout change that drops or renames one of these views shows up as an exception on the first
 * bind rather than as a null later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FmListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind never looks it up by id, it only casts
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView introduceImg;

  @NonNull
  public final TextView introduceIntroduce;

  @NonNull
  public final TextView introduceName;

  @NonNull
  public final LinearLayout introduceNo;

  @NonNull
  public final LinearLayout introduceNoO;

  @NonNull
  public final TextView introduceNoText;

  @NonNull
  public final TextView introducePerson;

  @NonNull
  public final TextView introducePrice;

  @NonNull
  public final TextView introduceVipPrice;

  @NonNull
  public final LinearLayout introduceYes;

  @NonNull
  public final LinearLayout linearMoney;

  /**
   * Private; every argument comes from a successful lookup in bind, which is what keeps the
   * NonNull annotations true.
   */
  private FmListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVip,
      @NonNull ImageView introduceImg, @NonNull TextView introduceIntroduce,
      @NonNull TextView introduceName, @NonNull LinearLayout introduceNo,
      @NonNull LinearLayout introduceNoO, @NonNull TextView introduceNoText,
      @NonNull TextView introducePerson, @NonNull TextView introducePrice,
      @NonNull TextView introduceVipPrice, @NonNull LinearLayout introduceYes,
      @NonNull LinearLayout linearMoney) {
    this.rootView = rootView;
    this.imageVip = imageVip;
    this.introduceImg = introduceImg;
    this.introduceIntroduce = introduceIntroduce;
    this.introduceName = introduceName;
    this.introduceNo = introduceNo;
    this.introduceNoO = introduceNoO;
    this.introduceNoText = introduceNoText;
    this.introducePerson = introducePerson;
    this.introducePrice = introducePrice;
    this.introduceVipPrice = introduceVipPrice;
    this.introduceYes = introduceYes;
    this.linearMoney = linearMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while forcing false lets the inflater size the root's layout params for that
    // parent; attaching happens separately below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.image_vip;
      // findChildViewById returns the requested type through an unchecked cast, so a view with
      // this id but a different class fails here with ClassCastException rather than with the
      // missing-view error.
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.introduce_img;
      ImageView introduceImg = ViewBindings.findChildViewById(rootView, id);
      if (introduceImg == null) {
        break missingId;
      }

      id = R.id.introduce_introduce;
      TextView introduceIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (introduceIntroduce == null) {
        break missingId;
      }

      id = R.id.introduce_name;
      TextView introduceName = ViewBindings.findChildViewById(rootView, id);
      if (introduceName == null) {
        break missingId;
      }

      id = R.id.introduce_no;
      LinearLayout introduceNo = ViewBindings.findChildViewById(rootView, id);
      if (introduceNo == null) {
        break missingId;
      }

      id = R.id.introduce_no_o;
      LinearLayout introduceNoO = ViewBindings.findChildViewById(rootView, id);
      if (introduceNoO == null) {
        break missingId;
      }

      id = R.id.introduce_no_text;
      TextView introduceNoText = ViewBindings.findChildViewById(rootView, id);
      if (introduceNoText == null) {
        break missingId;
      }

      id = R.id.introduce_person;
      TextView introducePerson = ViewBindings.findChildViewById(rootView, id);
      if (introducePerson == null) {
        break missingId;
      }

      id = R.id.introduce_price;
      TextView introducePrice = ViewBindings.findChildViewById(rootView, id);
      if (introducePrice == null) {
        break missingId;
      }

      id = R.id.introduce_vip_price;
      TextView introduceVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (introduceVipPrice == null) {
        break missingId;
      }

      id = R.id.introduce_yes;
      LinearLayout introduceYes = ViewBindings.findChildViewById(rootView, id);
      if (introduceYes == null) {
        break missingId;
      }

      id = R.id.linear_money;
      LinearLayout linearMoney = ViewBindings.findChildViewById(rootView, id);
      if (linearMoney == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FmListBinding((LinearLayout) rootView, imageVip, introduceImg, introduceIntroduce,
          introduceName, introduceNo, introduceNoO, introduceNoText, introducePerson,
          introducePrice, introduceVipPrice, introduceYes, linearMoney);
    }
    // Lookups run in the fixed order above, so when several views are absent only the earliest is
    // named: with both introduce_price and linear_money missing, the message cites
    // introduce_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
