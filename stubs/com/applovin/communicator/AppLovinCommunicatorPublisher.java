package com.applovin.communicator;

/** Stand-in for the AppLovin communicator's message publisher. */
public interface AppLovinCommunicatorPublisher {
    String getCommunicatorId();
}
