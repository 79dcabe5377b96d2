/*
 * Shows up to four store tiles from page 1 of the history store list; each tile opens
 * StaffListActivity with that store's id and position name. initView titles the screen, sizes the
 * tiles from the screen width and sets placeholder text. initData, also run by pull-to-refresh,
 * reloads the list and swaps in the first previous_students entry of the system basic bean when
 * one exists. Tiles are bound by list position in both image loading and clicks: index 0 is
 * btnGaojishejishi, 1 is btnGaojiyingxiaoshi, 2 is btnjiajushejishi and 3 is btnjinpaidianzhang.
 */
package com.zalrevex.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.HistoryStoreEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.ActivityStoreBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//往届成功设计店铺历史列表
public class StoreListActivity extends BaseViewBindingActivity<ActivityStoreBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * When empty, initView falls back to the title_oldstaff resource.
     */
    @Autowired()
    String title;

    /**
     * Last parsed response, null until the first 200 response and replaced by each one. Click
     * handlers read it by index, so a tile does nothing until its entry exists.
     */
    private List<HistoryStoreEntity> list;

    @Override
    protected void initView() {
        super.initView();
        if(Utils.isEmpty(title)) {
            viewBinding.titleBar.setTitle(getString(R.string.title_oldstaff));
        }else{
            viewBinding.titleBar.setTitle(Utils.getString(title));
        }

        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);

        viewBinding.btnGaojishejishi.setOnClickListener(this);
        viewBinding.btnGaojiyingxiaoshi.setOnClickListener(this);
        viewBinding.btnjiajushejishi.setOnClickListener(this);
        viewBinding.btnjinpaidianzhang.setOnClickListener(this);

        // Usable width: the screen width minus twice the px34 margin.
        float width = MyApplication.getInstance().getScreenWidth() - (getResources().getDimension(R.dimen.px34) *2);
        //按设计稿比例计算各按钮高度
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.btnGaojishejishi.getLayoutParams();
        // Tile 1 takes 260/682 of the usable width with a 260:451 width-to-height ratio, so its
        // height is width * 451 / 682; for example, width 682 gives itemWidth 260 and height 451.
        float itemWidth = width * 260f / 682f;
        layoutParams.height = (int) (itemWidth * 451f / 260f);
        viewBinding.btnGaojishejishi.setLayoutParams(layoutParams);

        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.btnGaojiyingxiaoshi.getLayoutParams();
        // Tile 2 takes 404/682 of the width with a 404:217 ratio, so width 682 gives height 217.
        itemWidth = width * 404f / 682f;
        layoutParams.height = (int) (itemWidth * 217f / 404f);
        viewBinding.btnGaojiyingxiaoshi.setLayoutParams(layoutParams);

        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.btnjinpaidianzhang.getLayoutParams();
        // The last two tiles share one height from a 194/681 share and a 194:218 ratio; width 681
        // gives 218. Only heights are set here, and widths stay as the layout defines them.
        itemWidth = width * 194f / 681f;
        final int height3 = (int) (itemWidth * 218f / 194f);
        layoutParams.height = height3;
        viewBinding.btnjinpaidianzhang.setLayoutParams(layoutParams);

        // Reusing height3 makes btnjiajushejishi the same height as btnjinpaidianzhang.
        layoutParams = (ConstraintLayout.LayoutParams) viewBinding.btnjiajushejishi.getLayoutParams();
        layoutParams.height = height3;
        viewBinding.btnjiajushejishi.setLayoutParams(layoutParams);

        // Placeholder text until the system basic bean supplies a previous_students entry.
        viewBinding.content.setText(String.format(getString(R.string.place_space),Utils.getString(getString(R.string.historystaff_content))));
    }


    @Override
    public void onClick(View v) {
        // Each case acts only when list holds a non-null entry at that tile's index, passing its
        // id and position name as the historyStoreId and title extras StaffListActivity reads.
        switch (v.getId()){
            case R.id.btnGaojishejishi:
                //高级设计师
                if(list!=null && list.size()>0 && list.get(0)!=null){
                    HistoryStoreEntity entity = list.get(0);
                    ARouter.getInstance().build("/activity/StaffListActivity")
                            .withString("historyStoreId", entity.getId())
                            .withString("title", entity.getPositionName())
                            .navigation();
                }
                break;
            case R.id.btnGaojiyingxiaoshi:
                //高级营销师
                if(list!=null && list.size()>1 && list.get(1)!=null){
                    HistoryStoreEntity entity = list.get(1);
                    ARouter.getInstance().build("/activity/StaffListActivity")
                            .withString("historyStoreId", entity.getId())
                            .withString("title", entity.getPositionName())
                            .navigation();
                }
                break;
            case R.id.btnjiajushejishi:
                //家居设计师
                if(list!=null && list.size()>2 && list.get(2)!=null){
                    HistoryStoreEntity entity = list.get(2);
                    ARouter.getInstance().build("/activity/StaffListActivity")
                            .withString("historyStoreId", entity.getId())
                            .withString("title", entity.getPositionName())
                            .navigation();
                }
                break;
            case R.id.btnjinpaidianzhang:
                //金牌店长
                if(list!=null && list.size()>3 && list.get(3)!=null){
                    HistoryStoreEntity entity = list.get(3);
                    ARouter.getInstance().build("/activity/StaffListActivity")
                            .withString("historyStoreId", entity.getId())
                            .withString("title", entity.getPositionName())
                            .navigation();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Both loadData callbacks turn the spinner off again unless the activity is finishing.
        viewBinding.swipeRefreshLayout.setRefreshing(true);

        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();

        // Runs alongside loadData. The text changes only when the bean has a non-empty first
        // previous_students entry; otherwise the earlier text stays.
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean bean) {
                if(bean!=null && bean.getPrevious_students()!=null && bean.getPrevious_students().size()>0 && !Utils.isEmpty(bean.getPrevious_students().get(0))){
                    viewBinding.content.setText(String.format(getString(R.string.place_space),Utils.getString(bean.getPrevious_students().get(0))));
                }
            }
        });
    }

    private void loadData(){
        Map<String, String> map = new HashMap<String, String>();
        // Only page 1 is requested; this screen loads no further pages.
        map.put("currPage", 1 + "");
        NetWorkUtils.getRecordsList(getApplicationContext(), "https://api.homestore.example/store-api/gf/historystore/list", map, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // No views are touched once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                viewBinding.noDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                viewBinding.listLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String code, String response) {
                if (isFinishing()) {
                    return;
                }
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                if(Utils.getString(code).equals("200")){
                    // Overwrites the shared list, so later tile clicks use this response.
                    list = JSONArray.parseArray(response, HistoryStoreEntity.class);
                    // A null or empty result shows the no-data view and hides the tile layout, the
                    // same as a failed request or a non-200 code.
                    if(list==null||list.size()==0){
                        viewBinding.noDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                        viewBinding.listLayout.setVisibility(View.GONE);
                    }else{
                        viewBinding.noDataLayout.noDataLayout.setVisibility(View.GONE);
                        viewBinding.listLayout.setVisibility(View.VISIBLE);
                        // Each tile loads the image of the entry at its index, with its own mipmap
                        // placeholder; a missing or null entry leaves that tile's current image.
                        if(list.size()>0 && list.get(0)!=null){
                            GlideLoadUtils.loadPlaceHolder(getApplicationContext(), list.get(0).getImgUrl(),viewBinding.btnGaojishejishi, R.mipmap.gaojishejishi);
                        }
                        if(list.size()>1 && list.get(1)!=null){
                            GlideLoadUtils.loadPlaceHolder(getApplicationContext(), list.get(1).getImgUrl(),viewBinding.btnGaojiyingxiaoshi, R.mipmap.gaojijiyingxiaoshi);
                        }
                        if(list.size()>2 && list.get(2)!=null){
                            GlideLoadUtils.loadPlaceHolder(getApplicationContext(), list.get(2).getImgUrl(),viewBinding.btnjiajushejishi, R.mipmap.jiajushejishi);
                        }
                        if(list.size()>3 && list.get(3)!=null){
                            GlideLoadUtils.loadPlaceHolder(getApplicationContext(), list.get(3).getImgUrl(),viewBinding.btnjinpaidianzhang, R.mipmap.jinpaidianzhang);
                        }
                        // Tiles past the list size become INVISIBLE rather than GONE, so they keep
                        // their space in the layout; btnGaojishejishi is not changed here. Lists
                        // longer than four match no branch and leave visibility as it was.
                        if(list.size()==4){
                            viewBinding.btnGaojiyingxiaoshi.setVisibility(View.VISIBLE);
                            viewBinding.btnjiajushejishi.setVisibility(View.VISIBLE);
                            viewBinding.btnjinpaidianzhang.setVisibility(View.VISIBLE);
                        } else if(list.size()==3){
                            viewBinding.btnGaojiyingxiaoshi.setVisibility(View.VISIBLE);
                            viewBinding.btnjiajushejishi.setVisibility(View.VISIBLE);
                            viewBinding.btnjinpaidianzhang.setVisibility(View.INVISIBLE);
                        }else if(list.size()==2){
                            viewBinding.btnGaojiyingxiaoshi.setVisibility(View.VISIBLE);
                            viewBinding.btnjiajushejishi.setVisibility(View.INVISIBLE);
                            viewBinding.btnjinpaidianzhang.setVisibility(View.INVISIBLE);
                        }else if(list.size()==1){
                            viewBinding.btnGaojiyingxiaoshi.setVisibility(View.INVISIBLE);
                            viewBinding.btnjiajushejishi.setVisibility(View.INVISIBLE);
                            viewBinding.btnjinpaidianzhang.setVisibility(View.INVISIBLE);
                        }
                    }
                }else{
                    viewBinding.noDataLayout.noDataLayout.setVisibility(View.VISIBLE);
                    viewBinding.listLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
