/*
 * Drives the recruitment home screen: a banner, up to six featured-company tiles, a horizontal
 * strip of position categories and a paged vertical list of positions filtered by city, category,
 * salary, work experience and posting time. initData fetches the banner, resolves the city on a
 * worker thread (from the last known location when permission allows, otherwise a default) and
 * then asks for the list. Filter changes, city changes, pull-to-refresh and scrolling to the
 * bottom all end in requestListData, which builds its query from the shared filter fields and
 * currentPage. While isRefresh is set, a successful response also rebuilds the company tiles and
 * category strip; otherwise it only replaces or appends positions.
 */
package com.zalrevex.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalrevex.R;
import com.zalrevex.activity.BaseViewBindingActivity;
import com.zalrevex.adapter.PositionListAdapter;
import com.zalrevex.adapter.PostTypeAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.BannerRecruitBean;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.PositionPoolEntity;
import com.zalrevex.bean.RecruitFirstListVO;
import com.zalrevex.bean.RecruitPositionEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.cityselect.CityEntity;
import com.zalrevex.cityselect.CitySelectActivity;
import com.zalrevex.cityselect.JsonReadUtil;
import com.zalrevex.databinding.FragmentRecruitmentBinding;
import com.zalrevex.dialog.MyAlertDialog;
import com.zalrevex.dialog.MyListPopWindow;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.RequestPermissionCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.MyStatusBarUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘界面
 */
