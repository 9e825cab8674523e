/*
 * Runs one HTTP request on the SDK's network service and decides, when it fails, whether to give
 * up, retry after a wait, or move to a backup URL. run() checks two SDK conditions and the request
 * URL, fills in b() on the request if it is empty, then sends the request with the inner callback
 * b. That callback changes the shared request object in place (its count and URL). It then either
 * requeues this same task through the SDK's task queue, so run() sends again, or passes the
 * outcome to the subclass's abstract a methods. Two optional setting keys are written back when
 * the count runs out.
 */
package com.applovin.impl.sdk.e;

import android.text.TextUtils;

import com.applovin.impl.sdk.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class NetworkTask<T> extends SdkTask implements com.applovin.impl.sdk.network.b_2.d_2<T> {
    /**
     * Setting key reset when the count is already used up and the backup URL is the one that just
     * failed; null means nothing is reset.
     */
    private com.applovin.impl.sdk.c.b_2<String> i_3;
    /**
     * Priority used when this task is requeued for a retry; it starts as r.b_2.c and can be
     * changed through a(r.b_2).
     */
    private r.b_2 c;
    /**
     * Setting key reset when the count reaches zero on a retry, or is already used up on a URL
     * other than the backup; null skips the reset.
     */
    private com.applovin.impl.sdk.c.b_2<String> d;
    /**
     * Passed unchanged to the network service with every send, retries included.
     */
    protected com.applovin.impl.sdk.network.b_2.a e;
    /**
     * Shared by every attempt: its URL, its count and its b() value are changed in place, so a
     * requeued run sends the updated state.
     */
    private final com.applovin.impl.sdk.network.c_2<T> a_5;
    private final com.applovin.impl.sdk.network.b_2.d_2<T> b;

    @Override
    public void run() {
        com.applovin.impl.sdk.network.b_2 networkService = d().I();
        // Sends only when either SDK check passes; otherwise it logs and fails with -22 without
        // touching the request.
        if (d().c() || d().d()) {
            // A URL that is missing, invalid or shorter than 4 characters fails at once with -900,
            // and no retry is tried.
            if (!StringUtils.isValidString(this.a_5.a()) || this.a_5.a().length() < 4) {
                if (com.applovin.impl.sdk.y.a()) {
                    this.h_3.e(this.g_3, getInvalidUrlMessage());
                }
                a(-900, null, null);
                return;
            }
            // Fills b() only when it is empty, choosing between two fixed texts by whether e() is
            // null, so a value already set is kept across retries.
            if (TextUtils.isEmpty(this.a_5.b())) {
                this.a_5.b(this.a_5.e() != null ? getValueWithPayload() : getDefaultValue());
            }
            // The outcome arrives later through the callback b, not through this call.
            networkService.a(this.a_5, this.e, this.b);
            return;
        }
        com.applovin.impl.sdk.y.j(getLogTag(), getNotReadyMessage());
        a(-22, null, null);
    }

    public NetworkTask(com.applovin.impl.sdk.network.c_2<T> httpRequest, com.applovin.impl.sdk.o coreSdk) {
        this(httpRequest, coreSdk, false);
    }

    public NetworkTask(com.applovin.impl.sdk.network.c_2<T> httpRequest, com.applovin.impl.sdk.o sdk, boolean z) {
        super(getTaskName23(), sdk, z);
        this.c = r.b_2.c;
        this.d = null;
        this.i_3 = null;
        // A null request is rejected before any field is set from it.
        if (httpRequest == null) {
            throw new IllegalArgumentException(getNullRequestMessage());
        }
        a(httpRequest.a());
        this.a_5 = httpRequest;
        this.e = new com.applovin.impl.sdk.network.b_2.a();
        this.b = new com.applovin.impl.sdk.network.b_2.d_2<T>() {
            @Override
            public void a(T response, int statusCode) {
                // Writes 0 into the request's count through a(int) before the subclass sees the
                // response.
                NetworkTask.this.a_5.a(0);
                NetworkTask.this.a(response, statusCode);
            }

            // Picks the failure path. For example, a 404 with m() false fails at once, and so does
            // -1009 with n() false. A 500, a 429, or -1009 with n() true goes on to retry
            // handling.
            @Override
            public void a(int statusCode, String error, T responseBody) {
                boolean switchedUrl = false;
                boolean inRange = statusCode >= 200 && statusCode < 500;
                boolean tooManyRequests = statusCode == 429;
                boolean retryable = (statusCode != -1009) || NetworkTask.this.a_5.n();
                if (!retryable || (inRange && !tooManyRequests && !NetworkTask.this.a_5.m())) {
                    NetworkTask.this.a(statusCode, error, responseBody);
                    return;
                }
                String backupUrl = NetworkTask.this.a_5.f();
                // No count left, so the failure is final. For example, after an earlier retry
                // moved to the backup URL, the next failure lands here with the URL equal to the
                // backup, and i_3 is reset instead of d.
                if (NetworkTask.this.a_5.h() <= 0) {
                    if (backupUrl != null && backupUrl.equals(NetworkTask.this.a_5.a())) {
                        NetworkTask.this.c(NetworkTask.this.i_3);
                    } else {
                        NetworkTask.this.c(NetworkTask.this.d);
                    }
                    NetworkTask.this.a(statusCode, error, responseBody);
                    return;
                }
                if (com.applovin.impl.sdk.y.a()) {
                    NetworkTask.this.h_3.d(NetworkTask.this.g_3, getRetryLogMessage() + statusCode + getRetryCountLabel() + NetworkTask.this.a_5.h() + getRetryWaitLogMessage() + TimeUnit.MILLISECONDS.toSeconds(NetworkTask.this.a_5.k()) + getRetrySecondsSuffix());
                }
                // The count is lowered and stored before requeueing, so each run uses one. For
                // example, with h() at 2 it becomes 1 and the request is retried. The next time 1
                // becomes 0, d is reset, and a backup URL of at least 4 characters replaces the
                // URL.
                int remainingAttempts = NetworkTask.this.a_5.h() - 1;
                NetworkTask.this.a_5.a(remainingAttempts);
                if (remainingAttempts == 0) {
                    NetworkTask.this.c(NetworkTask.this.d);
                    if (StringUtils.isValidString(backupUrl) && backupUrl.length() >= 4) {
                        if (com.applovin.impl.sdk.y.a()) {
                            NetworkTask.this.h_3.c(NetworkTask.this.g_3, getBackupUrlLogPrefix() + backupUrl);
                        }
                        NetworkTask.this.a_5.a(backupUrl);
                        switchedUrl = true;
                    }
                }
                // The delay is 0 when the dK setting is on and the URL was just switched.
                // Otherwise, when l() is true, it is 2 to the power i() seconds, so i() = 3 gives
                // 8000 ms; in all other cases it is k() milliseconds.
                long retryDelayMillis = (sdk.a(com.applovin.impl.sdk.c.b_2.dK).booleanValue() && switchedUrl) ? 0L : NetworkTask.this.a_5.l() ? TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, NetworkTask.this.a_5.i())) : NetworkTask.this.a_5.k();
                // Requeues this same task at priority c, so after the delay run() sends the
                // changed request again.
                sdk.G().a(NetworkTask.this, NetworkTask.this.c, retryDelayMillis);
            }

            public static String getBackupUrlLogPrefix() {
                return StringDecryptor.decrypt("14419ac5cf46ad579e7499f5217990814f79e6889a52548727e7616e86416b37", "801509e97ea559e0");
            }

            public static String getRetryCountLabel() {
                return StringDecryptor.decrypt("9797e27c35176950b6948e0e01dbbc13", "801509e97ea559e0");
            }

            public static String getRetryLogMessage() {
                return StringDecryptor.decrypt("153b508f26e3e65be205e955718876521af0823fd2523c4fd079a7252bf5ec5d984404a4db0164a3205ffdb3857787c653421acefb1bb30117809074856f6d1e", "801509e97ea559e0");
            }

            public static String getRetrySecondsSuffix() {
                return StringDecryptor.decrypt("51a24c561a032ad6c658990cdf88e949", "801509e97ea559e0");
            }

            public static String getRetryWaitLogMessage() {
                return StringDecryptor.decrypt("a24cd2456cad02e197898c2513580b60113b8b0454b45795111d8f7e2ce5c6e1", "801509e97ea559e0");
            }
        };
    }

    /**
     * Does nothing for a null key; otherwise it writes the key's own b() value into the settings
     * store reached through d().H().
     */
    private <ST> void c(com.applovin.impl.sdk.c.b_2<ST> settingKey) {
        if (settingKey != null) {
            d().H().setValue(settingKey, settingKey.b());
        }
    }

    /**
     * Receives the final failure: -900 for a bad URL, -22 when neither SDK check passes, or the
     * last status when retries are not allowed or are used up.
     */
    @Override
    public abstract void a(int statusCode, String error, T responseBody);

    /**
     * Receives the response after the request's count has been set to 0.
     */
    @Override
    public abstract void a(T response, int statusCode);

    public void b(com.applovin.impl.sdk.c.b_2<String> settingKey) {
        this.i_3 = settingKey;
    }

    public void a(r.b_2 loadPriority) {
        this.c = loadPriority;
    }

    public void a(com.applovin.impl.sdk.c.b_2<String> settingKey) {
        this.d = settingKey;
    }

    public static String getInvalidUrlMessage() {
        return StringDecryptor.decrypt("b74ae7b3a72558a941e1e17fe736d8d967921838a33891b52a382f70d6aaddea88b956e95c22aeb634db4c51c41d3eb9", "2efe38fe0ef4c1a8");
    }

    public static String getTaskName23() {
        return StringDecryptor.decrypt("31468e76beac38c5b6ca39363716fb99f6a8ddafc99835ae1f1c2f4e9e54ee32", "2efe38fe0ef4c1a8");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("004ceb1c6bd5b87a2707f35f21baa2fd", "2efe38fe0ef4c1a8");
    }

    public static String getDefaultValue() {
        return StringDecryptor.decrypt("ca14734dd5b6c0bcd0fa513a59b537fd", "2efe38fe0ef4c1a8");
    }

    public static String getNullRequestMessage() {
        return StringDecryptor.decrypt("61735f2d73e78f0059bbfa28f1463f9757ad5b487fb50b32cd3fa87461bffffa", "2efe38fe0ef4c1a8");
    }

    public static String getNotReadyMessage() {
        return StringDecryptor.decrypt("84193e8e1f87714b4de42430db1cac822c27ad6ff3fd2b23395805477bb173d9", "2efe38fe0ef4c1a8");
    }

    public static String getValueWithPayload() {
        return StringDecryptor.decrypt("9532f4a65f7e2873d516771790a46a03", "2efe38fe0ef4c1a8");
    }
}
