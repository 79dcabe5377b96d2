/*
 * Binds the views of the activity_new_main layout to typed final fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind finds 23 child views by id in a fixed order and passes them,
 * with the root, to the private constructor. No instance exists unless every lookup succeeded and
 * the root is a ConstraintLayout. Nothing changes after construction, because every field is final
 * and set once.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;
import com.zalrevex.view.TabAnimView;

public final class ActivityNewMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is stored only after bind has cast it to ConstraintLayout, and
   * callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null and final, because bind calls the constructor only after all 23
   * lookups have returned a view.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnFindCourse;

  @NonNull
  public final RelativeLayout btnFindCourseLayout;

  @NonNull
  public final ImageView btnFirstPage;

  @NonNull
  public final RelativeLayout btnFirstPageLayout;

  @NonNull
  public final ImageView btnLive;

  @NonNull
  public final RelativeLayout btnLiveLayout;

  @NonNull
  public final ImageView btnPersonal;

  @NonNull
  public final RelativeLayout btnPersonalLayout;

  @NonNull
  public final ImageView btnRecruit;

  @NonNull
  public final RelativeLayout btnRecruitLayout;

  @NonNull
  public final FrameLayout fragment;

  /**
   * The five TabAnimView fields are looked up one after another, from tabAnimView1 to
   * tabAnimView5. If several are absent, the lowest-numbered one is reported, unless an earlier id
   * in the chain is also absent.
   */
  @NonNull
  public final TabAnimView tabAnimView1;

  @NonNull
  public final TabAnimView tabAnimView2;

  @NonNull
  public final TabAnimView tabAnimView3;

  @NonNull
  public final TabAnimView tabAnimView4;

  @NonNull
  public final TabAnimView tabAnimView5;

  @NonNull
  public final LinearLayout tabAnimViewLayout;

  @NonNull
  public final TextView tvFindCourse;

  @NonNull
  public final TextView tvFirstPage;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvRecruit;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind, and since many neighbouring arguments share a type, swapping two of them would still
   * compile.
   */
  private ActivityNewMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView btnFindCourse,
      @NonNull RelativeLayout btnFindCourseLayout, @NonNull ImageView btnFirstPage,
      @NonNull RelativeLayout btnFirstPageLayout, @NonNull ImageView btnLive,
      @NonNull RelativeLayout btnLiveLayout, @NonNull ImageView btnPersonal,
      @NonNull RelativeLayout btnPersonalLayout, @NonNull ImageView btnRecruit,
      @NonNull RelativeLayout btnRecruitLayout, @NonNull FrameLayout fragment,
      @NonNull TabAnimView tabAnimView1, @NonNull TabAnimView tabAnimView2,
      @NonNull TabAnimView tabAnimView3, @NonNull TabAnimView tabAnimView4,
      @NonNull TabAnimView tabAnimView5, @NonNull LinearLayout tabAnimViewLayout,
      @NonNull TextView tvFindCourse, @NonNull TextView tvFirstPage, @NonNull TextView tvLive,
      @NonNull TextView tvPersonal, @NonNull TextView tvRecruit) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnFindCourse = btnFindCourse;
    this.btnFindCourseLayout = btnFindCourseLayout;
    this.btnFirstPage = btnFirstPage;
    this.btnFirstPageLayout = btnFirstPageLayout;
    this.btnLive = btnLive;
    this.btnLiveLayout = btnLiveLayout;
    this.btnPersonal = btnPersonal;
    this.btnPersonalLayout = btnPersonalLayout;
    this.btnRecruit = btnRecruit;
    this.btnRecruitLayout = btnRecruitLayout;
    this.fragment = fragment;
    this.tabAnimView1 = tabAnimView1;
    this.tabAnimView2 = tabAnimView2;
    this.tabAnimView3 = tabAnimView3;
    this.tabAnimView4 = tabAnimView4;
    this.tabAnimView5 = tabAnimView5;
    this.tabAnimViewLayout = tabAnimViewLayout;
    this.tvFindCourse = tvFindCourse;
    this.tvFirstPage = tvFirstPage;
    this.tvLive = tvLive;
    this.tvPersonal = tvPersonal;
    this.tvRecruit = tvRecruit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout params declared on the XML root are
   * not resolved against any parent. The caller places the returned root itself.
   */
  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout root rather than the parent, and bind
    // receives the right view. The parent is still passed, so the root gets layout params built
    // for that parent.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    // Attachment happens here, after inflation. When the flag is true, parent must be non-null for
    // addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attachment, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. ViewBindings.findChildViewById searches the root's
   * descendants but skips the root itself.
   */
  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which goes into the error message.
    int id;
    // The labeled block gives a single failure exit. Success returns from inside it, so reaching
    // the code after it means a lookup failed and id holds that lookup's id.
    missingId: {
      id = R.id.bottomLayout;
      // The generic lookup is cast to the local's class. A view of another class under this id
      // therefore throws ClassCastException here instead of taking the missing-id path.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnFindCourse;
      ImageView btnFindCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnFindCourse == null) {
        break missingId;
      }

      id = R.id.btnFindCourseLayout;
      RelativeLayout btnFindCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnFindCourseLayout == null) {
        break missingId;
      }

      id = R.id.btnFirstPage;
      ImageView btnFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstPage == null) {
        break missingId;
      }

      id = R.id.btnFirstPageLayout;
      RelativeLayout btnFirstPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstPageLayout == null) {
        break missingId;
      }

      id = R.id.btnLive;
      ImageView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btnLiveLayout;
      RelativeLayout btnLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveLayout == null) {
        break missingId;
      }

      id = R.id.btnPersonal;
      ImageView btnPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonal == null) {
        break missingId;
      }

      id = R.id.btnPersonalLayout;
      RelativeLayout btnPersonalLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalLayout == null) {
        break missingId;
      }

      id = R.id.btnRecruit;
      ImageView btnRecruit = ViewBindings.findChildViewById(rootView, id);
      if (btnRecruit == null) {
        break missingId;
      }

      id = R.id.btnRecruitLayout;
      RelativeLayout btnRecruitLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnRecruitLayout == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.tabAnimView1;
      TabAnimView tabAnimView1 = ViewBindings.findChildViewById(rootView, id);
      if (tabAnimView1 == null) {
        break missingId;
      }

      id = R.id.tabAnimView2;
      TabAnimView tabAnimView2 = ViewBindings.findChildViewById(rootView, id);
      if (tabAnimView2 == null) {
        break missingId;
      }

      id = R.id.tabAnimView3;
      TabAnimView tabAnimView3 = ViewBindings.findChildViewById(rootView, id);
      if (tabAnimView3 == null) {
        break missingId;
      }

      id = R.id.tabAnimView4;
      TabAnimView tabAnimView4 = ViewBindings.findChildViewById(rootView, id);
      if (tabAnimView4 == null) {
        break missingId;
      }

      id = R.id.tabAnimView5;
      TabAnimView tabAnimView5 = ViewBindings.findChildViewById(rootView, id);
      if (tabAnimView5 == null) {
        break missingId;
      }

      id = R.id.tabAnimViewLayout;
      LinearLayout tabAnimViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabAnimViewLayout == null) {
        break missingId;
      }

      id = R.id.tvFindCourse;
      TextView tvFindCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvFindCourse == null) {
        break missingId;
      }

      id = R.id.tvFirstPage;
      TextView tvFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPage == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      // Example: if tvLive and tvRecruit are both absent, the 21st lookup (tvLive) breaks first.
      // The message names tvLive, and tvRecruit is never checked.
      id = R.id.tvRecruit;
      TextView tvRecruit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruit == null) {
        break missingId;
      }

      // The cast runs only after all 23 children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child exists.
      return new ActivityNewMainBinding((ConstraintLayout) rootView, bottomLayout, btnFindCourse,
          btnFindCourseLayout, btnFirstPage, btnFirstPageLayout, btnLive, btnLiveLayout, btnPersonal,
          btnPersonalLayout, btnRecruit, btnRecruitLayout, fragment, tabAnimView1, tabAnimView2,
          tabAnimView3, tabAnimView4, tabAnimView5, tabAnimViewLayout, tvFindCourse, tvFirstPage,
          tvLive, tvPersonal, tvRecruit);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
