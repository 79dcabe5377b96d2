/*
 * Base search screen that wires a search box, two four-column staggered keyword grids,
 * pull-to-refresh and a click dispatcher, while leaving the actual search, result loading and
 * filter handling to empty hooks that subclasses override. A keyboard search action with non-blank
 * text runs onClickKeywordSearch, then loadResult(false, text), resets currentPage and requests
 * page 1. Search history is a string list kept per type key as a JSON array in one private
 * SharedPreferences file, trimmed to 15 entries whenever it is saved.
 */
package com.zalrevex.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.databinding.ActivitySearchHotBinding;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;

/**
 * The activity is both the refresh listener and the click listener for the views wired in
 * initView, so onRefresh and onClick are the entry points for those events.
 */
public class SearchBaseActivity<T extends ViewBinding> extends BaseViewBindingActivity<ActivitySearchHotBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    protected final String TAG = "搜索";
    protected final String NAME_SAVE_DATA = "搜索";
    protected final String TYPE_RECRUIT_SEARCH = "招聘搜索";
    protected final String TYPE_COURSE_SEARCH = "课程搜索";
    protected final String TYPE_LIVE_SEARCH = "直播搜索";


    protected final String TERM_RECRUIT_SALARY = "薪资";
    protected final String TERM_RECRUIT_JOBEXPRIENCE = "工作经验";
    protected final String TERM_RECRUIT_TIME = "时间";

    /**
     * Page counter starting at 1; each new keyword search sets it back to 1 before page 1 is
     * requested.
     */
    protected int currentPage = 1;
    /**
     * Key that the delete button saves the emptied history under; it starts as the recruit key,
     * the same key initView loads history from.
     */
    protected String TYPE_LOADING = TYPE_RECRUIT_SEARCH;

    @Override
    protected void initView() {
        //显示软件盘
        showKeyBoard(viewBinding.etSearch);

        viewBinding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                    || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Soft-keyboard search actions (which may carry a null event) and events that carry
                // a KeyEvent both trigger the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    String searchContent = viewBinding.etSearch.getText().toString().trim();
                    // Blank or whitespace-only input shows a prompt toast instead of searching.
                    if (!Utils.isEmpty(searchContent)) {
                        onClickKeywordSearch();
                        loadResult(false, searchContent);
                        // The reset comes after loadResult but before requestResultData, so the
                        // request and currentPage agree on page 1.
                        currentPage = 1;
                        requestResultData(searchContent,1);
                        Utils.hideSoftInputFromWindow(this, viewBinding.etSearch);
                    } else {
                        ToastUtil.show(getApplicationContext(), "请输入搜索内容");
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });

        viewBinding.hotSearchRV.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

        viewBinding.historySearchRV.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // Loaded once here; the delete button later clears and saves this same list.
        listHistory = getHistorySearch(TYPE_RECRUIT_SEARCH);

        viewBinding.tvCancle.setOnClickListener(this);
        viewBinding.deleteBtn.setOnClickListener(this);
        viewBinding.recruitTerm.salayLayout.setOnClickListener(this);
        viewBinding.recruitTerm.workTimeLayout.setOnClickListener(this);
        viewBinding.recruitTerm.workExperienceLayout.setOnClickListener(this);
        viewBinding.searchPosition.setOnClickListener(this);
        viewBinding.searchCompany.setOnClickListener(this);
    }

    /**
     * Hook receiving the trimmed keyword and a 1-based page number.
     */
    protected void requestResultData(String keyword ,int page ){};

    protected void loadResult(boolean isHot, String searchContent) {

    }

    /*--------------------------- 历史 -----------------------------------------*/
    protected ArrayList<String> listHistory = new ArrayList<>();

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvCancle:
                //隐藏软件盘
                Utils.hideSoftInputFromWindow(this, viewBinding.etSearch);
                finish();
                break;
            case R.id.deleteBtn:
                // The in-memory list is cleared first so the save writes an empty JSON array;
                // deleteHistory then lets the subclass update its view.
                listHistory.clear();
                saveHistorySearch(TYPE_LOADING, listHistory);
                deleteHistory();
                break;
            case R.id.salayLayout:
                onClickSearchTerm(TERM_RECRUIT_SALARY);
                break;
            case R.id.workTimeLayout:
                onClickSearchTerm(TERM_RECRUIT_TIME);
                break;
            case R.id.workExperienceLayout:
                onClickSearchTerm(TERM_RECRUIT_JOBEXPRIENCE);
                break;
            case R.id.searchPosition:
                onClickSearchPosition();
                break;
            case R.id.searchCompany:
                onClickSearchCompany();
                break;
        }
    }

    protected void onClickSearchCompany() {
    }

    protected void onClickSearchPosition() {
    }

    protected void onClickSearchTerm(String title) {
    }

    protected void onClickKeywordSearch() {
    }

    protected void deleteHistory() {
    }

    /**
     * 本地存储历史浏览记录
     *
     * @param listHistory
     */
    protected void saveHistorySearch(String str, ArrayList<String> listHistory) {
        // Trims the caller's list in place to its first 15 entries: with 18 items, indices 17, 16
        // and 15 are removed from the end, leaving 0 to 14.
        if (listHistory.size() > 15) {
            for (int i = listHistory.size() - 1; i > 14; i--) {
                listHistory.remove(i);
            }
        }

        SharedPreferences sf = getSharedPreferences(NAME_SAVE_DATA, Context.MODE_PRIVATE);
        JSONArray jsonArray = new JSONArray();
        for (String history : listHistory) {
            jsonArray.add(history);
        }
        SharedPreferences.Editor edit = sf.edit();
        edit.putString(str, jsonArray.toString());
        // commit writes synchronously, so a getHistorySearch call right after sees the new array.
        edit.commit();
    }

    protected ArrayList<String> getHistorySearch(String str) {
        ArrayList<String> listHistory = new ArrayList<>();
        try {
            SharedPreferences sf = getSharedPreferences(NAME_SAVE_DATA, Context.MODE_PRIVATE);
            // A missing key gives an empty string; the null and size checks below cover an empty
            // result, and any parse exception is caught and logged.
            JSONArray jsonArray = JSONArray.parseArray(sf.getString(str, ""));
            if (jsonArray != null && jsonArray.size() != 0) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    listHistory.add(jsonArray.get(i).toString());
                }
            }
        } catch (Exception e) {
            Utils.log("MyLog NetWorkUtils", " Exception=" + e.getMessage());
        } finally {
            // Returning from finally means the caller always gets a list, empty if reading or
            // parsing failed.
            return listHistory;
        }
    }

    protected void setTypeLoading(){}
}
