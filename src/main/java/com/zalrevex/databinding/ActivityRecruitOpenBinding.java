/*
 * Binds the views of the activity_recruit_open layout to typed fields: thirteen TextViews, five
 * ImageViews, five nested ConstraintLayouts and one TitleBar under a ConstraintLayout root. The
 * inflate overloads create the tree and pass it to bind, and bind can also take a tree a caller
 * has already inflated. bind checks the 24 children one at a time in a fixed order and builds the
 * instance only after every one is found. If any is absent it throws a NullPointerException naming
 * the first missing id, so no partially bound object ever reaches a caller.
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
import com.zalrevex.view.TitleBar;

public final class ActivityRecruitOpenBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose root is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so click handling or text changes go through the TextView API; the layout
   * must declare a TextView or subclass under this id.
   */
  @NonNull
  public final TextView btnGoToPay;

  @NonNull
  public final TextView contentQiye;

  @NonNull
  public final TextView contentShangjia;

  @NonNull
  public final TextView countLuBanBiYuE;

  @NonNull
  public final TextView countPay;

  @NonNull
  public final ImageView iconQiyeban;

  @NonNull
  public final ImageView iconSelectLuBanBi;

  @NonNull
  public final ImageView iconSelectWX;

  @NonNull
  public final ImageView iconSelectZhifubao;

  @NonNull
  public final ImageView iconShangjiaban;

  /**
   * One of five nested ConstraintLayouts; findChildViewById searches at any depth, so views inside
   * these containers are found from the root like any other.
   */
  @NonNull
  public final ConstraintLayout lubanbiLayout;

  @NonNull
  public final TextView moneyQiye;

  @NonNull
  public final TextView moneyShangjia;

  /**
   * Resource ids are case-sensitive, so this field matches the id nameQiyeBan exactly, while the
   * image field above uses iconQiyeban; a layout id edited to a different case breaks binding.
   */
  @NonNull
  public final TextView nameQiyeBan;

  @NonNull
  public final TextView nameShangjiaBan;

  @NonNull
  public final ConstraintLayout qiyeLayout;

  @NonNull
  public final ConstraintLayout shangjiaLayout;

  @NonNull
  public final TextView textLubanbi;

  @NonNull
  public final TextView textPayMethod;

  @NonNull
  public final TextView textWX;

  @NonNull
  public final TextView textZhifubao;

  /**
   * Of the app's own TitleBar type; the lookup in bind assigns the found view to this type, so a
   * view of another class under this id throws ClassCastException there.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout wxLayout;

  @NonNull
  public final ConstraintLayout zhifubaoLayout;

  /**
   * Takes the root and 24 children in the order bind looks them up. Runs of parameters share one
   * type, such as the many TextViews, so swapped arguments compile yet put a view in the wrong
   * field; being private, only bind calls it.
   */
  private ActivityRecruitOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoToPay, @NonNull TextView contentQiye, @NonNull TextView contentShangjia,
      @NonNull TextView countLuBanBiYuE, @NonNull TextView countPay, @NonNull ImageView iconQiyeban,
      @NonNull ImageView iconSelectLuBanBi, @NonNull ImageView iconSelectWX,
      @NonNull ImageView iconSelectZhifubao, @NonNull ImageView iconShangjiaban,
      @NonNull ConstraintLayout lubanbiLayout, @NonNull TextView moneyQiye,
      @NonNull TextView moneyShangjia, @NonNull TextView nameQiyeBan,
      @NonNull TextView nameShangjiaBan, @NonNull ConstraintLayout qiyeLayout,
      @NonNull ConstraintLayout shangjiaLayout, @NonNull TextView textLubanbi,
      @NonNull TextView textPayMethod, @NonNull TextView textWX, @NonNull TextView textZhifubao,
      @NonNull TitleBar titleBar, @NonNull ConstraintLayout wxLayout,
      @NonNull ConstraintLayout zhifubaoLayout) {
    this.rootView = rootView;
    this.btnGoToPay = btnGoToPay;
    this.contentQiye = contentQiye;
    this.contentShangjia = contentShangjia;
    this.countLuBanBiYuE = countLuBanBiYuE;
    this.countPay = countPay;
    this.iconQiyeban = iconQiyeban;
    this.iconSelectLuBanBi = iconSelectLuBanBi;
    this.iconSelectWX = iconSelectWX;
    this.iconSelectZhifubao = iconSelectZhifubao;
    this.iconShangjiaban = iconShangjiaban;
    this.lubanbiLayout = lubanbiLayout;
    this.moneyQiye = moneyQiye;
    this.moneyShangjia = moneyShangjia;
    this.nameQiyeBan = nameQiyeBan;
    this.nameShangjiaBan = nameShangjiaBan;
    this.qiyeLayout = qiyeLayout;
    this.shangjiaLayout = shangjiaLayout;
    this.textLubanbi = textLubanbi;
    this.textPayMethod = textPayMethod;
    this.textWX = textWX;
    this.textZhifubao = textZhifubao;
    this.titleBar = titleBar;
    this.wxLayout = wxLayout;
    this.zhifubaoLayout = zhifubaoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the ConstraintLayout that bind received, the view a caller attaches to the screen
    // or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityRecruitOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-built layout params and its layout size
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create matching layout params, while attaching is
    // left to the check below; that check calls addView on parent, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recruit_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitOpenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The success path returns inside this block, so the statements after it run only after a
    // break, when id still holds the failing id. With both countPay and wxLayout missing, only
    // countPay is reported, since it comes earlier in this order.
    missingId: {
      id = R.id.btnGoToPay;
      // findChildViewById returns null when no descendant of the root has the id, which is the
      // only case that triggers the break below.
      TextView btnGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPay == null) {
        break missingId;
      }

      id = R.id.contentQiye;
      TextView contentQiye = ViewBindings.findChildViewById(rootView, id);
      if (contentQiye == null) {
        break missingId;
      }

      id = R.id.contentShangjia;
      TextView contentShangjia = ViewBindings.findChildViewById(rootView, id);
      if (contentShangjia == null) {
        break missingId;
      }

      id = R.id.countLuBanBiYuE;
      TextView countLuBanBiYuE = ViewBindings.findChildViewById(rootView, id);
      if (countLuBanBiYuE == null) {
        break missingId;
      }

      id = R.id.countPay;
      TextView countPay = ViewBindings.findChildViewById(rootView, id);
      if (countPay == null) {
        break missingId;
      }

      id = R.id.iconQiyeban;
      ImageView iconQiyeban = ViewBindings.findChildViewById(rootView, id);
      if (iconQiyeban == null) {
        break missingId;
      }

      id = R.id.iconSelectLuBanBi;
      ImageView iconSelectLuBanBi = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectLuBanBi == null) {
        break missingId;
      }

      id = R.id.iconSelectWX;
      ImageView iconSelectWX = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectWX == null) {
        break missingId;
      }

      id = R.id.iconSelectZhifubao;
      ImageView iconSelectZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectZhifubao == null) {
        break missingId;
      }

      id = R.id.iconShangjiaban;
      ImageView iconShangjiaban = ViewBindings.findChildViewById(rootView, id);
      if (iconShangjiaban == null) {
        break missingId;
      }

      id = R.id.lubanbiLayout;
      ConstraintLayout lubanbiLayout = ViewBindings.findChildViewById(rootView, id);
      if (lubanbiLayout == null) {
        break missingId;
      }

      id = R.id.moneyQiye;
      TextView moneyQiye = ViewBindings.findChildViewById(rootView, id);
      if (moneyQiye == null) {
        break missingId;
      }

      id = R.id.moneyShangjia;
      TextView moneyShangjia = ViewBindings.findChildViewById(rootView, id);
      if (moneyShangjia == null) {
        break missingId;
      }

      id = R.id.nameQiyeBan;
      TextView nameQiyeBan = ViewBindings.findChildViewById(rootView, id);
      if (nameQiyeBan == null) {
        break missingId;
      }

      id = R.id.nameShangjiaBan;
      TextView nameShangjiaBan = ViewBindings.findChildViewById(rootView, id);
      if (nameShangjiaBan == null) {
        break missingId;
      }

      id = R.id.qiyeLayout;
      ConstraintLayout qiyeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiyeLayout == null) {
        break missingId;
      }

      id = R.id.shangjiaLayout;
      ConstraintLayout shangjiaLayout = ViewBindings.findChildViewById(rootView, id);
      if (shangjiaLayout == null) {
        break missingId;
      }

      id = R.id.textLubanbi;
      TextView textLubanbi = ViewBindings.findChildViewById(rootView, id);
      if (textLubanbi == null) {
        break missingId;
      }

      id = R.id.textPayMethod;
      TextView textPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (textPayMethod == null) {
        break missingId;
      }

      id = R.id.textWX;
      TextView textWX = ViewBindings.findChildViewById(rootView, id);
      if (textWX == null) {
        break missingId;
      }

      id = R.id.textZhifubao;
      TextView textZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (textZhifubao == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // A view of the wrong class under this id fails at this assignment with ClassCastException
      // instead of reaching the missing-id message.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wxLayout;
      ConstraintLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.zhifubaoLayout;
      ConstraintLayout zhifubaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoLayout == null) {
        break missingId;
      }

      // Only reached once all 24 lookups succeed, so every @NonNull field of the new instance
      // holds a real view.
      return new ActivityRecruitOpenBinding((ConstraintLayout) rootView, btnGoToPay, contentQiye,
          contentShangjia, countLuBanBiYuE, countPay, iconQiyeban, iconSelectLuBanBi,
          iconSelectWX, iconSelectZhifubao, iconShangjiaban, lubanbiLayout, moneyQiye, moneyShangjia,
          nameQiyeBan, nameShangjiaBan, qiyeLayout, shangjiaLayout, textLubanbi, textPayMethod,
          textWX, textZhifubao, titleBar, wxLayout, zhifubaoLayout);
    }
    // Java allows this String to share the label's name because labels and local variables live in
    // separate namespaces. getResourceName converts the int id into its package:id/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
