package app.proto.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class PlatformUtilsTest {

    @Test
    public void platformHelpersAnswerForThisDevice() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(DirectBootUtils.isUserLocked(context));
        assertEquals(PendingIntent.FLAG_MUTABLE, MutabilityFlags.FLAG_MUTABLE);
        // A call refused once is retried with the caller's identity cleared.
        AtomicInteger attempts = new AtomicInteger();
        Object value = BinderCalls.runWithoutCallingIdentity(() -> {
            if (attempts.incrementAndGet() == 1) {
                throw new SecurityException("refused");
            }
            return "granted";
        });
        assertEquals("granted", value);
        assertEquals(2, attempts.get());
        // The scheduler service is looked up under a hidden name, which finds no service here.
        JobInfo job = new JobInfo.Builder(1, new ComponentName(context, "x.Service")).build();
        assertThrows(NullPointerException.class, () -> JobSchedulerCompat.schedule(context, job, "pkg", "tag"));
    }
}
