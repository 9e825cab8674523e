package com.safedk.android.internal.partials;

import android.net.Uri;
import android.widget.VideoView;

/** Stand-in for SafeDK's hooks around the AppLovin SDK's video view calls: each makes the plain call. */
public final class AppLovinVideoBridge {

    private AppLovinVideoBridge() {
    }

    public static void VideoViewPlay(VideoView view) {
        view.start();
    }

    public static void VideoViewStop(VideoView view) {
        view.stopPlayback();
    }

    public static void VideoViewSetVideoUri(VideoView view, Uri uri) {
        view.setVideoURI(uri);
    }
}
