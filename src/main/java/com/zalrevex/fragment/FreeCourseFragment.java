/*
 * Shows a paged list of free courses for one classify id passed in the arguments, with
 * pull-to-refresh and load-more when the NestedScrollView reaches its bottom. Refresh and the
 * first load reset currentPage to 1 and replace the list, while scrolling to the bottom advances
 * currentPage and appends the next page. The response callback chooses between replacing and
 * appending from the page number it was requested with. It also rolls the shared currentPage field
 * back when a later page fails or comes back empty. Tapping a course routes by its type to a
 * course, live or audio screen.
 */
package com.zalrevex.fragment;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.adapter.FreeCourseAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.SpecialBean;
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

public class FreeCourseFragment extends BaseFragment<FragmentRecyclerviewBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private FreeCourseAdapter freeCourseAdapter;
    /**
     * Items shown by the adapter. The first page's list replaces this object, and later pages are
     * appended to it.
     */
    private List<SpecialBean> mlist = new ArrayList<>();
    private String courseId;
    public static final String KEY_COURSEID = "课程id";
    /**
     * Last page asked for, starting at 1. The scroll listener advances it before each request, and
     * the callbacks step it back when that page brings nothing.
     */
    private int currentPage;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // The classify id is read under KEY_COURSEID with an empty default.
            // requestCourseListData sends nothing while Utils.isEmpty judges it empty.
            courseId = getArguments().getString(KEY_COURSEID, "");
        }

        viewBinding.recyclerViewCourse.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.swipeCourse.setOnRefreshListener(this);
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // scrollY 当前滚动条的位置
            // getChildAt 0 为 NestedScrollView 的加载控件
            // 子控件高度减去自身高度即为最大滚动距离，相等表示滑动到底部了。
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                if (freeCourseAdapter != null) {
                    freeCourseAdapter.setProgressBarVisiable(true);
                }
                // The page advances before the request. If the request fails or returns nothing,
                // the callback moves it back so the next bottom scroll asks for the same page
                // again.
                currentPage += 1;
                requestCourseListData(currentPage);
            }
        });

        freeCourseAdapter = new FreeCourseAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onClick(SpecialBean itemValue) {
                if(itemValue==null || Utils.isEmpty(itemValue.getId())){
                    return;
                }
                // Types 3, 4 and 7 open a course, a live room or an audio page, and other types do
                // nothing. Type 7 navigates only after Utils.startLogin with the prepared Postcard
                // returns true, and first posts a MenegerEvent when the id differs from the
                // application's current audio id.
                if(Utils.getString(itemValue.getType()).equals("3")){
                    ARouter.getInstance()
                            .build("/activity/CourseDetailActivity")
                            .withString("typeView", "单课")
                            .withString("courseId", itemValue.getId())
                            .navigation();
                }else if(Utils.getString(itemValue.getType()).equals("4")){
                    ARouter.getInstance()
                            .build("/live/MyLiveActivity")
                            .withString("liveId", itemValue.getId())
                            .navigation();
                }else if(Utils.getString(itemValue.getType()).equals("7")){
                    Postcard card = ARouter.getInstance()
                            .build("/activity/AudioDetailsActivity")
                            .withString("courseId", itemValue.getId());
                    if (!Utils.startLogin(getActivity(), card)) {
                        return;
                    }
                    if (!Utils.getString(itemValue.getId()).equals(MyApplication.getInstance().getAudioId())) {
                        EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                    }
                    card.navigation();
                }
            }
        });
        viewBinding.recyclerViewCourse.setAdapter(freeCourseAdapter);
        showLoadingDialog();
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        currentPage = 1;
        requestCourseListData(currentPage);
    }

    @Override
    public void onRefresh() {
        viewBinding.swipeCourse.setRefreshing(true);
        currentPage = 1;
        requestCourseListData(currentPage);
    }

    /**
     * The parameter shadows the field. The callbacks read the parameter to know which page this
     * response is for, and write the field through FreeCourseFragment.this to roll it back.
     */
    private void requestCourseListData(int currentPage) {
        if(Utils.isEmpty(courseId)){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("classifyId", courseId);
        map.put("currPage", "" + currentPage);
        NetWorkUtils.getRequestDataList(getContext(), "http://api.example/app-api/course/freezoneclassify/freeZoneCourse", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Only later pages are rolled back; after a failed first page the field stays at
                // 1.
                if (currentPage > 1) {
                    FreeCourseFragment.this.currentPage -= 1;
                }
                showNullListView(true, false, viewBinding.swipeCourse, viewBinding.recyclerViewCourse,
                        viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
            }

            @Override
            public void onResponse(String code, String data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
                if (!Utils.getString(code).equals("200")) {
                    showNullListView(true, false, viewBinding.swipeCourse, viewBinding.recyclerViewCourse,
                            viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                    return;
                }
                List<SpecialBean> courseList = JSONArray.parseArray(data, SpecialBean.class);
                if (courseList == null) {
                    courseList = new ArrayList<>();
                }
                // The footer progress bar stays visible only when this response has 15 or more
                // items, so a shorter page hides it.
                freeCourseAdapter.setProgressBarVisiable(courseList.size() >= 15);
                if (currentPage==1) {
                    showNullListView(false, courseList.size() == 0, viewBinding.swipeCourse,
                            viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout,
                            viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                    // Page 1 replaces the list object itself, so later pages append to the list
                    // parsed from this response.
                    mlist = courseList;
                } else {
                    if (courseList.size() == 0) {
                        // For example, if page 3 comes back empty, the field goes from 3 to 2, so
                        // the next bottom scroll requests page 3 again. The empty list is still
                        // appended, which adds nothing.
                        FreeCourseFragment.this.currentPage -= 1;
                    }
                    mlist.addAll(courseList);
                }
                freeCourseAdapter.setMlist(mlist);
                freeCourseAdapter.notifyDataSetChanged();
            }
        });
    }

}
