/*
 * Shows a row of student avatars from a list, with one view type and no footer. It extends
 * RecyclerView.Adapter directly and keeps its own context. A tap on a row reports its position
 * through the callback, and setMlist replaces the data without notifying.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.bean.GoodStudentEntity;
import com.zalrevex.databinding.ItemGoodstudentBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优秀学子-adapter
 */
public class GoodStudentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Starts empty; setMlist may replace it with null, which getItemCount treats as zero items.
     */
    private List<GoodStudentEntity> mlist = new ArrayList<>();
    private OnClickCallBack onClickCallBack;

    public GoodStudentAdapter(Context context, OnClickCallBack onClickCallBack) {
        this.mContext = context;
        this.onClickCallBack = onClickCallBack;
    }

    /**
     * The caller must trigger a refresh after calling this.
     */
    public void setMlist(List<GoodStudentEntity> list) {
        this.mlist = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoodstudentBinding binding = ItemGoodstudentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Each holder here is a ViewHolder, because onCreateViewHolder makes only that type.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final GoodStudentEntity entity = mlist.get(position);
            if (entity == null) { //防止bean为null
                return;
            }
            // Only the avatar image is bound; the entity's other fields are not shown.
            GlideLoadUtils.load(mContext, entity.getImgUrl(), viewHolder.binding.headIcon, "无占位图");
            viewHolder.binding.layoutGoodStudent.setOnClickListener(v -> {
                if (onClickCallBack != null) {
                    onClickCallBack.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mlist == null ? 0 : mlist.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemGoodstudentBinding binding;

        public ViewHolder(ItemGoodstudentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
