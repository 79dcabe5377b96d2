/*
 * Loads one category's audio list into the recycler page by page and keeps the page number in
 * currentPage. The scroll listener, pull-to-refresh and initData all reach the server through
 * requestAudioList. Its callback either replaces mList (page 1) or appends to it (later pages),
 * then hands the same list to the adapter. On a failed or empty later page the callback lowers
 * currentPage again, so the next bottom scroll asks for that page once more.
 */
package com.zalrevex.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.AudioAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.databinding.FragmentRecyclerviewBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The audio courses of one audio category (音频中心, one page per sub-category of
 * FindCourseListFragment; the category id comes in the "classifyId" argument). 15 per page, the
 * next page loads when the list is scrolled to the bottom, and a tap opens the audio details
 * after the login gate, as the other lists do for audio items.
 */
public class AudioFragment extends BaseFragment<FragmentRecyclerviewBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public static final String KEY_CLASSIFYID = "classifyId";
    private static final int PAGE_SIZE = 15;
    /**
     * Stays null when no arguments are set and becomes "" when the key is missing; either way
     * requestAudioList returns before any request.
     */
    private String classifyId;
    /**
     * 1-based page counter; the scroll listener raises it before each request, and the callback
     * lowers it again when that later page fails or comes back empty.
     */
    private int currentPage = 1;
    private AudioAdapter audioAdapter;
    /**
     * Page 1 replaces this list and later pages append to it; the tap handler reads ids from it by
     * adapter position.
     */
    private List<SpecialBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        if (getArguments() != null) {
            classifyId = getArguments().getString(KEY_CLASSIFYID, "");
        }
        viewBinding.recyclerViewCourse.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.swipeCourse.setOnRefreshListener(this);
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bottom is reached when the scroll offset equals content height minus viewport
            // height, e.g. content 2400 px in a 1600 px view gives scrollY 800.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                audioAdapter.setProgressBarVisiable(true);
                currentPage++;
                requestAudioList(currentPage);
            }
        });
        audioAdapter = new AudioAdapter(getContext(), position -> {
            // Skips taps whose position is past the loaded list or whose item is null.
            if (position >= mList.size() || mList.get(position) == null) {
                return;
            }
            String id = mList.get(position).getId();
            Postcard postcard = ARouter.getInstance().build("/activity/AudioDetailsActivity").withString("courseId", id);
            // Navigation happens only when Utils.startLogin returns true, with the postcard
            // already built for that call.
            if (Utils.startLogin(getContext(), postcard)) {
                // Another audio than the one playing closes the open audio screen first.
                if (!Utils.getString(id).equals(MyApplication.getInstance().getAudioId())) {
                    EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                }
                postcard.navigation();
            }
        });
        viewBinding.recyclerViewCourse.setAdapter(audioAdapter);
        // The dialog is dismissed in onResponse, or at once when there is no category id.
        showLoadingDialog();
    }

    @Override
    protected void initData() {
        currentPage = 1;
        requestAudioList(currentPage);
    }

    @Override
    public void onRefresh() {
        viewBinding.swipeCourse.setRefreshing(true);
        // Restarting at page 1 makes the response replace the list instead of appending to it.
        currentPage = 1;
        requestAudioList(currentPage);
    }

    private void requestAudioList(final int page) {
        // Without a category id no request is made, and both loading indicators are cleared.
        if (Utils.isEmpty(classifyId)) {
            dismissLoadingDialog();
            viewBinding.swipeCourse.setRefreshing(false);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("classifyId", classifyId);
        params.put("currPage", "" + page);
        params.put("limit", "" + PAGE_SIZE);
        // The phone and user id go with the request only for a logged-in user.
        if (Utils.isLogin()) {
            params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        }
        NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/sptool/audiocoursepool/audioList", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (getActivity() == null || getActivity().isFinishing()) return;
                // A failed later page only rolls the counter back, e.g. page 3 failing leaves
                // currentPage at 2; the loaded items stay on screen.
                if (page > 1) {
                    currentPage--;
                    return;
                }
                showNullListView(true, viewBinding.swipeCourse, viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
            }

            @Override
            public void onResponse(String code, String response) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                dismissLoadingDialog();
                viewBinding.swipeCourse.setRefreshing(false);
                // Any code other than "200" shows the no-data view with true, while an empty first
                // page below passes false.
                if (!Utils.getString(code).equals("200")) {
                    showNullListView(true, viewBinding.swipeCourse, viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                    return;
                }
                // The response body is parsed as an array of SpecialBean, and a null result is
                // treated as an empty page.
                List<SpecialBean> list = JSONArray.parseArray(response, SpecialBean.class);
                if (list == null) {
                    list = new ArrayList<>();
                }
                // A short page is the last one.
                audioAdapter.setProgressBarVisiable(list.size() >= PAGE_SIZE);
                if (page == 1) {
                    mList = list;
                    if (list.size() == 0) {
                        showNullListView(false, viewBinding.swipeCourse, viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                    } else {
                        viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                        viewBinding.recyclerViewCourse.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty later page steps back, so the next scroll asks for it again.
                    if (list.size() == 0) {
                        currentPage--;
                    }
                    mList.addAll(list);
                }
                // The adapter is given mList after every response, so it holds the replaced list
                // after a refresh.
                audioAdapter.setmList(mList);
                audioAdapter.notifyDataSetChanged();
            }
        });
    }
}
