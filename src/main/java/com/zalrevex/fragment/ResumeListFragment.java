/*
 * Shows a paged list of resumes whose request parameters, endpoint and click target all depend on
 * a mode string read from the fragment arguments. initView reads the arguments, wires
 * scroll-to-bottom paging and the adapter, and adjusts the empty-state text and the hotline button
 * for each mode. initData and onRefresh load page 1, and the scroll listener asks for the next
 * page. The callback in requestResumeListData either replaces listPositionEntity for page 1 or
 * appends to it, and it rolls currentPage back when a later page fails or comes back empty. When
 * the host is a ResumeListActivity, it is told through onRefreshFinish once a request ends while
 * the activity is still alive.
 */
package com.zalrevex.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.activity.ResumeListActivity;
import com.zalrevex.adapter.ResumeListAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.RecruitPrecisionSearchBean;
import com.zalrevex.bean.ResumePoolEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.FragmentResumeListBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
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
 * 简历列表
 */
public class ResumeListFragment extends BaseFragment<FragmentResumeListBinding> implements View.OnClickListener {
    /**
     * Argument keys: initView reads the mode under KEY_TYPEVIEW, a parcelable search bean under
     * KEY_RESUMEDATA and the position id under KEY_POSITIONID.
     */
    public static final String KEY_RESUMEDATA = "数据";
    public static final String KEY_POSITIONID = "职位id";
    public static final String KEY_TYPEVIEW = "界面类型";
    //未查看
    public static final String LOOK_VIEW = "未查看";
    //已查看
    public static final String LOOKED_VIEW = "已查看";
    /**
     * Mode string that decides the endpoint, the query and the click route; it stays LOOK_VIEW
     * when there are no arguments or the key is absent.
     */
    private String typeView = LOOK_VIEW;
    /**
     * Set in onAttach only when the activity is a ResumeListActivity and null otherwise, which is
     * why every onRefreshFinish call is null-checked.
     */
    private ResultCallBack mResultCallBack;
    private ResumeListAdapter resumeListAdapter;
    RecruitPrecisionSearchBean searchBean;
    /**
     * Page last requested; it is raised before a load-more request and lowered again if that page
     * fails or returns nothing, so the next bottom scroll retries the same page.
     */
    private int currentPage = 1;
    /**
     * Backing list for the adapter and for click lookups by position; it is replaced on page 1 and
     * appended to on later pages.
     */
    private List<ResumePoolEntity> listPositionEntity = new ArrayList<>();
    private String idPosition;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null && getActivity() instanceof ResumeListActivity) {
            mResultCallBack = (ResumeListActivity) getActivity();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            typeView = getArguments().getString(KEY_TYPEVIEW, LOOK_VIEW);
            searchBean = getArguments().getParcelable(KEY_RESUMEDATA);
            // idPosition defaults to empty; it is sent as recruitId in the viewed and unviewed
            // modes and passed on to the detail screen.
            idPosition = getArguments().getString(KEY_POSITIONID, "");
        }
        viewBinding.releaseRecruit.setOnClickListener(this);
        viewBinding.recyclerLive.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        viewBinding.nestedScrollViewLive.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires when the scroll view reaches its bottom: the largest possible scrollY is the
            // child height minus the viewport height, e.g. 2400 - 1800 = 600.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // The recommendation mode requests no page number, so it never loads more.
                if (typeView != null && typeView.equals("人才推荐")) {
                    return;
                }
                // Nested scrolling on the RecyclerView is turned off and then turned back on one
                // second later by the posted runnable.
                viewBinding.recyclerLive.setNestedScrollingEnabled(false);
                viewBinding.recyclerLive.postDelayed(() -> viewBinding.recyclerLive.setNestedScrollingEnabled(true), 1000);
                if (resumeListAdapter != null) resumeListAdapter.setProgressBarVisiable(true);
                currentPage++;
                requestResumeListData(currentPage);
            }
        });
        // Clicks read the entity from listPositionEntity by adapter position; each response hands
        // the adapter this same list, which keeps the positions aligned.
        resumeListAdapter = new ResumeListAdapter(getContext(), position -> {
            ResumePoolEntity entity = listPositionEntity.get(position);
            if (entity == null || Utils.isEmpty(entity.getId())) {
                return;
            }
            if (Utils.isEmpty(typeView)) {
                return;
            }
            switch (typeView) {
                case LOOK_VIEW:
                case LOOKED_VIEW:
                    // The viewed and unviewed modes open the details with the recruit id and wait
                    // for a result with request code 1000, while the other modes navigate without
                    // a result.
                    ARouter.getInstance().build("/activity/ResumeDetailsActivity")
                            .withString("resumeId", entity.getId())
                            .withString("recruitId", idPosition)
                            .withString("typeView", "我的招聘查看未查看")
                            .navigation(getActivity(), 1000);
                    break;
                case "精准搜索结果页":
                case "人才推荐":
                    ARouter.getInstance().build("/activity/ResumeDetailsActivity")
                            .withString("resumeId", entity.getId())
                            .withString("typeView", "人才库")
                            .navigation();
                    break;
                case "获取简历":
                    ARouter.getInstance().build("/activity/ResumeDetailsActivity")
                            .withString("resumeId", entity.getId())
                            .withString("typeView", "获取简历")
                            .navigation();
                    break;
            }
        });
        viewBinding.layoutNoData.tvNodata.setText("暂无简历，快去提升排名");
        viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.resume_placeholder);
        // Mode-specific setup: the adapter mode is set only for the viewed, unviewed and
        // recommendation modes, and the search-result mode only replaces the empty-state text set
        // above.
        switch (typeView) {
            case LOOK_VIEW:
            case LOOKED_VIEW:
                viewBinding.releaseRecruit.setVisibility(View.GONE);
                resumeListAdapter.setTypeView(typeView);
                break;
            case "人才推荐":
                resumeListAdapter.setTypeView("人才推荐");
                viewBinding.releaseRecruit.setVisibility(View.VISIBLE);
                viewBinding.releaseRecruit.setTextSize(11);
                // The service phone number arrives asynchronously from the application; the button
                // text is filled only when at least one number exists, and the first one is used.
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean mBean) {
                        if (mBean != null && mBean.getService_telephone().size() > 0) {
                            viewBinding.releaseRecruit.setText(String.format(getString(R.string.customer_service_phone_personal_recommend), mBean.getService_telephone().get(0)));
                        }

                    }
                });
                break;
            case "精准搜索结果页":
                viewBinding.layoutNoData.tvNodata.setText("暂无职位，试试其他关键字");
                break;
        }
        viewBinding.recyclerLive.setAdapter(resumeListAdapter);
    }

    @Override
    protected void initData() {
        // Starts from page 1 behind a loading dialog; onRefresh below does the same without the
        // dialog.
        currentPage = 1;
        showLoadingDialog();
        requestResumeListData(currentPage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.releaseRecruit:
                // Tapping the button dials the first service phone number from the application
                // settings; nothing happens if the list is empty.
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean mBean) {
                        if (mBean != null && mBean.getService_telephone().size() > 0) {
                            callHotline(mBean.getService_telephone().get(0));
                        }
                    }
                });
                break;
        }
    }

    /**
     * Public entry for the host to reload from page 1; completion is reported back through
     * onRefreshFinish.
     */
    public void onRefresh() {
        currentPage = 1;
        requestResumeListData(1);
    }

    private void requestResumeListData(int page) {
        Map<String, String> map = new HashMap<>();
        // Each mode adds its own parameters; the viewed and unviewed modes differ only in isLook,
        // which is 0 or 1.
        if (typeView.equals(LOOK_VIEW)) {
            map.put("isLook", "0");
            map.put("recruitId", idPosition);
            map.put("currPage", "" + page);
        }
        if (typeView.equals(LOOKED_VIEW)) {
            map.put("isLook", "1");
            map.put("recruitId", idPosition);
            map.put("currPage", "" + page);
        }
        // Default endpoint, used by the viewed and unviewed modes and by the search-result mode
        // when searchBean is null.
        String url = "http://api.example/app-api/recruit/resumepool/list";
        // The acquired-resumes mode switches endpoint and filters by the logged-in user's phone.
        if (typeView.equals("获取简历")) {
            map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            map.put("currPage", "" + page);
            url = "http://api.example/app-api/recruit/resumepool/shopResumeList";
        }
        if (typeView.equals("精准搜索结果页")) {
            // without search conditions the default list is requested
            if (searchBean != null) {
                // The position pool id is always sent, while each optional filter is added only
                // when it is non-empty.
                map.put("currPage", "" + page);
                map.put("positionPoolId", searchBean.getPositionPoolId());
                if (!Utils.isEmpty(searchBean.getEducation()))
                    map.put("education", searchBean.getEducation());
                if (!Utils.isEmpty(searchBean.getSex())) map.put("sex", searchBean.getSex());
                if (!Utils.isEmpty(searchBean.getAges())) map.put("ages", searchBean.getAges());
                if (!Utils.isEmpty(searchBean.getWorkAddr()))
                    map.put("workAddr", searchBean.getWorkAddr());
                if (!Utils.isEmpty(searchBean.getRefreshDays()))
                    map.put("refreshDays", searchBean.getRefreshDays());
                if (!Utils.isEmpty(searchBean.getCertificationCardIds()))
                    map.put("certificationCardIds", searchBean.getCertificationCardIds());
                if (!Utils.isEmpty(searchBean.getWorkExp()))
                    map.put("workExp", searchBean.getWorkExp());
                if (!Utils.isEmpty(searchBean.getHopeSalary()))
                    map.put("hopeSalary", searchBean.getHopeSalary());
                url = "http://api.example/app-api/recruit/resumepool/renCaiPool";
            }
        }
        // Recommendation mode sends only the phone and no page, which matches the scroll listener
        // skipping load-more here.
        if (typeView.equals("人才推荐")) {
            map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            url = "http://api.example/app-api/recruit/recruitposition/recommendPosition";
        }
        NetWorkUtils.getRequestDataList(getContext(), url, map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // Both callbacks return early once the activity is gone, so no view or list is
                // touched after it finishes.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
                // A failed load-more undoes its increment and hides the footer progress bar, while
                // a failed page 1 leaves the list as it was.
                if (page > 1) {
                    currentPage--;
                    resumeListAdapter.setProgressBarVisiable(false);
                }
                if (mResultCallBack != null) mResultCallBack.onRefreshFinish();
            }

            @Override
            public void onResponse(String result, String object) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // An empty payload closes the loading dialog and calls onRefreshFinish here,
                // since the normal path further down is not reached.
                if (Utils.isEmpty(object)) {
                    if (page > 1) {
                        currentPage--;
                        resumeListAdapter.setProgressBarVisiable(false);
                    }
                    dismissLoadingDialog();
                    if (mResultCallBack != null) mResultCallBack.onRefreshFinish();
                    return;
                }

                // Parses the payload as a JSON array of ResumePoolEntity.
                List<ResumePoolEntity> listEntity = JSONArray.parseArray(object, ResumePoolEntity.class);
                // A page of 15 or more keeps the footer progress bar visible: 15 items shows it
                // and 9 hides it, signalling that no further page is expected.
                resumeListAdapter.setProgressBarVisiable(listEntity.size() >= 15);
                if (page == 1) {
                    // Page 1 replaces the list reference and shows either the empty-state layout
                    // or the scroll view.
                    listPositionEntity = listEntity;
                    if (listEntity.size() == 0) {
                        viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
                        viewBinding.nestedScrollViewLive.setVisibility(View.GONE);
                    } else {
                        viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                        viewBinding.nestedScrollViewLive.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty later page rolls currentPage back, so the next bottom scroll
                    // requests the same page again.
                    if (listEntity.size() == 0) {
                        currentPage--;
                    }
                    listPositionEntity.addAll(listEntity);
                }
                // The adapter gets the list again because page 1 replaced the reference;
                // notifyDataSetChanged redraws every row.
                resumeListAdapter.setList(listPositionEntity);
                resumeListAdapter.notifyDataSetChanged();
                dismissLoadingDialog();
                if (mResultCallBack != null) mResultCallBack.onRefreshFinish();
            }
        });
    }

    /**
     * Opens the dialer prefilled with the number; ACTION_DIAL needs no call permission, and any
     * exception from startActivity shows a toast instead.
     */
    private void callHotline(String phone) {
        try {
            Intent intentd = new Intent(Intent.ACTION_DIAL);
            intentd.setData(Uri.parse("tel:" + phone));
            startActivity(intentd);
        } catch (Exception e) {
            ToastUtil.show(getContext(), getString(R.string.personal_noSimCard));
        }
    }
}
