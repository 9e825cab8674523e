package com.mbridge.msdk.database;

/**
 * Where a tracker's batches go: the endpoint, a fixed payload and the request cache directory.
 */
public interface RequestProvider {

    String getEndpoint();

    String getPayload();

    java.io.File getCacheLocation();
}
