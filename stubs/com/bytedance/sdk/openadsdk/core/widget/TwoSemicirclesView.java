package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for the SDK's loading ring: two half circles of the given radius around the centre,
 * the second drawn with its own paint.
 */
public class TwoSemicirclesView extends View {

    private final Paint paintOne = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintTwo = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private final RectF oval = new RectF();

    public TwoSemicirclesView(Context context) {
        super(context);
        paintOne.setStyle(Paint.Style.STROKE);
        paintTwo.setStyle(Paint.Style.STROKE);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public Paint getPaintTwo() {
        return paintTwo;
    }

    public void setPaintTwo(Paint paint) {
        paintTwo = paint;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 0, 180, false, paintOne);
        canvas.drawArc(oval, 180, 180, false, paintTwo);
    }
}
