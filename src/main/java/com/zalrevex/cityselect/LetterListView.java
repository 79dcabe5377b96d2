/*
 * Draws and tracks the keys given to setLetters. onDraw and the touch handling both use the same
 * slot height, the view height divided by the key count, so the slot a key is drawn in is the slot
 * that reports it. Each touch Y becomes a slot index, and changeChoose drops repeats and
 * out-of-range slots before it calls the listener. The stored index is the key that onDraw paints
 * bold. Lifting or cancelling clears that index and the background, with no callback.
 */
package com.zalrevex.cityselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalrevex.R;

/**
 * The index bar at the right of the city list: the section keys top to bottom, spread evenly over
 * the view's height. Touching or dragging over it reports the key under the finger, once per key
 * change, and lightens the bar's background while touched.
 */
public class LetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private String[] letters = new String[0];
    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the key under the finger, or -1 when there is none. changeChoose compares against
     * it, so the listener hears each key only once while the finger stays on it.
     */
    private int choose = -1;
    private boolean showBackground;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 scaled pixels, so the keys follow the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(String[] letters) {
        // A null array becomes an empty one, so the length checks in onDraw and dispatchTouchEvent
        // stay valid.
        this.letters = letters == null ? new String[0] : letters;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBackground) {
            canvas.drawColor(Color.parseColor("#20000000"));
        }
        if (letters.length == 0) {
            return;
        }
        // For example, a 520px view with 26 keys gives 20px slots.
        float singleHeight = (float) getHeight() / letters.length;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        for (int i = 0; i < letters.length; i++) {
            boolean chosen = i == choose;
            paint.setColor(chosen ? ContextCompat.getColor(getContext(), R.color.theme_text_color)
                    : ContextCompat.getColor(getContext(), R.color.color_66));
            paint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Baseline that centres the key in its slot.
            float baseline = singleHeight * i + singleHeight / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f;
            canvas.drawText(letters[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return super.dispatchTouchEvent(event);
        }
        // Maps Y to a slot. With 520px and 26 keys, Y=45 gives 45/520*26 = 2.25, which truncates
        // to 2. A Y past the bottom gives an index that changeChoose drops.
        int index = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                showBackground = true;
                changeChoose(index);
                break;
            case MotionEvent.ACTION_MOVE:
                changeChoose(index);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showBackground = false;
                choose = -1;
                invalidate();
                break;
        }
        // Consuming every event while there are keys keeps the move and up events coming to this
        // view.
        return true;
    }

    private void changeChoose(int index) {
        if (index == choose || index < 0 || index >= letters.length) {
            return;
        }
        choose = index;
        if (listener != null) {
            listener.onTouchingLetterChanged(letters[index]);
        }
        invalidate();
    }
}
