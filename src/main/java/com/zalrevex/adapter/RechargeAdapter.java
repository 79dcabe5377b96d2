/*
 * Lists recharge packages as a grid of cards sized three to a row, each showing a coin count and a
 * price, with exactly one card highlighted. currentSelectedPosition starts at 0, so the first
 * package is selected until the user taps another one. A tap stores the new index, reports it
 * through onClick and rebinds every card to move the highlight. Card widths are computed once per
 * holder from the screen width.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.RechargeEntity;
import com.zalrevex.databinding.ItemRechargeBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 鲁班币充值适配器
 */
public class RechargeAdapter extends BassRecyclerAdapter {
    private List<RechargeEntity> mList=new ArrayList<>();
    private OnClickCallBack onClickCallBack;
    private int currentSelectedPosition;//当前选中的布局

    public RechargeAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.onClickCallBack=onClickCallBack;
    }
    /**
     * Stores the list reference without notifying; the caller must refresh the adapter for the new
     * list to show.
     */
    public void setmList(List<RechargeEntity> list){
        this.mList=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return new MyViewHodler(ItemRechargeBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyViewHodler){
            MyViewHodler hodler=(MyViewHodler)holder;
            RechargeEntity entity=mList.get(position);
            if (entity==null)return;
            // The coin count is turned into a string by concatenation before it is formatted into
            // lubanbi_count, while the price goes into place_yuan as getPrice returns it.
            hodler.binding.countLuBanBi.setText(String.format(mContext.getString(R.string.lubanbi_count),""+entity.getLubanCoin()));
            hodler.binding.countCoin.setText(String.format(mContext.getString(R.string.place_yuan),entity.getPrice()));
            // A selected card gets the theme-colored background with white text. Other cards get
            // the white-style background, with the price in color_33 and the coin count in the
            // theme color. Both branches set every color because holders are reused.
            if (currentSelectedPosition==position){
                hodler.binding.layoutRechargeRoot.setBackground((ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.shape8_theme_color,mContext.getTheme())));
                hodler.binding.countCoin.setTextColor(mContext.getResources().getColor(R.color.white));
                hodler.binding.countLuBanBi.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                hodler.binding.layoutRechargeRoot.setBackground((ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.shape8_themecolor_white,mContext.getTheme())));
                hodler.binding.countCoin.setTextColor(mContext.getResources().getColor(R.color.color_33));
                hodler.binding.countLuBanBi.setTextColor(mContext.getResources().getColor(R.color.theme_text_color));
            }
            // The selection is updated before the callback runs, and notifyDataSetChanged then
            // redraws all cards so only the new one stays highlighted.
            hodler.binding.layoutRechargeRoot.setOnClickListener(view->{
                currentSelectedPosition=position;
                if (onClickCallBack!=null){
                    onClickCallBack.onClick(position);
                }
                notifyDataSetChanged();
            });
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

    private class MyViewHodler extends RecyclerView.ViewHolder{
         ItemRechargeBinding binding;
        public MyViewHodler(ItemRechargeBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            // The cast requires the root's layout params to be GridLayoutManager.LayoutParams.
            GridLayoutManager.LayoutParams layoutParams=(GridLayoutManager.LayoutParams)binding.layoutRechargeRoot.getLayoutParams();
            // This px7 right margin is the gap that is counted three times in the width below.
            layoutParams.rightMargin=(int)mContext.getResources().getDimension(R.dimen.px7);
            layoutParams.topMargin=(int)mContext.getResources().getDimension(R.dimen.px6);
            //减去边距
            layoutParams.width= (int) ((MyApplication.getInstance().getScreenWidth()-mContext.getResources().getDimension(R.dimen.left_app)*2-mContext.getResources().getDimension(R.dimen.px7)*3)*1.0/3.0);
            binding.layoutRechargeRoot.setLayoutParams(layoutParams);
        }
    }
}