public class RecruitmentFragment extends BaseFragment<FragmentRecruitmentBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Fallback city, used when permission is refused, no cached location exists, geocoding fails
     * or finds no locality, and as the starting result of getModifyCityName before the bundled
     * city list is searched.
     */
    private final String CITY_DEFAULT = "北京市";
    /**
     * Request code that onActivityResult matches to recognise the answer from the city picker
     * started in onClick.
     */
    private final int REQUEST_CODE_CITY_SELECT = 0x01;
    /**
     * City sent as workPlace in every list request and handed to the city picker as its
     * preselected value; it is replaced by loadLocationData on the main thread and by the picker's
     * result.
     */
    private String mLocationCity = "北京";

    /**
     * Labels chosen in the bottom pop-up, exactly as shown in the list; an empty string means the
     * filter is not set and keeps its parameter out of the request.
     */
    private String salaryTerm = "", workExpTerm = "", workTimeTerm = "";                 //搜索条件
    /**
     * Categories from the last refresh response; the category adapter's click handler indexes into
     * this list by position, so it must stay in step with the adapter built from it.
     */
    private List<PositionPoolEntity> listClassification = new ArrayList();
    /**
     * Id of the selected category, sent as positionPoolId when non-empty; each refresh response
     * with at least one category resets it to the first one.
     */
    private String idClassification;
    /**
     * One-based number of the last requested page; the scroll listener raises it before
     * requesting, and requestListData steps it back when a later page fails or comes back empty,
     * so the next scroll asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Built once in initView and reused for every response; its footer spinner is toggled by the
     * scroll listener and by each response.
     */
    private PositionListAdapter positionListAdapter;
    /**
     * Rows currently shown. A first-page response replaces this reference with the response's list
     * and later pages append to it; the row click handler reads ids from it at click time.
     */
    private List<RecruitPositionEntity> listRecruitPositionVO = new ArrayList<>();
    /**
     * Starts true so the first successful response fills the tiles and categories; onRefresh sets
     * it again and the response handler clears it after rebuilding those sections.
     */
    private boolean isRefresh = true;
    /**
     * Featured companies behind the six tiles; tile n opens entry n−1 only when the list is long
     * enough, and a null response list is replaced by an empty one.
     */
    private List<BannerRecruitBean> companyList = new ArrayList<>();

    /**
     * Re-applies the white status bar each time the fragment is shown again after being hidden,
     * matching the colour set in initView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            MyStatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white), 0);
    }

    /**
     * Sets up sizes, adapters and listeners; no data is requested here. The loading dialog shown
     * at the end is dismissed in requestListData's onResponse.
     */
    @Override
    protected void initView() {
        super.initView();
        MyStatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white), 0);

        //注册广播
        if (!EventBus.getDefault().isRegistered(this)) {
            // The check keeps a second registration from happening if initView runs again, since
            // EventBus rejects registering the same subscriber twice; onDestroy undoes this
            // registration.
            EventBus.getDefault().register(this);
        }

        // 设置控件大小
        setlayoutParams(viewBinding.iconEnterprise1);
        setlayoutParams(viewBinding.iconEnterprise2);
        setlayoutParams(viewBinding.iconEnterprise3);
        setlayoutParams(viewBinding.iconEnterprise4);
        setlayoutParams(viewBinding.iconEnterprise5);
        setlayoutParams(viewBinding.iconEnterprise6);

        //上滑加载
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            // Fires only when the scroll offset equals the maximum, content height minus viewport
            // height, that is exactly at the bottom. Example: content 3000 px and viewport 1800 px
            // trigger at offset 1200. The inner list's nested scrolling is switched off for one
            // second, the footer spinner is shown and the next page is requested.
            if (i1 == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                viewBinding.recruitRecyclerView.setNestedScrollingEnabled(false);
                viewBinding.recruitRecyclerView.postDelayed(() -> {
                    viewBinding.recruitRecyclerView.setNestedScrollingEnabled(true);
                }, 1000);
                if (positionListAdapter != null) {
                    positionListAdapter.setProgressBarVisiable(true);
                }
                // The page is advanced before the request; the error and empty-page paths in
                // requestListData step it back so the counter matches the data actually shown.
                currentPage++;
                requestListData(currentPage);
            }
        });

        //动态设置banner宽度和高度
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewBinding.banner.getLayoutParams();
        // Banner width is 722/750 of the screen width and its height keeps a 722:271 ratio, with
        // integer division truncating. Example: a 1080 px screen gives width 1080*722/750 = 1039
        // and height 1039*271/722 = 389.
        params.width = MyApplication.getInstance().getScreenWidth() * 722 / 750;
        params.height = params.width * 271 / 722;
        viewBinding.banner.setLayoutParams(params);

        // 分类列表
        LinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Horizontal strip for categories; its adapter is created only when a refresh response
        // arrives.
        viewBinding.postRecycler.setLayoutManager(linearLayoutManager);

        // 招聘列表
        LinearLayoutManager linearLayoutManager2 = new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewBinding.recruitRecyclerView.setLayoutManager(linearLayoutManager2);
        // The row click maps the adapter position to listRecruitPositionVO and opens the position
        // detail page with that id; a row whose id is empty opens nothing.
        positionListAdapter = new PositionListAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                String id = listRecruitPositionVO.get(position).getId();
                if (!Utils.isEmpty(id)) {
                    ARouter.getInstance().build("/activity/RecruitPositionDetailsActivity").withString("idPosition", id).navigation();
                }
            }
        });
        viewBinding.recruitRecyclerView.setAdapter(positionListAdapter);

        // 添加刷新监听
        viewBinding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);

        // Every clickable view here is routed to onClick, which picks the action by view id.
        viewBinding.locationIcon.setOnClickListener(this);
        viewBinding.tvLocationCity.setOnClickListener(this);
        viewBinding.tvLookMore.setOnClickListener(this);
        viewBinding.iconEnterprise1.setOnClickListener(this);
        viewBinding.iconEnterprise2.setOnClickListener(this);
        viewBinding.iconEnterprise3.setOnClickListener(this);
        viewBinding.iconEnterprise4.setOnClickListener(this);
        viewBinding.iconEnterprise5.setOnClickListener(this);
        viewBinding.iconEnterprise6.setOnClickListener(this);
        viewBinding.recruitTermLayout.salayLayout.setOnClickListener(this);
        viewBinding.recruitTermLayout.workExperienceLayout.setOnClickListener(this);
        viewBinding.recruitTermLayout.workTimeLayout.setOnClickListener(this);
        viewBinding.searchLayout.setOnClickListener(this);

        // Shown until the first list response reaches onResponse, which dismisses it.
        showLoadingDialog();
    }

    /**
     * Sizes one company tile to a third of the screen width after subtracting the px58 dimension,
     * with a 222:146 width-to-height ratio. Example: a 1080 px screen and a 60 px dimension give
     * width (1080−60)/3 = 340 and height 340*146/222 = 223.
     */
    private void setlayoutParams(ImageView imageView) {
        int width = (int) ((MyApplication.getInstance().getScreenWidth() - getResources().getDimension(R.dimen.px58)) / 3.0f);
        int height = width * 146 / 222;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);
    }

    /**
     * 加载首页数据
     */
    @Override
    protected void initData() {
        //banner数据
        requestBannerData();

        //定位数据
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // The location flow runs only when the host is a BaseViewBindingActivity, since permission
        // checks and requests go through that class; with any other host, loadLocationData is not
        // called from here.
        if (getActivity() instanceof BaseViewBindingActivity) {
            BaseViewBindingActivity baseActivity = (BaseViewBindingActivity) getActivity();
            boolean isAllow = baseActivity.isAllowedPermission(permissions);
            // With permission already held, the device location is used at once. Otherwise an
            // explanatory dialog comes first: its negative button uses the default city, and its
            // positive button starts the system request, whose granted, denied and refused
            // outcomes each call loadLocationData.
            if (isAllow) {
                //已授权，接下来可以执行具体操作
                loadLocationData(true);
            } else {
                //未授权，需要申请
                MyAlertDialog dialog = new MyAlertDialog(getActivity(), new MyDialogCallback() {
                    @Override
                    public void onNegativeClick(MyAlertDialog dialog) {
                        super.onNegativeClick(dialog);
                        loadLocationData(false);
                    }

                    @Override
                    public void onPositiveClick(MyAlertDialog alertDialog) {
                        super.onPositiveClick(alertDialog);
                        baseActivity.requestPermissions(permissions, new RequestPermissionCallBack() {
                            @Override
                            public void granted() {
                                Utils.log("permissions_location", "granted ");
                                loadLocationData(true);
                            }

                            @Override
                            public void denied() {
                                Utils.log("permissions_location", "denied ");
                                loadLocationData(false);
                            }

                            @Override
                            public void refused() {
                                Utils.log("permissions_location", "refused ");
                                loadLocationData(false);
                            }
                        });
                    }
                });
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(getString(R.string.title_requestpermission));
                dialog.setMsg(getString(R.string.location_permission_alert));
                dialog.show();
            }
        }

        //搜索框默认内容
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean systemBasicBean) {
                // Only the first configured search parameter is used, and only when the list
                // exists, has an entry and that entry is non-empty; otherwise the search box keeps
                // its layout text.
                if (systemBasicBean != null && systemBasicBean.getZp_search_params() != null) {
                    if (systemBasicBean.getZp_search_params().size() > 0 && !Utils.isEmpty(systemBasicBean.getZp_search_params().get(0)))
                        viewBinding.searchText.setText(Utils.getString(systemBasicBean.getZp_search_params().get(0)));
                }
            }
        });
    }

    /**
     * 获取定位城市
     */
    private String requestLocationMsg() {
        // Returns a city name that is never empty. It starts from the default, returns it early
        // when there is no activity or neither location permission is held, picks the most
        // accurate cached fix among enabled providers, and reverse-geocodes it to one address.
        // Geocoding blocks, so this is called only from loadLocationData's worker thread.
        String strBack = CITY_DEFAULT;
        if (getActivity() != null) {
            LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);//精度
            criteria.setPowerRequirement(Criteria.POWER_LOW);//低耗电
            criteria.setAltitudeRequired(false);//不要求海拔
            criteria.setSpeedRequired(false);//不要求速度
            criteria.setCostAllowed(false);//不允许产生费用
            // Both permissions must be missing to return early; holding either one is enough to go
            // on.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return strBack;
            }

            // getProviders(true) lists only enabled providers, and only their cached last-known
            // fixes are read; no fresh update is requested, so a device with no cached fix ends
            // with the default city.
            List<String> providers = lm.getProviders(true);
            Location location = null;
            for (String provider : providers) {
                Location l = lm.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // A smaller getAccuracy value is a smaller error radius, so the tighter fix wins.
                // Example: a 40 m fix followed by an 8 m fix leaves the 8 m one selected.
                if (location == null || l.getAccuracy() < location.getAccuracy()) {
                    location = l;
                }
            }

            if (location != null) {
                try {
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    // Asks for at most one address at the chosen coordinates; the Geocoder throws
                    // IOException when the lookup service cannot be reached, which the catch turns
                    // into the default city.
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && addresses.size() != 0) {
                        strBack = addresses.get(0).getLocality();
                    }
                } catch (IOException e) {
                    strBack = CITY_DEFAULT;
                }
            }
        }

        //获取定位失败，使用默认城市
        if (Utils.isEmpty(strBack)) {
            strBack = CITY_DEFAULT;
        }
        return strBack;
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id to open search, the city picker, a filter pop-up,
        // the company list or a featured company.
        switch (v.getId()) {
            case R.id.searchLayout:  //搜索
                ARouter.getInstance().build("/activity/RecruitSearchActivity").navigation();
                break;
            case R.id.locationIcon:
            case R.id.tvLocationCity:  //定位城市
                // The current city goes out under the same extra key that onActivityResult reads
                // back from the picker.
                Intent intentCity = new Intent(getActivity(), CitySelectActivity.class);
                intentCity.putExtra("选中的城市", mLocationCity);
                startActivityForResult(intentCity, REQUEST_CODE_CITY_SELECT);
                break;
            case R.id.salayLayout:  //薪资
                // Salary options come from the app's system settings callback, and the pop-up
                // opens only when that list is non-empty; the type code 0 makes the choice land in
                // salaryTerm.
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean systemBasicBean) {
                        if (systemBasicBean != null && systemBasicBean.getZw_salaryRange() != null && systemBasicBean.getZw_salaryRange().size() != 0)
                            showBottomListPopWindow(systemBasicBean.getZw_salaryRange(), 0);
                    }
                });
                break;
            case R.id.workExperienceLayout:  //工作经验
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean systemBasicBean) {
                        // Same pattern for work experience, using type code 1 so the choice lands
                        // in workExpTerm.
                        if (systemBasicBean != null && systemBasicBean.getZw_workExp() != null && systemBasicBean.getZw_workExp().size() != 0)
                            showBottomListPopWindow(systemBasicBean.getZw_workExp(), 1);
                    }
                });
                break;

            case R.id.workTimeLayout:  //时间范围
                // Time-range options come from the timeRange array; requestListData compares the
                // chosen label against the same array by index, so this resource's order decides
                // which workTime value is sent.
                String[] datas = getResources().getStringArray(R.array.timeRange);
                List<String> list = new ArrayList<>(Arrays.asList(datas));
                showBottomListPopWindow(list, 2);
                break;
            case R.id.tvLookMore: //查看更多
                ARouter.getInstance().build("/cityselect/EnterpriseListActivity").navigation();
                break;
            case R.id.iconEnterprise1:
                // Tile n opens the company at index n−1, passing that entry's jumpUrl as the id;
                // the size check makes a tap do nothing when the list is shorter.
                if (companyList.size() > 0 && companyList.get(0) != null) {
                    ARouter.getInstance().build("/activity/EnterpriseActivity").withString("id", companyList.get(0).getJumpUrl()).navigation();
                }
                break;
            case R.id.iconEnterprise2:
                if (companyList.size() > 1 && companyList.get(1) != null) {
                    ARouter.getInstance().build("/activity/EnterpriseActivity").withString("id", companyList.get(1).getJumpUrl()).navigation();
                }
                break;
            case R.id.iconEnterprise3:
                if (companyList.size() > 2 && companyList.get(2) != null) {
                    ARouter.getInstance().build("/activity/EnterpriseActivity").withString("id", companyList.get(2).getJumpUrl()).navigation();
                }
                break;
            case R.id.iconEnterprise4:
                if (companyList.size() > 3 && companyList.get(3) != null) {
                    ARouter.getInstance().build("/activity/EnterpriseActivity").withString("id", companyList.get(3).getJumpUrl()).navigation();
                }
                break;
            case R.id.iconEnterprise5:
                if (companyList.size() > 4 && companyList.get(4) != null) {
                    ARouter.getInstance().build("/activity/EnterpriseActivity").withString("id", companyList.get(4).getJumpUrl()).navigation();
                }
                break;
            case R.id.iconEnterprise6:
                if (companyList.size() > 5 && companyList.get(5) != null) {
                    ARouter.getInstance().build("/activity/EnterpriseActivity").withString("id", companyList.get(5).getJumpUrl()).navigation();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK and data is applied; a cancelled pick leaves the
        // city and the list as they were.
        if (requestCode == REQUEST_CODE_CITY_SELECT && resultCode == Activity.RESULT_OK && null != data) {
            mLocationCity = data.getStringExtra("选中的城市");
            viewBinding.tvLocationCity.setText(mLocationCity);
            // A city change restarts from page 1 so the new city's list replaces the old one.
            currentPage = 1;
            requestListData(currentPage);
        }
    }

    //销毁更新ui广播
    @Override
    public void onDestroy() {
        // Releases the registration made in initView; because it happens only on destroy, events
        // still reach the fragment while it is hidden.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    // --------------------------------------- 内部功能方法 -------------------------------------------

    /**
     * 返回处理后的城市名称
     *
     * @param cityName 原始城市名称
     * @return 处理后的城市名称
     */
    private String getModifyCityName(String cityName) {
        // Turns a raw locality into a name from the bundled allcity.json list. Each entry is
        // checked in turn, and an entry whose first two characters match overwrites an earlier
        // match, so the last match wins; four fixed prefixes always map to fixed short names. With
        // no match, the raw name is returned unchanged. A null context, empty JSON or any
        // exception, including substring on a name shorter than the compared prefix, yields the
        // default city.
        String cityRight = CITY_DEFAULT;
        try {
            Context context = Objects.requireNonNull(getContext());
            String jsonData = JsonReadUtil.getJsonStr(context, "allcity.json");
            if (!Utils.isEmpty(jsonData)) {
                List<CityEntity> cityList = JSONArray.parseArray(jsonData, CityEntity.class);
                // Starts from the raw name so that, when no entry matches, the input comes back
                // unchanged. Example: input "ABC" with a list entry "AB" returns "AB".
                String matched = cityName;
                for (CityEntity cityEntity : cityList) {
                    if ("巴音".equals(cityName.substring(0, 2))) {
                        matched = "巴州";
                    } else if ("克孜".equals(cityName.substring(0, 2))) {
                        matched = "克州";
                    } else if ("张家界".equals(cityName.substring(0, 3))) {
                        matched = "张家界";
                    } else if ("张家口".equals(cityName.substring(0, 3))) {
                        matched = "张家口";
                    } else if ((cityEntity.getName().substring(0, 2)).equals(cityName.substring(0, 2))) {
                        matched = cityEntity.getName();
                    }
                }
                cityRight = matched;
            }
        } catch (Exception e) {
        }
        return cityRight;
    }


    //定位
    private void loadLocationData(boolean isLocation) {
        // Both branches pass through getModifyCityName so the displayed and requested city use the
        // list's spelling. The posted block checks that the host activity is still alive before
        // touching state, then requests the current page.
        new Thread(() -> {
            String cityName;
            if (isLocation) {
                cityName = requestLocationMsg();
            } else {
                cityName = CITY_DEFAULT;
            }
            // The lookup runs on a worker thread, and the result is applied on the main thread.
            String modifiedCity = getModifyCityName(cityName);
            viewBinding.tvLocationCity.post(() -> {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                mLocationCity = modifiedCity;

                // Logs both the raw and the adjusted city so a mismatch from the lookup can be
                // traced.
                Utils.log("MyLog NetWorkUtils", "定位城市：" + cityName + " 处理后的城市：" + mLocationCity);
                viewBinding.tvLocationCity.setText(mLocationCity);
                requestListData(currentPage);
            });
        }).start();
    }


    // -------------------------------------------------- PopWindow -----------------------------------------

    // showType ：0 薪资  1 工作经验  2 工作时间范围
    private void showBottomListPopWindow(final List<String> list, final int type) {
        // The type code picks which filter field stores the chosen label and which header cell
        // gets the selected styling: 0 salary, 1 work experience, 2 time range. Picking an entry
        // replaces the earlier choice for that filter and restarts the list from page 1 with every
        // current filter applied. The pop-up is always anchored to the salary cell.
        MyListPopWindow listPopWindow = new MyListPopWindow(getActivity(), list);
        listPopWindow.setmOnItemClickListener(position -> {
            switch (type) {
                case 0:
                    // Salary and experience labels are sent to the server as they stand, while the
                    // time label is translated into a workTime value inside requestListData.
                    salaryTerm = list.get(position);
                    viewBinding.recruitTermLayout.tvSalay.setText(salaryTerm);
                    if (getContext() != null) {
                        viewBinding.recruitTermLayout.salayLayout.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.shape6_themecolor_left));

                    }
                    viewBinding.recruitTermLayout.tvSalay.setTextColor(getContext().getResources().getColor(R.color.white));
                    if (getContext() != null) {
                        viewBinding.recruitTermLayout.tvSalay.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getContext(), R.mipmap.recruit_dropdown_selected), null);
                    }
                    break;
                case 1:
                    workExpTerm = list.get(position);
                    viewBinding.recruitTermLayout.tvWorkExperience.setText(workExpTerm);
                    viewBinding.recruitTermLayout.workExperienceLayout.setBackgroundColor(getResources().getColor(R.color.theme_text_color));
                    if (getContext() != null) {
                        viewBinding.recruitTermLayout.tvWorkExperience.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.white));
                    }
                    if (getContext() != null) {
                        viewBinding.recruitTermLayout.tvWorkExperience.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getContext(), R.mipmap.recruit_dropdown_selected), null);
                    }
                    break;
                case 2:
                    workTimeTerm = list.get(position);
                    viewBinding.recruitTermLayout.tvTime.setText(workTimeTerm);
                    if (getContext() != null) {
                        viewBinding.recruitTermLayout.workTimeLayout.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bianxian6_theme_color_right));
                        viewBinding.recruitTermLayout.tvTime.setTextColor(getContext().getResources().getColor(R.color.white));
                        viewBinding.recruitTermLayout.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getContext(), R.mipmap.recruit_dropdown_selected), null);
                    }
                    break;
            }
            // The pop-up closes before the reload starts.
            listPopWindow.dismiss();
            // Going back to page 1 makes the response replace the list instead of appending;
            // isRefresh is left unchanged, so tiles and categories stay as they are.
            currentPage = 1;
            requestListData(currentPage);
        });
        listPopWindow.showPopWindow(viewBinding.recruitTermLayout.salayLayout);
    }


    // -------------------------------------------------- 刷新事件 -----------------------------------------

    //刷新数据
    @Override
    public void onRefresh() {
        // Sets isRefresh so the coming response also rebuilds the tiles and categories; the
        // spinner is stopped once a response with code 200 has been handled.
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        isRefresh = true;
        currentPage = 1;
        requestListData(currentPage);
    }


    //招聘开通成功后隐藏开通入口
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent Event) {
        // POSTING delivers on the thread that posted the event, so this view change relies on the
        // event being posted from the main thread. Only the open-success event is handled; any
        // other type passes through the switch unchanged.
        switch (Event.typeEvent) {
            case "招聘开通成功":
                viewBinding.enterpriseFloatingDialog.setVisibility(View.GONE);
                break;

        }
    }

    // -------------------------------------------网络请求-----------------------------------------


    //请求网络数据
    private void requestListData(int page) {

        // 请求参数
        Map<String, String> map = new HashMap<>();
        // City, page number and the user's phone are always sent; category, salary, experience and
        // time are added only when set.
        map.put("workPlace", mLocationCity);
        map.put("currPage", "" + page);
        map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        if (!Utils.isEmpty(idClassification)) {
            map.put("positionPoolId", idClassification);
        }
        if (!Utils.isEmpty(salaryTerm)) {
            map.put("salaryRange", "" + salaryTerm);
        }
        if (!Utils.isEmpty(workExpTerm)) {
            map.put("workExp", "" + workExpTerm);
        }
        // The chosen time label is matched by position in the timeRange array: the first three
        // entries send workTime 3, 7 and 30 in that order, and a label that matches none of them
        // sends no workTime. Example: choosing the second entry sends workTime=7.
        String[] datas = getResources().getStringArray(R.array.timeRange);
        if (!Utils.isEmpty(workTimeTerm)) {
            if (workTimeTerm.equals(datas[0]))
                map.put("workTime", "3");
            else if (workTimeTerm.equals(datas[1]))
                map.put("workTime", "7");
            else if (workTimeTerm.equals(datas[2]))
                map.put("workTime", "30");
        }
        NetWorkUtils.getRequest(getContext(), "https://api.example/recruit-api/recruit/recruitposition/zpFirstList", map, new NetWorkCallback() {

            @Override
            public void onRequestError() {
                // A failed later page is rolled back so the next scroll asks for it again; page 1
                // stays 1. The rollback happens before the liveness check so the counter stays
                // correct even while the screen is finishing.
                if (page > 1) {
                    RecruitmentFragment.this.currentPage--;
                }
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                showNullListView(true, viewBinding.swipeRefreshLayout, viewBinding.recruitRecyclerView, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
            }

            @Override
            public void onResponse(String code, String body) {
                // The response can arrive after the host has finished, so no view is touched then.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
                // Only code "200" is parsed; any other code shows the empty-state view and leaves
                // the list data as it was.
                if (Utils.getString(code).equals("200")) {
                    RecruitFirstListVO recruitFirstListVO = JSONObject.parseObject(body, RecruitFirstListVO.class);

                    // 是否刷新
                    if (isRefresh) {
                        // 添加开通展示
                        if (Utils.getString(recruitFirstListVO.getIsRecruit()).equalsIgnoreCase("true") && Utils.getString(recruitFirstListVO.getIsWsCompanyInfo()).equalsIgnoreCase("true")) {
                            viewBinding.enterpriseFloatingDialog.setVisibility(View.GONE);
                        } else {
                            viewBinding.enterpriseFloatingDialog.setVisibility(View.VISIBLE);
                            onClickOpenRecruit(Utils.getString(recruitFirstListVO.getIsRecruit()).equalsIgnoreCase("true"));
                        }

                        // 招聘监控企业 companyList
                        companyList = recruitFirstListVO.getBannerInfoEntityList();
                        // A missing list becomes empty so the size checks below and in onClick
                        // stay valid. Tile i is shown with its image when more than i companies
                        // exist. Example: four companies show tiles 1–4 and hide 5 and 6.
                        if (companyList == null) {
                            companyList = new ArrayList<>();
                        }
                        if (companyList.size() > 0) {
                            viewBinding.iconEnterprise1.setVisibility(View.VISIBLE);
                            GlideLoadUtils.loadPlaceHolder(getContext(), companyList.get(0).getImgUrl(), viewBinding.iconEnterprise1, R.mipmap.recruit_enterprise_bg2);

                        } else {
                            viewBinding.iconEnterprise1.setVisibility(View.GONE);
                        }
                        if (companyList.size() > 1) {
                            viewBinding.iconEnterprise2.setVisibility(View.VISIBLE);
                            GlideLoadUtils.loadPlaceHolder(getContext(), companyList.get(1).getImgUrl(), viewBinding.iconEnterprise2, R.mipmap.recruit_enterprise_bg2);

                        } else {
                            viewBinding.iconEnterprise2.setVisibility(View.GONE);
                        }
                        if (companyList.size() > 2) {
                            viewBinding.iconEnterprise3.setVisibility(View.VISIBLE);
                            GlideLoadUtils.loadPlaceHolder(getContext(), companyList.get(2).getImgUrl(), viewBinding.iconEnterprise3, R.mipmap.recruit_enterprise_bg2);

                        } else {
                            viewBinding.iconEnterprise3.setVisibility(View.GONE);
                        }
                        if (companyList.size() > 3) {
                            viewBinding.iconEnterprise4.setVisibility(View.VISIBLE);
                            GlideLoadUtils.loadPlaceHolder(getContext(), companyList.get(3).getImgUrl(), viewBinding.iconEnterprise4, R.mipmap.recruit_enterprise_bg2);

                        } else {
                            viewBinding.iconEnterprise4.setVisibility(View.GONE);
                        }
                        if (companyList.size() > 4) {
                            viewBinding.iconEnterprise5.setVisibility(View.VISIBLE);
                            GlideLoadUtils.loadPlaceHolder(getContext(), companyList.get(4).getImgUrl(), viewBinding.iconEnterprise5, R.mipmap.recruit_enterprise_bg2);

                        } else {
                            viewBinding.iconEnterprise5.setVisibility(View.GONE);
                        }
                        if (companyList.size() > 5) {
                            viewBinding.iconEnterprise6.setVisibility(View.VISIBLE);
                            GlideLoadUtils.loadPlaceHolder(getContext(), companyList.get(5).getImgUrl(), viewBinding.iconEnterprise6, R.mipmap.recruit_enterprise_bg2);
                        } else {
                            viewBinding.iconEnterprise6.setVisibility(View.GONE);
                        }

                        // 职位分类
                        listClassification = recruitFirstListVO.getPositionList();
                        if (listClassification == null) {
                            listClassification = new ArrayList<>();
                        }
                        if (listClassification.size() > 0) {
                            idClassification = listClassification.get(0).getId();
                        }
                        PostTypeAdapter recruitAdapter = new PostTypeAdapter(getContext(), listClassification, (int position) -> {
                            // Tapping the category that is already selected does nothing; any
                            // other category becomes the filter, empties the list and requests
                            // page 1.
                            if (idClassification.equals(listClassification.get(position).getId())) {
                                return;
                            }
                            idClassification = listClassification.get(position).getId();
                            currentPage = 1;
                            listRecruitPositionVO.clear();
                            requestListData(currentPage);
                        });
                        viewBinding.postRecycler.setAdapter(recruitAdapter);
                        // Cleared so later pages, filter changes and category changes leave the
                        // tiles and categories alone until the next pull-to-refresh.
                        isRefresh = false;
                    }
                    List<RecruitPositionEntity> moreData = recruitFirstListVO.getRecruitPositionVO();
                    if (moreData == null) {
                        moreData = new ArrayList<>();
                    }
                    // A page with 15 or more rows keeps the footer spinner visible; a shorter page
                    // hides it.
                    positionListAdapter.setProgressBarVisiable(moreData.size() >= 15);
                    // On page 1 the list reference is replaced. An empty first page shows the
                    // empty-state view, and when no salary, experience or time filter is set its
                    // text becomes the message for a city with no positions. Later pages append,
                    // and an empty later page steps currentPage back so the same page is retried
                    // on the next scroll.
                    if (page == 1) {
                        listRecruitPositionVO = moreData;
                        if (moreData.size() == 0) {
                            showNullListView(false, viewBinding.swipeRefreshLayout, viewBinding.recruitRecyclerView, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                            if (Utils.isEmpty(workTimeTerm) && Utils.isEmpty(salaryTerm) && Utils.isEmpty(workExpTerm)) {
                                viewBinding.layoutNoData.tvNodata.setText(getString(R.string.null_recruit_city));
                            }
                        } else {
                            viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                            viewBinding.recruitRecyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        listRecruitPositionVO.addAll(moreData);
                        if (moreData.size() == 0) {
                            RecruitmentFragment.this.currentPage--;
                        }
                    }
                    // The adapter gets the current reference each time, because page 1 swaps the
                    // list object, and then the whole list is redrawn.
                    positionListAdapter.setList(listRecruitPositionVO);
                    positionListAdapter.notifyDataSetChanged();

                    //刷新状态
                    viewBinding.swipeRefreshLayout.setRefreshing(false);
                } else {
                    showNullListView(false, viewBinding.swipeRefreshLayout, viewBinding.recruitRecyclerView, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                }
            }
        });
    }


    //开通监控企业方法
    private void onClickOpenRecruit(boolean isOpenOrModify) {
        // The listener is set again on each refresh that shows the entry, so it always follows the
        // latest isRecruit: false opens the recruitment-opening page, true opens the company edit
        // page.
        viewBinding.enterpriseFloatingDialog.setOnClickListener(view -> {
            if (!isOpenOrModify) {
                ARouter.getInstance().build("/activity/RecruitOpenActivity").navigation();
            } else {
                ARouter.getInstance().build("/activity/CompanyModifyActivity").navigation();
            }

        });
    }


    //请求banner数据
    private void requestBannerData() {
        // 请求参数
        Map<String, String> map = new HashMap<>();
        // Banners are requested for the zp_first_top position. Only onResponse is overridden here,
        // and the body is parsed straight into a JSON array of banners; an empty body leaves the
        // banner unset.
        map.put("showPosition", "zp_first_top");
        NetWorkUtils.getRequest(getContext(), "https://api.example/recruit-api/recruit/gfbannerinfo/list", map,
                new NetWorkCallback() {
                    @Override
                    public void onResponse(String code, String body) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (Utils.isEmpty(body)) {
                            return;
                        }
                        List<BannerRecruitBean> dataList = JSONArray.parseArray(body, BannerRecruitBean.class);
                        // Each page loads its image through Glide with 30-pixel rounded corners,
                        // tied to the holder's view so the request follows that view's lifecycle.
                        BannerImageAdapter<BannerRecruitBean> bannerImageAdapter = new BannerImageAdapter<BannerRecruitBean>(dataList) {
                            @Override
                            public void onBindView(BannerImageHolder holder, BannerRecruitBean data, int position, int size) {
                                //图片加载自己实现
                                if (getContext() != null) {
                                    Glide.with(holder.itemView)
                                            .load(data.getImgUrl())
                                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                            .into(holder.imageView);
                                }

                            }
                        }; //添加适配器和集合
                        // setAdapter returns the banner, which allows the chained calls; the
                        // lifecycle observer ties the banner to the host activity's lifecycle.
                        viewBinding.banner.setAdapter(bannerImageAdapter)
                                .addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                                .setIndicator(new CircleIndicator(getContext()));//添加指示器
                        // The banner's type string picks the destination and jumpUrl carries the
                        // target id or URL. Types 1, 8 and 9 require login first through
                        // Utils.startLogin, and a type outside 1 to 9 does nothing.
                        viewBinding.banner.setOnBannerListener((data, position) -> {
                            if (data == null) {
                                return;
                            }
                            if (data instanceof BannerRecruitBean) {
                                BannerRecruitBean temp = (BannerRecruitBean) data;

                                if (Utils.getString(temp.getType()).equals("1")) {    //职位详情
                                    boolean isLogin = Utils.startLogin(getActivity());
                                    if (isLogin) {
                                        ARouter.getInstance().build("/activity/RecruitPositionDetailsActivity").withString("idPosition", temp.getJumpUrl()).navigation();
                                    }
                                } else if (Utils.getString(temp.getType()).equals("2")) {    //公司详情
                                    ARouter.getInstance().build("/activity/EnterpriseActivity").withString("id", temp.getJumpUrl()).navigation();

                                } else if (Utils.getString(temp.getType()).equals("3")) {     //跳转h5
                                    ARouter.getInstance().build("/activity/WebViewActivity").withString("url", temp.getJumpUrl()).navigation();
                                } else if (Utils.getString(temp.getType()).equals("4")) {     //跳转专题
                                    ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "专题").withString("classId", temp.getJumpUrl()).navigation();

                                } else if (Utils.getString(temp.getType()).equals("5")) {     //跳转模块
                                    ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "认证教育").withString("classId", temp.getJumpUrl()).navigation();
                                } else if (Utils.getString(temp.getType()).equals("6")) {     //跳转单课
                                    ARouter.getInstance().build("/activity/CourseDetailActivity").withString("typeView", "单课").withString("courseId", temp.getJumpUrl()).navigation();
                                } else if (Utils.getString(temp.getType()).equals("7")) {     //跳转直播间
                                    ARouter.getInstance().build("/live/MyLiveActivity").withString("liveId", temp.getJumpUrl()).navigation();

                                } else if (Utils.getString(temp.getType()).equals("8")) {     //跳转音频详情activity
                                    Postcard postcard = ARouter.getInstance().build("/activity/AudioDetailsActivity").withString("courseId", temp.getJumpUrl());
                                    boolean isLogin = Utils.startLogin(getActivity(), postcard);
                                    if (isLogin) {
                                        // Opening a different audio course than the one recorded
                                        // in the application posts a close event for the current
                                        // audio screen before navigating; reopening the same
                                        // course skips that event.
                                        if (!Utils.getString(temp.getJumpUrl()).equals(MyApplication.getInstance().getAudioId()))
                                            EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                                        postcard.navigation();
                                    }
                                } else if (Utils.getString(temp.getType()).equals("9")) {     //跳转会员

                                    Postcard postcard = ARouter.getInstance().build("/activity/VipDetailsActivity");
                                    boolean isLogin = Utils.startLogin(getContext());
                                    if (isLogin) {
                                        postcard.navigation();
                                    }
                                }
                            }
                        });


                    }
                });
    }


}
