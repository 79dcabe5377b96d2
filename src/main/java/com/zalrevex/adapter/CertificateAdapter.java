/*
 * Binds CertificateEntity records into certificate cards. Each card shows the holder's avatar,
 * name, certificate name, issue and expiry dates, and issuing body. The list is replaced through
 * setmList, every row uses the same view type, and a tap on a card reports its position to the
 * OnItemClickListener.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.CertificateEntity;
import com.zalrevex.databinding.ItemCertificateBinding;
import com.zalrevex.interfaceUtils.OnItemClickListener;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 证书适配器
 */
public class CertificateAdapter extends BassRecyclerAdapter {
    private OnItemClickListener mOnItemClickLinstener;
    /**
     * Starts empty. setmList replaces the reference without notifying the RecyclerView, and
     * getItemCount counts a null list as zero rows.
     */
    private List<CertificateEntity> mList = new ArrayList<>();

    public CertificateAdapter(Context context, OnItemClickListener onItemClickLinstener) {
        super(context);
        this.mOnItemClickLinstener = onItemClickLinstener;
    }

    public void setmList(List<CertificateEntity> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCertificateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Every created holder is a ViewHolder and the count equals the list size, so this
            // index is always within the list.
            CertificateEntity certificateEntity = mList.get(position);
            if (certificateEntity == null) {
                return;
            }
            GlideLoadUtils.load(mContext, certificateEntity.getHeadImgUrl(), viewHolder.binding.userIcon, "头像占位图");
            viewHolder.binding.tvName.setText(Utils.getString(certificateEntity.getName()));
            viewHolder.binding.tvNameCertificate.setText(Utils.getString(certificateEntity.getCertificateName()));
            // Both dates go through Utils.getDate and are placed into format string resources, so
            // the wording around each date comes from the resources.
            viewHolder.binding.tvSendTime.setText(String.format(mContext.getResources().getString(R.string.certificate_sendtime), Utils.getDate(certificateEntity.getStartDate())));
            viewHolder.binding.tvEffectiveTime.setText(String.format(mContext.getResources().getString(R.string.certificate_effectivetime), Utils.getDate(certificateEntity.getEndDate())));
            viewHolder.binding.tvCompanyContent.setText(Utils.getString(certificateEntity.getCertificationBody()));
            // The position is captured at bind time and passed unchanged to OnItemClick.
            viewHolder.binding.layoutRoot.setOnClickListener(v -> {
                if (mOnItemClickLinstener != null) {
                    mOnItemClickLinstener.OnItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always type 1, the value the other adapters here use for content rows. This adapter has
        // no footer, so onCreateViewHolder ignores viewType.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCertificateBinding binding;

        ViewHolder(ItemCertificateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
