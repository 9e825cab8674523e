/*
 * Records activity lifecycle events for the whole application through one
 * ActivityLifecycleCallbacks object, registered when the lazily created singleton is built. Each
 * callback stores the latest class name and wall-clock time for its stage, adds an entry to a
 * bounded buffer of ActivityEntry records, and keeps parallel name/time lists of created and
 * destroyed activities. Resume and pause keep an active count that drives the foreground flags,
 * the static launch type and launch time, and the uptime at which the app went to background.
 * toJson and getRecordsJson turn this state into JSON; events are captured only after getInstance
 * has first run.
 */
package com.ralnevan.insight.runtime.anr;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.ralnevan.insight.AppHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ralnevan.insight.util.DateFormatHolder;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 跟踪 Activity 的生命周期
 */
public class ActivityLifecycleTracker {
    /**
     * Single shared tracker; volatile so that the double-checked locking in getInstance publishes
     * a fully constructed object.
     */
    private static volatile ActivityLifecycleTracker instance;
    /**
     * 启动类型，默认为 1
     */
    private static int launchType = 1;
    /**
     * 是否第一次启动
     */
    private static boolean firstLaunch = true;
    /**
     * 是否有 Activity 处于前台
     */
    private static boolean inForeground = false;
    /**
     * 最近创建的 Activity 是否携带 savedInstanceState
     */
    private static boolean hasSavedState;
    /**
     * 是否热启动
     */
    private static boolean hotStart = false;
    /**
     * 启动时间
     */
    private static long launchTime = -1;
    /**
     * Number of currently resumed activities: raised in onActivityResumed, lowered in
     * onActivityPaused, and clamped back to 0 if a pause arrives whose resume was not counted.
     */
    private int activeCount;
    private Context appContext;
    /**
     * Class name and System.currentTimeMillis time of the last created activity; the started,
     * resumed, paused and stopped pairs below follow the same pattern and feed toJson.
     */
    private String createdActivity;
    private long createdTime;
    private String startedActivity;
    private long startedTime;
    private String resumedActivity;
    private long resumedTime;
    private String pausedActivity;
    private long pausedTime;
    private String stoppedActivity;
    private long stoppedTime;
    /**
     * Activity 被创建的名字列表，在销毁时，被移除
     */
    private List<String> createdNames = new ArrayList<>();
    /**
     * Activity 被创建的时间列表，在销毁时，被移除
     */
    private List<Long> createdTimes = new ArrayList<>();
    /**
     * Parallel by index, so destroyedNames entry i was destroyed at destroyedTimes entry i; unlike
     * the created lists, nothing ever removes from these.
     */
    private List<String> destroyedNames = new ArrayList<>();
    private List<Long> destroyedTimes = new ArrayList<>();
    /**
     * 用于记录 Activity 进出记录，当记录满了时，复用最早的一条
     */
    private LinkedList<ActivityEntry> records = new LinkedList<>();
    /***
     * 标记是否进入前台
     */
    private boolean resumed = false;
    /**
     * SystemClock.uptimeMillis at the moment the active count last dropped to zero; it stays -1
     * until then, so getBackgroundDuration returns current uptime plus 1 before any background
     * transition.
     */
    private long backgroundUptime = -1;
    /**
     * 最大记录数，默认 50 条
     */
    private int maxRecords = 50;
    /**
     * Same object as appContext, kept with its Application type because registering lifecycle
     * callbacks needs it.
     */
    private Application application;

    /**
     * Registration happens here, and any Throwable is swallowed, so a failed registration leaves a
     * tracker that never records events.
     */
    private ActivityLifecycleTracker(@NonNull Application app) {
        appContext = app;
        application = app;
        try {
            registerCallbacks();
        } catch (Throwable ignored) {

        }
    }

    /**
     * JSON key names are decrypted by StringDecryptor on every call, not cached.
     */
    public static String getPausedKey() {
        return StringDecryptor.decrypt("e8eb929d22d3f11295a6b5b72b8c7f9f9e61d714ac5b6da91f5e09c99866bc9e", "3c6bad14cbc390f7");
    }

