/*
 * Shows a paged course list for a question, opened through the router with questionId,
 * questionName and typeView injected from the intent. initData resets to page 1 and requests data
 * only when typeView equals the fuzzy-search constant. Scrolling the NestedScrollView to its
 * bottom requests the next page, and pull to refresh restarts through initData. A successful page
 * 1 replaces mlist and later pages append to it, and mlist feeds CourseAdapter. The adapter's
 * click callback routes to a detail screen chosen by the item's type code. currentPage is shared
 * by the scroll listener, initData and the request callbacks.
 */
package com.zalrevex.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.adapter.CourseAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.CourseSingleBean;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.databinding.LayoutListBinding;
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
 * 课程列表
 */
@Route(path = "/activity/CourseListActivity")
public class CourseListActivity extends BaseViewBindingActivity<LayoutListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    //首页模糊搜索课程列表
    public static final String TYPEVIEW_HOMEPAGER_FUZZYSEARCH = "首页模糊搜索课程列表";

    /**
     * Set from the intent extra of the same key before initView runs. It is sent as the questionId
     * query parameter.
     */
    @Autowired
    String questionId;
    @Autowired
    String questionName;
    @Autowired
    String typeView;

    /**
     * Backing list handed to CourseAdapter through setmList. It is cleared only when a page-1
     * response succeeds, so later pages accumulate in it.
     */
    private List<CourseSingleBean> mlist = new ArrayList<>();
    /**
     * The page last requested. initData sets it to 1, the scroll listener increments it, and a
     * failed later page decrements it.
     */
    private int currentPage;
    private CourseAdapter courseAdapter;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.titleBar.setTitle(Utils.getString(questionName));
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i2, i3, i4) -> {
            View contentView = view.getChildAt(0);
            // offset is the scroll range, and i2 (the new scrollY) equal to it means the bottom
            // has been reached. For example, 2400px of content in a 1600px view gives offset 800,
            // so the next page loads when scrollY hits 800.
            int offset = contentView.getMeasuredHeight() - view.getMeasuredHeight();
            if (i2 == offset) {
                if (courseAdapter != null) {
                    courseAdapter.setProgressBarVisiable(true);
                }
                // The page is advanced before the request so that onRequestError can roll it back.
                currentPage++;
                requestCourseListData(currentPage);
            }
        });
        //课程推荐适配
        courseAdapter = new CourseAdapter(getApplicationContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // The bounds and null checks keep a click on a position past the end of mlist, or
                // on a null entry, from throwing.
                if (mlist != null && mlist.size() > position) {
                    if (mlist.get(position) == null) return;
                    CourseSingleBean courseSingleBean = mlist.get(position);
                    // The type code picks the target: 1 and 2 open class details with different
                    // typeView labels, 3 a single course, 4 a live room, 7 audio and 8 a teacher.
                    // Any other code does nothing.
                    if (Utils.getString(courseSingleBean.getType()).equals("1")) {
                        //专题
                        ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "专题").withString("classId", courseSingleBean.getId()).navigation();
                    } else if (Utils.getString(courseSingleBean.getType()).equals("2")) {
                        //认证教育
                        ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "认证教育").withString("classId", courseSingleBean.getId()).navigation();
                    } else if (Utils.getString(courseSingleBean.getType()).equals("3")) {
                        //单课
                        ARouter.getInstance().build("/activity/CourseDetailActivity").withString("typeView", "单课").withString("courseId", courseSingleBean.getId()).navigation();
                    } else if (Utils.getString(courseSingleBean.getType()).equals("4")) {
                        //直播
                        ARouter.getInstance().build("/live/MyLiveActivity").withString("liveId", courseSingleBean.getId()).navigation();
                    } else if (Utils.getString(courseSingleBean.getType()).equals("7")) {
                        //音频
                        Postcard postcard = ARouter.getInstance().build("/activity/AudioDetailsActivity").withString("courseId", courseSingleBean.getId());
                        // Navigation happens only when Utils.startLogin returns true for this
                        // postcard. The close event is posted first only if this item's id differs
                        // from the audio id MyApplication reports.
                        if (Utils.startLogin(getApplicationContext(), postcard)) {
                            if (!Utils.getString(courseSingleBean.getId()).equals(MyApplication.getInstance().getAudioId())) {
                                EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                            }
                            postcard.navigation();
                        }
                    } else if (Utils.getString(courseSingleBean.getType()).equals("8")) {
                        //老师
                        ARouter.getInstance().build("/activity/TeacherDetailsActivity").withString("teacherId", courseSingleBean.getId()).navigation();
                    }
                }
            }
        });
        viewBinding.recyclerView.setAdapter(courseAdapter);
    }

    @Override
    public void onRefresh() {
        // Delegates to initData, so a refresh with any typeView other than the fuzzy-search one
        // sends no request.
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        currentPage = 1;
        // Only the fuzzy-search typeView triggers a load.
        if (Utils.getString(typeView).equals(TYPEVIEW_HOMEPAGER_FUZZYSEARCH)) {
            requestCourseListData(currentPage);
        }
    }

    /**
     * 搜索
     *
     * @param page
     */
    private void requestCourseListData(final int page) {
        Map<String, String> map = new HashMap<>();
        // url stays null for any other typeView, and the return below then sends nothing.
        String url = null;
        if (Utils.getString(typeView).equals(TYPEVIEW_HOMEPAGER_FUZZYSEARCH)) {
            map.put("questionId", questionId);
            url = "http://api.example/app-api/gf/indexpage/questionCourseList";
        }
        map.put("currPage", "" + page);
        if (url == null) return;
        NetWorkUtils.getRequest(getApplicationContext(), url, map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // These guards stop callbacks from touching views once the activity is finishing.
                if (isFinishing()) return;
                // A failed later page only rolls currentPage back, so the next scroll to the
                // bottom retries the same page. Only a failed first page shows the error state.
                if (page > 1) {
                    currentPage--;
                    return;
                }
                showNullListView(true, false, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                if (Utils.getString(code).equals("200")) {
                    List<CourseSingleBean> courseSingleBeanList = JSONArray.parseArray(data, CourseSingleBean.class);
                    // A null parse result is treated as an empty page.
                    if (courseSingleBeanList == null) courseSingleBeanList = new ArrayList<>();
                    // A full page of 15 or more items keeps the loading footer visible, and a
                    // shorter page hides it. For example, 9 items hides it.
                    courseAdapter.setProgressBarVisiable(courseSingleBeanList.size() >= 15);
                    // Page 1 decides the empty view and replaces the list. Later pages only
                    // append.
                    if (page == 1) {
                        showNullListView(false, courseSingleBeanList.size() == 0, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
                        mlist.clear();
                    }
                    mlist.addAll(courseSingleBeanList);
                    courseAdapter.setmList(mlist);
                    courseAdapter.notifyDataSetChanged();
                } else
                    showNullListView(true, false, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
            }
        });
    }
}
