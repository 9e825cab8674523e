package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Cocos2d-x engine's activity. The engine, its GL view and its JS runtime are not
 * rebuilt: this loads the native stand-in (cocos2djs.c, which takes the calls to JS) and keeps the
 * context that the game's static helpers ask for.
 */
public class Cocos2dxActivity extends Activity {
    private static Context sContext;

    static {
        System.loadLibrary("cocos2djs");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
