/*
 * Keeps one impression task per ad in a process-wide map keyed by a hash of the ad's request id
 * and ad id. trackImpression filters out unusable ads and decides whether the ad is trackable. It
 * then either rebinds an existing task to the new view or creates and stores a new one, and starts
 * it. The update and remove entry points look up the same key, and removing a task releases it.
 * TrackerScheduler's handler thread also drops entries from this map when a task finishes or
 * reaches an unknown state.
 */
package com.bytedance.sdk.openadsdk.trackurl.impression;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.utils.AdUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 描述：该类来确保广告在用户可见时被正确记录和统计，并在不需要跟踪时执行相关操作
 <p>
 */
public class ImpressionTracker {
    /**
     * Written by callers of this class and by TrackerScheduler's handler thread, hence the
     * concurrent map.
     */
    private static final Map<Integer, ImpressionTask> impressions = new ConcurrentHashMap<>();

    /**
     * 该方法用于收集广告展示的相关信息，如用户可见的时长和次数等
     *
     * @param view 广告的View
     * @param ad   广告Model类
     */
    public static void trackImpression(View view, AdModel ad, int type) {
        if (view == null || ad == null || ad.isTrackingDisabled()) {
            return;
        }

        boolean trackable = isTrackable(ad);
        // Special-type ads end up both untrackable (see isTrackable) and forced to type -1 before
        // the task is built.
        if (AdTypeUtils.isSpecialType(ad)) {
            type = -1;
        }
        ImpressionTask task = obtainTask(view, ad, trackable, type);
        dismissTask(task);
    }

    public static void removeImpression(Integer impressionKey) {
        impressions.remove(impressionKey);
    }

    /**
     * 用于判断广告是否可跟踪
     *
     * @param ad 广告Model类
     * @return 广告是否是可以跟踪的
     */
    private static boolean isTrackable(AdModel ad) {
        if (ad == null) {
            return false;
        }
        boolean trackable = false;
        String adType = AdUtils.getTag(ad);
        // The ad's tag must equal one of three names. Any other tag, including null, leaves
        // trackable false.
        boolean display = (
                getTypeNameOne().equals(adType) ||
                        getTypeNameThree().equals(adType) ||
                        getTypeNameTwo().equals(adType)
        );
        // Each later check runs only while trackable is still true: not a special type, mode not
        // 5, a valid ad, and tracking info present.
        trackable = display && !AdTypeUtils.isSpecialType(ad);
        if (trackable) {
            trackable = ad.getMode() != 5;
        }

        if (trackable) {
            trackable = AdModel.isValid(ad) &&
                    ad.getTrackingInfo() != null;
        }
        return trackable;
    }

    public static Integer computeImpressionKey(AdModel ad) {
        // Concatenates the two ids before hashing, so request "r1" and ad "a9" give
        // "r1a9".hashCode(). A null id becomes the text "null", and pairs such as ("ab","c") and
        // ("a","bc") share a key.
        return (ad.getRequestId() + ad.getAdId()).hashCode();
    }

    private static ImpressionTask obtainTask(View view, AdModel ad, boolean trackable, int type) {
        if (view == null || ad == null) {
            return null;
        }
        String adId = ad.getAdId();
        if (adId == null) {
            return null;
        }

        Integer impressionKey = computeImpressionKey(ad);
        ImpressionTask task;
        // An existing task is reused and moved to the new view rather than replaced, so repeated
        // calls for one ad keep one task. If the entry vanished between containsKey and get, null
        // is returned and nothing starts.
        if (impressions.containsKey(impressionKey)) {
            task = impressions.get(impressionKey);
            if (task != null) {
                task.bindView(view);
            }
        } else {
            task = ImpressionTask.create(trackable, impressionKey, view, ad, type);
            impressions.put(impressionKey, task);
        }
        return task;
    }

    private static void dismissTask(ImpressionTask task) {
        if (task == null) {
            return;
        }
        task.start();
    }

    public static void removeTaskFor(AdModel ad) {
        if (ad == null) {
            return;
        }
        String adId = ad.getAdId();
        if (adId == null) {
            return;
        }

        Integer key = computeImpressionKey(ad);
        ImpressionTask task = impressions.get(key);
        if (task != null) {
            task.release();
        }

        removeImpression(key);

        // TrackerScheduler.release has an empty body, so reaching an empty map leaves the handler
        // thread running.
        if (impressions.size() <= 0) {
            TrackerScheduler.release();
        }
    }

    public static ImpressionTask getTask(Integer key) {
        return impressions.get(key);
    }

    public static void updateTaskFor(AdModel ad, int type) {
        if (ad == null) {
            return;
        }
        String adId = ad.getAdId();
        if (adId == null) {
            return;
        }

        Integer key = computeImpressionKey(ad);
        ImpressionTask task = impressions.get(key);
        updateTask(task, type);
    }

    public static void updateTask(ImpressionTask task, int type) {
        // A missing task is ignored, so updates for ads never tracked or already removed do
        // nothing.
        if (task == null)
            return;

        task.update(type);
    }

    public static String getTypeNameOne() {
        return StringDecryptor.decrypt("e31305c06380669e19b92333bf24b0c7", "c056272872d3ddee");
    }

    public static String getTypeNameTwo() {
        return StringDecryptor.decrypt("fee1d9258830c00654dfa3c8aefb2a90", "c056272872d3ddee");
    }

    public static String getTypeNameThree() {
        return StringDecryptor.decrypt("9e9a572e2a97fc055267f286cb34207d07f00742459cdcb7afe0d50c28554f4f", "c056272872d3ddee");
    }
}
