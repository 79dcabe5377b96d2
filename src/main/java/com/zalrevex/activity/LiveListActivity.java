/*
 * Shows two LiveChildFragment pages in a tabbed pager, one set up for past broadcasts and one for
 * ongoing ones, and both receive the classifyId this screen was opened with. Tab titles come from
 * a string array resource, and the back icon closes the screen.
 */
package com.zalrevex.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zalrevex.R;
import com.zalrevex.adapter.ClassDetailPagerAdapter;
import com.zalrevex.databinding.ActivityTablayoutBinding;
import com.zalrevex.fragment.LiveChildFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseViewBindingActivity<ActivityTablayoutBinding> implements View.OnClickListener {
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Filled from the "classifyId" launch extra by the routing injector; with no such extra it
     * keeps its default of null, and that null is handed to both fragments.
     */
    @Autowired(name = "classifyId")
    String classifyId;

    @Override
    protected void initView() {
        super.initView();
        LiveChildFragment historyFragment = new LiveChildFragment();
        // Both pages use the same keys; only the "界面类型" value differs ("历史直播" here, "进行中" below),
        // and "直播id" carries classifyId.
        Bundle historyBundle = new Bundle();
        historyBundle.putString("界面类型", "历史直播");
        historyBundle.putString("直播id", classifyId);
        historyFragment.setArguments(historyBundle);
        fragmentList.add(historyFragment);

        LiveChildFragment centreFragment = new LiveChildFragment();
        Bundle centreBundle = new Bundle();
        centreBundle.putString("界面类型", "进行中");
        centreBundle.putString("直播id", classifyId);
        centreFragment.setArguments(centreBundle);
        fragmentList.add(centreFragment);

        // The adapter gets fragments and titles together; fragmentList holds the history page
        // first and the ongoing page second, so the titles should follow that order.
        String[] tab = getResources().getStringArray(R.array.searchLiveClassify);
        viewBinding.viewPager.setAdapter(new ClassDetailPagerAdapter(getSupportFragmentManager(), fragmentList, tab));
        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter has to be
        // set before this call.
        viewBinding.tabLayoutLive.setupWithViewPager(viewBinding.viewPager);
        viewBinding.iconBackLive.setOnClickListener(this);
        viewBinding.tabLayoutLive.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iconBackLive:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
