/*
 * Shows a fixed list of course cover images, where every row has the same view type. The list
 * comes from the constructor and the field is final, so any change must be made on that same list
 * object and then notified. Each holder sizes its cover height once, when it is created. Binding
 * loads the cover with a placeholder image, and a tap on the cover passes the bound entity to the
 * OnClickCallBack.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.UnonlineCourseEntity;
import com.zalrevex.databinding.ItemUnonlineBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;

import java.util.List;

public class UnonlineCourseAdapter extends BassRecyclerAdapter {
    private final List<UnonlineCourseEntity> mlist;
    private final OnClickCallBack onClickCallBack;

    public UnonlineCourseAdapter(Context context, List<UnonlineCourseEntity> mlist , OnClickCallBack onClickCallBack) {
        super(context);
        this.mlist = mlist;
        this.onClickCallBack = onClickCallBack;
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's mContext rather than the parent's context.
        return new ViewHolder(ItemUnonlineBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            UnonlineCourseEntity entity = mlist.get(position);
            if (entity == null){
                return;
            }
            // Loads the entity's cover URL into iconCover, with place_holder_fengmian as the
            // placeholder.
            GlideLoadUtils.loadPlaceHolder(mContext,entity.getCoverImgUrl(),viewHolder.binding.iconCover, R.mipmap.place_holder_fengmian);

            // The lambda captures the entity itself rather than the position, so a tap reports the
            // item that was bound.
            viewHolder.binding.iconCover.setOnClickListener(v -> {
                if (onClickCallBack != null){
                    onClickCallBack.onClick(entity);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same single view type.
        return 1 ;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemUnonlineBinding binding ;
        public ViewHolder(ItemUnonlineBinding mbinding) {
            super(mbinding.getRoot());
            binding = mbinding ;
            // cover height keeps a 696:263 ratio to the content width
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.iconCover.getLayoutParams();
            // The width is the screen width minus the left_app margin on both sides, and the int
            // cast truncates. With a screen width of 1080 and a margin of 30, 1020 × 263 / 696 ≈
            // 385.4, which gives a height of 385. The cast above requires the cover's parent to be
            // a LinearLayout.
            params.height = (int) ((MyApplication.getInstance().getScreenWidth() - 2 * mContext.getResources().getDimension(R.dimen.left_app)) * 263 / 696f);
            binding.iconCover.setLayoutParams(params);
        }
    }
}
