/*
 * Exposes the views of item_ranking_list: a button, a divider view, a ModifyTabLayout, a title
 * text and a MyViewPager. Both inflate paths end in bind, which requires all five as descendants
 * of the root and casts the root to ConstraintLayout. The binding only holds references, and
 * nothing here connects the tab layout to the pager.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.gongju.ModifyTabLayout;
import com.zalrevex.gongju.MyViewPager;

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLookRankingList;

  /**
   * Held as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View lineTab;

  @NonNull
  public final ModifyTabLayout modifyTabRecommend;

  @NonNull
  public final TextView titleRecommend;

  @NonNull
  public final MyViewPager viewPagerRecommend;

  private ItemRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLookRankingList, @NonNull View lineTab,
      @NonNull ModifyTabLayout modifyTabRecommend, @NonNull TextView titleRecommend,
      @NonNull MyViewPager viewPagerRecommend) {
    this.rootView = rootView;
    this.btnLookRankingList = btnLookRankingList;
    this.lineTab = lineTab;
    this.modifyTabRecommend = modifyTabRecommend;
    this.titleRecommend = titleRecommend;
    this.viewPagerRecommend = viewPagerRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches when asked to and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnLookRankingList;
      Button btnLookRankingList = ViewBindings.findChildViewById(rootView, id);
      if (btnLookRankingList == null) {
        break missingId;
      }

      id = R.id.lineTab;
      View lineTab = ViewBindings.findChildViewById(rootView, id);
      if (lineTab == null) {
        break missingId;
      }

      id = R.id.modifyTabRecommend;
      // The found view is cast to ModifyTabLayout on assignment, so a different view class under
      // this id throws ClassCastException instead of being reported as missing.
      ModifyTabLayout modifyTabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (modifyTabRecommend == null) {
        break missingId;
      }

      id = R.id.titleRecommend;
      TextView titleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend == null) {
        break missingId;
      }

      id = R.id.viewPagerRecommend;
      MyViewPager viewPagerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRecommend == null) {
        break missingId;
      }

      return new ItemRankingListBinding((ConstraintLayout) rootView, btnLookRankingList, lineTab,
          modifyTabRecommend, titleRecommend, viewPagerRecommend);
    }
    // Example: with modifyTabRecommend missing, the message gives that id's full resource name,
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
