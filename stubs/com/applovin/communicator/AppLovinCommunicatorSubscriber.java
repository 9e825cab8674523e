package com.applovin.communicator;

/** Stand-in for the AppLovin communicator's message subscriber. */
public interface AppLovinCommunicatorSubscriber extends AppLovinCommunicatorPublisher {
    void onMessageReceived(AppLovinCommunicatorMessage message);
}
