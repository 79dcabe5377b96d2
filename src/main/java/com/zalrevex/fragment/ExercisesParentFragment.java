/*
 * Loads the exercise list for one course id and shows each exercise as its own child fragment,
 * with a horizontal tab strip to switch between them in a single container. initView reads the id
 * from the arguments. initData requests the list and, on code 200, builds an ExercisesFragment for
 * each non-null entry, installs an ExercisesTabAdapter whose clicks call showFragment, and shows
 * the first entry. showFragment shares fragmentList and lastFragmentIndex, adding a child on its
 * first display and toggling show/hide after that. initData relies on classId, which initView has
 * already set.
 */
package com.zalrevex.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.ExercisesTabAdapter;
import com.zalrevex.bean.ExercisesEntity;
import com.zalrevex.databinding.FragmentExercisesParentBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 习题页面，按题目切换子页面
 */
public class ExercisesParentFragment extends BaseFragment<FragmentExercisesParentBinding> {

    /**
     * Argument key for the course id; it is read once in initView and sent as courseId.
     */
    public static final String KEY_CLASSID = "专题、认证教育id";
    private String classId;
    private FragmentManager fragmentManager;

    @Override
    protected void initView() {
        super.initView();
        // Without arguments classId stays null, and initData returns before any request is made.
        if(getArguments() != null) {
            classId = getArguments().getString(KEY_CLASSID);
        }
        viewBinding.recyclerViewQuestion.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * 存放fragment列表
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    @Override
    protected void initData() {
        super.initData();
        // When there is no id, no request is made and no child fragment is created.
        if(Utils.isEmpty(classId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseId", classId);
        // The child manager keeps the exercise fragments inside this fragment's container and tied
        // to its lifecycle.
        fragmentManager = getChildFragmentManager();
        // The list is emptied before each request, and entries are appended only in the success
        // callback.
        fragmentList.clear();
        NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/exercises/exercisesInfo/exercisesList", params, new NetWorkCallback() {
            @Override
            public void onRequestError(String errorMsg) {
                super.onRequestError(errorMsg);
                // The callback can arrive after the host activity has gone, so view updates are
                // skipped then.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    showNullListView(true, false, null, viewBinding.recyclerViewQuestion, viewBinding.layoutNoData.noDataLayout,
                            viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                }
            }

            @Override
            public void onResponse(String code, String msg) {
                super.onResponse(code, msg);
                if(getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (Utils.getString(code).equals("200")) {
                    // If parsing gives null, an empty list takes its place so the size check and
                    // the loop run without a null test.
                    List<ExercisesEntity> list = JSONArray.parseArray(msg, ExercisesEntity.class);
                    if(list == null) {
                        list = new ArrayList<>();
                    }
                    showNullListView(false, list.size() == 0, null, viewBinding.recyclerViewQuestion, viewBinding.layoutNoData.noDataLayout,
                            viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                    for (ExercisesEntity exercisesEntity : list) {
                        // Null entries are skipped, so the tab count follows only the non-null
                        // entries; three entries with one null give two tabs.
                        if (exercisesEntity != null) {
                            ExercisesFragment exercisesFragment = new ExercisesFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("问题", exercisesEntity);
                            exercisesFragment.setArguments(bundle);
                            fragmentList.add(exercisesFragment);
                        }
                    }
                    // With no fragments, no adapter is set and showFragment(0) is not called,
                    // because it would index an empty list.
                    if(fragmentList.size() > 0) {
                        // The adapter receives only the count, and tab position i maps straight to
                        // fragmentList index i.
                        ExercisesTabAdapter adapter = new ExercisesTabAdapter(getContext(), fragmentList.size(), new OnClickCallBack() {
                            @Override
                            public void onClick(int position) {
                                showFragment(position);
                            }
                        });
                        viewBinding.recyclerViewQuestion.setAdapter(adapter);
                        // On this first call lastFragmentIndex is 0 and fragment 0 is not yet
                        // added, so the plain add branch runs.
                        showFragment(0);
                    }
                } else {
                    showNullListView(true, false, null, viewBinding.recyclerViewQuestion, viewBinding.layoutNoData.noDataLayout,
                            viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                }
            }
        });
    }

    /**
     * Index of the child currently visible, kept between showFragment calls.
     */
    private int lastFragmentIndex = 0;
    /**
     * 切换fragment
     */
    private void showFragment(int currentIndex) {
        // Precondition: currentIndex is within fragmentList and fragmentManager was set in
        // initData.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragmentList.get(currentIndex).isAdded()) {
            // Selecting the visible tab again returns before anything is committed.
            if(currentIndex == lastFragmentIndex) {
                return;
            }
            if(fragmentList.get(lastFragmentIndex).isAdded()) {
                // commitAllowingStateLoss does not throw after the state is saved, but such a
                // switch may be lost if the state is restored.
                ft.show(fragmentList.get(currentIndex)).hide(fragmentList.get(lastFragmentIndex)).commitAllowingStateLoss();
            } else {
                ft.show(fragmentList.get(currentIndex)).commitAllowingStateLoss();
            }
        } else {
            // A child not yet added is placed in frameLayoutExercises and the previous one is
            // hidden; e.g. the first tap on tab 1 adds 1 and hides 0.
            if(fragmentList.get(lastFragmentIndex).isAdded()) {
                ft.add(R.id.frameLayoutExercises, fragmentList.get(currentIndex)).hide(fragmentList.get(lastFragmentIndex)).commitAllowingStateLoss();
            } else {
                ft.add(R.id.frameLayoutExercises, fragmentList.get(currentIndex)).commitAllowingStateLoss();
            }
        }
        // Recorded after the commit so the next switch hides this child.
        lastFragmentIndex = currentIndex;
    }

}
