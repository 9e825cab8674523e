/*
 * Reads a response body through a stream obtained once in the constructor and wrapped together
 * with the connection. string, bytes and byteStream all consume that same stream, so only the
 * first reader sees the full body.
 */
package com.bytedance.sdk.component.net.core.impl;

import com.bytedance.sdk.component.net.core.ResponseBody;
import com.safedk.android.internal.partials.PangleNetworkBridge;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import obfuscation.runtime.strings.StringDecryptor;

public class HttpResponseBody extends ResponseBody {
    public static String lineSuffix() {
        return StringDecryptor.decrypt("234a837bdc1d1b9582f5ac9ce115f29e", "3dced21904f046e2");
    }
    HttpURLConnection connection;
    InputStream stream;
    /**
     * Throws when the connection gives no input stream, which HttpResponse.body turns into null.
     */
    HttpResponseBody(HttpURLConnection connection) throws IOException {
        this.connection = connection;
        stream = PangleNetworkBridge.urlConnectionGetInputStream(connection);

        stream = new ConnectionInputStream(stream, connection);
    }
    
    @Override
    public long contentLength() {
        try {
            return connection.getContentLength();
        } catch (Exception e) {
            return 0;
        }
    }
    
    @Override
    public String string() {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuffer sb = new StringBuffer();
            String line = null;
            // readLine drops line terminators, so lineSuffix() is appended after every line,
            // including the last.
            while ((line = reader.readLine()) != null) {
                sb.append(line + lineSuffix());
            }
            String result = sb.toString();
            close();
            return result;
        } catch (Exception e) {
            // On failure, text read so far is discarded and an empty string returned; the body is
            // closed either way.
            close();
            return "";
        }
    }
    
    @Override
    public InputStream byteStream() {
        return stream;
    }
    
    @Override
    public void close() {
        try {
            // If closing the stream throws, the disconnect is skipped.
            stream.close();
            PangleNetworkBridge.httpUrlConnectionDisconnect(connection);
        } catch (Exception e) {
        }
    }
    
    @Override
    public byte[] bytes() {
        try {
            byte[] buf = new byte[1024];
            int length = -1;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks until end of stream; unlike string it leaves the stream
            // open, and an error returns an empty array, dropping partial data.
            while ((length = stream.read(buf)) != -1) {
                bos.write(buf, 0, length);
            }
            return bos.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
