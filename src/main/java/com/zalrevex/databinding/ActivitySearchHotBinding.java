/*
 * Binds the hot-search layout, which holds history, hot and result lists, a swipe-refresh
 * container and two included sub-layouts. inflate builds the view tree and passes its root to
 * bind, which finds 19 required views by id. Two of them are wrapped in their own binding classes,
 * so their children are reached through nested objects. An instance exists only when every lookup
 * succeeds; otherwise bind throws naming the first missing id.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class ActivitySearchHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView historySearchRV;

  @NonNull
  public final RecyclerView hotSearchRV;

  /**
   * Holds a nested binding rather than a View: callers reach the included layout's root and
   * children through this object, not through fields on this class.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutPositionCompany;

  @NonNull
  public final ConstraintLayout layoutRecruitTerm;

  @NonNull
  public final ConstraintLayout layoutSearchHot;

  @NonNull
  public final RecyclerView recruitRecyclerView;

  /**
   * Also a nested binding, built from the view found under R.id.recruitTerm.
   */
  @NonNull
  public final RecruitTermBinding recruitTerm;

  @NonNull
  public final TextView searchCompany;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchPosition;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleHotSearch;

  /**
   * The lowercase h matches the layout id as spelled, and bind looks up R.id.titlehistorySearch
   * under that exact name.
   */
  @NonNull
  public final TextView titlehistorySearch;

  @NonNull
  public final TextView tvCancle;

  private ActivitySearchHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull EditText etSearch,
      @NonNull RecyclerView historySearchRV, @NonNull RecyclerView hotSearchRV,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull LinearLayout layoutPositionCompany,
      @NonNull ConstraintLayout layoutRecruitTerm, @NonNull ConstraintLayout layoutSearchHot,
      @NonNull RecyclerView recruitRecyclerView, @NonNull RecruitTermBinding recruitTerm,
      @NonNull TextView searchCompany, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull TextView searchPosition,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleHotSearch,
      @NonNull TextView titlehistorySearch, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.etSearch = etSearch;
    this.historySearchRV = historySearchRV;
    this.hotSearchRV = hotSearchRV;
    this.layoutNoData = layoutNoData;
    this.layoutPositionCompany = layoutPositionCompany;
    this.layoutRecruitTerm = layoutRecruitTerm;
    this.layoutSearchHot = layoutSearchHot;
    this.recruitRecyclerView = recruitRecyclerView;
    this.recruitTerm = recruitTerm;
    this.searchCompany = searchCompany;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchPosition = searchPosition;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleHotSearch = titleHotSearch;
    this.titlehistorySearch = titlehistorySearch;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating, so the view passed to bind is always the
    // layout root; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it at the first missing view in this order.
    // For example, if hotSearchRV is absent, deleteBtn, etSearch and historySearchRV pass, id is
    // R.id.hotSearchRV, and the message names it.
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.historySearchRV;
      RecyclerView historySearchRV = ViewBindings.findChildViewById(rootView, id);
      if (historySearchRV == null) {
        break missingId;
      }

      id = R.id.hotSearchRV;
      RecyclerView hotSearchRV = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRV == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // Looked up as a plain View because the id marks an included layout, whose own binding class
      // wraps it next.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; this call
      // does not change id.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.layoutPositionCompany;
      LinearLayout layoutPositionCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositionCompany == null) {
        break missingId;
      }

      id = R.id.layoutRecruitTerm;
      ConstraintLayout layoutRecruitTerm = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecruitTerm == null) {
        break missingId;
      }

      id = R.id.layoutSearchHot;
      ConstraintLayout layoutSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHot == null) {
        break missingId;
      }

      id = R.id.recruitRecyclerView;
      RecyclerView recruitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recruitRecyclerView == null) {
        break missingId;
      }

      id = R.id.recruitTerm;
      // As with layoutNoData, the found view is only checked for null here and then handed to the
      // included layout's own binding.
      View recruitTerm = ViewBindings.findChildViewById(rootView, id);
      if (recruitTerm == null) {
        break missingId;
      }
      RecruitTermBinding binding_recruitTerm = RecruitTermBinding.bind(recruitTerm);

      id = R.id.searchCompany;
      TextView searchCompany = ViewBindings.findChildViewById(rootView, id);
      if (searchCompany == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchPosition;
      TextView searchPosition = ViewBindings.findChildViewById(rootView, id);
      if (searchPosition == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleHotSearch;
      TextView titleHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleHotSearch == null) {
        break missingId;
      }

      id = R.id.titlehistorySearch;
      TextView titlehistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (titlehistorySearch == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // The two nested bindings take the places of the raw views in the constructor call, which
      // matches the field types declared above.
      return new ActivitySearchHotBinding((ConstraintLayout) rootView, deleteBtn, etSearch,
          historySearchRV, hotSearchRV, binding_layoutNoData, layoutPositionCompany,
          layoutRecruitTerm, layoutSearchHot, recruitRecyclerView, binding_recruitTerm,
          searchCompany, searchIcon, searchLayout, searchPosition, swipeRefreshLayout,
          titleHotSearch, titlehistorySearch, tvCancle);
    }
    // Resolves the failing id to its resource name for the message; an id these resources do not
    // know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
