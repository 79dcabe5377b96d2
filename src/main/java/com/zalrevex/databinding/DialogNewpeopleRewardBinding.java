/*
 * Binds a reward dialog layout rooted at a ConstraintLayout, giving typed access to two action
 * texts, a title, a background image, a plain bottom View and a RecyclerView. Creation always
 * funnels through bind. bind resolves each child under the root by ID and either returns a
 * complete binding or throws a NullPointerException carrying the missing view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrevex.R;

public final class DialogNewpeopleRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptAll;

  /**
   * Held as a plain View, so bind accepts any view type under this ID.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView newpeopleRewardBg;

  @NonNull
  public final TextView postToMyCourse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private DialogNewpeopleRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptAll, @NonNull View bottom, @NonNull ImageView newpeopleRewardBg,
      @NonNull TextView postToMyCourse, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptAll = acceptAll;
    this.bottom = bottom;
    this.newpeopleRewardBg = newpeopleRewardBg;
    this.postToMyCourse = postToMyCourse;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewpeopleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewpeopleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching is done separately, so the
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_newpeople_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewpeopleRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because each id assignment is followed by a null check, only the first missing view is
      // reported, even if later ones are also absent.
      id = R.id.acceptAll;
      TextView acceptAll = ViewBindings.findChildViewById(rootView, R.id.acceptAll);
      if (acceptAll == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.newpeopleRewardBg;
      ImageView newpeopleRewardBg = ViewBindings.findChildViewById(rootView, R.id.newpeopleRewardBg);
      if (newpeopleRewardBg == null) {
        break missingId;
      }

      id = R.id.postToMyCourse;
      TextView postToMyCourse = ViewBindings.findChildViewById(rootView, R.id.postToMyCourse);
      if (postToMyCourse == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only after six successful lookups. The root is cast to ConstraintLayout, and a
      // different root type throws ClassCastException.
      return new DialogNewpeopleRewardBinding((ConstraintLayout) rootView, acceptAll, bottom,
          newpeopleRewardBg, postToMyCourse, recyclerView, title);
    }
    // For example, if acceptAll, bottom and newpeopleRewardBg are found but postToMyCourse is not,
    // id holds R.id.postToMyCourse and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
