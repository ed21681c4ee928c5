package com.telbetec.mergeahmlp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A green circle with a tick that draws itself in when startTickAnim() is called. Used in
 * fragment_post_qr for an accepted code.
 */
public class SuccessTickView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    /**
     * 0 shows only the circle, 1 the whole tick.
     */
    private float progress = 1f;

    public SuccessTickView(Context context) {
        this(context, null);
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(6f);
        circlePaint.setColor(Color.parseColor("#4CAF50"));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(8f);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(Color.parseColor("#4CAF50"));
    }

    /**
     * Draws the tick in over about 300 ms, in ten steps.
     */
    public void startTickAnim() {
        progress = 0f;
        removeCallbacks(step);
        postDelayed(step, 30);
        invalidate();
    }

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            progress = Math.min(1f, progress + 0.1f);
            invalidate();
            if (progress < 1f) {
                postDelayed(this, 30);
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float r = Math.min(w, h) / 2f - 4f;
        canvas.drawCircle(w / 2f, h / 2f, r, circlePaint);

        // The short stroke takes the first half of the animation, the long one the second half.
        tick.reset();
        float x0 = w * 0.28f, y0 = h * 0.52f, x1 = w * 0.44f, y1 = h * 0.68f, x2 = w * 0.74f, y2 = h * 0.36f;
        float first = Math.min(progress * 2f, 1f);
        tick.moveTo(x0, y0);
        tick.lineTo(x0 + (x1 - x0) * first, y0 + (y1 - y0) * first);
        if (progress > 0.5f) {
            float second = (progress - 0.5f) * 2f;
            tick.lineTo(x1 + (x2 - x1) * second, y1 + (y2 - y1) * second);
        }
        canvas.drawPath(tick, tickPaint);
    }
}
