package com.zalrevex.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalrevex.databinding.VideoSpeedSelectorBinding;
import com.zalrevex.interfaceUtils.OnItemClickListener;

/**
 * The playback speed choices above the speed button of the video players: 1.0x, 1.25x and 1.5x.
 * A tap reports index 0, 1 or 2 (in that order) and closes the window. getPopWindowWidth and
 * getPopWindowHeigth give the measured size, so callers can centre it above their button.
 */
public class VideoSpeedPopWindow extends PopupWindow {

    private final View contentView;

    public VideoSpeedPopWindow(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        VideoSpeedSelectorBinding binding = VideoSpeedSelectorBinding.inflate(LayoutInflater.from(context), null, false);
        contentView = binding.getRoot();
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Index order is fixed: 0 = 1.0x, 1 = 1.25x, 2 = 1.5x; callers map it back to a speed.
        binding.speed100.setOnClickListener(v -> onSpeedSelected(onItemClickListener, 0));
        binding.speed125.setOnClickListener(v -> onSpeedSelected(onItemClickListener, 1));
        binding.speed150.setOnClickListener(v -> onSpeedSelected(onItemClickListener, 2));
        // Measured once at construction with no limits, so the size getters work before the first
        // show, when the window itself has no size yet.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    private void onSpeedSelected(OnItemClickListener onItemClickListener, int speedIndex) {
        if (onItemClickListener != null) {
            onItemClickListener.OnItemClick(speedIndex);
        }
        // Closes after every choice, also when no listener was given.
        dismiss();
    }

    public int getPopWindowWidth() {
        // The natural size from the constructor's measure; later layout changes are not reflected.
        return contentView.getMeasuredWidth();
    }

    public int getPopWindowHeigth() {
        return contentView.getMeasuredHeight();
    }
}
