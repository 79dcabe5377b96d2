/*
 * Shows two sections, courses and live sessions, each filled by its own request. initView reads
 * the screen type from the arguments, and initData then sends one request with type 1 and one with
 * type 2; the screen type also picks the endpoint. Each callback either hides its section, or
 * shows it and hands the parsed list to a new ViewPagerListManager. That manager is bound to the
 * section's pager and indicator and gets a label built from the screen type and the section.
 */
package com.zalrevex.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.bean.ListPagerDataBean;
import com.zalrevex.databinding.FragmentGoodnewcourseBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.utils.ViewPagerListManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodNewCouseFragment extends BaseFragment<FragmentGoodnewcourseBinding>{


    /**
     * Argument key for the screen type; the list fragments read their own label under this same
     * key.
     */
    public static final String KEY_TYPEVIEW = "界面类型";
    public static final String TYPEVIEW_GOODNEWCOURSE = "好课上新";//首页
    public static final String TYPEVIEW_HOTCOURSE = "热门课程";//热门课程



    /**
     * Stays null when the fragment was created without arguments.
     */
    private String  typeView;

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() !=null) {
            typeView = getArguments().getString(KEY_TYPEVIEW,"");
        }
    }

    @Override
    protected void initData() {
        super.initData();


        // Both known screen types load both sections. Any other value sends no request, so neither
        // section's visibility is changed from its layout state.
        if (Utils.getString(typeView).equals(TYPEVIEW_GOODNEWCOURSE)) {
            getNewCourse(1);
            getNewCourse(2);
        }else if (Utils.getString(typeView).equals(TYPEVIEW_HOTCOURSE)){
            getNewCourse(1);
            getNewCourse(2);
        }
    }

    /**
     * 获取好课上新
     * @param type    1：课程 2：直播
     */
    private void getNewCourse(final int type ) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        String url = "";

        // Only the hot-course screen uses the hot endpoint; every other value, including an empty
        // one, falls back to the list endpoint.
        if (Utils.getString(typeView).equals(TYPEVIEW_HOTCOURSE)) {
            url = "http://api.example/app-api/course/courseupnew/hotCourse";
        }else {
            url = "http://api.example/app-api/course/courseupnew/list";
        }
        NetWorkUtils.getRequestList(getContext(), url, map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // Returns early so no view is touched once the host activity is gone or finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                // Type 1 maps to the course section and any other type to the live section, the
                // same split used in onResponse.
                if (type == 1) {
                    viewBinding.layoutCourse.setVisibility(View.GONE);
                }else {
                    viewBinding.layoutLive.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(String errorCode, String result) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                // Only the code "200" counts as success; any other code hides the section. For
                // example, type 2 with code "500" sets layoutLive to GONE.
                if (Utils.getString(errorCode).equals("200")) {
                    List<ListPagerDataBean> mlist = JSONArray.parseArray(result, ListPagerDataBean.class);
                    // A null parse result is treated as an empty list, which then hides the
                    // section just below.
                    if (mlist == null) {
                        mlist = new ArrayList<>();
                    }

                    //List数据为空
                    if (mlist.size() == 0) {
                        if (type == 1) {
                            viewBinding.layoutCourse.setVisibility(View.GONE);
                        }else {
                            viewBinding.layoutLive.setVisibility(View.GONE);
                        }
                        return;
                    }

                    if (type == 1) {//课程
                        viewBinding.layoutCourse.setVisibility(View.VISIBLE);
                        // The label passed here is one of the strings the list fragments compare
                        // their typeView against when recording a click. For example, the course
                        // section of the hot screen gets "热门课程-课程".
                        ViewPagerListManager manager = new ViewPagerListManager(getActivity(), getChildFragmentManager(), viewBinding.courseViewPager
                                ,viewBinding.courseIndicator,3
                                ,typeView.equals(TYPEVIEW_GOODNEWCOURSE) ?
                                "首页好课上新-课程": "热门课程-课程");
                        manager.setmList(mlist);
                    }else {//直播
                        viewBinding.layoutLive.setVisibility(View.VISIBLE);
                        ViewPagerListManager   manager = new ViewPagerListManager(getActivity(), getChildFragmentManager(), viewBinding.liveViewPager
                                ,viewBinding.liveIndicator,1
                                ,typeView.equals(TYPEVIEW_GOODNEWCOURSE) ?
                                "首页好课上新-直播": "热门课程-直播");
                        manager.setmList(mlist);
                    }
                } else {
                    if (type == 1) {
                        viewBinding.layoutCourse.setVisibility(View.GONE);
                    }else {
                        viewBinding.layoutLive.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
