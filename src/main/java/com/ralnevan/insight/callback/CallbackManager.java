package com.ralnevan.insight.callback;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.runtime.CrashFileIndex;

/** Notes each crash in the event index, so reports of other processes can refer to it. */
public class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public void dispatchCrash(CrashType type, long time, String session) {
        CrashFileIndex.record(type.getName(), time + " " + session);
    }
}
