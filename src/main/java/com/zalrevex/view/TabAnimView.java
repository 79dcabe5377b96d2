package com.zalrevex.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.zalrevex.R;

/**
 * The effect behind one icon of the main bottom bar (NewMainActivity, one view per tab). startAnim
 * plays a ring of the theme colour that spreads out from the icon's centre and fades, when its tab
 * becomes the selected one; resetAnim stops it and clears the view when the tab is left.
 */
public class TabAnimView extends View {

    /**
     * Length of one ring in milliseconds.
     */
    private static final long DURATION = 500;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Progress of the running effect, 0 to 1; negative while nothing is drawn.
     */
    private float progress = -1;

    public TabAnimView(Context context) {
        this(context, null);
    }

    public TabAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(ContextCompat.getColor(context, R.color.theme_text_color));
        paint.setStyle(Paint.Style.STROKE);
    }

    public void startAnim() {
        if (animator != null) {
            // Cancels the earlier ring so two animators never write progress at once.
            animator.cancel();
        }
        // After the animator ends, progress stays at 1, which onDraw treats as nothing to draw.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void resetAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = -1;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running animator so it does not keep invalidating a view that is no longer
        // attached.
        resetAnim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is left on screen once the ring has spread out completely.
        if (progress < 0 || progress >= 1f) {
            return;
        }
        // The ring grows from radius 0 to half the smaller side.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // The stroke thins from a fifth of maxRadius plus 1 px down to 1 px while alpha falls from
        // 200 to 0: a 100x100 view starts with an 11 px stroke.
        float strokeWidth = maxRadius * 0.2f * (1f - progress) + 1f;
        paint.setStrokeWidth(strokeWidth);
        paint.setAlpha((int) (200 * (1f - progress)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
    }
}
