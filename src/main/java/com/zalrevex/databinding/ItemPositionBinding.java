/*
 * Maps the item_position layout to one typed field per view: text fields, images, a card, a
 * selection area and a horizontally scrolling user info row. The inflate methods inflate
 * item_position and call bind, and bind can also be used on a view inflated elsewhere. bind
 * resolves sixteen children by id in declaration order and builds the binding only after all of
 * them are found. The first id with no matching descendant ends the lookups, and its resource name
 * goes into the thrown NullPointerException. No field refers to the root; itemRecruitLayout is a
 * descendant found by its own id.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.CircleImageView;

public final class ItemPositionBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressRecruit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView countLook;

  @NonNull
  public final TextView countPeopleEnterprise;

  @NonNull
  public final ImageView iconSelectState;

  @NonNull
  public final CircleImageView iconUserRecruit;

  @NonNull
  public final TextView isLookResume;

  /**
   * A descendant ConstraintLayout found by id and distinct from the root, because
   * findChildViewById never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout itemRecruitLayout;

  @NonNull
  public final TextView nameBoss;

  @NonNull
  public final TextView nameCompany;

  @NonNull
  public final TextView priceRecruit;

  /**
   * The field name differs from the layout id it is looked up by, which is recruiting_icon.
   */
  @NonNull
  public final ImageView recruitingIcon;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final TextView titleRecruit;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * This view and userInfoLayout are looked up independently under the root; bind does not check
   * how they are nested.
   */
  @NonNull
  public final HorizontalScrollView userInfoScrollView;

  private ItemPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressRecruit, @NonNull CardView cardView, @NonNull TextView countLook,
      @NonNull TextView countPeopleEnterprise, @NonNull ImageView iconSelectState,
      @NonNull CircleImageView iconUserRecruit, @NonNull TextView isLookResume,
      @NonNull ConstraintLayout itemRecruitLayout, @NonNull TextView nameBoss,
      @NonNull TextView nameCompany, @NonNull TextView priceRecruit,
      @NonNull ImageView recruitingIcon, @NonNull RelativeLayout selectLayout,
      @NonNull TextView titleRecruit, @NonNull LinearLayout userInfoLayout,
      @NonNull HorizontalScrollView userInfoScrollView) {
    this.rootView = rootView;
    this.addressRecruit = addressRecruit;
    this.cardView = cardView;
    this.countLook = countLook;
    this.countPeopleEnterprise = countPeopleEnterprise;
    this.iconSelectState = iconSelectState;
    this.iconUserRecruit = iconUserRecruit;
    this.isLookResume = isLookResume;
    this.itemRecruitLayout = itemRecruitLayout;
    this.nameBoss = nameBoss;
    this.nameCompany = nameCompany;
    this.priceRecruit = priceRecruit;
    this.recruitingIcon = recruitingIcon;
    this.selectLayout = selectLayout;
    this.titleRecruit = titleRecruit;
    this.userInfoLayout = userInfoLayout;
    this.userInfoScrollView = userInfoScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, addView attaches the
    // view afterwards and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addressRecruit;
      TextView addressRecruit = ViewBindings.findChildViewById(rootView, id);
      if (addressRecruit == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.countLook;
      TextView countLook = ViewBindings.findChildViewById(rootView, id);
      if (countLook == null) {
        break missingId;
      }

      id = R.id.countPeopleEnterprise;
      TextView countPeopleEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (countPeopleEnterprise == null) {
        break missingId;
      }

      id = R.id.iconSelectState;
      ImageView iconSelectState = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectState == null) {
        break missingId;
      }

      id = R.id.iconUserRecruit;
      CircleImageView iconUserRecruit = ViewBindings.findChildViewById(rootView, id);
      if (iconUserRecruit == null) {
        break missingId;
      }

      id = R.id.isLookResume;
      TextView isLookResume = ViewBindings.findChildViewById(rootView, id);
      if (isLookResume == null) {
        break missingId;
      }

      id = R.id.itemRecruitLayout;
      // Only descendants are searched, so a root that carries this id does not satisfy the check.
      ConstraintLayout itemRecruitLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecruitLayout == null) {
        break missingId;
      }

      id = R.id.nameBoss;
      TextView nameBoss = ViewBindings.findChildViewById(rootView, id);
      if (nameBoss == null) {
        break missingId;
      }

      id = R.id.nameCompany;
      TextView nameCompany = ViewBindings.findChildViewById(rootView, id);
      if (nameCompany == null) {
        break missingId;
      }

      id = R.id.priceRecruit;
      TextView priceRecruit = ViewBindings.findChildViewById(rootView, id);
      if (priceRecruit == null) {
        break missingId;
      }

      // The lookup uses the id recruiting_icon, and a failure here reports that name rather than
      // the field name.
      id = R.id.recruiting_icon;
      ImageView recruitingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recruitingIcon == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.titleRecruit;
      TextView titleRecruit = ViewBindings.findChildViewById(rootView, id);
      if (titleRecruit == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userInfoScrollView;
      HorizontalScrollView userInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoScrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all lookups have passed.
      return new ItemPositionBinding((ConstraintLayout) rootView, addressRecruit, cardView,
          countLook, countPeopleEnterprise, iconSelectState, iconUserRecruit, isLookResume,
          itemRecruitLayout, nameBoss, nameCompany, priceRecruit, recruitingIcon, selectLayout,
          titleRecruit, userInfoLayout, userInfoScrollView);
    }
    // id holds the last value assigned before the break, which is the first missing view; if
    // cardView and userInfoScrollView are both absent, only cardView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
