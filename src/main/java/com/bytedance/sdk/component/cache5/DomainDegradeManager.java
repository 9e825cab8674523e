/*
 * Tracks how requests to mapped hosts succeed or fail, rewrites request URLs to configured
 * replacement values, and schedules config refetches when failures pile up. onResponse and
 * onFailure, both synchronized, update per-path and per-address counters and a per-key failure
 * count. When a config threshold is met they post message 10000 to a main-looper Handler, which
 * calls requestConfigFetch to start an asynchronous fetch through the fetcher that ClientManager
 * returns for this instance. rewriteUrl reads the mapping from getHostMappings and skips any host
 * whose failure count has reached 3. Response headers can carry a version/time pair that is
 * persisted per instance in SharedPreferences and can force a fetch. init must run first; until
 * then getConfig returns null.
 */
package com.bytedance.sdk.component.cache5;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.Response2;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.support.NetworkChecker;

import java.net.InetAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import obfuscation.runtime.strings.StringDecryptor;

public class DomainDegradeManager {

    /**
     * Selects both the SharedPreferences file (see getPrefsName) and the fetcher that
     * ClientManager returns for this instance.
     */
    private int instanceId;
    private ConfigFetcher strategy;
    private boolean enabled;
    private Context context;
    private ConfigLoader configProvider;
    /**
     * Elapsed-realtime millis of the last fetch started by requestConfigFetch; only that method
     * reads or writes it, and it runs on the main-looper handler.
     */
    private long lastRequestTime = 0;
    private boolean initialized = false;
    /**
     * Version and time from the last accepted config header. A header is accepted only when its
     * time is greater than storedTime, and both values are loaded from and saved to this
     * instance's preferences.
     */
    private int storedVersion = 0;
    private long storedTime = 19700101000L;
    /**
     * Counters fed by onFailure. failureCount counts every counted failure, while failedPaths and
     * failedAddresses serve as sets whose values are always 0, so their sizes give the number of
     * distinct URL paths and resolved addresses since the last reset.
     */
    private int failureCount = 0;
    private HashMap<String, Integer> failedPaths = new HashMap();
    private HashMap<String, Integer> failedAddresses = new HashMap();
    /**
     * Same scheme as the failure counters, fed by onResponse for non-success statuses;
     * resetCounters clears both groups together.
     */
    private int errorCount = 0;
    private HashMap<String, Integer> errorPaths = new HashMap();
    private HashMap<String, Integer> errorAddresses = new HashMap();
    private DegradeCallback callback;
    /**
     * Defaults to true and is replaced by init. When false, onResponse, onFailure and
     * parseConfigHeader return at once and loadState is skipped.
     */
    private boolean degradeEnabled = true;
    /**
     * Bound to the main looper, so requestConfigFetch always runs on the main thread, whichever
     * thread called onResponse or onFailure.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10000) {
                // Any nonzero arg1 means forced; sendConfigMessage only ever sets 1 or 0.
                boolean force = msg.arg1 != 0;
                requestConfigFetch(force);
            }
        }
    };
    /**
     * key: originIp   value:failure count.
     */
    private Map<String, Integer> hostFailureCounts = new HashMap<>();

    private DomainDegradeManager() {
    }

    /**
     * Appends instanceId to a fixed prefix, so each instance reads and writes its own preferences
     * file; instance 2 uses the prefix followed by "2".
     */
    public String getPrefsName() {
        return getPrefsNamePrefix() + instanceId;
    }

    public static String getPrefsNamePrefix() {
        // This and the other static string getters each call StringDecryptor.decrypt afresh with
        // one shared second argument, so nothing is cached between calls.
        return StringDecryptor.decrypt("a0aa068ff3ffc20460667c593988b496f19b930dde54d878c32ec35612355b40", "c843485d346cf4e3");
    }

    public static String getIntPrefKey() {
        return StringDecryptor.decrypt("5b41168e20525637da0120c412a08224", "c843485d346cf4e3");
    }

    public static String getLongPrefKey() {
        return StringDecryptor.decrypt("59f7244592c2a22234e217993e3b68d397085c721a0f0d45e42bf234f02801b4", "c843485d346cf4e3");
    }

