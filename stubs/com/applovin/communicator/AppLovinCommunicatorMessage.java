package com.applovin.communicator;

import android.os.Bundle;

/** Stand-in for the AppLovin communicator's message: its data and topic. */
public class AppLovinCommunicatorMessage {
    private final Bundle data;
    private final String topic;

    public AppLovinCommunicatorMessage(Bundle data, String topic, AppLovinCommunicatorPublisher publisher) {
        this.data = data;
        this.topic = topic;
    }

    public Bundle getMessageData() { return data; }

    public String getTopic() { return topic; }
}
