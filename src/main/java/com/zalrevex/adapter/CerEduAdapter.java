/*
 * Shows a list of SpecialBean courses as cards and, when the list is non-empty, adds one loading
 * footer row after the last card. getItemCount adds the extra row, and getItemViewType marks the
 * position equal to the list size as type 0. onCreateViewHolder turns type 0 into the footer
 * holder and every other type into a card holder. onBindViewHolder fills each card's title, price,
 * cover, study count, hot icon and label chips, and reports taps by position through the
 * OnClickCallBack.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemCertificationeducationBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CerEduAdapter extends BassRecyclerAdapter {
    private Context context;
    /**
     * Starts empty so the adapter can be counted before data arrives. setSpecialBeanList swaps in
     * the caller's list without notifying the RecyclerView, so the caller has to refresh it.
     */
    private List<SpecialBean> specialBeanList = new ArrayList<>();
    private OnClickCallBack onClickCallBack;

    public CerEduAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.context = context;
        this.onClickCallBack = onClickCallBack;
    }

    public void setSpecialBeanList(List<SpecialBean> specialBeanList) {
        this.specialBeanList = specialBeanList;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last bean. With 5 beans, positions 0 to 4 are cards (type
        // 1) and position 5 is the footer (type 0).
        if (position == specialBeanList.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        } else {
            return new ViewHolder(ItemCertificationeducationBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Only card holders reach this lookup, and cards occupy positions below the list size,
            // so the index is in range.
            SpecialBean specialBean = specialBeanList.get(position);
            if (specialBean == null) {
                return;
            }
            viewHolder.viewbinding.title.setText(Utils.getString(specialBean.getName()));
            viewHolder.viewbinding.money.setText(Utils.getPrice(specialBean.getPrice()));
            GlideLoadUtils.load(mContext, specialBean.getCoverImgUrl(), viewHolder.viewbinding.coverCourse, "列表占位图");
            viewHolder.viewbinding.studyCount.setText(String.format(mContext.getString(R.string.place_study_coursecount), Utils.getStudyCount(specialBean.getStuNum()), "" + specialBean.getCourseHours()));
            // Holders are recycled, so chips added for an earlier bean are cleared before this
            // bean's labels are added.
            viewHolder.viewbinding.layoutCertEdu.removeAllViews();
            if (specialBean.getIsHot() == 1) {
                viewHolder.viewbinding.hotIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewbinding.hotIcon.setVisibility(View.GONE);
            }
            // Recommended labels arrive as one comma-separated string, and each piece becomes a
            // one-line chip. A string without commas gives a single chip.
            String[] labels = Utils.getString(specialBean.getRecommendLabel()).split(",");
            for (int i = 0; i < labels.length; i++) {
                TextView textView = new TextView(context);
                textView.setText(labels[i]);
                textView.setTextSize(11);
                textView.setLines(1);
                textView.setTextColor(context.getResources().getColor(R.color.theme_text_color));
                textView.setBackground(context.getResources().getDrawable(R.drawable.shape100_theme_white));
                textView.setGravity(Gravity.CENTER);
                // This padding is in raw pixels, not from a dimension resource.
                textView.setPadding(16, 0, 16, 0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.px10);
                textView.setLayoutParams(layoutParams);
                viewHolder.viewbinding.layoutCertEdu.addView(textView);
            }
            // The lambda captures the position at bind time and passes that value to the callback.
            viewHolder.viewbinding.rootLayoutCertEdu.setOnClickListener(view -> {
                if (onClickCallBack != null) {
                    onClickCallBack.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0, so no lone footer is shown. Otherwise the count is the
        // list size plus the footer row.
        return specialBeanList == null || specialBeanList.size() == 0 ? 0 : specialBeanList.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemCertificationeducationBinding viewbinding;
        public ViewHolder(ItemCertificationeducationBinding viewbinding) {
            super(viewbinding.getRoot());
            this.viewbinding=viewbinding;
            // The cover height is set once per holder from the usable width, which is the screen
            // width minus the left_app margin on both sides, in a 263:696 ratio. For a usable
            // width of 1000 px the height becomes (int)(1000*263/696.0) = 377 px.
            int vWidth = (int)(MyApplication.getInstance().getScreenWidth()-mContext.getResources().getDimension(R.dimen.left_app)*2);
            //保存一份ConstrainLayout的布局属性
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewbinding.coverCourse.getLayoutParams();
            //动态修改height属性
            lp.height = (int) (vWidth*263/696d);
            //将修改过的LayoutParams设置进view
            viewbinding.coverCourse.setLayoutParams(lp);
        }
    }
}
