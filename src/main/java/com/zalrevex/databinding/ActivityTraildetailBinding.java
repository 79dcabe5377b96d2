/*
 * Gives typed access to the views of the trail detail layout, so each view is looked up by id once
 * instead of on every use. Both inflate overloads build the view tree from
 * R.layout.activity_traildetail and pass its root to bind. bind looks up twenty-four child views
 * in a fixed order and hands them to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a binding object exists only when every
 * view was found. All fields are final, so each binding stays tied to the one tree it was built
 * from.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.CircleImageView;

/**
 * Holds one reference per looked-up view. Instances come only from bind, because the constructor
 * is private.
 */
public final class ActivityTraildetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot as a RelativeLayout, the type
   * bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final ImageView detailsBack;

  @NonNull
  public final TextView freeTrail;

  @NonNull
  public final RelativeLayout freeTrailRoot;

  @NonNull
  public final ImageView iconFlage;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final LinearLayout linearTag;

  @NonNull
  public final ImageView openVip;

  @NonNull
  public final ImageView playIcon;

  /**
   * Typed as a plain View, so bind accepts any view class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View rightView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView teacherBg;

  /**
   * Typed as the app's CircleImageView, so the view under this id must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView teacherIcon;

  @NonNull
  public final ImageView teacherIconBg;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherSig;

  @NonNull
  public final TextView teacherTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trailBg;

  @NonNull
  public final TextView trailCount;

  @NonNull
  public final RelativeLayout trailTop;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final WebView webViewSummary;

  /**
   * Only assigns fields. bind has already null-checked every argument, so nothing is validated
   * again here.
   */
  private ActivityTraildetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countDownTime, @NonNull ImageView detailsBack, @NonNull TextView freeTrail,
      @NonNull RelativeLayout freeTrailRoot, @NonNull ImageView iconFlage,
      @NonNull ImageView iconShare, @NonNull LinearLayout linearTag, @NonNull ImageView openVip,
      @NonNull ImageView playIcon, @NonNull View rightView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView teacherBg, @NonNull CircleImageView teacherIcon,
      @NonNull ImageView teacherIconBg, @NonNull TextView teacherName, @NonNull TextView teacherSig,
      @NonNull TextView teacherTitle, @NonNull TextView time, @NonNull TextView title,
      @NonNull ImageView trailBg, @NonNull TextView trailCount, @NonNull RelativeLayout trailTop,
      @NonNull TextView tvTag, @NonNull WebView webViewSummary) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.detailsBack = detailsBack;
    this.freeTrail = freeTrail;
    this.freeTrailRoot = freeTrailRoot;
    this.iconFlage = iconFlage;
    this.iconShare = iconShare;
    this.linearTag = linearTag;
    this.openVip = openVip;
    this.playIcon = playIcon;
    this.rightView = rightView;
    this.scrollView = scrollView;
    this.teacherBg = teacherBg;
    this.teacherIcon = teacherIcon;
    this.teacherIconBg = teacherIconBg;
    this.teacherName = teacherName;
    this.teacherSig = teacherSig;
    this.teacherTitle = teacherTitle;
    this.time = time;
    this.title = title;
    this.trailBg = trailBg;
    this.trailCount = trailCount;
    this.trailTop = trailTop;
    this.tvTag = tvTag;
    this.webViewSummary = webViewSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraildetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build LayoutParams from, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraildetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach, so the parent only supplies layout parameters. The explicit addView
    // below does the attaching, after inflation and before bind.
    View root = inflater.inflate(R.layout.activity_traildetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on a detached or an attached root, because its lookups search only below
    // the root.
    return bind(root);
  }

  @NonNull
  public static ActivityTraildetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block. Reaching the
    // return inside means all twenty-four views were found.
    missingId: {
      id = R.id.countDownTime;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view carries the id.
      TextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so only the first absent view is reported. For example, with
      // both countDownTime and time missing, the message names countDownTime.
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.detailsBack;
      ImageView detailsBack = ViewBindings.findChildViewById(rootView, id);
      if (detailsBack == null) {
        break missingId;
      }

      id = R.id.freeTrail;
      TextView freeTrail = ViewBindings.findChildViewById(rootView, id);
      if (freeTrail == null) {
        break missingId;
      }

      id = R.id.freeTrailRoot;
      RelativeLayout freeTrailRoot = ViewBindings.findChildViewById(rootView, id);
      if (freeTrailRoot == null) {
        break missingId;
      }

      id = R.id.iconFlage;
      ImageView iconFlage = ViewBindings.findChildViewById(rootView, id);
      if (iconFlage == null) {
        break missingId;
      }

      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.linearTag;
      LinearLayout linearTag = ViewBindings.findChildViewById(rootView, id);
      if (linearTag == null) {
        break missingId;
      }

      id = R.id.openVip;
      ImageView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      // The layout id here is play_icon, not the camel-case field name playIcon, so the two differ
      // when searching the XML.
      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.teacherBg;
      ImageView teacherBg = ViewBindings.findChildViewById(rootView, id);
      if (teacherBg == null) {
        break missingId;
      }

      id = R.id.teacherIcon;
      CircleImageView teacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (teacherIcon == null) {
        break missingId;
      }

      id = R.id.teacherIconBg;
      ImageView teacherIconBg = ViewBindings.findChildViewById(rootView, id);
      if (teacherIconBg == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacherSig;
      TextView teacherSig = ViewBindings.findChildViewById(rootView, id);
      if (teacherSig == null) {
        break missingId;
      }

      id = R.id.teacherTitle;
      TextView teacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailBg;
      ImageView trailBg = ViewBindings.findChildViewById(rootView, id);
      if (trailBg == null) {
        break missingId;
      }

      id = R.id.trailCount;
      TextView trailCount = ViewBindings.findChildViewById(rootView, id);
      if (trailCount == null) {
        break missingId;
      }

      id = R.id.trailTop;
      RelativeLayout trailTop = ViewBindings.findChildViewById(rootView, id);
      if (trailTop == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.webViewSummary;
      WebView webViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (webViewSummary == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A layout whose top element is another type passes every
      // lookup above and then fails here with a ClassCastException.
      return new ActivityTraildetailBinding((RelativeLayout) rootView, countDownTime, detailsBack,
          freeTrail, freeTrailRoot, iconFlage, iconShare, linearTag, openVip, playIcon, rightView,
          scrollView, teacherBg, teacherIcon, teacherIconBg, teacherName, teacherSig, teacherTitle,
          time, title, trailBg, trailCount, trailTop, tvTag, webViewSummary);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens at bind time, so no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
