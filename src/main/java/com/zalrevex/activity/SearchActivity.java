/*
 * Runs a search screen whose behaviour depends on typeView: two course modes and one live mode.
 * initView builds three fragments in a fixed order: a hot/history list at 0, live results at 1 and
 * home-page results at 2. Fragment 0 is shown first. A search can start from the keyboard action,
 * from onSearch, or from a tap on a fuzzy suggestion. Each pushes the keyword into the fragments
 * and switches to 1 (live mode) or 2 (course modes). In course modes, every non-empty text change
 * requests suggestions into fuzzySearchRV. showFragment and positionSelected together track which
 * fragment is visible.
 */
package com.zalrevex.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.ListPopWindowAdapter;
import com.zalrevex.bean.ClassifyEntity;
import com.zalrevex.databinding.ActivitySearch2Binding;
import com.zalrevex.fragment.SearchHomePageFragment;
import com.zalrevex.fragment.SearchHotFragment;
import com.zalrevex.fragment.SearchLiveFragment;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 搜索课程、直播
 */
public class SearchActivity extends BaseViewBindingActivity<ActivitySearch2Binding> implements OnClickCallBack {

    /**
     * 首页搜索
     */
    public static final String TYPE_COURSE_SEARCH = "首页搜索";
    /**
     * 找课页面搜索
     */
    public static final String TYPE_FINDCOURSE_SEARCH = "找课搜索";
    /**
     * 直播搜索
     */
    public static final String TYPE_LIVE_SEARCH = "直播搜索";

    /**
     * typeView comes from the intent through the injector and may stay null. Every comparison
     * wraps it in Utils.getString instead of calling equals on it directly.
     */
    String typeView;

