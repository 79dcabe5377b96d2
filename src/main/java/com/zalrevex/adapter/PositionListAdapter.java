/*
 * Binds recruitment position entities into a RecyclerView list of cards, with one loading-footer
 * row after the cards whenever the list has items. typeView chooses which extra widgets a card
 * shows: the viewed-resume label for TYPE_VIEW_ALREADY_POSITION, or the recruiting icon and
 * unprocessed-resume count for TYPE_VIEW_MANAGER_POSITION. In modify state, a tap on a card
 * toggles that entity's select flag and reports the whole list through onClickSelectState.
 * Otherwise the tap is forwarded as onClick(position). The setters only store values and call no
 * notify method, so the caller must refresh the adapter for a change to show.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.RecruitPositionEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemPositionBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PositionListAdapter extends BassRecyclerAdapter {
    /**
     * Values compared against typeView in onBindViewHolder; a caller passes one of them to
     * setTypeView to pick the card variant, and any other value shows neither extra widget set.
     */
    public static final String TYPE_VIEW_ALREADY_POSITION="已投职位";
    public static final String TYPE_VIEW_MANAGER_POSITION="职位管理";
    private List<RecruitPositionEntity> mList=new ArrayList<>();
    /**
     * Receives both plain card clicks (onClick) and selection changes (onClickSelectState). It may
     * be null: taps then still toggle selection in edit mode, but nothing is reported.
     */
    private OnClickCallBack mOnClickCallBack;
    //是否处于编辑状态
    private boolean isModifyState;
    //餐单类型,对应的显示布局也不一样
    private String typeView="";

    public PositionListAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.mOnClickCallBack=onClickCallBack;
    }

    /**
     * Only stores the flag. Rows already on screen keep their old layout until they are rebound,
     * so a notify call must follow a change.
     */
    public void setModifyState(boolean modifyState) {
        isModifyState = modifyState;
    }

    public boolean isModifyState() {
        return isModifyState;
    }

    public void setTypeView(String typeView) {
        this.typeView = typeView;
    }

    /**
     * Keeps the given list reference rather than copying it, and does not notify. A null list
     * makes getItemCount return 0.
     */
    public void setList(List<RecruitPositionEntity> list){
        this.mList=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the footer row and type 1 a position card, matching getItemViewType; any other
        // type yields null.
        if (viewType == 0)
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        else if (viewType == 1)
            return new MyViewHodler(ItemPositionBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyViewHodler) {
            MyViewHodler hodler=(MyViewHodler)holder;
            // Only card positions reach this point, because the last position is the footer and
            // gets a different holder type, so position here is below mList.size().
            RecruitPositionEntity entity=mList.get(position);
            if (entity==null){
                return;
            }
            // Edit mode shows the select column and drops the card's left margin so the column
            // takes that space; the right margin is left as it was. Normal mode hides the column
            // and sets both margins to px7. Both branches set the margins explicitly because the
            // same holder can be reused in either mode.
            if (isModifyState){
                hodler.binding.selectLayout.setVisibility(View.VISIBLE);
                hodler.binding.iconSelectState.setImageResource(entity.isSelect()?R.mipmap.selected_shangjia:R.mipmap.select_shagnjia);
                ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams)hodler.binding.cardView.getLayoutParams();
                layoutParams.leftMargin=0;
                hodler.binding.cardView.setLayoutParams(layoutParams);
            }else {
                hodler.binding.selectLayout.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams)hodler.binding.cardView.getLayoutParams();
                layoutParams.leftMargin=(int)mContext.getResources().getDimension(R.dimen.px7);
                layoutParams.rightMargin=(int)mContext.getResources().getDimension(R.dimen.px7);
                hodler.binding.cardView.setLayoutParams(layoutParams);
            }
            // The listener is set in both modes, but the select column is only visible in edit
            // mode. The captured position is the one at bind time.
            hodler.binding.selectLayout.setOnClickListener(view->{
                setItemSelectState(position,hodler.binding.iconSelectState);
            });
            // Only the already-applied list shows the viewed label: an isLook of "1" shows the
            // looked text in the theme color, and any other value shows the not-looked text in
            // color_33. Other lists hide the label.
            if (Utils.getString(typeView).equals(TYPE_VIEW_ALREADY_POSITION)){
                hodler.binding.isLookResume.setVisibility(View.VISIBLE);
                hodler.binding.countPeopleEnterprise.setText(Utils.getString(entity.getIsLook()));
                if (Utils.getString(entity.getIsLook()).equals("1")){//是否当前已查看
                    hodler.binding.isLookResume.setText(mContext.getString(R.string.looked_resume));
                    hodler.binding.isLookResume.setTextColor(mContext.getResources().getColor(R.color.theme_text_color));
                }else {
                    hodler.binding.isLookResume.setText(mContext.getString(R.string.look_resume));
                    hodler.binding.isLookResume.setTextColor(mContext.getResources().getColor(R.color.color_33));
                }
            }else {
                hodler.binding.isLookResume.setVisibility(View.GONE);
            }
            // Clears the chips added by an earlier bind of this recycled holder; without it, the
            // three chips below would pile up on every rebind.
            hodler.binding.userInfoLayout.removeAllViews();
            //职位管理界面才显示是否招聘中和未处理简历数
            if (typeView!=null&&typeView.equals(TYPE_VIEW_MANAGER_POSITION)){
                hodler.binding.recruitingIcon.setVisibility(View.VISIBLE);
                //判断是否停止招聘
                if (Utils.isEmpty(entity.getStatus())||entity.getStatus().equals("0")){
                    hodler.binding.recruitingIcon.setImageResource(R.mipmap.recruited_icon);
                }else {//招聘中
                    hodler.binding.recruitingIcon.setImageResource(R.mipmap.recruiting_icon);
                }
                //未处理简历,大于0才显示
                if (Utils.isEmpty(entity.getNotLookNum())||entity.getNotLookNum().equals("0")){
                    hodler.binding.countLook.setVisibility(View.GONE);
                }else {
                    hodler.binding.countLook.setVisibility(View.VISIBLE);
                    // Any other non-empty value, e.g. "3", is shown as-is without parsing.
                    hodler.binding.countLook.setText(entity.getNotLookNum());
                }
            }else {
                //未处理简历
                hodler.binding.countLook.setVisibility(View.GONE);
                //不是职位管理界面，隐藏招聘状态按钮
                hodler.binding.recruitingIcon.setVisibility(View.GONE);
            }
            hodler.binding.titleRecruit.setText(entity.getPositionName());//职位名称
            hodler.binding.nameCompany.setText(entity.getCompanyName());//公司名称
            hodler.binding.countPeopleEnterprise.setText(entity.getCompanyNumber());//公司员工人数
            GlideLoadUtils.loadPlaceHolder(mContext,entity.getMylogoUrl(),hodler.binding.iconUserRecruit,R.mipmap.recruit_user_icon);
            hodler.binding.nameBoss.setText(Utils.getString(entity.getMyName())+"/"+Utils.getString(entity.getMyPosition()));//姓名/职务
            hodler.binding.addressRecruit.setText(entity.getWorkPlace());//地址
            hodler.binding.priceRecruit.setText(String.format(mContext.getResources().getString(R.string.salary_placeholder2),Utils.getString(entity.getSalaryRange())));//薪资
            // Builds three identical grey chips for experience, education and sex, added left to
            // right in that order. Each has wrap-content size, a px12 right margin and fixed
            // 25/12-pixel padding.
            TextView itemView1=new TextView(mContext);
            itemView1.setText(Utils.getString(entity.getWorkExp()));//工作经验
            itemView1.setClickable(false);
            itemView1.setTextColor(mContext.getResources().getColor(R.color.color_66));
            itemView1.setTextSize(11);
            itemView1.setBackground(mContext.getResources().getDrawable(R.drawable.bianxian6_f5));
            itemView1.setPadding(25,12,25,12);
            LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.rightMargin=(int)mContext.getResources().getDimension(R.dimen.px12);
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
            params2.rightMargin=(int)mContext.getResources().getDimension(R.dimen.px12);
            itemView2.setLayoutParams(params2);
            hodler.binding.userInfoLayout.addView(itemView2);
            TextView itemView3=new TextView(mContext);
            itemView3.setText(Utils.getString(entity.getSex()));//性别
            itemView3.setClickable(false);
            itemView3.setTextColor(mContext.getResources().getColor(R.color.color_66));
            itemView3.setTextSize(11);
            itemView3.setBackground(mContext.getResources().getDrawable(R.drawable.bianxian6_f5));
            itemView3.setPadding(25,12,25,12);
            LinearLayout.LayoutParams params3=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params3.rightMargin=(int)mContext.getResources().getDimension(R.dimen.px12);
            itemView3.setLayoutParams(params3);
            hodler.binding.userInfoLayout.addView(itemView3);
            // The tag row and the whole card both go through onClickView, so a tap on the chips
            // acts like a tap on the card; the chips themselves are set non-clickable.
            hodler.binding.userInfoLayout.setOnClickListener(v->{
               onClickView(position,hodler.binding.iconSelectState);
            });
            hodler.binding.itemRecruitLayout.setOnClickListener(v->{
                onClickView(position,hodler.binding.iconSelectState);
            });
        }
    }

    /**
     * Decides what a card tap means: in edit mode it toggles selection; otherwise it forwards the
     * position to mOnClickCallBack if one is set.
     */
    private void onClickView(int position,ImageView iconSelectState) {
        if (isModifyState) {//处于可编辑状态
            setItemSelectState(position, iconSelectState);
        } else {//回调点击事件
            if (mOnClickCallBack != null) {
                mOnClickCallBack.onClick(position);
            }
        }
    }
    /**
     * With 10 entities this returns 11, the extra last row being the footer. A null or empty list
     * returns 0, so no footer shows either.
     */
    @Override
    public int getItemCount() {
        //有数据时多出一项底部加载布局
        return (mList != null && mList.size() != 0 ) ? mList.size() +1 : 0;
    }

    /**
     * Replaces the list with a new empty one without notifying, so getItemCount drops to 0 once
     * the adapter is refreshed.
     */
    public void resetDatas() {
        mList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer (type 0): with 10 entities, position 10 is the footer
        // and positions 0 to 9 are cards.
        if (position == (getItemCount() - 1))
            return 0;
        return 1;
    }

    /**
     * Holds the view binding for one position card, so onBindViewHolder reaches its views through
     * fields.
     */
    class MyViewHodler extends RecyclerView.ViewHolder{
           ItemPositionBinding binding;
        public MyViewHodler(ItemPositionBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    /**
     * Toggles the entity's select flag and swaps the icon directly, without a rebind. It then
     * reports the whole list, so the listener can read every entity's flag.
     */
    private void setItemSelectState( int position, ImageView view) {
        //切换当前项的选中状态
        if (mList.get(position).isSelect()){
            view.setImageResource(R.mipmap.select_shagnjia);
            mList.get(position).setSelect(false);
        }else {
            view.setImageResource(R.mipmap.selected_shangjia);
            mList.get(position).setSelect(true);
        }
        if(mOnClickCallBack!=null){
            mOnClickCallBack.onClickSelectState(mList);
        }
    }
}
