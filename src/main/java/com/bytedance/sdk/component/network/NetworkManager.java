/*
 * Builds one shared request configuration from the timeout, logging and interceptor settings
 * collected by the nested Builder, and hands that same configuration to every POST, HTTP and
 * stream request it creates. configure validates its arguments, stores the config id taken from
 * the DegradeCallback, passes it to the logging interceptor and sets up the ClientManager client
 * for that id. initialize later restores and refreshes that client, but only in the processes it
 * selects. initialize uses the id stored by configure, so until configure runs it works with the
 * default id 0.
 */
package com.bytedance.sdk.component.network;

import android.content.Context;

import com.bytedance.sdk.component.net.core.Interceptor;
import com.bytedance.sdk.component.net.core.RequestConfig;
import com.bytedance.sdk.component.cache5.ClientManager;
import com.bytedance.sdk.component.cache5.ConfigFetcher;
import com.bytedance.sdk.component.cache5.DegradeCallback;
import com.bytedance.sdk.component.cache5.LoggingInterceptor;
import com.bytedance.sdk.component.network.request.HttpRequest;
import com.bytedance.sdk.component.network.request.PostRequest;
import com.bytedance.sdk.component.network.request.ResumableDownloader;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds the shared client configuration and creates request objects bound to it.
 */
public class NetworkManager {

    /**
     * Built once in the constructor and shared by every request the create methods return;
     * getClient exposes the same object.
     */
    private RequestConfig httpClient;
    /**
     * Only non-null when the Builder had logging enabled; configure then passes it the config id.
     */
    private LoggingInterceptor loggingInterceptor;
    /**
     * Taken from the DegradeCallback in configure and 0 until then; initialize uses whatever value
     * it holds at call time.
     */
    private int configId;

    private NetworkManager(Builder builder) {
        // Timeouts arrive already in milliseconds from the Builder, 10000 each unless a setter
        // replaced them.
        RequestConfig.Builder configBuilder = new RequestConfig.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);

        // Add logging interceptor if enabled
        if (builder.loggingEnabled) {
            // Added before the custom interceptors below.
            loggingInterceptor = new LoggingInterceptor();
            configBuilder.addInterceptor(loggingInterceptor);
        }

        // Add custom interceptors
        if (builder.interceptors != null && !builder.interceptors.isEmpty()) {
            for (Interceptor interceptor : builder.interceptors) {
                configBuilder.addInterceptor(interceptor);
            }
        }

