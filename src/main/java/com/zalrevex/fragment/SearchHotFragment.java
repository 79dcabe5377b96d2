/*
 * Shows two tag grids for a search screen. One holds the user's recent searches, kept in
 * SharedPreferences as a JSON array; the other holds hot words from the application's system
 * settings. Tapping a tag in either grid passes its word to the host SearchActivity through
 * OnClickCallBack. updateHistorySearch puts a new term at the front and saves it, and the delete
 * button empties the stored history. The screen type read from the arguments names both the
 * preferences file and the key inside it, so each type keeps its own history.
 */
package com.zalrevex.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.activity.SearchActivity;
import com.zalrevex.adapter.HotSearchAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.ClickStateBean;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.FragmentSearchHotBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchHotFragment extends BaseFragment<FragmentSearchHotBinding> {
    /**
     * The value stored under this key selects the preferences file and key that hold this
     * instance's history.
     */
    public static final String KEY_TYPEVIEW = "界面类型";

    private HotSearchAdapter historyAdapter;

    private ArrayList<String> listHistory = new ArrayList<>();

    private OnClickCallBack mCallBack;
    /**
     * Left null when there are no arguments, and an empty string when the key is absent.
     */
    private String typeSearch;




    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mCallBack is set only when the host is a SearchActivity; with any other host, taps in
        // both grids do nothing because of the null checks.
        if(getActivity() != null
                && getActivity() instanceof SearchActivity){
            mCallBack = (SearchActivity)getActivity();
        }
    }// end method

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeSearch = bundle.getString(KEY_TYPEVIEW, "");
        }

        viewBinding.hotSearchRV.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

        viewBinding.historySearchRV.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));



        //历史记录
        listHistory = getHistorySearch(typeSearch);
        // One tag for each stored term, in stored order. Since updateHistorySearch inserts at
        // index 0, the newest term comes first.
        List<ClickStateBean> clickStateBeanList = new ArrayList<>();
        for (String key : listHistory){
            clickStateBeanList.add(new ClickStateBean(key));
        }
        // The tap handler reads a copy of the list the adapter was built from, so it stays in
        // step with the adapter's list.
        final List<String> shownHistory = new ArrayList<>(listHistory);
        historyAdapter = new HotSearchAdapter(getContext(),clickStateBeanList, i -> {
            if(mCallBack != null){
                mCallBack.onSearch(shownHistory.get(i));
            }
        });
        viewBinding.historySearchRV.setAdapter(historyAdapter);


        // Hot words arrive through a callback. The grid gets an adapter only when both the bean
        // and its word list are non-null; otherwise it stays empty.
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean systemBasicBean) {
                if(systemBasicBean != null){
                    List<String> list = systemBasicBean.getHot_words();
                    if(list != null){
                        HotSearchAdapter hotSearchAdapter = new HotSearchAdapter(getContext(), i -> {
                            if(mCallBack != null){
                                mCallBack.onSearch(list.get(i));
                            }
                        });
                        List<ClickStateBean> clickStateBeanList = new ArrayList<>();
                        for (String key : list){
                            clickStateBeanList.add(new ClickStateBean(key,false));
                        }
                        hotSearchAdapter.setmList(clickStateBeanList);
                        viewBinding.hotSearchRV.setAdapter(hotSearchAdapter);
                    }
                }
            }
        });



        // Saves the emptied list so the next getHistorySearch returns nothing, and clears the
        // adapter's list so the grid shows no tags.
        viewBinding.deleteBtn.setOnClickListener(v -> {
            listHistory.clear();
            saveHistorySearch(typeSearch,listHistory);
            historyAdapter.setmList(null);
            historyAdapter.notifyDataSetChanged();
        });

    }// end method

    @Override
    protected void initData() {
        super.initData();
    }// end method



    /**
     * Adds the term only if no stored entry equals it. For example, history [a, b] plus c becomes
     * [c, a, b] and is saved, while plus a is left unchanged. The history grid built in initView
     * is not updated here.
     */
    public void updateHistorySearch(String searchContent){
        boolean isFlag = true;
        // 是否添加
        for (String value : listHistory){
            if(Utils.getString(value).equals(searchContent)){
                isFlag = false;
            }
        }
        if(isFlag){
            listHistory.add(0, searchContent);
            saveHistorySearch(typeSearch,listHistory);
        }
    }// end method

    /**
     * 获取搜索记录
     * @return  搜索记录
     */
    private ArrayList<String> getHistorySearch(String typeSearch) {
        // Parses the string stored under typeSearch in the file of the same name. A null or empty
        // array gives an empty list. Any exception is logged and the entries gathered so far are
        // returned, so the result is never null.
        ArrayList<String> listPrizes = new ArrayList<>();
        try {
            SharedPreferences pref = getActivity().getSharedPreferences(typeSearch, Context.MODE_PRIVATE);
            JSONArray array = JSONArray.parseArray(pref.getString(typeSearch,""));
            if(array != null && array.size() != 0){
                for (int i = 0; i < array.size(); i++){
                    listPrizes.add(array.get(i).toString());
                }
            }
        } catch (Exception e){
            Utils.log("MyLog 其他"," Exception=" + e.getMessage());
        }
        return listPrizes;
    }// end method

    /**
     * 保存历史搜索记录
     */
    private void  saveHistorySearch(String typeSearch,ArrayList<String> listPrizes) {
        // Trims the caller's list in place to its first 15 entries, removing from the end. With 17
        // entries, i takes 16 and then 15, leaving indices 0–14. Since new terms go in at index 0,
        // the oldest ones are dropped.
        if(listPrizes.size() > 15){
            for(int i = listPrizes.size() - 1;i > 14;i--){
                listPrizes.remove(i);
            }
        }
        SharedPreferences pref = getActivity().getSharedPreferences(typeSearch, Context.MODE_PRIVATE);
        JSONArray array = new JSONArray();
        for (String key : listPrizes){
            array.add(key);
        }
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(typeSearch, array.toString());
        // commit writes synchronously on the calling thread, so the saved list is in place before
        // this method returns.
        edit.commit();
    }//end method




}
