/*
 * Hearts animate independently of each other. Each addLikeView call builds a Like record holding a
 * start point, two random control points and an end point, adds it to the shared likes list, and
 * drives its fraction from 0 to 1 with its own linear animator. onDraw reads every record's
 * fraction to place, size and fade its heart, and the animator's end listener removes the record
 * again. Calls made before the view has a size add nothing.
 */
package com.zalrevex.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The floating hearts above the like button of the brand-investment page. Every addLikeView call
 * sends one heart of a random colour from the bottom centre up to the top along a random curve,
 * fading out on the way; hearts that arrive are dropped.
 */
public class FlowLikeView extends View {

    private static final long DURATION = 2000;
    private static final int[] COLORS = {
            Color.parseColor("#FF5A5F"), Color.parseColor("#FF9F43"), Color.parseColor("#FECA57"),
            Color.parseColor("#1DD1A1"), Color.parseColor("#54A0FF"), Color.parseColor("#FF6B9A")};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heartPath = new Path();
    private final List<Like> likes = new ArrayList<>();
    private final Random random = new Random();
    /**
     * 24 dp in pixels, for example 72 px at density 3; it also keeps each heart's centre half a
     * heart away from the start and end edges.
     */
    private final float heartSize;

    public FlowLikeView(Context context) {
        this(context, null);
    }

    public FlowLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        heartSize = 24 * getResources().getDisplayMetrics().density;
    }

    public void addLikeView() {
        // Start and end points are computed from the view size, so no heart can be placed before
        // layout has given the view a width and height.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        final Like like = new Like();
        like.color = COLORS[random.nextInt(COLORS.length)];
        like.start = new PointF(getWidth() / 2f, getHeight() - heartSize / 2f);
        // For a 360 px wide view with 72 px hearts, the end x falls between 36 and 324, so the
        // heart ends fully inside the view.
        like.end = new PointF(heartSize / 2f + random.nextFloat() * (getWidth() - heartSize), heartSize / 2f);
        // The first control point lies in the lower half and the second in the upper half, which
        // keeps the curve rising toward the top instead of looping back down.
        like.control1 = new PointF(random.nextFloat() * getWidth(), getHeight() * (0.5f + random.nextFloat() * 0.5f));
        like.control2 = new PointF(random.nextFloat() * getWidth(), getHeight() * random.nextFloat() * 0.5f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            like.fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the heart here, and not inside onDraw, keeps the list unchanged while
                // the draw loop walks over it.
                likes.remove(like);
                invalidate();
            }
        });
        likes.add(like);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Like like : likes) {
            float t = like.fraction;
            float u = 1 - t;
            // Cubic Bezier point from start to end through the two control points.
            float x = u * u * u * like.start.x + 3 * u * u * t * like.control1.x + 3 * u * t * t * like.control2.x + t * t * t * like.end.x;
            float y = u * u * u * like.start.y + 3 * u * u * t * like.control1.y + 3 * u * t * t * like.control2.y + t * t * t * like.end.y;
            // Grows to full size in the first fifth of the way, then fades out.
            float scale = Math.min(1f, 0.4f + t * 3f);
            paint.setColor(like.color);
            // Alpha falls linearly with the fraction: at t = 0.5 it is 127, and at t = 1 the heart
            // is invisible just as it is removed.
            paint.setAlpha((int) (255 * u));
            drawHeart(canvas, x, y, heartSize * scale);
        }
    }

    private void drawHeart(Canvas canvas, float cx, float cy, float size) {
        float half = size / 2f;
        heartPath.reset();
        // The heart's tip sits at the bottom, half a size below the centre. Two mirrored cubic
        // lobes meet at a notch 0.2 size above the centre.
        heartPath.moveTo(cx, cy + half);
        heartPath.cubicTo(cx - size, cy - half * 0.2f, cx - half * 0.6f, cy - size, cx, cy - half * 0.4f);
        heartPath.cubicTo(cx + half * 0.6f, cy - size, cx + size, cy - half * 0.2f, cx, cy + half);
        heartPath.close();
        canvas.drawPath(heartPath, paint);
    }

    /**
     * The animator writes fraction and onDraw reads it. The four points are fixed when the heart
     * is added.
     */
    private static class Like {
        PointF start, control1, control2, end;
        int color;
        float fraction;
    }
}
