/*
 * Hosts a five-tab bottom navigation screen, each tab backed by one fragment that is added once
 * and then only shown or hidden. A tab press or a matching EventBus event first calls
 * setBottomState, which swaps the icons and animations from the old tab to the new one, then calls
 * showFragment, which swaps the fragments. Both methods read positionSelected as the previously
 * selected tab, and only showFragment updates it, so the calls must keep that order. A network
 * request fetches per-tab icon URLs into HomepageIconList, and the back key exits only on a second
 * press within two seconds.
 */
package com.zalrevex.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.bean.ClassifyEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.databinding.ActivityNewMainBinding;
import com.zalrevex.fragment.FindCourseFragment;
import com.zalrevex.fragment.FirstPageLiveFragment;
import com.zalrevex.fragment.HomePageFragment;
import com.zalrevex.fragment.PersonalFragment;
import com.zalrevex.fragment.RecruitmentFragment;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.ActivityCollector;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.MyStatusBarUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页activity
 */
public class NewMainActivity extends BaseViewBindingActivity<ActivityNewMainBinding> implements View.OnClickListener {

    /**
     * Tab fragments in bottom-bar order: index 0 home, 1 course search, 2 live, 3 recruitment, 4
     * personal; the same indexes are used by positionSelected, HomepageIconList and
     * setBottomState.
     */
    private final ArrayList<Fragment> fragmentview = new ArrayList<>();
    /**
     * True for 2000 ms after a first back press, during which a second back press closes the app.
     */
    private boolean isExit;
    /**
     * Index of the tab currently shown; it starts at 0, which matches the home fragment shown in
     * initView.
     */
    private int positionSelected;
    /**
     * Icon entries from the server, where entry i supplies the selected icon URL for tab i; null
     * until the request succeeds, and it may hold fewer than five entries.
     */
    private List<ClassifyEntity> HomepageIconList;

    private FragmentManager fragmentManager;

    @Override
    protected void setStateBar() {
        MyStatusBarUtils.setColor(this, getResources().getColor(R.color.white), 0);
    }

