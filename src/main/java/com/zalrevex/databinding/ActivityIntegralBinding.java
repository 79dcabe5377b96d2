/*
 * Binds the activity_integral layout to one object that holds twenty-four views found under its
 * ConstraintLayout root as typed public fields. Among them are two buttons, eight ConstraintLayout
 * sections, seven TextViews, a RecyclerView, a SwipeRefreshLayout and the title bar. Both inflate
 * methods feed bind, which resolves every field by id in a fixed order and throws on the first one
 * missing. The layoutNoData view is wrapped in its own LayoutNoDataBinding rather than stored as a
 * view.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityIntegralBinding implements ViewBinding {
  /**
   * Root of the layout, private and reachable only through getRoot. Each public field holds a view
   * found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnUseMoney;

  /**
   * countCommission, countWithdrawal and countWithdrawaled are ConstraintLayouts. The
   * tvcount-prefixed fields are separate TextViews with their own ids.
   */
  @NonNull
  public final ConstraintLayout countCommission;

  @NonNull
  public final TextView countIntegral;

  @NonNull
  public final ConstraintLayout countWithdrawal;

  @NonNull
  public final ConstraintLayout countWithdrawaled;

  @NonNull
  public final ImageView integralBg;

  @NonNull
  public final TextView integralCount;

  @NonNull
  public final ConstraintLayout integralLayout;

  @NonNull
  public final TextView integralRule;

  @NonNull
  public final LinearLayout integralRuleLayout;

  @NonNull
  public final ConstraintLayout integralTopLayout;

  @NonNull
  public final ConstraintLayout layoutGet;

  @NonNull
  public final ConstraintLayout layoutIntegral;

  /**
   * Unlike its neighbours this field holds a binding, not a view. bind builds it from the view
   * with id layoutNoData.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout makeMoneyLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final TextView tvcountCommission;

  @NonNull
  public final TextView tvcountWithdrawal;

  @NonNull
  public final TextView tvcountWithdrawaled;

  /**
   * Takes twenty-five references by position. The call in bind must list them in exactly this
   * order, and since many neighbouring parameters share a type, a swap would still compile.
   */
  private ActivityIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnUseMoney, @NonNull ConstraintLayout countCommission,
      @NonNull TextView countIntegral, @NonNull ConstraintLayout countWithdrawal,
      @NonNull ConstraintLayout countWithdrawaled, @NonNull ImageView integralBg,
      @NonNull TextView integralCount, @NonNull ConstraintLayout integralLayout,
      @NonNull TextView integralRule, @NonNull LinearLayout integralRuleLayout,
      @NonNull ConstraintLayout integralTopLayout, @NonNull ConstraintLayout layoutGet,
      @NonNull ConstraintLayout layoutIntegral, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull ConstraintLayout makeMoneyLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvTimeSelect,
      @NonNull TextView tvcountCommission, @NonNull TextView tvcountWithdrawal,
      @NonNull TextView tvcountWithdrawaled) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnUseMoney = btnUseMoney;
    this.countCommission = countCommission;
    this.countIntegral = countIntegral;
    this.countWithdrawal = countWithdrawal;
    this.countWithdrawaled = countWithdrawaled;
    this.integralBg = integralBg;
    this.integralCount = integralCount;
    this.integralLayout = integralLayout;
    this.integralRule = integralRule;
    this.integralRuleLayout = integralRuleLayout;
    this.integralTopLayout = integralTopLayout;
    this.layoutGet = layoutGet;
    this.layoutIntegral = layoutIntegral;
    this.layoutNoData = layoutNoData;
    this.makeMoneyLayout = makeMoneyLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvTimeSelect = tvTimeSelect;
    this.tvcountCommission = tvcountCommission;
    this.tvcountWithdrawal = tvcountWithdrawal;
    this.tvcountWithdrawaled = tvcountWithdrawaled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent, if present, only shapes layout
    // parameters, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so when a lookup fails the parent already holds the new view while
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The block holds twenty-four lookups. Breaking from any of them skips every later lookup and
    // the constructor.
    missingId: {
      id = R.id.btnGet;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btnUseMoney;
      Button btnUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnUseMoney == null) {
        break missingId;
      }

      id = R.id.countCommission;
      ConstraintLayout countCommission = ViewBindings.findChildViewById(rootView, id);
      if (countCommission == null) {
        break missingId;
      }

      id = R.id.countIntegral;
      TextView countIntegral = ViewBindings.findChildViewById(rootView, id);
      if (countIntegral == null) {
        break missingId;
      }

      id = R.id.countWithdrawal;
      ConstraintLayout countWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (countWithdrawal == null) {
        break missingId;
      }

      id = R.id.countWithdrawaled;
      ConstraintLayout countWithdrawaled = ViewBindings.findChildViewById(rootView, id);
      if (countWithdrawaled == null) {
        break missingId;
      }

      id = R.id.integralBg;
      ImageView integralBg = ViewBindings.findChildViewById(rootView, id);
      if (integralBg == null) {
        break missingId;
      }

      id = R.id.integralCount;
      TextView integralCount = ViewBindings.findChildViewById(rootView, id);
      if (integralCount == null) {
        break missingId;
      }

      id = R.id.integralLayout;
      ConstraintLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.integralRule;
      TextView integralRule = ViewBindings.findChildViewById(rootView, id);
      if (integralRule == null) {
        break missingId;
      }

      id = R.id.integralRuleLayout;
      LinearLayout integralRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralRuleLayout == null) {
        break missingId;
      }

      id = R.id.integralTopLayout;
      ConstraintLayout integralTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralTopLayout == null) {
        break missingId;
      }

      id = R.id.layoutGet;
      ConstraintLayout layoutGet = ViewBindings.findChildViewById(rootView, id);
      if (layoutGet == null) {
        break missingId;
      }

      id = R.id.layoutIntegral;
      ConstraintLayout layoutIntegral = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntegral == null) {
        break missingId;
      }

      // Looked up as a plain View because the field stores a binding built from it, not the view
      // itself.
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutNoDataBinding.bind always receives a non-null
      // view. Anything it throws propagates from here before makeMoneyLayout and the later
      // lookups.
      LayoutNoDataBinding bindingLayoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.makeMoneyLayout;
      ConstraintLayout makeMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeMoneyLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // titleBar is the twentieth lookup, so a missing title bar is reported only when all
      // nineteen earlier views exist.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTimeSelect;
      TextView tvTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSelect == null) {
        break missingId;
      }

      id = R.id.tvcountCommission;
      TextView tvcountCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvcountCommission == null) {
        break missingId;
      }

      id = R.id.tvcountWithdrawal;
      TextView tvcountWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvcountWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvcountWithdrawaled;
      TextView tvcountWithdrawaled = ViewBindings.findChildViewById(rootView, id);
      if (tvcountWithdrawaled == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityIntegralBinding((ConstraintLayout) rootView, btnGet, btnUseMoney,
          countCommission, countIntegral, countWithdrawal, countWithdrawaled, integralBg,
          integralCount, integralLayout, integralRule, integralRuleLayout, integralTopLayout,
          layoutGet, layoutIntegral, bindingLayoutNoData, makeMoneyLayout, nestedScrollView,
          recyclerView, swipeRefresh, titleBar, tvTimeSelect, tvcountCommission, tvcountWithdrawal,
          tvcountWithdrawaled);
    }
    // Example: with every view present except tvTimeSelect, twenty lookups succeed and the
    // twenty-first breaks out. The message then ends with com.zalrevex:id/tvTimeSelect, and the
    // three tvcount views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
