package com.ironsource.sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.events.EventRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MessageDispatcherTest {

    @Test
    public void dispatchedEventCarriesItsIdAndTheDeviceParams() {
        List<Map<String, Object>> sent = new CopyOnWriteArrayList<>();
        EventRequest.Builder builder = new EventRequest.Builder("http://127.0.0.1:1/events");
        builder.enabled = true;
        builder.serializer = (com.ironsource.events.MessageFormatter) params -> {
            sent.add(new HashMap<>(params));
            return new JsonMessageFormatter().toEncodedMessage(params);
        };
        DeviceInfoCollector.Params params = new DeviceInfoCollector.Params();
        params.context = RuntimeEnvironment.getApplication();
        params.appKey = "app key";
        params.userId = "user";
        MessageDispatcher.init(new EventRequest(builder), new DeviceInfoCollector(params, (byte) 0));

        new EventSender().send(ConfigKeys.key2001, new HashMap<String, Object>());

        assertEquals(1, sent.size());
        Map<String, Object> event = sent.get(0);
        assertEquals(2001, event.get(MessageDispatcher.callbackIdKey()));
        assertEquals(ConfigKeys.key2001.value, event.get(com.ironsource.events.EventTracker.getEventKey()));
        assertEquals("app%20key", event.get(DeviceInfoCollector.getKeyWithAppKey()));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
                event.get(DeviceInfoCollector.getKeyWithPackageName()));
        assertTrue(event.containsKey(DeviceInfoCollector.getKeyWithProviderResult()));
    }
}
