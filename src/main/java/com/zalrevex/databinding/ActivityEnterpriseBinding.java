/*
 * Holds typed references to every view with an id that the enterprise activity layout needs, so
 * screen code reaches them as fields instead of repeated lookups. Either inflate overload builds
 * the view tree from R.layout.activity_enterprise and hands it to bind. bind finds each required
 * child by id, wraps the included no-data layout in its own LayoutNoDataBinding, and passes all of
 * them to the private constructor. If any required child is absent bind throws, so a returned
 * binding always has all nineteen public fields set. The fields are final, so a binding stays tied
 * to the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEnterpriseBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, which returns it
   * with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RecyclerView classificationRV;

  @NonNull
  public final RoundedImageView iconEnterprise;

  @NonNull
  public final ImageView iconJiaBan;

  @NonNull
  public final ImageView iconShuangxiu;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final TextView introduceCommentEnterprise;

  @NonNull
  public final TextView introduceEnterprise;

  @NonNull
  public final TextView jiabanEnterprise;

  /**
   * Not a view but the binding of the included no-data layout, so its children are reached through
   * this field's own members.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final TextView nameEnterprise;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView positionRV;

  @NonNull
  public final TextView shuangxiuEnterprise;

  @NonNull
  public final TextView subTitleEnterprise;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView timeWork;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private so an instance can only come from bind, which has already checked every argument; the
   * constructor just stores them.
   */
  private ActivityEnterpriseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull RecyclerView classificationRV, @NonNull RoundedImageView iconEnterprise,
      @NonNull ImageView iconJiaBan, @NonNull ImageView iconShuangxiu, @NonNull ImageView iconTime,
      @NonNull TextView introduceCommentEnterprise, @NonNull TextView introduceEnterprise,
      @NonNull TextView jiabanEnterprise, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull TextView nameEnterprise, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView positionRV, @NonNull TextView shuangxiuEnterprise,
      @NonNull TextView subTitleEnterprise, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView timeWork, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.address = address;
    this.classificationRV = classificationRV;
    this.iconEnterprise = iconEnterprise;
    this.iconJiaBan = iconJiaBan;
    this.iconShuangxiu = iconShuangxiu;
    this.iconTime = iconTime;
    this.introduceCommentEnterprise = introduceCommentEnterprise;
    this.introduceEnterprise = introduceEnterprise;
    this.jiabanEnterprise = jiabanEnterprise;
    this.layoutNoData = layoutNoData;
    this.nameEnterprise = nameEnterprise;
    this.nestedScrollView = nestedScrollView;
    this.positionRV = positionRV;
    this.shuangxiuEnterprise = shuangxiuEnterprise;
    this.subTitleEnterprise = subTitleEnterprise;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeWork = timeWork;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  /**
   * Returns the view bind received, with the narrower ConstraintLayout type that a covariant
   * return allows over the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is never attached.
   */
  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // bind needs; a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_enterprise, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one from inflate; the root
   * itself is cast to ConstraintLayout at the end, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityEnterpriseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // Each step stores its id before the lookup, so leaving the labelled block early carries out
    // the id of the view that was not found.
    missingId: {
      id = R.id.address;
      // findChildViewById looks for the id among the descendants of rootView and returns null when
      // none matches; its result type is inferred from the variable it is assigned to.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.classificationRV;
      RecyclerView classificationRV = ViewBindings.findChildViewById(rootView, id);
      if (classificationRV == null) {
        break missingId;
      }

      id = R.id.iconEnterprise;
      RoundedImageView iconEnterprise = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iconTime;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.introduceCommentEnterprise;
      TextView introduceCommentEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (introduceCommentEnterprise == null) {
        break missingId;
      }

      id = R.id.introduceEnterprise;
      TextView introduceEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (introduceEnterprise == null) {
        break missingId;
      }

      id = R.id.jiabanEnterprise;
      TextView jiabanEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (jiabanEnterprise == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its root is needed here; its own
      // children are bound in the next step.
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Wrapping happens as soon as the include is found, so anything LayoutNoDataBinding.bind
      // throws surfaces before the later ids are checked.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.nameEnterprise;
      TextView nameEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (nameEnterprise == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.positionRV;
      RecyclerView positionRV = ViewBindings.findChildViewById(rootView, id);
      if (positionRV == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timeWork;
      TextView timeWork = ViewBindings.findChildViewById(rootView, id);
      if (timeWork == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityEnterpriseBinding((ConstraintLayout) rootView, address, classificationRV,
          iconEnterprise, iconJiaBan, iconShuangxiu, iconTime, introduceCommentEnterprise,
          introduceEnterprise, jiabanEnterprise, binding_layoutNoData, nameEnterprise,
          nestedScrollView, positionRV, shuangxiuEnterprise, subTitleEnterprise, swipeRefreshLayout,
          timeWork, titleBar, topLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name,
    // for example one ending in id/classificationRV when address was found but classificationRV
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, so a caller never receives one that is partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
