/*
 * Binds resume entities into a paged RecyclerView list, with one loading-footer row after the
 * items whenever the list is not empty. Each card shows avatar, name, age, sex icon, expected
 * salary, two chips for experience and education, address and a date. typeView only chooses which
 * date shows: the update date for TYPE_VIEW_PERSONNEL_STORE and the send date otherwise.
 * setList(boolean, list) is the paging entry point: a refresh replaces everything, while a
 * load-more expects the new list to extend the old one and notifies only the appended range. A tap
 * on the card or on its tag row reports the bound position through OnItemClick.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.ResumePoolEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemResumeBinding;
import com.zalrevex.interfaceUtils.OnItemClickListener;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历列表：人才库，未查看，已查看，人才推荐
 */

public class ResumeListAdapter extends BassRecyclerAdapter {
      /**
       * Values for setTypeView; of these, only TYPE_VIEW_PERSONNEL_STORE changes what
       * onBindViewHolder shows.
       */
      public static final String TYPE_VIEW_RESUME_LOOK="未查看";
      public static final String TYPE_VIEW_RESUME_LOOKED="已查看";
      public static final String TYPE_VIEW_PEOPLE_RECOMMEND="人才推荐";
      public static final String TYPE_VIEW_PERSONNEL_STORE="人才库";
    private List<ResumePoolEntity> mList=new ArrayList<>();
    private OnItemClickListener mOnItemClickLinstener;
    private String typeView=TYPE_VIEW_RESUME_LOOK;//默认的都是未查看的简历
    //是否显示删除图标
    private boolean isShowDeleteIcon;

    public ResumeListAdapter(Context context,OnItemClickListener onItemClickListener) {
        super(context);
        this.mOnItemClickLinstener=onItemClickListener;
    }

    public void setShowDeleteIcon(boolean showDeleteIcon) {
        isShowDeleteIcon = showDeleteIcon;
    }

    public void setTypeView(String typeView) {
        this.typeView = typeView;
    }

    /**
     * Replaces the list reference without any notify call; use setList(boolean, list) when the
     * view must update.
     */
    public void setList(List<ResumePoolEntity> list){
        this.mList=list;
    }
    public void setList(boolean isRefresh,List<ResumePoolEntity> list){
        // A refresh may change or shrink any row, so the whole list is rebound.
        if (isRefresh){
            this.mList=list;
            notifyDataSetChanged();
        }else {
            // Old size 10 and new size 25 marks indices 10 to 24 as inserted.
            int startIndex=mList.size();
            // The old size must be read before the reference is replaced; otherwise the start
            // index would be the new size and the range count would be zero.
            this.mList=list;
            notifyItemRangeInserted(startIndex,list.size()-startIndex);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the footer and type 1 a resume card, as getItemViewType decides; any other
        // type returns null.
        if (viewType == 0)
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        else if (viewType == 1)
            return new MyViewHodler(ItemResumeBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyViewHodler){
            MyViewHodler hodler=(MyViewHodler)holder;
            // Clears the chips from the previous bind before the null check, so a recycled holder
            // with a null entity shows no stale chips.
            hodler.binding.userInfoLayout.removeAllViews();
            ResumePoolEntity entity= mList.get(position);
            if (entity==null) return;
            GlideLoadUtils.loadPlaceHolder(mContext,entity.getHeadUrl(),hodler.binding.iconHead,R.mipmap.recruit_user_icon);
            hodler.binding.nameUser.setText(Utils.getString(entity.getName()));//姓名
            hodler.binding.ageUser.setText(String.format(mContext.getResources().getString(R.string.age_placeholder),Utils.getString(entity.getAge())));//岁
            String sexStr=Utils.getString(entity.getSex());//性别
            // Only the exact string "男" selects the man icon; every other value, including an
            // empty one, shows the woman icon.
            if (Utils.getString(sexStr).equals("男")){
                hodler.binding.iconSex.setImageResource(R.mipmap.man_recruit);
            }else {
                hodler.binding.iconSex.setImageResource(R.mipmap.woman_recruit);
            }
            hodler.binding.sexUser.setText(sexStr);
            hodler.binding.salaryExpect.setText(String.format(mContext.getResources().getString(R.string.salary_placeholder),Utils.getString(entity.getHopeSalary())));//期望薪资
            // The experience chip is formatted through year_placeholder, while the education chip
            // holds the raw value. Both use a px12 left margin, so the gap sits before each chip.
            TextView itemView1=new TextView(mContext);
            itemView1.setText(String.format(mContext.getResources().getString(R.string.year_placeholder),Utils.getString(entity.getWorkExp())));//年
            itemView1.setClickable(false);
            itemView1.setTextColor(mContext.getResources().getColor(R.color.color_66));
            itemView1.setTextSize(11);
            itemView1.setBackground(mContext.getResources().getDrawable(R.drawable.bianxian6_f5));
            itemView1.setPadding(25,12,25,12);
            LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.leftMargin=(int)mContext.getResources().getDimension(R.dimen.px12);
            itemView1.setLayoutParams(params1);
            hodler.binding.userInfoLayout.addView(itemView1);
            TextView itemView2=new TextView(mContext);
            itemView2.setText(Utils.getString(entity.getEducation()));//学历
            itemView2.setClickable(false);
            itemView2.setTextColor(mContext.getResources().getColor(R.color.color_66));
            itemView2.setTextSize(11);
            itemView2.setBackground(mContext.getResources().getDrawable(R.drawable.bianxian6_f5));
            itemView2.setPadding(25,12,25,12);
            LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.leftMargin=(int)mContext.getResources().getDimension(R.dimen.px12);
            itemView2.setLayoutParams(params2);
            hodler.binding.userInfoLayout.addView(itemView2);
              hodler.binding.address.setText(Utils.getString(entity.getWorkAddr()));
            //人才库界面显示更新日期，其他都显示投递时间
            if (typeView!=null&&typeView.equals(TYPE_VIEW_PERSONNEL_STORE)){
                hodler.binding.timeSubmit.setText(Utils.getString(entity.getUpdateDate()));//更新日期
            }else { hodler.binding.timeSubmit.setText(Utils.getString(entity.getSendDate()));}//投递时间
            // The tag row gets its own listener so a tap on the chips opens the item just like a
            // tap on the card. Both pass the position from bind time.
            hodler.binding.userInfoLayout.setOnClickListener(view->{
                if (mOnItemClickLinstener != null) {
                    mOnItemClickLinstener.OnItemClick(position);
                }
            });
            hodler.binding.itemRecruitLayout.setOnClickListener(view->{
                if (mOnItemClickLinstener != null) {
                    mOnItemClickLinstener.OnItemClick(position);
                }
            });
        }
    }

    /**
     * With 20 resumes this returns 21, the last row being the footer. A null or empty list returns
     * 0 and hides the footer too.
     */
    @Override
    public int getItemCount() {
        //有数据时多出一项底部加载布局
        return (mList != null && mList.size() != 0 ) ? mList.size() +1 : 0;
    }

    /**
     * Empties the list without notifying, so the caller must refresh for the rows to disappear.
     */
    public void resetDatas() {
        mList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 20 resumes, position 20 is type 0 and positions 0
        // to 19 are cards.
        if (position == (getItemCount() - 1))
            return 0;
        return 1;
    }

    /**
     * Holds the view binding of one resume card.
     */
    class MyViewHodler extends RecyclerView.ViewHolder{
       ItemResumeBinding binding;
        public MyViewHodler(ItemResumeBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
