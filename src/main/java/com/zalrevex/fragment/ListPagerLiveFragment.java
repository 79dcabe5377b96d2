/*
 * Shows one page of live items as a vertical list and routes a tapped item to its detail screen.
 * initView reads the item list and the screen label from the arguments. initData maps each
 * ListPagerDataBean to a LiveEntity for LiveAdapter, and the adapter's click callback hands the id
 * and type code to jumpToActivity. Routing matches the course page; only the labels that trigger a
 * statistic differ.
 */
package com.zalrevex.fragment;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.adapter.LiveAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.ListPagerDataBean;
import com.zalrevex.bean.LiveEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.databinding.RecyclerviewLayoutBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ListPagerLiveFragment extends BaseFragment<RecyclerviewLayoutBinding> {

    /**
     * Replaced by the argument list in initView, so it becomes null when that argument is absent;
     * initData guards against that.
     */
    private List<ListPagerDataBean> mList = new ArrayList<>();

    private String typeView;


    /**
     * Adds nothing beyond the superclass attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView() {

        if (getArguments() !=null ) {
            mList = getArguments().getParcelableArrayList("mList");
            typeView = getArguments().getString(GoodNewCouseFragment.KEY_TYPEVIEW,"");
        }
        // 1 = vertical orientation
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext(), 1, false));
    }


    @Override
    protected void initData() {
        if (viewBinding != null ) {
            // A null or empty list leaves the RecyclerView without any adapter.
            if (mList != null && mList.size() > 0) {
                LiveAdapter adapter = new LiveAdapter(getContext(), new OnClickCallBack() {
                    @Override
                    public void onClick(String id, String type) {
                        jumpToActivity(id,type);
                    }
                });
                // A fixed label, independent of the typeView taken from the arguments.
                adapter.setTypeView("课程上新");

                List<LiveEntity> list = new ArrayList<>();
                for (ListPagerDataBean dataBean : mList) {
                    // Fields are copied without any fallback for empty values. The item name
                    // becomes the subject and the live status becomes the status.
                    LiveEntity entity = new LiveEntity();

                    entity.setId(dataBean.getId());
                    entity.setSubject(dataBean.getName());
                    entity.setCoverImgUrl(dataBean.getLogoUrl());
                    entity.setTeacherName(dataBean.getTeacherName());
                    entity.setTeacherTitle(dataBean.getTeacherTitle());
                    entity.setVipPrice(dataBean.getVipPrice());
                    entity.setPrice(dataBean.getPrice());
                    entity.setStatus(dataBean.getLiveStatus());
                    entity.setType(dataBean.getType());
                    entity.setStartDate(dataBean.getStartDate());
                    entity.setYudingNumber(dataBean.getYudingNumber());
                    list.add(entity);
                }
                adapter.setmList(list);
                viewBinding.recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * 页面跳转判断
     * @param id   目标 id
     * @param type 内容类型
     */
    public void jumpToActivity(String id, String type) {
        // An empty id shows a toast and returns before recording or routing.
        if (Utils.isEmpty(id)) {
            ToastUtil.show(getContext(), getString(R.string.alert_id_null));
            return;
        }

        // Only the two live labels record a statistic; the course labels and any other value skip
        // recording but still navigate.
        if (Utils.getString(typeView).equals("首页好课上新-直播")) {//好课上新
            NetWorkUtils.requestRecordData(getContext(), "hao_ke_shang_xin");
        }else if (Utils.getString(typeView).equals("热门课程-直播")) {//热门课程（直播）
            NetWorkUtils.requestRecordData(getContext(), "re_men_ke_cheng");
        }


        // Codes 1 and 2 share the class detail route and differ only in the typeView extra. Codes
        // other than 1, 2, 3, 4 and 7 are ignored.
        if (Utils.getString(type).equals("1")) {  //专题
            ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "专题").withString("classId", id).navigation();
        } else if (Utils.getString(type).equals("2")) {  //认证教育
            ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "认证教育").withString("classId", id).navigation();
        } else if (Utils.getString(type).equals("3")) {  //课程
            ARouter.getInstance().build("/activity/CourseDetailActivity").withString("typeView", "单课").withString("courseId", id).navigation();
        } else if (Utils.getString(type).equals("4")) {  //直播
            ARouter.getInstance().build("/live/MyLiveActivity").withString("liveId", id).navigation();
        } else if (Utils.getString(type).equals("7")) {  //音频
            // Navigation happens only when Utils.startLogin returns true for this postcard.
            Postcard postcard = ARouter.getInstance().build("/activity/AudioDetailsActivity").withString("courseId", id);
            if (Utils.startLogin(getContext(),postcard)) {
                // The close event is skipped when the tapped id equals the application's current
                // audio id.
                if (!Utils.getString(id).equals(MyApplication.getInstance().getAudioId())) {
                    EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                }
                postcard.navigation();
            }
        }
    }
}