    public static String getNameKey() {
        return StringDecryptor.decrypt("028c59eb025f0e42f38e7e8b97128af5", "3c6bad14cbc390f7");
    }

    public static String getStoppedKey() {
        return StringDecryptor.decrypt("70a796c101aee6c9841990b7f393f5a56efc278436e0bf7b2dc91b8df22b65d4", "3c6bad14cbc390f7");
    }

    public static String getCreatedKey() {
        return StringDecryptor.decrypt("d4893282695ea6e0f87d18b0065ced4918573756e7eb1c29184bdf9e2c2b7d2b", "3c6bad14cbc390f7");
    }

    public static String getDestroyedListKey() {
        return StringDecryptor.decrypt("24ad56318eadd6c741bb3df139e1c1de88a54e2763f197e9151e95074a3331e5", "3c6bad14cbc390f7");
    }

    public static String getTimeKey() {
        return StringDecryptor.decrypt("7ea11b2d405b30a54790648edf1c46ca", "3c6bad14cbc390f7");
    }

    /**
     * 标记热启动
     */
    public static void markHotStart() {
        ActivityLifecycleTracker.hotStart = true;
    }

    /**
     * A stored type of 1 is reported as 2 once markHotStart has been called; types 3 and 4 from
     * onActivityResumed are returned unchanged. Example: launchType 1 and hotStart true give 2.
     */
    public static int getLaunchType() {
        if (ActivityLifecycleTracker.launchType == 1) {
            if (hotStart) {
                return 2;
            } else {
                return 1;
            }
        }
        return ActivityLifecycleTracker.launchType;
    }

    public static String getCreatedListKey() {
        return StringDecryptor.decrypt("bb080de3de49afdf8331702616e6cdddc091343ff3a798f8d95242b293e12a00", "3c6bad14cbc390f7");
    }

    /**
     * Resume time of the last classified launch, or -1 before the first resume.
     */
    public static long getLaunchTime() {
        return launchTime;
    }

