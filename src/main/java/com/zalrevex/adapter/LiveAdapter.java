/*
 * Feeds a RecyclerView with live course rows built from LiveEntity objects, and in most modes adds
 * one loading footer after the last row. The mode string given to setTypeView decides both the
 * footer and the row margins: in the new-course mode there is no footer, and rows lose their side
 * and bottom margins. getItemCount and getItemViewType must agree that the footer sits at index
 * mList.size(). onCreateViewHolder then turns type 0 into the footer and type 1 into a live row.
 * Row clicks go back through the OnClickCallBack passed to the constructor.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.LiveEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemLiveBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播的列表项
 */

public class LiveAdapter extends BassRecyclerAdapter {

    /**
     * Rows come from this list by index; the footer position equals its size and has no entry
     * here.
     */
    private List<LiveEntity> mList = new ArrayList<>();

    private OnClickCallBack onClickCallBack;

    /**
     * Read in getItemViewType, getItemCount and the row holder's constructor, where it is compared
     * against TYPE_HOMEPAGE_NEWCOURSE.
     */
    private String typeView;

    /**
     * Mode value that turns off the footer and the row margins.
     */
    public static final String TYPE_HOMEPAGE_NEWCOURSE = "课程上新";


    public LiveAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.onClickCallBack = onClickCallBack;
    }

    /**
     * Holders read this value when they are created, so set it before rows are first laid out;
     * holders that already exist keep the margins of the earlier mode.
     */
    public void setTypeView(String typeView) {
        this.typeView = typeView;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show up on the
     * next bind.
     */
    public void setmList(List<LiveEntity> mList) {
        this.mList = mList;
    }


    @Override
    public int getItemViewType(int position) {
        // In the new-course mode every position is a row, and no footer type is ever reported.
        if (Utils.getString(typeView).equals(TYPE_HOMEPAGE_NEWCOURSE)){
            return 1;
        }else {
            // With 3 entries getItemCount returns 4, so position 3 lands here and gets the footer
            // type 0.
            if (position == mList.size()) {
                return 0;
            }
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new MyViewHodler(ItemLiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyViewHodler) {
            MyViewHodler hodler = (MyViewHodler) holder;

            // Only positions below mList.size() reach this line, because the footer index produces
            // a footer holder instead.
            LiveEntity entity = mList.get(position);
            if (entity == null) {
                return;
            }

            GlideLoadUtils.load(mContext, entity.getCoverImgUrl(), hodler.binding.cover, "列表占位图");
            hodler.binding.title.setText(entity.getSubject());
            hodler.binding.subtitle.setText(Utils.getSubtitle(mContext.getString(R.string.placeholder_shuxian),
                    entity.getTeacherName(), entity.getTeacherTitle()));


            hodler.binding.vipInclude.vipPrice.setText(Utils.isFree(entity.getVipPrice()));
            hodler.binding.priceCourse.setText(Utils.getPrice(entity.getPrice()));

            // Status picks the label, the time line and the counter text. Status 0 shows
            // reservation state and start time, 1 shows live with start time, and 2 and 3 show
            // playback with an icon and the ended text.
            if (entity.getStatus() == 0) {
                if (entity.getIsYuyue() == 1) {
                    hodler.binding.subscribeState.setText(mContext.getString(R.string.trail_already_subscribe));
                } else {
                    hodler.binding.subscribeState.setText(mContext.getString(R.string.subscribe));
                }
                // Holders are recycled, so clearing the drawable removes a playback icon left by
                // an earlier bind of a status 2 or 3 row.
                hodler.binding.time.setCompoundDrawables(null, null, null, null);
                hodler.binding.time.setText(Utils.getTimeFormat(entity.getStartDate()));
                hodler.binding.countSubscribe.setText(String.format(mContext.getString(R.string.subscribeNum), Utils.getStudyCount(entity.getYudingNumber())));
            } else if (entity.getStatus() == 1) {
                hodler.binding.subscribeState.setText(mContext.getString(R.string.trail_living));
                hodler.binding.time.setCompoundDrawables(null, null, null, null);
                hodler.binding.time.setText(Utils.getTimeFormat(entity.getStartDate()));
                hodler.binding.countSubscribe.setText(String.format(mContext.getString(R.string.subscribeNum), Utils.getStudyCount(entity.getYudingNumber())));
            } else if (entity.getStatus() == 2 || entity.getStatus() == 3) {
                hodler.binding.subscribeState.setText(mContext.getString(R.string.playback));
                // setCompoundDrawables draws nothing without bounds, so the bounds are set
                // explicitly from the drawable's minimum size.
                Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.playback_icon, mContext.getTheme());
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                hodler.binding.time.setCompoundDrawables(drawable, null, null, null);
                hodler.binding.time.setText(mContext.getString(R.string.living_end));
                // Ended rows reuse the reservation count but format it with the view-count string.
                hodler.binding.countSubscribe.setText(String.format(mContext.getString(R.string.lookNum), Utils.getStudyCount(entity.getYudingNumber())));
            }


            // The listener reports both the adapter position and the entity's id and type, in that
            // order.
            hodler.binding.itemLayoutColumn.setOnClickListener(view -> {
                if (onClickCallBack != null) {
                    onClickCallBack.onClick(position);
                    onClickCallBack.onClick(entity.getId(), entity.getType());
                }
            });


        }
    }


    @Override
    public int getItemCount() {
        if (Utils.getString(typeView).equals(TYPE_HOMEPAGE_NEWCOURSE)){
            return mList != null ? mList.size() : 0;
        }
        // A null or empty list yields 0, so a footer never shows on its own; otherwise one extra
        // slot is added for the footer.
        return mList != null && mList.size() != 0 ? mList.size() + 1 : 0;
    }


    /**
     * Keeps the row binding and sizes the cover once, when the holder is built.
     */
    private class MyViewHodler extends RecyclerView.ViewHolder {
        ItemLiveBinding binding;

        public MyViewHodler(ItemLiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Clears the item's left, right and bottom margins only in the new-course mode.
            if (Utils.getString(typeView).equals(TYPE_HOMEPAGE_NEWCOURSE)){
                RecyclerView.LayoutParams viewGroupLayoutParams=(RecyclerView.LayoutParams)this.binding.itemLayoutColumn.getLayoutParams();
                viewGroupLayoutParams.leftMargin=0;
                viewGroupLayoutParams.rightMargin=0;
                viewGroupLayoutParams.bottomMargin=0;
                this.binding.itemLayoutColumn.setLayoutParams(viewGroupLayoutParams);
            }

            ConstraintLayout.LayoutParams coverLayoutParam = (ConstraintLayout.LayoutParams) this.binding.cover.getLayoutParams();
            // Cover height keeps a 696 by 263 ratio to the width left after two left_app margins.
            // For a 1080 pixel screen and 30 pixel margins, 1020 * 263 / 696 is 385.4, which is
            // truncated to 385.
            coverLayoutParam.height = (int) ((MyApplication.getInstance().getScreenWidth() - (mContext.getResources().getDimension(R.dimen.left_app) * 2)) * 263f / 696f);
            this.binding.cover.setLayoutParams(coverLayoutParam);
        }
    }
}
