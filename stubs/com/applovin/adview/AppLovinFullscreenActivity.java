package com.applovin.adview;

import android.app.Activity;

/** Stand-in for the AppLovin SDK's activity that hosts a full-screen ad's presenter. */
public class AppLovinFullscreenActivity extends Activity {
}
