/*
 * Shows interest labels grouped by category. Each row binds a group's name and builds a nested
 * four-column staggered grid of HotSearchAdapter chips from the group's label list. Selection is
 * stored on the label entities themselves: the user's saved label ids mark matching labels once
 * per group, and chip taps toggle the entity flags after that. The state therefore survives
 * rebinding and can be read back through getMlist.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.ClickStateBean;
import com.zalrevex.bean.LikeLableEntity;
import com.zalrevex.databinding.ItemLikeableBinding;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class LikeLableAdapter extends BassRecyclerAdapter {
    private List<LikeLableEntity> mlist;
    // Groups whose saved label ids have already been applied to their entities.
    private final Set<LikeLableEntity> mSeeded = Collections.newSetFromMap(new IdentityHashMap<>());
    public LikeLableAdapter(Context mContext, List<LikeLableEntity> mlist) {
        super(mContext);
        this.mlist = mlist;
    }
    public List<LikeLableEntity> getMlist() {
        return mlist;
    }

    @Override
    public int getItemCount() {
        return mlist==null ? 0 :mlist.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLikeableBinding itemBinding = ItemLikeableBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            LikeLableEntity entity = mlist.get(position);
            if (entity==null){
                return;
            }
            viewHolder.binding.title.setText(Utils.getString(entity.getName()));
            if (entity.getLabelList()==null){
                // A group with no label list returns before it is added to mSeeded, so its saved
                // ids are still applied once its labels arrive.
                return;
            }
            List<ClickStateBean> mClickList = new ArrayList<>();
            mClickList.clear();
            // add returns true only on the first bind of this exact object, since the set compares
            // by identity. Later binds skip seeding, so a user's deselection is not undone by the
            // saved ids.
            boolean firstBind = mSeeded.add(entity);
            for (int i = 0; i < entity.getLabelList().size(); i++) {
                LikeLableEntity likeLableEntity = (LikeLableEntity) entity.getLabelList().get(i);
                // Each chip copies the entity's current flag at bind time, and the chip list is
                // rebuilt on every bind.
                ClickStateBean clickStateBean = new ClickStateBean(likeLableEntity.getName(),likeLableEntity.isSelected(), false);
                AppUserEntity userEntity = MyApplication.getInstance().getAppUserEntity();
                //设置已选中的
                if (firstBind && userEntity!=null && !Utils.isEmpty(userEntity.getLabelId())){
                    // labelId holds ids joined by |, escaped because split takes a regex. For
                    // example, "a|b" gives ["a", "b"], and a label whose id is "b" is marked
                    // selected on both the chip and the entity.
                    String[] labels = userEntity.getLabelId().split("\\|");
                    for (int j = 0; j < labels.length; j++) {
                        if (Utils.getString(labels[j]).equals(likeLableEntity.getId())){
                            clickStateBean.setSelected(true);
                            ((LikeLableEntity) mlist.get(position).getLabelList().get(i)).setSelected(true);
                        }
                    }
                }
                mClickList.add(clickStateBean);
            }
            // The tap callback flips the flag on the label in mlist, not on the chip copy, so the
            // entity keeps the choice for the next bind and for anyone reading getMlist.
            HotSearchAdapter mSearchAdapter = new HotSearchAdapter(mContext, mClickList, index -> {
                ((LikeLableEntity) mlist.get(position).getLabelList().get(index)).setSelected(!((LikeLableEntity) mlist.get(position).getLabelList().get(index)).isSelected());
            });
            viewHolder.binding.recyclerView.setAdapter (mSearchAdapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    private class ViewHolder extends RecyclerView.ViewHolder{
        ItemLikeableBinding binding;
        public ViewHolder(ItemLikeableBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4,
                    StaggeredGridLayoutManager.VERTICAL));
        }
    }
}
