/*
 * Binds a list of upload slots to rows, each showing a file name and a thumbnail with a delete
 * button. The host fills the list with setMlist and registers an OnClickCallBack. Taps on the
 * thumbnail or the delete button are passed to that callback with the row position; the adapter
 * never changes the list itself. A slot with a remote URL or a local path shows that image and the
 * delete button, while an empty slot shows an add image with the button hidden.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.TestQuestionsEntity;
import com.zalrevex.databinding.ItemUploadfileBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class UploadFileAdapter extends BassRecyclerAdapter {

    private List<TestQuestionsEntity> mlist = new ArrayList<>();
    private OnClickCallBack onClickCallBack;

    public UploadFileAdapter(Context context) {
        super(context);
    }

    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    /**
     * Keeps the caller's list object as given and does not refresh anything, so the caller must
     * notify the adapter after changing it. A null list makes getItemCount return 0.
     */
    public void setMlist(List<TestQuestionsEntity> mlist) {
        this.mlist = mlist;
    }

    public List<TestQuestionsEntity> getMlist() {
        return mlist;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TestQuestionsEntity testQuestionsEntity = mlist.get(position);
            viewHolder.binding.fileName.setText(Utils.getString(testQuestionsEntity.getUploadImgName()));
            // The uploaded URL takes priority over the local path. With only a path set, the path
            // is loaded; with both empty, add_note_img is shown and the delete button is hidden.
            if (Utils.isEmpty(testQuestionsEntity.getUploadImgUrl())) {
                if (!Utils.isEmpty(testQuestionsEntity.getUploadImgPath())) {
                    GlideLoadUtils.loadPlaceHolder(mContext, testQuestionsEntity.getUploadImgPath(), viewHolder.binding.releaseVideo, R.mipmap.file_readcollection);
                    viewHolder.binding.deleteBtn.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.releaseVideo.setImageResource(R.mipmap.add_note_img);
                    // INVISIBLE rather than GONE keeps the button's space, so empty and filled
                    // slots keep the same row layout.
                    viewHolder.binding.deleteBtn.setVisibility(View.INVISIBLE);
                }
            } else {
                GlideLoadUtils.loadPlaceHolder(mContext, testQuestionsEntity.getUploadImgUrl(), viewHolder.binding.releaseVideo, R.mipmap.file_readcollection);
                viewHolder.binding.deleteBtn.setVisibility(View.VISIBLE);
            }
            // The tap on the thumbnail reports onUploadFile in every state, not only for empty
            // slots, using the position passed to this bind.
            viewHolder.binding.releaseVideo.setOnClickListener(view -> {
                if (onClickCallBack!=null){
                    onClickCallBack.onUploadFile(position);
                }
            });
            viewHolder.binding.deleteBtn.setOnClickListener(view -> {
                if (onClickCallBack!=null){
                    onClickCallBack.onClickDelete(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemUploadfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ItemUploadfileBinding binding;

        public ViewHolder(ItemUploadfileBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
