package com.zalrevex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its picture cut to the largest circle that fits the view (head icons).
 * Glide and setImageResource load into it like into any ImageView.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize must replace the old circle, not add a second one beside it.
        clipPath.reset();
        // Centre of the view, radius of the smaller side: a 120x80 view gets a circle of radius 40.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas is saved so restoreToCount lifts the clip after the picture; without it the
        // circle would also cut whatever is drawn after onDraw.
        int save = canvas.save();
        // Before the first onSizeChanged the path is empty, and clipping to it would hide the
        // whole picture.
        if (!clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
