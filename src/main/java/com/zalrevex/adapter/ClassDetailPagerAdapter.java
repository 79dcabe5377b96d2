package com.zalrevex.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager from a ready list of fragments, with one tab title per page (titles[i]
 * names page i, for TabLayout.setupWithViewPager). The list's own fragment instances are shown, and
 * off screen they stay in the fragment manager (only their views go), so callers may keep them and
 * call into them later.
 * Each fragment instance has its own item id, so a new adapter set on the same pager (the home lists
 * are rebuilt on every load) shows its new fragments instead of reusing the old ones.
 */
public class ClassDetailPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;
    private final String[] titles;

    public ClassDetailPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        // The one-argument constructor keeps FragmentPagerAdapter's legacy behaviour. Off-screen
        // pages are told through setUserVisibleHint; their lifecycle is not capped at STARTED.
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter looks up an existing fragment by container id plus this id. An id
        // that stayed the same for a new fragment would bring the old instance back.
        return System.identityHashCode(fragmentList.get(position));
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With fewer titles than fragments, the extra pages get an empty title. For example, 3
        // fragments and 2 titles leave page 2 untitled.
        if (titles == null || position >= titles.length) {
            return "";
        }
        return titles[position];
    }
}
