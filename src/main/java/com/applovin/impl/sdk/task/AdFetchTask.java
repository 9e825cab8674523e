/*
 * Fetches an ad over the network using the request flow of ApiRequestTask. This class supplies the
 * primary and backup endpoint URLs, the task that turns the JSON of a successful response into an
 * AdResponseTask, and the way failures reach the load listener. Subclasses change only the query
 * parameters, the task name and the ad type. The listener given at construction gets the result
 * either from AdResponseTask or from onRequestFailure.
 */
package com.applovin.impl.sdk.task;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.ad.i;
import com.applovin.impl.sdk.ad.d_2;
import com.applovin.impl.sdk.e.AdResponseTask;
import com.applovin.impl.sdk.utils.PostbackUrlBuilder;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AdFetchTask extends ApiRequestTask {
    private final AppLovinAdLoadListener listener;

    /**
     * Uses the default task name; subclasses pass their own through the four-argument constructor.
     */
    public AdFetchTask(d_2 ad, AppLovinAdLoadListener listener, o sdk) {
        this(ad, listener, getDefaultTaskName(), sdk);
    }

    public AdFetchTask(d_2 ad, AppLovinAdLoadListener listener, String taskName, o sdk) {
        super(ad, taskName, sdk);

        this.listener = listener;
    }

    @Override
    protected com.applovin.impl.sdk.e.SdkTask createAd(JSONObject responseJson) {
        // getAdType is overridable, so each subclass's fixed type (PRELOAD, ZONE) reaches
        // AdResponseTask through this call.
        return new AdResponseTask(responseJson, ad, getAdType(), listener, f);
    }

    @Override
    protected String getEndpoint() {
        // Both endpoints come from PostbackUrlBuilder, computed from the SDK instance f each time
        // they are asked for.
        return PostbackUrlBuilder.getEndpointUrl(f);
    }

    @Override
    protected String getBackupEndpoint() {
        return PostbackUrlBuilder.getBackupEndpointUrl(f);
    }

    @Override
    protected void onRequestFailure(int errorCode, String errorMessage) {
        // The base call logs the failure and counts code -800 before the listener hears of it.
        super.onRequestFailure(errorCode, errorMessage);

        // A listener that also implements i gets failedToReceiveAdV2 with both code and message;
        // any other listener gets only the code.
        if (listener instanceof i) {
            final AppLovinError error = new AppLovinError(errorCode, errorMessage);
            ((i) listener).failedToReceiveAdV2(error);
        } else {
            listener.failedToReceiveAd(errorCode);
        }
    }

    public static String getDefaultTaskName() {
        return StringDecryptor.decrypt("53e752219411e6a71189a1286844863e", "411322d553d40dd5");
    }
}
