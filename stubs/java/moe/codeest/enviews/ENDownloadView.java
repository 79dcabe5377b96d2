// Stand-in for moe.codeest.enviews.ENDownloadView (ENViews, not served by any registry here). The app
// only places it in a layout (empty_control_video) as the player's loading mark, so it draws that
// mark and has no other members.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round download mark: a circle with an arrow pointing down.
 */
public class ENDownloadView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        paint.setStrokeWidth(Math.max(2f, size / 20f));
        canvas.drawCircle(cx, cy, size / 2 - paint.getStrokeWidth(), paint);
        canvas.drawLine(cx, cy - size / 4, cx, cy + size / 4, paint);
        canvas.drawLine(cx - size / 6, cy + size / 12, cx, cy + size / 4, paint);
        canvas.drawLine(cx + size / 6, cy + size / 12, cx, cy + size / 4, paint);
    }
}
