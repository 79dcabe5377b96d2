/*
 * Shows a paged, filterable list of resumes from the talent pool. initView wires the recycler,
 * pull-to-refresh, a scroll listener that asks for the next page when the nested scroll view
 * reaches its bottom, and click handlers for three filter chips, and initData loads page 1. Every
 * load goes through requestPositionListData, which builds query parameters from the optional pool
 * id and the three filter strings, then either replaces the shared list (page 1) or appends to it.
 * Picking an option in the pop-up stores its text, restyles the chip and reloads from page 1,
 * while scroll, refresh, filter and error paths all adjust the shared currentPage counter.
 */
package com.zalrevex.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.ResumeListAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.ResumePoolEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.FragmentPersonnelStoreBinding;
import com.zalrevex.dialog.MyListPopWindow;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人才库
 */
public class PersonnelStoreListFragment extends BaseFragment<FragmentPersonnelStoreBinding>
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Created once in initView, and each response pushes listRecruitPositionVO into it through
     * setList.
     */
    private ResumeListAdapter adapter;
    /**
     * Optional pool id taken from the arguments; when empty, requests leave out positionPoolId.
     */
    private String positionPoolId;
    /**
     * Argument key that callers must use to pass the pool id.
     */
    public static final String KEY_POSITIONPOOLID = "职位分类id";

    //    薪资范围、经验要求、发布时间
    private String salaryTerm = "", workExpTerm = "", workTimeTerm = "";

    /**
     * Last page requested, counting from 1. It is raised before a scroll load, reset on refresh or
     * filter change, and lowered when a later page fails or comes back empty, so the next scroll
     * asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Backing list for the adapter and for item clicks, which index into it by position, so it
     * must hold exactly what the adapter shows.
     */
    private List<ResumePoolEntity> listRecruitPositionVO=new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            // The "" default makes a missing key behave like an empty id.
            positionPoolId =  getArguments().getString(KEY_POSITIONPOOLID,"");
        }

        viewBinding.layoutNoData.tvNodata.setText("暂无数据，看看其他");
        viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.resume_placeholder);

        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // Fires only when scrollY equals the maximum offset, child height minus viewport height;
        // for example a 2400 px child in an 1800 px view triggers at scrollY 600.
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //滑动到了底部
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                // Nested scrolling on the recycler is switched off at the bottom and the posted
                // Runnable turns it back on 1000 ms later.
                viewBinding.recyclerView.setNestedScrollingEnabled(false);
                viewBinding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.recyclerView.setNestedScrollingEnabled(true);
                    }
                }, 1000);
                if (adapter != null)
                    adapter.setProgressBarVisiable(true);
                // Pre-increment so currentPage already holds the page being requested; the
                // currentPage == page check in onRequestError depends on this.
                requestPositionListData(++currentPage);
            }
        });

        // Looks the tapped row up in listRecruitPositionVO and navigates only when the entity
        // exists and has a non-empty id, passing that id as resumeId.
        adapter = new ResumeListAdapter(getContext(), position -> {
            ResumePoolEntity entity=listRecruitPositionVO.get(position);
            if (entity!=null&&!Utils.isEmpty(entity.getId())){
                ARouter.getInstance().build("/activity/ResumeDetailsActivity")
                        .withString("resumeId",entity.getId()).withString("typeView","人才库")
                        .navigation();
            }
        });
        adapter.setTypeView("人才库");
        viewBinding.recyclerView.setAdapter(adapter);

        viewBinding.recruitTerm.salayLayout.setOnClickListener(this);
        viewBinding.recruitTerm.workTimeLayout.setOnClickListener(this);
        viewBinding.recruitTerm.workExperienceLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.salayLayout: {
                // Salary options arrive asynchronously from the application's SystemBasicBean, and
                // the pop-up opens only for a non-empty list; chooseId 0 tells the pop-up which
                // field to fill.
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean entity) {
                        if (entity != null && entity.getZw_salaryRange() != null && entity.getZw_salaryRange().size() != 0) {
                            showBottomListPopWindow(entity.getZw_salaryRange(), 0);
                        }
                    }
                });
                break;
            }
            case R.id.workExperienceLayout: {
                // Same flow as salary, using the work-experience list and chooseId 1.
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean entity) {
                        if (entity != null && entity.getZw_workExp() != null && entity.getZw_workExp().size() != 0) {
                            showBottomListPopWindow(entity.getZw_workExp(), 1);
                        }
                    }
                });
                break;
            }
            case R.id.workTimeLayout: {
                // Time options come from the timeRange string array, and their order matters
                // because requestPositionListData maps the first three entries to day counts.
                String[] strArray = getResources().getStringArray(R.array.timeRange);
                List<String> list = new ArrayList<>();
                for (String item : strArray) {
                    list.add(item);
                }
                showBottomListPopWindow(list, 2);
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the response replace the list instead of appending.
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        currentPage = 1;
        requestPositionListData(currentPage);
    }

    @Override
    protected void initData() {
        requestPositionListData(currentPage);
    }

    //获取人才列表---------------------------------------------------------------------------------------------------
    private void requestPositionListData(int page) {
        // currPage is always sent, and each filter is added only when non-empty, so an unset
        // filter does not restrict the query.
        Map<String, String> map = new HashMap<>();
        map.put("currPage", page + "");
        if (!Utils.isEmpty(positionPoolId))
            map.put("positionPoolId", positionPoolId);
        if (!Utils.isEmpty(salaryTerm))
            map.put("hopeSalary", salaryTerm + "");
        if (!Utils.isEmpty(workExpTerm))
            map.put("workExp", workExpTerm + "");
        // workTimeTerm is matched against timeRange entries: index 0 sends refreshDays 3, index 1
        // sends 7, index 2 sends 30, and any other text sends no refreshDays.
        String[] strArray = getResources().getStringArray(R.array.timeRange);
        if (!Utils.isEmpty(workTimeTerm)) {
            if (workTimeTerm.equals(strArray[0])) {
                map.put("refreshDays", "3");
            } else if (workTimeTerm.equals(strArray[1])) {
                map.put("refreshDays", "7");
            } else if (workTimeTerm.equals(strArray[2])) {
                map.put("refreshDays", "30");
            }
        }

        NetWorkUtils.getRequest(getContext(), "http://app.example/api/recruit/resumepool/renCaiPool", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // Rolls back only when the failed page is past 1 and is still the latest request;
                // e.g. page 3 fails, currentPage returns to 2 and the next scroll asks for 3
                // again, but if a refresh has since reset it to 1 nothing changes.
                if (page > 1 && currentPage == page) {
                    currentPage--;
                }
                // Skips view access once the activity is gone or finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    viewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(String code, String data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Empty data only stops the spinner, leaving the list and the no-data view as they
                // were.
                if (Utils.isEmpty(data)) {
                    viewBinding.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                List<ResumePoolEntity> pageList = JSONArray.parseArray(data, ResumePoolEntity.class);
                // A page of fewer than 15 items is taken as the last one, so the footer progress
                // bar is hidden; 15 or more keeps it shown.
                if (pageList.size() < 15) {
                    adapter.setProgressBarVisiable(false);
                } else {
                    adapter.setProgressBarVisiable(true);
                }
                if (page == 1) {
                    // Page 1 swaps in the parsed list, and the no-data layout replaces the
                    // recycler when that list is empty.
                    listRecruitPositionVO = pageList;
                    if (pageList.size() == 0) {
                        viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                        viewBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                        viewBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (pageList.size() == 0) {
                        // An empty later page undoes the scroll's increment so the same page
                        // number is requested next time.
                        currentPage--;
                    }
                    listRecruitPositionVO.addAll(pageList);
                }

                // The whole list is rebound and fully redrawn after every successful response.
                adapter.setList(listRecruitPositionVO);
                adapter.notifyDataSetChanged();
                viewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 底部列表弹出框
     *
     * @param list     选项条目数据
     * @param chooseId 薪资范围0，工作经验1，发布时间2
     */
    private void showBottomListPopWindow(final List<String> list, int chooseId) {
        final MyListPopWindow window = new MyListPopWindow(getActivity(), list);
        // On selection, stores the chosen text in the field picked by chooseId (sent as-is as
        // hopeSalary or workExp), shows it on the chip in white with the selected arrow, then
        // dismisses and reloads from page 1.
        window.setmOnItemClickListener(position -> {
            switch (chooseId) {
                case 0: {
                    salaryTerm = list.get(position);
                    viewBinding.recruitTerm.tvSalay.setText(salaryTerm);
                    viewBinding.recruitTerm.salayLayout.setBackground(getContext().getDrawable(R.drawable.shape6_themecolor_left));
                    viewBinding.recruitTerm.tvSalay.setTextColor(getContext().getResources().getColor(R.color.white));
                    viewBinding.recruitTerm.tvSalay.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.recruit_dropdown_selected), null);
                    break;
                }
                case 1: {
                    workExpTerm = list.get(position);
                    viewBinding.recruitTerm.tvWorkExperience.setText(workExpTerm);
                    viewBinding.recruitTerm.workExperienceLayout.setBackgroundColor(getResources().getColor(R.color.theme_text_color));
                    viewBinding.recruitTerm.tvWorkExperience.setTextColor(getContext().getResources().getColor(R.color.white));
                    viewBinding.recruitTerm.tvWorkExperience.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.recruit_dropdown_selected), null);
                    break;
                }
                case 2: {
                    workTimeTerm = list.get(position);
                    viewBinding.recruitTerm.tvTime.setText(workTimeTerm);
                    viewBinding.recruitTerm.workTimeLayout.setBackground(getContext().getDrawable(R.drawable.bianxian6_theme_color_right));
                    viewBinding.recruitTerm.tvTime.setTextColor(getContext().getResources().getColor(R.color.white));
                    viewBinding.recruitTerm.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.recruit_dropdown_selected), null);
                    break;
                }
            }
            window.dismiss();
            // Back to page 1 so the filtered results replace the old list.
            currentPage = 1;
            requestPositionListData(currentPage);
        });

        // The pop-up is anchored to the salary chip whichever chip opened it.
        window.showPopWindow(viewBinding.recruitTerm.salayLayout);
    }

}
