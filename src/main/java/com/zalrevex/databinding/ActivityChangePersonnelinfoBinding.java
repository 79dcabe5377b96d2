/*
 * Binds the views of the activity_change_personnelinfo layout to typed, final fields, so callers
 * reach each widget without their own lookups. Callers either use inflate, which builds the view
 * tree and hands its root to bind, or call bind directly on a tree they already hold. bind looks
 * up all twenty-three child IDs in a fixed order. It then either passes them to the private
 * constructor or throws, naming the first ID it could not find. The object keeps no other state:
 * its fields only point at views in the tree under getRoot.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityChangePersonnelinfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed through getRoot, and typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final EditText ageEt;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final EditText brandEt;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final EditText introduction;

  @NonNull
  public final ConstraintLayout introductionLayout;

  /**
   * Holds a RoundedImageView from the library, so bind's generic lookup is cast to that class on
   * assignment. A layout that declares another class under the same ID fails there with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView myHeadIcon;

  @NonNull
  public final LinearLayout nickNameLayout;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView position;

  @NonNull
  public final RelativeLayout positionLayout;

  @NonNull
  public final ImageView rightJiantou;

  @NonNull
  public final ImageView rightJiantou2;

  @NonNull
  public final TextView savePersonalInfo;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final TextView titleAge;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleBrand;

  @NonNull
  public final TextView titleInt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references with no checks of its own.
   */
  private ActivityChangePersonnelinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull RelativeLayout addressLayout, @NonNull EditText ageEt,
      @NonNull LinearLayout ageLayout, @NonNull EditText brandEt, @NonNull LinearLayout brandLayout,
      @NonNull RelativeLayout headLayout, @NonNull EditText introduction,
      @NonNull ConstraintLayout introductionLayout, @NonNull RoundedImageView myHeadIcon,
      @NonNull LinearLayout nickNameLayout, @NonNull EditText nickname, @NonNull TextView position,
      @NonNull RelativeLayout positionLayout, @NonNull ImageView rightJiantou,
      @NonNull ImageView rightJiantou2, @NonNull TextView savePersonalInfo, @NonNull TextView sex,
      @NonNull RelativeLayout sexLayout, @NonNull TextView titleAge, @NonNull TitleBar titleBar,
      @NonNull TextView titleBrand, @NonNull TextView titleInt) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.ageEt = ageEt;
    this.ageLayout = ageLayout;
    this.brandEt = brandEt;
    this.brandLayout = brandLayout;
    this.headLayout = headLayout;
    this.introduction = introduction;
    this.introductionLayout = introductionLayout;
    this.myHeadIcon = myHeadIcon;
    this.nickNameLayout = nickNameLayout;
    this.nickname = nickname;
    this.position = position;
    this.positionLayout = positionLayout;
    this.rightJiantou = rightJiantou;
    this.rightJiantou2 = rightJiantou2;
    this.savePersonalInfo = savePersonalInfo;
    this.sex = sex;
    this.sexLayout = sexLayout;
    this.titleAge = titleAge;
    this.titleBar = titleBar;
    this.titleBrand = titleBrand;
    this.titleInt = titleInt;
  }

  /**
   * Returns the root that bind was given, the same object on every call, so changes made through
   * it show in the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated detached, and with a null parent LayoutInflater
   * does not apply the root's layout_ attributes. Whoever adds the root later must supply its
   * layout params.
   */
  @NonNull
  public static ActivityChangePersonnelinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePersonnelinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root instead of parent, which
    // bind needs. Parent is still passed so the root gets layout params built from its XML
    // attributes.
    View root = inflater.inflate(R.layout.activity_change_personnelinfo, parent, false);
    // Attaching by hand keeps that returned root. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree already inflated from this layout. rootView must be a ConstraintLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityChangePersonnelinfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup, so when a null result breaks out of the block it still holds
    // the failing ID. The lookups run in field order, so if both address and sex were missing,
    // only address would be reported.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // rather than throwing when no view has the ID.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.ageEt;
      EditText ageEt = ViewBindings.findChildViewById(rootView, id);
      if (ageEt == null) {
        break missingId;
      }

      id = R.id.ageLayout;
      LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.brandEt;
      EditText brandEt = ViewBindings.findChildViewById(rootView, id);
      if (brandEt == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.introduction;
      EditText introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.introductionLayout;
      ConstraintLayout introductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = R.id.myHeadIcon;
      RoundedImageView myHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (myHeadIcon == null) {
        break missingId;
      }

      id = R.id.nickNameLayout;
      LinearLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.positionLayout;
      RelativeLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.rightJiantou;
      ImageView rightJiantou = ViewBindings.findChildViewById(rootView, id);
      if (rightJiantou == null) {
        break missingId;
      }

      id = R.id.rightJiantou2;
      ImageView rightJiantou2 = ViewBindings.findChildViewById(rootView, id);
      if (rightJiantou2 == null) {
        break missingId;
      }

      id = R.id.savePersonalInfo;
      TextView savePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (savePersonalInfo == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sexLayout;
      RelativeLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.titleAge;
      TextView titleAge = ViewBindings.findChildViewById(rootView, id);
      if (titleAge == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar is an app widget type; as with the other lookups, a view of a different class
      // under this ID fails at the assignment's cast.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBrand;
      TextView titleBrand = ViewBindings.findChildViewById(rootView, id);
      if (titleBrand == null) {
        break missingId;
      }

      id = R.id.titleInt;
      TextView titleInt = ViewBindings.findChildViewById(rootView, id);
      if (titleInt == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast assumes the root is this
      // layout's ConstraintLayout.
      return new ActivityChangePersonnelinfoBinding((ConstraintLayout) rootView, address,
          addressLayout, ageEt, ageLayout, brandEt, brandLayout, headLayout, introduction,
          introductionLayout, myHeadIcon, nickNameLayout, nickname, position, positionLayout,
          rightJiantou, rightJiantou2, savePersonalInfo, sex, sexLayout, titleAge, titleBar,
          titleBrand, titleInt);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, so a missing
    // address view gives a name ending in id/address.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so no try block is forced on callers, the failure
    // surfaces where inflate or bind was called, and no half-filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
