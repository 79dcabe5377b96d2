/*
 * Binds the fragment_personal layout, a NestedScrollView root with 32 required child views of
 * text, image, rounded image and layout types. Both inflate overloads build the tree and pass it
 * to bind. bind fetches each child by id in a fixed order and, at the first absent one, stops and
 * throws an exception naming that id. Callers then read the views from the public final fields,
 * and getRoot gives the scroll view itself.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * The scroll view is the outermost view of the layout and is never looked up by id; bind obtains
   * it only by casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView changeStudyInterest;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final RelativeLayout customerService;

  @NonNull
  public final TextView experienceCard;

  @NonNull
  public final TextView helpFeedBack;

  @NonNull
  public final ImageView iconTopBg;

  /**
   * Typed as RoundedImageView, unlike iconTopBg, which is a plain ImageView. The layout must
   * therefore declare that class, or a subclass of it, for this id.
   */
  @NonNull
  public final RoundedImageView iconTopBg2;

  /**
   * Containers are exposed with their concrete layout classes, ConstraintLayout, LinearLayout or
   * RelativeLayout, so callers need no cast to use methods specific to those classes.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RelativeLayout makeMoney;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final TextView myCerfication;

  @NonNull
  public final RoundedImageView myHeadIcon;

  @NonNull
  public final TextView myIntroduction;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myOrder;

  @NonNull
  public final TextView myRecruit;

  @NonNull
  public final TextView myResume;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final RelativeLayout openVipLayout;

  @NonNull
  public final TextView personalHomePage;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView singInEveryDay;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLoginNo;

  @NonNull
  public final TextView tvLubanbi;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * The argument order must match the call at the end of bind, because many neighbouring
   * parameters share the TextView type and a swap would still compile.
   */
  private FragmentPersonalBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView changeStudyInterest, @NonNull ImageView chatIcon, @NonNull TextView coupon,
      @NonNull TextView customerPhone, @NonNull RelativeLayout customerService,
      @NonNull TextView experienceCard, @NonNull TextView helpFeedBack,
      @NonNull ImageView iconTopBg, @NonNull RoundedImageView iconTopBg2,
      @NonNull ConstraintLayout layout1, @NonNull LinearLayout layout2,
      @NonNull RelativeLayout makeMoney, @NonNull TextView msgCount, @NonNull TextView myCerfication,
      @NonNull RoundedImageView myHeadIcon, @NonNull TextView myIntroduction,
      @NonNull TextView myName, @NonNull TextView myOrder, @NonNull TextView myRecruit,
      @NonNull TextView myResume, @NonNull TextView openVip,
      @NonNull RelativeLayout openVipLayout, @NonNull TextView personalHomePage,
      @NonNull TextView setting, @NonNull TextView singInEveryDay, @NonNull TextView tvFollow,
      @NonNull TextView tvIntegral, @NonNull TextView tvLoginNo, @NonNull TextView tvLubanbi,
      @NonNull TextView tvStudy, @NonNull ConstraintLayout userLayout,
      @NonNull ImageView vipIcon) {
    // The fields hold the same view objects as the tree under rootView, so changes made through
    // them appear in the displayed layout.
    this.rootView = rootView;
    this.changeStudyInterest = changeStudyInterest;
    this.chatIcon = chatIcon;
    this.coupon = coupon;
    this.customerPhone = customerPhone;
    this.customerService = customerService;
    this.experienceCard = experienceCard;
    this.helpFeedBack = helpFeedBack;
    this.iconTopBg = iconTopBg;
    this.iconTopBg2 = iconTopBg2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.makeMoney = makeMoney;
    this.msgCount = msgCount;
    this.myCerfication = myCerfication;
    this.myHeadIcon = myHeadIcon;
    this.myIntroduction = myIntroduction;
    this.myName = myName;
    this.myOrder = myOrder;
    this.myRecruit = myRecruit;
    this.myResume = myResume;
    this.openVip = openVip;
    this.openVipLayout = openVipLayout;
    this.personalHomePage = personalHomePage;
    this.setting = setting;
    this.singInEveryDay = singInEveryDay;
    this.tvFollow = tvFollow;
    this.tvIntegral = tvIntegral;
    this.tvLoginNo = tvLoginNo;
    this.tvLubanbi = tvLubanbi;
    this.tvStudy = tvStudy;
    this.userLayout = userLayout;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView given to bind, narrowed from View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to derive layout params, so the
    // root gets none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by addView instead, so one path serves both
    // cases. With attachToParent true and a null parent, addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of the field names, and a layout missing several ids
    // reports only the earliest one. For example, if both coupon and tvStudy are absent, the break
    // happens at coupon and only coupon is named.
    missingId: {
      id = R.id.changeStudyInterest;
      // findChildViewById searches the children below rootView, not rootView itself. Its generic
      // return takes the type of the receiving variable, so a view of another class under this id
      // fails here with a ClassCastException rather than yielding null.
      TextView changeStudyInterest = ViewBindings.findChildViewById(rootView, id);
      if (changeStudyInterest == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.customerService;
      RelativeLayout customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.experienceCard;
      TextView experienceCard = ViewBindings.findChildViewById(rootView, id);
      if (experienceCard == null) {
        break missingId;
      }

      id = R.id.helpFeedBack;
      TextView helpFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (helpFeedBack == null) {
        break missingId;
      }

      id = R.id.iconTopBg;
      ImageView iconTopBg = ViewBindings.findChildViewById(rootView, id);
      if (iconTopBg == null) {
        break missingId;
      }

      id = R.id.iconTopBg2;
      // The same type rule applies here: if this id belongs to any class other than
      // RoundedImageView or a subclass, the assignment throws a ClassCastException.
      RoundedImageView iconTopBg2 = ViewBindings.findChildViewById(rootView, id);
      if (iconTopBg2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.makeMoney;
      RelativeLayout makeMoney = ViewBindings.findChildViewById(rootView, id);
      if (makeMoney == null) {
        break missingId;
      }

      id = R.id.msgCount;
      TextView msgCount = ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      id = R.id.myCerfication;
      TextView myCerfication = ViewBindings.findChildViewById(rootView, id);
      if (myCerfication == null) {
        break missingId;
      }

      id = R.id.myHeadIcon;
      RoundedImageView myHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (myHeadIcon == null) {
        break missingId;
      }

      id = R.id.myIntroduction;
      TextView myIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (myIntroduction == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.myOrder;
      TextView myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.myRecruit;
      TextView myRecruit = ViewBindings.findChildViewById(rootView, id);
      if (myRecruit == null) {
        break missingId;
      }

      id = R.id.myResume;
      TextView myResume = ViewBindings.findChildViewById(rootView, id);
      if (myResume == null) {
        break missingId;
      }

      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.openVipLayout;
      RelativeLayout openVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = R.id.personalHomePage;
      TextView personalHomePage = ViewBindings.findChildViewById(rootView, id);
      if (personalHomePage == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.singInEveryDay;
      TextView singInEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (singInEveryDay == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvLoginNo;
      TextView tvLoginNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNo == null) {
        break missingId;
      }

      id = R.id.tvLubanbi;
      TextView tvLubanbi = ViewBindings.findChildViewById(rootView, id);
      if (tvLubanbi == null) {
        break missingId;
      }

      id = R.id.tvStudy;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      // This is the second ConstraintLayout besides layout1. The two are told apart only by id, so
      // exchanging their ids in the layout would still bind without error.
      id = R.id.userLayout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      // This is the last lookup; reaching the return below means every field will be non-null.
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // The NestedScrollView cast is the only check on the root's type. It runs after all 32
      // lookups succeed, so a root of the wrong class surfaces as a ClassCastException, not as the
      // missing-view message.
      return new FragmentPersonalBinding((NestedScrollView) rootView, changeStudyInterest,
          chatIcon, coupon, customerPhone, customerService, experienceCard, helpFeedBack, iconTopBg,
          iconTopBg2, layout1, layout2, makeMoney, msgCount, myCerfication, myHeadIcon,
          myIntroduction, myName, myOrder, myRecruit, myResume, openVip, openVipLayout,
          personalHomePage, setting, singInEveryDay, tvFollow, tvIntegral, tvLoginNo, tvLubanbi,
          tvStudy, userLayout, vipIcon);
    }
    // Reached only through a break, when id holds the first absent view. getResourceName turns
    // that id into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
