/*
 * Lists course catalog groups. Each row shows a study-plan title, a nested vertical list of that
 * group's courses, and a finish/check-in button. Every bind builds a fresh CourseAdapter for the
 * row's child RecyclerView. A course tap is reported through the outer OnClickCallBack together
 * with the group entity and the course's index inside the group. Tapping the right button reports
 * the group's row position through onFinishStudyPlan.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.ClassCatalogEntity;
import com.zalrevex.databinding.ItemClassBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.List;

public class CerEduCatalogAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Supplied once through the constructor with no setter. getItemCount treats null as an empty
     * catalog.
     */
    private List<ClassCatalogEntity> classCatalogEntityList;
    private OnClickCallBack onClickCallBack;

    public CerEduCatalogAdapter(Context mContext, List<ClassCatalogEntity> classCatalogEntityList, OnClickCallBack onClickCallBack) {
        this.mContext = mContext;
        this.classCatalogEntityList = classCatalogEntityList;
        this.onClickCallBack = onClickCallBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemClassBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The layout manager is set before the null check, so even a null entry leaves the
            // child list with a manager.
            viewHolder.binding.recyclerViewCourseChild.setLayoutManager(new MyLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            ClassCatalogEntity classCatalogEntity = classCatalogEntityList.get(position);
            if (classCatalogEntity == null) {
                return;
            }
            viewHolder.binding.titleCourse.setText(Utils.getString(classCatalogEntity.getStudyPlan()));
            // position1 is the course index inside this group. position is the group row, captured
            // when the row was bound.
            CourseAdapter courseAdapter = new CourseAdapter(mContext, new OnClickCallBack() {
                @Override
                public void onClick(int position1) {
                    if (onClickCallBack != null) {
                        onClickCallBack.onClick(classCatalogEntityList.get(position), position1);
                    }
                }
            });
            courseAdapter.setTypeView("认证教育目录课程");
            // The child adapter receives the group's own course list, so each row shows only its
            // own courses.
            courseAdapter.setmList(classCatalogEntity.getCourseVOList());
            viewHolder.binding.recyclerViewCourseChild.setAdapter(courseAdapter);
            // An isFinish value of 1 selects the white themed background, and any other value
            // selects the e0 one.
            if (classCatalogEntity.getIsFinish() == 1) {
                viewHolder.binding.buttonLayoutWhite.buttonWhite.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),
                        R.drawable.shape20_themecolor_white, mContext.getTheme()));
            } else {
                viewHolder.binding.buttonLayoutWhite.buttonWhite.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),
                        R.drawable.shape20_themecolor_e0, mContext.getTheme()));
            }
            // The button text depends on isShare, not isFinish. A value of 1 shows
            // studyFinishSingined, and any other value shows studyFinishSingin.
            if (classCatalogEntity.getIsShare() == 1) {
                viewHolder.binding.buttonLayoutWhite.buttonWhite.setText(mContext.getString(R.string.studyFinishSingined));
            } else {
                viewHolder.binding.buttonLayoutWhite.buttonWhite.setText(mContext.getString(R.string.studyFinishSingin));
            }
            // The listener sits on rightButtonLayout, the container around the button, and passes
            // the group row position.
            viewHolder.binding.rightButtonLayout.setOnClickListener(v -> {
                if (onClickCallBack != null) {
                    onClickCallBack.onFinishStudyPlan(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per group, with no footer row in this adapter.
        return classCatalogEntityList == null ? 0 : classCatalogEntityList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemClassBinding binding;

        public ViewHolder(@NonNull ItemClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
