/*
 * Drives an expandable course list with three kinds of rows: group rows built from SpecialBean,
 * child rows built from CourseSingleBean, and a loading footer. onCreateViewHolder maps view type
 * 1 to a group holder, 2 to a child holder and any other value to the footer, and each holder
 * reports the same number from getType. Group rows open and close through the inherited toggle
 * followed by a full redraw, and taps on either kind of row go to the OnClickCallBack. The footer
 * is driven by two flags that setProgressBarVisiable sets before refreshing the last position.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.CourseSingleBean;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemCourseChildBinding;
import com.zalrevex.databinding.ItemCourseGroupBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.recyclerviewexpand.ExpandableItemAdapter;
import com.zalrevex.recyclerviewexpand.ItemBean;
import com.zalrevex.recyclerviewexpand.ItemVH;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

public class CourseClassifyAdapter extends ExpandableItemAdapter {
    /**
     * When true the footer shows the spinner with the loading text; when false it hides the
     * spinner and shows the no-data text. It is read only while isVisiableFootView is true.
     */
    protected boolean isVisiableProgressBar = true;
    //是否显示foot布局的控制标志
    protected boolean isVisiableFootView = false;
    /**
     * May be null; every click handler checks it before calling.
     */
    private OnClickCallBack mOnClickCallBack;
    private Context mContext;

    public CourseClassifyAdapter(Context mContext, OnClickCallBack onClickCallBack) {
        mOnClickCallBack = onClickCallBack;
        this.mContext = mContext;
    }

    /**
     * 改变progress状态显示
     *
     * @param isVisiableProgressBar
     */
    public void setProgressBarVisiable(boolean isVisiableProgressBar) {
        // Any call switches the footer on, so both the loading and no-data states can be seen from
        // the first call.
        isVisiableFootView = true;
        this.isVisiableProgressBar = isVisiableProgressBar;
        // Rebinds only the last adapter position, where the footer row is expected to sit, instead
        // of the whole list.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new GroupViewHolder(ItemCourseGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 2) {
            return new ChildViewHolder(ItemCourseChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new FootExpandViewHolder(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ItemVH viewHolder, int position) {
        if (viewHolder instanceof GroupViewHolder) {
            ItemBean itemBean = getItem(position);
            GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
            // The cast relies on group positions holding SpecialBean items; the null check skips
            // binding for a null entry.
            SpecialBean bean = (SpecialBean) itemBean;
            if (bean == null) {
                return;
            }
            GlideLoadUtils.load(mContext, bean.getLogoUrl(), groupViewHolder.binding.coverClassify,"列表占位图");

            groupViewHolder.binding.titleClassify.setText(Utils.getString(bean.getName()));
            groupViewHolder.binding.countStudyClassify.setText(String.format(mContext.getResources().getString(R.string.cout_study), Utils.getStudyCount(bean.getStuNum())));

            groupViewHolder.binding.priceClassify.setText(Utils.getPrice(bean.getPrice()));
            groupViewHolder.binding.includeVip.vipPriceBig.setText(Utils.isFree(bean.getVipprice()));
            // Only rows of type "专题" show the expand arrow. INVISIBLE rather than GONE keeps the
            // arrow's space, so other rows keep the same layout.
            if (Utils.getString(bean.getType()).equals("专题")) {
                groupViewHolder.binding.iconExpandClassify.setVisibility(View.VISIBLE);

            } else {
                groupViewHolder.binding.iconExpandClassify.setVisibility(View.INVISIBLE);
            }
            groupViewHolder.binding.cardViewClassify.setOnClickListener(view -> {
                // Uses the same type test as above: "专题" rows report their id through onClick, and
                // every other group row reports it through onClickChild.
                if(Utils.getString(bean.getType()).equals("专题")){
                    if (mOnClickCallBack != null)
                        mOnClickCallBack.onClick(bean.getId());
                }else {
                    if (mOnClickCallBack != null)
                        mOnClickCallBack.onClickChild(bean.getId());
                }


            });
            //大组事件监听
            if (itemBean.isExpand) {
                // The arrow image follows the item's isExpand flag, so it flips after each toggle
                // and redraw.
                groupViewHolder.binding.iconExpandClassify.setImageResource(R.mipmap.more_course_list_top);

            } else {
                groupViewHolder.binding.iconExpandClassify.setImageResource(R.mipmap.more_course_list_bottom);
            }
            groupViewHolder.binding.layoutMoreClassify.setOnClickListener(view ->  {
                // toggle changes the expanded state of this group, which adds or removes its child
                // rows. notifyDataSetChanged then rebinds everything because the positions after
                // the group shift.
                toggle(bean);
                notifyDataSetChanged();
            });
        } else if (viewHolder instanceof ChildViewHolder) {
            ItemBean itemBean = getItem(position);
            ChildViewHolder childViewHolder = (ChildViewHolder) viewHolder;
            // Child positions are expected to hold CourseSingleBean items.
            CourseSingleBean bean = (CourseSingleBean) itemBean;
            if (bean == null) {
                return;
            }
            GlideLoadUtils.load(mContext, bean.getLogoUrl(), childViewHolder.binding.systemMsgIcon,"列表占位图");
            childViewHolder.binding.tvCourseTitle.setText(Utils.getString(bean.getName()));
            childViewHolder.binding.tvCourseSubTitle.setText(Utils.getSubtitle(mContext.getString(R.string.placeholder_shuxian),bean.getTeacherName(),bean.getTitle()));
            childViewHolder.binding.countStudyCourse.setText(String.format(mContext.getResources().getString(R.string.cout_study), Utils.getStudyCount(bean.getStuNum())));
            childViewHolder.binding.priceCourse.setText(Utils.getPrice(bean.getPrice()));
            // Only an unlock value of 0 shows the lock overlay; any other value removes it with
            // GONE.
            if (bean.getIsUnlock() == 0) {
                childViewHolder.binding.lockLayout.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.binding.lockLayout.setVisibility(View.GONE);
            }
            //跳转到详情
            childViewHolder.binding.layoutRootCourse.setOnClickListener(view -> {
                // Child rows pass the whole bean, while group rows pass only the id.
                if (mOnClickCallBack != null)
                    mOnClickCallBack.onClickChild(bean);
            });

        } else if (viewHolder instanceof FootExpandViewHolder) {
            FootExpandViewHolder footViewHolder = (FootExpandViewHolder) viewHolder;
            // With the footer flag off, the footer root is GONE and takes no space at the end of
            // the list.
            if (isVisiableFootView) {
                footViewHolder.binding.footviewRootLayout.setVisibility(View.VISIBLE);
                if (isVisiableProgressBar) {
                    footViewHolder.binding.footviewLoadingText.setText(mContext.getString(R.string.foot_layout_loading));
                    footViewHolder.binding.footviewProgressBar.setVisibility(View.VISIBLE);
                } else {
                    footViewHolder.binding.footviewProgressBar.setVisibility(View.GONE);
                    footViewHolder.binding.footviewLoadingText.setText(mContext.getString(R.string.foot_layout_no_data));
                }
            } else {
                footViewHolder.binding.footviewRootLayout.setVisibility(View.GONE);
            }
        }
    }

    class GroupViewHolder extends ItemVH {
        ItemCourseGroupBinding binding;

        GroupViewHolder(ItemCourseGroupBinding binding) {
            super(binding);
            this.binding = binding;
            // 修改图片布局
            double screenWidth = MyApplication.getInstance().getScreenWidth();
            // Cover width is 592/750 of the screen width minus the left_app margin on both sides.
            // With a 750px screen and a 20px margin that is 592 - 40 = 552px. mContext comes from
            // the enclosing adapter, because this is an inner class.
            double itemWidth = (screenWidth * 592 / 750) - mContext.getResources().getDimension(R.dimen.left_app) * 2;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.coverClassify.getLayoutParams();
            layoutParams.width = (int) itemWidth;
            // The width is truncated to int before scaling, so the 16:9 height uses integer
            // division: 9 * 552 / 16 = 310.
            layoutParams.height = 9 * (int) itemWidth / 16;
            binding.coverClassify.setLayoutParams(layoutParams);
        }

        @Override
        public int getType() {
            return 1;
        }
    }

    class ChildViewHolder extends ItemVH {
        ItemCourseChildBinding binding;

        ChildViewHolder(ItemCourseChildBinding binding) {
            super(binding);
            this.binding = binding;
            // The VIP layout and the price are hidden once at creation, so the price text set in
            // onBindViewHolder stays hidden.
            binding.layoutVipCourse.setVisibility(View.GONE);
            binding.priceCourse.setVisibility(View.GONE);
        }

        @Override
        public int getType() {
            return 2;
        }
    }
    class FootExpandViewHolder extends ItemVH {
        FooterLoadingLayoutBinding binding;

        FootExpandViewHolder(FooterLoadingLayoutBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public int getType() {
            return 3;
        }
    }

}
