/*
 * Splits a list of ListPagerDataBean items into pages with a fixed number of rows, shows each page
 * as a fragment in a ViewPager, and keeps a PageIndicatorView in step with the selected page. The
 * constructor only stores the views, the fragment manager, the rows per page and a layout type
 * string. setmList does the rest in one pass: it counts pages and resets the indicator, sizes the
 * pager height from dimension resources for the layout type, builds one fragment per page with
 * that page's slice in a Bundle, and finally installs an adapter and a listener that forwards the
 * selected page to the indicator.
 */
package com.zalrevex.utils;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.R;
import com.zalrevex.adapter.ClassDetailPagerAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.ListPagerDataBean;
import com.zalrevex.fragment.ListPagerCourseFragment;
import com.zalrevex.fragment.ListPagerLiveFragment;
import com.zalrevex.fragment.ListPagerUnolineCourseFragment;
import com.zalrevex.view.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * The TYPE_ strings are matched against typeLayout to choose both the pager height formula and the
 * fragment class; KEY_TYPEVIEW is the Bundle key under which that type is passed to the live and
 * course fragments.
 */
public class ViewPagerListManager {
    /**
     * 首页好课上新-课程
     */
    public static final String TYPE_COURSE = "首页好课上新-课程";
    /**
     * 热门课程-课程
     */
    public static final String TYPE_HOT_COURSE = "热门课程-课程";

    /**
     * 首页好课上新-直播
     */
    public static final String TYPE_LIVE = "首页好课上新-直播";
    /**
     * 热门课程-直播
     */
    public static final String TYPE_HOT_LIVE = "热门课程-直播";
    /**
     * 线下课程
     */
    public static final String TYPE_UNONLINE_COURSE = "首页-线下课程";
    /**
     * 传给Fragment的界面类型参数键
     */
    public static final String KEY_TYPEVIEW="界面类型";
    private final ViewPager mViewPager;
    private final PageIndicatorView pageIndicatorView;
    private final FragmentManager fragmentManager;
    private final FragmentActivity activity;
    /**
     * Rows per page; it is the divisor for the page count, so it must be positive, because zero
     * makes the modulo throw ArithmeticException.
     */
    private int countLines;//行
    private final String typeLayout;
    /**
     * Cleared and refilled on each setmList call, then handed to the new adapter.
     */
    private final List<Fragment> listFragment = new ArrayList<>();
    public ViewPagerListManager(FragmentActivity activity, FragmentManager fragmentManager, ViewPager viewPager, PageIndicatorView pageIndicatorView, int countLines,String typeLayout) {
        this.activity=activity;
        this.fragmentManager = fragmentManager;
        this.mViewPager = viewPager;
        this.pageIndicatorView = pageIndicatorView;
        this.countLines = countLines;
        this.typeLayout=typeLayout;
    }

