/*
 * Lists audio course categories as radio buttons beside a fragment container, with one
 * FindCourseListFragment per category. initData fetches categories only when typeView equals
 * TYPEVIEW_AUDIO; any other value loads nothing. Buttons and fragments are built in the same index
 * order as the response list, so a button's index selects its fragment. showFragment adds each
 * fragment on first use and afterwards shows or hides it, with lastFragmentIndex marking the
 * visible one.
 */
package com.zalrevex.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.bean.BaseClassifyEntity;
import com.zalrevex.databinding.ActivityCoursecenterBinding;
import com.zalrevex.fragment.FindCourseListFragment;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseCenterActivity extends BaseViewBindingActivity<ActivityCoursecenterBinding> {
    /**
     * The only typeView value that starts a load; it is also passed on to each fragment.
     */
    public static final String TYPEVIEW_AUDIO = "音频中心";
    /**
     * typeView and title are package-private so the injector can assign them.
     */
    String typeView;
    String title;
    private FragmentManager fragmentManager;
    /**
     * Index i here matches index i in radioButtonsList and in the category list.
     */
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starts at 0, so the first call to showFragment targets the first category.
     */
    private int lastFragmentIndex;
    private final ArrayList<RadioButton> radioButtonsList = new ArrayList<>();

    @Override
    protected void initView() {
        fragmentManager = getSupportFragmentManager();
        viewBinding.titleBarCourseCenter.setTitle(Utils.getString(title));
        viewBinding.layoutNoDataCourseCenter.tvNodata.setText(getString(R.string.no_data));
    }

    @Override
    protected void initData() {
        super.initData();
        if (Utils.getString(typeView).equals(TYPEVIEW_AUDIO)) {
            getAudioClassify();
        }
    }

    /**
     * Four cases: an added fragment at a new index is shown and the old one hidden; an added
     * fragment at the same index returns without committing; an unadded fragment is added to
     * personnelFL, hiding the old one if it was added. Example: first load with Index 0 and last
     * 0, nothing added yet, so fragment 0 is only added. Tapping 2 then adds fragment 2 and hides
     * fragment 0, and tapping 0 again shows 0 and hides 2.
     */
    private void showFragment(int Index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmentList.get(Index).isAdded()) {//已经被添加进去的fragment
            if (Index != lastFragmentIndex) {
                if (fragmentList.get(lastFragmentIndex).isAdded()) {
                    // commitAllowingStateLoss lets the switch go through even if state has already
                    // been saved, such as when the network callback arrives late.
                    transaction.show(fragmentList.get(Index)).hide(fragmentList.get(lastFragmentIndex)).commitAllowingStateLoss();
                } else {
                    transaction.show(fragmentList.get(Index)).commitAllowingStateLoss();
                }
            } else {
                // The begun transaction is dropped unused and lastFragmentIndex stays the same.
                return;
            }
        } else {
            if (fragmentList.get(lastFragmentIndex).isAdded()) {
                transaction.add(R.id.personnelFL, fragmentList.get(Index)).hide(fragmentList.get(lastFragmentIndex)).commitAllowingStateLoss();
            } else {
                transaction.add(R.id.personnelFL, fragmentList.get(Index)).commitAllowingStateLoss();
            }
        }
        this.lastFragmentIndex = Index;
    }

    private void getAudioClassify() {
        NetWorkUtils.getRequestList(getApplicationContext(), "http://api.example/app-api/sptool/audiocoursepool/AudioClassifyList", new HashMap<>(), new NetWorkCallback() {
            @Override
            public void onResponse(String status, String data) {
                if (isFinishing()) return;
                // A non-"200" status or an empty body leaves the layout as it was.
                if (Utils.getString(status).equals("200") && !Utils.isEmpty(data)) {
                    List<BaseClassifyEntity> list = JSONArray.parseArray(data, BaseClassifyEntity.class);
                    // An empty or unparseable list swaps the category column and container for the
                    // no-data view.
                    if (list == null || list.size() == 0) {
                        viewBinding.layoutNoDataCourseCenter.noDataLayout.setVisibility(View.VISIBLE);
                        viewBinding.personnelFL.setVisibility(View.GONE);
                        viewBinding.scrollViewLeft.setVisibility(View.GONE);
                    } else {
                        viewBinding.layoutNoDataCourseCenter.noDataLayout.setVisibility(View.GONE);
                        viewBinding.personnelFL.setVisibility(View.VISIBLE);
                        viewBinding.scrollViewLeft.setVisibility(View.VISIBLE);
                        int size = list.size();
                        String[] str = new String[size];
                        for (int i = 0; i < list.size(); i++) {
                            str[i] = list.get(i).getName();
                        }
                        for (int i = 0; i < size; i++) {
                            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                            // The fixed height from the px120 dimension replaces the WRAP_CONTENT
                            // passed above.
                            params.height = (int) getResources().getDimension(R.dimen.px120);
                            RadioButton radioButton = new RadioButton(getApplicationContext());
                            radioButton.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                            radioButton.setText(str[i]);
                            radioButton.setTextSize(13);
                            radioButton.setTextColor(AppCompatResources.getColorStateList(getApplicationContext(), R.color.class_personnel_store));
                            radioButton.setMaxEms(10);
                            radioButton.setBackgroundResource(R.drawable.class_a);
                            // Removing the radio circle leaves the class_a background as the only
                            // visible sign of selection.
                            radioButton.setButtonDrawable(null);
                            radioButton.setLayoutParams(params);
                            radioButton.setPadding(10, 0, 10, 0);
                            viewBinding.personnelRG.addView(radioButton, params);// 添加到布局中
                            radioButtonsList.add(radioButton);
                            // The lambda needs an effectively final copy of the loop index.
                            int finalI = i;
                            radioButton.setOnClickListener(view -> {
                                showFragment(finalI);
                            });
                            radioButtonsList.get(0).setChecked(true);
                            FindCourseListFragment fragment = new FindCourseListFragment();
                            Bundle bundle = new Bundle();
                            // Each fragment receives the view type and its own category object as
                            // arguments.
                            bundle.putString("界面类型", typeView);
                            bundle.putParcelable("数据", list.get(i));
                            fragment.setArguments(bundle);
                            fragmentList.add(fragment);
                        }
                        // After every button and fragment exists, the fragment at
                        // lastFragmentIndex (0 on first load) is displayed and its button checked.
                        showFragment(lastFragmentIndex);
                        if (radioButtonsList.size() != 0) {
                            radioButtonsList.get(lastFragmentIndex).setChecked(true);
                        }
                    }
                }
            }
        });
    }
}
