/*
 * Builds the live-streaming home tab: a search bar, a top banner, a grid of live categories and a
 * two-page pager of LiveChildFragment instances. initView sets up the static parts and the pager
 * once. initData then starts two independent list requests and a system-settings lookup, and their
 * callbacks fill the category grid, the banner and the search box text. Each network callback
 * checks that the host activity still exists before touching viewBinding. Taps on banner items or
 * categories become ARouter navigations chosen by the item's type or id.
 */
package com.zalrevex.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.ClassDetailPagerAdapter;
import com.zalrevex.adapter.ClassifyFirstpageAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.BannerRecruitBean;
import com.zalrevex.bean.ClassifyEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.FragmentFirstpageLiveBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.MyStatusBarUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles View.OnClickListener clicks for the search layout and the banner view. Taps on
 * individual banner items and category cells go through their own listeners, set once the data
 * arrives.
 */
public class FirstPageLiveFragment extends BaseFragment<FragmentFirstpageLiveBinding> implements View.OnClickListener {

    /**
     * Child pages for the pager in tab order. They are handed to ClassDetailPagerAdapter together
     * with the titles from R.array.liveClassify.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // initView sets the status bar colour only once, so this puts the white colour back each
        // time the fragment is shown again after being hidden.
        if (!hidden) {
            MyStatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white), 0);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        MyStatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white), 0);
        // With the back icon gone, the search layout gets the left_app margin. The banner below
        // uses the same dimension as its side inset.
        viewBinding.includeLayout.iconBackLive.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewBinding.includeLayout.searchLayout.getLayoutParams();
        params.leftMargin = (int) getResources().getDimension(R.dimen.left_app);
        viewBinding.includeLayout.searchLayout.setLayoutParams(params);

        // The two LiveChildFragment pages use the same argument key and differ only in the string
        // stored under it, which is what lets one fragment class serve both tabs.
        LiveChildFragment fragment = new LiveChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("界面类型", "进行中");
        fragment.setArguments(bundle);
        fragmentList.add(fragment);

        LiveChildFragment fragment2 = new LiveChildFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("界面类型", "历史直播");
        fragment2.setArguments(bundle2);
        fragmentList.add(fragment2);

        String[] mContents = getResources().getStringArray(R.array.liveClassify);
        viewBinding.viewPagerLive.setAdapter(new ClassDetailPagerAdapter(getChildFragmentManager(), fragmentList, mContents));
        // setupWithViewPager comes after setAdapter so the tab layout can build one tab per page
        // from the adapter's titles.
        viewBinding.tabLayoutLive.setupWithViewPager(viewBinding.viewPagerLive);

        viewBinding.includeLayout.searchLayout.setOnClickListener(this);
        // onClick acts only on the search layout id. Taps on banner items are handled by the
        // listener installed in requestBannerData.
        viewBinding.banner.setOnClickListener(this);

        // The banner width is the screen width minus left_app on both sides, and the height keeps
        // a 697:264 ratio. Multiplying before dividing keeps integer precision: for example, a
        // 1000 px width gives 264000 / 697 = 378 px.
        int bannerWidth = (int) (MyApplication.getInstance().getScreenWidth() - 2*getResources().getDimension(R.dimen.left_app));
        ConstraintLayout.LayoutParams bannerParams = (ConstraintLayout.LayoutParams) viewBinding.banner.getLayoutParams();
        bannerParams.height = bannerWidth * 264 / 697;
        viewBinding.banner.setLayoutParams(bannerParams);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests start back to back. Each callback updates only its own views, so neither
        // depends on the other finishing first.
        getLiveClassify();
        requestBannerData();
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean systemBasicBean) {
                // The search box text comes from the first zb_search_params entry. If the bean,
                // the list or that first entry is null or empty, the box keeps whatever text it
                // already had.
                if(systemBasicBean==null ||
                        systemBasicBean.getZb_search_params()==null ||
                        systemBasicBean.getZb_search_params().size()<=0 ||
                        Utils.isEmpty(systemBasicBean.getZb_search_params().get(0))){
                    return;
                }
                viewBinding.includeLayout.etSearch.setText(Utils.getString(systemBasicBean.getZb_search_params().get(0)));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.searchLayout){
            ARouter.getInstance()
                    .build("/activity/SearchActivity")
                    .withString("typeView", "直播搜索")
                    .navigation();
        }
    }

    /**
     * Fetches banner items for the zb_first_top position and binds them to the banner. A non-200
     * code leaves the banner as it was, while a null or empty list hides it.
     */
    private void requestBannerData(){
        Map<String,String> bannerMap = new HashMap<>();
        bannerMap.put("showPosition", "zb_first_top");
        NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/recruit/gfbannerinfo/list", bannerMap, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String data) {
                // The response can arrive after the screen has gone away, so UI work is skipped
                // once the host activity is null or finishing.
                if(getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                if(!Utils.getString(code).equals("200")){
                    return;
                }
                List<BannerRecruitBean> bannerRecruitList = JSONArray.parseArray(data,BannerRecruitBean.class);
                if(bannerRecruitList==null || bannerRecruitList.size()==0){
                    viewBinding.banner.setVisibility(View.GONE);
                    return;
                }
                viewBinding.banner.setVisibility(View.VISIBLE);
                // Each item's imgUrl is loaded through GlideLoadUtils into the holder's image
                // view. The lifecycle observer ties the banner to the activity's lifecycle, and a
                // circle indicator marks the current page.
                viewBinding.banner.setAdapter(new BannerImageAdapter<BannerRecruitBean>(bannerRecruitList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerRecruitBean data, int position, int size) {
                        //图片加载自己实现
                        GlideLoadUtils.load(FirstPageLiveFragment.this.getContext(), data.getImgUrl(), holder.imageView, "列表占位图");
                    }
                }).addBannerLifecycleObserver(getActivity()).setIndicator(new CircleIndicator(getContext()));

                // Each banner tap is routed by the item's type string, with jumpUrl passed on as
                // the target id or URL. Items whose type is outside 1 to 9 do nothing when tapped.
                viewBinding.banner.setOnBannerListener((bannerItem, position) -> {
                    if(bannerItem==null){
                        return;
                    }
                    if(!(bannerItem instanceof BannerRecruitBean)){
                        return;
                    }
                    BannerRecruitBean recruitBean = (BannerRecruitBean) bannerItem;
                    // An empty jumpUrl stops every type here, including type 9, whose route does
                    // not use it.
                    if(Utils.isEmpty(recruitBean.getJumpUrl())){
                        return;
                    }
                    if(Utils.getString(recruitBean.getType()).equals("1")){
                        // Type 1 needs a logged-in user. When Utils.startLogin returns false, the
                        // tap ends without navigating.
                        if(!Utils.startLogin(getActivity())){
                            return;
                        }
                        ARouter.getInstance()
                                .build("/activity/RecruitPositionDetailsActivity")
                                .withString("idPosition", recruitBean.getJumpUrl())
                                .navigation();
                    }else if(Utils.getString(recruitBean.getType()).equals("2")){
                        ARouter.getInstance()
                                .build("/activity/EnterpriseActivity")
                                .withString("id", recruitBean.getJumpUrl())
                                .navigation();
                    }else if(Utils.getString(recruitBean.getType()).equals("3")){
                        ARouter.getInstance()
                                .build("/activity/WebViewActivity")
                                .withString("url",recruitBean.getJumpUrl())
                                .navigation();
                    }else if(Utils.getString(recruitBean.getType()).equals("4")){
                        ARouter.getInstance()
                                .build("/activity/ClassDetailsActivity")
                                .withString("typeView","专题")
                                .withString("classId", recruitBean.getJumpUrl())
                                .navigation();
                    }else if(Utils.getString(recruitBean.getType()).equals("5")){
                        ARouter.getInstance()
                                .build("/activity/ClassDetailsActivity")
                                .withString("typeView","认证教育")
                                .withString("classId", recruitBean.getJumpUrl())
                                .navigation();
                    }else if(Utils.getString(recruitBean.getType()).equals("6")){
                        ARouter.getInstance()
                                .build("/activity/CourseDetailActivity")
                                .withString("typeView","单课")
                                .withString("courseId", recruitBean.getJumpUrl())
                                .navigation();
                    }else if(Utils.getString(recruitBean.getType()).equals("7")){
                        ARouter.getInstance()
                                .build("/live/MyLiveActivity")
                                .withString("liveId", recruitBean.getJumpUrl())
                                .navigation();
                    }else if(Utils.getString(recruitBean.getType()).equals("8")){
                        Postcard card = ARouter.getInstance()
                                .build("/activity/AudioDetailsActivity")
                                .withString("courseId", recruitBean.getJumpUrl());
                        // Type 8 hands its prepared Postcard to startLogin and navigates only when
                        // that call returns true.
                        if(!Utils.startLogin(getActivity(), card)){
                            return;
                        }
                        // If the tapped course differs from the application's current audio id, a
                        // MenegerEvent is posted on the default EventBus before navigating. When
                        // the ids match, no event is posted.
                        if(!Utils.getString(recruitBean.getJumpUrl())
                                .equals(MyApplication.getInstance().getAudioId())) {
                            EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                        }
                        card.navigation();
                    }else if(Utils.getString(recruitBean.getType()).equals("9")){
                        Postcard card = ARouter.getInstance()
                                .build("/activity/VipDetailsActivity");
                        // The Postcard is built before the login check, but navigation happens
                        // only when startLogin with the context returns true.
                        if(!Utils.startLogin(getContext())){
                            return;
                        }
                        card.navigation();
                    }
                });
            }
        });
    }

    /**
     * Fetches live categories of type 1 and shows them in recyclerViewClassify, picking the grid
     * shape from the item count. A null or empty list hides the whole category section, and a
     * non-200 code leaves it untouched.
     */
    private void getLiveClassify(){
        Map<String,String> classifyMap = new HashMap<>();
        classifyMap.put("type", "1");
        NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/broadcast/broadcastcategory/list", classifyMap, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String data) {
                if(getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                if(!Utils.getString(code).equals("200")){
                    return;
                }
                List<ClassifyEntity> classifyEntityList = JSONArray.parseArray(data, ClassifyEntity.class);
                if (classifyEntityList == null){
                    classifyEntityList = new ArrayList<>();
                }
                if(classifyEntityList.size() == 0){
                    viewBinding.layoutClassifyHP.setVisibility(View.GONE);
                }else {
                    viewBinding.layoutClassifyHP.setVisibility(View.VISIBLE);
                    // Up to four items fill one row with a column each (3 items give 3 columns).
                    // Five to eight items use four columns over two rows (6 items give 4 + 2).
                    // More than eight switch to two horizontal rows that scroll sideways (10 items
                    // give 5 columns), the only case with nested scrolling left on.
                    if(classifyEntityList.size() <= 4){
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), classifyEntityList.size());
                        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        viewBinding.recyclerViewClassify.setLayoutManager(gridLayoutManager);
                        viewBinding.recyclerViewClassify.setNestedScrollingEnabled(false);
                    }else if(classifyEntityList.size() <= 8){
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
                        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        viewBinding.recyclerViewClassify.setLayoutManager(gridLayoutManager);
                        viewBinding.recyclerViewClassify.setNestedScrollingEnabled(false);
                    }else {
                        viewBinding.layoutClassifyHP.setVisibility(View.VISIBLE);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        viewBinding.recyclerViewClassify.setLayoutManager(gridLayoutManager);
                        viewBinding.recyclerViewClassify.setNestedScrollingEnabled(true);
                    }
                    // classifyEntityList is reassigned above, so it is not effectively final. This
                    // copy lets the anonymous click callback capture it.
                    List<ClassifyEntity> finalClassifyEntityList = classifyEntityList;
                    ClassifyFirstpageAdapter classifyFirstpageAdapter = new ClassifyFirstpageAdapter(getContext(), new OnClickCallBack() {
                        @Override
                        public void onClick(int index) {
                            // index is looked up in the same list object that setmList receives
                            // below, so a cell's position maps straight to its entity.
                            ClassifyEntity entity = finalClassifyEntityList.get(index);
                            if(entity==null){
                                return;
                            }
                            ARouter.getInstance()
                                    .build("/activity/LiveListActivity")
                                    .withString("classifyId", entity.getId())
                                    .navigation();
                        }
                    });
                    classifyFirstpageAdapter.setmList(classifyEntityList);
                    viewBinding.recyclerViewClassify.setAdapter(classifyFirstpageAdapter);
                }
            }
        });
    }


}
