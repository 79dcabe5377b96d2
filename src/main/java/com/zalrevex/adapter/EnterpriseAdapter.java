/*
 * Lists companies as cards followed by one footer row. getItemCount adds the footer only for a
 * non-empty list, and getItemViewType marks the last position as type 0. onCreateViewHolder maps
 * type 0 to the footer holder and type 1 to a company card. A tap on a card passes its position to
 * the OnItemClickListener.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.CompanyEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemEnterpriseBinding;
import com.zalrevex.interfaceUtils.OnItemClickListener;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseAdapter extends BassRecyclerAdapter {
    private List<CompanyEntity> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickLinstener;

    public EnterpriseAdapter(Context context, OnItemClickListener listener) {
        super(context);
        mOnItemClickLinstener = listener;
    }

    /**
     * Replaces the list reference; nothing here notifies the view.
     */
    public void setList(List<CompanyEntity> mList) {
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the footer and type 1 a company card, and getItemViewType here returns only
        // these two values.
        if (viewType == 0) {
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 1) {
            return new MyViewHodler(ItemEnterpriseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyViewHodler) {
            MyViewHodler hodler = (MyViewHodler) holder;
            // Position stays below mList.size() because the footer sits at the last position. The
            // entity is used without a null check.
            CompanyEntity entity = mList.get(position);
            GlideLoadUtils.load(mContext, entity.getLogoImg(), hodler.binding.iconEnterprise,"列表占位图");
            hodler.binding.nameEnterprise.setText(entity.getCompanyName());
            // Size, members and type are joined with "-", each passed through Utils.getString
            // first.
            String subTitle = Utils.getString(entity.getCompanySize()) + "-" + Utils.getString(entity.getCompanyMembers()) + "-" + Utils.getString(entity.getCompanyType());
            hodler.binding.subTitleEnterprise.setText(subTitle);
            hodler.binding.shuangxiuEnterprise.setText(entity.getVacation());
            hodler.binding.bujiabanEnterprise.setText(entity.getWorkOvertime());
            int add = entity.getHotEnrollmentAdd();
            int reality = entity.getHotEnrollmentReal();
            // The two counts are added as ints before the empty string turns the sum into text, so
            // 3 added and 5 real show "8", not "35".
            hodler.binding.countWork.setText(String.format(mContext.getString(R.string.hot_position_count), add + reality + ""));
            hodler.binding.address.setText(entity.getCompanyAdrr());
            hodler.binding.itemLayout.setOnClickListener(v -> {
                if (mOnItemClickLinstener != null)
                    mOnItemClickLinstener.OnItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {

        // Same rule as the other footer lists: 0 rows for a null or empty list, otherwise one
        // extra row for the footer.
        return mList == null || mList.size() == 0 ? 0 : mList.size() + 1;

    }

    /**
     * Swaps in a new empty list, so the count drops to 0; the view is not notified here.
     */
    public void resetDatas() {
        this.mList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {

        // The final position is the footer: 3 companies give 4 rows, and position 3 is type 0.
        if (position == getItemCount() - 1) {
            return 0;
        } else {
            return 1;
        }

    }

    class MyViewHodler extends RecyclerView.ViewHolder {
        ItemEnterpriseBinding binding;

        public MyViewHodler(ItemEnterpriseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
