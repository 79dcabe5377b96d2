/*
 * Shows the chat expression icons in a RecyclerView and reports a tapped expression to a
 * LiveStateCallBack. The list is filled once, in the constructor, from the expression map that
 * SpanResource returns for the context. Its order therefore follows that map's iteration order,
 * and entries added to the map later do not reach the adapter. Each row shows one drawable, and a
 * tap hands the whole ItemExpressionBean, key and drawable together, back to the callback.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.interfaceUtils.LiveStateCallBack;
import com.zalrevex.live.ItemExpressionBean;
import com.cunoraz.gifview.library.GifView;
import com.gensee.chat.gif.SpanResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 聊天表情
 */

public class MyChatExpressionAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LiveStateCallBack mCallBack;


    /**
     * Holds one entry per map key and is built only by initListData.
     */
    private List<ItemExpressionBean> itemList = new ArrayList<>();

    public MyChatExpressionAdapter(Context context, LiveStateCallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
        initListData();
    }

    /**
     * Copies each key and drawable pair into a new bean; an empty map leaves the list empty, so
     * getItemCount returns 0.
     */
    private void initListData() {
        for (Map.Entry<String, Drawable> entry : SpanResource.getBrowMap(mContext).entrySet()) {
            ItemExpressionBean itemSubTypeBean = new ItemExpressionBean();
            itemSubTypeBean.setStrKey(entry.getKey());
            itemSubTypeBean.setDrawale(entry.getValue());
            itemList.add(itemSubTypeBean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_expression_chat,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;

            myHolder.iconExpression.setImageDrawable(itemList.get(position).getDrawale());

            myHolder.itemExpressionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        // Passes the bean at the position captured when the row was bound.
                        mCallBack.onClickItemChat(itemList.get(position));
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private GifView gifView;

        private ImageView iconExpression;
        private View itemExpressionLayout;

        /**
         * Looks up the views once, so later binds do not search the layout again.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            gifView = itemView.findViewById(R.id.gifView);
            itemExpressionLayout = itemView.findViewById(R.id.itemExpressionLayout);
            iconExpression = itemView.findViewById(R.id.iconExpression);


        }
    }
}