    /**
     * mList must not be null, since its size is read straight away; each call rebuilds every page
     * and the pager height from the new data.
     */
    public void setmList(List<ListPagerDataBean> mList) {
        listFragment.clear();
        int countLines = this.countLines;
        //=======================根据每行的数据计算出有共有多少个Fragment=================================
        int count;
        // Ceiling division: 7 items with 3 rows give 7 % 3 = 1, so 7 / 3 + 1 = 3 pages; an empty
        // list gives 0 pages.
        if (mList.size() % (countLines) == 0) {
            count = mList.size() / (countLines);
        } else {
            count = mList.size() / (countLines) + 1;
        }
        // The new adapter starts on page 0, so the indicator is reset to the first dot to match.
        pageIndicatorView.initIndicator(count);
        pageIndicatorView.setSelectedPage(0);
        //=============================设置ViewPager的高度================================
        if (countLines >= mList.size()){
            // The clamp writes to a local copy, so the field keeps its value for later calls.
            countLines = mList.size();
        }
        // A type matching none of the constants leaves the pager height as it was, yet still falls
        // through to course fragments below.
        if(Utils.getString(typeLayout).equals(TYPE_COURSE) || Utils.getString(typeLayout).equals(TYPE_HOT_COURSE)){//设置课程的高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
            float itemHeight= activity.getResources().getDimension(R.dimen.px32)+activity.getResources().getDimension(R.dimen.px152);
            // The row height is cast to int before it is multiplied, and the clamped row count
            // shrinks the pager when the list is shorter than one page.
            layoutParams.height = (int) itemHeight * countLines;
            mViewPager.setLayoutParams(layoutParams);
        }else if(Utils.getString(typeLayout).equals(TYPE_LIVE) || Utils.getString(typeLayout).equals(TYPE_HOT_LIVE)){//设置直播的高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
            float screenWidth= MyApplication.getInstance().getScreenWidth();
            screenWidth=screenWidth-activity.getResources().getDimension(R.dimen.left_app)*2;
            // The image width is the screen width minus left_app on both sides, scaled by 263/696;
            // for example, a width of 1020 gives 1020 * 263 / 696 ≈ 385.4.
            float heightImg=screenWidth*263/696;
            //综合字数往上各个大小的尺寸
            float allSize=activity.getResources().getDimension(R.dimen.px20)+activity.getResources().getDimension(R.dimen.px25)+activity.getResources().getDimension(R.dimen.px36)+activity.getResources().getDimension(R.dimen.SP14)+activity.getResources().getDimension(R.dimen.px19)+activity.getResources().getDimension(R.dimen.SP12);
            float allPriceAndTagSize=activity.getResources().getDimension(R.dimen.px43)+activity.getResources().getDimension(R.dimen.px20);
            float bt=activity.getResources().getDimension(R.dimen.px30);
            // A live row is the image plus the text sizes, the price and tag sizes and the px30
            // spacing, summed and truncated before it is multiplied by the rows.
            layoutParams.height = (int) (heightImg+allSize+allPriceAndTagSize+bt)*countLines;
            mViewPager.setLayoutParams(layoutParams);
        }else if(Utils.getString(typeLayout).equals(TYPE_UNONLINE_COURSE)){//设置线下课程的高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
            float screenWidth= MyApplication.getInstance().getScreenWidth();
            screenWidth=screenWidth-activity.getResources().getDimension(R.dimen.left_app)*2;
            float width=screenWidth;//图片的宽度
            float height=width*263/696;//图片的高度，根据UI图比例
            float bootomMargin=activity.getResources().getDimension(R.dimen.px20);
            // An offline course row is only the image height plus the px20 bottom margin.
            layoutParams.height = (int) (height+bootomMargin)*countLines;
            mViewPager.setLayoutParams(layoutParams);
        }
        //====================================按每页的行数拆分数据并创建Fragment==================================
        String[] lable = new String[count];
        for (int k = 0; k < count; k++) {
            ArrayList<ListPagerDataBean> listCourse = new ArrayList<>();
            // Page k takes indices k * countLines up to k * countLines + countLines - 1, and the
            // bound check drops indices past the end: with 7 items and 3 rows, page 2 gets only
            // index 6.
            for (int i = 0; i < countLines; i++) {
                if (k * countLines + i < mList.size()) {
                    listCourse.add(mList.get(k * countLines + i));
                }
            }
            // The fragment choice mirrors the height branches; the offline fragment gets only the
            // list, without the type key.
            if(Utils.getString(typeLayout).equals(TYPE_LIVE) || Utils.getString(typeLayout).equals(TYPE_HOT_LIVE)){//直播列表页
                ListPagerLiveFragment fragment = new ListPagerLiveFragment();
                Bundle bundleParams = new Bundle();
                // The slice is passed as a parcelable list under the key "mList".
                bundleParams.putParcelableArrayList("mList", listCourse);
                bundleParams.putString(KEY_TYPEVIEW,typeLayout);
                fragment.setArguments(bundleParams);
                listFragment.add(fragment);
            }else if(Utils.getString(typeLayout).equals(TYPE_UNONLINE_COURSE)){//线下课程列表页
                ListPagerUnolineCourseFragment fragment = new ListPagerUnolineCourseFragment();
                Bundle bundleParams = new Bundle();
                bundleParams.putParcelableArrayList("mList", listCourse);
                fragment.setArguments(bundleParams);
                listFragment.add(fragment);
            }else{
                ListPagerCourseFragment fragment = new ListPagerCourseFragment();
                Bundle bundleParams = new Bundle();
                bundleParams.putParcelableArrayList("mList", listCourse);
                //传入界面类型，区分首页课程和热门课程
                bundleParams.putString(KEY_TYPEVIEW,typeLayout);
                fragment.setArguments(bundleParams);
                listFragment.add(fragment);
            }
            // The page titles are just the indices "0", "1", and so on.
            lable[k] = k + "";
        }
        //=======================为ViewPager的绑定数据=======================
        mViewPager.setOffscreenPageLimit(count);
        // A new adapter is built on every call, over the refreshed fragment list and titles.
        mViewPager.setAdapter(new ClassDetailPagerAdapter(fragmentManager, listFragment, lable));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Only the selection is used, moving the indicator dot to follow swipes; the
                // scroll callbacks are left empty.
                pageIndicatorView.setSelectedPage(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
