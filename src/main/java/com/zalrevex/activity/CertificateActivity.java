/*
 * Lists the signed-in user's certificates one page at a time. initData and swipe refresh load page
 * 1, and scrolling the nested scroll view to its exact bottom requests the next page. currentPage
 * is shared by the scroll listener and the network callbacks. It goes down again when a later page
 * fails or comes back empty, so the next scroll asks for the same page. Tapping a row builds a
 * poster from that certificate, adds an app download QR code when one is available, and shows it
 * in a popup. A re-login signal from the network layer closes the screen.
 */
package com.zalrevex.activity;

import android.content.Context;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.CertificateAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.CertificateEntity;
import com.zalrevex.bean.PosterDataBean;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.LayoutListBinding;
import com.zalrevex.dialog.PosterCertificatePopWindow;
import com.zalrevex.interfaceUtils.OnItemClickListener;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 认证证书
 */

public class CertificateActivity extends BaseViewBindingActivity<LayoutListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initView and given mlist after every successful response.
     */
    private CertificateAdapter certificateAdapter;

    /**
     * Number of the last page requested; initData resets it to 1.
     */
    private int currentPage;
    /**
     * Replaced by the parsed list for page 1 and extended for later pages; the row click handler
     * reads it by position.
     */
    private List<CertificateEntity> mlist = new ArrayList<>();

    @Override
    protected void initView() {

        viewBinding.titleBar.setTitle(getString(R.string.authen_title));
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), MyLinearLayoutManager.VERTICAL, false));
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            // Matches only when the scroll offset equals the content height minus the viewport
            // height. For example, content of 3000 and a viewport of 1000 trigger at offset 2000.
            // Each time this matches, the page number goes up and another request is sent.
            if (i1 == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {

                currentPage++;
                certificateAdapter.setProgressBarVisiable(true);
                requestData(currentPage);

            }
        });
        certificateAdapter = new CertificateAdapter(getApplicationContext(), new OnItemClickListener() {

            @Override
            public void OnItemClick(int position) {
                CertificateEntity certificateEntity = mlist.get(position);
                // A null entry in the list opens no popup.
                if (certificateEntity == null) {
                    return;
                }

                // The certificate's name, head image, content and start date become the poster's
                // user name, image, study content and time.
                PosterDataBean posterDataBean = new PosterDataBean();
                posterDataBean.setUserName(certificateEntity.getName());
                posterDataBean.setPostermap(certificateEntity.getHeadImgUrl());
                posterDataBean.setStudyContent(certificateEntity.getCertificateContent());
                posterDataBean.setTime(certificateEntity.getStartDate());

                // The QR code is set only when the basic settings are present and the download URL
                // list is not empty, and then the first URL is used. Otherwise the poster has no
                // QR code.
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack(){
                    @Override
                    public void onResult(SystemBasicBean systemBasicBean) {
                        if(systemBasicBean!=null&&systemBasicBean.getApp_download_url().size()!=0){
                            posterDataBean.setQrcode(systemBasicBean.getApp_download_url().get(0));
                        }
                    }
                });



                // The popup receives the same poster object that the callback above fills in.
                PosterCertificatePopWindow headImagePopwindow = new PosterCertificatePopWindow(CertificateActivity.this, posterDataBean);
                headImagePopwindow.show();
            }
        });
        viewBinding.recyclerView.setAdapter(certificateAdapter);
        showLoadingDialog();
    }


    @Override
    public void onRefresh() {
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();

        // Resets paging, so the first scroll after a refresh asks for page 2.
        currentPage = 1;
        requestData(1);

    }


    private void requestData(int page) {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as text under "currPage".
        params.put("currPage", page + "");
        NetWorkUtils.getRequestList(getApplicationContext(), "http://api.example/app-api/mine/usercertificate/myCertificate", params, new NetWorkCallback() {

            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if(!isFinishing()){
                    finish();
                }
            }

            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                // A failed later page undoes the increment and keeps the rows already shown; only
                // a page 1 failure shows the error state.
                if (page > 1) {
                    currentPage--;
                    return;
                }
                showNullListView(true, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
            }

            @Override
            public void onResponse(String code, String data) {
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                dismissLoadingDialog();
                String code200 = Utils.getString(code);
                if (code200.equals("200")) {
                    // The data is parsed as a JSON array, and a null result is treated as an empty
                    // page.
                    List<CertificateEntity> list = JSONArray.parseArray(data, CertificateEntity.class);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // A page of fewer than 15 rows is treated as the last one and hides the footer
                    // progress; for example, 15 rows keep it and 7 rows hide it.
                    if (list.size() < 15) {
                        certificateAdapter.setProgressBarVisiable(false);
                    } else {
                        certificateAdapter.setProgressBarVisiable(true);
                    }
                    if (page == 1) {
                        // Page 1 replaces the whole list, which drops rows loaded before a
                        // refresh.
                        mlist = list;
                        if (list.size() == 0) {
                            showNullListView(false, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);
                        } else {
                            viewBinding.noDataLayout.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (list.size() == 0) {
                            // An empty later page undoes the increment, so the next bottom scroll
                            // asks for the same page again.
                            currentPage--;
                        }
                        mlist.addAll(list);
                    }

                    // The adapter gets the current list and then redraws all its rows.
                    certificateAdapter.setmList(mlist);
                    certificateAdapter.notifyDataSetChanged();
                } else {
                    // Any code other than "200", on any page, shows the error state.
                    showNullListView(true, viewBinding.swipeRefreshLayout, viewBinding.recyclerView, viewBinding.noDataLayout.noDataLayout, viewBinding.noDataLayout.tvNodata, viewBinding.noDataLayout.iconNodata);

                }
            }
        });
    }






}
