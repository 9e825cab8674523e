package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the Play services app set id client interface.
 */
public interface AppSetIdClient {

    Task<AppSetIdInfo> getAppSetIdInfo();
}
