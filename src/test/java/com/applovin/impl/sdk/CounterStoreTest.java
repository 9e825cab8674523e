package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;

import com.applovin.impl.sdk.d.f_2;
import com.applovin.impl.sdk.d.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CounterStoreTest {

    @Test
    public void countsPersistAndReload() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        g counters = sdk.J();
        assertEquals(1, counters.a(f_2.a));
        assertEquals(2, counters.a(f_2.a));
        counters.b(f_2.b, 7);

        g reloaded = new o(RuntimeEnvironment.getApplication()).J();
        assertEquals(0, reloaded.b(f_2.a));
        reloaded.d();
        assertEquals(2, reloaded.b(f_2.a));
        assertEquals(7, reloaded.b(f_2.b));

        reloaded.c(f_2.a);
        assertEquals(0, reloaded.b(f_2.a));
    }
}
