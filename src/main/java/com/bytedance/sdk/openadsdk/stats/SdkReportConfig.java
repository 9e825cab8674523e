/*
 * Adapts the ad SDK to the ExecutorConfig callbacks of the remote event component. Sending is
 * gated on network availability. Payloads are encrypted and decrypted with the shared secret from
 * SecretProvider. Work runs on the IO executor, with the compute executor as fallback. The remote
 * provider comes from the multi-process database service. Send attempts and outcomes feed
 * AdStatsReporter counters, and each reported result also becomes a deferred log record handed to
 * StatsReporter.dispatchLog.
 */
package com.bytedance.sdk.openadsdk.stats;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.crypto.CipherUtils;
import com.bytedance.sdk.component.event.remote.dispatch.Sender;
import com.bytedance.sdk.component.remote.ExecutorConfig;
import com.bytedance.sdk.component.remote.NetworkInfo2;
import com.bytedance.sdk.component.remote.RemoteProvider;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.task.HttpClient;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.SecretProvider;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.multipro.aidl.BinderPoolService;
import com.bytedance.sdk.openadsdk.multipro.db.MultiProcessDb;
import com.bytedance.sdk.openadsdk.report.LogStats;
import com.bytedance.sdk.openadsdk.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

import java.util.concurrent.Executor;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class SdkReportConfig extends ExecutorConfig {
    private final String sourceTag = getTag();
    /**
     * A single sender is created per config, so every getSender call returns the same instance.
     */
    private final AdEventSender sender = new AdEventSender();

    public static String getLogTag() {
        return getTag();
    }
    public static String getLogSource() {
        return StringDecryptor.decrypt("d6482022e4eb89c8a3a4631386125d371c44c6b11db1308081755e46cc320a1e", "6adbbb5e017a2181");
    }

    @Override
    public boolean canSend(Context context) {
        // Sending is allowed only while NetworkUtils reports an available network for the given
        // context.
        return NetworkUtils.isNetworkAvailable(context);
    }

    @Override
    public String encrypt(String plaintext) {
        // encrypt and decrypt must stay paired: both use the no-IV cipher variants with the same
        // SecretProvider secret, so changing one side alone leaves stored or sent text unreadable
        // by the other.
        return CipherUtils.encryptNoIv(plaintext, SecretProvider.getSecret());
    }

    @Override
    public Executor getExecutor() {
        // The IO executor is the primary pool; the compute executor returned by
        // getFallbackExecutor is the alternative.
        return ThreadUtils.getIoExecutor();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Executor getFallbackExecutor() {
        return ThreadUtils.getComputeExecutor();
    }

    @Override
    public int getReplaceMode() {
        return 1;
    }

    @Override
    public CacheEntry buildStatsEvent(JSONObject body) {
        return null;
    }

    @Override
    public String getHeaderValue() {
        return AdUtils.getAppId();
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    @Override
    public boolean isStatsEnabled() {
        return false;
    }

    @Override
    public String getLogTagPrefix() {
        return getLogTag();
    }

    @Override
    public boolean isDetailEnabled() {
        return false;
    }

    @Override
    public NetworkInfo2 getNetworkInfo() {
        return null;
    }

    @Override
    public HttpClient getHttpClient() {
        return new HttpClientImpl();
    }

    @Override
    public boolean isEventEnabled() {
        return true;
    }

    @Override
    public RemoteProvider getRemoteProvider() {
        // Locking on this serializes concurrent lookups of the database service, which is resolved
        // from the SDK-wide context on every call.
        synchronized (this) {
            return MultiProcessDb.getDbService(SdkContext.getContext());
        }
    }

    @Override
    public void beforeSend() {
        // Counts each send attempt in the playErrorStats bucket; setLastResult later records the
        // outcome into the same bucket.
        AdStatsReporter.recordCount(AdStatsReporter.playErrorStats);
    }

    @Override
    public Sender getSender() {
        return sender;
    }

    @Override
    public boolean isBinderPoolEnabled() {
        return BinderPoolService.enabled;
    }

    @Override
    public String decrypt(String encryptedText) {
        return CipherUtils.decryptNoIv(encryptedText, SecretProvider.getSecret());
    }

    @Override
    public void setLastResult(boolean success) {
        AdStatsReporter.recordResult(AdStatsReporter.playErrorStats, success);
    }

    @Override
    public void reportResult(boolean success, int code, String message, String requestId, long executionTime) {

        // Every result, successful or not, is first recorded into playStats together with its code
        // and execution time.
        AdStatsReporter.recordEvent(AdStatsReporter.playStats, success, code, executionTime);

        // The payload is not built here; the JSON is assembled only when the dispatcher calls
        // getLogStats, so it captures the parameter values of this call.
        LogStatsCallback callback = new LogStatsCallback() {
            @Override
            @Nullable
            public LogStats getLogStats() throws Exception {
                JSONObject data = new JSONObject();
                data.put(getSuccessKey(), success);
                data.put(getTagKey(), requestId);

                // The code and message keys are written only on failure, and putOpt skips a null
                // message. For example, success=false, code=500 yields four keys, while
                // success=true yields only two.
                if(!success){
                    data.put(getCodeKey(), code);
                    data.putOpt(getMessageKey(), message);
                }

                // The request-id key string goes to setRequestId, and the serialized data object
                // goes to setAdId.
                return ReportBuilder.create().setRequestId(getRequestIdKey()).setAdId(data.toString());
            }
        };
        // The record is tagged with getLogSource() and passes false as the flag argument.
        StatsReporter.dispatchLog(getLogSource(), false, callback);
    }

    /**
     * getTag is shared by getLogTag, getLogTagPrefix and the sourceTag field, so all of them
     * resolve to the same string.
     */
    public static String getTag() {
        return StringDecryptor.decrypt("676af4c141fedbec3ec897fd279e3b1a", "6adbbb5e017a2181");
    }

    /**
     * The key strings below are resolved through StringDecryptor on every call without caching,
     * and each lambda invocation of getLogStats repeats that work.
     */
    public static String  getSuccessKey(){
        return StringDecryptor.decrypt("b411e03396b812f1223ce986293567b9", "35ac9c112c016249");
    }
    public static String  getTagKey(){
        return StringDecryptor.decrypt("569044e0420cd41aef4b06b7bea0acb0", "35ac9c112c016249");
    }

    public static String  getCodeKey(){
        return StringDecryptor.decrypt("0a0604698b955b79c27fe2ca855e52ae", "35ac9c112c016249");
    }

    public static String  getMessageKey(){
        return StringDecryptor.decrypt("6f648e1aa4385ffcc2102b774c87888b", "35ac9c112c016249");
    }

    public static String getRequestIdKey(){
        return StringDecryptor.decrypt("7ad298e2b5f3ad574a20eceab4aea1206a1ed5e281445d62b1f33efde13d0b55", "35ac9c112c016249");
    }
}
