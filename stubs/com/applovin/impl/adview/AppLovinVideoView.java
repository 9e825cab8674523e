package com.applovin.impl.adview;

import android.content.Context;
import android.widget.VideoView;

/** Stand-in for the AppLovin SDK's video view: the platform's VideoView. */
public class AppLovinVideoView extends VideoView {

    public AppLovinVideoView(Context context) {
        super(context);
    }

    /** The audio focus kind the app asked for (the platform view keeps its own here). */
    public void setAudioFocusRequest(int focusGain) {
    }
}
