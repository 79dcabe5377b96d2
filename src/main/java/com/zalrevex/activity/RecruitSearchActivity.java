/*
 * The activity runs a search screen that looks up either job positions or companies from one
 * keyword, and isSearchCompany switches between the two modes. A search can start from a hot-word
 * chip, a history chip, the two mode buttons, a filter pop-up or pull-to-refresh; each of these
 * resets currentPage to 1 and calls requestResultData, while the scroll listener raises
 * currentPage to fetch the next page. requestResultData builds the query map, adding the salary,
 * experience and time filters only in position mode. Its callback replaces or extends the list for
 * the mode current at that moment and redraws the matching adapter. isLoadingMore and hasMorePage
 * gate paging, and each response clears or updates them.
 */
package com.zalrevex.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.EnterpriseAdapter;
import com.zalrevex.adapter.HotSearchAdapter;
import com.zalrevex.adapter.PositionListAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.ClickStateBean;
import com.zalrevex.bean.CompanyEntity;
import com.zalrevex.bean.RecruitPositionEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.ActivitySearchHotBinding;
import com.zalrevex.dialog.MyListPopWindow;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FileName: RecruitSearchActivity
 * Description: 招聘搜索
 */
public class RecruitSearchActivity extends SearchBaseActivity<ActivitySearchHotBinding> {
    /**
     * Chips for past keywords, rebuilt from listHistory after each new search and after a delete,
     * so chip positions match listHistory indexes, which the click handler reads.
     */
    private HotSearchAdapter historyAdapter;
    private PositionListAdapter positionListAdapter;
    private EnterpriseAdapter companyAdapter;
    /**
     * Result lists for each mode; the response callback replaces them on page 1 and appends to
     * them on later pages, and the click handlers index into them by adapter position.
     */
    private List<RecruitPositionEntity> listPositionEntity = new ArrayList<>();
    private List<CompanyEntity> listCompanyEntity = new ArrayList<>();
    /**
     * false means position search and true means company search; it decides which adapter
     * initAdapter builds, which searchType is sent and which parsing branch a response takes.
     */
    private boolean isSearchCompany; // 搜索招聘职位或公司
    /**
     * Filter values picked in the pop-up; an empty value is not sent, and a picked value stays
     * across keyword and mode changes until another is chosen.
     */
    private String salaryTerm = "";
    private String workExpTerm = "";
    private String workTimeTerm = "";
    /**
     * Set before a next-page request and cleared in both network callbacks, so further scrolling
     * cannot start overlapping page loads.
     */
    private boolean isLoadingMore;
    /**
     * Becomes false once a response returns fewer than 15 items, which stops the scroll listener
     * from asking for more.
     */
    private boolean hasMorePage = true;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.recruitRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //滑到底部 最后一条显示
                if (!isLoadingMore && hasMorePage && ((MyLinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + recyclerView.getLayoutManager().getChildCount() > recyclerView.getLayoutManager().getItemCount() - 2) {
                    // Nested scrolling is switched off and turned back on 1000 ms later by the
                    // posted Runnable.
                    viewBinding.recruitRecyclerView.setNestedScrollingEnabled(false);
                    viewBinding.recruitRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewBinding.recruitRecyclerView.setNestedScrollingEnabled(true);
                        }
                    }, 1000);
                    // Only the adapter for the active mode shows its footer progress bar; the null
                    // checks are there because initAdapter creates only one mode's adapter at a
                    // time.
                    if (isSearchCompany && companyAdapter != null) {
                        companyAdapter.setProgressBarVisiable(true);
                    }
                    if (!isSearchCompany && positionListAdapter != null) {
                        positionListAdapter.setProgressBarVisiable(true);
                    }
                    // The flag and the page are raised before the request; if the request fails,
                    // onRequestError lowers the page again.
                    isLoadingMore = true;
                    currentPage++;
                    // The next page uses the trimmed text from the edit box.
                    requestResultData(viewBinding.etSearch.getText().toString().trim(), currentPage);
                }
            }
        });
        viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.position_placeholder);
        //配置中的热门标签
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean bean) {
                if (bean != null && bean.getHot_words() != null) {
                    List<String> hot_words = bean.getHot_words();
                    // A hot-word tap records the word in history through loadResult(false),
                    // requests page 1 and only then fills the edit box, so the keyword is passed
                    // directly rather than read from etSearch.
                    HotSearchAdapter hotSearchAdapter = new HotSearchAdapter(getApplicationContext(), position -> {
                        viewBinding.layoutPositionCompany.setVisibility(View.VISIBLE);
                        loadResult(false, hot_words.get(position));
                        currentPage = 1;
                        requestResultData(hot_words.get(position), currentPage);
                        viewBinding.etSearch.setText(hot_words.get(position));
                    });
                    List<ClickStateBean> list = new ArrayList<>();
                    for (String s : hot_words) {
                        // Hot chips start in the unselected state.
                        list.add(new ClickStateBean(s, false));
                    }
                    hotSearchAdapter.setmList(list);
                    viewBinding.hotSearchRV.setAdapter(hotSearchAdapter);
                }
            }
        });
        //历史搜索
        List<ClickStateBean> historyChips = new ArrayList<>();
        for (String word : listHistory) {
            historyChips.add(new ClickStateBean(word));
        }
        // A history tap reads listHistory at the tapped position, which relies on the chips being
        // rebuilt whenever listHistory changes.
        historyAdapter = new HotSearchAdapter(getApplicationContext(), historyChips, position -> {
            viewBinding.layoutPositionCompany.setVisibility(View.VISIBLE);
            // true tells loadResult not to add the tapped history word to the history again.
            loadResult(true, listHistory.get(position));
            currentPage = 1;
            requestResultData(listHistory.get(position), currentPage);
            viewBinding.etSearch.setText(listHistory.get(position));
        });
        viewBinding.historySearchRV.setAdapter(historyAdapter);

        // Must stay a MyLinearLayoutManager, because the scroll listener casts the layout manager
        // to that type.
        viewBinding.recruitRecyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        initAdapter();
    }

    /**
     * Builds and attaches the adapter for the current mode only. It runs once at startup and again
     * from the response callback when the attached adapter is not the one for the mode, and each
     * rebuild replaces the earlier instance.
     */
    private void initAdapter() {
        if (isSearchCompany) {
            companyAdapter = new EnterpriseAdapter(getApplicationContext(), pisition -> {
                // Navigation is skipped when the entity is null or has an empty id; otherwise the
                // id goes to the enterprise screen under the "id" extra.
                if (listCompanyEntity.get(pisition) != null && !Utils.isEmpty(listCompanyEntity.get(pisition).getId())) {
                    ARouter.getInstance().build("/activity/EnterpriseActivity")
                            .withString("id", listCompanyEntity.get(pisition).getId()).navigation();
                }
            });
            viewBinding.recruitRecyclerView.setAdapter(companyAdapter);
        } else {
            positionListAdapter = new PositionListAdapter(getApplicationContext(), new OnClickCallBack() {
                @Override
                public void onClick(int position) {
                    // Same guard as for companies, with the id passed under the "idPosition"
                    // extra.
                    if (listPositionEntity.get(position) != null && !Utils.isEmpty(listPositionEntity.get(position).getId())) {
                        ARouter.getInstance().build("/activity/RecruitPositionDetailsActivity")
                                .withString("idPosition", listPositionEntity.get(position).getId()).navigation();
                    }
                }
            });
            viewBinding.recruitRecyclerView.setAdapter(positionListAdapter);
        }
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is turned on before the keyword is checked; on an empty keyword a
        // toast is shown and the method returns.
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        if (isSearchCompany) {
            // Both branches send the same request and differ only in the toast text.
            if (Utils.isEmpty(viewBinding.etSearch.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入公司名称");
                return;
            }
            currentPage = 1;
            requestResultData(viewBinding.etSearch.getText().toString(), currentPage);
        } else {
            if (Utils.isEmpty(viewBinding.etSearch.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入职位名称");
                return;
            }
            currentPage = 1;
            requestResultData(viewBinding.etSearch.getText().toString(), currentPage);
        }
    }

    /**
     * 事件处理 搜索 点击招聘
     */
    @Override
    protected void onClickSearchPosition() {
        if (Utils.isEmpty(viewBinding.etSearch.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入职位名称");
            return;
        }
        // Position mode shows the filter bar and highlights the left segment, the reverse of the
        // company handler.
        viewBinding.layoutRecruitTerm.setVisibility(View.VISIBLE);
        isSearchCompany = false;
        viewBinding.searchPosition.setTextColor(getResources().getColor(R.color.white));
        viewBinding.searchPosition.setBackgroundResource(R.drawable.bianxian15_themecolor_left);
        viewBinding.searchCompany.setTextColor(getResources().getColor(R.color.color_33));
        viewBinding.searchCompany.setBackgroundResource(R.drawable.bianxian15_white_right);
        // Resetting to page 1 makes the response replace the list rather than append to it.
        currentPage = 1;
        requestResultData(viewBinding.etSearch.getText().toString(), currentPage);
    }

    /**
     * 事件处理 搜索 点击公司
     */
    @Override
    protected void onClickSearchCompany() {
        if (Utils.isEmpty(viewBinding.etSearch.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入公司名称");
            return;
        }
        // Hiding the filter bar does not clear the filter fields; requestResultData simply leaves
        // them out of the query in company mode.
        viewBinding.layoutRecruitTerm.setVisibility(View.GONE);
        isSearchCompany = true;
        viewBinding.searchPosition.setTextColor(getResources().getColor(R.color.color_33));
        viewBinding.searchPosition.setBackgroundResource(R.drawable.bianxian15_white_left);
        viewBinding.searchCompany.setTextColor(getResources().getColor(R.color.white));
        viewBinding.searchCompany.setBackgroundResource(R.drawable.bianxian30_themecolor_right);
        currentPage = 1;
        requestResultData(viewBinding.etSearch.getText().toString(), currentPage);
    }

    @Override
    protected void setTypeLoading() {
        super.setTypeLoading();
        // Set after super so this value is the one passed to saveHistorySearch and compared in
        // loadResult.
        TYPE_LOADING = "招聘搜索";
    }

    @Override
    protected void onClickSearchTerm(String content) {
        super.onClickSearchTerm(content);
        // The labels match the filter bar captions; any other label does nothing here beyond the
        // base handling.
        switch (content) {
            case "薪资":
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean bean) {
                        // The pop-up opens only when the configuration holds a non-empty salary
                        // list; type 0 routes the choice to salaryTerm.
                        if (bean != null && bean.getZw_salaryRange() != null && bean.getZw_salaryRange().size() != 0) {
                            showBottomListPopWindow(bean.getZw_salaryRange(), 0);
                        }
                    }
                });
                break;
            case "工作经验":
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean bean) {
                        if (bean != null && bean.getZw_workExp() != null && bean.getZw_workExp().size() != 0) {
                            showBottomListPopWindow(bean.getZw_workExp(), 1);
                        }
                    }
                });
                break;
            case "时间":
                // Time options come from a local string array, the same array that
                // requestResultData matches the chosen value against, so both read one resource.
                String[] stringArray = getResources().getStringArray(R.array.timeRange);
                List<String> timeList = new ArrayList<>();
                for (String s : stringArray) {
                    timeList.add(s);
                }
                showBottomListPopWindow(timeList, 2);
                break;
        }
    }

    @Override
    protected void loadResult(boolean isHistory, String keyword) {
        super.loadResult(isHistory, keyword);
        if (!isHistory) {
            // A new keyword goes to the front of the history; this method removes no earlier copy
            // of the same word, so a repeated search appears twice.
            listHistory.add(0, keyword);
            // The whole list is saved under TYPE_LOADING, and then the chips are rebuilt so their
            // positions line up with the list again.
            saveHistorySearch(TYPE_LOADING, listHistory);
            //刷新
            List<ClickStateBean> historyChips = new ArrayList<>();
            for (String word : listHistory) {
                historyChips.add(new ClickStateBean(word));
            }
            historyAdapter.setmList(historyChips);
            historyAdapter.notifyDataSetChanged();
        }
        Utils.log("搜索", " listHistory=" + listHistory.toString());
        // When TYPE_LOADING holds the value from setTypeLoading, the loading dialog opens and the
        // result area replaces the hot and history panel.
        if (TYPE_LOADING == "招聘搜索") {
            showLoadingDialog();
            viewBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            viewBinding.layoutSearchHot.setVisibility(View.GONE);
        }

    }

    /**
     * 事件处理 搜索关键词  事件处理\数据处理
     */
    @Override
    protected void onClickKeywordSearch() {
        // Only reveals the position/company switch; no request is sent from here.
        viewBinding.layoutPositionCompany.setVisibility(View.VISIBLE);
    }

    @Override
    protected void deleteHistory() {
        // After the base class has updated listHistory, the chips are rebuilt from it so the tap
        // indexes stay valid.
        super.deleteHistory();
        //刷新
        List<ClickStateBean> historyChips = new ArrayList<>();
        for (String word : listHistory) {
            historyChips.add(new ClickStateBean(word));
        }
        historyAdapter.setmList(historyChips);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * 数据处理 请求数据
     */
    @Override
    protected void requestResultData(String searchContent, int page) {
        // All values are strings, so the page goes as decimal text, for example "2".
        Map<String, String> map = new HashMap<>();
        map.put("searchName", searchContent);
        map.put("currPage", "" + page);
        if (isSearchCompany) {
            // searchType "2" asks for companies and "1" for positions; only the position branch
            // adds filters.
            map.put("searchType", "2");
        } else {
            map.put("searchType", "1");
            if (!Utils.isEmpty(salaryTerm)) {
                map.put("salaryRange", "" + salaryTerm);
            }
            if (!Utils.isEmpty(workExpTerm)) {
                map.put("workExp", "" + workExpTerm);
            }
            // 发布时间选项按顺序对应 3天、7天、30天
            String[] stringArray = getResources().getStringArray(R.array.timeRange);
            // A stored time value that matches none of the three array entries sends no workTime
            // at all.
            if (!Utils.isEmpty(workTimeTerm)) {
                if (workTimeTerm.equals(stringArray[0])) {
                    map.put("workTime", "3");
                } else if (workTimeTerm.equals(stringArray[1])) {
                    map.put("workTime", "7");
                } else if (workTimeTerm.equals(stringArray[2])) {
                    map.put("workTime", "30");
                }
            }
        }
        // The callback reads isSearchCompany when the response arrives, so it parses by the mode
        // current at that moment.
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.app-server.example/app-api/recruit/recruitposition/zpFirstSearch", map, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String body) {
                // Responses that arrive while the activity is finishing are dropped before any
                // view is touched.
                if (isFinishing()) {
                    return;
                }
                // On an empty body the lists stay unchanged, but the flags, dialog and spinner are
                // still cleared below.
                if (!Utils.isEmpty(body)) {
                    if (isSearchCompany) {
                        List<CompanyEntity> list = JSONArray.parseArray(body, CompanyEntity.class);
                        // The adapter is rebuilt when the list does not show the one for the current
                        // mode. After switching between positions and companies, the right adapter and
                        // click handler are then in place before data is set.
                        if (viewBinding.recruitRecyclerView.getAdapter() != companyAdapter) {
                            initAdapter();
                        }
                        // 15 items count as a full page: 15 keeps hasMorePage true and the footer
                        // visible, while 9 turns both off, so scrolling stops loading.
                        hasMorePage = list.size() >= 15;
                        if (list.size() < 15) {
                            companyAdapter.setProgressBarVisiable(false);
                        } else {
                            companyAdapter.setProgressBarVisiable(true);
                        }
                        // Page 1 replaces the list and switches between the no-data layout and the
                        // list.
                        if (page == 1) {
                            listCompanyEntity = list;
                            if (list.size() == 0) {
                                viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                                viewBinding.layoutNoData.tvNodata.setText("暂无该公司，试试其他关键字");
                                viewBinding.recruitRecyclerView.setVisibility(View.GONE);
                            } else {
                                viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                                viewBinding.recruitRecyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty later page steps currentPage back to the last page that had
                            // data; hasMorePage is already false from the size check.
                            if (list.size() == 0) {
                                currentPage--;
                            }
                            listCompanyEntity.addAll(list);
                        }
                        // The whole accumulated list goes to the adapter and every row is redrawn.
                        companyAdapter.setList(listCompanyEntity);
                        companyAdapter.notifyDataSetChanged();
                    } else {
                        List<RecruitPositionEntity> list = JSONArray.parseArray(body, RecruitPositionEntity.class);
                        // Same adapter check as in the company branch.
                        if (viewBinding.recruitRecyclerView.getAdapter() != positionListAdapter) {
                            initAdapter();
                        }
                        // Same 15-item page rule as for companies.
                        hasMorePage = list.size() >= 15;
                        if (list.size() < 15) {
                            positionListAdapter.setProgressBarVisiable(false);
                        } else {
                            positionListAdapter.setProgressBarVisiable(true);
                        }
                        if (page == 1) {
                            listPositionEntity = list;
                            if (list.size() == 0) {
                                viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                                viewBinding.layoutNoData.tvNodata.setText("暂无该职位，试试其他关键字");
                                viewBinding.recruitRecyclerView.setVisibility(View.GONE);
                            } else {
                                viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                                viewBinding.recruitRecyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (list.size() == 0) {
                                // As for companies, an empty later page moves currentPage back by
                                // one.
                                currentPage--;
                            }
                            listPositionEntity.addAll(list);
                        }
                        positionListAdapter.setList(listPositionEntity);
                        positionListAdapter.notifyDataSetChanged();
                    }
                }
                // Reached for empty and non-empty bodies alike, so paging is unlocked after every
                // response.
                isLoadingMore = false;
                dismissLoadingDialog();
                viewBinding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onRequestError() {
                if (isFinishing()) {
                    return;
                }
                // The page increment is undone only for a failed later page that still matches
                // currentPage: if scrolling raised the page to 3 and that request fails,
                // currentPage returns to 2; if a new search has reset it to 1, 3 ≠ 1 and it is
                // left alone.
                if (page > 1 && currentPage == page) {
                    currentPage--;
                }
                isLoadingMore = false;
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 事件处理 显示底部列表弹窗
     * httpType 0  薪资  1 工作经验 2 时间
     */
    private void showBottomListPopWindow(List<String> mList, int httpType) {
        // httpType selects which filter field stores the chosen text and which part of the filter
        // bar is restyled.
        MyListPopWindow myPopWindow = new MyListPopWindow(this, mList);
        myPopWindow.setmOnItemClickListener(position -> {
            if (httpType == 0) {
                // The chosen label is stored as shown and sent unchanged for salary and
                // experience, while time is mapped to a day count.
                salaryTerm = mList.get(position);
                viewBinding.recruitTerm.tvSalay.setText(salaryTerm);
                viewBinding.recruitTerm.salayLayout.setBackground(getApplicationContext().getDrawable(R.drawable.shape6_themecolor_left));
                viewBinding.recruitTerm.tvSalay.setTextColor(getApplicationContext().getResources().getColor(R.color.white));
                viewBinding.recruitTerm.tvSalay.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.recruit_dropdown_selected), null);
            } else if (httpType == 1) {
                workExpTerm = mList.get(position);
                viewBinding.recruitTerm.tvWorkExperience.setText(workExpTerm);
                viewBinding.recruitTerm.workExperienceLayout.setBackgroundColor(getResources().getColor(R.color.theme_text_color));
                viewBinding.recruitTerm.tvWorkExperience.setTextColor(getApplicationContext().getResources().getColor(R.color.white));
                viewBinding.recruitTerm.tvWorkExperience.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.recruit_dropdown_selected), null);
            } else if (httpType == 2) {
                workTimeTerm = mList.get(position);
                viewBinding.recruitTerm.tvTime.setText(workTimeTerm);
                viewBinding.recruitTerm.workTimeLayout.setBackground(getApplicationContext().getDrawable(R.drawable.bianxian6_theme_color_right));
                viewBinding.recruitTerm.tvTime.setTextColor(getApplicationContext().getResources().getColor(R.color.white));
                viewBinding.recruitTerm.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.recruit_dropdown_selected), null);
            }
            // The pop-up closes and the choice is kept even when the keyword is empty; in that
            // case only a toast appears and no request is sent.
            myPopWindow.dismiss();
            if (Utils.isEmpty(viewBinding.etSearch.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入搜索内容");
                return;
            }
            currentPage = 1;
            requestResultData(viewBinding.etSearch.getText().toString(), currentPage);
        });
        // All three filter types anchor the pop-up to the salary layout.
        myPopWindow.showPopWindow(viewBinding.recruitTerm.salayLayout);
    }

}
