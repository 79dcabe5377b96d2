/*
 * Binds the fragment_findclass layout: a left ScrollView, a RadioGroup, a FrameLayout, and the
 * search views searchLayout, searchIcon and searchText. Inflating goes through bind, which
 * resolves the six children by id in declaration order. It either returns a binding with every
 * field set or throws a NullPointerException naming the first id not found.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class FragmentFindclassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout personnelFL;

  @NonNull
  public final RadioGroup personnelRG;

  @NonNull
  public final ScrollView scrollViewLeft;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A nested ConstraintLayout, distinct from rootView; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentFindclassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout personnelFL, @NonNull RadioGroup personnelRG,
      @NonNull ScrollView scrollViewLeft, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.personnelFL = personnelFL;
    this.personnelRG = personnelRG;
    this.scrollViewLeft = scrollViewLeft;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout itself; an attachToParent of true
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_findclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindclassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches the descendants of rootView, so these views may sit at any depth.
    // The first null result breaks out with id still naming that view.
    missingId: {
      id = R.id.personnelFL;
      FrameLayout personnelFL = ViewBindings.findChildViewById(rootView, id);
      if (personnelFL == null) {
        break missingId;
      }

      id = R.id.personnelRG;
      RadioGroup personnelRG = ViewBindings.findChildViewById(rootView, id);
      if (personnelRG == null) {
        break missingId;
      }

      id = R.id.scrollViewLeft;
      ScrollView scrollViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLeft == null) {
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

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; this cast is what lets getRoot return that type.
      return new FragmentFindclassBinding((ConstraintLayout) rootView, personnelFL, personnelRG,
          scrollViewLeft, searchIcon, searchLayout, searchText);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message names the
    // view. For example, it reads package:id/searchIcon when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
