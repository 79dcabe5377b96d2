/*
 * Wraps the ConstraintLayout tree inflated from R.layout.activity_brandinvestment_details and
 * binds sixteen named children, among them a video player, a web view, a scroll container and two
 * included sub-layouts. bind finds each included layout as a plain View and passes it to the
 * matching nested binding's bind. As a result, the bottomLayout and bottomLayout2 fields expose
 * bindings, not views. As with the other lookups, the first absent id stops bind with an exception
 * naming it, so construction happens only after every lookup has succeeded.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.FlowLikeView;
import com.zalrevex.view.SpeedVideoPlayer;
import com.zalrevex.view.TitleBar;

public final class ActivityBrandinvestmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a view: bind builds it from the child found under the bottomLayout id.
   */
  @NonNull
  public final BottomCourseBinding bottomLayout;

  /**
   * Likewise a binding, built from the child found under the bottomLayout2 id.
   */
  @NonNull
  public final BottomButton2Binding bottomLayout2;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView countLook;

  @NonNull
  public final SpeedVideoPlayer detailPlayer;

  @NonNull
  public final FlowLikeView flowLikeView;

  @NonNull
  public final View lineBrandinv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView publisherCompany;

  @NonNull
  public final ImageView publisherIcon;

  @NonNull
  public final TextView publisherTitle;

  @NonNull
  public final TextView timePost;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleBrandInv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final WebView webview;

  /**
   * Receives both nested bindings already built, so it never touches the views under the included
   * layouts itself.
   */
  private ActivityBrandinvestmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomCourseBinding bottomLayout, @NonNull BottomButton2Binding bottomLayout2,
      @NonNull LinearLayout companyLayout, @NonNull TextView countLook,
      @NonNull SpeedVideoPlayer detailPlayer, @NonNull FlowLikeView flowLikeView,
      @NonNull View lineBrandinv, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView publisherCompany, @NonNull ImageView publisherIcon,
      @NonNull TextView publisherTitle, @NonNull TextView timePost, @NonNull TitleBar titleBar,
      @NonNull TextView titleBrandInv, @NonNull ConstraintLayout titleLayout,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLayout2 = bottomLayout2;
    this.companyLayout = companyLayout;
    this.countLook = countLook;
    this.detailPlayer = detailPlayer;
    this.flowLikeView = flowLikeView;
    this.lineBrandinv = lineBrandinv;
    this.nestedScrollView = nestedScrollView;
    this.publisherCompany = publisherCompany;
    this.publisherIcon = publisherIcon;
    this.publisherTitle = publisherTitle;
    this.timePost = timePost;
    this.titleBar = titleBar;
    this.titleBrandInv = titleBrandInv;
    this.titleLayout = titleLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandinvestmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandinvestmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Passing true instead would make inflate
    // return the parent, which bind would then search in place of this layout.
    View root = inflater.inflate(R.layout.activity_brandinvestment_details, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandinvestmentDetailsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // Typed as plain View because the result is not stored but passed to
      // BottomCourseBinding.bind.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a later absent id still throws after this nested
      // binding was built, and that object is then dropped with the rest.
      BottomCourseBinding bindingBottomLayout = BottomCourseBinding.bind(bottomLayout);

      id = R.id.bottomLayout2;
      View bottomLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout2 == null) {
        break missingId;
      }
      BottomButton2Binding bindingBottomLayout2 = BottomButton2Binding.bind(bottomLayout2);

      id = R.id.companyLayout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.countLook;
      TextView countLook = ViewBindings.findChildViewById(rootView, id);
      if (countLook == null) {
        break missingId;
      }

      // Looked up under detail_player, while the field and constructor argument are named
      // detailPlayer.
      id = R.id.detail_player;
      SpeedVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.flowLikeView;
      FlowLikeView flowLikeView = ViewBindings.findChildViewById(rootView, id);
      if (flowLikeView == null) {
        break missingId;
      }

      id = R.id.lineBrandinv;
      View lineBrandinv = ViewBindings.findChildViewById(rootView, id);
      if (lineBrandinv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.publisherCompany;
      TextView publisherCompany = ViewBindings.findChildViewById(rootView, id);
      if (publisherCompany == null) {
        break missingId;
      }

      id = R.id.publisherIcon;
      ImageView publisherIcon = ViewBindings.findChildViewById(rootView, id);
      if (publisherIcon == null) {
        break missingId;
      }

      id = R.id.publisherTitle;
      TextView publisherTitle = ViewBindings.findChildViewById(rootView, id);
      if (publisherTitle == null) {
        break missingId;
      }

      id = R.id.timePost;
      TextView timePost = ViewBindings.findChildViewById(rootView, id);
      if (timePost == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBrandInv;
      TextView titleBrandInv = ViewBindings.findChildViewById(rootView, id);
      if (titleBrandInv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all sixteen children, including both included
      // layouts, were found.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityBrandinvestmentDetailsBinding((ConstraintLayout) rootView,
          bindingBottomLayout, bindingBottomLayout2, companyLayout, countLook, detailPlayer,
          flowLikeView, lineBrandinv, nestedScrollView, publisherCompany, publisherIcon,
          publisherTitle, timePost, titleBar, titleBrandInv, titleLayout, webview);
    }
    // The name comes from the root's Resources, so the message shows the full package:id/entry
    // form, for example ending in :id/webview when the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
