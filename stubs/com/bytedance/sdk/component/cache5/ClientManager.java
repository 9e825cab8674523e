package com.bytedance.sdk.component.cache5;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SDK's registry of network config slots: per slot id one degrade manager
 * (the client) and one config fetcher, both made on first use; the slot is the client's callback.
 */
public class ClientManager {

    private static final ClientManager INSTANCE = new ClientManager();

    private final Map<Integer, DomainDegradeManager> clients = new HashMap<>();

    private final Map<Integer, ConfigFetcher> fetchers = new HashMap<>();

    public static ClientManager getInstance() {
        return INSTANCE;
    }

    public synchronized DomainDegradeManager getClient(int id) {
        DomainDegradeManager client = clients.get(id);
        if (client == null) {
            client = new DomainDegradeManager(id);
            clients.put(id, client);
        }
        return client;
    }

    public DomainDegradeManager get(int id) {
        return getClient(id);
    }

    public DegradeCallback getSlot(int id) {
        return getClient(id).getCallback();
    }

    public synchronized ConfigFetcher getClient(int id, Context context) {
        ConfigFetcher fetcher = fetchers.get(id);
        if (fetcher == null) {
            fetcher = new ConfigFetcher(context, id);
            fetchers.put(id, fetcher);
        }
        return fetcher;
    }

    public ConfigFetcher obtainClient(int id, Context context) {
        return getClient(id, context);
    }

    public ConfigFetcher getFetcher(int id, Context context) {
        return getClient(id, context);
    }
}
