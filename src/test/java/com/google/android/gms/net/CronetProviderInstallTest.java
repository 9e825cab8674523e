package com.google.android.gms.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.g;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CronetProviderInstallTest {

    @Test
    public void installRunsOnItsThreadAndFailsWith10WithoutTheCronetLoader() throws Exception {
        Task<Void> task = a.a(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 250 && !task.isComplete(); i++) {
            Thread.sleep(20);
        }
        assertTrue(task.isComplete());
        // The loader class name is hidden text, so it can't be loaded: code 10.
        assertEquals(10, ((g) task.getException()).errorCode);
        assertFalse(a.b());
    }
}
