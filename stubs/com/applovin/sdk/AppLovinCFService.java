package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's consent flow service callback. */
public interface AppLovinCFService {

    interface OnCFCompletionCallback {
        void onFlowCompleted(AppLovinCFError error);
    }
}
