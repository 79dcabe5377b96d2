/*
 * Shows course lists for several screens in one RecyclerView adapter, with the layout and row
 * count chosen by the typeView string. getItemCount decides whether a footer row follows the
 * courses. getItemViewType then maps each position to a footer (0), a compact row (1, ViewHolder1)
 * or a catalog-style row (2, ViewHolder2), and onCreateViewHolder inflates the matching binding.
 * The holders' constructors apply per-screen margins and backgrounds once, when the holder is
 * created. onBindViewHolder fills each row from mList and sends taps to the shared OnClickCallBack
 * by position.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.CourseSingleBean;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemClasscourseBinding;
import com.zalrevex.databinding.ItemCourseBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师课程、我的课程(学习详情)、最新在学、认证教育目录课程、首页/课程上新(分类查看顶部是课程)、
 * 课程目录/推荐课程、我的(关注)(课程目录)、专题目录课程(已解锁、未解锁)
 */
public class CourseAdapter extends BassRecyclerAdapter {

    /**
     * Each constant is a screen key compared with typeView, so a caller must pass one of these
     * exact strings for its screen's layout, count and styling to apply.
     */
    public static final String TYPE_TEACHER_COURSE = "老师课程";//老师课程
    public static final String TYPE_MYFOLLOW_COURSE = "我的/关注/课程";//我的(关注)(课程目录)
    public static final String TYPE_STUDYDETAILS_MYCOURSE = "我的/学习/我的课程 | 我的/学习/最新在学";
    public static final String TYPE_COURSE_CATALOG_RECOMMEND = "单课目录/推荐课程";//课程目录/推荐课程
    public static final String TYPE_HOMEPAGE_NEWCOURSE = "首页/课程上新";//首页/课程上新(分类查看顶部是课程)
    public static final String TYPE_LIVE_HOTPRODUCE = "直播/热销产品";//直播/热销产品
    public static final String TYPE_CEREDU_CATALOG = "认证教育目录课程";//认证教育目录课程
    public static final String TYPE_CLASS_CATALOG = "专题目录课程";//专题目录课程(已解锁和未解锁)

    /**
     * The caller's list is held by reference, and getItemCount and getItemViewType read its size
     * directly.
     */
    private List<CourseSingleBean> mList = new ArrayList<>();
    private final OnClickCallBack mOnClickCallBack;
    /**
     * Stays unset when the two-argument constructor is used, and every comparison reads it through
     * Utils.getString.
     */
    private String typeView;


    public CourseAdapter(Context mContext, OnClickCallBack mOnClickCallBack) {
        super(mContext);
        this.mOnClickCallBack = mOnClickCallBack;
    }

    /**
     * Pass typeView here rather than through setTypeView when holders must get this screen's
     * styling, because the holder constructors read it only while the holder is being created.
     */
    public CourseAdapter(Context mContext,String typeView, OnClickCallBack mOnClickCallBack) {
        super(mContext);
        this.mOnClickCallBack = mOnClickCallBack;
        this.typeView = typeView;
    }


    /**
     * Changes only later row counts, view types and binds; holders that already exist keep the
     * margins and backgrounds they were built with.
     */
    public void setTypeView(String typeView) {
        this.typeView = typeView;
    }


    /**
     * Only swaps the reference and does not notify, so the caller must refresh the adapter
     * afterwards.
     */
    public void setmList(List<CourseSingleBean> param) {
        this.mList = param;
    }

    /**
     * After the removal animation is notified, the full refresh rebinds every row, so click
     * lambdas that captured their old positions get the new indexes.
     */
    public void removeItem(int pos) {
        mList.remove(pos);
        notifyItemRemoved(pos);
        notifyDataSetChanged();
    }

