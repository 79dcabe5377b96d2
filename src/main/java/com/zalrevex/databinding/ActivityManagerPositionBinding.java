/*
 * Binds the activity_manager_position layout, rooted at a ConstraintLayout, to typed fields
 * covering text views, two inner ConstraintLayouts, a RecyclerView, a TitleBar named myTitleBar
 * and an included no-data layout wrapped in its own binding. inflate creates the tree and hands
 * its root to bind; bind finds each child in turn, builds the nested binding as soon as the
 * include is found, and throws a NullPointerException naming the first ID it cannot resolve.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TitleBar;

public final class ActivityManagerPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoToPay;

  @NonNull
  public final TextView countPay;

  /**
   * Both inner ConstraintLayouts are exposed as containers, so callers can change a whole group of
   * views, such as its visibility, through one reference.
   */
  @NonNull
  public final ConstraintLayout improveRankLayout;

  @NonNull
  public final ConstraintLayout layoutList;

  /**
   * Holds the binding of the included no-data layout, so its children are reached through this
   * object and not through the root.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final TitleBar myTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView releaseRecruit;

  private ActivityManagerPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoToPay, @NonNull TextView countPay,
      @NonNull ConstraintLayout improveRankLayout, @NonNull ConstraintLayout layoutList,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull TitleBar myTitleBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView releaseRecruit) {
    this.rootView = rootView;
    this.btnGoToPay = btnGoToPay;
    this.countPay = countPay;
    this.improveRankLayout = improveRankLayout;
    this.layoutList = layoutList;
    this.layoutNoData = layoutNoData;
    this.myTitleBar = myTitleBar;
    this.recyclerView = recyclerView;
    this.releaseRecruit = releaseRecruit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the value passed to bind; attachToParent true
    // relies on parent being non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_manager_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup so the error path can name the one that failed; for
    // example, a missing layoutNoData stops the search before myTitleBar, recyclerView and
    // releaseRecruit are checked.
    missingId: {
      id = R.id.btnGoToPay;
      TextView btnGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPay == null) {
        break missingId;
      }

      id = R.id.countPay;
      TextView countPay = ViewBindings.findChildViewById(rootView, id);
      if (countPay == null) {
        break missingId;
      }

      id = R.id.improveRankLayout;
      ConstraintLayout improveRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (improveRankLayout == null) {
        break missingId;
      }

      id = R.id.layoutList;
      ConstraintLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The include's root view is wrapped right after it is found, so any lookup failure inside
      // the included layout is raised before the remaining children here are searched.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.myTitleBar;
      TitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.releaseRecruit;
      TextView releaseRecruit = ViewBindings.findChildViewById(rootView, id);
      if (releaseRecruit == null) {
        break missingId;
      }

      // Every reference is resolved by this point; the root cast requires a ConstraintLayout at
      // the top of the layout.
      return new ActivityManagerPositionBinding((ConstraintLayout) rootView, btnGoToPay, countPay,
          improveRankLayout, layoutList, binding_layoutNoData, myTitleBar, recyclerView,
          releaseRecruit);
    }
    // The resource name of the failing ID is used so the exception points at a readable view name
    // and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
