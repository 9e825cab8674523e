/*
 * Downloads a configuration document over HTTP on a background thread and reports each outcome
 * through a ConfigCallback. run() opens the connection, adds an optional user header and a stored
 * ETag, and hands the open connection to fetchResponse, which reads the body or error stream with
 * readStream and picks the callback method. Failures thrown back to run() are retried after fixed
 * delays unless isRetryable rejects them. Header names, log tags and messages come from the static
 * string accessors at the end.
 */
package com.safedk.android.config;

import com.safedk.android.SafeDK;
import com.safedk.android.analytics.reporters.CrashReporter;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Runnable intended to be run once on a worker thread, since run() blocks in network reads and in
 * Thread.sleep between attempts.
 */
public class ConfigDownloader implements Runnable {
    private static final String TAG = "ConfigDownload";
    // Delay before each retry, indexed by the failed attempt
    private static final int[] RETRY_DELAYS_MS = new int[]{60000, 300000};
    /**
     * Equals the number of delays, so the loop in run() makes MAX_RETRIES + 1 = 3 attempts in all.
     */
    private static final int MAX_RETRIES = RETRY_DELAYS_MS.length;
    private final String url;
    private ConfigCallback callback = new ConfigCallback();
    /**
     * ETag from an earlier download, or null; when present it is sent so the server may answer 304
     * with no body.
     */
    private final String etag;

    /**
     * The given callback replaces the default instance created in the field initialiser.
     */
    public ConfigDownloader(ConfigCallback callback, String url, String etag) {
        this.callback = callback;
        this.url = url;
        this.etag = etag;
    }

