/*
 * Shows one page of course items as a vertical list and routes a tapped item to its detail screen.
 * initView takes the item list and the screen label from the arguments. initData converts each
 * ListPagerDataBean into a CourseSingleBean for CourseAdapter, and the adapter's click callback
 * passes the item id and type code to jumpToActivity. That method records a statistic for the two
 * course labels, then chooses a route by the type code.
 */
package com.zalrevex.fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.adapter.CourseAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.CourseSingleBean;
import com.zalrevex.bean.ListPagerDataBean;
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

public class ListPagerCourseFragment extends BaseFragment<RecyclerviewLayoutBinding> {

    /**
     * Replaced by the argument list in initView, so it becomes null when that argument is absent;
     * initData checks for this.
     */
    private List<ListPagerDataBean> mList = new ArrayList<>();

    private String typeView;


    @Override
    protected void initView() {
        if (getArguments() !=null ){
            mList = getArguments().getParcelableArrayList("mList");
            typeView = getArguments().getString(GoodNewCouseFragment.KEY_TYPEVIEW,"");
        }
        // 1 = vertical orientation
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext(), 1, false));
    }


    @Override
    protected void initData() {
        if (viewBinding != null) {
            // A null or empty list leaves the RecyclerView without any adapter.
            if (mList != null && mList.size() > 0) {
                CourseAdapter adapter = new CourseAdapter(getContext(), new OnClickCallBack() {
                    @Override
                    public void onClick(String id, String type) {
                        jumpToActivity(id,type);
                    }
                });
                // The adapter always gets this fixed label, not the typeView read from the
                // arguments.
                adapter.setTypeView("首页/课程上新");

                List<CourseSingleBean> list = new ArrayList<>();

                for (ListPagerDataBean dataBean : mList) {
                    CourseSingleBean singleBean = new CourseSingleBean();
                    singleBean.setId(dataBean.getId());
                    singleBean.setName(dataBean.getName());
                    singleBean.setType(dataBean.getType());
                    singleBean.setLogoUrl(dataBean.getLogoUrl());
                    // A non-empty subtitle wins. Otherwise the teacher name and title are joined
                    // by Utils.getSubtitle with the separator resource when both exist, and the
                    // name alone is used when only it exists. No subtitle is set when the name is
                    // empty. For example, an empty subtitle with name "A" and an empty title gives
                    // the subtitle "A".
                    if (Utils.isEmpty(dataBean.getSubtitle())) {
                        if (!Utils.isEmpty(dataBean.getTeacherName()) && !Utils.isEmpty(dataBean.getTeacherTitle())) {
                            singleBean.setSubtitle(Utils.getSubtitle(getString(R.string.placeholder_shuxian), dataBean.getTeacherName(), dataBean.getTeacherTitle()));
                        } else if (!Utils.isEmpty(dataBean.getTeacherName())) {
                            singleBean.setSubtitle(dataBean.getTeacherName());
                        }
                    } else {
                        singleBean.setSubtitle(dataBean.getSubtitle());
                    }
                    singleBean.setVipprice(dataBean.getVipPrice());
                    singleBean.setPrice(dataBean.getPrice());
                    singleBean.setStuNum(dataBean.getStuNum());
                    list.add(singleBean);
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
        // An empty id shows a toast and stops before any statistic is recorded or any route is
        // taken.
        if (Utils.isEmpty(id)) {
            ToastUtil.show(getContext(), getString(R.string.alert_id_null));
            return;
        }

        // Only the two course labels record a statistic. Any other label, including the live ones,
        // skips recording but still navigates.
        if (Utils.getString(typeView).equals("首页好课上新-课程")) {//好课上新
            NetWorkUtils.requestRecordData(getContext(), "hao_ke_shang_xin");
        }else if (Utils.getString(typeView).equals("热门课程-课程")) {//热门课程（课程）
            NetWorkUtils.requestRecordData(getContext(), "re_men_ke_cheng");
        }

        // Types 1 and 2 open the same class detail route and differ only in the typeView extra.
        // Any code other than 1, 2, 3, 4 or 7 does nothing here.
        if (Utils.getString(type).equals("1")) {  //专题
            ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "专题").withString("classId", id).navigation();
        } else if (Utils.getString(type).equals("2")) {  //认证教育
            ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "认证教育").withString("classId", id).navigation();
        } else if (Utils.getString(type).equals("3")) {  //课程
            ARouter.getInstance().build("/activity/CourseDetailActivity").withString("typeView", "单课").withString("courseId", id).navigation();
        } else if (Utils.getString(type).equals("4")) {  //直播
            ARouter.getInstance().build("/live/MyLiveActivity").withString("liveId", id).navigation();
        } else if (Utils.getString(type).equals("7")) {  //音频
            // The audio route goes through Utils.startLogin and navigates only when that call
            // returns true.
            Postcard postcard = ARouter.getInstance().build("/activity/AudioDetailsActivity").withString("courseId", id);
            if (Utils.startLogin(getContext(),postcard)) {
                // The close event is posted only when the tapped id differs from the application's
                // current audio id, so reopening the same audio skips it.
                if (!Utils.getString(id).equals(MyApplication.getInstance().getAudioId())) {
                    EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                }
                postcard.navigation();
            }
        }
    }
}
