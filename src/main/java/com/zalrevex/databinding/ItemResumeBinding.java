/*
 * Gives typed field access to the views of the item_resume layout, so callers do not repeat id
 * lookups. inflate builds the layout, can add it to a parent, and always hands the root to bind.
 * bind finds every required child by id and casts the root. It then returns an instance with every
 * field filled, or throws and names the first id it could not find. Instances hold only final
 * references, so one binding stays tied to the single view tree it was built from.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.CircleImageView;

/**
 * Every public field is non-null once an instance exists, because bind builds one only after all
 * of its lookups return a view.
 */
public final class ItemResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView ageUser;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the app's CircleImageView; if the layout puts a view of another class under this id,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView iconHead;

  @NonNull
  public final ImageView iconSex;

  @NonNull
  public final ConstraintLayout itemRecruitLayout;

  @NonNull
  public final TextView nameUser;

  @NonNull
  public final TextView salaryExpect;

  @NonNull
  public final TextView sexUser;

  @NonNull
  public final TextView stateLook;

  @NonNull
  public final TextView timeSubmit;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final HorizontalScrollView userInfoScrollView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemResumeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView ageUser, @NonNull CardView cardView, @NonNull CircleImageView iconHead,
      @NonNull ImageView iconSex, @NonNull ConstraintLayout itemRecruitLayout,
      @NonNull TextView nameUser, @NonNull TextView salaryExpect, @NonNull TextView sexUser,
      @NonNull TextView stateLook, @NonNull TextView timeSubmit,
      @NonNull LinearLayout userInfoLayout, @NonNull HorizontalScrollView userInfoScrollView) {
    this.rootView = rootView;
    this.address = address;
    this.ageUser = ageUser;
    this.cardView = cardView;
    this.iconHead = iconHead;
    this.iconSex = iconSex;
    this.itemRecruitLayout = itemRecruitLayout;
    this.nameUser = nameUser;
    this.salaryExpect = salaryExpect;
    this.sexUser = sexUser;
    this.stateLook = stateLook;
    this.timeSubmit = timeSubmit;
    this.userInfoLayout = userInfoLayout;
    this.userInfoScrollView = userInfoScrollView;
  }

  /**
   * Returns the inflated ConstraintLayout itself, which is the view a caller places in a list row
   * or on a screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout parameters reach the root, and nothing is
   * attached; callers add the root themselves.
   */
  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters are applied to the root, but attach is always
    // false. Attaching happens by hand below, so bind receives the root itself and not the parent,
    // which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_resume, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree that was inflated earlier, for example one kept by a list adapter. The
   * root must be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemResumeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before looking it up, so after a break id still holds the missing
    // view's id. Checks run in field order: if both nameUser and timeSubmit are absent, the error
    // names nameUser.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.ageUser;
      TextView ageUser = ViewBindings.findChildViewById(rootView, id);
      if (ageUser == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconHead;
      CircleImageView iconHead = ViewBindings.findChildViewById(rootView, id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.iconSex;
      ImageView iconSex = ViewBindings.findChildViewById(rootView, id);
      if (iconSex == null) {
        break missingId;
      }

      id = R.id.itemRecruitLayout;
      ConstraintLayout itemRecruitLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecruitLayout == null) {
        break missingId;
      }

      id = R.id.nameUser;
      TextView nameUser = ViewBindings.findChildViewById(rootView, id);
      if (nameUser == null) {
        break missingId;
      }

      id = R.id.salaryExpect;
      TextView salaryExpect = ViewBindings.findChildViewById(rootView, id);
      if (salaryExpect == null) {
        break missingId;
      }

      id = R.id.sexUser;
      TextView sexUser = ViewBindings.findChildViewById(rootView, id);
      if (sexUser == null) {
        break missingId;
      }

      id = R.id.stateLook;
      TextView stateLook = ViewBindings.findChildViewById(rootView, id);
      if (stateLook == null) {
        break missingId;
      }

      id = R.id.timeSubmit;
      TextView timeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (timeSubmit == null) {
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

      // Reached only when all thirteen lookups found a view. The root is cast only here, after
      // every child check has passed.
      return new ItemResumeBinding((ConstraintLayout) rootView, address, ageUser, cardView,
          iconHead, iconSex, itemRecruitLayout, nameUser, salaryExpect, sexUser, stateLook,
          timeSubmit, userInfoLayout, userInfoScrollView);
    }
    // getResourceName turns the numeric id back into its full name, of the form package:id/entry,
    // so the message names the absent layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