    /**
     * Restores the version and time saved by parseConfigHeader, falling back to 0 and 19700101000
     * when nothing has been stored yet. init calls it only when degrade handling is enabled.
     */
    private void loadState() {
        SharedPreferences sp = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        storedVersion = sp.getInt(getIntPrefKey(), 0);
        storedTime = sp.getLong(getLongPrefKey(), 19700101000L);
    }

    /**
     * Clears both the failure and the error groups so threshold counting starts over. It is called
     * after a success that follows any counted failure or error, and after each threshold trigger.
     */
    private void resetCounters() {
        Logger2.log(getConfigFileTag(), getResetLogMessage());
        failureCount = 0;
        failedPaths.clear();
        failedAddresses.clear();
        errorCount = 0;
        errorPaths.clear();
        errorAddresses.clear();
    }

    public ConfigFetcher getStrategy() {
        return strategy;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public DegradeCallback getCallback() {
        return callback;
    }

    public synchronized void clearHostFailures() {
        hostFailureCounts.clear();
    }

    /**
     * Returns null until init has created the ConfigLoader. Every caller in this class checks for
     * null and treats it as nothing to do.
     */
    public RequestParams getConfig() {
        if (configProvider != null) {
            return configProvider.getConfig();
        }
        return null;
    }

    /**
     * Mapping from a host name to the replacement value that rewriteUrl substitutes; null when
     * there is no config.
     */
    public Map<String, String> getHostMappings() {
        RequestParams config = getConfig();
        if (config != null) {
            return config.valueMap;
        }
        return null;
    }

    public ConfigLoader getConfigProvider() {
        return configProvider;
    }

    /**
     * Bumps the count for the given key, but only when the key appears among the mapping values. A
     * key that is only a mapping key, or is absent, is not counted. onResponse and onFailure pass
     * the request URL's host here. For example, two calls with a key present among the values
     * leave its count at 2.
     */
    private void recordHostHit(String originIp) {
        if (TextUtils.isEmpty(originIp)) {
            return;
        }

        final Map<String, String> hostMappings = this.getHostMappings();
        if (hostMappings == null || !hostMappings.containsValue(originIp)) {
            return;
        }
        if (hostFailureCounts.get(originIp) == null) {
            hostFailureCounts.put(originIp, 1);
        } else {
            int value = hostFailureCounts.get(originIp);
            hostFailureCounts.put(originIp, value + 1);
        }
    }

    /**
     * Sets an existing count back to 0 rather than removing it, and ignores keys that were never
     * counted.
     */
    private void resetHostFailure(String originIp) {
        if (TextUtils.isEmpty(originIp)) {
            return;
        }

        if (!hostFailureCounts.containsKey(originIp)) {
            return;
        }

        hostFailureCounts.put(originIp, 0);
    }

    /**
     * Looks up the value mapped for host and reports the host degraded once that value's count
     * reaches 3. A host without a mapping, or whose value has no count, is never degraded. Counts
     * of 0, 1 or 2 give false; 3 or more gives true.
     */
    private synchronized boolean isHostDegraded(String host) {
        final Map<String, String> hostMappings = this.getHostMappings();
        if (hostMappings == null) {
            return false;
        }
        String originIp = hostMappings.get(host);
        if (TextUtils.isEmpty(originIp)) {
            return false;
        }

        if (hostFailureCounts.get(originIp) == null) {
            return false;
        }

        int failCount = hostFailureCounts.get(originIp);
        if (failCount >= 3) {// fail some times.
            String message = DomainDegradeManager.getDegradedHostLogPrefix() + host;
            Logger2.log(DomainDegradeManager.getDegradeTag(), message);
            return true;
        }
        return false;
    }

    public static String getDegradeTag() {
        return StringDecryptor.decrypt("d4af0c23b415199bfc0a95fc38aec58e", "c843485d346cf4e3");
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCallback(DegradeCallback callback) {
        this.callback = callback;
    }

    /**
     * Records only the id; getConfig and the host mappings stay null until init supplies the
     * context.
     */
    public DomainDegradeManager(int instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Runs once per instance: later calls, even with a different context or flag, are ignored
     * because initialized stays true. loadState runs only when degradeEnabled is true, so with it
     * false, storedVersion and storedTime keep their defaults.
     */
    public synchronized void init(Context context, boolean degradeEnabled) {
        if (!initialized) {
            this.context = context;
            this.degradeEnabled = degradeEnabled;
            configProvider = new ConfigLoader(context, degradeEnabled, instanceId);
            if (degradeEnabled) {
                loadState();
            }

            Logger2.log(getTagConfig(), getConfigLogPrefix() + degradeEnabled + getIndexLabel() + storedVersion + getSessionKeySuffix() + storedTime);
            strategy = ClientManager.getInstance().getFetcher(instanceId, this.context);
            initialized = true;
        }
    }

    public static String getTagConfig() {
        return StringDecryptor.decrypt("d4af0c23b415199bfc0a95fc38aec58e", "c843485d346cf4e3");
    }

    public static String getConfigLogPrefix() {
        return StringDecryptor.decrypt("340a5427b9fd864414629a09c658ad21acdde59f16c67cccafd2b45bbc8f7e71", "c843485d346cf4e3");
    }

    public static String getIndexLabel() {
        return StringDecryptor.decrypt("c79e9c1eb318355114e06354eedd0f55", "c843485d346cf4e3");
    }

    public static String getSessionKeySuffix() {
        return StringDecryptor.decrypt("c62dc38d9b9eb74ce3c18829ac6b7a8d", "c843485d346cf4e3");
    }

    public static String getSendLogPrefix() {
        return StringDecryptor.decrypt("2b34883eef920fcc1bbe905de137a0e7f19b930dde54d878c32ec35612355b40", "c843485d346cf4e3");
    }

    public static String getLogTagB() {
        return StringDecryptor.decrypt("d4af0c23b415199bfc0a95fc38aec58e", "c843485d346cf4e3");
    }

    /**
     * Called only from the handler, so it always runs on the main thread. An unforced request
     * inside the longInterval window is only logged. Otherwise the time is recorded before
     * fetchAsync starts, which holds back a second unforced request that arrives shortly after.
     */
    private void requestConfigFetch(boolean force) {
        RequestParams config = getConfig();
        if (config == null) {
            return;
        }
        Logger2.log(getLogTagB(), getSendLogPrefix() + force);
        long now = SystemClock.elapsedRealtime();
        // longInterval is in seconds. For example, longInterval 60 with lastRequestTime 5000 allows
        // the next unforced fetch at elapsed time 65000 ms.
        long actualRequestTime = lastRequestTime + config.longInterval * 1000L;
        // lastRequestTime starts at 0, so an unforced call is only held back while elapsed time
        // since boot is under longInterval seconds.
        if (!force && actualRequestTime > now) {
            Logger2.log(getLogTagB(), getCacheHitLog());
        } else {
            lastRequestTime = now;
            // Asks ClientManager for the fetcher again rather than using the strategy field cached
            // by init.
            ClientManager.getInstance().getFetcher(this.instanceId, this.context).fetchAsync();
        }
    }

    public static String getCacheHitLog() {
        return StringDecryptor.decrypt("2b34883eef920fcc1bbe905de137a0e78fd05aa2a2438b8be8072b537ba8a0d0", "c843485d346cf4e3");
    }

    /**
     * Returns the input unchanged unless it contains none of three skip markers, parses as a URL
     * with one of two accepted protocols, has a non-empty host that is not degraded, and maps that
     * host to a non-empty value. Only then are the leading protocol, separator and host replaced
     * by protocol, separator and mapped value.
     */
    public String rewriteUrl(String uriString) {
        if (TextUtils.isEmpty(uriString))
            return uriString;
        if (uriString.contains(DomainDegradeManager.getSkippedUrlMarkerA()) ||
                uriString.contains(DomainDegradeManager.getSkippedUrlMarkerB()) ||
                uriString.contains(DomainDegradeManager.getSkippedUrlMarkerC())) {
            return uriString;
        }

        // parse scheme and host.
        String protocol = null;
        String host = null;
        // A malformed URL leaves protocol null, and the next check then returns the input.
        try {
            URL url = new URL(uriString);
            protocol = url.getProtocol();
            host = url.getHost();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(protocol)) {
            return uriString;
        }

        if (!(DomainDegradeManager.getRewriteProtocolA().equals(protocol) || DomainDegradeManager.getRewriteProtocolB().equals(protocol))) {
            return uriString;
        }
        if (TextUtils.isEmpty(host)) {
            return uriString;
        }
        // A degraded host keeps its own name, so requests for it stop being rewritten once its
        // mapped value has three counted failures.
        boolean isDegrade = isHostDegraded(host);
        if (isDegrade) {
            Logger2.log(getRewriteTag(), getMappedHostLogMessage() + host);
            return uriString;
        }
        final Map<String, String> hostMappings = this.getHostMappings();

        if (hostMappings != null && hostMappings.containsKey(host)) {
            String originIp = hostMappings.get(host);
            if (TextUtils.isEmpty(originIp)) {
                return uriString;
            }
            Logger2.log(getRewriteTag(), getMappedLogPrefix() + uriString);
            String hostPart = protocol + DomainDegradeManager.getReplacementSeparator() + host;
            String targetHost = protocol + DomainDegradeManager.getReplacementSeparator() + originIp;
            // Rewrites only when the URL begins with the rebuilt prefix. String.replaceFirst
            // matches hostPart as a regular expression.
            if (uriString.startsWith(hostPart)) {
                uriString = uriString.replaceFirst(hostPart, targetHost);
            }
            Logger2.log(getRewriteTag(), getRewriteLogPrefix() + uriString);
        } else {
            Logger2.log(getRewriteTag(), getNoMappingLogMessage() + host);
        }
        return uriString;
    }

    public static String getRewriteTag() {
        return StringDecryptor.decrypt("d4af0c23b415199bfc0a95fc38aec58e", "c843485d346cf4e3");
    }

    public static String getMappedLogPrefix() {
        return StringDecryptor.decrypt("549c65fb7665282a857993c1b2427645fa190518528b64e2c20797d5e92293cde9ff770db3d8d772b779c6266e4883c4", "c843485d346cf4e3");
    }

    public static String getReplacementSeparator() {
        return StringDecryptor.decrypt("227f4d6d8f42535b5a4f6f7c2cd962d3", "c843485d346cf4e3");
    }

    public static String getRewriteLogPrefix() {
        return StringDecryptor.decrypt("549c65fb7665282a857993c1b2427645ee8396c22e7dc603294a92edcdfb5d09", "c843485d346cf4e3");
    }

    public static String getMappedHostLogMessage() {
        return StringDecryptor.decrypt("549c65fb7665282a857993c1b24276456af82fc8e96eb5e1783efa3cc52dae7ed94f40fa118e37975af852b72ea535c8e9ff770db3d8d772b779c6266e4883c4", "c843485d346cf4e3");
    }

    public static String getNoMappingLogMessage() {
        return StringDecryptor.decrypt("549c65fb7665282a857993c1b242764592abf785eaf35af0ff8835d8926f2213", "c843485d346cf4e3");
    }

    public static String getRewriteProtocolA() {
        return StringDecryptor.decrypt("41c880b623583f174434dc934be36105", "c843485d346cf4e3");
    }

    public static String getRewriteProtocolB() {
        return StringDecryptor.decrypt("51b0f2eb833a578361d3e0a7b1bd0f45", "c843485d346cf4e3");
    }

    public static String getSkippedUrlMarkerA() {
        return StringDecryptor.decrypt("869b374a96f8292318a10758a97f2dfea139a1119aacb0bb0ea56b2aec4e7048", "c843485d346cf4e3");
    }

    public static String getSkippedUrlMarkerB() {
        return StringDecryptor.decrypt("d21f3fd3e66cb99f7a599de32a987237", "c843485d346cf4e3");
    }

    public static String getSkippedUrlMarkerC() {
        return StringDecryptor.decrypt("a4d024802b92673a5dfdcdfcd9d55268", "c843485d346cf4e3");
    }

    // Status codes listed in the config are not counted as errors.
    private boolean isNotBlockedStatus(int status) {
        // Statuses outside 100 to 999 are always skipped. Inside that range a status is skipped
        // only when config.name contains its decimal text: with name "404,502", status 502 is
        // skipped while 500 is counted. A null config or an empty name means nothing in range is
        // skipped.
        if (status >= 100 && status < 1000) {
            RequestParams config = getConfig();
            return (config == null || TextUtils.isEmpty(config.name) || !config.name.contains("" + status)) ? false : true;
        } else {
            return true;
        }
    }

    private boolean isSuccessStatus(int status) {
        // 200 through 399 count as success, so redirect statuses also reset the counters.
        return status >= 200 && status < 400;
    }

    /**
     * The method is synchronized, so counters and host counts change one call at a time. It
     * resolves the host before the protocol check and parses any config header when the config is
     * active. It then resets counters on success, or counts the error and may request an unforced
     * fetch.
     */
    public synchronized void onResponse(Request request, Response2 response) {
        if (request == null || response == null)
            return;
        if (!degradeEnabled) {
            return;
        }
        if (!NetworkChecker.hasNetworkConnection(context)) {
            return;
        }
        URL url = null;
        try {
            url = request.getUrl().toUrl();
        } catch (Exception e) {
        }
        if (url == null)
            return;
        String protocol = url.getProtocol();
        String host = url.getHost();
        String path = url.getPath();
        // Empty when the lookup fails; such responses are dropped after the protocol check.
        String originIp = resolveHostAddress(request);
        int status = response.getStatusCode();
        if (!DomainDegradeManager.getResponseProtocolA().equals(protocol) && !DomainDegradeManager.getResponseProtocolB().equals(protocol)) {
            return;
        }
        if (TextUtils.isEmpty(originIp)) {

            return;
        }
        Logger2.log(getOnResponseTag(), getResponseCheckLogPrefix() + protocol + getSchemeHostSeparator() + host + getSeparatorLabelA() + originIp + getDelimiterC() + status);

        RequestParams config = getConfig();
        // The header is read before the null-config return below, and only an active config lets a
        // response update the stored version and time.
        if (config != null && config.active)
            parseConfigHeader(response, host);

        if (config == null) {
            return;
        }
        Logger2.log(getResponseCheckTag(), getResponseLogPrefix() + protocol + getResponseHostSeparator() + host + getResponseIpLabel() + originIp + getCodeLabel() + status + getPathCountLabel() + failureCount + getKeyLabelK() + failedPaths.size() + getAddressCountLabel() + failedAddresses.size() + getCountLabelD() + errorCount + getCountLabelB() + errorPaths.size() + getLabelF() + errorAddresses.size());
        // A status of 0 or below is neither a success nor an error and changes no counter.
        if (status > 0) {
            if (isSuccessStatus(status)) {
                if (failureCount > 0 || errorCount > 0) {
                    resetCounters();
                }

                // Resets the count stored under the host name, if there is one.
                resetHostFailure(host);
            }
            else {
                if (isNotBlockedStatus(status)) {
                    return;
                }

                errorCount++;
                // The values are placeholders. Repeated paths or addresses do not grow the maps,
                // so their sizes count distinct entries.
                errorPaths.put(path, 0);
                errorAddresses.put(originIp, 0);

                // All three limits must hold. For example, with primaryLimit 5, primaryMin 2 and
                // primaryStep 1, five counted errors spread over paths /a and /b from one address
                // trigger an unforced fetch request, and the counters restart from zero.
                if (errorCount >= config.primaryLimit && errorPaths.size() >= config.primaryMin && errorAddresses.size() >= config.primaryStep) {
                    Logger2.log(getFetchLogTag(), getFailedLogPrefix() + protocol + getThresholdLogSuffix() + host + getThresholdSuffix2() + originIp + getThresholdLogSuffix3() + status);
                    sendConfigMessage(false, 0);
                    resetCounters();
                }

                // Recorded even when the threshold just fired, because the host counts are kept
                // apart from the counters reset above.
                recordHostHit(host);
            }
        }
    }

    public static String getOnResponseTag() {
        return StringDecryptor.decrypt("d4af0c23b415199bfc0a95fc38aec58e", "c843485d346cf4e3");
    }

    public static String getResponseCheckLogPrefix() {
        return StringDecryptor.decrypt("6ddaa4dfe054ec70d47a822d78641abb4b13c6e2af8acaed0a85a8e1bc4c3f52", "c843485d346cf4e3");
    }

    public static String getSchemeHostSeparator() {
        return StringDecryptor.decrypt("227f4d6d8f42535b5a4f6f7c2cd962d3", "c843485d346cf4e3");
    }

    public static String getSeparatorLabelA() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getDelimiterC() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getResponseCheckTag() {
        return StringDecryptor.decrypt("d4af0c23b415199bfc0a95fc38aec58e", "c843485d346cf4e3");
    }

    public static String getResponseLogPrefix() {
        return StringDecryptor.decrypt("7585df3fddc8f971340cece6f4157ca0063d748f16ee5040bd98bbb315fa678a", "c843485d346cf4e3");
    }

    public static String getResponseHostSeparator() {
        return StringDecryptor.decrypt("227f4d6d8f42535b5a4f6f7c2cd962d3", "c843485d346cf4e3");
    }

    public static String getResponseIpLabel() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getDegradedHostLogPrefix() {
        return StringDecryptor.decrypt("549c65fb7665282a857993c1b24276456af82fc8e96eb5e1783efa3cc52dae7ed94f40fa118e37975af852b72ea535c8e9ff770db3d8d772b779c6266e4883c4", "c843485d346cf4e3");
    }

    public static String getCodeLabel() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getPathCountLabel() {
        return StringDecryptor.decrypt("4b13c6e2af8acaed0a85a8e1bc4c3f52", "c843485d346cf4e3");
    }

    public static String getKeyLabelK() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getAddressCountLabel() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getCountLabelD() {
        return StringDecryptor.decrypt("4b13c6e2af8acaed0a85a8e1bc4c3f52", "c843485d346cf4e3");
    }

    public static String getCountLabelB() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getLabelF() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getFailedLogPrefix() {
        return StringDecryptor.decrypt("7585df3fddc8f971340cece6f4157ca03a4ac6e38ac217ef63b3151323faec22", "c843485d346cf4e3");
    }

    public static String getFetchLogTag() {
        return StringDecryptor.decrypt("d4af0c23b415199bfc0a95fc38aec58e", "c843485d346cf4e3");
    }

    public static String getThresholdLogSuffix() {
        return StringDecryptor.decrypt("227f4d6d8f42535b5a4f6f7c2cd962d3", "c843485d346cf4e3");
    }

    public static String getThresholdSuffix2() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getThresholdLogSuffix3() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getFailureThresholdLog() {
        return StringDecryptor.decrypt("39a487a5ff332a61af38f74d178d2a7b930a749100a5133f1c49d7d884640751", "c843485d346cf4e3");
    }

    /**
     * Resolves the URL host with InetAddress.getByName, which can block on a DNS query when given
     * a name. Any exception, including an unresolvable host, yields the empty string.
     */
    private String resolveHostAddress(Request request) {
        String originIp = "";
        if (request != null && request.getUrl() != null && request.getUrl().toUrl() != null) {
            try {
                originIp = InetAddress.getByName(request.getUrl().toUrl().getHost()).getHostAddress();
            } catch (Exception ignored) {
            }
        }

        return originIp;
    }

    /**
     * Handles requests that ended with an exception. Every such call is counted against the
     * secondary limits, with no status filtering and no success path. It does not require a
     * resolved address, so an empty address string can count as one distinct address.
     */
    public synchronized void onFailure(Request request, Exception e) {
        if (request == null || request.getUrl() == null || e == null)
            return;
        if (!degradeEnabled) {
            return;
        }
        if (!NetworkChecker.hasNetworkConnection(context)) {
            return;
        }
        URL url = null;
        try {
            url = request.getUrl().toUrl();
        } catch (Exception exception) {
        }
        if (url == null)
            return;
        String protocol = url.getProtocol();
        String host = url.getHost();
        String path = url.getPath();
        String originIp = resolveHostAddress(request);
        if (!DomainDegradeManager.getFailureProtocolA().equals(protocol) && !DomainDegradeManager.getFailureProtocolB().equals(protocol)) {
            return;
        }
        RequestParams config = getConfig();
        if (config == null) {
            return;
        }
        Logger2.log(getFailureTag2(), getUrlLogPrefix() + protocol + getHostLabel() + host + getPathLabel() + originIp + getFailureCountLabel() + failureCount + getDelimiterB() + failedPaths.size() + getErrorLabel() + failedAddresses.size() + getErrorCountLabel() + errorCount + getCountLabelC() + errorPaths.size() + getLabelE() + errorAddresses.size());
        failureCount++;
        failedPaths.put(path, 0);
        failedAddresses.put(originIp, 0);

        // For example, with secondaryLimit 3, secondaryMin 1 and secondaryStep 2, three failures
        // on one path must come from at least two distinct addresses before a fetch is requested.
        if (failureCount >= config.secondaryLimit && failedPaths.size() >= config.secondaryMin && failedAddresses.size() >= config.secondaryStep) {
            Logger2.log(getFailureThresholdTag(), getFailureThresholdLog() + protocol + getFailureLogMessage2() + host + getFailureLogSuffix() + originIp);
            sendConfigMessage(false, 0);
            resetCounters();
        }

        recordHostHit(host);
    }

    public static String getFailureTag2() {
        return StringDecryptor.decrypt("d4af0c23b415199bfc0a95fc38aec58e", "c843485d346cf4e3");
    }

    public static String getFailureThresholdTag() {
        return StringDecryptor.decrypt("d4af0c23b415199bfc0a95fc38aec58e", "c843485d346cf4e3");
    }

    public static String getUrlLogPrefix() {
        return StringDecryptor.decrypt("0d743dde8dabd98b6020c91852c114d14d2022fbc8812561b05ca80adb4c1d9c", "c843485d346cf4e3");
    }

    public static String getHostLabel() {
        return StringDecryptor.decrypt("227f4d6d8f42535b5a4f6f7c2cd962d3", "c843485d346cf4e3");
    }

    public static String getPathLabel() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getFailureCountLabel() {
        return StringDecryptor.decrypt("58992588faec44e291a018f83b34ab32", "c843485d346cf4e3");
    }

    public static String getDelimiterB() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getErrorLabel() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getErrorCountLabel() {
        return StringDecryptor.decrypt("4b13c6e2af8acaed0a85a8e1bc4c3f52", "c843485d346cf4e3");
    }

    public static String getCountLabelC() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getLabelE() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getFailureLogMessage2() {
        return StringDecryptor.decrypt("227f4d6d8f42535b5a4f6f7c2cd962d3", "c843485d346cf4e3");
    }

    public static String getFailureLogSuffix() {
        return StringDecryptor.decrypt("a5b8e1727cd3c20a6e4c03fcc7107e44", "c843485d346cf4e3");
    }

    public static String getFailureProtocolA() {
        return StringDecryptor.decrypt("41c880b623583f174434dc934be36105", "c843485d346cf4e3");
    }

    public static String getFailureProtocolB() {
        return StringDecryptor.decrypt("51b0f2eb833a578361d3e0a7b1bd0f45", "c843485d346cf4e3");
    }

    public static String getResetLogMessage() {
        return StringDecryptor.decrypt("a6f0bf35ceed88d6144c9add937fe4f0de449874e10784c74de99b010c01531a", "c843485d346cf4e3");
    }

    public static String getResponseProtocolA() {
        return StringDecryptor.decrypt("41c880b623583f174434dc934be36105", "c843485d346cf4e3");
    }

    public static String getConfigTag() {
        return StringDecryptor.decrypt("d4af0c23b415199bfc0a95fc38aec58e", "c843485d346cf4e3");
    }

    public static String getResponseProtocolB() {
        return StringDecryptor.decrypt("51b0f2eb833a578361d3e0a7b1bd0f45", "c843485d346cf4e3");
    }

    public static String getConfigHeaderKey() {
        return StringDecryptor.decrypt("4dc80183e753c2185f08d351c76bf280", "c843485d346cf4e3");
    }

    public static String getSeparator() {
        return StringDecryptor.decrypt("cce1930cd2f774dd44d7e03521222899", "c843485d346cf4e3");
    }

    public static String getInvalidHeaderLog() {
        return StringDecryptor.decrypt("a24b322b2046ca4e1af6eba17edd1f7e4ed3955495f320f410ae65ddc2ca2e17f19b930dde54d878c32ec35612355b40", "c843485d346cf4e3");
    }

    public static String getParseErrorLog() {
        return StringDecryptor.decrypt("a24b322b2046ca4e1af6eba17edd1f7e7202c73e053aaea256bfe24fd7fe4e2cc14f4b57bd6fcbb36efa75b2d9018e31", "c843485d346cf4e3");
    }

    /**
     * Expects a header made of a version, the separator and a time, giving exactly two parts;
     * String.split takes the separator as a regular expression. A newer time is stored in memory
     * and written to preferences asynchronously through apply. Equal or older times are ignored,
     * so replaying the same header does nothing.
     */
    private void parseConfigHeader(Response2 resp, String host) {
        if (resp == null) {
            return;
        }
        if (!degradeEnabled) {
            return;
        }
        final String header = resp.getHeader(getConfigHeaderKey(), null);
        if (TextUtils.isEmpty(header)) {
            Logger2.log(getConfigTag(), getEmptyConfigLog() + host);
            return;
        }
        String separator = getSeparator();
        String[] parts = header.split(separator);
        if (parts == null || parts.length != 2) {
            Logger2.log(getConfigTag(), getInvalidHeaderLog() + host);
            return;
        }
        long parsedTime = 0;
        int parsedVersion = 0;
        try {
            parsedVersion = Integer.parseInt(parts[0]);
            parsedTime = Long.parseLong(parts[1]);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.log(getConfigTag(), getParseErrorLog() + host);
        }
        Logger2.log(getConfigTag(), getParseLogMessage() + storedVersion + separator + storedTime + getConfigSeparator() + parsedVersion + separator + parsedTime + getLineSeparator() + host);
        if (parsedTime <= storedTime) {
            return;
        }
        storedVersion = parsedVersion;
        storedTime = parsedTime;
        // getIntPrefKey2 and getTimestampPrefKey call StringDecryptor with the same arguments as
        // getIntPrefKey and getLongPrefKey, which loadState reads.
        context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).edit().putInt(getIntPrefKey2(), parsedVersion).putLong(getTimestampPrefKey(), parsedTime).apply();
        // A stored version of 10000 triggers a forced fetch, after a random delay when
        // shortInterval is set.
        if (storedVersion == 10000) {
            RequestParams config = getConfig();
            if (config == null) {
                return;
            }
            long delayMs = 0;
            // Seeded from wall-clock time on each call.
            Random r = new Random(System.currentTimeMillis());
            if (config.shortInterval > 0) {
                // The delay is uniform in [0, shortInterval) seconds. For example,
                // shortInterval 30 gives a delay of 0 to 29000 ms.
                delayMs = r.nextInt(config.shortInterval) * 1000L;
            }
            Logger2.log(getConfigTag(), getDelayLogPrefix() + delayMs + getLineSeparator() + host);
            // Forced, so requestConfigFetch ignores the longInterval window when the message
            // arrives.
            sendConfigMessage(true, delayMs);
        }
    }

    public static String getParseLogMessage() {
        return StringDecryptor.decrypt("a24b322b2046ca4e1af6eba17edd1f7e5884117e19a185682f0ef433d1b022cd", "c843485d346cf4e3");
    }

    public static String getEmptyConfigLog() {
        return StringDecryptor.decrypt("a24b322b2046ca4e1af6eba17edd1f7e7de4270e9cdc793149bd187da3fe0171", "c843485d346cf4e3");
    }

    public static String getIntPrefKey2() {
        return StringDecryptor.decrypt("5b41168e20525637da0120c412a08224", "c843485d346cf4e3");
    }

    public static String getTimestampPrefKey() {
        return StringDecryptor.decrypt("59f7244592c2a22234e217993e3b68d397085c721a0f0d45e42bf234f02801b4", "c843485d346cf4e3");
    }

    public static String getConfigSeparator() {
        return StringDecryptor.decrypt("fd148ab5ee38cf13751ed5ba8fb63c8c", "c843485d346cf4e3");
    }

    public static String getLineSeparator() {
        return StringDecryptor.decrypt("4b13c6e2af8acaed0a85a8e1bc4c3f52", "c843485d346cf4e3");
    }

    public static String getDelayLogPrefix() {
        return StringDecryptor.decrypt("a24b322b2046ca4e1af6eba17edd1f7e84219b03e3222389295caf195137ebec148372d2a3c129707ae7dcc343ad09b9", "c843485d346cf4e3");
    }

    public static String getConfigFileTag() {
        return StringDecryptor.decrypt("d4af0c23b415199bfc0a95fc38aec58e", "c843485d346cf4e3");
    }

    private void sendConfigMessage(boolean force, long delayMs) {
        // A request is dropped while message 10000 is already queued, whatever that message's
        // force flag or delay. A forced request posted while an unforced one waits is therefore
        // not queued, and the pending message runs unforced.
        if (handler.hasMessages(10000)) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = 10000;
        msg.arg1 = force ? 1 : 0;
        // A delay of 0 or less posts the message for immediate handling.
        if (delayMs > 0) {
            handler.sendMessageDelayed(msg, delayMs);
        } else {
            handler.sendMessage(msg);
        }
    }
}
