/*
 * Builds a tabbed pager for one category passed as a Parcelable argument. Each child category
 * becomes a CourseFragment in the default find-course mode, or an AudioFragment in any other mode,
 * keyed by the child's id, with the child's name as its tab title. The fragment list and the
 * titles are built in parallel and passed to ClassDetailPagerAdapter, and the TabLayout is then
 * linked to the ViewPager.
 */
package com.zalrevex.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalrevex.adapter.ClassDetailPagerAdapter;
import com.zalrevex.bean.BaseClassifyEntity;
import com.zalrevex.databinding.FragmentCourseListBinding;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FindCourseListFragment extends BaseFragment<FragmentCourseListBinding> {

    public static final String KEY_COURSEDATA = "数据";
    public static final String KEY_TYPEVIEW = "界面类型";
    public static final String TYPEVIEW_FINDCOURSE = "找课";

    /**
     * Stays in find-course mode when the caller passes no type.
     */
    private String typeCourse = TYPEVIEW_FINDCOURSE;

    /**
     * 课程分类实体类
     */
    private BaseClassifyEntity courseClassifyBean;

    /**
     * 存放fragment
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView() {
        if(getArguments() != null) {
            typeCourse = getArguments().getString(KEY_TYPEVIEW, TYPEVIEW_FINDCOURSE);
            courseClassifyBean = getArguments().getParcelable(KEY_COURSEDATA);
        }
        // Without category data nothing is built and the pager gets no adapter.
        if(courseClassifyBean == null) {
            return;
        }
        // Sized to the child count so titles[i] labels fragmentList index i.
        String [] titles = new String[courseClassifyBean.getChildrenList().size()];
        for(int i = 0; i < courseClassifyBean.getChildrenList().size(); i ++) {
            BaseClassifyEntity entity = courseClassifyBean.getChildrenList().get(i);
            // Any type value other than the find-course one selects audio fragments.
            if(Utils.getString(typeCourse).equals(TYPEVIEW_FINDCOURSE)) {
                CourseFragment courseFragment = new CourseFragment();
                Bundle bundle = new Bundle();
                bundle.putString("课程id", entity.getId());
                courseFragment.setArguments(bundle);
                fragmentList.add(courseFragment);
            } else {
                AudioFragment audioFragment = new AudioFragment();
                Bundle bundle = new Bundle();
                bundle.putString("classifyId", entity.getId());
                audioFragment.setArguments(bundle);
                fragmentList.add(audioFragment);
            }
            titles[i] = entity.getName();
        }
        viewBinding.viewPagerCourseClassify.setAdapter(new ClassDetailPagerAdapter(getChildFragmentManager(), fragmentList, titles));
        // setupWithViewPager creates the tabs from the adapter's page titles.
        viewBinding.tabLayoutCourseClassify.setupWithViewPager(viewBinding.viewPagerCourseClassify);
    }

}
