/*
 * Schedules a JobInfo, preferring a hidden JobScheduler method that also takes a package name,
 * user id and tag over the public schedule call. The static initializer looks up that method and a
 * UserHandle user-id getter once, by reflection, and stores each in a static field that may stay
 * null; schedule reads both on every call. The hidden path is taken only when the method was found
 * and the caller holds the permission from getSchedulePermission. Otherwise the job goes through
 * jobScheduler.schedule, which is also the fallback when the reflective call throws.
 */
package app.proto.runtime;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import obfuscation.runtime.strings.StringDecryptor;

@TargetApi(24)
public final class JobSchedulerCompat {
    /**
     * Null below API level N or when lookup failed; schedule then returns the result of the public
     * call straight away.
     */
    @Nullable
    private static final Method scheduleAsPackageMethod;
    /**
     * Null when not found; schedule then passes user id 0 to the hidden method.
     */
    @Nullable
    private static final Method getUserIdMethod;

    // Hidden platform methods are looked up reflectively; either may stay null.
    static {
        // getDeclaredMethod needs an exact name and parameter-type match, so a differing signature
        // on a device is handled the same as a missing method.
        int i = Build.VERSION.SDK_INT;
        String logTag = getLogTag();
        Method m = null;
        Method scheduleMethod;
        if (i >= Build.VERSION_CODES.N) {
            try {
                scheduleMethod = JobScheduler.class.getDeclaredMethod(getScheduleAsPackageMethodName(), new Class[]{JobInfo.class, String.class, Integer.TYPE, String.class});
            } catch (NoSuchMethodException e) {
                // Errors are logged only if the tag is loggable at ERROR, so a failed lookup can
                // pass with no log output.
                if (Log.isLoggable(logTag, Log.ERROR)) {
                    Log.e(logTag, getMethodNotFoundMessage());
                }
                scheduleMethod = null;
            }
        } else {
            scheduleMethod = null;
        }
        scheduleAsPackageMethod = scheduleMethod;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                m = UserHandle.class.getDeclaredMethod(getUserIdMethodName(), new Class[0]);
            } catch (NoSuchMethodException e) {
                if (Log.isLoggable(logTag, Log.ERROR)) {
                    Log.e(logTag, getUserHandleNotFoundMessage());
                }
            }
        }
        getUserIdMethod = m;
    }

    public static int schedule(Context context, JobInfo jobInfo, String packageName, String tag) {
        int schedule;
        // requireNonNull turns a missing system service into an immediate NullPointerException
        // rather than a failure later on.
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(getJobSchedulerServiceName());
        Objects.requireNonNull(jobScheduler);
        // Falls back to the public call if the method was not found or the permission is not
        // granted.
        if (scheduleAsPackageMethod == null || context.checkSelfPermission(getSchedulePermission()) != PackageManager.PERMISSION_GRANTED) {
            return jobScheduler.schedule(jobInfo);
        }
        Method method = getUserIdMethod;
        // User id starts at 0 and stays 0 if the getter is missing, returns null or throws.
        int i = 0;
        if (method != null) {
            try {
                Object invoke = method.invoke(UserHandle.class, new Object[0]);
                if (invoke != null) {
                    i = ((Integer) invoke).intValue();
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                String fallbackLogTag = getFallbackLogTag();
                if (Log.isLoggable(fallbackLogTag, Log.ERROR)) {
                    Log.e(fallbackLogTag, getReflectiveErrorMessage(), e);
                }
            }
        }
        Method method2 = scheduleAsPackageMethod;
        String packageName2 = packageName;
        String str = getInvokeLogTag();
        if (method2 != null) {
            try {
                // A null return is reported as RESULT_FAILURE.
                Object invoke2 = method2.invoke(jobScheduler, new Object[]{jobInfo, packageName2, Integer.valueOf(i), tag});
                if (invoke2 != null) {
                    schedule = ((Integer) invoke2).intValue();
                    return schedule;
                }
                schedule = JobScheduler.RESULT_FAILURE;
                return schedule;
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Unlike the user-id failure above, this failure is logged without an isLoggable
                // check, then control falls through to the public call.
                Log.e(str, getInvokeErrorMessage(), e);
            }
        }
        // Reached after the reflective call threw, so the job is still submitted through the
        // public API.
        schedule = jobScheduler.schedule(jobInfo);
        return schedule;
    }

    public static String getInvokeErrorMessage() {
        return StringDecryptor.decrypt("2f506226c49e28218464f9e06664efb1b89480f7e10b387b4ece3114b374e3e7", "6717bdba37731202");
    }

    public static String getPackageName() {
        return StringDecryptor.decrypt("70d1113a59dd7ccac39c16b93293bf85fed6200641c13be7c5e9d6b95c12d236", "6717bdba37731202");
    }

    public static String getMethodNotFoundMessage() {
        return StringDecryptor.decrypt("5ce871f8cf43b2e8e43f6270be2cbdb41f149e04df6a7fc933e26ac9e7086476eee11ca4936d3abaed2a7ed5f13420fc3fabb9435be0144b8a3bc90087740d17", "6717bdba37731202");
    }

    public static String getUserIdMethodName() {
        return StringDecryptor.decrypt("34395d13dfbbaaaeaf3f7c2da635f2d6", "6717bdba37731202");
    }

    public static String getInvokeLogTag() {
        return StringDecryptor.decrypt("5820c55e2b4aab2f5b34a975ccb46b44", "6717bdba37731202");
    }

    /**
     * Passes the same arguments to StringDecryptor.decrypt as getLogTag.
     */
    public static String getFallbackLogTag() {
        return StringDecryptor.decrypt("8bee0ad3bfc734c06d0e68450ba9bba83f847bcb42a18d71a9224cbc1796f1a2", "6717bdba37731202");
    }

    public static String getUserHandleNotFoundMessage() {
        return StringDecryptor.decrypt("55ddbdbb29e14d59e0cbe092a53079a418f5797b480eee4b2dbaa87e5bfe9bc8", "6717bdba37731202");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("8bee0ad3bfc734c06d0e68450ba9bba83f847bcb42a18d71a9224cbc1796f1a2", "6717bdba37731202");
    }

    /**
     * Permission checked with checkSelfPermission before the hidden path is tried.
     */
    public static String getSchedulePermission() {
        return StringDecryptor.decrypt("07f8c95c0307ca0f98cc1d933f37e528229462487dc6a02756bc2210ed96b460dff1de16bcfb3856947846c1cbc0dc59", "6717bdba37731202");
    }

    public static String getReflectiveErrorMessage() {
        return StringDecryptor.decrypt("f9372fccfa6837539970ea24847c97ec80c4d2587c553f3a7eb28aad7d4040bd", "6717bdba37731202");
    }

    public static String getJobSchedulerServiceName() {
        return StringDecryptor.decrypt("f53214da72edbab0654e584480724b44", "6717bdba37731202");
    }

    /**
     * Name looked up in the static initializer with parameters JobInfo, String, int and String.
     */
    public static String getScheduleAsPackageMethodName() {
        return StringDecryptor.decrypt("d0595a5ba716e72954ce9676729fca7810ff003b29991d8f6aef70de6701ab5c", "6717bdba37731202");
    }
}
