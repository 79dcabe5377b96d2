/*
 * Lists the teachers the user has collected, page by page, with pull-to-refresh, loading at the
 * bottom of the scroll and an item action that removes a teacher from the collection. initData
 * resets to page 1. onRefresh and the scroll listener both end in getTeacherData, whose callback
 * either replaces mList (page 1) or appends to it, then hands it to AuthorAdapter. currentPage is
 * shared state: the scroll listener increments it before requesting, and the error and empty-page
 * paths decrement it so the next attempt asks for the same page again.
 */
package com.zalrevex.fragment;

import android.content.Context;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.AuthorAdapter;
import com.zalrevex.application.MyApplication;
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

public class AuthorFragment extends BaseFragment<FragmentSliderecyclerviewBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private AuthorAdapter authorAdapter;
    /**
     * Adapter callbacks pass positions that index into this list, so it has to match what the
     * adapter shows.
     */
    private List<TeacherEntity> mList = new ArrayList<>();
    /**
     * The last page requested, counted from 1.
     */
    private int currentPage;

    @Override
    protected void initView() {
        viewBinding.recyclerViewCourse.setBackgroundColor(getResources().getColor(R.color.color_f4));
        viewBinding.recyclerViewCourse.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.swipeCourse.setOnRefreshListener(this);
        authorAdapter = new AuthorAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                ARouter.getInstance().build("/activity/TeacherDetailsActivity")
                        .withString("teacherId", mList.get(position).getId())
                        .navigation();
            }

            @Override
            public void onDeleteClick(int position) {
                TeacherEntity teacherEntity = mList.get(position);
                // Entries without an id are ignored, since the id is the only key sent to the
                // server.
                if (teacherEntity == null || Utils.isEmpty(teacherEntity.getId())) {
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("rid", teacherEntity.getId());
                params.put("status", "0");
                params.put("type", "5");
                // The current user's phone and id tell the server whose collection entry to
                // change.
                params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
                params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
                NetWorkUtils.postRequest(getContext(), "http://a.housecourse.example/app-api/mine/usercollection/collection", params, new NetWorkCallback() {
                    @Override
                    public void onReLogin(Context context) {
                        // After the default re-login handling, the host activity is finished if it
                        // is still alive.
                        super.onReLogin(context);
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onResponse(String flag, String responseStr) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Only flag "200" counts as success; any other flag leaves the row and its
                        // open menu as they are.
                        if (Utils.getString(flag).equals("200")) {
                            ToastUtil.show(getContext(), getString(R.string.course_cancel_success));
                            authorAdapter.removeItem(position);
                            viewBinding.recyclerViewCourse.closeMenu();
                            // Once the last teacher is removed, the empty-state layout replaces
                            // the list.
                            if (mList.size() == 0) {
                                viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                                viewBinding.recyclerViewCourse.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
        viewBinding.recyclerViewCourse.setAdapter(authorAdapter);
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY)
                -> {
            // This fires only at the exact bottom, where scrollY equals content height minus
            // viewport height; for example, with content 2400 and viewport 1600 it fires at
            // scrollY 800.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                currentPage++;
                authorAdapter.setProgressBarVisiable(true);
                getTeacherData(currentPage);
            }

        });
        showLoadingDialog();
    }

    @Override
    protected void initData() {
        // Resetting to page 1 makes the response replace mList instead of appending to it.
        currentPage = 1;
        getTeacherData(currentPage);
    }

    @Override
    public void onRefresh() {
        // The spinner is set here because the callback clears it when the response arrives.
        viewBinding.swipeCourse.setRefreshing(true);
        initData();
    }

    private void getTeacherData(final int currPage) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage", "" + currPage);
        // Logged-out requests leave out phone and userId and send only the page number.
        if (Utils.isLogin()) {
            params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        }
        NetWorkUtils.getRequestList(getContext(), "http://a.housecourse.example/app-api/mine/usercollection/myCollectionTeacher", params, new NetWorkCallback() {

            @Override
            public void onRequestError() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // A failed later page undoes the scroll listener's increment (page 3 fails, so
                // currentPage goes back to 2) and keeps the loaded items; only a failed first page
                // shows the empty view.
                if (currPage > 1) {
                    currentPage--;
                    return;
                }
                showNullListView(true, viewBinding.swipeCourse, viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
            }

            @Override
            public void onResponse(String flag, String responseStr) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // The dialog opened in initView and the refresh spinner are both cleared on any
                // response that reaches here.
                dismissLoadingDialog();
                viewBinding.swipeCourse.setRefreshing(false);
                if (Utils.getString(flag).equals("200")) {
                    List<TeacherEntity> list = JSONArray.parseArray(responseStr, TeacherEntity.class);
                    // An unparseable or null body is treated as an empty page.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // A page of fewer than 15 items hides the adapter's loading footer, and a page
                    // of 15 or more keeps it.
                    if (list.size() < 15) {
                        authorAdapter.setProgressBarVisiable(false);
                    } else {
                        authorAdapter.setProgressBarVisiable(true);
                    }
                    if (currPage == 1) {
                        // Page 1 replaces the list outright, which drops every earlier page on
                        // refresh.
                        mList = list;
                        if (list.size() == 0) {
                            showNullListView(false, viewBinding.swipeCourse, viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                        } else {
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerViewCourse.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // an empty later page means there is no such page yet
                        if (list.size() == 0) {
                            currentPage--;
                        }
                        // Adding an empty page leaves mList unchanged.
                        mList.addAll(list);
                    }
                    // mList is passed again because page 1 assigns a new list object that the
                    // adapter would not otherwise see.
                    authorAdapter.setmList(mList);
                    authorAdapter.notifyDataSetChanged();
                } else {
                    // A non-200 flag shows the empty view even when an earlier page has already
                    // been loaded.
                    showNullListView(true, viewBinding.swipeCourse, viewBinding.recyclerViewCourse, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                }
            }
        });
    }

}
