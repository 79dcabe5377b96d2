/*
 * Wraps an inflated fragment_recruitment view tree in an object whose final fields point at its
 * named children, so callers skip repeated findViewById lookups. Both inflate overloads end in
 * bind, and a caller can also call bind directly on a tree it already holds. bind resolves each
 * required child and binds the two included sub-layouts through their own binding classes. Only
 * then does it run the private constructor. The object keeps no mutable state, and each field
 * points at the same view for the life of the tree.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public final class FragmentRecruitmentBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the given root to that class. Read it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView enterpriseFloatingDialog;

  /**
   * The six icons are looked up one by one under their own ids. They are separate fields rather
   * than a list, so code that touches all six has to name each one.
   */
  @NonNull
  public final RoundedImageView iconEnterprise1;

  @NonNull
  public final RoundedImageView iconEnterprise2;

  @NonNull
  public final RoundedImageView iconEnterprise3;

  @NonNull
  public final RoundedImageView iconEnterprise4;

  @NonNull
  public final RoundedImageView iconEnterprise5;

  @NonNull
  public final RoundedImageView iconEnterprise6;

  /**
   * Holds a binding for an included layout rather than a raw view. bind finds the include's root
   * by id and hands it to LayoutNoDataBinding.bind, whose fields reach that layout's own children.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout layoutRecruitTerm;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView postRecycler;

  @NonNull
  public final RecyclerView recruitRecyclerView;

  /**
   * Also a nested binding, built by RecruitTermBinding.bind from the view found under the
   * recruitTermLayout id. layoutRecruitTerm is a different, plain ConstraintLayout field.
   */
  @NonNull
  public final RecruitTermBinding recruitTermLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEntersprise;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvLookMore;

  /**
   * Only stores its arguments. Every null check happens in bind before this runs.
   */
  private FragmentRecruitmentBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView enterpriseFloatingDialog, @NonNull RoundedImageView iconEnterprise1,
      @NonNull RoundedImageView iconEnterprise2, @NonNull RoundedImageView iconEnterprise3,
      @NonNull RoundedImageView iconEnterprise4, @NonNull RoundedImageView iconEnterprise5,
      @NonNull RoundedImageView iconEnterprise6, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull ConstraintLayout layoutRecruitTerm, @NonNull ImageView locationIcon,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView postRecycler,
      @NonNull RecyclerView recruitRecyclerView, @NonNull RecruitTermBinding recruitTermLayout,
      @NonNull ConstraintLayout searchLayout, @NonNull TextView searchText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEntersprise,
      @NonNull TextView tvLocationCity, @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.enterpriseFloatingDialog = enterpriseFloatingDialog;
    this.iconEnterprise1 = iconEnterprise1;
    this.iconEnterprise2 = iconEnterprise2;
    this.iconEnterprise3 = iconEnterprise3;
    this.iconEnterprise4 = iconEnterprise4;
    this.iconEnterprise5 = iconEnterprise5;
    this.iconEnterprise6 = iconEnterprise6;
    this.layoutNoData = layoutNoData;
    this.layoutRecruitTerm = layoutRecruitTerm;
    this.locationIcon = locationIcon;
    this.nestedScrollView = nestedScrollView;
    this.postRecycler = postRecycler;
    this.recruitRecyclerView = recruitRecyclerView;
    this.recruitTermLayout = recruitTermLayout;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEntersprise = tvEntersprise;
    this.tvLocationCity = tvLocationCity;
    this.tvLookMore = tvLookMore;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container LayoutParams and is attached nowhere. The caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build LayoutParams
    // for the root, and attaching separately means bind receives the layout root, not the parent.
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first absent one, so the error names only
   * the earliest missing view and later ids go unchecked.
   */
  @NonNull
  public static FragmentRecruitmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when control leaves the labeled block early it still holds the
    // failing id. Each break skips the return and goes to the error path below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.enterpriseFloatingDialog;
      ImageView enterpriseFloatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseFloatingDialog == null) {
        break missingId;
      }

      id = R.id.iconEnterprise1;
      RoundedImageView iconEnterprise1 = ViewBindings.findChildViewById(rootView, id);
      if (iconEnterprise1 == null) {
        break missingId;
      }

      id = R.id.iconEnterprise2;
      RoundedImageView iconEnterprise2 = ViewBindings.findChildViewById(rootView, id);
      if (iconEnterprise2 == null) {
        break missingId;
      }

      id = R.id.iconEnterprise3;
      RoundedImageView iconEnterprise3 = ViewBindings.findChildViewById(rootView, id);
      if (iconEnterprise3 == null) {
        break missingId;
      }

      id = R.id.iconEnterprise4;
      RoundedImageView iconEnterprise4 = ViewBindings.findChildViewById(rootView, id);
      if (iconEnterprise4 == null) {
        break missingId;
      }

      id = R.id.iconEnterprise5;
      RoundedImageView iconEnterprise5 = ViewBindings.findChildViewById(rootView, id);
      if (iconEnterprise5 == null) {
        break missingId;
      }

      id = R.id.iconEnterprise6;
      RoundedImageView iconEnterprise6 = ViewBindings.findChildViewById(rootView, id);
      if (iconEnterprise6 == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // This method only checks that the include's root exists. Checking the include's own
      // children is left to LayoutNoDataBinding.bind.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.layoutRecruitTerm;
      ConstraintLayout layoutRecruitTerm = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecruitTerm == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.postRecycler;
      RecyclerView postRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postRecycler == null) {
        break missingId;
      }

      id = R.id.recruitRecyclerView;
      RecyclerView recruitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recruitRecyclerView == null) {
        break missingId;
      }

      id = R.id.recruitTermLayout;
      View recruitTermLayout = ViewBindings.findChildViewById(rootView, id);
      if (recruitTermLayout == null) {
        break missingId;
      }
      RecruitTermBinding binding_recruitTermLayout = RecruitTermBinding.bind(recruitTermLayout);

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEntersprise;
      TextView tvEntersprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEntersprise == null) {
        break missingId;
      }

      id = R.id.tvLocationCity;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null. The cast of the root to
      // ConstraintLayout happens here, so a wrong root type is noticed only once every child has
      // been found.
      return new FragmentRecruitmentBinding((ConstraintLayout) rootView, banner,
          enterpriseFloatingDialog, iconEnterprise1, iconEnterprise2, iconEnterprise3,
          iconEnterprise4, iconEnterprise5, iconEnterprise6, binding_layoutNoData,
          layoutRecruitTerm, locationIcon, nestedScrollView, postRecycler, recruitRecyclerView,
          binding_recruitTermLayout, searchLayout, searchText, swipeRefreshLayout, tvEntersprise,
          tvLocationCity, tvLookMore);
    }
    // Turns the numeric id into its resource name for the message. For example, if every view
    // before iconEnterprise3 is found but that one is not, id still equals R.id.iconEnterprise3,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
