package com.bytedance.sdk.component.net.core.impl;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Stand-in for the SDK's response stream: closing it also disconnects its connection.
 */
public class ConnectionInputStream extends FilterInputStream {

    private final HttpURLConnection connection;

    public ConnectionInputStream(InputStream in, HttpURLConnection connection) {
        super(in);
        this.connection = connection;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            connection.disconnect();
        }
    }
}
