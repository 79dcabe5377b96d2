/*
 * Lists the staff of one store page by page, with a keyword search, and opens a tapped staff
 * member's studentInfo page in a web view. initData, pull-to-refresh and the cancel button all
 * reload page 1, scrolling to the bottom asks for the next page, and a search submits the trimmed
 * keyword as page 1. Every path goes through loadData, whose callback replaces mlist on page 1 and
 * appends to it otherwise. _pageNum and contentSearch are shared by these paths, so scroll loads
 * reuse the last submitted keyword.
 */
package com.zalrevex.activity;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.StaffAdapter;
import com.zalrevex.bean.HistoryStudentEntity;
import com.zalrevex.databinding.ActivityStafflistBinding;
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

/**
 * 往届店员的列表界面
 */
@Route(path = "/activity/StaffListActivity")
public class StaffListActivity extends BaseViewBindingActivity<ActivityStafflistBinding> implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener {

    /**
     * While this is empty, loadData returns at once and sends no request.
     */
    @Autowired()
    String historyStoreId;
    @Autowired()
    String title;
    /**
     * Last requested page, starting at 1. A scroll load raises it before the request, and it is
     * stepped back when that page fails or comes back empty, so the next scroll retries the same
     * number.
     */
    private int _pageNum = 1;//列表页码
    private StaffAdapter staffAdapter;
    /**
     * Holds every row loaded since the last page-1 response; the adapter is handed this same list.
     */
    private List<HistoryStudentEntity> mlist = new ArrayList<HistoryStudentEntity>();
    /**
     * Keyword sent with every request. It is set by a search submit and cleared by the cancel
     * button, so pull-to-refresh keeps the current filter.
     */
    private String contentSearch = "";//查询条件


    @Override
    protected void initView() {
        super.initView();

        viewBinding.titleBar.setTitle(Utils.getString(title));

        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        staffAdapter = new StaffAdapter(getApplicationContext(), new OnClickCallBack() {
            @Override
            public void onClick(HistoryStudentEntity entity) {
                // Rows without a studentInfo value do nothing; otherwise that value is opened as
                // the url, titled with the staff name.
                if(entity!=null && !Utils.isEmpty(entity.getStudentInfo())) {
                    ARouter.getInstance().build("/activity/WebViewHtmlActivity")
                            .withString("url", entity.getStudentInfo())
                            .withString("title", entity.getName())
                            .navigation();
                }
            }
        });
        viewBinding.recyclerView.setAdapter(staffAdapter);

        viewBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only at the exact bottom, where scrollY equals content height minus
                // viewport height; for example 2400 - 1800 = 600.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if(staffAdapter!=null){
                        staffAdapter.setProgressBarVisiable(true);
                    }
                    loadData(++_pageNum,contentSearch);
                }
            }
        });

        //搜索框
        viewBinding.layoutSearchBtn.searchNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Handles the soft keyboard action (null event) and only the key-down of a
                    // hardware enter key.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Whitespace-only input trims to empty and shows the alert without a
                        // reload, but contentSearch is already set to that empty value for later
                        // scroll loads.
                        contentSearch = Utils.getString(viewBinding.layoutSearchBtn.searchNameEt.getText().toString()).trim();
                        if(Utils.isEmpty(contentSearch)){
                            ToastUtil.show(getApplicationContext(),getString(R.string.search_null_alert));
                        }else{
                            hideKeyBoard();
                            _pageNum = 1;
                            loadData(_pageNum,contentSearch);
                        }
                    }
                }

                return false;
            }
        });

        viewBinding.layoutSearchBtn.searchNameEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field reveals the cancel button; returning false lets the touch
                // still reach the field.
                if(viewBinding.layoutSearchBtn.cancleBtn.getVisibility()== View.GONE){
                    viewBinding.layoutSearchBtn.cancleBtn.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        viewBinding.layoutSearchBtn.cancleBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancleBtn:
                // Clearing the keyword before initData makes the reload fetch the unfiltered list
                // from page 1.
                contentSearch = "";
                viewBinding.layoutSearchBtn.cancleBtn.setVisibility(View.GONE);
                viewBinding.layoutSearchBtn.searchNameEt.setText("");
                Utils.hideSoftInputFromWindow(StaffListActivity.this,viewBinding.layoutSearchBtn.searchNameEt);
                initData();
                break;
        }
    }

    @Override
    public void onRefresh() {
        viewBinding.swipeRefreshLayout.setRefreshing(true);

        initData();
    }

    @Override
    protected void initData() {
        _pageNum = 1;
        loadData(_pageNum,contentSearch);
    }

    /**
     * The callback uses the captured pageNum, so each response is judged against the page it asked
     * for, not the current _pageNum.
     */
    private void loadData(int pageNum,String key){

        if(Utils.isEmpty(historyStoreId)){
            return;
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("currPage", pageNum + "");
        map.put("historyStoreId", historyStoreId);
        map.put("keyword", key);
        NetWorkUtils.getRecordsList(getApplicationContext(), "https://api.homestore.example/store-api/gf/historystudent/list", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) {
                    return;
                }
                // A failed later page rolls _pageNum back and hides the footer progress bar,
                // keeping the rows already shown; only a page-1 failure shows the error view.
                if (pageNum > 1) {
                    _pageNum--;
                    staffAdapter.setProgressBarVisiable(false);
                    return;
                }
                showNullListView(true, false, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
            }

            @Override
            public void onResponse(String code, String response) {
                if (isFinishing()) {
                    return;
                }
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                // Only code 200 is parsed, as a JSON array of HistoryStudentEntity; a null parse
                // is treated as an empty page.
                if(Utils.getString(code).equals("200")){
                    List<HistoryStudentEntity> list = JSONArray.parseArray(response, HistoryStudentEntity.class);
                    if(list==null){
                        list = new ArrayList<HistoryStudentEntity>();
                    }

                    // A page of 15 or more rows keeps the loading footer shown, since more pages
                    // may follow; a shorter page hides it.
                    staffAdapter.setProgressBarVisiable(list.size()>=15);

                    // Page 1 shows the no-data view when empty and clears mlist before the new
                    // rows are added; an empty later page steps _pageNum back so the next scroll
                    // asks for it again.
                    if(pageNum==1){
                        showNullListView(false, list.size()==0, viewBinding.swipeRefreshLayout,viewBinding.recyclerView,viewBinding.noDataLayout.noDataLayout,viewBinding.noDataLayout.tvNodata,viewBinding.noDataLayout.iconNodata);
                        mlist.clear();
                    } else {
                        if(list.size()==0){
                            _pageNum--;
                        }
                    }
                    mlist.addAll(list);
                    staffAdapter.setMlist(mlist);
                    staffAdapter.notifyDataSetChanged();
                }else{
                    // Any other code shows the same error view as a failed request, whatever the
                    // page.
                    showNullListView(true, false, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
                }
            }
        });
    }
}
