/*
 * Wraps the item_firstpager_column layout and keeps direct references to fifteen of its views, one
 * of which is the root itself, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind, and bind can also take a tree inflated
 * elsewhere. bind resolves each child by id in a fixed order and creates the only instance through
 * the private constructor. The references are taken once, so they stay valid only for that same
 * tree.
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

public final class ItemFirstpagerColumnBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView coutContent;

  @NonNull
  public final TextView coutStudy;

  @NonNull
  public final ImageView iconAnli;

  @NonNull
  public final ImageView iconDaoxue;

  @NonNull
  public final ImageView iconShenpu;

  @NonNull
  public final ImageView itemIcon;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final ConstraintLayout itemLayoutColumn;

  /**
   * leftLayout and rightLayout are typed as plain View, so callers that need a specific subclass
   * must cast them.
   */
  @NonNull
  public final View leftLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final View rightLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trailBtn;

  @NonNull
  public final TextView vipPrice;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; it only copies
   * references and runs no checks of its own.
   */
  private ItemFirstpagerColumnBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView coutContent, @NonNull TextView coutStudy, @NonNull ImageView iconAnli,
      @NonNull ImageView iconDaoxue, @NonNull ImageView iconShenpu, @NonNull ImageView itemIcon,
      @NonNull ConstraintLayout itemLayoutColumn, @NonNull View leftLayout, @NonNull TextView price,
      @NonNull View rightLayout, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView trailBtn, @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coutContent = coutContent;
    this.coutStudy = coutStudy;
    this.iconAnli = iconAnli;
    this.iconDaoxue = iconDaoxue;
    this.iconShenpu = iconShenpu;
    this.itemIcon = itemIcon;
    this.itemLayoutColumn = itemLayoutColumn;
    this.leftLayout = leftLayout;
    this.price = price;
    this.rightLayout = rightLayout;
    this.subTitle = subTitle;
    this.title = title;
    this.trailBtn = trailBtn;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstpagerColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstpagerColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that fit it, but attach is always
    // false. Attaching separately below keeps the inflated item as the returned view, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_firstpager_column, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstpagerColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order, so when several are absent the earliest one is reported;
      // with both coutStudy and vipPrice missing, the message names coutStudy.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coutContent;
      TextView coutContent = ViewBindings.findChildViewById(rootView, id);
      if (coutContent == null) {
        break missingId;
      }

      id = R.id.coutStudy;
      TextView coutStudy = ViewBindings.findChildViewById(rootView, id);
      if (coutStudy == null) {
        break missingId;
      }

      id = R.id.iconAnli;
      ImageView iconAnli = ViewBindings.findChildViewById(rootView, id);
      if (iconAnli == null) {
        break missingId;
      }

      id = R.id.iconDaoxue;
      ImageView iconDaoxue = ViewBindings.findChildViewById(rootView, id);
      if (iconDaoxue == null) {
        break missingId;
      }

      id = R.id.iconShenpu;
      ImageView iconShenpu = ViewBindings.findChildViewById(rootView, id);
      if (iconShenpu == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // There is no lookup here, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout itemLayoutColumn = (ConstraintLayout) rootView;

      id = R.id.leftLayout;
      View leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      View rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailBtn;
      TextView trailBtn = ViewBindings.findChildViewById(rootView, id);
      if (trailBtn == null) {
        break missingId;
      }

      id = R.id.vipPrice;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each @NonNull field holds a real
      // reference.
      return new ItemFirstpagerColumnBinding((ConstraintLayout) rootView, cardView, coutContent,
          coutStudy, iconAnli, iconDaoxue, iconShenpu, itemIcon, itemLayoutColumn, leftLayout,
          price, rightLayout, subTitle, title, trailBtn, vipPrice);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
