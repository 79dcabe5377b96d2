/*
 * Binds the item_brandinvestment layout to typed fields for its counts, company name, cover, logo,
 * time and title, so one row can be filled without searching the view tree. The inflate overloads
 * build the root from the layout and route it through bind. bind also serves callers that inflated
 * the view themselves. It checks the required children in declaration order and fails on the first
 * one absent, so a constructed binding has every field set. The root view is held both privately
 * for getRoot and publicly as layoutBrandInvestItem.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBrandinvestmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectedCount;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RoundedImageView iconCover;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it refers to the whole row.
   */
  @NonNull
  public final ConstraintLayout layoutBrandInvestItem;

  @NonNull
  public final ImageView logoCompany;

  @NonNull
  public final TextView lookCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemBrandinvestmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectedCount, @NonNull TextView companyName,
      @NonNull RoundedImageView iconCover, @NonNull ConstraintLayout layoutBrandInvestItem,
      @NonNull ImageView logoCompany, @NonNull TextView lookCount, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.collectedCount = collectedCount;
    this.companyName = companyName;
    this.iconCover = iconCover;
    this.layoutBrandInvestItem = layoutBrandInvestItem;
    this.logoCompany = logoCompany;
    this.lookCount = lookCount;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandinvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root to add where
    // it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandinvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the value returned here is always the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.item_brandinvestment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandinvestmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, and each one records its id first. If iconCover is the first
    // absent child, id is still R.id.iconCover at the break, and the message names it even when
    // later children are also missing.
    missingId: {
      id = R.id.collectedCount;
      TextView collectedCount = ViewBindings.findChildViewById(rootView, id);
      if (collectedCount == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.iconCover;
      RoundedImageView iconCover = ViewBindings.findChildViewById(rootView, id);
      if (iconCover == null) {
        break missingId;
      }

      // The root fills this field by cast, with no lookup and no break. A root of another type
      // fails with ClassCastException rather than with the missing-view message.
      ConstraintLayout layoutBrandInvestItem = (ConstraintLayout) rootView;

      id = R.id.logoCompany;
      ImageView logoCompany = ViewBindings.findChildViewById(rootView, id);
      if (logoCompany == null) {
        break missingId;
      }

      id = R.id.lookCount;
      TextView lookCount = ViewBindings.findChildViewById(rootView, id);
      if (lookCount == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBrandinvestmentBinding((ConstraintLayout) rootView, collectedCount,
          companyName, iconCover, layoutBrandInvestItem, logoCompany, lookCount, time, title);
    }
    // Reached only through a break. getResourceName gives the full name of the missing view for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
