/*
 * Builds a tabbed search screen with one SearchAllFragment page for each entry of the
 * searchClassify string array, shown in a ViewPager tied to a TabLayout. The search text reaches
 * pages in two ways: as a bundle argument when initView builds them, and through setSearchContent
 * for pages that already exist.
 */
package com.zalrevex.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalrevex.R;
import com.zalrevex.adapter.ClassDetailPagerAdapter;
import com.zalrevex.databinding.FragmentSearchliveBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchHomePageFragment extends BaseFragment<FragmentSearchliveBinding> {
    private final List<Fragment> fragmentList = new ArrayList<>();
    private String searchContent;

    /**
     * Before initView runs, fragmentList is empty, so the text is only stored and later reaches
     * pages through their arguments. After that, it is pushed into each existing
     * SearchAllFragment.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof SearchAllFragment) {
                ((SearchAllFragment) fragment).setContentSearch(searchContent);
            }
        }
    }




    @Override
    protected void initView() {
        super.initView();
        String[] classify = getResources().getStringArray(R.array.searchClassify);

        for(String title : classify){
            SearchAllFragment fragment = new SearchAllFragment();

            Bundle bundle = new Bundle();
            bundle.putString("typeView", title);
            // Holds null if setSearchContent has not been called before initView.
            bundle.putString("contentSearch", searchContent);
            fragment.setArguments(bundle);

            fragmentList.add(fragment);
        }

        // Page titles come from the same array the pages were built from, so tab N always labels
        // page N.
        viewBinding.viewPagerLive.setAdapter(new ClassDetailPagerAdapter(getChildFragmentManager(),
                fragmentList,classify));
        // 1 将TabLayout与ViewPager绑定
        viewBinding.tabLayoutLive.setupWithViewPager(viewBinding.viewPagerLive);
    }



}
