/*
 * Holds typed references to the views of the fragment_homepager layout, so callers reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind finds each required child by id, wraps the included no-data section in
 * its own binding, and passes everything to the private constructor. An instance therefore exists
 * only when every listed view was found; if one is absent, bind throws a NullPointerException
 * naming the first missing id. Once built, the references never change, and getRoot returns the
 * root ConstraintLayout they all sit under.
 */
package com.zalrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.R;
import com.zalrevex.view.PageIndicatorView;
import com.youth.banner.Banner;

public final class FragmentHomepagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so this field and rootLayoutHomePage refer to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final ImageView chatClient;

  @NonNull
  public final ConstraintLayout chatClientLayout;

  @NonNull
  public final TextView chatClientMsgCount;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final RecyclerView classifyFirstpage;

  @NonNull
  public final LinearLayout classifyLayoutMain;

  @NonNull
  public final ImageView classifyLeftArrow;

  @NonNull
  public final ImageView classifyRightArrow;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final FrameLayout fragmentGoodNewCourse;

  @NonNull
  public final TextView goodNewCourse;

  @NonNull
  public final TextView guessLike;

  @NonNull
  public final ImageView homepageBg;

  @NonNull
  public final TextView hotCourse;

  @NonNull
  public final ImageView lastOne;

  @NonNull
  public final ConstraintLayout layoutClassifyHP;

  /**
   * A nested binding over the included no-data layout, not a view. Its inner views are reached
   * through this object, which bind builds by handing the found include root to
   * LayoutNoDataBinding.bind.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutPrefectStaff;

  @NonNull
  public final View lineStaff;

  @NonNull
  public final TextView lookMore;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final NestedScrollView nestedScrollViewHomePage;

  @NonNull
  public final ImageView nextOne;

  @NonNull
  public final ImageView playPrefectStaff;

  @NonNull
  public final TextView prefectStaff;

  @NonNull
  public final Banner prefectStaffBanner;

  @NonNull
  public final RecyclerView recyclerViewLike;

  /**
   * Not a separate child: bind fills this field by casting the root itself, with no id lookup, so
   * it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayoutHomePage;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHomePage;

  @NonNull
  public final TextView unonlineCourse;

  @NonNull
  public final PageIndicatorView unonlineCourseIndicator;

  @NonNull
  public final LinearLayout unonlineCourseLayout;

  @NonNull
  public final ViewPager unonlineCourseViewPager;

  @NonNull
  public final TextView updateLikeData;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * returned non-null, which is what the NonNull annotations on the fields rely on.
   */
  private FragmentHomepagerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerTop,
      @NonNull ImageView chatClient, @NonNull ConstraintLayout chatClientLayout,
      @NonNull TextView chatClientMsgCount, @NonNull ImageView chatIcon,
      @NonNull RecyclerView classifyFirstpage, @NonNull LinearLayout classifyLayoutMain,
      @NonNull ImageView classifyLeftArrow, @NonNull ImageView classifyRightArrow,
      @NonNull TextView companyTv, @NonNull FrameLayout fragmentGoodNewCourse,
      @NonNull TextView goodNewCourse, @NonNull TextView guessLike, @NonNull ImageView homepageBg,
      @NonNull TextView hotCourse, @NonNull ImageView lastOne,
      @NonNull ConstraintLayout layoutClassifyHP, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull LinearLayout layoutPrefectStaff, @NonNull View lineStaff, @NonNull TextView lookMore,
      @NonNull TextView msgCount, @NonNull NestedScrollView nestedScrollViewHomePage,
      @NonNull ImageView nextOne, @NonNull ImageView playPrefectStaff,
      @NonNull TextView prefectStaff, @NonNull Banner prefectStaffBanner,
      @NonNull RecyclerView recyclerViewLike, @NonNull ConstraintLayout rootLayoutHomePage,
      @NonNull ImageView searchIcon, @NonNull LinearLayout searchLayout,
      @NonNull TextView searchText, @NonNull SwipeRefreshLayout swipeRefreshHomePage,
      @NonNull TextView unonlineCourse, @NonNull PageIndicatorView unonlineCourseIndicator,
      @NonNull LinearLayout unonlineCourseLayout, @NonNull ViewPager unonlineCourseViewPager,
      @NonNull TextView updateLikeData) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.chatClient = chatClient;
    this.chatClientLayout = chatClientLayout;
    this.chatClientMsgCount = chatClientMsgCount;
    this.chatIcon = chatIcon;
    this.classifyFirstpage = classifyFirstpage;
    this.classifyLayoutMain = classifyLayoutMain;
    this.classifyLeftArrow = classifyLeftArrow;
    this.classifyRightArrow = classifyRightArrow;
    this.companyTv = companyTv;
    this.fragmentGoodNewCourse = fragmentGoodNewCourse;
    this.goodNewCourse = goodNewCourse;
    this.guessLike = guessLike;
    this.homepageBg = homepageBg;
    this.hotCourse = hotCourse;
    this.lastOne = lastOne;
    this.layoutClassifyHP = layoutClassifyHP;
    this.layoutNoData = layoutNoData;
    this.layoutPrefectStaff = layoutPrefectStaff;
    this.lineStaff = lineStaff;
    this.lookMore = lookMore;
    this.msgCount = msgCount;
    this.nestedScrollViewHomePage = nestedScrollViewHomePage;
    this.nextOne = nextOne;
    this.playPrefectStaff = playPrefectStaff;
    this.prefectStaff = prefectStaff;
    this.prefectStaffBanner = prefectStaffBanner;
    this.recyclerViewLike = recyclerViewLike;
    this.rootLayoutHomePage = rootLayoutHomePage;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.swipeRefreshHomePage = swipeRefreshHomePage;
    this.unonlineCourse = unonlineCourse;
    this.unonlineCourseIndicator = unonlineCourseIndicator;
    this.unonlineCourseLayout = unonlineCourseLayout;
    this.unonlineCourseViewPager = unonlineCourseViewPager;
    this.updateLikeData = updateLikeData;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is attached nowhere,
   * so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomepagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is left to the next step. With attachToRoot false, the inflater returns the layout root
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_homepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception comes with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view, but the view must be a ConstraintLayout holding every listed id beneath it.
   * The root is cast, and each other view is searched by id under it, in field order.
   */
  @NonNull
  public static FragmentHomepagerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block is the single failure exit. Each null check breaks out with id still
    // holding the id just tried, and only the final return leaves it on success. Example: if
    // chatIcon and searchText were both absent, the scan stops at chatIcon, reports that id, and
    // never looks up the later views.
    missingId: {
      id = R.id.bannerTop;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent. The result is cast to the declared type on assignment, so a
      // view of another class under this id fails with ClassCastException rather than reaching the
      // null check.
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.chatClient;
      ImageView chatClient = ViewBindings.findChildViewById(rootView, id);
      if (chatClient == null) {
        break missingId;
      }

      id = R.id.chatClientLayout;
      ConstraintLayout chatClientLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatClientLayout == null) {
        break missingId;
      }

      id = R.id.chatClientMsgCount;
      TextView chatClientMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (chatClientMsgCount == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.classifyFirstpage;
      RecyclerView classifyFirstpage = ViewBindings.findChildViewById(rootView, id);
      if (classifyFirstpage == null) {
        break missingId;
      }

      id = R.id.classifyLayoutMain;
      LinearLayout classifyLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (classifyLayoutMain == null) {
        break missingId;
      }

      id = R.id.classifyLeftArrow;
      ImageView classifyLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (classifyLeftArrow == null) {
        break missingId;
      }

      id = R.id.classifyRightArrow;
      ImageView classifyRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (classifyRightArrow == null) {
        break missingId;
      }

      id = R.id.companyTv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.fragmentGoodNewCourse;
      FrameLayout fragmentGoodNewCourse = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGoodNewCourse == null) {
        break missingId;
      }

      id = R.id.goodNewCourse;
      TextView goodNewCourse = ViewBindings.findChildViewById(rootView, id);
      if (goodNewCourse == null) {
        break missingId;
      }

      id = R.id.guessLike;
      TextView guessLike = ViewBindings.findChildViewById(rootView, id);
      if (guessLike == null) {
        break missingId;
      }

      id = R.id.homepageBg;
      ImageView homepageBg = ViewBindings.findChildViewById(rootView, id);
      if (homepageBg == null) {
        break missingId;
      }

      id = R.id.hotCourse;
      TextView hotCourse = ViewBindings.findChildViewById(rootView, id);
      if (hotCourse == null) {
        break missingId;
      }

      id = R.id.lastOne;
      ImageView lastOne = ViewBindings.findChildViewById(rootView, id);
      if (lastOne == null) {
        break missingId;
      }

      id = R.id.layoutClassifyHP;
      ConstraintLayout layoutClassifyHP = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassifyHP == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // The include is fetched as a plain View because only its presence is checked here; its
      // inner views are left to the nested binding on the next line.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Whatever LayoutNoDataBinding.bind does with the include's own children happens inside that
      // call, outside this block's missingId exit.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.layoutPrefectStaff;
      LinearLayout layoutPrefectStaff = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrefectStaff == null) {
        break missingId;
      }

      id = R.id.lineStaff;
      View lineStaff = ViewBindings.findChildViewById(rootView, id);
      if (lineStaff == null) {
        break missingId;
      }

      id = R.id.lookMore;
      TextView lookMore = ViewBindings.findChildViewById(rootView, id);
      if (lookMore == null) {
        break missingId;
      }

      id = R.id.msgCount;
      TextView msgCount = ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewHomePage;
      NestedScrollView nestedScrollViewHomePage = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewHomePage == null) {
        break missingId;
      }

      id = R.id.nextOne;
      ImageView nextOne = ViewBindings.findChildViewById(rootView, id);
      if (nextOne == null) {
        break missingId;
      }

      id = R.id.playPrefectStaff;
      ImageView playPrefectStaff = ViewBindings.findChildViewById(rootView, id);
      if (playPrefectStaff == null) {
        break missingId;
      }

      id = R.id.prefectStaff;
      TextView prefectStaff = ViewBindings.findChildViewById(rootView, id);
      if (prefectStaff == null) {
        break missingId;
      }

      id = R.id.prefectStaffBanner;
      Banner prefectStaffBanner = ViewBindings.findChildViewById(rootView, id);
      if (prefectStaffBanner == null) {
        break missingId;
      }

      id = R.id.recyclerViewLike;
      RecyclerView recyclerViewLike = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLike == null) {
        break missingId;
      }

      // No lookup, and id is not changed here: findChildViewById does not match the root itself,
      // so the root fills this field directly. A root of any other class throws ClassCastException
      // at this cast.
      ConstraintLayout rootLayoutHomePage = (ConstraintLayout) rootView;

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshHomePage;
      SwipeRefreshLayout swipeRefreshHomePage = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHomePage == null) {
        break missingId;
      }

      id = R.id.unonlineCourse;
      TextView unonlineCourse = ViewBindings.findChildViewById(rootView, id);
      if (unonlineCourse == null) {
        break missingId;
      }

      id = R.id.unonlineCourseIndicator;
      PageIndicatorView unonlineCourseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unonlineCourseIndicator == null) {
        break missingId;
      }

      id = R.id.unonlineCourseLayout;
      LinearLayout unonlineCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (unonlineCourseLayout == null) {
        break missingId;
      }

      id = R.id.unonlineCourseViewPager;
      ViewPager unonlineCourseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (unonlineCourseViewPager == null) {
        break missingId;
      }

      id = R.id.updateLikeData;
      TextView updateLikeData = ViewBindings.findChildViewById(rootView, id);
      if (updateLikeData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root goes in twice, once as rootView and
      // once as rootLayoutHomePage.
      return new FragmentHomepagerBinding((ConstraintLayout) rootView, bannerTop, chatClient,
          chatClientLayout, chatClientMsgCount, chatIcon, classifyFirstpage, classifyLayoutMain,
          classifyLeftArrow, classifyRightArrow, companyTv, fragmentGoodNewCourse, goodNewCourse,
          guessLike, homepageBg, hotCourse, lastOne, layoutClassifyHP, binding_layoutNoData,
          layoutPrefectStaff, lineStaff, lookMore, msgCount, nestedScrollViewHomePage, nextOne,
          playPrefectStaff, prefectStaff, prefectStaffBanner, recyclerViewLike, rootLayoutHomePage,
          searchIcon, searchLayout, searchText, swipeRefreshHomePage, unonlineCourse,
          unonlineCourseIndicator, unonlineCourseLayout, unonlineCourseViewPager, updateLikeData);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as
    // com.zalrevex:id/searchText, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path nothing is returned, and callers of bind or inflate see a NullPointerException
    // for a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
