/*
 * Wraps a URLConnection, cast to HttpURLConnection, and forwards each call to it, so callers set
 * up, send and read an HTTP request through one object. Setters for method, headers, caching and
 * timeouts only take effect if called before the connection opens. Opening happens on connect(),
 * getOutputStream(), getResponseCode() or getInputStream(). connect() adds logging gated by the
 * SDK's debug flag.
 */
package com.safedk.android.config;

import com.safedk.android.SafeDK;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;

import obfuscation.runtime.strings.StringDecryptor;

public class HttpConnection {
    private static final String TAG = HttpConnection.class.getSimpleName();

    private HttpURLConnection connection;

    public HttpConnection(URLConnection connection) {
        // The cast throws ClassCastException when the URL's connection is not HTTP-based, for
        // example a file: URL.
        this.connection = (HttpURLConnection) connection;
    }

    public void setUseCaches(boolean b) {

        connection.setUseCaches(b);
    }

    public void setRequestMethod(String method) throws ProtocolException {
        connection.setRequestMethod(method);
    }

    public void setRequestHeader(String key, String value) {
        connection.setRequestProperty(key, value);
    }

    public void setDoOutput(boolean b) {

        connection.setDoOutput(b);
    }

    public OutputStream getOutputStream() throws IOException {
        // here the HTTP connection will be opened
        return connection.getOutputStream();
    }

    public void setFollowRedirects(boolean b) {

        // Affects only this connection, unlike the static HttpURLConnection.setFollowRedirects
        // default.
        connection.setInstanceFollowRedirects(b);
    }

    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    public URL getUrl() {
        return connection.getURL();
    }

    /**
     * The value is passed through unchanged and is read as milliseconds.
     */
    public void setConnectTimeout(int timeoutMillis) {
        // Zero means no timeout; a negative value makes HttpURLConnection throw
        // IllegalArgumentException.
        connection.setConnectTimeout(timeoutMillis);
    }

    public void disconnect() {

        connection.disconnect();
    }

    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    /**
     * Opens the connection, logging the call with a stack trace when enabled.
     */
    public void connect() throws IOException {
        // Logging happens before connecting so the printed stack trace shows which caller opened
        // the connection.
        if (SafeDK.getInstance().isDebugLoggingEnabled()) {
            Logger.e(TAG, connectLogMessage());
            Logger.printStackTrace();
        }
        this.connection.connect();
    }

    public String getHeaderField(String key) {
        return connection.getHeaderField(key);
    }

    /**
     * Returns null when the server sent no error body or the connection has not failed.
     */
    public InputStream getErrorStream() {
        return connection.getErrorStream();
    }

    public void setDoInput(boolean b) {
        connection.setDoInput(b);
    }

    public void setReadTimeout(int timeoutMillis) {
        connection.setReadTimeout(timeoutMillis);
    }


    public static String connectLogMessage() {
        return StringDecryptor.decrypt("726a7c696354ccd3675cb4e0ffdee12ba7a14bd03eb78fd28398c7e6af0b55feb4d3fda676cc7d01a762c46978b17316",
                "8b00610543d1fcd2");
    }

}
