package com.mbridge.msdk.database;

/**
 * A tracker's report channel: its sender, the app it reports for, and (as a RequestProvider)
 * where it sends.
 */
public interface Storage extends RequestProvider {

    Object getStore();

    String getAppId();

    String getAppKey();
}