    /**
     * Attempt i=0 runs at once; a retryable failure sleeps RETRY_DELAYS_MS[0] = 60000 ms before
     * i=1, then 300000 ms before i=2; a failure on i=2 ends the loop because i >= MAX_RETRIES.
     */
    @Override
    public void run() {
        HttpConnection connection = null;
        // Read once, before the loop, so every attempt sends the same user value.
        String userId = SafeDK.getInstance().getUserId();
        for (int i = 0; i <= MAX_RETRIES; i++) {
            try {
                URL u = new URL(this.url);
                Logger.d(connectTag(), connectingMessage() + u);
                connection = new HttpConnection(u.openConnection());
                connection.setUseCaches(false);
                if (userId != null) {
                    connection.setRequestHeader(userIdHeaderName(), userIdPrefix() + userId);
                }
                if (this.etag != null) {
                    connection.setRequestHeader(ifNoneMatchHeaderName(), this.etag);
                }
                connection.connect();
                fetchResponse(connection);
                // Any status that fetchResponse handles without throwing, including 304 and a body
                // read that failed with an IOException, ends the download with no retry.
                return;
            } catch (Exception e) {
                Logger.e(failureTag(), failureMessage(), e);
                // Runs on every failed attempt, so the callback may hear several failures before a
                // later attempt succeeds.
                this.callback.onDownloadFailed(e.getMessage());
                // Stops after the last attempt or when the failure is of a kind that retrying is
                // not expected to cure.
                if (i >= MAX_RETRIES || !isRetryable(e)) {
                    return;
                }
                int delay = getRetryDelay(i);
                try {
                    Logger.d(retryTag(), retryMessagePrefix() + delay + retryMessageSuffix());
                    Thread.sleep(delay);
                } catch (InterruptedException e3) {
                    Logger.e(interruptTag(), interruptMessage(), e3);
                    // Restores the interrupt flag; the loop still goes on to the next attempt.
                    Thread.currentThread().interrupt();
                }
            } catch (Throwable t) {
                // Reached only for Errors and other non-Exception throwables; the loop then
                // continues to the next attempt without a delay.
                Logger.e(runErrorTag(), runErrorMessage(), t);
                new CrashReporter().caughtException(t);
            } finally {
                // Runs after each attempt, including the one that returns, so no connection stays
                // open across retries.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * Returns null for a null stream; otherwise decodes the whole stream with the charset from
     * charsetName(), reading up to 65536 chars per call until read() returns -1.
     */
    private String readStream(InputStream inputStream) throws IOException {
        String result = null;
        if (inputStream != null) {
            StringBuilder sb = new StringBuilder();
            try {
                InputStreamReader isr = new InputStreamReader(inputStream, charsetName());
                char[] buf = new char[65536];
                while (true) {
                    int read = isr.read(buf);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buf, 0, read);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // Text read before the exception is still returned, so a caller may receive a
                // partial body.
                Logger.e(readStreamTag(), readStreamMessage(), e);
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Chooses a callback by status: below 300 delivers the body, 304 delivers a null body with the
     * ETag, anything else reports the error text and throws. Returns the status code.
     */
    private int fetchResponse(HttpConnection connection) throws IOException, HttpRetryException {
        InputStream in = null;
        int responseCode = connection.getResponseCode();
        Logger.d(responseTag(), responseCodeMessage() + responseCode);
        if (responseCode < 300) {
            try {
                in = connection.getInputStream();
                String body = readStream(in);
                Logger.d(bodyTag(), bodyPrefix() + body);
                // Passes the ETag header of this response so the caller can store it for the next
                // request.
                this.callback.onResponse(body, getEtagHeader(connection));
            } catch (IOException e) {
                Logger.e(ioErrorTag(), ioErrorMessage(), e);
                // The read failure is reported here and not rethrown, so run() treats it as
                // finished.
                this.callback.onErrorResponse(ioErrorCallbackMessage());
            } catch (Throwable th) {
                Logger.e(readErrorTag(), readErrorMessage(), th);
                new CrashReporter().caughtException(th);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } else if (responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
            // No body is read for 304; the null body tells the callback to keep what it already
            // has.
            this.callback.onResponse(null, getEtagHeader(connection));
        } else {
            // The error stream may be null, in which case readStream returns null and
            // onErrorResponse receives null.
            InputStream err = connection.getErrorStream();
            String errorRes = readStream(err);
            this.callback.onErrorResponse(errorRes);
            if (err != null) {
                err.close();
            }
            // HttpRetryException is an IOException, passes isRetryable, and so makes run() retry
            // after the next delay, e.g. a 500 on attempt 0 leads to a 60000 ms wait.
            throw new HttpRetryException(errorRes, responseCode);
        }
        return responseCode;
    }

    /**
     * Only called with retry below MAX_RETRIES, because run() returns before this on the last
     * attempt.
     */
    private int getRetryDelay(int retry) {
        return RETRY_DELAYS_MS[retry];
    }

    /**
     * InterruptedIOException also covers socket timeouts, since SocketTimeoutException extends it;
     * these, an unknown host and a malformed URL end the loop at once.
     */
    private boolean isRetryable(Exception e) {
        return (InterruptedIOException.class.isInstance(e) || UnknownHostException.class.isInstance(e) || MalformedURLException.class.isInstance(e)) ? false : true;
    }

    /**
     * Returns null when the response carries no header of that name.
     */
    private String getEtagHeader(HttpConnection connection) {
        return connection.getHeaderField(etagHeaderName());
    }

    /**
     * Each accessor below returns the result of StringDecryptor.decrypt on a fixed input and key,
     * and is called on every use.
     */
    public static String charsetName() {
        return StringDecryptor.decrypt("1415f2d98294673f2c2c4f883f64a599", "635b2a8e84129cf8");
    }

    public static String etagHeaderName() {
        return StringDecryptor.decrypt("a0432f045f62b40c44f558509d4dae84", "635b2a8e84129cf8");
    }

    public static String bodyTag() {
        return StringDecryptor.decrypt("729c6982358b03ced7d84a15a803706e", "635b2a8e84129cf8");
    }

    public static String runErrorTag() {
        return StringDecryptor.decrypt("729c6982358b03ced7d84a15a803706e", "635b2a8e84129cf8");
    }

    public static String readStreamTag() {
        return StringDecryptor.decrypt("729c6982358b03ced7d84a15a803706e", "635b2a8e84129cf8");
    }

    public static String ioErrorMessage() {
        return StringDecryptor.decrypt("58339b6ded87596c9766d1b1c305dea1407fb3a9a334573d47a63d95ab53fd168960759fb4c7d26957c2258add646775", "635b2a8e84129cf8");
    }

    public static String userIdHeaderName() {
        return StringDecryptor.decrypt("c0c96782cab760f9712999536652d279", "635b2a8e84129cf8");
    }

    public static String ifNoneMatchHeaderName() {
        return StringDecryptor.decrypt("7fc99172a714a56153fcb2010fd154fc", "635b2a8e84129cf8");
    }

    public static String retryMessagePrefix() {
        return StringDecryptor.decrypt("0345816ad03c1c2eafdb76aacf3c9c28", "635b2a8e84129cf8");
    }

    public static String readErrorMessage() {
        return StringDecryptor.decrypt("018c26de9b0f88545c4b9fb85db22edca472b58ee726a3d6f4cc7f278c2fb085", "635b2a8e84129cf8");
    }

    public static String interruptTag() {
        return StringDecryptor.decrypt("729c6982358b03ced7d84a15a803706e", "635b2a8e84129cf8");
    }

    public static String retryMessageSuffix() {
        return StringDecryptor.decrypt("b369ec0daa6a2550263a9fa69c0d5b12", "635b2a8e84129cf8");
    }

    public static String readErrorTag() {
        return StringDecryptor.decrypt("729c6982358b03ced7d84a15a803706e", "635b2a8e84129cf8");
    }

    public static String readStreamMessage() {
        return StringDecryptor.decrypt("75ea90dd77426711c0e1853d92d68f1c3b3a23d321792b377b10199b22339701b396c36ea2618f7668b7a6f83e12e1df", "635b2a8e84129cf8");
    }

    public static String connectingMessage() {
        return StringDecryptor.decrypt("bd245de2af530f27d4422717ba450712", "635b2a8e84129cf8");
    }

    public static String responseCodeMessage() {
        return StringDecryptor.decrypt("c2ec92423f2981d447917ce6f121e223a472b58ee726a3d6f4cc7f278c2fb085", "635b2a8e84129cf8");
    }

    public static String failureMessage() {
        return StringDecryptor.decrypt("64da0f9fb9ade4bf78a8da5c605b26ca8f7741e6fb09bb0b06b777fb9a10610ca472b58ee726a3d6f4cc7f278c2fb085", "635b2a8e84129cf8");
    }

    public static String ioErrorTag() {
        return StringDecryptor.decrypt("729c6982358b03ced7d84a15a803706e", "635b2a8e84129cf8");
    }

    public static String interruptMessage() {
        return StringDecryptor.decrypt("162a6ee508fe2f419b8fe7483e933f3f7432b177f1815bced0f68bb22bc485bae997fed6be90ed897626da76b835dc98", "635b2a8e84129cf8");
    }

    public static String ioErrorCallbackMessage() {
        return StringDecryptor.decrypt("748bd995144ae17f39b66266436b172b08534ca8758f59ae1165ab311d5e210c95edcb21bf823cd70cac48f2d8bfc759", "635b2a8e84129cf8");
    }

    public static String runErrorMessage() {
        return StringDecryptor.decrypt("018c26de9b0f88545c4b9fb85db22edca472b58ee726a3d6f4cc7f278c2fb085", "635b2a8e84129cf8");
    }

    public static String connectTag() {
        return StringDecryptor.decrypt("729c6982358b03ced7d84a15a803706e", "635b2a8e84129cf8");
    }

    /**
     * Joined in front of the user id in the header value built in run().
     */
    public static String userIdPrefix() {
        return StringDecryptor.decrypt("c1758855b2a27ac08d9cd67cc8e5e21d", "635b2a8e84129cf8");
    }

    public static String failureTag() {
        return StringDecryptor.decrypt("729c6982358b03ced7d84a15a803706e", "635b2a8e84129cf8");
    }

    public static String responseTag() {
        return StringDecryptor.decrypt("729c6982358b03ced7d84a15a803706e", "635b2a8e84129cf8");
    }

    public static String retryTag() {
        return StringDecryptor.decrypt("729c6982358b03ced7d84a15a803706e", "635b2a8e84129cf8");
    }

    /**
     * Joined in front of the downloaded body in the debug log line in fetchResponse.
     */
    public static String bodyPrefix() {
        return StringDecryptor.decrypt("0a1eb35755fd4df8701178e3de170f8c", "635b2a8e84129cf8");
    }
}
