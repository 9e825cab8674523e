/*
 * Sends one postback request and reports the result to an optional listener. run rejects a request
 * without a valid URL with code -900. Otherwise it either sends the request directly or first
 * hands it to a dispatcher (the postback service or AdController, picked by a setting), and a
 * failed dispatch falls back to a direct send. The direct send submits a NetworkTask with the
 * given priority. Its callbacks notify the listener and, when tracking is on, record the outcome
 * with the postback tracker.
 */
package com.applovin.impl.sdk.task;

import android.text.TextUtils;

import com.applovin.impl.adview.AdController;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.e.SdkTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.e.NetworkTask;
import com.applovin.impl.sdk.network.j;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.utils.PostbackUrlBuilder;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinPostbackListener;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class PostbackTask extends SdkTask {
    private final j request;
    private final AppLovinPostbackListener listener;
    /**
     * Taken from the taskPriority argument and passed to task.a before the network task is
     * submitted.
     */
    private final r.b_2 callback;

    public PostbackTask(j request, r.b_2 taskPriority, o sdk, AppLovinPostbackListener listener) {
        super(getTaskName(), sdk);
        // Rejecting a null request here lets run call request.a() without checks. A null listener
        // is allowed, and each notification checks for it.
        if (request == null) {
            throw new IllegalArgumentException(getNullRequestMessage());
        }
        this.request = request;
        this.listener = listener;
        this.callback = taskPriority;
    }

    @Override
    public void run() {
        // Validate URL
        if (!StringUtils.isValidString(request.a())) {
            if (y.a()) {
                h_3.d(g_3, getFailureLogMessage());
            }

            // The listener gets -900 along with the same URL that failed validation.
            if (listener != null) {
                listener.onPostbackFailure(request.a(), -900);
            }

            return;
        }

        // Ad-required requests go through a dispatcher first. Its success is passed on to the
        // listener, and its failure starts a direct send, so the listener hears of failure only if
        // that send also fails.
        if (request.isAdRequired()) {
            AppLovinPostbackListener adListener = new AppLovinPostbackListener() {
                @Override
                public void onPostbackFailure(String url, int errorCode) {
                    dispatchRequest();
                }

                @Override
                public void onPostbackSuccess(String url) {
                    if (listener != null)
                        listener.onPostbackSuccess(request.a());
                }
            };

            // The postbackServiceEnabled setting decides which dispatcher handles the request.
            if (d().a(b_2.postbackServiceEnabled)) {
                d().ai().dispatch(request, adListener);
            } else {
                AdController.dispatch(request, d(), adListener);
            }
        } else {
            dispatchRequest();
        }
    }

    private void dispatchRequest() {
        // request.a(d()) builds the network request, while url keeps request.a() for the callbacks
        // and tracking.
        final NetworkTask<Object> task = new NetworkTask<Object>(request.a(d()), d()) {
            final String url = PostbackTask.this.request.a();

            @Override
            public void a(Object response, int statusCode) {
                // Process JSON responses of URLs that match a configured prefix
                if (response instanceof String) {
                    // For String responses, each configured prefix is checked against the URL. On
                    // a match with a non-empty body, the body is parsed as JSON and device, app
                    // and user info are appended. The loop stops after the first body that parses,
                    // and a parse error moves on to the next prefix.
                    for (String key : f.H().getStringList(b_2.mediaCacheDir)) {
                        if (url.startsWith(key)) {
                            String result = (String) response;
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    JSONObject json = new JSONObject(result);
                                    PostbackUrlBuilder.appendDeviceInfo(json, f);
                                    PostbackUrlBuilder.appendAppInfo(json, f);
                                    PostbackUrlBuilder.appendUserInfo(json, f);
                                    break;
                                } catch (JSONException ignored) {
                                }
                            }
                        }
                    }
                }

                // Success is reported for any response reaching this callback, whatever happened
                // in the parsing above.
                if (PostbackTask.this.listener != null) {
                    PostbackTask.this.listener.onPostbackSuccess(url);
                }

                // Track the postbacks
                if (PostbackTask.this.request.isTrackingEnabled()) {
                    // Tracking records success with the flag true and no error text.
                    f.getPostbackTracker().track(PostbackTask.this.request.getTrackingId(), url, statusCode, response, null, true);
                }
            }

            @Override
            public void a(int statusCode, String error, Object response) {
                // On failure the status and URL are logged, the listener gets the status code, and
                // tracking records the error text with the flag false.
                if (y.a()) {
                    h_3.e(g_3, getFailurePrefix() + statusCode + getFailureSuffix() + url);
                }

                if (PostbackTask.this.listener != null)
                    PostbackTask.this.listener.onPostbackFailure(url, statusCode);

                if (PostbackTask.this.request.isTrackingEnabled()) {
                    f.getPostbackTracker().track(PostbackTask.this.request.getTrackingId(), url, statusCode, response, error, false);
                }
            }

            public static String getFailurePrefix() {
                return StringDecryptor.decrypt("85c631da01de0355d8a85a540ff0d1050fcaf145d3b0f99262825bdf6931248724dfa2bdf3216f3cc51d6fd4147660c6", "764a1e5f292e39f5");
            }

            public static String getFailureSuffix() {
                return StringDecryptor.decrypt("68d65b4b18b2e9a05920f737ffad20e7", "764a1e5f292e39f5");
            }
        };

        task.a(callback);

        // Submitted through d().G().a, the same call ApiRequestTask uses; dispatchRequest returns
        // without waiting.
        d().G().a(task);
    }

    public static String getTaskName() {
        return StringDecryptor.decrypt("c3096835da1554303d7813ae10804aea06ac38f79e5de206924fdcf6b5f0e148", "7e741e76c5497c6d");
    }

    public static String getFailureLogMessage() {
        return StringDecryptor.decrypt("5965c059f2a774fd4d80f7391b607f291a6bf0ec30cb1e14d9f2cc9b076224e8f90994a4db9f399fbc797523919d80ad", "7e741e76c5497c6d");
    }

    public static String getNullRequestMessage() {
        return StringDecryptor.decrypt("793c868c143022f7a2f535d2d1c3a93a93883d5ece9b221a4c2b6f91de85aaf3", "7e741e76c5497c6d");
    }
}