    private FragmentManager fragmentManager; // 用于管理Fragment的管理器对象
    /**
     * The showFragment indices used in this class depend on this order: 0 is hot/history, 1 is
     * live results and 2 is home-page results.
     */
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * positionSelected starts at 0, so the first showFragment(0) adds fragment 0 without hiding
     * another fragment.
     */
    private int positionSelected;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.tvCancle.setOnClickListener(v -> finish());//取消搜索
        // Only the course modes give fuzzySearchRV a layout manager. The live mode never fetches
        // suggestions, because onTextChanged checks the same two modes.
        if (Utils.getString(typeView).equals(TYPE_COURSE_SEARCH) || Utils.getString(typeView).equals(TYPE_FINDCOURSE_SEARCH)) {
            viewBinding.etSearch.setHint(getString(R.string.course_classify_search_hint));
            MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
            viewBinding.fuzzySearchRV.setLayoutManager(myLinearLayoutManager);
        } else if (Utils.getString(typeView).equals(TYPE_LIVE_SEARCH)) {
            viewBinding.etSearch.setHint(getString(R.string.live_search_hint));
        }
        showKeyBoard(viewBinding.etSearch);
        fragmentManager = getSupportFragmentManager();// 初始化管理器
        SearchHotFragment searchHotFragment = new SearchHotFragment();
        Bundle bundle = new Bundle();
        // Only the hot fragment receives the mode, under the view-type key. The other two
        // fragments get no arguments.
        bundle.putString("界面类型", typeView);
        searchHotFragment.setArguments(bundle);
        // All three fragments are created in every mode. The live mode only ever shows indices 0
        // and 1, and the course modes only 0 and 2.
        fragmentList.add(searchHotFragment);
        fragmentList.add(new SearchLiveFragment());
        fragmentList.add(new SearchHomePageFragment());
        showFragment(0);
        // 软键盘搜索回车键监听
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Actions that arrive without a KeyEvent start a search directly; key-backed actions
            // start a search once, on the key's press.
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (null == event || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The usage record is sent before the text is checked, so in home-search mode
                    // even an empty submit is recorded.
                    if (Utils.getString(typeView).equals(TYPE_COURSE_SEARCH)) {
                        NetWorkUtils.requestRecordData(this.getApplicationContext(), "SHOU_YE_SEARCH");
                    }
                    //设置要搜索的内容
                    String searchContent = viewBinding.etSearch.getText().toString();
                    // Non-empty text is trimmed and passed to all three fragments. The two results
                    // fragments take it as their query, and the hot fragment adds it to its
                    // history.
                    if (!Utils.isEmpty(searchContent)) {
                        searchContent = searchContent.trim();
                        for (Fragment fragment : fragmentList) {
                            if (fragment instanceof SearchHomePageFragment) {
                                ((SearchHomePageFragment) fragment).setSearchContent(searchContent);
                            } else if (fragment instanceof SearchHotFragment) {
                                ((SearchHotFragment) fragment).updateHistorySearch(searchContent);
                            } else if (fragment instanceof SearchLiveFragment) {
                                ((SearchLiveFragment) fragment).setSearchContent(searchContent);
                            }
                        }
                        // Live mode shows its results at index 1. Both course modes show theirs at
                        // index 2.
                        if (Utils.getString(typeView).equals(TYPE_LIVE_SEARCH)) {
                            showFragment(1);//直播搜索展示搜索结果
                        } else {
                            showFragment(2);//进入搜索结果
                        }
                        Utils.hideSoftInputFromWindow(this, viewBinding.etSearch);
                        // Hiding the suggestion list also drops its adapter.
                        setFuzzySearchVisibility(false);
                    } else {
                        // Empty input is still treated as a search in live mode: suggestions are
                        // hidden, the empty text goes to the history and the live results are
                        // shown. The course modes only show a toast.
                        if (Utils.getString(typeView).equals(TYPE_LIVE_SEARCH)) {
                            //直播搜索
                            setFuzzySearchVisibility(false);
                            for (Fragment fragment : fragmentList) {
                                if (fragment instanceof SearchHotFragment) {
                                    ((SearchHotFragment) fragment).updateHistorySearch(searchContent);
                                }
                            }
                            showFragment(1);
                            Utils.hideSoftInputFromWindow(this, viewBinding.etSearch);
                        } else {
                            ToastUtil.show(getApplicationContext(), "请输入搜索内容");
                        }
                    }
                }
            }
            // A key-backed Enter is consumed (press and release), so it neither adds a line
            // nor clicks the field, which would cover the results with the suggestion list.
            return null != event;
        });
        // Tapping the field shows the suggestion list again. The list is empty if the last hide
        // cleared the adapter and no response has arrived since.
        viewBinding.etSearch.setOnClickListener(v -> setFuzzySearchVisibility(true));
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Suggestions are fetched only in the course modes and only for non-empty text.
                // Each change sends its own request, so typing three characters sends three
                // requests. The setText calls in onSearch and in the suggestion click also land
                // here.
                if ((Utils.getString(typeView).equals(TYPE_COURSE_SEARCH)
                        || Utils.getString(typeView).equals(TYPE_FINDCOURSE_SEARCH))
                        && s.length() != 0) {
                    getFuzzySearch(viewBinding.etSearch.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onSearch(String keyword) {
        if (Utils.getString(typeView).equals(TYPE_COURSE_SEARCH)) {
            NetWorkUtils.requestRecordData(this.getApplicationContext(), "SHOU_YE_SEARCH");
        }
        // In course modes, setText fires onTextChanged and sends a suggestion request for the
        // keyword. Its response sets an adapter on the list, which has just been hidden.
        viewBinding.etSearch.setText(keyword);
        setFuzzySearchVisibility(false);
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof SearchHomePageFragment) {
                ((SearchHomePageFragment) fragment).setSearchContent(keyword);
            } else if (fragment instanceof SearchHotFragment) {
                ((SearchHotFragment) fragment).updateHistorySearch(keyword);
            } else if (fragment instanceof SearchLiveFragment) {
                ((SearchLiveFragment) fragment).setSearchContent(keyword);
            }
        }
        if (Utils.getString(typeView).equals(TYPE_LIVE_SEARCH)) {
            showFragment(1);
        } else {
            showFragment(2);
        }
        Utils.hideSoftInputFromWindow(this, viewBinding.etSearch);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 模糊搜索
     *
     * @param name 搜索关键字
     */
    private void getFuzzySearch(String name) {
        // Empty input returns before any request is made.
        if (Utils.isEmpty(name)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        // The keyword is sent under the key name.
        String questionlistUrl = "http://a.example/api/gf/indexpage/questionList";
        NetWorkUtils.getRequestList(getApplicationContext(), questionlistUrl, params, new NetWorkCallback() {
            @Override
            public void onResponse(String responseCode, String result) {
                super.onResponse(responseCode, result);
                // A response can arrive after the screen has started finishing. In that case it is
                // dropped, so no views are touched.
                if (isFinishing()) {
                    return;
                }
                // Only the response code string "200" is handled. Any other code leaves the
                // current suggestions as they are.
                if (Utils.getString(responseCode).equals("200")) {
                    //请求成功
                    List<ClassifyEntity> classifyEntityList = JSONArray.parseArray(result, ClassifyEntity.class);
                    // A null parse result becomes an empty list, so the adapter then receives no
                    // names.
                    if (classifyEntityList == null) {
                        classifyEntityList = new ArrayList<>();
                    }
                    // names runs parallel to the entity list: each name shares its entity's index,
                    // and a null entity gives an empty name. This lets the click handler use one
                    // position for both lists.
                    List<String> names = new ArrayList<>();
                    for (ClassifyEntity entity : classifyEntityList) {
                        names.add(Utils.getString(entity == null ? "" : entity.getName()));
                    }
                    // entityList is an effectively final alias, so the click lambda can capture
                    // it.
                    List<ClassifyEntity> entityList = classifyEntityList;
                    ListPopWindowAdapter listPopWindowAdapter = new ListPopWindowAdapter(getApplicationContext(), names,
                            position -> {
                                // An empty name leaves the field and the list unchanged. The
                                // home-page fragment still receives the name, and the id check
                                // below still runs.
                                if (!Utils.isEmpty(names.get(position))) {
                                    viewBinding.etSearch.setText(names.get(position));
                                    setFuzzySearchVisibility(false);
                                }
                                // A suggestion tap updates only the home-page fragment. It does
                                // not add to the history or switch fragments.
                                for (Fragment fragment : fragmentList) {
                                    if (fragment instanceof SearchHomePageFragment) {
                                        ((SearchHomePageFragment) fragment).setSearchContent(names.get(position));
                                    }
                                }

                                Utils.hideSoftInputFromWindow(SearchActivity.this, viewBinding.etSearch);

                                // Navigation to the course list happens only when the entity has a
                                // non-empty id. The id and name are passed along with a fixed view
                                // type.
                                if (entityList.get(position) != null && !Utils.isEmpty(entityList.get(position).getId())) {
                                    //进入搜索结果
                                    ARouter.getInstance().build("/activity/CourseListActivity").
                                            withString("typeView", "首页模糊搜索课程列表")
                                            .withString("questionId", entityList.get(position).getId())
                                            .withString("questionName", entityList.get(position).getName()).navigation();
                                }
                            });
                    // Each successful response replaces the previous adapter.
                    viewBinding.fuzzySearchRV.setAdapter(listPopWindowAdapter);
                }
            }
        });
    }

    /**
     * 展示指定位置的Fragment
     *
     * @param position Fragment的位置
     */
    private void showFragment(int position) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction(); // 获取Fragment事务
        // The same show/hide/add rules as in ResumeListActivity apply, with fragmentSearch as the
        // container. commitAllowingStateLoss lets the commit go ahead even after the activity
        // state has been saved, and the change may then be lost if the state is restored.
        if (fragmentList.get(position).isAdded()) {
            // The target is already added and already current, so nothing changes.
            if (position == positionSelected) {
                return;
            } else {
                if (fragmentList.get(positionSelected).isAdded()) {
                    // 显示当前选中的Fragment，并隐藏上一个选中的Fragment
                    beginTransaction.show(fragmentList.get(position)).hide(fragmentList.get(positionSelected)).commitAllowingStateLoss();
                } else {
                    // 显示当前选中的Fragment
                    beginTransaction.show(fragmentList.get(position)).commitAllowingStateLoss();
                }
            }
        } else {
            if (fragmentList.get(positionSelected).isAdded()) {
                // 将当前选中的Fragment添加到事务中，并隐藏上一个选中的Fragment
                beginTransaction.add(R.id.fragmentSearch, fragmentList.get(position)).hide(fragmentList.get(positionSelected)).commitAllowingStateLoss();
            } else {
                // 直接将当前选中的Fragment添加到事务中
                beginTransaction.add(R.id.fragmentSearch, fragmentList.get(position)).commitAllowingStateLoss();
            }
        }
        // Recording the new index means the next switch hides this fragment.
        positionSelected = position;
    }

    /**
     * 设置模糊搜索显影状态
     *
     * @param isShow true显示 false隐藏
     */
    private void setFuzzySearchVisibility(boolean isShow) {
        if (isShow) {
            viewBinding.fuzzySearchRV.setVisibility(View.VISIBLE);
        } else {
            // Clearing the adapter means a later tap on the field shows an empty list until a new
            // suggestion response arrives.
            viewBinding.fuzzySearchRV.setVisibility(View.GONE);
            viewBinding.fuzzySearchRV.setAdapter(null);
        }
    }
}
