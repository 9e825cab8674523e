package com.applovin.impl.mediation.debugger.ui;

import android.os.Bundle;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

import java.util.ArrayList;
import java.util.List;

/** Base of the debugger screens that follow communicator topics: subscribed while the screen exists. */
public abstract class SubscribingDebuggerActivity extends DebuggerActivity implements AppLovinCommunicatorSubscriber {
    protected final List<String> communicatorTopics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLovinCommunicator communicator = AppLovinCommunicator.getInstance(this);
        for (String topic : communicatorTopics) communicator.subscribe(this, topic);
    }

    @Override
    protected void onDestroy() {
        AppLovinCommunicator communicator = AppLovinCommunicator.getInstance(this);
        for (String topic : communicatorTopics) communicator.unsubscribe(this, topic);
        super.onDestroy();
    }

    /** A screen that follows no topics gets no messages. */
    @Override
    public void onMessageReceived(AppLovinCommunicatorMessage message) {
    }

    @Override
    public String getCommunicatorId() {
        return getClass().getSimpleName();
    }
}
