/*
 * Binds the fragment_audiointroduce layout, rooted in a NestedScrollView. It exposes a
 * ConstraintLayout, four text views, a WebView and a nested binding for an included layout.
 * inflate builds the tree and calls bind, which resolves each id in declaration order and stops at
 * the first absent one, throwing with its resource name. The included view is found like the
 * others and then handed to LayoutVipAllBinding.bind, whose result this binding keeps.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentAudiointroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout layoutVipCourse;

  @NonNull
  public final TextView priceCourse;

  @NonNull
  public final TextView studyCount;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView title;

  /**
   * Holds the binding of the included layout rather than a view; it is built from the view found
   * under the vipLayoutItemCourse id.
   */
  @NonNull
  public final LayoutVipAllBinding vipLayoutItemCourse;

  @NonNull
  public final WebView webView;

  private FragmentAudiointroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout layoutVipCourse, @NonNull TextView priceCourse,
      @NonNull TextView studyCount, @NonNull TextView textview, @NonNull TextView title,
      @NonNull LayoutVipAllBinding vipLayoutItemCourse, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutVipCourse = layoutVipCourse;
    this.priceCourse = priceCourse;
    this.studyCount = studyCount;
    this.textview = textview;
    this.title = title;
    this.vipLayoutItemCourse = vipLayoutItemCourse;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudiointroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudiointroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_audiointroduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudiointroduceBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.layoutVipCourse;
      ConstraintLayout layoutVipCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipCourse == null) {
        break missingId;
      }

      id = R.id.priceCourse;
      TextView priceCourse = ViewBindings.findChildViewById(rootView, id);
      if (priceCourse == null) {
        break missingId;
      }

      id = R.id.studyCount;
      TextView studyCount = ViewBindings.findChildViewById(rootView, id);
      if (studyCount == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipLayoutItemCourse;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View vipLayoutItemCourse = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutItemCourse == null) {
        break missingId;
      }
      // This runs before the webView lookup, so the nested binding is created even when a later
      // view turns out to be missing; it then becomes unreachable when the exception is thrown.
      LayoutVipAllBinding binding_vipLayoutItemCourse = LayoutVipAllBinding.bind(vipLayoutItemCourse);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast to NestedScrollView comes after all lookups; any other root type throws
      // ClassCastException here.
      return new FragmentAudiointroduceBinding((NestedScrollView) rootView, layoutVipCourse,
          priceCourse, studyCount, textview, title, binding_vipLayoutItemCourse, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
