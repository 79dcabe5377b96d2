/*
 * Shows a list of course entries with one trailing footer row. Each row shows cover, name, study
 * count, price and member price. Tapping a row's card passes that row's SpecialBean to the
 * callback. The list is replaced with setMlist, and the caller triggers the refresh.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemCourseGroupBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费课程adapter
 */
public class FreeCourseAdapter extends BassRecyclerAdapter {

    private OnClickCallBack mOnClickCallBack;
    /**
     * Starts empty so counting works before data arrives. setMlist may later store null, which
     * getItemCount handles.
     */
    private List<SpecialBean> mlist = new ArrayList<>();

    public FreeCourseAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.mOnClickCallBack = onClickCallBack;
    }

    /**
     * Only replaces the reference; no notify call is made here.
     */
    public void setMlist(List<SpecialBean> mlist) {
        this.mlist = mlist;
    }

    @Override
    public int getItemCount() {
        // Same footer scheme: a list of 10 gives 11 positions, and index 10 is the loading footer;
        // an empty or null list gives 0.
        return mlist == null || mlist.size() == 0 ? 0 : mlist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 marks the footer, 1 a course row; onCreateViewHolder branches on these
        // values.
        if (position == mlist.size()) { //加载更多
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            FooterLoadingLayoutBinding binding = FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FootViewHolderBinding(binding);
        }
        ItemCourseGroupBinding binding = ItemCourseGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        super.onBindViewHolder(holder, i);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final SpecialBean bean = mlist.get(i);
            if (bean == null) {
                return;
            }
            GlideLoadUtils.load(mContext, bean.getLogoUrl(), viewHolder.binding.coverClassify, "列表占位图");
            viewHolder.binding.titleClassify.setText(Utils.getString(bean.getName()));
            // The study count goes through Utils.getStudyCount and is then inserted into the
            // cout_study format string.
            viewHolder.binding.countStudyClassify.setText(String.format(mContext.getResources().getString(R.string.cout_study), Utils.getStudyCount(bean.getStuNum())));
            viewHolder.binding.priceClassify.setText(Utils.getPrice(bean.getPrice()));
            //会员专享价
            viewHolder.binding.includeVip.vipPriceBig.setText(Utils.isFree(bean.getVipprice()));
            // The callback gets the bean looked up from mlist at tap time using the bind position,
            // not the bean captured above.
            viewHolder.binding.cardViewClassify.setOnClickListener(v -> {
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onClick(mlist.get(i));
                }
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCourseGroupBinding binding;

        ViewHolder(ItemCourseGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // INVISIBLE hides the "more" area but keeps its space in the layout, unlike GONE.
            binding.layoutMoreClassify.setVisibility(View.INVISIBLE);
        }
    }
}
