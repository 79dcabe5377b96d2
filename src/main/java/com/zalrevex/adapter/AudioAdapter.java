/*
 * Binds audio courses from a caller-supplied list into a RecyclerView, with one footer row after
 * the last course whose load-more state the base adapter draws. Course rows use ItemAudioBinding
 * and report taps with their position through OnItemClickListener.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemAudioBinding;
import com.zalrevex.interfaceUtils.OnItemClickListener;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频中心的音频课列表 (AudioFragment): cover, title, study count, price and VIP price, with the
 * loading footer after the last row.
 */
public class AudioAdapter extends BassRecyclerAdapter {

    /**
     * setmList replaces this reference, so the adapter reads the caller's list directly.
     */
    private List<SpecialBean> mList = new ArrayList<>();
    private final OnItemClickListener mOnItemClickListener;

    public AudioAdapter(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Does not notify the RecyclerView; the caller calls a notify method after setting or changing
     * the list.
     */
    public void setmList(List<SpecialBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // One past the last audio is the footer.
        if (position == mList.size()) {
            // View type 0 is the footer and 1 an audio row; onCreateViewHolder switches on these
            // values.
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // With three audios the count is 4: positions 0 to 2 are rows and position 3 is the
        // footer. An empty or null list gives 0, so no footer shows at all.
        return mList == null || mList.size() == 0 ? 0 : mList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new ViewHolder(ItemAudioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds the footer row; only audio rows are handled below.
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            SpecialBean entity = mList.get(position);
            // A null entry leaves the recycled row showing its earlier data.
            if (entity == null) {
                return;
            }
            GlideLoadUtils.load(mContext, entity.getLogoUrl(), viewHolder.binding.coverCourseCenter, "列表占位图");
            viewHolder.binding.titleCourseCenter.setText(Utils.getString(entity.getName()));
            viewHolder.binding.countCourseCenter.setText(String.format(mContext.getString(R.string.place_studycount), Utils.getStudyCount(entity.getStuNum())));
            viewHolder.binding.priceCourse.setText(Utils.getPrice(entity.getPrice()));
            viewHolder.binding.vipLayoutItemCourse.vipPrice.setText(Utils.isFree(entity.getVipprice()));
            viewHolder.binding.layoutCourseCenter.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // Reports the position captured at bind time, as an index into mList.
                    mOnItemClickListener.OnItemClick(position);
                }
            });
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAudioBinding binding;

        ViewHolder(ItemAudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
