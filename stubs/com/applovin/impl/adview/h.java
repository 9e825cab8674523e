package com.applovin.impl.adview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the AppLovin SDK's countdown circle: a text view that shows the seconds left. */
public class h extends TextView {
    private int progress;

    public h(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setFinishedStrokeColor(int color) { }

    public void setFinishedStrokeWidth(int widthDp) { }

    public void setMax(int max) { }

    public void setProgress(int progress) {
        this.progress = progress;
        setText(String.valueOf(progress));
    }
}
