/*
 * Screen for bound people: the base class inflates ActivityBindingpeopleBinding, and initView sets
 * the title and attaches a vertical list backed by a BindingPeopleAdapter.
 */
package com.zalrevex.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.adapter.BindingPeopleAdapter;
import com.zalrevex.databinding.ActivityBindingpeopleBinding;
import com.zalrevex.view.MyLinearLayoutManager;

/**
 * 绑定人
 *
 */
public class BindingPeopleActivity extends BaseViewBindingActivity<ActivityBindingpeopleBinding> {


    @Override
    protected void initView() {
        super.initView();

        viewBinding.titleBar.setTitle(getString(R.string.bind_people));

        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        // The adapter is built with the application context, not the activity.
        BindingPeopleAdapter bindingPeopleAdapter = new BindingPeopleAdapter(getApplicationContext());
        viewBinding.recyclerView.setAdapter(bindingPeopleAdapter);

    }

    @Override
    protected void initData() {
        super.initData();
    }
}
