package com.bytedance.sdk.component.cache5;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bytedance.sdk.component.network.NetworkManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    private final List<String> events = new ArrayList<>();

    private DegradeCallback slot(int id) {
        return new DegradeCallback() {
            @Override
            public int getConfigId() {
                return id;
            }

            @Override
            public LocationProvider getLocationProvider() {
                return null;
            }

            @Override
            public ConfigListener getCallback() {
                return null;
            }

            @Override
            public EventHandler getEventHandler() {
                return new EventHandler() {
                    @Override
                    public void report(Context context, Map<String, String> values) {
                        events.add("stored " + values.size());
                    }

                    @Override
                    public String fetch(Context context, String key, String defaultValue) {
                        return defaultValue;
                    }
                };
            }

            @Override
            public void onConfigReceived() {
                events.add("received");
            }

            @Override
            public boolean isMergeEnabled() {
                return false;
            }
        };
    }

    /** Server config reaches the slot's settings and host mapping, and is read back from preferences. */
    @Test
    public void savedConfigSetsTheParamsAndSurvivesAReload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new NetworkManager.Builder().build().configure(context, true, slot(41));
        DomainDegradeManager client = ClientManager.getInstance().getClient(41);
        JSONObject settings = new JSONObject()
                .put(ConfigLoader.getIntervalKey(), 7)
                .put(ConfigLoader.getMapKey(), new JSONObject().put("a.example", "127.0.0.1"));
        client.getConfigProvider().save(new JSONObject().put(ConfigLoader.getNestedObjectKey(), settings));

        assertEquals(7, client.getConfig().primaryLimit);
        assertEquals("127.0.0.1", client.getHostMappings().get("a.example"));
        assertEquals(List.of("received", "stored 1"), events);

        ConfigLoader reloaded = new ConfigLoader(context, true, 41);
        reloaded.load();
        assertEquals(7, reloaded.getConfig().primaryLimit);
    }

    @Test
    public void configWithoutSettingsFallsBackToDefaults() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new NetworkManager.Builder().build().configure(context, true, slot(42));
        ConfigLoader loader = ClientManager.getInstance().getClient(42).getConfigProvider();
        loader.save(new JSONObject());
        assertEquals(10, loader.getConfig().primaryLimit);
        assertEquals(null, loader.getConfig().valueMap);
    }
}
