/*
 * Binds each TeacherEntity from a list the caller supplies to a head image, loaded by
 * GlideLoadUtils from the logo URL, and a name. The list is used by reference and may be null,
 * which gives no rows. A tap on a row passes its position to the optional OnClickCallBack.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.bean.TeacherEntity;
import com.zalrevex.databinding.ItemClassteacherBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.List;

/**
 * The teachers of a topic or certification course, in a horizontal row of heads with names
 * (CourseIntroduceFragment). A tap reports onClick(position).
 */
public class TeacherClassAdapter extends BassRecyclerAdapter {

    /**
     * Not copied. The caller keeps the same list to resolve the position reported by a tap.
     */
    private final List<TeacherEntity> mList;
    private final OnClickCallBack mOnClickCallBack;

    public TeacherClassAdapter(Context context, List<TeacherEntity> list, OnClickCallBack onClickCallBack) {
        super(context);
        this.mList = list;
        this.mOnClickCallBack = onClickCallBack;
    }

    @Override
    public int getItemViewType(int position) {
        // One layout for every row, and onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemClassteacherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A null entry stops the bind before the image, the name or the listener is set.
            TeacherEntity entity = mList.get(position);
            if (entity == null) {
                return;
            }
            GlideLoadUtils.load(mContext, entity.getLogoUrl(), viewHolder.binding.headIcon, "头像占位图");
            viewHolder.binding.teacherName.setText(Utils.getString(entity.getName()));
            // Set anew on each bind, so a reused row reports its current position. A null callback
            // turns the tap into a no-op.
            viewHolder.binding.teacherItemLayout.setOnClickListener(v -> {
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onClick(position);
                }
            });
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemClassteacherBinding binding;

        ViewHolder(ItemClassteacherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
