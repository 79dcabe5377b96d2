/*
 * Defers a subclass's first data load until its view exists and it has been marked visible to the
 * user, then runs onLazyLoad once. Because either event may come first, onViewCreated and
 * setUserVisibleHint both call lazyLoad, and the later call triggers the load. Destroying the view
 * clears the flags, so a recreated view loads again. It also keeps one reusable progress dialog
 * for subclasses.
 */
package com.zalrevex.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 自动实现了懒加载的Fragment
 */

public abstract class MyBaseFragment extends Fragment {

    public static final String KEY_TYPE_VIEWPAGER = "是否是viewPager Fragment";
    /**
     * 是否准备好，主要用来区别View是否加载完成，
     * 这是保证数据加载的一个前提
     */
    private boolean mIsPrepare = false;

    /**
     * 表面Fragment中View是否可见
     */
    private boolean mIsVisible = false;
    /**
     * 是否是第一次加载，默认是第一次
     * lazyLoad()方法中会使用到
     */
    private boolean mIsFirstLoad = true;

    protected ProgressDialog progressDialog;

    /**
     * view创建完毕
     *
     * @param view               fragment的界面
     * @param savedInstanceState 保存过的配置,如转屏
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsPrepare = true;//设置fragment为准备好的状态
        lazyLoad();
    }

    /**
     * 界面显示/不显示的时候会回调这个方法
     * @param isVisibleToUser 是否显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//FragmentPagerAdapter的fragment,或者fragment在ViewPager中时
            mIsVisible = true;//设置为true,显示的状态
            lazyLoad();//懒加载
        } else {//否则，设置为false,不可见的状态
            // Hiding only clears visibility; the first-load flag is kept, so showing it again does
            // not reload.
            mIsVisible = false;
        }
    }

    /**
     * 懒加载的方法
     */
    private void lazyLoad() {
        // All three flags must hold, which makes the load run only after setUserVisibleHint(true)
        // has been called.
        if (!mIsPrepare || !mIsVisible || !mIsFirstLoad) return;
        onLazyLoad();//初始化流程中只会调用一次
        mIsFirstLoad = false;//改变标记，数据加载状态
    }

    /**
     * 在这里实现fragment数据的懒加载
     * 业务逻辑，网络请求写在这个方法中
     */
    public abstract void onLazyLoad();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing all three flags makes the next onViewCreated plus visibility pair load again.
        mIsFirstLoad = true;//在这个方法中，要将mIsFirstLoad设置为true
        mIsPrepare = false;//状态未准备好
        mIsVisible = false;//界面不显示
    }

    protected void showProgressDialog() {
        // The dialog is created once and reused; it can be cancelled by the user, and show is
        // skipped when it is already visible.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("数据加载中...");
            progressDialog.setCancelable(true);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
}
