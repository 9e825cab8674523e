package com.applovin.impl.adview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** Stand-in for the AppLovin SDK's close button: a view that draws a cross in its style's colour. */
public class n extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public n(j.a style, Context context) {
        super(context);
        paint.setStrokeWidth(4f);
        a(style);
    }

    /** Changes the style. */
    public void a(j.a style) {
        paint.setColor(style == j.a.a ? Color.BLACK : Color.WHITE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawLine(0, 0, getWidth(), getHeight(), paint);
        canvas.drawLine(getWidth(), 0, 0, getHeight(), paint);
    }
}
