package com.applovin.sdk;

import android.app.Activity;

/** Stand-in for the AppLovin SDK's in-app web page screen. */
public class AppLovinWebViewActivity extends Activity {
}
