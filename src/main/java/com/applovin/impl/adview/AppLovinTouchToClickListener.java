package com.applovin.impl.adview;

/** Turns touches on an ad view into clicks; the states name the touch event that counts as a click. */
public class AppLovinTouchToClickListener {

    public enum ClickRecognitionState {
        ACTION_DOWN
    }
}
