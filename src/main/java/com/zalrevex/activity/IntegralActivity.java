/*
 * Shows one paged list screen in one of three modes picked by typeView: points records with earned
 * and spent tabs plus a date filter, system messages with two type tabs, or an earnings panel for
 * which initData loads nothing. initView sets the title, the visible panels and the adapter's row
 * type. initData, pull-to-refresh, the tab buttons and the date picker each restart the list at
 * page 1, and scrolling to the bottom advances currentPage and asks for the next page. Each list
 * callback either replaces mList (page 1) or appends to it, and rolls currentPage back when a
 * later page fails or comes back empty. isSelectedUseMoney picks the type parameter of both list
 * requests and dateSelect filters the points list, so each is set before the request that reads
 * it.
 */
package com.zalrevex.activity;

import android.content.Context;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalrevex.R;
import com.zalrevex.adapter.IntegralAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.BaseRecordsEntity;
import com.zalrevex.bean.IntegralEntity;
import com.zalrevex.databinding.ActivityIntegralBinding;
import com.zalrevex.dialog.MyAlertDialog;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralActivity extends BaseViewBindingActivity<ActivityIntegralBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Mode of the screen, compared against the three TYPE_VIEW_ constants below; the ARouter
     * injector overwrites this default from the "typeView" intent extra.
     */
    String typeView = TYPE_VIEW_INTEGRAL;
    public static final String TYPE_VIEW_INTEGRAL = "积分";
    public static final String TYPE_VIEW_SYSTEMMSG = "系统消息";
    public static final String TYPE_VIEW_MAKEMONEY = "推广赚钱";
    /**
     * Rows handed to the adapter; a first-page response replaces this list object, and later pages
     * append to it.
     */
    private List<IntegralEntity> mList = new ArrayList<>();
    private IntegralAdapter integralAdapter;
    /**
     * Last page requested: the scroll listener increments it before loading, and the callbacks
     * decrement it when that load fails or returns nothing, so the next bottom reach asks for the
     * same page again.
     */
    private int currentPage;
    /**
     * Sent as type "2" when true and "1" when false in both points and message requests; only the
     * two tab buttons change it.
     */
    private boolean isSelectedUseMoney;//是否是选择了花费
    /**
     * Date filter as year-month-day without zero padding, set by the date picker; it stays null
     * until a date is picked and is kept for later pages, refreshes and tab switches.
     */
    private String dateSelect;
    @Override
    protected void initView() {
        // Message mode hides the points header and the date picker and relabels the two tab
        // buttons, which still flip isSelectedUseMoney and so change the message type requested.
        if (Utils.getString(typeView).equals(TYPE_VIEW_SYSTEMMSG)){
            viewBinding.titleBar.setTitle(getString(R.string.title_msg));
            viewBinding.integralTopLayout.setVisibility(View.GONE);
            viewBinding.tvTimeSelect.setVisibility(View.GONE);
            viewBinding.btnGet.setText(getString(R.string.sytsemmesg));
            viewBinding.btnUseMoney.setText(getString(R.string.app_notifition));
        }else if (Utils.getString(typeView).equals(TYPE_VIEW_MAKEMONEY)){
            viewBinding.titleBar.setTitle(getString(R.string.personal_make_money));
            viewBinding.integralLayout.setVisibility(View.GONE);
            viewBinding.integralRuleLayout.setVisibility(View.GONE);
            viewBinding.makeMoneyLayout.setVisibility(View.VISIBLE);
            viewBinding.btnUseMoney.setText(getString(R.string.withdrawal));
        }else{
            viewBinding.titleBar.setTitle(getString(R.string.integral));
        }
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        // Row clicks do nothing, because the listener lambda is empty.
        integralAdapter = new IntegralAdapter(getApplicationContext(), position -> {
        });
        viewBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 检查是否滚动到底部(下滑加载)
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Bottom is reached when scrollY equals content height minus viewport height,
                    // e.g. 2400 - 1600 = 800; the test is exact, so it fires only when the scroll
                    // lands on that value. The loading row is shown and currentPage advanced
                    // before the request, which takes the new value.
                    if (integralAdapter != null)
                        integralAdapter.setProgressBarVisiable(true);
                    currentPage++;
                    // Points pages keep the chosen date filter, while message pages send only the
                    // page number.
                    if (typeView.equals(TYPE_VIEW_INTEGRAL)){
                        getIntegralData(currentPage,dateSelect);
                    }else if (typeView.equals(TYPE_VIEW_SYSTEMMSG)){
                        getSystemMsg(currentPage);
                    }
                }
            }
        });

        // The adapter's type string decides how rows render. For points it depends on
        // isSelectedUseMoney; initData sets it again when a tab switches between earned and spent.
        if (Utils.getString(typeView).equals(TYPE_VIEW_INTEGRAL)){
            if (isSelectedUseMoney){
                integralAdapter.setTypeView("我的/积分/花费");
            }else {
                integralAdapter.setTypeView("我的/积分/获得");
            }
        }else if (Utils.getString(typeView).equals(TYPE_VIEW_SYSTEMMSG)){
            integralAdapter.setTypeView(TYPE_VIEW_SYSTEMMSG);
        }else {
            integralAdapter.setTypeView(TYPE_VIEW_MAKEMONEY);
        }
        viewBinding.recyclerView.setAdapter(integralAdapter);
        viewBinding.integralRule.setOnClickListener(this);
        viewBinding.btnGet.setOnClickListener(this);
        viewBinding.btnUseMoney.setOnClickListener(this);
        viewBinding.tvTimeSelect.setOnClickListener(this);
        viewBinding.countCommission.setOnClickListener(this);//佣金总金额
        viewBinding.countWithdrawal.setOnClickListener(this);//提现规则
        viewBinding.countWithdrawaled.setOnClickListener(this);//去提现
        viewBinding.integralRuleLayout.setOnClickListener(this);
        viewBinding.swipeRefresh.setOnRefreshListener(this);
        // The dialog stays up until the first response or error of initData's requests dismisses it;
        // the earnings mode requests nothing.
        if (!Utils.getString(typeView).equals(TYPE_VIEW_MAKEMONEY)) showLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        // Tab and picker cases change shared state and reload; the other cases only navigate by
        // ARouter path or show a dialog.
        switch (v.getId()) {
            // Both the rule row and its link open the rules screen.
            case R.id.integralRuleLayout:
            case R.id.integralRule:
                    ARouter.getInstance().build("/activity/IntegralRuleActivity").navigation();
                break;
            case R.id.btnGet:
                // Acts only when leaving the spent tab, so tapping the active tab does not reload;
                // the flag flips before initData because the request reads it to choose type "1".
                if (isSelectedUseMoney) {
                    isSelectedUseMoney = false;
                    initData();
                    // Active tab gets the theme fill and white text, the inactive one white fill
                    // with color_14 text.
                    viewBinding.btnGet.setBackground(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.shape6_themecolor_left));
                    viewBinding.btnGet.setTextColor(getResources().getColor(R.color.white));
                    viewBinding.btnUseMoney.setBackground(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.bianxian6_white_right));
                    viewBinding.btnUseMoney.setTextColor(getResources().getColor(R.color.color_14));
                }
                break;
            case R.id.btnUseMoney:
                // Mirror of btnGet: flipping the flag first makes the reload send type "2".
                if (!isSelectedUseMoney) {
                    isSelectedUseMoney = true;
                    initData();
                    viewBinding.btnGet.setBackground(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.shape6_white_left));
                    viewBinding.btnGet.setTextColor(getResources().getColor(R.color.color_14));

                    viewBinding.btnUseMoney.setBackground(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.bianxian6_theme_color_right));
                    viewBinding.btnUseMoney.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.tvTimeSelect:
                // Calendar months start at 0, so month index 2 is sent as 3, and month and day are
                // not zero-padded. The page resets to 1 and the points list reloads;
                // getIntegralData adds the date only in points mode.
                TimePickerView pvTime = new TimePickerBuilder(this, (date, v1) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int month = calendar.get(Calendar.MONTH)+1;
                    dateSelect = calendar.get(Calendar.YEAR)+"-"+month+"-"+calendar.get(Calendar.DAY_OF_MONTH);
                    currentPage = 1;
                    getIntegralData(1,dateSelect);
                }).build();
                pvTime.show();
                break;
            case R.id.countCommission://佣金总金额
                // Opens the cash-out screen with a fixed countCoins extra of 50.
                ARouter.getInstance().build("/activity/CashOutActicity").withInt("countCoins",50).navigation();
                break;
            case R.id.countWithdrawal: //提现规则
                // Information-only dialog: the positive callback just runs the default handling,
                // and the negative button is hidden.
                MyAlertDialog cashRuleDialog = new MyAlertDialog(this, new MyDialogCallback(){
                    @Override
                    public void onPositiveClick(MyAlertDialog dialog) {
                        super.onPositiveClick(dialog);
                    }
                });
                cashRuleDialog.setTitle(getString(R.string.withdrawal_rule));
                cashRuleDialog.setNevativigateText(getString(R.string.cashout_rule_confirm));
                cashRuleDialog.setMsg("1.规则介绍规则介绍规则介绍规则介绍规则介绍规则介绍 \n2.规则介绍规则介绍规则介绍规则介绍规则介绍 \n3.规则介绍规则介绍规则介");
                cashRuleDialog.setNegativeButtonGone(true);
                cashRuleDialog.show();
                break;
            case R.id.countWithdrawaled:
                //去提现
                ARouter.getInstance().build("/activity/BindingPeopleActivity").navigation();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Shows the spinner, then initData reloads from page 1; the list requests' onResponse
        // turns the spinner off, and in earnings mode initData requests nothing.
        viewBinding.swipeRefresh.setRefreshing(true);
        initData();
    }

    @Override
    protected void initData() {
        // Points mode issues two requests, the record list and a separate user-info request for
        // the total shown above it.
        if (typeView.equals(TYPE_VIEW_INTEGRAL)){
            integralAdapter.setTypeView(isSelectedUseMoney ? IntegralAdapter.TYPE_VIEW_INTEGRAL_PAY : IntegralAdapter.TYPE_VIEW_INTEGRAL_GET);
            // Resetting the counter means the next scroll-to-bottom asks for page 2.
            currentPage = 1;
            getIntegralData(1,dateSelect);
            getMyIntegral();
        }else if (typeView.equals(TYPE_VIEW_SYSTEMMSG)){
            currentPage = 1;
            getSystemMsg(1);
        }
    }

    /**
     * Fetches one page of points records. The parameter shadows the field, so the callbacks write
     * IntegralActivity.this.currentPage to roll the counter back. In points mode the query carries
     * type ("2" spent, "1" earned) and, when not empty, the date; currPage is always sent.
     */
    private void getIntegralData(int currentPage,String date){
        Map<String, String> map = new HashMap<>();
        if (Utils.getString(typeView).equals(TYPE_VIEW_INTEGRAL)){
            if (isSelectedUseMoney){
                map.put("type","2");
            }else {
                map.put("type","1");
            }
            if (!Utils.isEmpty(date)){
                map.put("date",date);
            }
        }
        map.put("currPage",""+currentPage);
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/app-api/gf/integralrecord/list", map, new NetWorkCallback(){
            @Override
            public void onReLogin(Context context) {
                // Closes this screen after the default re-login handling, unless it is already
                // finishing.
                super.onReLogin(context);
                if (!isFinishing()) finish();
            }
            @Override
            public void onRequestError() {
                // Callbacks can arrive after the activity began finishing, so each returns early
                // instead of touching its views.
                if (isFinishing())return;
                dismissLoadingDialog();
                // A failed later page only undoes the increment and leaves the rows already shown;
                // a failed first page shows the no-data view.
                if (currentPage > 1) {
                    IntegralActivity.this.currentPage--;
                    return;
                }
                showNullListView(true, viewBinding.swipeRefresh, viewBinding.recyclerView, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
            }
            @Override
            public void onResponse(String code, String response) {
                if (isFinishing())return;
                viewBinding.swipeRefresh.setRefreshing(false);
                dismissLoadingDialog();
                // Only code "200" is parsed; any other code shows the no-data view with true, as a
                // request error on page 1 does.
                if (Utils.getString(code).equals("200")){
                    // The body is an object whose records field holds the JSON array of rows,
                    // parsed in a second step.
                    BaseRecordsEntity baseRecordsEntity = JSONArray.parseObject(response, BaseRecordsEntity.class);
                    if (baseRecordsEntity==null){
                        showNullListView(false, viewBinding.swipeRefresh, viewBinding.recyclerView, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                        return;
                    }
                    List<IntegralEntity> houseList = JSONArray.parseArray(baseRecordsEntity.getRecords(), IntegralEntity.class);
                    if (houseList==null)
                        houseList = new ArrayList<>();
                    // The loading row stays visible only when this page returned at least 15 rows;
                    // a shorter page hides it.
                    integralAdapter.setProgressBarVisiable(houseList.size() >= 15);
                    if (currentPage == 1) {//下拉头刷新数据
                        if (houseList.size() == 0) {
                            showNullListView(false, viewBinding.swipeRefresh, viewBinding.recyclerView, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                        } else {
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                        // Page 1 replaces the list object itself, so later appends extend the rows
                        // of the latest first page.
                        mList= houseList;
                    } else {
                        if (houseList.size() == 0) { //上拉加载加载不到数据
                            // Empty later page: roll the counter back so the next bottom reach
                            // asks for this page again.
                            IntegralActivity.this.currentPage--;
                        }
                        mList.addAll(houseList);
                    }
                    // The whole list is handed over and redrawn in full on every response.
                    integralAdapter.setList(mList);
                    integralAdapter.notifyDataSetChanged();
                }else {
                    showNullListView(true, viewBinding.swipeRefresh, viewBinding.recyclerView, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                }
            }
        });
    }

    /**
     * Calls NetWorkUtils.getUserInfo and, on result, reads the total from the user entity held by
     * MyApplication rather than from the callback; a null entity leaves the label as it was.
     */
    private void getMyIntegral(){
        NetWorkUtils.getUserInfo(getApplicationContext(), new ResultCallBack(){
            @Override
            public void onReLogin() {
                if (!isFinishing()) finish();
            }

            @Override
            public void onResult() {
                AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
                if (appUserEntity!=null) {
                    viewBinding.integralCount.setText(""+appUserEntity.getIntegral());
                }
            }
        });
    }

    /**
     * 获取系统消息
     */
    private void getSystemMsg(int currentPage){
        // Same paging, rollback and empty-view rules as getIntegralData, but with no date filter;
        // type still follows the tab flag.
        Map<String, String> map = new HashMap<>();
        map.put("currPage",""+currentPage);
        if (isSelectedUseMoney){
            map.put("type","2");
        }else {
            map.put("type","1");
        }
        NetWorkUtils.getRecordsList(getApplicationContext(), "http://api.example/app-api/gf/messagecenter/list", map, new NetWorkCallback(){
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if (!isFinishing()) finish();
            }
            @Override
            public void onRequestError() {
                if (isFinishing())return;
                dismissLoadingDialog();
                if (currentPage > 1) {
                    IntegralActivity.this.currentPage--;
                    return;
                }
                showNullListView(true, viewBinding.swipeRefresh, viewBinding.recyclerView, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
            }
            @Override
            public void onResponse(String code, String response) {
                if (isFinishing())return;
                viewBinding.swipeRefresh.setRefreshing(false);
                dismissLoadingDialog();
                if (Utils.getString(code).equals("200")){
                    // Unlike the points list, the body is parsed straight as a row array, and a
                    // null result counts as an empty page.
                    List<IntegralEntity> houseList = JSONArray.parseArray(response, IntegralEntity.class);
                    if (houseList==null)
                        houseList = new ArrayList<>();
                    // The same 15-row threshold decides whether the loading row stays visible.
                    integralAdapter.setProgressBarVisiable(houseList.size() >= 15);
                    if (currentPage == 1) {//下拉头刷新数据
                        if (houseList.size() == 0) {
                            showNullListView(false, viewBinding.swipeRefresh, viewBinding.recyclerView, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                        } else {
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                        mList= houseList;
                    } else {
                        if (houseList.size() == 0) { //上拉加载加载不到数据
                            // Empty later page: roll the counter back so the same page is asked
                            // for again.
                            IntegralActivity.this.currentPage--;
                        }
                        mList.addAll(houseList);
                    }
                    integralAdapter.setList(mList);
                    integralAdapter.notifyDataSetChanged();
                }else {
                    showNullListView(true, viewBinding.swipeRefresh, viewBinding.recyclerView, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                }
            }
        });
    }
}