    /**
     * The index one past the last course is the footer slot, which exists only when getItemCount
     * added one; for example, 3 courses on the teacher screen give a count of 4, and position 3
     * returns 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == mList.size()) {
            return 0;
        } else if (Utils.getString(typeView).equals(TYPE_CEREDU_CATALOG)
                || Utils.getString(typeView).equals(TYPE_TEACHER_COURSE)//老师课程
                || Utils.getString(typeView).equals(TYPE_STUDYDETAILS_MYCOURSE)//我的/学习/我的课程 | 我的/学习/最新在学
                || Utils.getString(typeView).equals(TYPE_CLASS_CATALOG)//专题目录课程(已解锁和未解锁)
        ) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * For the catalog, new-course and hot-product screens the count is exactly the list size; on
     * every other screen a non-empty list gets one extra footer row, so an empty list never shows
     * a lone footer.
     */
    @Override
    public int getItemCount() {
        if (Utils.getString(typeView).equals(TYPE_CLASS_CATALOG)//专题目录课程(已解锁和未解锁)
                || Utils.getString(typeView).equals(TYPE_CEREDU_CATALOG)//认证教育目录课程
                || Utils.getString(typeView).equals(TYPE_HOMEPAGE_NEWCOURSE)//首页/课程上新(分类查看顶部是课程)
                || Utils.getString(typeView).equals(TYPE_LIVE_HOTPRODUCE)//直播/热销产品
        ) {
            return mList == null ? 0 : mList.size();
        } else {
            return mList == null || mList.size() == 0 ? 0 : mList.size() + 1;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 2 uses the catalog-style item layout and type 0 the loading footer; anything else
        // falls back to the compact course layout.
        if (viewType == 2) {
            return new ViewHolder2(ItemClasscourseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (viewType == 0) {
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else {
            return new ViewHolder1(ItemCourseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // The footer holder matches neither branch, so it gets no data binding here.
        if (viewHolder instanceof ViewHolder1) {
            ViewHolder1 holder = (ViewHolder1) viewHolder;
            CourseSingleBean entity = mList.get(position);
            if (entity == null) return;


            // Only the followed-courses screen shows the delete button.
            if (Utils.getString(typeView).equals(TYPE_MYFOLLOW_COURSE)) {//我的/关注/课程 中 可以删除
                onBindData(holder, position);
            }
            GlideLoadUtils.load(mContext, entity.getLogoUrl(), holder.viewbinding.systemMsgIcon, "列表占位图");
            holder.viewbinding.tvCourseTitle.setText(Utils.getString(entity.getName()));

            //简介
             setSubtitle(holder.viewbinding.tvCourseSubTitle, entity);

            holder.viewbinding.priceCourse.setText(Utils.getPrice(entity.getPrice()));
            holder.viewbinding.vipLayoutItemCourse.vipPrice.setText(Utils.isFree(entity.getVipprice()));
            holder.viewbinding.countStudyCourse.setText(String.format(mContext.getString(R.string.place_studycount), Utils.getStudyCount(entity.getStuNum())));

            // A tap sends both the row position and the course id and type, so the callback can
            // use either form.
            holder.viewbinding.layoutRootCourse.setOnClickListener(v -> {
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onClick(position);
                    mOnClickCallBack.onClick(entity.getId(), entity.getType());
                }
            });
        } else if (viewHolder instanceof ViewHolder2) {
            ViewHolder2 holder = (ViewHolder2) viewHolder;

            // The divider is hidden only on the adapter's final position; on screens that append a
            // footer, that position is the footer, so every course row keeps its line.
            if (position == getItemCount() - 1) {
                holder.viewbinding.lineItemCourse.setVisibility(View.GONE);
            } else {
                holder.viewbinding.lineItemCourse.setVisibility(View.VISIBLE);
            }
            CourseSingleBean entity = mList.get(position);
            if (entity == null) return;
            GlideLoadUtils.load(mContext, entity.getLogoUrl(), holder.viewbinding.systemMsgIcon, "列表占位图");
            holder.viewbinding.tvCourseTitle.setText(Utils.getString(entity.getName()));


            // For certification catalog rows, an entity type of "3" shows hours, completion
            // status, learner count and subtitle; any other type shows only the completion status.
            if (Utils.getString(typeView).equals(CourseAdapter.TYPE_CEREDU_CATALOG)) {//认证教育目录课程
                boolean b = Utils.getString(entity.getType()).equals("3");
                if (b) {
                    holder.viewbinding.tvCourseSubTitle.setVisibility(View.VISIBLE);
                    holder.viewbinding.countStudyCourse.setVisibility(View.VISIBLE);
                    Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.time, mContext.getTheme());
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }
                    holder.viewbinding.priceCourse.setCompoundDrawables(drawable, null, null, null);
                    String s = String.format(mContext.getString(R.string.place_coursetime_ceredu), "" + entity.getCourseHours(), entity.getIsFinish() == 1 ? "  已完成" : "  未完成");
                    holder.viewbinding.priceCourse.setText(s);
                    holder.viewbinding.countStudyCourse.setText(String.format(mContext.getString(R.string.cout_study), Utils.getStudyCount(entity.getStuNum())));
                    //简介
                   setSubtitle(holder.viewbinding.tvCourseSubTitle, entity);
                } else {
                    // Recycled holders may still carry the type-3 icon and texts, so every one of
                    // them is reset here, not only hidden.
                    holder.viewbinding.tvCourseSubTitle.setVisibility(View.GONE);
                    holder.viewbinding.countStudyCourse.setVisibility(View.GONE);
                    holder.viewbinding.tvCourseSubTitle.setText("");
                    holder.viewbinding.priceCourse.setCompoundDrawables(null, null, null, null);
                    holder.viewbinding.priceCourse.setText(entity.getIsFinish() == 1 ? "  已完成" : "  未完成");
                    holder.viewbinding.countStudyCourse.setText("");
                }
            } else {
                // A course with zero hours hides the hours line completely instead of showing a
                // zero value.
                if (entity.getCourseHours() == 0) {
                    holder.viewbinding.priceCourse.setVisibility(View.GONE);
                } else {
                    holder.viewbinding.priceCourse.setVisibility(View.VISIBLE);
                    Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.time, mContext.getTheme());
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }
                    holder.viewbinding.priceCourse.setCompoundDrawables(drawable, null, null, null);
                    holder.viewbinding.priceCourse.setText(String.format(mContext.getString(R.string.place_coursetime), "" + entity.getCourseHours()));
                }
                //简介
                setSubtitle(holder.viewbinding.tvCourseSubTitle, entity);
                holder.viewbinding.countStudyCourse.setText(String.format(mContext.getString(R.string.cout_study), Utils.getStudyCount(entity.getStuNum())));
            }
            // Unlike the compact row, this row reports only its position to the callback.
            holder.viewbinding.layoutRootCourse.setOnClickListener(v -> {
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onClick(position);
                }
            });

            //课程目录
            if (Utils.getString(typeView).equals(CourseAdapter.TYPE_CEREDU_CATALOG) || Utils.getString(typeView).equals(CourseAdapter.TYPE_CLASS_CATALOG)) {
                // The lock overlay is changed only on the two catalog screens, so on other screens
                // it keeps whatever state the layout or a previous bind gave it.
                if (entity.getIsUnlock() == 0) {//0 未解锁 ; 1 已解锁
                    holder.viewbinding.lockLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.viewbinding.lockLayout.setVisibility(View.GONE);
                }
            }


        }
    }

