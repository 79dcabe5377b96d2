/*
 * Lists the subjects of one course classification, each with its courses nested under it, eight
 * subjects a page, with pull-to-refresh and scroll-to-bottom paging. The classification id comes
 * from the arguments. requestCourseListData clears the adapter on page 1 and sends the user's
 * phone and id when logged in. Its callback copies each subject's id and prices onto its courses,
 * nests them as sub-items and appends the subjects to the adapter. Taps go through ARouter: a
 * subject opens class details, a course opens course detail with free and unlock flags after a
 * login check, and a bare id opens course detail as a single course. currentPage is shared by the
 * scroll listener, refresh and callbacks, and is stepped back when a later page yields nothing.
 */
package com.zalrevex.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.CourseClassifyAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.CourseSingleBean;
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

public class CourseFragment extends BaseFragment<FragmentRecyclerviewBinding> implements SwipeRefreshLayout.OnRefreshListener {
    public static final String KEY_COURSEID = "课程id";
    private String courseId;
    private int currentPage;
    private CourseClassifyAdapter courseAdapter;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // A missing key gives an empty id, which requestCourseListData treats as nothing to
            // load.
            courseId = getArguments().getString(KEY_COURSEID, "");
        }
        viewBinding.recyclerViewCourse.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.swipeCourse.setOnRefreshListener(this);
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Triggers when scrolled exactly to the bottom, where scrollY equals content height
            // minus viewport height. Each hit moves to the next page.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                if (courseAdapter != null) {
                    courseAdapter.setProgressBarVisiable(true);
                }
                currentPage++;
                requestCourseListData(currentPage);
            }
        });
        courseAdapter = new CourseClassifyAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onClick(String id) {
                // A tapped subject opens class details with its id.
                ARouter.getInstance().build("/activity/ClassDetailsActivity")
                        .withString("classId", id)
                        .navigation();
            }

            @Override
            public void onClickChild(CourseSingleBean entity) {
                if (entity==null)return;
                // Navigation goes ahead only when Utils.startLogin returns true.
                if (Utils.startLogin(getActivity())){
                    // The course counts as free when its subject's price is 0, or when the user is
                    // VIP (isVip 1) and the VIP price is 0. With price 99 and VIP price 0 it is
                    // free for a VIP user and not free for others. The prices are the subject's
                    // own, copied onto the course when the page loads.
                    boolean isFreeCourse=entity.getClassPrice()==0||
                            (MyApplication.getInstance().getAppUserEntity().getIsVip()==1&&entity.getClassVipPrice()==0);
                    ARouter.getInstance().build("/activity/CourseDetailActivity")
                            .withString("courseId",entity.getId())
                            .withString("classId",entity.getClassId())
                            .withBoolean("isFreeClass",isFreeCourse)
                            .withBoolean("isFromFindCourseList",true)
                            .withInt("isUnlock",entity.getIsUnlock())
                            .withString("typeView", "专题课程")
                            .navigation();
                }
            }

            @Override
            public void onClickChild(String id) {
                // An id-only tap opens the detail screen as a single course, with no subject data.
                ARouter.getInstance().build("/activity/CourseDetailActivity")
                        .withString("courseId", id)
                        .withString("typeView", "单课")
                        .navigation();
            }
        });
        viewBinding.recyclerViewCourse.setAdapter(courseAdapter);
        // The dialog opens here and closes in either network callback. An empty courseId skips the
        // request and closes the dialog at once.
        showLoadingDialog();
    }

    @Override
    protected void initData() {
        currentPage=1;
        requestCourseListData(currentPage);
    }

    @Override
    public void onRefresh() {
        // Page 1 makes requestCourseListData clear the adapter before reloading.
        viewBinding.swipeCourse.setRefreshing(true);
        currentPage = 1;
        requestCourseListData(currentPage);
    }

    private void requestCourseListData(int currentPage) {
        // Clearing comes before the empty-id check, so a refresh without an id still empties the
        // list and stops the spinner.
        if (currentPage == 1) {
            courseAdapter.clear();
        }
        if (Utils.isEmpty(courseId)) {
            dismissLoadingDialog();
            viewBinding.swipeCourse.setRefreshing(false);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseClassifyId",courseId);
        params.put("currPage", "" + currentPage);
        params.put("limit", "8");
        // Phone and user id are sent only for a logged-in user.
        if (Utils.isLogin()) {
            params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        }
        NetWorkUtils.getRequestDataList(getContext(), "http://api.example/app-api/course/courseclassify/specialAndCourseList", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (getActivity()==null||getActivity().isFinishing())return;
                dismissLoadingDialog();
                // A failed later page undoes the scroll's increment so the same page is asked for
                // again, while a failed first page shows the network-error view.
                if (currentPage > 1) {
                    CourseFragment.this.currentPage--;
                    viewBinding.swipeCourse.setRefreshing(false);
                } else {
                    showLoadingError();
                }
            }

            @Override
            public void onResponse(String code, String response) {
                if (getActivity()==null||getActivity().isFinishing())return;
                dismissLoadingDialog();
                viewBinding.swipeCourse.setRefreshing(false);
                if (Utils.getString(code).equals("200")) {
                    List<SpecialBean> datalist = JSONArray.parseArray(response, SpecialBean.class);
                    if (datalist == null) {
                        datalist = new ArrayList<>();
                    }
                    // The loading footer stays only after a full page of 8 subjects.
                    courseAdapter.setProgressBarVisiable(datalist.size() >= 8);
                    if (currentPage == 1) {
                        // An empty first page shows the "no courses" placeholder in place of the
                        // list.
                        if (datalist.size() == 0) {//空数据处理
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                            viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.position_placeholder);
                            viewBinding.layoutNoData.tvNodata.setText("暂无课程");
                            viewBinding.recyclerViewCourse.setVisibility(View.GONE);
                        } else {
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerViewCourse.setVisibility(View.VISIBLE);
                        }
                        for (SpecialBean bean : datalist) {
                            // Each course gets its subject's id and prices so the child click can
                            // pass classId and compute isFreeCourse. addSubItem nests it under the
                            // subject before the subject is added.
                            if (bean.getCourseVOList() != null && bean.getCourseVOList().size() > 0) {
                                for (CourseSingleBean courseSingleBean : bean.getCourseVOList()) {
                                    courseSingleBean.setClassId(bean.getId());
                                    courseSingleBean.setClassPrice(bean.getPrice());
                                    courseSingleBean.setClassVipPrice(bean.getVipprice());
                                    bean.addSubItem(courseSingleBean);
                                }
                            }
                            courseAdapter.addItem(bean);
                        }
                    } else {
                        // An empty later page steps the page back so the next bottom hit asks for
                        // it again. A non-empty one keeps the advanced page.
                        if (datalist.size() == 0) {
                            CourseFragment.this.currentPage--;
                        }
                        for (SpecialBean bean : datalist) {
                            if (bean.getCourseVOList() != null && bean.getCourseVOList().size() > 0) {
                                for (CourseSingleBean courseSingleBean : bean.getCourseVOList()) {
                                    courseSingleBean.setClassId(bean.getId());
                                    courseSingleBean.setClassPrice(bean.getPrice());
                                    courseSingleBean.setClassVipPrice(bean.getVipprice());
                                    bean.addSubItem(courseSingleBean);
                                }
                            }
                            courseAdapter.addItem(bean);
                        }
                    }
                    courseAdapter.notifyDataSetChanged();
                } else if (currentPage > 1) {
                    CourseFragment.this.currentPage--;
                } else {
                    showLoadingError();
                }

            }
        });
    }

    /**
     * Swaps the list for the network-error placeholder and stops the refresh spinner.
     */
    private void showLoadingError() {
        viewBinding.swipeCourse.setRefreshing(false);
        viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
        viewBinding.layoutNoData.tvNodata.setText(getString(R.string.network_error));
        viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.placeholder_network);
        viewBinding.recyclerViewCourse.setVisibility(View.GONE);
    }
}
