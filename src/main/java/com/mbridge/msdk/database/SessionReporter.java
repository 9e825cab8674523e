package com.mbridge.msdk.database;

/**
 * Told when a tracker session starts.
 */
public interface SessionReporter {

    void report(String sessionId, String unitId, AdUnit unit);
}
