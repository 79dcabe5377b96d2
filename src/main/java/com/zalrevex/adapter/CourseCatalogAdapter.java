/*
 * Lists catalog entries for one course, one row each with its title and either a finished label or
 * the watched progress as minutes and seconds. The row at positionClick gets the theme background
 * and white text, and every other row gets the grey style. Taps report only the row position
 * through OnClickCallBack. Both setmList and setPositionClick just store values, so the caller
 * must notify the adapter after changing them.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.CourseCatalogEntity;
import com.zalrevex.databinding.ItemCourseCatalogBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程目录adapter
 */

public class CourseCatalogAdapter extends BassRecyclerAdapter {

    private List<CourseCatalogEntity> mList = new ArrayList<>();
    private OnClickCallBack onClickCallBack;
    /**
     * Defaults to 0, so the first row shows as selected until the caller sets another position.
     */
    private int positionClick;


    public CourseCatalogAdapter(Context mContext, OnClickCallBack onClickCallBack) {
        super(mContext);
        this.onClickCallBack = onClickCallBack;
    }


    public void setmList(List<CourseCatalogEntity> param) {
        this.mList = param;
    }



    public void setPositionClick(int positionClick) {
        this.positionClick = positionClick;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        return new ViewHolder(ItemCourseCatalogBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            CourseCatalogEntity entity = mList.get(position);
            if (entity == null) return;
            holder.binding.titleCourseCatalog.setText(Utils.getString(entity.getName()));
            // A non-empty playPercent must parse as a number, and only a value of exactly 1 counts
            // as fully watched.
            if(!Utils.isEmpty(entity.getPlayPercent()) && Float.parseFloat(entity.getPlayPercent()) == 1){//已看完
                holder.binding.timeCourseCatalog.setText(mContext.getString(R.string.time_look_end));
            }else {
                //时长 秒 转 分 秒
                int minute = entity.getPlayProgress() / 60;
                // Splits playProgress seconds into minutes and remainder; for example 125 gives
                // minute 2 and second 5, which are padded to "02" and "05" below.
                int second = entity.getPlayProgress() - minute * 60;

                String m,s;
                // Only values below 10 get a leading zero, so 100 or more minutes show as three or
                // more digits.
                if(minute > 9){//当分钟大于9时，不再追加零
                    m = minute + "";
                }else {
                    m = "0" + minute ;
                }


                if(second > 9){//当秒钟大于9时，不再追加零
                    s = second + "";
                }else {
                    s = "0" + second ;
                }

                String time = String.format(mContext.getString(R.string.place_timelenth), m + "", s + "");
                holder.binding.timeCourseCatalog.setText(time);
            }

            // Both branches set background and text colours every time, because recycled holders
            // would otherwise keep the previous row's selected style.
            if(positionClick ==position){
                holder.binding.layoutCourseCatalogItem.setBackgroundResource(R.drawable.bianxian4_theme_color);
                holder.binding.titleCourseCatalog.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.binding.timeCourseCatalog.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {//未选中
                holder.binding.layoutCourseCatalogItem.setBackgroundResource(R.drawable.bianxian4_f6);
                holder.binding.titleCourseCatalog.setTextColor(mContext.getResources().getColor(R.color.color_66));
                holder.binding.timeCourseCatalog.setTextColor(mContext.getResources().getColor(R.color.color_66));
            }




            // The lambda captures the position at bind time, so the caller has to rebind rows
            // after the list changes for taps to report current indexes.
            holder.binding.layoutCourseCatalogItem.setOnClickListener(v -> {
                if (onClickCallBack != null) {
                    onClickCallBack.onClick(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Every row uses the one ViewHolder layout, so the view type is a constant.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCourseCatalogBinding binding;

        public ViewHolder(@NonNull ItemCourseCatalogBinding viewbinding) {
            super(viewbinding.getRoot());
            this.binding = viewbinding;
        }

    }
}
