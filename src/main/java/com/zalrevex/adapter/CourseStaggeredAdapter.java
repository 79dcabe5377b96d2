/*
 * Lays out SpecialBean courses as cards followed by one footer row. getItemCount adds the footer
 * only when the list has items, and getItemViewType marks the last position as type 0.
 * onCreateViewHolder turns type 0 into the footer holder and any other type into a card holder. A
 * tap on a card reports its adapter position to the OnClickCallBack.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemCoursestaggeredBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CourseStaggeredAdapter extends BassRecyclerAdapter{
    private List<SpecialBean> mList=new ArrayList<>();
    private OnClickCallBack mOnClickCallBack;
    public CourseStaggeredAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        mOnClickCallBack=onClickCallBack;

    }

    /**
     * Replaces the list reference without notifying the view.
     */
    public void setmList(List<SpecialBean> mList) {
        this.mList = mList;

    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer: with 4 courses the count is 5, and position 4
        // gets type 0.
        if(position==getItemCount()-1){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so no lone footer is shown; otherwise one extra row
        // is added for the footer.
        return mList==null||mList.size()==0?0:mList.size()+1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0){
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }else {
            return new ViewHolder(ItemCoursestaggeredBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder=(ViewHolder) holder;
            // Only card holders reach this point, and they never sit at the footer position, so
            // position stays below mList.size().
            SpecialBean bean=mList.get(position);
            if (bean==null){
                return;
            }
            viewHolder.viewbinding.title.setText(Utils.getString(bean.getName()));
            viewHolder.viewbinding.subtitle.setVisibility(View.GONE);
            viewHolder.viewbinding.studyCount.setText(String.format(mContext.getString(R.string.place_studycount),Utils.getStudyCount(bean.getStuNum())));
            viewHolder.viewbinding.coinCount.setText(Utils.getPrice(bean.getPrice()));

            GlideLoadUtils.load(mContext, bean.getLogoUrl(), viewHolder.viewbinding.coverCourse,"列表占位图");
            viewHolder.viewbinding.layoutCourseStaggered.setOnClickListener(view -> {
                // Reports the position captured at bind time, not the bean.
                if(mOnClickCallBack!=null)
                    mOnClickCallBack.onClick(position);
            });
        }
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ItemCoursestaggeredBinding viewbinding;
        ViewHolder(ItemCoursestaggeredBinding viewbinding) {
            super(viewbinding.getRoot());
            this.viewbinding=viewbinding;
            LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)viewbinding.coverCourse.getLayoutParams();
            double screenWidth= MyApplication.getInstance().getScreenWidth();
            // Two cards share the width left after both left_app margins and the px14 gap. A
            // 1080px screen with a 30px margin and a 14px gap gives (1080 - 60 - 14) / 2 = 503px.
            // The height is 503 * 9 / 16 = 282.9, which the cast truncates to 282.
            double itemWidth=(screenWidth-mContext.getResources().getDimension(R.dimen.left_app)*2-mContext.getResources().getDimension(R.dimen.px14))/2f;
            layoutParams.width=  (int) itemWidth;
            layoutParams.height= (int) (itemWidth*9/16);
            this.viewbinding.coverCourse.setLayoutParams(layoutParams);
        }
    }
}
