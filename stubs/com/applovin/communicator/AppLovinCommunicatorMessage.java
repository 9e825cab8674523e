package com.applovin.communicator;

import android.os.Bundle;

/** Stand-in for the AppLovin communicator's message: its data, topic and publisher. */
public class AppLovinCommunicatorMessage {
    private final Bundle data;
    private final String topic;
    private final AppLovinCommunicatorPublisher publisher;

    public AppLovinCommunicatorMessage(Bundle data, String topic, AppLovinCommunicatorPublisher publisher) {
        this.data = data;
        this.topic = topic;
        this.publisher = publisher;
    }

    public Bundle getMessageData() { return data; }

    public String getTopic() { return topic; }

    public String getPublisherId() { return publisher != null ? publisher.getCommunicatorId() : null; }
}
