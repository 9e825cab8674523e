package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;

import com.applovin.impl.sdk.d.CounterKey;
import com.applovin.impl.sdk.d.CounterStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CounterStoreTest {

    @Test
    public void countsPersistAndReload() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        CounterStore counters = sdk.J();
        assertEquals(1, counters.a(CounterKey.a));
        assertEquals(2, counters.a(CounterKey.a));
        counters.b(CounterKey.b, 7);

        CounterStore reloaded = new o(RuntimeEnvironment.getApplication()).J();
        assertEquals(0, reloaded.b(CounterKey.a));
        reloaded.d();
        assertEquals(2, reloaded.b(CounterKey.a));
        assertEquals(7, reloaded.b(CounterKey.b));

        reloaded.c(CounterKey.a);
        assertEquals(0, reloaded.b(CounterKey.a));
    }
}
