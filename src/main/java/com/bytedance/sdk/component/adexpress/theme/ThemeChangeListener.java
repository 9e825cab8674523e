package com.bytedance.sdk.component.adexpress.theme;

import android.app.Activity;

/**
 * Hears that an activity showing ads was destroyed.
 */
public interface ThemeChangeListener {

    void onActivityDestroyed(Activity activity);
}
