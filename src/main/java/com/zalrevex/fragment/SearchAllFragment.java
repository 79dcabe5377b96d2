/*
 * Shows search results for the text in contentSearch, filtered by a category mode from the
 * arguments, in a paged list with pull-to-refresh and scroll-to-bottom loading. setContentSearch
 * lets the host change the query and reload. initData and onRefresh restart at page 1, and the
 * scroll listener requests the next page. getTeacherData maps the mode to a numeric type and sends
 * the request; its callback either replaces mlist or appends to it before handing it to the
 * adapter. Item clicks open different detail screens depending on each entity's numeric type.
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
import com.zalrevex.adapter.SearchAllAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.SearchBaseEntity;
import com.zalrevex.databinding.FragmentRecyclerviewBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 全部/课程/直播/工具/讲师 共用的搜索结果页面
 */
public class SearchAllFragment extends BaseFragment<FragmentRecyclerviewBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Category label from the arguments; getTeacherData maps it to request type 1 to 4, and any
     * other value, including empty, to 0.
     */
    private String typeView;
    private String contentSearch;
    private SearchAllAdapter searchAllAdapter;
    /**
     * Page last requested; it is set to 1 in initData, raised on each bottom scroll and lowered
     * again when a later page returns nothing.
     */
    private int currentPage;
    /**
     * Backing list for the adapter, also read by position when an item is clicked.
     */
    private List<SearchBaseEntity> mlist = new ArrayList<>();

    /**
     * Stores the query in both the field and the arguments, so initView reads it again if the view
     * is rebuilt; it reloads at once only when viewBinding already exists.
     */
    public void setContentSearch(String contentSearch) {
        this.contentSearch = contentSearch;
        if (getArguments() != null) {
            getArguments().putString("contentSearch", contentSearch);
        }
        if (viewBinding != null) {
            initData();
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            typeView = getArguments().getString("typeView", "");//typeView 【全部--课程--直播--工具--讲师】
            contentSearch = getArguments().getString("contentSearch", "");
        }
        viewBinding.swipeCourse.setBackgroundColor(getResources().getColor(R.color.color_f4));
        viewBinding.recyclerViewCourse.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.swipeCourse.setOnRefreshListener(this);
        searchAllAdapter = new SearchAllAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // Null-checks the list and the item before reading it.
                if (mlist == null || mlist.get(position) == null) return;
                SearchBaseEntity mEntity = mlist.get(position);
                // Types 1 and 2 both open the class detail screen and differ only in the typeView
                // extra; 3 opens a course, 4 live, 7 audio and 8 a teacher, and any other type
                // does nothing.
                if (mEntity.getType() == 1) {//专题
                    ARouter.getInstance().build("/activity/ClassDetailsActivity")
                            .withString("typeView", "专题")//专题
                            .withString("classId", mEntity.getId())
                            .navigation();
                }
                if (mEntity.getType() == 2) {//认证教育
                    ARouter.getInstance().build("/activity/ClassDetailsActivity")
                            .withString("typeView", "认证教育")//认证教育
                            .withString("classId", mEntity.getId())
                            .navigation();
                } else if (mEntity.getType() == 3) {//课程
                    ARouter.getInstance().build("/activity/CourseDetailActivity")
                            .withString("typeView", "单课")
                            .withString("courseId", mEntity.getId())
                            .navigation();
                } else if (mEntity.getType() == 4) {//直播
                    ARouter.getInstance().build("/live/MyLiveActivity")
                            .withString("liveId", mEntity.getId())
                            .navigation();
                } else if (mEntity.getType() == 7) {//音频
                    // For audio, the card goes through Utils.startLogin, and navigation happens
                    // here only when that returns true.
                    Postcard mCard = ARouter.getInstance().build("/activity/AudioDetailsActivity")
                            .withString("courseId", mEntity.getId());
                    if (Utils.startLogin(getActivity(), mCard)) {
                        String audioId = MyApplication.getInstance().getAudioId();
                        if (!Utils.getString(mEntity.getId()).equals(audioId)) {//如果跳进的id和正在播放的id不同，关闭播放服务
                            EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                        }
                        mCard.navigation();
                    }
                } else if (mEntity.getType() == 8) {//讲师
                    ARouter.getInstance().build("/activity/TeacherDetailsActivity")
                            .withString("teacherId", mEntity.getId())
                            .navigation();
                }
            }
        });
        viewBinding.recyclerViewCourse.setAdapter(searchAllAdapter);
        // On reaching the bottom (child height minus viewport height), shows the footer progress
        // bar and requests the next page.
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                currentPage++;//上拉加载刷新
                searchAllAdapter.setProgressBarVisiable(true);
                getTeacherData(currentPage);
            }
        });
    }

    @Override
    protected void initData() {
        // Resets to page 1 so that the response replaces mlist instead of appending.
        currentPage = 1;
        getTeacherData(1);
    }

    @Override
    public void onRefresh() {
        // Sets the spinner explicitly so it also shows when onRefresh is called directly;
        // onResponse clears it.
        viewBinding.swipeCourse.setRefreshing(true);
        initData();
    }

    /**
     * 获取搜索的数据
     */
    private void getTeacherData(int page) {
        // An empty query sends no request, so the spinner and the footer keep their current state.
        if (Utils.isEmpty(contentSearch)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("currPage", "" + page);
        // The category label picks the type parameter, e.g. "直播" sends type 2.
        if (Utils.getString(typeView).equals("课程")) {
            map.put("type", "1");
        } else if (Utils.getString(typeView).equals("直播")) {
            map.put("type", "2");
        } else if (Utils.getString(typeView).equals("工具")) {
            map.put("type", "3");
        } else if (Utils.getString(typeView).equals("讲师")) {
            map.put("type", "4");
        } else {
            map.put("type", "0");
        }
        map.put("name", contentSearch);
        NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/gf/indexpage/indexSearch", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // A network error shows the empty view through showNullListView with true; a
                // non-200 code below makes the same call.
                showNullListView(true, viewBinding.swipeCourse, viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
            }

            @Override
            public void onResponse(String result, String object) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Every response that reaches here ends the pull-to-refresh spinner before the
                // code is checked.
                viewBinding.swipeCourse.setRefreshing(false);
                // Only result code 200 is parsed.
                if (Utils.getString(result).equals("200")) {
                    List<SearchBaseEntity> mList = JSONArray.parseArray(object, SearchBaseEntity.class);
                    // A null parse result becomes an empty list, so the size checks below still
                    // work.
                    if (mList == null) mList = new ArrayList<>();
                    // Fewer than 15 items hides the footer (7 results means no more pages), while
                    // 15 or more keeps it for the next load.
                    if (mList.size() < 15) {
                        searchAllAdapter.setProgressBarVisiable(false);
                    } else {
                        searchAllAdapter.setProgressBarVisiable(true);
                    }
                    // Page 1 replaces mlist; an empty first page shows the empty view through
                    // showNullListView with false.
                    if (page == 1) {
                        if (mList.size() == 0) {
                            showNullListView(false, viewBinding.swipeCourse, viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                        } else {
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerViewCourse.setVisibility(View.VISIBLE);
                        }
                        mlist = mList;
                    } else {
                        // An empty later page rolls currentPage back, so the next bottom scroll
                        // asks for it again.
                        if (mList.size() == 0) {
                            currentPage--;
                        }
                        mlist.addAll(mList);
                    }
                    // Hands the list over again because page 1 may have replaced the reference,
                    // then redraws every row.
                    searchAllAdapter.setmList(mlist);
                    searchAllAdapter.notifyDataSetChanged();
                } else {
                    showNullListView(true, viewBinding.swipeCourse, viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                }
            }
        });
    }
}
