/*
 * Shows a mixed search result list in a RecyclerView: each SearchBaseEntity becomes either an
 * author row or a course row, and one extra footer row follows the last entity. The caller
 * supplies entities through setmList and taps through an OnClickCallBack. getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder agree on view type codes 0 (footer), 1
 * (entity type 8, author) and 2 (any other type, course). A tap on a row reports the adapter
 * position, so the callback side indexes the same list.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.SearchBaseEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemAuthorBinding;
import com.zalrevex.databinding.ItemCourseBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchAllAdapter extends BassRecyclerAdapter {
    /**
     * Replaced wholesale by setmList, which can also make it null; getItemCount treats null as
     * empty.
     */
    private List<SearchBaseEntity> mList = new ArrayList<>();
    private OnClickCallBack mOnClickCallBack;

    public SearchAllAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.mOnClickCallBack = onClickCallBack;
    }

    /**
     * Only swaps the reference and makes no notify call, so displayed rows change only after the
     * caller refreshes the adapter.
     */
    public void setmList(List<SearchBaseEntity> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last entity is the footer slot added by getItemCount, so it is
        // checked before mList.get, which would throw there. Example: with 3 entities, positions 0
        // to 2 are rows and 3 is the footer.
        if (position == mList.size()) {
            return 0;
        } else {
            // Entity type 8 selects the author layout; every other type value falls through to the
            // course layout.
            if (mList.get(position).getType() == 8)
                return 1;
            else
                return 2;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows at all, not even the footer; otherwise one slot is
        // added for it, so 5 entities give 6 rows.
        return mList == null || mList.size() == 0 ? 0 : mList.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These codes must match getItemViewType: 0 footer, 1 author, anything else course.
        if (viewType == 0) {
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 1) {
            return new AuthorViewHolder(ItemAuthorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new CourseViewHolder(ItemCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base class bind runs for every holder, including the footer, before the
        // type-specific binding below.
        super.onBindViewHolder(holder, position);
        if (holder instanceof AuthorViewHolder) {
            AuthorViewHolder authorViewHolder = (AuthorViewHolder) holder;
            // A null entry returns early, leaving the recycled row showing whatever it last
            // displayed.
            SearchBaseEntity item = mList.get(position);
            if (item == null) {
                return;
            }
            GlideLoadUtils.load(mContext, item.getLogoUrl(), authorViewHolder.binding.headIcon, "头像占位图");
            authorViewHolder.binding.tvNameAuthor.setText(Utils.getString(item.getName()));
            authorViewHolder.binding.tvFlagAuthor.setText(Utils.getString(item.getTitle()));
            authorViewHolder.binding.tvIntroduceAuthor.setText(Utils.getString(item.getMotto()));
            // The student count is shown raw here, while course rows pass it through
            // Utils.getStudyCount.
            authorViewHolder.binding.countFans.setText(String.format(mContext.getString(R.string.place_fans),"" + item.getStuNum()));
            // The lambda captures the position at bind time and hands that value to the callback.
            authorViewHolder.binding.layoutRootAuthor.setOnClickListener(view -> {
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onClick(position);
                }
            });
        } else if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            SearchBaseEntity item = mList.get(position);
            if (item == null) {
                return;
            }
            GlideLoadUtils.load(mContext, item.getLogoUrl(), courseViewHolder.binding.systemMsgIcon, "列表占位图");
            courseViewHolder.binding.tvCourseTitle.setText(Utils.getString(item.getName()));
            courseViewHolder.binding.tvCourseSubTitle.setText(Utils.getString(item.getTitle()));
            // The study count is formatted by Utils.getStudyCount before being placed into the
            // place_studycount format string.
            courseViewHolder.binding.countStudyCourse.setText(String.format(mContext.getString(R.string.place_studycount),Utils.getStudyCount(item.getStuNum())));
            courseViewHolder.binding.priceCourse.setText(Utils.getPrice(item.getPrice()));
            courseViewHolder.binding.vipLayoutItemCourse.vipPrice.setText(Utils.isFree(item.getVipPrice()));
            courseViewHolder.binding.layoutRootCourse.setOnClickListener(view -> {
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onClick(position);
                }
            });
        }
    }

    private class AuthorViewHolder extends RecyclerView.ViewHolder {
        ItemAuthorBinding binding;

        AuthorViewHolder(ItemAuthorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class CourseViewHolder extends RecyclerView.ViewHolder {
        ItemCourseBinding binding;

        CourseViewHolder(ItemCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
