package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's postback callback. */
public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
