package com.applovin.impl.sdk.task;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.CoreSdk;
import com.applovin.impl.sdk.ad.AdLoadListenerV2;
import com.applovin.impl.sdk.ad.AdToken;
import com.applovin.impl.sdk.utils.PostbackUrlBuilder;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Loads an ad through the shared endpoints and hands the response to AdResponseTask with this
 * task's listener and ad type.
 */
public class AdFetchTask extends ApiRequestTask {
    private final AppLovinAdLoadListener listener;

    public AdFetchTask(AdToken ad, AppLovinAdLoadListener listener, CoreSdk sdk) {
        this(ad, listener, getDefaultTaskName(), sdk);
    }

    public AdFetchTask(AdToken ad, AppLovinAdLoadListener listener, String taskName, CoreSdk sdk) {
        super(ad, taskName, sdk);

        this.listener = listener;
    }

    @Override
    protected AbstractSdkTask createAd(JSONObject responseJson) {
        return new AdResponseTask(responseJson, ad, getAdType(), listener, sdk);
    }

    @Override
    protected String getEndpoint() {
        return PostbackUrlBuilder.getEndpointUrl(sdk);
    }

    @Override
    protected String getBackupEndpoint() {
        return PostbackUrlBuilder.getBackupEndpointUrl(sdk);
    }

    @Override
    protected void onRequestFailure(int errorCode, String errorMessage) {
        super.onRequestFailure(errorCode, errorMessage);

        // V2 listeners get both the code and the message; other listeners get only the code.
        if (listener instanceof AdLoadListenerV2) {
            final AppLovinError error = new AppLovinError(errorCode, errorMessage);
            ((AdLoadListenerV2) listener).failedToReceiveAdV2(error);
        } else {
            listener.failedToReceiveAd(errorCode);
        }
    }

    public static String getDefaultTaskName() {
        return StringDecryptor.decrypt("53e752219411e6a71189a1286844863e", "411322d553d40dd5");
    }
}
