package com.applovin.impl.adview.activity.b;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's presenter of a video-ad XML ad on the shaded player. Here it
 * plays the ad as the MediaPlayer presenter d_2 does.
 */
public class c_2 extends d_2 {

    public c_2(com.applovin.impl.sdk.ad.e_2 ad, Activity activity, @Nullable Map<String, Object> customProperties, o sdk,
               AppLovinAdClickListener clickListener, AppLovinAdDisplayListener displayListener,
               AppLovinAdVideoPlaybackListener videoPlaybackListener) {
        super(ad, activity, customProperties, sdk, clickListener, displayListener, videoPlaybackListener);
    }
}
