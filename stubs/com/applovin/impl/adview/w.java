package com.applovin.impl.adview;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.webkit.WebView;

/** Stand-in for the AppLovin SDK's overlay web view: loads the overlay html and keeps where it was last touched. */
public class w extends WebView {
    private PointF lastClickLocation = new PointF();

    public w(x client, Context context) {
        super(context);
        setWebViewClient(client);
        setBackgroundColor(0);
    }

    /** Loads the html. */
    public void a(String html) {
        loadDataWithBaseURL("/", html, "text/html", "UTF-8", null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastClickLocation = new PointF(event.getRawX(), event.getRawY());
        return super.onTouchEvent(event);
    }

    public PointF getAndClearLastClickLocation() {
        PointF location = lastClickLocation;
        lastClickLocation = new PointF();
        return location;
    }
}
