/*
 * Feeds a carousel from the banner library with full-size local drawable images, one per
 * BannerDataBean; onCreateHolder builds a bare ImageView and onBindView sets its resource from the
 * bean's imageRes.
 */
package com.zalrevex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.bean.BannerDataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerDataBean, ImageAdapter.ImageHolder> {


    public ImageAdapter(List<BannerDataBean> datas) {
        super(datas);
    }


    /**
     * 更新数据
     */
    public void updateData(List<BannerDataBean> mDatas) {
        //清除原数据
        this.mDatas.clear();
        //添加新数据
        this.mDatas.addAll(mDatas);

        //通知数据已经改变
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Match-parent layout params plus center crop make each image fill the whole banner page,
        // cropping the edges rather than letterboxing.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerDataBean data, int position, int size) {
        holder.imageView.setImageResource(data.imageRes);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast relies on onCreateHolder passing the ImageView itself as the holder's root
            // view; any other root view would throw ClassCastException here.
            this.imageView = (ImageView) view;
        }
    }
}
