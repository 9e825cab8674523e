package com.applovin.impl.adview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Stand-in for the AppLovin SDK's loading view: a centred spinner of the given size. */
public class a extends FrameLayout {
    private final ProgressBar spinner;

    public a(Context context, int sizeDp, int styleAttr) {
        super(context);
        spinner = new ProgressBar(context, null, styleAttr);
        int size = (int) (sizeDp * context.getResources().getDisplayMetrics().density);
        addView(spinner, new LayoutParams(size, size, Gravity.CENTER));
        setVisibility(View.GONE);
    }

    public void setColor(int color) {
        spinner.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /** Shows the spinner. */
    public void a() {
        setVisibility(View.VISIBLE);
    }

    /** Hides the spinner. */
    public void b() {
        setVisibility(View.GONE);
    }
}
