package com.applovin.impl.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.applovin.impl.sdk.c.PrefsKey;
import com.applovin.impl.sdk.c.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyFlagsTest {

    @Test
    public void flagsAreStoredAndReportChanges() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(PrivacyFlags.a(true, context));
        assertFalse(PrivacyFlags.a(true, context));
        assertTrue(PrivacyFlags.a(false, context));
        assertTrue(PrivacyFlags.b(true, context));
        assertEquals(Boolean.FALSE, PrefsStore.b(PrefsKey.o, null, context));
        assertEquals(Boolean.TRUE, PrefsStore.b(PrefsKey.n, null, context));
        assertEquals(null, PrefsStore.b(PrefsKey.p, null, context));
        String summary = PrivacyFlags.a(context);
        assertTrue(summary, summary.contains("false") && summary.contains("true"));
    }

    @Test
    public void withoutContextNothingIsWritten() {
        assertFalse(PrivacyFlags.c(true, null));
        assertEquals(null, PrefsStore.b(PrefsKey.p, null, RuntimeEnvironment.getApplication()));
    }
}
