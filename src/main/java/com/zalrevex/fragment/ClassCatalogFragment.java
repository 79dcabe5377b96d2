/*
 * Shows a topic course's catalog: a header with the topic's name, counts and prices, an open-VIP
 * prompt, and a vertical list of its lessons. Data arrives through the two public setters, which
 * store the value and redraw. Each redraw returns early while the view is unbound, and initView
 * redraws from the stored fields, so data may be set before or after the view exists. Header
 * button and VIP taps are forwarded to the host activity through OnClickCallBack. Lesson taps open
 * the lesson page through ARouter.
 */
package com.zalrevex.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.adapter.CourseAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.CourseSingleBean;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.databinding.FragmentClasscatalogBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.List;

/**
 * 专题课程的目录
 */
public class ClassCatalogFragment extends BaseFragment<FragmentClasscatalogBinding> {
    /**
     * Read by the header and by lesson taps, which take the classId and the free-course decision
     * from it.
     */
    private SpecialBean specialBean;
    private List<CourseSingleBean> courseSingleBeanList;
    private OnClickCallBack onClickCallBack;

    /**
     * Before the view is bound the redraw is skipped, and initView draws the stored list later.
     */
    public void setClassCatalogEntityList(List<CourseSingleBean> courseSingleBeanList) {
        this.courseSingleBeanList = courseSingleBeanList;
        updateCatalog();
    }

    public void setSpecialBean(SpecialBean specialBean) {
        this.specialBean = specialBean;
        updateCatalogTop();
    }

    /**
     * The image is hidden only for a signed-in user whose isVip is 1; with no user it stays
     * visible. The listener is attached again on every call.
     */
    public void updateVipView() {
        if (viewBinding == null) {
            return;
        }
        AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
        if (appUserEntity != null && appUserEntity.getIsVip() == 1) {
            viewBinding.layoutTop.openVipImg.setVisibility(View.GONE);
        } else {
            viewBinding.layoutTop.openVipImg.setVisibility(View.VISIBLE);
        }
        viewBinding.layoutTop.openVipImg.setOnClickListener(view -> {
            if (onClickCallBack != null) {
                onClickCallBack.onClickOpenVip();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //获取接口
        onClickCallBack = (ClassDetailsActivity) getActivity();
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.recyclerViewClassCatalog.setBackgroundColor(getResources().getColor(R.color.white));
        viewBinding.layoutTop.buttonLayout.setVisibility(View.VISIBLE);
        viewBinding.layoutTop.includeButton.button.setOnClickListener(view -> {
            if (onClickCallBack != null) {
                onClickCallBack.onClick();
            }
        });
        viewBinding.recyclerViewClassCatalog.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Redraws from the stored fields, because setter calls made before binding returned
        // without drawing.
        updateVipView();
        updateCatalogTop();
        updateCatalog();
    }

    private void updateCatalog() {
        if (viewBinding == null) {
            return;
        }
        // A null or empty list shows the no-data layout through the base class and builds no
        // adapter.
        if (courseSingleBeanList == null || courseSingleBeanList.size() == 0) {
            showNullListView(false, null, viewBinding.recyclerViewClassCatalog,
                    viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
            return;
        }
        // Visibility is restored here because an earlier empty list may have swapped the list for
        // the no-data layout.
        viewBinding.recyclerViewClassCatalog.setVisibility(View.VISIBLE);
        viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);

        CourseAdapter adapter = new CourseAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // Navigation happens only when Utils.startLogin returns true.
                if (Utils.startLogin(getActivity())) {
                    boolean isFreeClass = false;
                    // Free when the price is 0, or when the user is a VIP and the VIP price is 0.
                    // For example, price 199 and VIP price 0 is free for a VIP user but not for
                    // others.
                    if (specialBean.getPrice() == 0 || (MyApplication.getInstance().getAppUserEntity().getIsVip() == 1 && specialBean.getVipprice() == 0)) {
                        isFreeClass = true;
                    }
                    ARouter.getInstance().build("/activity/CourseDetailActivity")
                            .withString("courseId", courseSingleBeanList.get(position).getId())
                            .withString("classId", specialBean.getId())
                            .withBoolean("isFreeClass", isFreeClass)
                            .withInt("isUnlock", courseSingleBeanList.get(position).getIsUnlock())
                            .withString("typeView", "专题课程").navigation();

                }
            }
        });
        adapter.setTypeView("专题目录课程");
        adapter.setmList(courseSingleBeanList);
        viewBinding.recyclerViewClassCatalog.setAdapter(adapter);
    }

    /**
     * Like updateCatalog it returns early on a null binding; initView draws the header once the
     * view is bound.
     */
    private void updateCatalogTop() {
        if (specialBean != null && viewBinding != null) {
            viewBinding.layoutTop.title.setText(Utils.getString(specialBean.getName()));
            // The course count, hours and student count are turned into strings to fill the three
            // placeholders of the format resource.
            viewBinding.layoutTop.subtitle.setText(String.format(getString(R.string.class_subtitle_place), specialBean.getCourseNum()
                    + "", specialBean.getCourseHours() + "", specialBean.getStuNum() + ""));
            viewBinding.layoutTop.vipLayoutClass.vipPriceBig.setText(Utils.isFree(specialBean.getVipprice()));
            viewBinding.layoutTop.price.setText(Utils.getPrice(specialBean.getPrice()));
        }
    }
}
