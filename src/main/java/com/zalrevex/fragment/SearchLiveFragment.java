/*
 * Shows live search results as two LiveChildFragment pages that differ only in their screen-type
 * argument, titled from the searchLiveClassify array, in a ViewPager bound to a TabLayout. The
 * search text goes into each page's arguments at build time, and setSearchContent forwards it to
 * pages that already exist.
 */
package com.zalrevex.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalrevex.R;
import com.zalrevex.adapter.ClassDetailPagerAdapter;
import com.zalrevex.databinding.FragmentSearchliveBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchLiveFragment extends BaseFragment<FragmentSearchliveBinding> {
    private List<Fragment> fragmentList = new ArrayList<>();
    private String searchContent;

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        // The list is created with the field, so the size check only skips the loop when initView
        // has not yet built the pages.
        if(fragmentList != null
                && fragmentList.size() != 0){
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof LiveChildFragment) {
                    ((LiveChildFragment)fragment).setSearchContent(searchContent);
                }
            }
        }
    }




    @Override
    protected void initView() {
        super.initView();
        viewBinding.layoutSearchLive.setBackgroundColor(getResources().getColor(R.color.color_f4));

        LiveChildFragment fragment2 = new LiveChildFragment();

        Bundle bundle2 = new Bundle();
        bundle2.putString("界面类型", "历史直播");
        // Null here unless setSearchContent ran before initView.
        bundle2.putString("直播搜索内容", searchContent);
        fragment2.setArguments(bundle2);

        fragmentList.add(fragment2);

        LiveChildFragment fragment3 = new LiveChildFragment();

        Bundle bundle3 = new Bundle();
        bundle3.putString("界面类型", "进行中");
        bundle3.putString("直播搜索内容", searchContent);
        fragment3.setArguments(bundle3);

        fragmentList.add(fragment3);

        // Titles are matched to pages by position, so the order of the two adds above must follow
        // the order of this array.
        String[] finalScoreBottom = getResources().getStringArray(R.array.searchLiveClassify);

        viewBinding.viewPagerLive.setAdapter(new ClassDetailPagerAdapter(getChildFragmentManager(),
                fragmentList,finalScoreBottom));
        // 1 将TabLayout与ViewPager绑定
        viewBinding.tabLayoutLive.setupWithViewPager(viewBinding.viewPagerLive);
    }// end method

    @Override
    protected void initData() {
        super.initData();
    }


}
