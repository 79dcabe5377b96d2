/*
 * Shows a flat list of SpecialBean rows, each with a cover, name, study count and a crossed-out
 * original price. Every row uses one view type and one holder.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.databinding.ItemCourseNewpeoplerewardBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CourseNewPeopleRewardAdapter extends BassRecyclerAdapter{
    private List<SpecialBean> mList=new ArrayList<>();
    private OnClickCallBack mOnClickCallBack;
    public CourseNewPeopleRewardAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        mOnClickCallBack=onClickCallBack;
    }

    /**
     * Keeps the given list itself. Nothing here notifies the view, and a null list gives an item
     * count of 0.
     */
    public void setmList(List<SpecialBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCourseNewpeoplerewardBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof  ViewHolder){
            ViewHolder viewHolder=(ViewHolder) holder;
            // This adapter has no footer, so the position indexes mList directly.
            SpecialBean bean=mList.get(position);
            if (bean==null){
                return;
            }
            GlideLoadUtils.load(mContext, bean.getLogoUrl(), viewHolder.viewbinding.systemMsgIcon,"列表占位图");
            viewHolder.viewbinding.tvCourseTitle.setText(Utils.getString(bean.getName()));
            viewHolder.viewbinding.countStudyCourse.setText( String.format(mContext.getString(R.string.place_studycount), Utils.getStudyCount(bean.getStuNum())));
            // A free price leaves the original-price text empty; otherwise the raw price goes into
            // the place_original_price format.
            if(Utils.isFreeBool(bean.getPrice())){
                viewHolder.viewbinding.originalPrice.setText("");
            }else {
                viewHolder.viewbinding.originalPrice.setText(String.format(mContext.getString(R.string.place_original_price), bean.getPrice()));
            }
        }
    }

    /**
     * Returns 1 for every position, so onCreateViewHolder always builds the same holder.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ItemCourseNewpeoplerewardBinding viewbinding;
        ViewHolder(ItemCourseNewpeoplerewardBinding viewbinding) {
            super(viewbinding.getRoot());
            this.viewbinding=viewbinding;
            // The strike-through is set once per holder, so every row bound to it draws the
            // original price crossed out.
            viewbinding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
