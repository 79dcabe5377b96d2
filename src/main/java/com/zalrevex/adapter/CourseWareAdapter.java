/*
 * Lists courseware files, choosing a document or image icon from the file URL and showing the name
 * with the URL's extension added. A tap on the name reports the row position to the
 * OnClickCallBack.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.CourseWareEntity;
import com.zalrevex.databinding.ItemCoursewareBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.FileTypeUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CourseWareAdapter extends BassRecyclerAdapter {
    private List<CourseWareEntity> list = new ArrayList<>();
    private OnClickCallBack onClickCallBack;

    public CourseWareAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.onClickCallBack = onClickCallBack;
    }

    public void setList(List<CourseWareEntity> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCoursewareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only one holder type is ever created, so the cast always matches.
        ViewHolder viewHolder = (ViewHolder) holder;
        CourseWareEntity entity = list.get(position);
        if (entity == null) {
            return;
        }
        // Word, PDF and PPT URLs get the document icon, and image URLs get the image icon. For any
        // other URL the drawable already on the view is left in place.
        if (FileTypeUtils.isWordPDFFileType(entity.getCourseWareUrl()) || FileTypeUtils.isPPTFileType(entity.getCourseWareUrl())) {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.file_readcollection, mContext.getTheme());
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.binding.fileName.setCompoundDrawables(drawable, null, null, null);
        } else if (FileTypeUtils.isImageFileType(entity.getCourseWareUrl())) {
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.img_readcollection, mContext.getTheme());
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.binding.fileName.setCompoundDrawables(drawable, null, null, null);
        }
        // This plain name stays only when the URL is empty; otherwise the next step replaces it.
        viewHolder.binding.fileName.setText(Utils.getString(entity.getName()));
        if (!Utils.isEmpty(entity.getCourseWareUrl())) {
            // Splits on a literal dot and takes the last piece: "files/intro.v2.pdf" gives "pdf",
            // shown as "Name.pdf". A URL with no dot yields one piece, the whole URL, and that
            // piece is appended.
            String[] str = entity.getCourseWareUrl().split("\\.");
            // A URL made only of dots splits to an empty array, so this check keeps str[str.length
            // - 1] in range.
            if (str.length > 0) {
                viewHolder.binding.fileName.setText(Utils.getString(entity.getName()) + "." + str[str.length - 1]);
            }
        }
        viewHolder.binding.fileName.setOnClickListener(view -> {
            // position is captured when the row is bound.
            if (onClickCallBack != null)
                onClickCallBack.onClick(position);
        });
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCoursewareBinding binding;

        public ViewHolder(ItemCoursewareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