    /**
     * Picks the first non-empty value in the order subtitle, title, teacher name; when all three
     * are empty it does not touch the view, which keeps its current text.
     */
    private void setSubtitle(TextView tvCourseSubTitle, CourseSingleBean entity) {
        if (entity == null) return;
        if (Utils.isEmpty(entity.getSubtitle())) {
            if (!Utils.isEmpty(entity.getTitle())) {
                tvCourseSubTitle.setText(entity.getTitle());
            } else if (!Utils.isEmpty(entity.getTeacherName())) {
                tvCourseSubTitle.setText(entity.getTeacherName());
            }
        } else {
            tvCourseSubTitle.setText(entity.getSubtitle());
        }
    }

    /*
    公用删除
     */
    protected void onBindData(ViewHolder1 holder, int position) {
        // The click handler reads the position from this tag, so the tag is refreshed on every
        // bind even though the listener is attached only once.
        holder.viewbinding.delete.setTag(position);
        holder.viewbinding.delete.setVisibility(View.VISIBLE);
        if (!holder.viewbinding.delete.hasOnClickListeners()) {
            // 监听只设置一次，位置从 tag 读取，避免复用后位置过期
            holder.viewbinding.delete.setOnClickListener(v -> {
                if (mOnClickCallBack != null) mOnClickCallBack.onDeleteClick((Integer) v.getTag());
            });
        }
    }


    /**
     * Holds the catalog-style item binding; its constructor reads typeView once, so only holders
     * created while the "my course" screen is active get the card style.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        private ItemClasscourseBinding viewbinding;

        public ViewHolder2(@NonNull ItemClasscourseBinding viewbinding) {
            super(viewbinding.getRoot());
            this.viewbinding = viewbinding;

            if (Utils.getString(typeView).equals(TYPE_STUDYDETAILS_MYCOURSE)) {//我的/学习/我的课程
                // Turns the row into a white card, with top and side margins and vertical padding
                // taken from dimension resources.
                this.viewbinding.layoutRootCourse.setBackground(AppCompatResources.getDrawable(mContext,R.drawable.shape14_white));
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.viewbinding.layoutRootCourse.getLayoutParams();
                layoutParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.px20);
                layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.left_app);
                layoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.left_app);
                this.viewbinding.layoutRootCourse.setLayoutParams(layoutParams);
                this.viewbinding.layoutRootCourse.setPadding(0,(int) mContext.getResources().getDimension(R.dimen.px14),0,(int) mContext.getResources().getDimension(R.dimen.px14));
            }

        }
    }


    /**
     * Holds the compact course binding; its adjustments are made per screen at creation time, like
     * ViewHolder2.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        private ItemCourseBinding viewbinding;

        public ViewHolder1(@NonNull ItemCourseBinding viewbinding) {
            super(viewbinding.getRoot());
            this.viewbinding = viewbinding;

            if (Utils.getString(typeView).equals(CourseAdapter.TYPE_STUDYDETAILS_MYCOURSE)) {//我的/学习/我的课程
                this.viewbinding.vipLayoutItemCourse.getRoot().setVisibility(View.GONE);
            }

            // The catalog/recommend screen drops the icon's left margin, and the home new-course
            // screen removes the root row's left, right and top margins.
            if(Utils.getString(typeView).equals(CourseAdapter.TYPE_COURSE_CATALOG_RECOMMEND)){//课程目录/推荐课程
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.viewbinding.systemMsgIcon.getLayoutParams();
                layoutParams.leftMargin = 0;
                this.viewbinding.systemMsgIcon.setLayoutParams(layoutParams);
            }else if(Utils.getString(typeView).equals(CourseAdapter.TYPE_HOMEPAGE_NEWCOURSE)){//首页/课程上新
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.viewbinding.layoutRootCourse.getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                layoutParams.topMargin = 0;
                this.viewbinding.layoutRootCourse.setLayoutParams(layoutParams);
            }
        }
    }
}
