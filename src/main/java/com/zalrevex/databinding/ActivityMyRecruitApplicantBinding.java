/*
 * Gives typed references to the children of the activity_my_recruit_applicant layout, including a
 * SwipeRefreshLayout, a NestedScrollView, a RecyclerView and an included no-data sub-layout
 * wrapped in LayoutNoDataBinding. The inflate methods inflate the layout and pass its root to
 * bind. bind checks each required ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Only when every lookup succeeds does the private constructor receive
 * the references, so no binding exists with a null field.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Immutable holder: all fields are final and set once, by the private constructor that only bind
 * calls.
 */
public final class ActivityMyRecruitApplicantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteResume;

  @NonNull
  public final ConstraintLayout layoutManagerApplicat;

  @NonNull
  public final LinearLayout layoutManagerResume;

  /**
   * A nested binding for an included sub-layout, built from the view found under ID layoutNoData;
   * its own children are reached through its fields.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutRefreshResume;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleManager;

  @NonNull
  public final TextView tvAlreadyDeliveryEnterprise;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked every
   * argument for null.
   */
  private ActivityMyRecruitApplicantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteResume, @NonNull ConstraintLayout layoutManagerApplicat,
      @NonNull LinearLayout layoutManagerResume, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull LinearLayout layoutRefreshResume, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView titleManager,
      @NonNull TextView tvAlreadyDeliveryEnterprise) {
    this.rootView = rootView;
    this.deleteResume = deleteResume;
    this.layoutManagerApplicat = layoutManagerApplicat;
    this.layoutManagerResume = layoutManagerResume;
    this.layoutNoData = layoutNoData;
    this.layoutRefreshResume = layoutRefreshResume;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.titleManager = titleManager;
    this.tvAlreadyDeliveryEnterprise = tvAlreadyDeliveryEnterprise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecruitApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_* attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecruitApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent. A supplied
    // parent still shapes the root's LayoutParams, and it must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_recruit_applicant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecruitApplicantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the missing ID. The
    // success path returns from inside, so the code after the block runs only for a missing view.
    missingId: {
      // Checked first, so if several IDs are missing, this one is reported ahead of any that come
      // later.
      id = R.id.deleteResume;
      TextView deleteResume = ViewBindings.findChildViewById(rootView, id);
      if (deleteResume == null) {
        break missingId;
      }

      id = R.id.layoutManagerApplicat;
      // findChildViewById returns its result cast to the declared type, so a view of another class
      // under this ID fails at this assignment with a ClassCastException.
      ConstraintLayout layoutManagerApplicat = ViewBindings.findChildViewById(rootView, id);
      if (layoutManagerApplicat == null) {
        break missingId;
      }

      id = R.id.layoutManagerResume;
      LinearLayout layoutManagerResume = ViewBindings.findChildViewById(rootView, id);
      if (layoutManagerResume == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // Fetched as a plain View, since it is only used to build the nested binding on the
      // following lines.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Built right away, so any exception from LayoutNoDataBinding.bind propagates before
      // layoutRefreshResume is looked up.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.layoutRefreshResume;
      LinearLayout layoutRefreshResume = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshResume == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleManager;
      TextView titleManager = ViewBindings.findChildViewById(rootView, id);
      if (titleManager == null) {
        break missingId;
      }

      id = R.id.tvAlreadyDeliveryEnterprise;
      TextView tvAlreadyDeliveryEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyDeliveryEnterprise == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, and several share the TextView
      // or LinearLayout type, so a swap would compile but bind the wrong fields. The root must be
      // a ConstraintLayout for the cast to succeed.
      return new ActivityMyRecruitApplicantBinding((ConstraintLayout) rootView, deleteResume,
          layoutManagerApplicat, layoutManagerResume, binding_layoutNoData, layoutRefreshResume,
          nestedScrollView, recyclerView, swipeRefreshLayout, titleBar, titleManager,
          tvAlreadyDeliveryEnterprise);
    }
    // getResourceName resolves the numeric ID to its package:type/name form for the message, and
    // throws Resources.NotFoundException if that ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
