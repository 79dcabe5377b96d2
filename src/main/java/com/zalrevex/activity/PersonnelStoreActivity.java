/*
 * Builds a tab strip of radio buttons, one per position category from the shared system
 * configuration, and pairs each button with a list fragment that gets that category's id as an
 * argument. The configuration arrives through a callback, and inside it buttons and fragments are
 * created in the same loop, so index i links a position, its button and its fragment. After the
 * loop the fragment at indexSkip is shown. showFragment swaps the visible fragment by adding it on
 * first use and hiding the previous one, and remembers the last index shown.
 */
package com.zalrevex.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.PositionsBean;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.ActivityPersonnelStoreBinding;
import com.zalrevex.fragment.PersonnelStoreListFragment;
import com.zalrevex.interfaceUtils.ResultCallBack;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/PersonnelStoreActivity")
public class PersonnelStoreActivity extends BaseViewBindingActivity<ActivityPersonnelStoreBinding>
        implements View.OnClickListener{
    /**
     * Assigned at the start of initView, before the configuration callback can call showFragment
     * and begin a transaction with it.
     */
    private FragmentManager fragmentManager;
    /**
     * Kept in the same order as radioButtonsList and the positions list, so one index selects the
     * matching button and fragment.
     */
    private ArrayList<Fragment> fragmentList=new ArrayList<>();//fragment集合
    private ArrayList<RadioButton> radioButtonsList=new ArrayList<>(); //选择按键实例化
    /**
     * Nothing in this class changes it from 0, so the first category opens by default and the
     * check below is skipped.
     */
    private int indexSkip=0;    //跳转索引，初始是0
    /**
     * Starts at 0, so the first showFragment(0) sees its own not-yet-added fragment as the
     * previous one and takes the plain add branch.
     */
    private int lastFragmentIndex;//上一个fragment索引

    @Override
    protected void initView() {

        fragmentManager = getSupportFragmentManager();

        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean ituData) {
                // With no positions, no buttons or fragments are built and nothing is shown.
                if(ituData!=null&&ituData.getPositions()!=null&&ituData.getPositions().size()!=0){
                    List<PositionsBean> positionsData = ituData.getPositions();
                    List<String> titles = new ArrayList<>();
                    for (int i=0;i<positionsData.size();i++){
                        PositionsBean positionsBean=positionsData.get(i);
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Overrides the WRAP_CONTENT height with a fixed pixel height for every
                        // tab.
                        params.height=222;
                        titles.add(positionsBean.getPositionName());
                        RadioButton rb = new RadioButton(getApplicationContext());
                        rb.setGravity(Gravity.CENTER);
                        rb.setText(positionsBean.getPositionName());//按键文本
                        rb.setTextSize(13);//文本大小
                        rb.setTextColor(getResources().getColorStateList(R.color.class_personnel_store));
                        rb.setMaxEms(10);
                        rb.setBackgroundResource(R.drawable.class_a);
                        // Removes the radio circle, so only the background drawable and the text
                        // colour list show the checked state.
                        rb.setButtonDrawable(null);
                        rb.setLayoutParams(params);
                        rb.setPadding(10,0,10,0);
                        viewBinding.personnelRG.addView(rb, params);
                        radioButtonsList.add(rb);  //存储按键
                        // Effectively final copy of i for the click lambda; each button switches
                        // to its own fragment.
                        int index = i;
                        rb.setOnClickListener((view) -> {
                            showFragment(index);
                        });
                        radioButtonsList.get(0).setChecked(true);
                        PersonnelStoreListFragment personnelStoreListFragment=new PersonnelStoreListFragment();
                        Bundle data = new Bundle();
                        // The category id is passed under this exact key, so the fragment has to
                        // read it with the same key.
                        data.putString("职位分类id", positionsData.get(i).getId());
                        personnelStoreListFragment.setArguments(data);
                        fragmentList.add(personnelStoreListFragment);
                    }
                    showFragment(indexSkip);    //显示indexSkip号fragment
                }
            }
        });

        // This runs right after the configuration is requested, not inside the callback.
        if (indexSkip!=0) {
            radioButtonsList.get(indexSkip).setChecked(true);
        }

        viewBinding.backLayout.setOnClickListener(this);
        viewBinding.searchLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.backLayout) {
            finish();
        } else if (id == R.id.searchLayout) {
            ARouter.getInstance().build("/activity/PrecisionSearchActivity")
                    .navigation();
        }

    }

    /**
     * 设置显示fragment
     * @param fragmentIndex   设置fragment的索引
     */
    private void showFragment(int fragmentIndex) {
        // Four cases, traced with three tabs: the first call adds fragment 0; tapping tab 2 adds
        // fragment 2 and hides 0; tapping 0 shows 0 and hides 2; tapping 0 again returns at once.
        FragmentTransaction  fragmentTransaction = fragmentManager.beginTransaction();
        if(fragmentList.get(fragmentIndex).isAdded()){    //判断总集合里面的fragment是否被管理，是否已存在
            // The early return leaves the transaction uncommitted and lastFragmentIndex unchanged.
            if(fragmentIndex==lastFragmentIndex) return;    //如果上一个fragment和当前的一样就不管理了
            else if(fragmentList.get(lastFragmentIndex).isAdded()){     //如果存在就先隐藏上个，再显示fragmentIndex
                // commitAllowingStateLoss still commits after the activity state is saved; the
                // change is lost if the activity is then recreated.
                fragmentTransaction.show(fragmentList.get(fragmentIndex)).hide(fragmentList.get(lastFragmentIndex)).commitAllowingStateLoss();
            } else  fragmentTransaction.show(fragmentList.get(fragmentIndex)).commitAllowingStateLoss();
        } else {
            if(fragmentList.get(lastFragmentIndex).isAdded())   //如果还没管理fragmentIndex，就将上一个fragment先隐藏
                fragmentTransaction.add(R.id.personnelFL, fragmentList.get(fragmentIndex)).hide(fragmentList.get(lastFragmentIndex)).commitAllowingStateLoss();
            else fragmentTransaction.add(R.id.personnelFL, fragmentList.get(fragmentIndex)).commitAllowingStateLoss();
        }
        // Only reached after a commit, so it always names the fragment now on screen.
        lastFragmentIndex=fragmentIndex;    //记录本次的fragment索引
    }

}
