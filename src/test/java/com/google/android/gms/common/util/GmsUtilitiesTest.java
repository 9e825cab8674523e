package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Process;

import com.google.android.gms.common.o.b_2;
import com.google.android.gms.common.o.c_2;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class GmsUtilitiesTest {

    @Test
    public void collectionsFeatureChecksAndPackageOwnership() {
        Map<String, Integer> map = f_2.e(new String[]{"a", "b", "a"}, new Integer[]{1, 2, 3});
        assertEquals(2, map.size());
        assertEquals(Integer.valueOf(3), map.get("a"));
        assertThrows(UnsupportedOperationException.class, () -> map.put("c", 4));
        assertThrows(IllegalArgumentException.class, () -> f_2.e(new String[]{"a"}, new Integer[0]));
        assertEquals(4, f_2.g(1, 2, 3, 4, 4).size());

        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Either feature is enough, and the first answer is kept.
        packages.setSystemFeature(i.VʿﹶˈﾞˆʿL(), true);
        assertTrue(i.i(app));
        packages.setSystemFeature(i.VʿﹶˈﾞˆʿL(), false);
        assertTrue(i.i(app));

        b_2 wrapper = c_2.a(app);
        assertSame(wrapper, c_2.a(app));
        // The AppOps service name is hidden text, so no service is found: the check's own error.
        assertThrows(NullPointerException.class, () -> r.a(app, Process.myUid()));
        // So is the process-name file.
        assertNull(o.a());
        assertTrue(q.a(" \t"));
    }
}