    @Override
    protected void initView() {
        //判断是否注册，没注册则注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Tab fragments restored after re-creation are removed so the instances below are the only ones.
        FragmentTransaction restoredRemoval = getSupportFragmentManager().beginTransaction();
        // Only fragments placed in the R.id.fragment container are removed; without this,
        // fragments restored by the system would stay under the new instances and overlap them.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fragment) {
                restoredRemoval.remove(restored);
            }
        }
        // commitNow applies the removal at once, so it finishes before showFragment(0) adds the
        // fresh home fragment.
        restoredRemoval.commitNow();

        fragmentview.add(new HomePageFragment());
        fragmentview.add(new FindCourseFragment());
        fragmentview.add(new FirstPageLiveFragment());
        fragmentview.add(new RecruitmentFragment());
        fragmentview.add(new PersonalFragment());

        fragmentManager = getSupportFragmentManager();
        // On this first call neither fragment 0 nor the one at positionSelected (also 0) is added
        // yet, so showFragment takes its plain add branch.
        showFragment(0);
        NetWorkUtils.requestRecordData(getApplicationContext(), "di_bu_shou_ye");
        // setBottomState is not called for the initial tab (it would return early since position
        // equals positionSelected), so the home tab animation is started here directly.
        viewBinding.tabAnimView1.startAnim();

        viewBinding.btnFirstPageLayout.setOnClickListener(this);
        viewBinding.btnFindCourseLayout.setOnClickListener(this);
        viewBinding.btnLiveLayout.setOnClickListener(this);
        viewBinding.btnRecruitLayout.setOnClickListener(this);
        viewBinding.btnPersonalLayout.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFirstPageLayout:
                setBottomState(0);
                showFragment(0);
                NetWorkUtils.requestRecordData(getApplicationContext(), "di_bu_shou_ye");
                break;
            case R.id.btnFindCourseLayout:
                setBottomState(1);
                showFragment(1);
                NetWorkUtils.requestRecordData(getApplicationContext(), "di_bu_zhao_ke");
                break;
            case R.id.btnLiveLayout:
                setBottomState(2);
                showFragment(2);
                NetWorkUtils.requestRecordData(getApplicationContext(), "di_bu_zhi_bo");
                break;
            case R.id.btnRecruitLayout:
                // The recruitment tab opens only when Utils.startLogin returns true; the record
                // request below is sent either way.
                if (Utils.startLogin(this)) {
                    setBottomState(3);
                    showFragment(3);
                }
                NetWorkUtils.requestRecordData(getApplicationContext(), "di_bu_zhao_pin");
                break;
            case R.id.btnPersonalLayout:
                setBottomState(4);
                showFragment(4);
                NetWorkUtils.requestRecordData(getApplicationContext(), "di_bu_wo_de");

                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getIconData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, back included, returns false without calling super; back only runs the
        // double-press exit check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByClick();
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent event) {
        if (event != null) {
            // Another component can post this event to switch the screen to the course search tab
            // (index 1), using the same icon-then-fragment order as a tab press.
            if (Utils.getString(event.typeEvent).equals("跳转找课")) {
                setBottomState(1);
                showFragment(1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void showFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A fragment already added is only shown or hidden, so its view and state survive tab
        // switches; one not yet added is added to R.id.fragment on first use.
        if (fragmentview.get(position).isAdded()) {
            // Selecting the current tab again does nothing; this check sits inside the added
            // branch because at startup position 0 equals positionSelected 0 while the fragment
            // still needs adding.
            if (position == positionSelected) {
                return;
            }
            // The old tab's fragment is hidden only if it was added, which fails when
            // positionSelected still points at a tab that has not been added yet.
            if (fragmentview.get(positionSelected).isAdded()) {
                transaction.show(fragmentview.get(position))
                        .hide(fragmentview.get(positionSelected))
                        .commitAllowingStateLoss();
            } else {
                transaction.show(fragmentview.get(position)).commitAllowingStateLoss();
            }
        } else {
            if (fragmentview.get(positionSelected).isAdded()) {
                transaction.add(R.id.fragment, fragmentview.get(position))
                        .hide(fragmentview.get(positionSelected))
                        .commitAllowingStateLoss();
            } else {
                transaction.add(R.id.fragment, fragmentview.get(position)).commitAllowingStateLoss();
            }
        }

        // Updated last, after the transaction has used the old value to decide which fragment to
        // hide.
        positionSelected = position;
    }

    private void exitByClick() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再次点击退出程序哦~", Toast.LENGTH_SHORT).show();
            // Timer runs the reset on its own background thread after 2000 ms; a back press inside
            // that window takes the else branch.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            // Finishes this activity, then every activity tracked by ActivityCollector, so the
            // whole app closes.
            finish();
            //关闭所有Activity
            ActivityCollector.finishAllActivity();
        }
    }

    /**
     * 获取首页底部的icon数据
     */
    private void getIconData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "3");
        // The request sends type=3 as a parameter; the callback fills HomepageIconList, which
        // setBottomState later reads.
        NetWorkUtils.getRequestList(getApplicationContext(), "http://api.example/service-api/broadcast/broadcastcategory/list", params, new NetWorkCallback() {
            @Override
            public void onResponse(String status, String data) {
                // Skips the result when the activity is closing, so the view binding is not
                // touched after the user leaves.
                if (isFinishing()) {
                    return;
                }

                if (Utils.getString(status).equals("200")) {
                    HomepageIconList = JSONArray.parseArray(data, ClassifyEntity.class);
                    // A null parse result is replaced with an empty list, so later size checks see
                    // an empty list rather than null.
                    if (HomepageIconList == null) {
                        HomepageIconList = new ArrayList<>();
                    }

                    // Only the home icon is refreshed here, since home is the tab selected at
                    // startup; other tabs load their icons when they are next selected.
                    if (HomepageIconList.size() > 0) {
                        GlideLoadUtils.loadPlaceHolder(getApplicationContext(), HomepageIconList.get(0).getLabelUrl(), viewBinding.btnFirstPage, R.mipmap.homepage_selected);
                    } else {
                        viewBinding.btnFirstPage.setImageResource(R.mipmap.homepage_selected);
                    }
                }
            }
        });
    }


    private void setBottomState(int position) {
        // For example, at startup position 0 equals positionSelected 0, so nothing changes; a
        // repeat tap on the current tab is also ignored.
        if (position == positionSelected) {
            return;
        }
        if (position == 0) {
            // A remote icon is used only when the list has an entry at this tab's index (here size
            // above 0); otherwise the bundled selected icon is set.
            if (HomepageIconList != null && HomepageIconList.size() > 0) {
                GlideLoadUtils.loadPlaceHolder(getApplicationContext(), HomepageIconList.get(0).getLabelUrl(), viewBinding.btnFirstPage, R.mipmap.homepage_selected);
            } else {
                viewBinding.btnFirstPage.setImageResource(R.mipmap.homepage_selected);
            }
            viewBinding.tabAnimView1.startAnim();
        } else if (position == 1) {
            if (HomepageIconList != null && HomepageIconList.size() > 1) {
                GlideLoadUtils.loadPlaceHolder(getApplicationContext(), HomepageIconList.get(1).getLabelUrl(), viewBinding.btnFindCourse, R.mipmap.newmain_findcourse_selected);
            } else {
                viewBinding.btnFindCourse.setImageResource(R.mipmap.newmain_findcourse_selected);
            }
            viewBinding.tabAnimView2.startAnim();
        } else if (position == 2) {
            if (HomepageIconList != null && HomepageIconList.size() > 2) {
                GlideLoadUtils.loadPlaceHolder(getApplicationContext(), HomepageIconList.get(2).getLabelUrl(), viewBinding.btnLive, R.mipmap.newmain_live_selected);
            } else {
                viewBinding.btnLive.setImageResource(R.mipmap.newmain_live_selected);
            }
            viewBinding.tabAnimView3.startAnim();
        } else if (position == 3) {
            if (HomepageIconList != null && HomepageIconList.size() > 3) {
                GlideLoadUtils.loadPlaceHolder(getApplicationContext(), HomepageIconList.get(3).getLabelUrl(), viewBinding.btnRecruit, R.mipmap.newmain_recruit_selected);
            } else {
                viewBinding.btnRecruit.setImageResource(R.mipmap.newmain_recruit_selected);
            }
            viewBinding.tabAnimView4.startAnim();
        } else {
            if (HomepageIconList != null && HomepageIconList.size() > 4) {
                GlideLoadUtils.loadPlaceHolder(getApplicationContext(), HomepageIconList.get(4).getLabelUrl(), viewBinding.btnPersonal, R.mipmap.newmain_mine_selected);
            } else {
                viewBinding.btnPersonal.setImageResource(R.mipmap.newmain_mine_selected);
            }
            viewBinding.tabAnimView5.startAnim();
        }

        // positionSelected still holds the previous tab here, because showFragment has not run
        // yet; that tab gets its unselected icon and its animation reset.
        if (positionSelected == 0) {
            viewBinding.btnFirstPage.setImageResource(R.mipmap.homepage_select);
            viewBinding.tabAnimView1.resetAnim();
        } else if (positionSelected == 1) {
            viewBinding.btnFindCourse.setImageResource(R.mipmap.newmain_findcourse_select);
            viewBinding.tabAnimView2.resetAnim();
        } else if (positionSelected == 2) {
            viewBinding.btnLive.setImageResource(R.mipmap.newmain_live_select);
            viewBinding.tabAnimView3.resetAnim();
        } else if (positionSelected == 3) {
            viewBinding.btnRecruit.setImageResource(R.mipmap.newmain_recruit_select);
            viewBinding.tabAnimView4.resetAnim();
        } else {
            viewBinding.btnPersonal.setImageResource(R.mipmap.newmain_mine_select);
            viewBinding.tabAnimView5.resetAnim();
        }
    }
}
