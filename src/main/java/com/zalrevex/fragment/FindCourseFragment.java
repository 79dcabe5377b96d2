/*
 * Shows a search entry and a group of course category radio buttons, each opening its own child
 * fragment in personnelFL. initView sets a white status bar, the child fragment manager and click
 * listeners. initData requests the category list and fills the search text from the app's system
 * settings. For each category, a RadioButton is added to personnelRG and one fragment is appended
 * at the same index, so button i opens fragment i through showFragment. showFragment and
 * lastFragmentIndex keep one child visible, adding it on first display and using show/hide after
 * that.
 */
package com.zalrevex.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.BaseClassifyEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.FragmentFindclassBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.MyStatusBarUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindCourseFragment extends BaseFragment<FragmentFindclassBinding> implements View.OnClickListener {

    /**
     * Both lists are filled in the same loop, so index i in each belongs to the i-th category.
     */
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private final ArrayList<RadioButton> radioButtonsList = new ArrayList<>();
    /**
     * Starts at 0, so the first category is shown once loading finishes.
     */
    private int lastFragmentIndex;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The status bar color belongs to the activity window, so it is applied again each
            // time this fragment is revealed.
            MyStatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white), 0);
        }
    }

    @Override
    protected void initView() {
        MyStatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.white), 0);
        // This must be set before the category response calls showFragment.
        fragmentManager = getChildFragmentManager();
        viewBinding.searchLayout.setOnClickListener(this);
        viewBinding.personnelRG.setOnClickListener(this);
    }

    private FragmentManager fragmentManager;

    @Override
    protected void initData() {
        requestCourseClassifyList();

        // The first entry of zk_search_params becomes the search text.
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean systemBasicBean) {
                // A missing bean, a missing or empty list, or a blank first value leaves the
                // search text unchanged.
                if(systemBasicBean == null || systemBasicBean.getZk_search_params() == null
                        || systemBasicBean.getZk_search_params().size() <= 0
                        || Utils.isEmpty(systemBasicBean.getZk_search_params().get(0))) {
                    return;
                }
                viewBinding.searchText.setText(Utils.getString(systemBasicBean.getZk_search_params().get(0)));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.searchLayout) {
            // Opens the search screen through its ARouter path with a typeView extra.
            ARouter.getInstance().build("/activity/SearchActivity")
                    .withString("typeView", "找课搜索")
                    .navigation();
        }
    }

    /**
     * 课程分类列表
     */
    private void requestCourseClassifyList() {
        // No parameters are sent, so the full category list is requested.
        HashMap<String, String> params = new HashMap<>();
        NetWorkUtils.getRequestDataList(getContext(), "http://api.example/app-api/course/courseclassify/list", params, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String msg) {
                if(getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (Utils.getString(code).equals("200")) {
                    // An empty body ends handling with no buttons or fragments created.
                    if(Utils.isEmpty(msg)) {
                        return;
                    }
                    List<BaseClassifyEntity> infoEntities = JSONArray.parseArray(msg, BaseClassifyEntity.class);
                    for(int i = 0; i < infoEntities.size(); i++) {
                        BaseClassifyEntity entity = infoEntities.get(i);
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                       final RadioButton radioButton = new RadioButton(getContext());
                        radioButton.setGravity(Gravity.CENTER);
                        radioButton.setText(entity.getName());
                        radioButton.setTextSize(14);
                        // getContext can be null once the fragment is detached, and the button
                        // then keeps its default text color.
                        if(getContext() != null) {
                            radioButton.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.class_personnel_store));
                        }
                        radioButton.setMaxEms(10);
                        radioButton.setBackgroundResource(R.drawable.class_a);
                        radioButton.setButtonDrawable(null);
                        radioButton.setLayoutParams(params);
                        // setPadding takes pixels, so this spacing does not scale with screen
                        // density.
                        radioButton.setPadding(10, 65, 10, 65);
                        viewBinding.personnelRG.addView(radioButton, params);
                        radioButtonsList.add(radioButton);
                        //绑定监听器
                        final int postion = i;
                        // The captured loop index ties this button to fragment i.
                        radioButton.setOnClickListener(v -> showFragment(postion));
                        radioButtonsList.get(0).setChecked(true);
                        // A category with children gets a tabbed list holding the whole entity,
                        // otherwise it gets one course list for its id. The two conditions cover
                        // every case, so each category adds exactly one fragment and the indices
                        // stay aligned.
                        if (entity.getChildrenList() != null && entity.getChildrenList().size() != 0) {
                            FindCourseListFragment findCourseListFragment = new FindCourseListFragment();
                            Bundle bundle1 = new Bundle();
                            bundle1.putParcelable(FindCourseListFragment.KEY_COURSEDATA, infoEntities.get(i));
                            findCourseListFragment.setArguments(bundle1);
                            fragmentList.add(findCourseListFragment);
                        } else if (entity.getChildrenList() == null || entity.getChildrenList().size() == 0) {
                            CourseFragment courseFragment = new CourseFragment();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("课程id", entity.getId());
                            courseFragment.setArguments(bundle2);
                            fragmentList.add(courseFragment);
                        }
                    }
                    // An empty parsed array leaves nothing to show, so showFragment is skipped.
                    if(fragmentList.isEmpty()) {
                        return;
                    }
                    // On first load lastFragmentIndex is 0 and fragment 0 is not yet added, so it
                    // is added without hiding anything.
                    showFragment(lastFragmentIndex);
                    if(radioButtonsList.size() != 0) {
                        // Checks the button that matches the fragment being shown.
                        radioButtonsList.get(lastFragmentIndex).setChecked(true);
                    }
                }
            }
        });
    }


    private void showFragment(int currentIndex) {
        // Precondition: currentIndex is within fragmentList.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragmentList.get(currentIndex).isAdded()) {
            // Tapping the category already shown commits nothing.
            if (currentIndex == lastFragmentIndex) {
                return;
            }
            if (fragmentList.get(lastFragmentIndex).isAdded()) {
                ft.show(fragmentList.get(currentIndex)).hide(fragmentList.get(lastFragmentIndex)).commitAllowingStateLoss();
            } else {
                ft.show(fragmentList.get(currentIndex)).commitAllowingStateLoss();
            }
        } else {
            if (fragmentList.get(lastFragmentIndex).isAdded()) {
                // For example, the first tap on button 2 while 0 is visible adds 2 to personnelFL
                // and hides 0.
                ft.add(R.id.personnelFL, fragmentList.get(currentIndex)).hide(fragmentList.get(lastFragmentIndex)).commitAllowingStateLoss();
            } else {
                ft.add(R.id.personnelFL, fragmentList.get(currentIndex)).commitAllowingStateLoss();
            }
        }
        // Recorded so the next switch hides this child.
        lastFragmentIndex = currentIndex;
    }

}
