package com.zalrevex.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;

/**
 * Base of the app's list adapters. Subclasses add one footer row after their items, built as a
 * {@link FootViewHolderBinding}, and call super.onBindViewHolder so that the footer shows the
 * load-more state:
 * <ul>
 * <li>hidden until setProgressBarVisiable is first called;</li>
 * <li>then "loading" with a spinner while more pages may come (true), or the no-more-data text
 * (false).</li>
 * </ul>
 */
public abstract class BassRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to read the footer's strings.
     */
    protected Context mContext;
    /**
     * Footer state once shown: true = loading spinner, false = no more data.
     */
    protected boolean isVisiableProgressBar = true;
    //是否显示foot布局的控制标志
    protected boolean isVisiableFootView = false;

    public BassRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 改变progress状态显示
     *
     * @param isVisiableProgressBar true while more pages may load, false when the last page came
     */
    public void setProgressBarVisiable(boolean isVisiableProgressBar) {
        // The first call turns the footer on. Nothing in this class turns it off again.
        isVisiableFootView = true;
        this.isVisiableProgressBar = isVisiableProgressBar;
        // The footer is the last row.
        if (getItemCount() > 0) {
            // For example, 10 items plus the footer make 11 rows, so position 10 is redrawn. An
            // empty list has no footer to redraw.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Other holders are left to the subclass's own binding.
        if (holder instanceof FootViewHolderBinding) {
            FooterLoadingLayoutBinding binding = ((FootViewHolderBinding) holder).binding;
            if (isVisiableFootView) {
                binding.footviewRootLayout.setVisibility(View.VISIBLE);
                if (isVisiableProgressBar) {
                    binding.footviewLoadingText.setText(mContext.getString(R.string.foot_layout_loading));
                    binding.footviewProgressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.footviewProgressBar.setVisibility(View.GONE);
                    binding.footviewLoadingText.setText(mContext.getString(R.string.foot_layout_no_data));
                }
            } else {
                // Hiding the root layout keeps the row in the list but shows nothing.
                binding.footviewRootLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The load-more footer row.
     */
    public static class FootViewHolderBinding extends RecyclerView.ViewHolder {
        public FooterLoadingLayoutBinding binding;

        public FootViewHolderBinding(FooterLoadingLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
