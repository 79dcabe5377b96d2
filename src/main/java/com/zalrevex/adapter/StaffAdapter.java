/*
 * Shows a list of HistoryStudentEntity rows in a RecyclerView, followed by one extra footer row
 * after the last entry. getItemCount reserves that extra slot only when the list is non-empty,
 * getItemViewType marks it as type 0, and onCreateViewHolder inflates the footer-loading layout
 * for it. Every other position binds the name, a gender icon and a formatted position line. A tap
 * on a row passes its entity to the OnClickCallBack. setMlist swaps the list reference without
 * notifying, so the caller must trigger a refresh.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.HistoryStudentEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemStaffBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class StaffAdapter extends BassRecyclerAdapter {
    private List<HistoryStudentEntity> mlist ;
    private OnClickCallBack onClickCallBack;

    public StaffAdapter(Context context ,OnClickCallBack onClickCallBack) {
        super(context);
        this.mlist = new ArrayList<>();
        this.onClickCallBack = onClickCallBack;
    }

    public void setMlist(List<HistoryStudentEntity> mlist) {
        this.mlist = mlist;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer occupies the slot one past the last entry: with 3 entries, positions 0–2 get
        // type 1 and position 3 gets type 0.
        if (position == mlist.size()){
            return 0;
        }else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0){
            // 设置底样式
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }else {
            return new ViewHolder(ItemStaffBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The footer holder fails this check, so nothing is bound for it, and mlist.get is never
        // called with the out-of-range footer position.
        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            HistoryStudentEntity entity = mlist.get(position);
            if (entity == null){
                return;
            }
            viewHolder.binding.userName.setText(Utils.getString(entity.getName()));
            // The man icon is the default and is replaced only when the sex value equals the
            // literal on the next line.
            Drawable right = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.man_historystaff, mContext.getTheme());
            if (Utils.getString(entity.getSex()).equals("女")){
                right = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.women_historystaff, mContext.getTheme());
            }
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set here
            // to the drawable's own minimum size first.
            right.setBounds(0,0,right.getMinimumWidth(),right.getMinimumHeight());
            viewHolder.binding.userName.setCompoundDrawables(null,null,right,null);

            viewHolder.binding.userPosition.setText(String.format(mContext.getString(R.string.place_staff),Utils.getStringPlace(entity.getPositionName()),Utils.getStringPlace(entity.getBrand()),Utils.getStringPlace(entity.getStore()),Utils.getStringPlace(entity.getCertificateNo())));

            // The lambda captures the bind-time position and looks up mlist at click time, so it
            // returns whatever entry is then at that index.
            viewHolder.binding.staffLayout.setOnClickListener(v -> {
                if (onClickCallBack != null){
                    onClickCallBack.onClick(mlist.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0, so no lone footer is shown; 5 entries yield 6 rows.
        return mlist != null && mlist.size() != 0 ? mlist.size() + 1 : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemStaffBinding binding ;

        public ViewHolder(ItemStaffBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
