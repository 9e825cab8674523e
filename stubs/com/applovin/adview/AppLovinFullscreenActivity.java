package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.applovin.impl.adview.activity.b.FullscreenAdPresenter;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's full-screen ad activity: it takes the ad handed over by show(),
 * has the presenter factory build the presenter for it, shows it, and passes its own lifecycle,
 * keys and back presses on to the presenter. Without an ad, or when no presenter can be built, it
 * finishes.
 */
public class AppLovinFullscreenActivity extends Activity {
    private static volatile Object[] pending;
    private FullscreenAdPresenter presenter;

    /** Starts the activity from the context given to show the ad with its listeners. */
    public static void show(Context context, e_2 ad, o sdk, @Nullable Map<String, Object> customProperties, AppLovinAdClickListener clickListener, AppLovinAdDisplayListener displayListener, AppLovinAdVideoPlaybackListener videoPlaybackListener) {
        pending = new Object[] {ad, sdk, customProperties, clickListener, displayListener, videoPlaybackListener};
        Intent intent = new Intent(context, AppLovinFullscreenActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object[] request = pending;
        pending = null;
        if (request == null) {
            finish();
            return;
        }
        FullscreenAdPresenter.a((e_2) request[0], (AppLovinAdClickListener) request[3], (AppLovinAdDisplayListener) request[4], (AppLovinAdVideoPlaybackListener) request[5], (Map<String, Object>) request[2], (o) request[1], this, new FullscreenAdPresenter.a_2() {
            @Override
            public void a(FullscreenAdPresenter adPresenter) {
                presenter = adPresenter;
                presenter.d();
            }

            @Override
            public void a(String exceptionMessage, Throwable th) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) presenter.l();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) presenter.g();
    }

    @Override
    protected void onPause() {
        if (presenter != null) presenter.f();
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (presenter != null) presenter.c(hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (presenter != null) presenter.a(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (presenter != null) presenter.a(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (presenter != null) {
            presenter.j();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.k();
        super.onDestroy();
    }
}
