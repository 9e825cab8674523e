package com.bytedance.sdk.component.remote;

import android.content.Context;

import com.bytedance.sdk.component.event.remote.dispatch.Sender;
import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.task.HttpClient;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import org.json.JSONObject;

import java.util.concurrent.Executor;

/**
 * Stand-in for the host's event settings and hooks. As given here: work runs on the shared pool,
 * mode 0 (in-process), events and tracking enabled, the network checked by the caller, logs and
 * stats off, and sending always allowed; the tracking client is a plain GET client; no batch
 * sender (batches go to the upload client). Hosts override what they need.
 */
public class ExecutorConfig {

    public Executor getExecutor() {
        return AsyncExecutors.getExecutor();
    }

    public Executor getFallbackExecutor() {
        return AsyncExecutors.getBackgroundExecutor();
    }

    public Executor getPriorityExecutor() {
        return AsyncExecutors.getExecutor();
    }

    public Executor getCallbackExecutor() {
        return AsyncExecutors.getBackgroundExecutor();
    }

    public int getMode() {
        return 0;
    }

    public String getName() {
        return null;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isEventEnabled() {
        return true;
    }

    public boolean isLogEnabled() {
        return false;
    }

    public String getLogTagPrefix() {
        return null;
    }

    public boolean isStatsEnabled() {
        return false;
    }

    public boolean isDetailEnabled() {
        return false;
    }

    public boolean isNetworkAllowed() {
        return true;
    }

    public boolean isReady(int env) {
        return true;
    }

    public NetworkInfo2 getNetworkInfo() {
        return null;
    }

    public NetworkInfo2 getNetworkInfo2() {
        return null;
    }

    public String decrypt(String data) {
        return data;
    }

    public CacheEntry buildStatsEvent(JSONObject json) {
        return null;
    }

    public int getReplaceMode() {
        return 0;
    }

    public HttpClient getHttpClient() {
        return new HttpClient();
    }

    public String getHeaderValue() {
        return null;
    }

    public void beforeSend() {
    }

    public boolean canSend(Context context) {
        return true;
    }

    public void setLastResult(boolean success) {
    }

    public void reportResult(boolean success, int code, String message, String url, long time) {
    }

    public String encrypt(String data) {
        return data;
    }

    public com.bytedance.sdk.component.remote.RemoteProvider getRemoteProvider() {
        return null;
    }

    public boolean isBinderPoolEnabled() {
        return false;
    }

    public Sender getSender() {
        return null;
    }
}
