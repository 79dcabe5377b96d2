/*
 * Shows a cooperating company's profile, its position categories and a paged list of recruit
 * positions. All of it comes from one endpoint, called with companyId, currPage and, once a
 * category is chosen, positionPoolId. initData makes the first request when id is non-empty. While
 * isRefresh is set, the next response rebuilds the company header and category row and selects the
 * first category. Category clicks, scrolling to the bottom and pull to refresh all go through
 * requestCompanyDetails, sharing currentPage, idClassification and listRecruitPositionVO. The back
 * key finishes through closeActivity, which first opens the main screen when isLoadPage is true.
 */
package com.zalrevex.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.adapter.PositionListAdapter;
import com.zalrevex.adapter.PostTypeAdapter;
import com.zalrevex.bean.CompanyEntity;
import com.zalrevex.bean.CooperationCompanyVO;
import com.zalrevex.bean.PositionPoolEntity;
import com.zalrevex.bean.RecruitPositionEntity;
import com.zalrevex.databinding.ActivityEnterpriseBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合作企业
 */
@Route(path = "/activity/EnterpriseActivity")
public class EnterpriseActivity extends BaseViewBindingActivity<ActivityEnterpriseBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Company id from the intent, sent as companyId. No initial request is made while it is empty.
     */
    @Autowired
    String id;
    /**
     * When true, closing the screen opens /activity/NewMainActivity before finishing.
     */
    @Autowired
    boolean isLoadPage;

    /**
     * Id of the selected position category; sent as positionPoolId once set, and empty before the
     * first response and after pull to refresh.
     */
    private String idClassification;
    /**
     * Page sent as currPage. It is incremented at the scroll bottom, reset to 1 on refresh or
     * category change, and decremented when a later page fails or comes back empty.
     */
    private int currentPage=1;
    /**
     * True at launch and after onRefresh. While true, a response also rebuilds the header and
     * category list.
     */
    private boolean isRefresh=true;
    private List<PositionPoolEntity> positionList=new ArrayList<>();
    /**
     * Positions shown by positionListAdapter. On page 1 it becomes the response's own list, and
     * later pages are appended to that list.
     */
    private List<RecruitPositionEntity> listRecruitPositionVO=new ArrayList<>();
    private PositionListAdapter positionListAdapter;
    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle("");
        viewBinding.layoutNoData.tvNodata.setText("暂无职位，快去发布职位");
        viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.position_placeholder);
        viewBinding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.classificationRV.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        viewBinding.positionRV.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        positionListAdapter = new PositionListAdapter(getApplicationContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // Reads from listRecruitPositionVO, the same list last passed to the adapter with
                // setList, so the index matches the row that was tapped.
                RecruitPositionEntity recruitPositionEntity = listRecruitPositionVO.get(position);
                String id = recruitPositionEntity.getId();
                if (!Utils.isEmpty(id)) {
                    ARouter.getInstance().build("/activity/RecruitPositionDetailsActivity").withString("idPosition", id).navigation();
                }
            }
        });
        viewBinding.positionRV.setAdapter(positionListAdapter);
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View contentView = v.getChildAt(0);
            // offset is the scroll range, and reaching it exactly loads the next page. For
            // example, 3000px of content in a 2000px view gives offset 1000.
            int offset = contentView.getMeasuredHeight() - v.getMeasuredHeight();
            if (scrollY == offset) {
                viewBinding.positionRV.setNestedScrollingEnabled(false);//暂时关闭嵌套滑动
                viewBinding.positionRV.postDelayed(new Runnable() {//1s后恢复嵌套滑动
                    @Override
                    public void run() {
                        viewBinding.positionRV.setNestedScrollingEnabled(true);
                    }
                }, 1000);
                if (positionListAdapter!=null)
                    positionListAdapter.setProgressBarVisiable(true);
                // Advanced before the request. onRequestError undoes it only while currentPage
                // still equals the requested page.
                currentPage++;
                requestCompanyDetails(currentPage);
             }
        });

        // The dialog is dismissed in onRequestError or when a response with data arrives.
        showLoadingDialog();
    }

    @Override
    protected void initData() {
        super.initData();
        // With an empty id no request is made.
        if (!Utils.isEmpty(id))
            requestCompanyDetails(currentPage);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through closeActivity so isLoadPage is honoured.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        isRefresh=true;
        // Clearing idClassification drops positionPoolId from the request. isRefresh makes the
        // response rebuild the categories and reselect the first one.
        idClassification="";
        currentPage=1;
        requestCompanyDetails(currentPage);
    }

    /**
     * @param tag 获取分类对应的公司
     */
    private void requestCompanyDetails(int tag) {
        // tag is the requested page number, and the callbacks compare it with currentPage to tell
        // whether paging has moved on since.
        Map<String, String> map = new HashMap<>();
        map.put("companyId", ""+id);
        map.put("currPage",""+tag);
        // positionPoolId is sent only once a category id is known, so the request after launch or
        // refresh carries none.
        if (!Utils.isEmpty(idClassification))
            map.put("positionPoolId", idClassification);
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/app-api/recruit/company/cooperationComPany", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing())return;
                dismissLoadingDialog();
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                // Rolls back only for a later page that is still the current one. For example, if
                // page 3 fails while currentPage is 3, it becomes 2. If another scroll has already
                // moved currentPage to 4, nothing changes.
                if (tag>1 && currentPage==tag)
                    --currentPage;
            }

            @Override
            public void onResponse(String code, String data) {
                if (Utils.isEmpty(data)) return;
                if (isFinishing()) return;
                dismissLoadingDialog();
                CooperationCompanyVO cooperationCompanyVO = JSONObject.parseObject(data, CooperationCompanyVO.class);
                if (cooperationCompanyVO!=null){
                    // Only the first response after launch or refresh rebuilds the header and
                    // categories. Clearing the flag keeps category clicks and paging from redoing
                    // it.
                    if (isRefresh){//刷新
                        isRefresh=false;
                        //公司信息
                        CompanyEntity companyEntity = cooperationCompanyVO.getCompanyEntity();
                        if (null != companyEntity) {
                            viewBinding.nameEnterprise.setText(companyEntity.getCompanyName());//公司名字
                            String subTitle = Utils.getString(companyEntity.getCompanySize())+"-"+Utils.getString(companyEntity.getCompanyMembers())+"-"+Utils.getString(companyEntity.getCompanyType());
                            // Subtitles longer than 11 characters use text size 11, and shorter
                            // ones use 15. For example, "20-5-IT" has 7 characters and gets 15.
                            if (subTitle.length()>11)
                                viewBinding.subTitleEnterprise.setTextSize(11);
                            else
                                viewBinding.subTitleEnterprise.setTextSize(15);
                            viewBinding.subTitleEnterprise.setText(subTitle);//公司规模-接单数量-类型
                            viewBinding.timeWork.setText(companyEntity.getWorkTime());//工作时间
                            GlideLoadUtils.loadPlaceHolder(getApplicationContext(), companyEntity.getLogoImg(), viewBinding.iconEnterprise,R.mipmap.place_holder_fengmian);
                            viewBinding.shuangxiuEnterprise.setText(companyEntity.getVacation());//双休
                            viewBinding.jiabanEnterprise.setText(companyEntity.getWorkOvertime());//加班
                            viewBinding.address.setText(companyEntity.getCompanyAdrr());//地址
                            viewBinding.introduceCommentEnterprise.setText(companyEntity.getCompanyMg());//介绍
                        }
                        //分类列表
                        positionList = cooperationCompanyVO.getPositionList();
                        if (positionList.size()>0){
                            // Selecting the first category makes later requests, including paging,
                            // filter by it.
                            idClassification =positionList.get(0).getId();//初始化当前选中的分类
                            viewBinding.classificationRV.setVisibility(View.VISIBLE);
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                        }else{
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                            viewBinding.classificationRV.setVisibility(View.GONE);
                        }
                        PostTypeAdapter postTypeAdapter = new PostTypeAdapter(getApplicationContext(), positionList, position -> {
                            // Tapping the selected category again does nothing. Another category
                            // resets to page 1, clears the shown list and requests that category.
                            if ( idClassification.equals(positionList.get(position).getId()) ){
                                return;
                            }
                            idClassification = positionList.get(position).getId();//选中分类
                            currentPage=1;
                            listRecruitPositionVO.clear();
                            requestCompanyDetails(currentPage);
                        });
                        viewBinding.classificationRV.setAdapter(postTypeAdapter);
                    }
                    //职位分页列表
                    List<RecruitPositionEntity> recruitPositionEntityList =cooperationCompanyVO.getRecruitPositionList();
                    // Fewer than 15 positions hides the load-more footer, and 15 or more shows it.
                    if (recruitPositionEntityList.size()<15){
                        positionListAdapter.setProgressBarVisiable(false);
                    }else {
                        positionListAdapter.setProgressBarVisiable(true);
                    }
                    // Page 1 takes the response list as the shown list. On later pages an empty
                    // result rolls currentPage back, so the next scroll asks for the same page
                    // again.
                    if (tag==1){
                        listRecruitPositionVO=recruitPositionEntityList;
                    }else{
                        listRecruitPositionVO.addAll(recruitPositionEntityList);//添加新获取的
                        if (recruitPositionEntityList.size()==0){
                            --currentPage;
                        }
                    }
                    positionListAdapter.setList(listRecruitPositionVO);
                    positionListAdapter.notifyDataSetChanged();
                    viewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Opens the main screen first when isLoadPage is true, then finishes this activity.
     */
    private void closeActivity() {
        if (isLoadPage){
            ARouter.getInstance().build("/activity/NewMainActivity").navigation();
        }
        this.finish();
    }
}
