/*
 * Shows the files picked for upload in a grid that ends with an add tile. Tapping the add tile
 * fires the OnClickCallBack with no argument, and each picked item has a close icon that removes
 * it from the list in place. getItemCount and onBindViewHolder agree that the add tile is the
 * position equal to the list size, or any position when the list is null. The add tile is dropped
 * once the list holds exactly spanCount items.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.databinding.ItemImgUploadBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.FileTypeUtils;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.List;

public class ImgUploadAdapter extends BassRecyclerAdapter {
    private List<String> mlist;
    private final int spanCount;
    private final OnClickCallBack onClickCallBack;

    public static final String TYPEVIEW_CLASS_EXERCISE_DIALOG = "班级练习提交弹窗";//班级练习提交弹窗
    private final String typeView;

    public ImgUploadAdapter(Context mContext,String typeView, int spanCount, OnClickCallBack onClickCallBack) {
        super(mContext);
        this.typeView = typeView;
        this.spanCount = spanCount;
        this.onClickCallBack = onClickCallBack;
    }

    public void setMlist(List<String> mlist) {
        this.mlist = mlist;
    }

    /**
     * Returns the same list the close icons edit, so removals are visible to the caller.
     */
    public List<String> getMlist() {
        return mlist;
    }

    @Override
    public int getItemCount() {
        if (mlist == null){
            return 1;
        }else if (mlist.size() == spanCount){
            return spanCount;
        }else {
            return mlist.size()+1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemImgUploadBinding itemBinding = ItemImgUploadBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder){
            ViewHolder holder1 =(ViewHolder) holder;
            // The add tile shows add_note_img and hides both the close button and the video
            // overlay, so a recycled item cell does not leak them.
            if (mlist == null || mlist.size() == position){
                holder1.binding.iconGridLayout.setImageResource(R.mipmap.add_note_img);
                holder1.binding.closeIcon.setVisibility(View.GONE);
                holder1.binding.shuiyinIcon.setVisibility(View.GONE);
            }else {
                holder1.binding.closeIcon.setVisibility(View.VISIBLE);
                if (FileTypeUtils.isVideoFileType(mlist.get(position))){
                    GlideLoadUtils.loadVideoCover(mContext, mlist.get(position),holder1.binding.iconGridLayout);
                    holder1.binding.shuiyinIcon.setVisibility(View.VISIBLE);
                }else {
                    GlideLoadUtils.loadPlaceHolder(mContext,mlist.get(position),holder1.binding.iconGridLayout,R.mipmap.help_block_bg);
                    holder1.binding.shuiyinIcon.setVisibility(View.GONE);
                }
            }
            // Taps on item cells do nothing; only the add tile reaches the callback.
            holder1.binding.iconGridLayout.setOnClickListener(view -> {
                if (mlist==null || mlist.size() == position){
                    if (onClickCallBack!=null){
                        onClickCallBack.onClick();
                    }
                }
            });
            holder1.binding.closeIcon.setOnClickListener(view -> {
                // Removal uses the bound position. notifyDataSetChanged then rebinds every cell,
                // so each listener captures its new position and the add tile reappears. The close
                // icon is hidden on the add tile, so this runs only for real items.
                mlist.remove(position);
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    private class ViewHolder extends RecyclerView.ViewHolder{
        ItemImgUploadBinding binding;
        public ViewHolder(ItemImgUploadBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

            if (Utils.getString(typeView).equals(TYPEVIEW_CLASS_EXERCISE_DIALOG)){
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)binding.iconGridLayout.getLayoutParams();
                // Sized for the dialog: 16/20 of the screen width minus px88, split across the
                // columns, minus px12. For example, with a 1080 px width, 88 px and 12 px, and 4
                // columns: (864 − 88) / 4 − 12 = 182 px.
                params.height = (int) ((MyApplication.getInstance().getScreenWidth()*16.0/20-mContext.getResources().getDimension(R.dimen.px88))/spanCount
                        -mContext.getResources().getDimension(R.dimen.px12));
                binding.iconGridLayout.setLayoutParams(params);
            }

        }
    }
}
