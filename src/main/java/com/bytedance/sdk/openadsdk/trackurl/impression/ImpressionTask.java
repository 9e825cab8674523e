package com.bytedance.sdk.openadsdk.trackurl.impression;

import android.graphics.Rect;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

import java.lang.ref.WeakReference;

/**
 * One ad view's impression check, run on the TrackerScheduler thread. State 1 waits until the
 * view is shown on screen; state 2 counts how long it stays visible. An untrackable ad is
 * reported (without metrics) as soon as it is shown; a trackable one once it has been at least
 * half visible for VISIBLE_MILLIS, with the visible time, count and best ratio.
 */
public class ImpressionTask {
    static final long CHECK_DELAY = 100;
    static final long VISIBLE_MILLIS = 1000;
    static final float VISIBLE_RATIO = 0.5f;

    private final boolean trackable;
    private final int key;
    private final AdModel ad;
    private int type;
    private WeakReference<View> viewRef;
    private int state = 1;
    private boolean finished;
    private long visibleSince;
    private int visibleCount;
    private float maxRatio;

    private ImpressionTask(boolean trackable, int key, View view, AdModel ad, int type) {
        this.trackable = trackable;
        this.key = key;
        this.ad = ad;
        this.type = type;
        bindView(view);
    }

    public static ImpressionTask create(boolean trackable, Integer key, View view, AdModel ad, int type) {
        return new ImpressionTask(trackable, key, view, ad, type);
    }

    public void bindView(View view) {
        viewRef = new WeakReference<>(view);
    }

    public void start() {
        TrackerScheduler.schedule(this);
    }

    public void release() {
        finished = true;
        TrackerScheduler.cancel(this);
    }

    public void update(int type) {
        this.type = type;
    }

    public int getKey() {
        return key;
    }

    public long getDelay() {
        return CHECK_DELAY;
    }

    public int getState() {
        return state;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean shouldRepeat() {
        return !finished && viewRef.get() != null;
    }

    /** Waiting for the view to show: an untrackable ad reports now, a trackable one starts counting. */
    public void handleFirstState() {
        float ratio = visibleRatio();
        if (ratio <= 0) {
            return;
        }
        if (!trackable) {
            finish(null);
            return;
        }
        if (ratio >= VISIBLE_RATIO) {
            visibleCount++;
            visibleSince = android.os.SystemClock.uptimeMillis();
            maxRatio = Math.max(maxRatio, ratio);
            state = 2;
        }
    }

    /** Counting: reports once the view stayed visible long enough; drops back to state 1 when hidden. */
    public void handleSecondState() {
        float ratio = visibleRatio();
        if (ratio < VISIBLE_RATIO) {
            state = 1;
            return;
        }
        maxRatio = Math.max(maxRatio, ratio);
        long visibleTime = android.os.SystemClock.uptimeMillis() - visibleSince;
        if (visibleTime >= VISIBLE_MILLIS) {
            finish(new MetricsSnapshot((int) visibleTime, visibleCount, maxRatio));
        }
    }

    private void finish(MetricsSnapshot snapshot) {
        finished = true;
        EventReporter.report(ad, snapshot, type);
    }

    /** The share of the view's area on screen, 0 when it is not shown. */
    private float visibleRatio() {
        View view = viewRef.get();
        if (view == null || !view.isShown() || view.getWindowVisibility() != View.VISIBLE) {
            return 0;
        }
        Rect rect = new Rect();
        long area = (long) view.getWidth() * view.getHeight();
        if (area <= 0 || !view.getGlobalVisibleRect(rect)) {
            return 0;
        }
        return (float) rect.width() * rect.height() / area;
    }
}
