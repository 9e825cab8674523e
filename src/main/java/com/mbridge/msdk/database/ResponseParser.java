package com.mbridge.msdk.database;

/**
 * Parses the server's answer to a batch.
 */
public interface ResponseParser {

    <T> com.mbridge.msdk.database.network.Response<T> parse(com.mbridge.msdk.database.network.RawResponse response);
}
