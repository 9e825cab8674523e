package com.applovin.impl.adview;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.o;

/** Turns touches on an ad view into clicks; the states name the touch event that counts as a click. */
public class AppLovinTouchToClickListener implements View.OnTouchListener {

    public enum ClickRecognitionState {
        ACTION_DOWN,
        ACTION_UP
    }

    /** Hears a click with where it was made in the view. */
    public interface OnClickListener {
        void onClick(View view, PointF point);
    }

    private final ClickRecognitionState state;
    private final OnClickListener listener;

    public AppLovinTouchToClickListener(o sdk, b_2<Integer> stateKey, Context context, OnClickListener listener) {
        this.state = ClickRecognitionState.values()[sdk.a(stateKey)];
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = state == ClickRecognitionState.ACTION_DOWN ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
        if (event.getActionMasked() == action) {
            listener.onClick(view, new PointF(event.getX(), event.getY()));
        }
        return true;
    }
}
