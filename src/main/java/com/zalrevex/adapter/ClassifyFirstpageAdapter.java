/*
 * Renders home-page course categories as icon-and-title cells and reports taps by position through
 * the OnClickCallBack. Each cell's width is fixed when its holder is created, based on how many
 * categories mList holds at that moment. The icon comes either from a bundled resource or from a
 * URL with a placeholder.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.ClassifyEntity;
import com.zalrevex.databinding.ItemClassifyFirstpageBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分类
 */
public class ClassifyFirstpageAdapter extends BassRecyclerAdapter {
    /**
     * Starts empty and is replaced by setmList without a notify. Both binding and holder sizing
     * read it.
     */
    private List<ClassifyEntity> mList = new ArrayList<>();
    private OnClickCallBack onClickCallBack;

    public ClassifyFirstpageAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.onClickCallBack = onClickCallBack;
    }

    public void setmList(List<ClassifyEntity> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHodler(ItemClassifyFirstpageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyViewHodler) {
            MyViewHodler hodler = (MyViewHodler) holder;
            ClassifyEntity classifyEntity = mList.get(position);
            if (classifyEntity == null) {
                return;
            }
            // The click lambda captures the position at bind time.
            hodler.binding.layoutClassifyFP.setOnClickListener(v -> {
                if (onClickCallBack != null) {
                    onClickCallBack.onClick(position);
                }
            });
            hodler.binding.titleClassifyFP.setText(Utils.getString(classifyEntity.getLabelName()));
            // A resource id of 0 means there is no bundled icon, so the label URL is loaded with
            // the place_homepage_classify placeholder. Any other id is loaded as a local resource.
            if (classifyEntity.getLabelResourceId() == 0) {
                GlideLoadUtils.loadPlaceHolder(mContext, classifyEntity.getLabelUrl(), hodler.binding.iconClassifyFP, R.mipmap.place_homepage_classify);
            } else {
                GlideLoadUtils.load(mContext, hodler.binding.iconClassifyFP, classifyEntity.getLabelResourceId());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    private class MyViewHodler extends RecyclerView.ViewHolder {
        ItemClassifyFirstpageBinding binding;

        public MyViewHodler(ItemClassifyFirstpageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sizing runs only when a holder is created, so recycled holders keep the width chosen
            // for the list size at that time. With 1 to 8 categories each cell fills its parent's
            // width. An empty list matches neither branch and leaves the layout unchanged.
            if (mList != null && mList.size() > 0 && mList.size()<=8){
                ViewGroup.LayoutParams layoutParams = binding.layoutClassifyFP.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.layoutClassifyFP.setLayoutParams(layoutParams);
                // Both branches apply the same px27 top and bottom padding.
                binding.layoutClassifyFP.setPadding(0,(int)mContext.getResources().getDimension(R.dimen.px27),0,(int)mContext.getResources().getDimension(R.dimen.px27));
            }else if (mList != null && mList.size() > 8){
                ViewGroup.LayoutParams layoutParams = binding.layoutClassifyFP.getLayoutParams();
                // With more than 8 categories each cell is a quarter of the screen width minus the
                // left_app margin on both sides. For a 1080 px screen and a 30 px margin the width
                // is (1080 - 60) / 4 = 255 px.
                layoutParams.width = (int)(MyApplication.getInstance().getScreenWidth() - mContext.getResources().getDimension(R.dimen.left_app)*2)/4;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.layoutClassifyFP.setLayoutParams(layoutParams);
                binding.layoutClassifyFP.setPadding(0,(int)mContext.getResources().getDimension(R.dimen.px27),0,(int)mContext.getResources().getDimension(R.dimen.px27));
            }
        }
    }
}
