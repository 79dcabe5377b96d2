/*
 * Shows a vertical list of courses whose endpoint is chosen by the typeView argument, loads it
 * page by page with GET requests and displays it through CourseAdapter. initView reads the
 * arguments, wires the adapter callbacks and the bottom-of-scroll listener, and shows a loading
 * dialog. initData, which pull-to-refresh calls, resets to page 1, and each bottom reach loads the
 * next page. mlist is shared by the load callback, which replaces it on page 1 and appends later
 * pages, and by the tap and delete handlers, which index into it by adapter position. A tap opens
 * a screen chosen by the item's type, and in the "我的/关注/课程" view a delete posts an uncollect
 * request and removes the row on success.
 */
package com.zalrevex.fragment;

import android.content.Context;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.adapter.CourseAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.CourseSingleBean;
import com.zalrevex.bean.TeacherEntity;
import com.zalrevex.databinding.FragmentSliderecyclerviewBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFollowCourseFragment extends BaseFragment<FragmentSliderecyclerviewBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Replaced wholesale when page 1 arrives, so the click handlers always read this field at the
     * moment of the click rather than holding an earlier list.
     */
    private List<CourseSingleBean> mlist = new ArrayList<>();
    private CourseAdapter courseAdapter;

    /**
     * Page number sent as currPage; initData sets it to 1 and each bottom reach increments it
     * before requesting.
     */
    private int currentPage;
    /**
     * Bundle keys under which the host passes the view type and the teacher id; the values are
     * read once in initView.
     */
    public static final String KEY_TYPEVIEW = "界面类型";
    private String typeView; //界面类型
    public static final String KEY_TEACHERID = "老师id";
    private String teacherId; //老师id

    @Override
    protected void initView() {

        // With no arguments both typeView and teacherId stay null, and no branch keyed on typeView
        // below matches.
        if (getArguments() != null) {
            typeView = getArguments().getString(KEY_TYPEVIEW,"");
            teacherId = getArguments().getString(KEY_TEACHERID,"");
        }
        // The three views "专题目录课程", "直播/热销产品" and "老师课程" get a white list background; every other
        // view gets color_f4.
        if (Utils.getString(typeView).equals("专题目录课程")||Utils.getString(typeView).equals("直播/热销产品")||Utils.getString(typeView).equals("老师课程")){
            viewBinding.recyclerViewCourse.setBackgroundColor(getResources().getColor(R.color.white));
        }else{
            viewBinding.recyclerViewCourse.setBackgroundColor(getResources().getColor(R.color.color_f4));
        }

        viewBinding.recyclerViewCourse.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        viewBinding.swipeCourse.setOnRefreshListener(this);

        courseAdapter = new CourseAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // Drops taps whose position is no longer inside mlist, for example after a refresh
                // replaced it with a shorter list.
                if (mlist.size() == 0 || mlist.size()<=position) {
                    return;
                }
                CourseSingleBean bean = mlist.get(position);
                // Types "1" to "4" each open a route with the item id; any other type navigates
                // nowhere and leaves isNeedFinish false.
                if (null != bean && !Utils.isEmpty(bean.getType())) {
                    boolean isNeedFinish = false;
                    if(Utils.getString(bean.getType()).equals("1")) {
                        isNeedFinish = true;
                        ARouter.getInstance().build("/activity/ClassDetailsActivity")
                                .withString("classId",bean.getId())
                                .navigation();
                    }else if(Utils.getString(bean.getType()).equals("2")) {
                        isNeedFinish = true;
                        ARouter.getInstance().build("/activity/ClassDetailsActivity")
                                .withString("classId",bean.getId())
                                .withString("typeView","认证教育")
                                .navigation();
                    }else if(Utils.getString(bean.getType()).equals("3")) {
                        isNeedFinish = true;
                        ARouter.getInstance().build("/activity/CourseDetailActivity")
                                .withString("courseId",bean.getId())
                                .withString("typeView","单课")
                                .navigation();
                    }else if(Utils.getString(bean.getType()).equals("4")) {
                        isNeedFinish = true;
                        ARouter.getInstance().build("/live/MyLiveActivity")
                                .withString("liveId",bean.getId())
                                .navigation();
                    }
                    // Only in the "专题目录课程" and "直播/热销产品" views is the host activity closed after a
                    // navigation; the teacher and collection views keep it open.
                    if ((Utils.getString(typeView).equals("专题目录课程")||Utils.getString(typeView).equals("直播/热销产品")) && isNeedFinish && getActivity()!=null) {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // Deleting is handled only in the "我的/关注/课程" view; in every other view the delete
                // action does nothing.
                if (!Utils.getString(typeView).equals("我的/关注/课程")) {
                    return;
                }
                CourseSingleBean bean = mlist.get(position);
                if (null == bean || Utils.isEmpty(bean.getId())) {
                    return;
                }
                // The request carries the item id as rid, its type, status "0", and the phone and
                // id of the current app user.
                Map<String, String> ma = new HashMap<>();
                ma.put("rid", bean.getId());
                ma.put("status", "0");
                ma.put("type", bean.getType());
                ma.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
                ma.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
                NetWorkUtils.postRequest(getContext(), "http://api.example/app-api/mine/usercollection/collection", ma, new NetWorkCallback() {
                    @Override
                    public void onReLogin(Context context) {
                        super.onReLogin(context);
                        if(getActivity() == null || getActivity().isFinishing()){
                            return;
                        }
                        getActivity().finish();
                    }

                    @Override
                    public void onResponse(String code, String data) {
                        // Like the load callbacks, this stops when there is no activity or the
                        // activity is finishing.
                        if(getActivity() == null || getActivity().isFinishing()){
                            return;
                        }
                        if (Utils.getString(code).equals("200")) {
                            ToastUtil.show(getContext(), getString(R.string.course_cancel_success));
                            // The row is removed, the open swipe menu closed, and when nothing is
                            // left the no-data layout replaces the list.
                            courseAdapter.removeItem(position);
                            viewBinding.recyclerViewCourse.closeMenu();
                            if (mlist.size()==0) {
                                viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                                viewBinding.recyclerViewCourse.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
        courseAdapter.setTypeView(typeView);
        viewBinding.recyclerViewCourse.setAdapter(courseAdapter);
        // Fires only when the scroll offset lands exactly on the bottom: with content 2400 px tall
        // and a 1600 px viewport, that is when scrollY equals 800.
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View contentView = v.getChildAt(0);
            int contentHeight = contentView.getMeasuredHeight();
            int scrollViewHeight = v.getMeasuredHeight();
            if (scrollY == contentHeight - scrollViewHeight) {
                //到底部了
                if (Utils.getString(typeView).equals("直播/热销产品")) {
                    return;
                }
                // The footer progress bar is shown now and hidden again by the response when fewer
                // than 15 items come back.
                currentPage++;
                courseAdapter.setProgressBarVisiable(true);
                loadData(currentPage);
            }
        });
        // The dialog is closed by the load response, by a re-login, or by the no-URL path in
        // loadData.
        showLoadingDialog();
    }

    @Override
    public void onRefresh() {
        // Shows the spinner explicitly, then initData restarts from page 1, so the refreshed data
        // replaces the list instead of being appended.
        viewBinding.swipeCourse.setRefreshing(true);
        initData();
    }

    @Override
    protected void initData() {
        currentPage = 1;
        loadData(currentPage);
    }

    /**
     * The parameter shadows the field of the same name, which is why the response callback
     * qualifies the field with the class name when it steps back a page.
     */
    private void loadData(int currentPage){
        String url = null;
        Map<String,String> map = new HashMap<>();
        // Only the teacher view adds teacherId; a typeView matching none of the three branches
        // leaves url null.
        if (Utils.getString(typeView).equals("老师课程")){
            url = "http://api.example/app-api/course/teacher/teacherInfo";
            map.put("teacherId", teacherId);
        }else if (Utils.getString(typeView).equals("我的/关注/课程")) {
            url = "http://api.example/app-api/mine/usercollection/myCollectionCourse";
        }else if (Utils.getString(typeView).equals("直播/热销产品")) {
            url = "http://api.example/app-api/course/hotcourse/list";
        }

        // The page number goes as a string, and the user's phone and id are added only when logged
        // in.
        map.put("currPage",currentPage + "");
        if (Utils.isLogin()) {
            map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            map.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        }

        // The parameter map is built before this check, but an unrecognised typeView sends no
        // request at all, so the loading dialog shown in initView and the refresh spinner are
        // stopped here.
        if(url == null){
            dismissLoadingDialog();
            viewBinding.swipeCourse.setRefreshing(false);
            return;
        }
        NetWorkUtils.getRequest(getContext(), url, map, new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                // The dialog is dismissed before the activity check, so it closes even when the
                // activity is already going away.
                dismissLoadingDialog();
                if(getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                getActivity().finish();
            }

            @Override
            public void onRequestError() {
                if(getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                // Shows the empty state with the flag set to true, the same call as for a non-200
                // code; an empty first page passes false.
                showNullListView(true, viewBinding.swipeCourse, viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
            }

            @Override
            public void onResponse(String code, String data) {
                if(getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                // The spinner and dialog stop for any response code, before the code is checked.
                viewBinding.swipeCourse.setRefreshing(false);
                dismissLoadingDialog();
                if (Utils.getString(code).equals("200")) {
                    List<CourseSingleBean> list = new ArrayList<>();
                    if (Utils.getString(typeView).equals("老师课程")){
                        // The teacher endpoint returns an object with the courses nested inside
                        // it, while the other endpoints return a bare array.
                        TeacherEntity entity = JSONObject.parseObject(data,TeacherEntity.class);
                        if (entity != null){
                            list = entity.getTeacherCourseVOList();
                        }
                    }else {
                        list = JSONArray.parseArray(data, CourseSingleBean.class);
                    }

                    // A null parse result is treated as an empty batch, so the size checks below
                    // never meet null.
                    if (list == null){
                        list = new ArrayList<>();
                    }
                    // A batch of 15 or more keeps the footer progress bar visible, so 15 items
                    // show it and 14 hide it.
                    if (list.size()<15){
                        courseAdapter.setProgressBarVisiable(false);
                    }else{
                        courseAdapter.setProgressBarVisiable(true);
                    }
                    // Page 1 becomes the whole list, and an empty first page switches to the
                    // no-data layout; later pages are appended to what is already shown.
                    if (currentPage == 1){
                        mlist = list;
                        if (mlist.size()==0) {
                            showNullListView(false, viewBinding.swipeCourse, viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                        } else {
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerViewCourse.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // no more data: step the page counter back so the next scroll retries it
                        if (list.size() == 0){
                            MyFollowCourseFragment.this.currentPage --;
                        }
                        mlist.addAll(list);
                    }
                    // The adapter is handed mlist and fully redrawn after every successful page,
                    // whether it replaced the list or added to it.
                    courseAdapter.setmList(mlist);
                    courseAdapter.notifyDataSetChanged();
                } else {
                    // A non-200 code shows the empty state whatever page was requested, including
                    // when earlier pages are already on screen.
                    showNullListView(true, viewBinding.swipeCourse, viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                }
            }
        });
    }
}
