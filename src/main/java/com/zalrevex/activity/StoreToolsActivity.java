/*
 * Hosts a tabbed pager whose tab titles come from the storeTools string array; the TabLayout is
 * linked to the ViewPager so tabs follow its pages, and tapping the back bar finishes the
 * activity.
 */
package com.zalrevex.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalrevex.R;
import com.zalrevex.adapter.ClassDetailPagerAdapter;
import com.zalrevex.databinding.ActivityStoretoolsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺工具
 */
public class StoreToolsActivity extends BaseViewBindingActivity<ActivityStoretoolsBinding> {

    /**
     * Fragment list handed to ClassDetailPagerAdapter together with the tab titles.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();

        String[] tables = getResources().getStringArray(R.array.storeTools);

        viewBinding.viewpage.setAdapter(new ClassDetailPagerAdapter(getSupportFragmentManager(), fragmentList, tables));
        viewBinding.tableLayout.setupWithViewPager(viewBinding.viewpage);

        viewBinding.backTitleBar.setOnClickListener(view -> {finish();});
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
