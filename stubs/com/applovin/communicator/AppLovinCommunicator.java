package com.applovin.communicator;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AppLovin communicator: an in-process bus. A published message goes, on the
 * caller's thread, to every subscriber of its topic.
 */
public class AppLovinCommunicator {
    private static AppLovinCommunicator instance;

    private final Map<String, List<AppLovinCommunicatorSubscriber>> subscribers = new HashMap<>();
    private final MessagingService messagingService = new MessagingService();

    public static synchronized AppLovinCommunicator getInstance(Context context) {
        if (instance == null) instance = new AppLovinCommunicator();
        return instance;
    }

    public synchronized void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
        List<AppLovinCommunicatorSubscriber> list = subscribers.computeIfAbsent(topic, k -> new ArrayList<>());
        if (!list.contains(subscriber)) list.add(subscriber);
    }

    public synchronized void unsubscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
        List<AppLovinCommunicatorSubscriber> list = subscribers.get(topic);
        if (list != null) list.remove(subscriber);
    }

    public MessagingService getMessagingService() { return messagingService; }

    /** Delivers messages to their topic's subscribers. */
    public class MessagingService {
        public void publish(AppLovinCommunicatorMessage message) {
            List<AppLovinCommunicatorSubscriber> list;
            synchronized (AppLovinCommunicator.this) {
                List<AppLovinCommunicatorSubscriber> current = subscribers.get(message.getTopic());
                list = current != null ? new ArrayList<>(current) : new ArrayList<>();
            }
            for (AppLovinCommunicatorSubscriber subscriber : list) subscriber.onMessageReceived(message);
        }
    }
}
