/*
 * Shows a single-choice list of position-type names in which the tapped item gets a bordered
 * background. positionClick holds the one highlighted index and starts at 0, so the first item is
 * highlighted before any tap; each tap reports the index, moves the highlight and rebinds all
 * rows.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.PositionPoolEntity;
import com.zalrevex.interfaceUtils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PostTypeAdapter extends BassRecyclerAdapter {

    private List<PositionPoolEntity> mList=new ArrayList<>();
    private OnItemClickListener mOnItemClickLinstener;
    private int positionClick;

    /**
     * Keeps the caller's list reference, so later changes to that list show after a notify call.
     */
    public PostTypeAdapter(Context context, List<PositionPoolEntity> mList,OnItemClickListener onItemClickListener) {
        super(context);
        this.mList=mList;
        this.mOnItemClickLinstener=onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHodler(LayoutInflater.from(mContext).inflate(R.layout.item_post_type,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyViewHodler){
            MyViewHodler hodler=(MyViewHodler)holder;
            //点击当前的设置边框，其他的清空
            if (positionClick==position){
                hodler.dianBg.setBackground(mContext.getDrawable(R.drawable.bianxian5_theme_color));
            }else {
                hodler.dianBg.setBackground(null);
            }
            hodler.postName.setText(mList.get(position).getPositionName());
            // The listener is told first. The highlight then moves, and notifyDataSetChanged
            // rebinds every row so the old item loses its border.
            hodler.itemPostTypeLayout.setOnClickListener(view->{
                if (mOnItemClickLinstener != null) {
                    mOnItemClickLinstener.OnItemClick(position);
                }
                positionClick=position;
                notifyDataSetChanged();
            });
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type: this list has no footer row.
        return 1;
    }

    private class MyViewHodler extends RecyclerView.ViewHolder{
        private TextView postName;
        private View itemPostTypeLayout,dianBg;
        public MyViewHodler(View itemView) {
            super(itemView);
            itemPostTypeLayout=itemView.findViewById(R.id.itemPostTypeLayout);
            dianBg=itemView.findViewById(R.id.dianBg);
            postName=itemView.findViewById(R.id.postName);
        }
    }
}