        httpClient = configBuilder.build();
    }

    /**
     * Refreshes the client for the configured id, depending on the current process
     */
    public void initialize(Context context, boolean qos) {
        // Turned on before any process check, so it also takes effect in a non-main process that
        // returns early.
        ConfigFetcher.setEnabled(true);
        // A process whose name ends with either suffix always refreshes here; any other non-main
        // process refreshes only when qos is true. For example, a non-main process with no
        // matching suffix and qos false skips this block and then returns below without any
        // refresh.
        if (isSpecialProcess(context) || !NetworkUtils.isMainProcess(context) && qos) {
            ClientManager.getInstance().obtainClient(configId, context).restoreState();
            ClientManager.getInstance().obtainClient(configId, context).refresh();
        }

        // Non-main processes stop here, so only the main process reaches the second restore and
        // refresh; a main process whose name also matches a suffix passes through both blocks.
        if (!NetworkUtils.isMainProcess(context)) {
            return;
        }

        // State is restored before refresh, the same order as in the block above.
        ClientManager.getInstance().obtainClient(configId, context).restoreState();
        ClientManager.getInstance().obtainClient(configId, context).refresh();
    }

    /**
     * Configure the network manager
     */
    public void configure(Context context, boolean qos, DegradeCallback degradeCallback) {
        // Both arguments are checked before any state changes, so a rejected call leaves configId
        // and the client untouched.
        if (context == null) {
            throw new IllegalArgumentException(getNullContextMessage());
        }
        if (degradeCallback == null) {
            throw new IllegalArgumentException(getNullConfigMessage());
        }
        // Stored so that initialize later targets the same ClientManager client configured below.
        configId = degradeCallback.getConfigId();
        if (loggingInterceptor != null) {
            loggingInterceptor.setConfigId(configId);
        }
        ClientManager.getInstance().getClient(configId).setEnabled(qos);
        ClientManager.getInstance().getClient(configId).setCallback(degradeCallback);
        // The client is told whether this is the main process; initialize makes the same
        // distinction when it decides whether to refresh.
        ClientManager.getInstance().getClient(configId).init(context, NetworkUtils.isMainProcess(context));
    }

    /**
     * Create a POST request instance
     */
    public PostRequest createPostRequest() {
        // Each call returns a new request object, and all of them share the one configuration
        // built in the constructor.
        return new PostRequest(httpClient);
    }

    /**
     * Create an HTTP request instance
     */
    public HttpRequest createHttpRequest() {
        return new HttpRequest(httpClient);
    }

    /**
     * Create a stream request instance
     */
    public ResumableDownloader createStreamRequest() {
        return new ResumableDownloader(httpClient);
    }

    /**
     * Get the underlying client configuration
     */
    public RequestConfig getClient() {
        return httpClient;
    }

    /**
     * Builder for NetworkManager configuration
     */
    public static final class Builder {
        /**
         * Read by the NetworkManager constructor, which adds each entry after the logging
         * interceptor.
         */
        final List<Interceptor> interceptors = new ArrayList<>();
        /**
         * Defaults are 10000 ms each; the setters replace them with values already converted and
         * checked by checkDuration.
         */
        int connectTimeout = 10000;
        int readTimeout = 10000;
        int writeTimeout = 10000;
        boolean loggingEnabled = true;

        /**
         * Stores the timeout in milliseconds, so 2 with SECONDS is kept as 2000.
         */
        public Builder setConnectTimeout(long timeout, TimeUnit unit) {
            this.connectTimeout = checkDuration(getWriteName(), timeout, unit);
            return this;
        }

        public Builder setReadTimeout(long timeout, TimeUnit unit) {
            this.readTimeout = checkDuration(getReadName(), timeout, unit);
            return this;
        }

        public Builder setWriteTimeout(long timeout, TimeUnit unit) {
            this.writeTimeout = checkDuration(getConnectName(), timeout, unit);
            return this;
        }

        public Builder setLoggingEnabled(boolean enabled) {
            this.loggingEnabled = enabled;
            return this;
        }

        /**
         * Checks for a negative duration before looking at unit, so a negative value with a null
         * unit raises IllegalArgumentException rather than NullPointerException. The millisecond
         * result must fit an int: 3,000,000 SECONDS gives 3,000,000,000 ms, which is above
         * Integer.MAX_VALUE and throws. A positive duration that truncates to 0 ms, such as 500
         * MICROSECONDS, also throws, while a duration of exactly 0 is accepted as 0.
         */
        private static int checkDuration(String name, long duration, TimeUnit unit) {
            if (duration < 0) throw new IllegalArgumentException(name + getNegativeMessage());
            Objects.requireNonNull(unit, getNullUnitMessage());
            long millis = unit.toMillis(duration);
            if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + getTooLargeMessage());
            if (millis == 0 && duration > 0) throw new IllegalArgumentException(name + getZeroMessage());
            return (int) millis;
        }

        /**
         * Each call constructs a fresh NetworkManager and a fresh configuration from the Builder's
         * current values.
         */
        public NetworkManager build() {
            return new NetworkManager(this);
        }

        /**
         * Message for the NullPointerException checkDuration raises when unit is null.
         */
        public static String getNullUnitMessage() {
            return StringDecryptor.decrypt(

                    "179223572b00a97307c3e407fe7fbfca",
                    "64b27de6d5edf331"

            );
        }

        /**
         * Appended to the setting label when the millisecond value exceeds Integer.MAX_VALUE.
         */
        public static String getTooLargeMessage() {
            return StringDecryptor.decrypt(

                    "f12779df3db93dc66b06a95690dfd7e3",
                    "64b27de6d5edf331"

            );
        }

        public static String getConnectName() {
            return StringDecryptor.decrypt(

                    "ea12639d71029bd2e4557b9f29920104",
                    "64b27de6d5edf331"

            );
        }

        public static String getReadName() {
            return StringDecryptor.decrypt(

                    "ea12639d71029bd2e4557b9f29920104",
                    "64b27de6d5edf331"

            );
        }

        public static String getWriteName() {
            return StringDecryptor.decrypt(

                    "ea12639d71029bd2e4557b9f29920104",
                    "64b27de6d5edf331"

            );
        }

        /**
         * Appended to the setting label when checkDuration gets a negative duration.
         */
        public static String getNegativeMessage() {
            return StringDecryptor.decrypt(

                    "69b5d645dc9caa04be07c1286b663c27",
                    "64b27de6d5edf331"

            );
        }

        /**
         * Appended to the setting label when a positive duration rounds down to 0 ms.
         */
        public static String getZeroMessage() {
            return StringDecryptor.decrypt(

                    "7def56439c228996146eb80a675c16c5",
                    "64b27de6d5edf331"

            );
        }
    }

    /**
     * Set debug logging level
     */
    public static void setDebugLevel() {
        Logger2.setLevel(Logger2.Level.DEBUG);
    }

    // True when the process name ends with one of the two known suffixes
    private static boolean isSpecialProcess(Context context) {
        // A null process name counts as not special, so initialize then decides only by
        // main-process status and qos.
        String processName = NetworkUtils.getProcessName(context);
        return processName != null && (processName.endsWith(getSuffixOne()) || processName.endsWith(getSuffixTwo()));
    }

    /**
     * One of the two process-name endings that isSpecialProcess checks.
     */
    public static String getSuffixOne() {
        return StringDecryptor.decrypt(

                "d5b13b85c94b7d239981eaca52fea7ca",
                "cef404b58ac0a6fa"

        );
    }

    public static String getSuffixTwo() {
        return StringDecryptor.decrypt(

                "b4d34499901fd1b67f4f81816a606944",
                "cef404b58ac0a6fa"

        );
    }

    /**
     * Exception message configure uses when context is null.
     */
    public static String getNullContextMessage() {
        return StringDecryptor.decrypt(

                "4c261a16c6b70429e162eac4a775c44780e8790ee9edd13e0c799062254e77a6",
                "cef404b58ac0a6fa"

        );
    }

    /**
     * Exception message configure uses when degradeCallback is null.
     */
    public static String getNullConfigMessage() {
        return StringDecryptor.decrypt(

                "60952a4beb3f9cee812d13f76b31ebf94a877749b0064de2e81799cc1ecb6796f457d46f2aa1ad23c57750aacd06a50f",
                "cef404b58ac0a6fa"

        );
    }
}
