/*
 * Shows one page of offline course items as a vertical list and opens a detail screen for a tapped
 * item. initView takes the item list from the arguments. initData maps each ListPagerDataBean to
 * an UnonlineCourseEntity for UnonlineCourseAdapter, whose callback passes back the whole entity
 * instead of an id and type.
 */
package com.zalrevex.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.adapter.UnonlineCourseAdapter;
import com.zalrevex.bean.ListPagerDataBean;
import com.zalrevex.bean.UnonlineCourseEntity;
import com.zalrevex.databinding.RecyclerviewLayoutBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ListPagerUnolineCourseFragment extends BaseFragment<RecyclerviewLayoutBinding> {

    /**
     * Replaced by the argument list in initView and becomes null when that argument is absent,
     * which initData checks.
     */
    private List<ListPagerDataBean> mList = new ArrayList<>();




    @Override
    protected void initView() {

        if (getArguments() !=null ) {
            mList = getArguments().getParcelableArrayList("mList");
        }
        // 1 = vertical orientation
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext(), 1, false));
    }


    @Override
    protected void initData() {
        if (viewBinding != null) {
            // A null or empty list leaves the RecyclerView without any adapter.
            if (mList != null && mList.size() > 0) {
                List<UnonlineCourseEntity> list = new ArrayList<>();

                for (ListPagerDataBean dataBean : mList) {
                    UnonlineCourseEntity courseEntity = new UnonlineCourseEntity();
                    courseEntity.setId(dataBean.getId());
                    courseEntity.setTitle(dataBean.getTitle());
                    courseEntity.setVideoUrl(dataBean.getVideoUrl());
                    courseEntity.setCoverImgUrl(dataBean.getCoverImgUrl());
                    courseEntity.setShowImgUrl(dataBean.getShowImgUrl());
                    courseEntity.setVideoInfo(dataBean.getVideoInfo());
                    courseEntity.setTel(dataBean.getTel());
                    courseEntity.setStatus(dataBean.getStatus());
                    list.add(courseEntity);
                }

                UnonlineCourseAdapter unonlineCourseAdapter=new UnonlineCourseAdapter(getContext(), list, new OnClickCallBack() {
                    @Override
                    public void onClick(UnonlineCourseEntity entity) {
                        // A null entity is ignored, so nothing is recorded or opened.
                        if (entity == null) {
                            return;
                        }
                        // The statistic is recorded before navigation. The entity itself travels
                        // as a parcelable extra, together with a fixed typeView.
                        NetWorkUtils.requestRecordData(getContext(), "xian_xia_ke_cheng");
                        ARouter.getInstance().build("/activity/BrandInvestmentDetailsActivity")
                                .withParcelable("unonlineCourseEntity", entity)
                                .withString("typeView", "线下课程详情")
                                .navigation();
                    }
                });
                viewBinding.recyclerView.setAdapter(unonlineCourseAdapter);
            }
        }
    }
}
