/*
 * Shows a paged list of live broadcasts, where fragment arguments pick the list variant, category
 * and search keywords. A pull-to-refresh, a search change or a resume of the in-progress variant
 * resets to page 1, and scrolling to the bottom requests the next page. Each load builds request
 * parameters from the shared fields and posts them through NetWorkUtils; the callback replaces or
 * extends mlist and hands it to the adapter. _pageNum is rolled back when a later page fails or
 * comes back empty, so the next bottom scroll asks for that page again.
 */
package com.zalrevex.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.LiveAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.LiveEntity;
import com.zalrevex.databinding.FragmentLiveBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播页面
 */
public class LiveChildFragment extends BaseFragment<FragmentLiveBinding> implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Rows currently shown; a page-1 response replaces it and later pages append to it, and item
     * clicks index into it by adapter position.
     */
    private List<LiveEntity> mlist = new ArrayList<>();
    /**
     * Last requested page, 1-based; it is pre-incremented before a load-more request and
     * decremented when that page fails or is empty.
     */
    private int _pageNum = 1;
    private LiveAdapter liveAdapter;
    /**
     * Argument keys: one selects the variant by matching one of the TYPE_ constants below, one
     * gives the category id, one gives the search text.
     */
    public static final String KEY_TYPEVIEW = "界面类型";
    private String typeView;//区分进行中/历史直播界面、我的关注/直播界面
    public static final String KEY_LIVEID = "直播id";
    private String classifyId;//标签id
    public final static String TYPE_LIVING = "进行中";
    public final static String TYPE_PLAYBACK = "历史直播";
    public final static String TYPE_MYFOLLOW = "我的关注/直播";
    public final static String KEY_SEARCHECONTENT = "直播搜索内容";
    private String searchContent;

    /**
     * Before the view is bound the value is only stored, and the next load sends it; afterwards it
     * triggers an immediate reload from page 1.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        if (viewBinding != null) {
            onRefresh();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            // Missing keys default to an empty string, so when arguments exist these fields are
            // never null.
            typeView = getArguments().getString(KEY_TYPEVIEW, "");//获取界面类型
            classifyId = getArguments().getString(KEY_LIVEID, "");//获取直播标签id
            searchContent = getArguments().getString(KEY_SEARCHECONTENT, "");//获取直播搜索内容
        }

        viewBinding.includeNoLayout.tvNodata.setText(getString(R.string.place_no_live));//为空时提示内容
        viewBinding.recyclerLive.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.swipeRefreshLive.setOnRefreshListener(this);
        // The bottom is reached when scrollY equals the content height minus the viewport height,
        // e.g. content 2000 and viewport 800 fire at scrollY 1200; the page counter is bumped
        // before loadData receives it.
        viewBinding.nestedScrollViewLive.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {//已经滚到底部
                if (liveAdapter != null) {
                    //显示加载更多进度条
                    liveAdapter.setProgressBarVisiable(true);
                }
                loadData(++_pageNum);
            }
        });
        // A click opens the live screen route with the id of the row at that position.
        liveAdapter = new LiveAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                LiveEntity detail = mlist.get(position);
                if (detail == null) return;

                ARouter.getInstance().build("/live/MyLiveActivity")
                        .withString("liveId", detail.getId())
                        .navigation();
            }
        });
        viewBinding.recyclerLive.setAdapter(liveAdapter);
        // The dialog stays up until the first response arrives and dismisses it.
        showLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the in-progress variant reloads on every resume; the other variants keep their
        // list.
        if (Utils.getString(typeView).equals(TYPE_LIVING)) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        viewBinding.swipeRefreshLive.setRefreshing(true);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Resetting the counter here keeps later bottom scrolls counting from page 1 again.
        _pageNum = 1;
        loadData(1);
    }

    private void loadData(final int page) {
        Map<String, String> map = new HashMap<>();
        map.put("categoryId", classifyId);
        map.put("currPage", page + "");

        String url;
        // The in-progress variant adds a status and, when logged in, the user id; the playback
        // variant adds a different status; the followed variant uses another endpoint with no
        // status; any other value uses the list endpoint without a status.
        if (Utils.getString(typeView).equals(TYPE_LIVING)) {//进行中直播
            if (Utils.isLogin())
                map.put("userId", MyApplication.getInstance().getAppUserEntity().getId() + "");
            map.put("status", "-1");
            url = "http://app.example/api/broadcast/broadcastinfo/list";
        } else if (Utils.getString(typeView).equals(TYPE_PLAYBACK)) {//历史直播
            map.put("status", "3");
            url = "http://app.example/api/broadcast/broadcastinfo/list";
        } else if (Utils.getString(typeView).equals(TYPE_MYFOLLOW)) {//我的关注/直播
            url = "http://app.example/api/broadcast/broadcastinfo/myBroadcasts";
        } else {
            url = "http://app.example/api/broadcast/broadcastinfo/list";
        }

        // An empty search string is still sent, because only null is skipped.
        if (searchContent != null)
            map.put("keyWords", searchContent);

        NetWorkUtils.getRequestList(getContext(), url, map, new NetWorkCallback() {

            @Override
            public void onRequestError() {
                // A response can arrive after the host activity is gone or finishing, so the views
                // are left untouched.
                if (getActivity() == null) return;
                if (getActivity().isFinishing()) return;

                // A failed load-more keeps the rows already shown, undoes the page increment and
                // hides the footer progress bar; only a failed first page switches to the empty
                // layout.
                if (page > 1) {//加载更多失败
                    _pageNum--;
                    liveAdapter.setProgressBarVisiable(false);
                    return;
                }
                showNullListView(true, viewBinding.swipeRefreshLive, viewBinding.recyclerLive,
                        viewBinding.includeNoLayout.noDataLayout, viewBinding.includeNoLayout.tvNodata,
                        viewBinding.includeNoLayout.iconNodata);
            }

            @Override
            public void onResponse(String code, String response) {
                if (getActivity() == null) return;
                if (getActivity().isFinishing()) return;

                dismissLoadingDialog();
                if (Utils.getString(code).equals("200")) {
                    viewBinding.swipeRefreshLive.setRefreshing(false);
                    List<LiveEntity> list = JSONArray.parseArray(response, LiveEntity.class);
                    if (list == null) list = new ArrayList<>();
                    // The footer progress bar stays visible only when this batch has at least 15
                    // items, so a batch of 14 hides it.
                    liveAdapter.setProgressBarVisiable(list.size() >= 15);//显示加载更多进度条

                    if (page == 1) {//加载第一页
                        if (list.size() == 0) {
                            showNullListView(false, viewBinding.swipeRefreshLive, viewBinding.recyclerLive,
                                    viewBinding.includeNoLayout.noDataLayout, viewBinding.includeNoLayout.tvNodata,
                                    viewBinding.includeNoLayout.iconNodata);
                        } else {
                            viewBinding.includeNoLayout.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerLive.setVisibility(View.VISIBLE);
                        }
                        // Page 1 replaces the list, so rows from an earlier search or category are
                        // dropped.
                        mlist = list;
                    } else {//加载更多
                        // An empty later page undoes the increment, e.g. page 3 empty sets the
                        // counter back to 2, so the next bottom scroll requests page 3 again.
                        if (list.size() == 0) _pageNum--;
                        mlist.addAll(list);
                    }
                    liveAdapter.setmList(mlist);
                    liveAdapter.notifyDataSetChanged();
                } else {
                    showNullListView(true, viewBinding.swipeRefreshLive, viewBinding.recyclerLive,
                            viewBinding.includeNoLayout.noDataLayout, viewBinding.includeNoLayout.tvNodata,
                            viewBinding.includeNoLayout.iconNodata);
                }
            }
        });
    }

}