    /**
     * The second null check inside the class lock stops two racing threads from each building an
     * instance and registering the callbacks twice.
     */
    public static ActivityLifecycleTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityLifecycleTracker.class) {
                if (instance == null) {
                    instance = new ActivityLifecycleTracker(AppHolder.getApplication());
                }
            }
        }
        return instance;
    }

    public static String getStartedKey() {
        return StringDecryptor.decrypt("3572cc0028dbe32e4397b97f2b52cc299e61d714ac5b6da91f5e09c99866bc9e", "3c6bad14cbc390f7");
    }

    public static String getResumedKey() {
        return StringDecryptor.decrypt("8d9f1e7c56d3c9fd17f543c574ccbd0618573756e7eb1c29184bdf9e2c2b7d2b", "3c6bad14cbc390f7");
    }

    private void registerCallbacks() {
        // Callbacks are registered only on API 14 or later with a non-null application; otherwise
        // nothing is tracked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && application != null) {
            Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
                /**
                 * 当 Activity 生命周期事件被调用时记录
                 */
                private void recordEvent(String activityName, final long time,final String event) {
                    // obtainRecord may hand back the oldest entry for reuse, still holding its old
                    // values, so all three fields are overwritten here; errors are ignored so they
                    // never escape into the lifecycle callback.
                    try {
                        ActivityEntry entry = obtainRecord(activityName, event, time);
                        entry.event = event;
                        entry.activityName = activityName;
                        entry.time = time;
                    } catch (Throwable ignored) {

                    }
                }

                // Event labels stored in the records, decrypted on every call.
                public static String getCreateEvent() {
                    return StringDecryptor.decrypt("45d6e2e3d2ff3a9e1ad15f5ac66f89e1", "71e6df314f64d5b5");
                }

                public static String getDestroyEvent() {
                    return StringDecryptor.decrypt("5b87bd44befa20112fe21581604b908f", "71e6df314f64d5b5");
                }

                public static String getPauseEvent() {
                    return StringDecryptor.decrypt("7364112d0727406abbf9c17e9032fc30", "71e6df314f64d5b5");
                }

                public static String getStartEvent() {
                    return StringDecryptor.decrypt("e9d0a44a0abf56dd98b15fb59457ea5a", "71e6df314f64d5b5");
                }

                public static String getResumeEvent() {
                    return StringDecryptor.decrypt("d7d40b0d3eb4935746d1c00e117a2312", "71e6df314f64d5b5");
                }

                public static String getStopEvent() {
                    return StringDecryptor.decrypt("4f436ba21703246f5de47c4c107a1b0d", "71e6df314f64d5b5");
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // The saved-state flag and inForeground set here are read on the next resume
                    // to classify the launch type.
                    createdActivity = activity.getClass().getName();
                    createdTime = System.currentTimeMillis();
                    hasSavedState = savedInstanceState != null;
                    inForeground = true;
                    // Added to the parallel created lists; onActivityDestroyed removes the
                    // matching pair again.
                    createdNames.add(createdActivity);
                    createdTimes.add(createdTime);
                    recordEvent(createdActivity, createdTime, getCreateEvent());
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    startedActivity = activity.getClass().getName();
                    startedTime = System.currentTimeMillis();
                    recordEvent(startedActivity, startedTime, getStartEvent());
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    resumedActivity = activity.getClass().getName();
                    resumedTime = System.currentTimeMillis();
                    // The count is raised before the launch checks, so it also rises on the early
                    // returns below.
                    activeCount++;
                    // Only a resume while the resumed flag is false classifies the launch.
                    if (!resumed) {
                        // First resume in the process: type 1 with this resume as launch time.
                        // pausedActivity is still null then, so the comparison below returns early
                        // without setting resumed or recording the event.
                        if (firstLaunch) {
                            firstLaunch = false;
                            launchType = 1;
                            launchTime = resumedTime;
                        }
                        // 与上次暂停的不是同一个 Activity 时不再处理
                        if (!resumedActivity.equals(pausedActivity)) {
                            return;
                        }
                        // Type 4: the activity paused last comes back, and an activity was created
                        // without saved state after the count last reached zero (that creation set
                        // inForeground back to true).
                        if (inForeground && !hasSavedState) {
                            launchType = 4;
                            launchTime = resumedTime;
                            return;
                        }
                        // Type 3: nothing was created since the count reached zero, which cleared
                        // inForeground, so the same activity simply returned.
                        if (!inForeground) {
                            launchType = 3;
                            launchTime = resumedTime;
                            return;
                        }
                    }
                    // Reached when already resumed, or when the activity was recreated with saved
                    // state while inForeground was true.
                    resumed = true;
                    recordEvent(resumedActivity, resumedTime, getResumeEvent());
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    pausedActivity = activity.getClass().getName();
                    pausedTime = System.currentTimeMillis();
                    activeCount--;
                    // Dropping to zero marks the app as in background and stamps backgroundUptime;
                    // a negative count is reset to 0 with the same effect.
                    if (activeCount == 0) {
                        resumed = false;
                        inForeground = false;
                        backgroundUptime = SystemClock.uptimeMillis();
                    } else if (activeCount < 0) {
                        activeCount = 0;
                        resumed = false;
                        inForeground = false;
                        backgroundUptime = SystemClock.uptimeMillis();
                    }
                    recordEvent(pausedActivity, pausedTime, getPauseEvent());
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    stoppedActivity = activity.getClass().getName();
                    stoppedTime = System.currentTimeMillis();
                    recordEvent(stoppedActivity, stoppedTime, getStopEvent());
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    String name = activity.getClass().getName();
                    // indexOf removes only the first, earliest created instance of that class, and
                    // uses the same index on both lists so they stay aligned.
                    int index = createdNames.indexOf(name);
                    if (index > -1 && index < createdNames.size()) {
                        createdNames.remove(index);
                        createdTimes.remove(index);
                    }
                    destroyedNames.add(name);
                    long time = System.currentTimeMillis();
                    destroyedTimes.add(time);
                    recordEvent(name, time, getDestroyEvent());
                }
            };
            application.registerActivityLifecycleCallbacks(callbacks);
        }
    }

    /**
     * Builds an array of {name, time} objects from the parallel created lists; on any Throwable,
     * such as the lists falling out of step, it returns what was built so far.
     */
    private JSONArray createdJson() {
        JSONArray array = new JSONArray();
        if (createdNames == null || createdNames.isEmpty()) {
            return array;
        }
        for (int i = 0; i < createdNames.size(); i++) {
            try {
                array.put(recordToJson(createdNames.get(i), createdTimes.get(i)));
            } catch (Throwable ignored) {
                return array;
            }
        }
        return array;
    }

    /**
     * Same as createdJson, but over the destroyed lists.
     */
    private JSONArray destroyedJson() {
        JSONArray array = new JSONArray();
        if (destroyedNames == null || destroyedNames.isEmpty()) {
            return array;
        }
        for (int i = 0; i < destroyedNames.size(); i++) {
            try {
                array.put(recordToJson(destroyedNames.get(i), destroyedTimes.get(i)));
            } catch (Throwable ignored) {
                return array;
            }
        }
        return array;
    }

    /**
     * 获取一条记录，记录满时复用最早的一条
     */
    private ActivityEntry obtainRecord(String activityName, final String event, final long time) {
        // Once maxRecords entries exist, the oldest is moved from head to tail and returned for
        // reuse, so the size stays at 50. Example: with 50 records, head A is polled, appended at
        // the tail and overwritten by the caller.
        ActivityEntry entry = null;
        if (records.size() >= maxRecords) {
            ActivityEntry first = records.poll();
            if (first != null) {
                records.add(first);
                entry = first;
            }
        }
        if (entry == null) {
            entry = new ActivityEntry(activityName, event, time);
            records.add(entry);
        }
        return entry;
    }

    private JSONObject recordToJson(String activityName, long time) {
        // org.json's put with a null value removes the key, so before any event the object holds
        // only the time, 0.
        JSONObject object = new JSONObject();
        try {
            object.put(getNameKey(), activityName);
            object.put(getTimeKey(), time);
        } catch (JSONException e) {
        }
        return object;
    }

    /**
     * 应用进入后台多久
     */
    public long getBackgroundDuration() {
        // Example: backgroundUptime 10000 and current uptime 25000 give 15000 ms. The value is not
        // reset on resume, so it measures from the last time the count reached zero.
        return SystemClock.uptimeMillis() - backgroundUptime;
    }

    public boolean isResumed() {
        return resumed;
    }

    @NonNull
    public String getResumedActivity() {
        // String.valueOf yields "null" rather than null before the first resume.
        return String.valueOf(resumedActivity);
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        // A JSONException skips the remaining keys and returns the object as filled so far.
        try {
            object.put(getCreatedKey(), recordToJson(this.createdActivity, this.createdTime));
            object.put(getStartedKey(), recordToJson(this.startedActivity, this.startedTime));
            object.put(getResumedKey(), recordToJson(this.resumedActivity, this.resumedTime));
            object.put(getPausedKey(), recordToJson(this.pausedActivity, this.pausedTime));
            object.put(getStoppedKey(), recordToJson(this.stoppedActivity, this.stoppedTime));
            object.put(getCreatedListKey(), createdJson());
            object.put(getDestroyedListKey(), destroyedJson());
        } catch (JSONException e) {
        }
        return object;
    }

    public JSONArray getRecordsJson() {
        JSONArray array = new JSONArray();
        // Iterates over a copy of the buffer and adds each entry's toString form, oldest first.
        ArrayList<ActivityEntry> recordsCopy = new ArrayList<>(records);
        for (ActivityEntry record : recordsCopy) {
            array.put(record.toString());
        }
        return array;
    }

    /**
     * 一条 Activity 生命周期事件记录
     */
    private static class ActivityEntry {
        /**
         * Mutable so that obtainRecord can reuse an entry in place.
         */
        String event;
        long time;
        String activityName;

        ActivityEntry(String activityName, String event, final long time) {
            this.event = event;
            this.time = time;
            this.activityName = activityName;
        }

        public static String getSeparator() {
            return StringDecryptor.decrypt("2e896413597842a26701614311590728", "2c2fa306d12aa324");
        }

        @Override
        public String toString() {
            // Formatted time from the shared date format, then the separator, the class name, a
            // space and the event label.
            return DateFormatHolder.getDateFormat().format(new Date(time)) + getSeparator() + activityName + " " + event;
        }
    }

}
