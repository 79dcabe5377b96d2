/*
 * Holds typed references to the study_ranking_item layout: a CircleImageView, four TextViews and a
 * nested LinearLayout under a LinearLayout root. inflate inflates that layout and hands the root
 * to bind, which looks up all six children by id in a fixed order. A missing child ends the
 * lookups at once with a NullPointerException naming its id, so a returned instance has all six
 * fields set.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.CircleImageView;

public final class StudyRankingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView; a child with this id of another View type makes the
   * lookup's assignment throw ClassCastException.
   */
  @NonNull
  public final CircleImageView imageToux;

  @NonNull
  public final TextView introduceName;

  @NonNull
  public final TextView introduceTime;

  @NonNull
  public final TextView introduceTime2;

  @NonNull
  public final LinearLayout introduceYes;

  @NonNull
  public final TextView ranking;

  private StudyRankingItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageToux, @NonNull TextView introduceName,
      @NonNull TextView introduceTime, @NonNull TextView introduceTime2,
      @NonNull LinearLayout introduceYes, @NonNull TextView ranking) {
    this.rootView = rootView;
    this.imageToux = imageToux;
    this.introduceName = introduceName;
    this.introduceTime = introduceTime;
    this.introduceTime2 = introduceTime2;
    this.introduceYes = introduceYes;
    this.ranking = ranking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself. The parent, if given, supplies layout params, and
    // addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.study_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyRankingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the exception with id equal to the id just searched. If
    // introduce_time2 is the first missing child, introduce_yes and ranking are never looked up
    // and the message names introduce_time2.
    missingId: {
      id = R.id.image_toux;
      CircleImageView imageToux = ViewBindings.findChildViewById(rootView, id);
      if (imageToux == null) {
        break missingId;
      }

      id = R.id.introduce_name;
      TextView introduceName = ViewBindings.findChildViewById(rootView, id);
      if (introduceName == null) {
        break missingId;
      }

      id = R.id.introduce_time;
      TextView introduceTime = ViewBindings.findChildViewById(rootView, id);
      if (introduceTime == null) {
        break missingId;
      }

      id = R.id.introduce_time2;
      TextView introduceTime2 = ViewBindings.findChildViewById(rootView, id);
      if (introduceTime2 == null) {
        break missingId;
      }

      id = R.id.introduce_yes;
      LinearLayout introduceYes = ViewBindings.findChildViewById(rootView, id);
      if (introduceYes == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      return new StudyRankingItemBinding((LinearLayout) rootView, imageToux, introduceName,
          introduceTime, introduceTime2, introduceYes, ranking);
    }
    // Only a break reaches here; getResourceName gives the readable name for the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
