package com.ironsource.sdk;

import android.app.Activity;

/**
 * The facade's activity lifecycle: b/c on pause/resume from the host, d/e do the work.
 */
public interface f_2 {
    void b(Activity activity);

    void c(Activity activity);

    void d(Activity activity);

    void e(Activity activity);
}
