/*
 * Collects touch data for a view and turns a click into a single handleClick call. onTouch stores
 * the down and up raw points, timestamps, input device and one TouchRecord per action. It marks
 * the tap invalid once the finger strays touchSlop or more pixels from the down point. onClick
 * then passes those stored values to handleClick when ClickSettings allows clicks. If the instance
 * gets clicks but no touches, coordinates and timestamps stay at -1. The movement totals used to
 * tell drags from moves are static, so all instances share them.
 */
package com.bytedance.sdk.openadsdk.core.click;

import android.graphics.Point;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.settings.ClickSettings;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class BaseClickListener implements View.OnClickListener, View.OnTouchListener {
    protected View touchedView;
    /**
     * Coordinates and timestamps hold -1 until a touch arrives.
     */
    protected float downRawX = -1.0F;
    protected float downRawY = -1.0F;
    protected float rawX = -1.0F;
    protected float rawY = -1.0F;
    protected long downTimestamp = -1L;
    protected long upTimestamp = -1L;
    protected int toolType = -1;
    protected int deviceId = -1024;
    protected int source = -1;
    /**
     * Reset to true on every ACTION_DOWN.
     */
    protected boolean clickValid = true;
    /**
     * Keyed by masked action, so each action keeps only its latest record; a new map is made on
     * each down.
     */
    public SparseArray<TouchRecord> touchRecords = new SparseArray();
    /**
     * Truncated down coordinates used for the jitter checks.
     */
    private int downX = 0;
    private int downY = 0;


    protected abstract void handleClick(View view, float f, float f2, float x, float y, SparseArray<TouchRecord> sparseArray, boolean clickValid);

    /**
     * Defaults to 8 pixels and is replaced by the SDK's value when a context exists at class load.
     */
    protected static int touchSlop = 8;

    private static float lastX = 0f;//记录移动滑动的上一个x坐标
    private static float lastY = 0f;//记录移动滑动的上一个y坐标
    /**
     * Sum of absolute per-step movement since the last down, in view-local coordinates.
     */
    private static float totalDx = 0f;
    private static float totalDy = 0f;
    private static long downTime = 0L;
    static {
        if(SdkContext.getContext() != null){
            touchSlop = SdkContext.getTouchSlop(); // 达到该值时认为是移动操作
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Logger.d(getTouchLogMessage());
        ensureClickInit();
        CreativeInfoManager.onViewTouched(getTouchEventName(), view, motionEvent);
        return processTouch(view, motionEvent);
    }

    public boolean processTouch(View view, MotionEvent motionEvent) {
        int eventType = -1;
        // The device fields are refreshed on every event, not only on down.
        this.deviceId = motionEvent.getDeviceId();
        this.toolType = motionEvent.getToolType(0);
        this.source = motionEvent.getSource();

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) motionEvent.getRawX();
                downY = (int) motionEvent.getRawY();

                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                this.downTimestamp = System.currentTimeMillis();
                this.toolType = motionEvent.getToolType(0);
                this.deviceId = motionEvent.getDeviceId();
                this.source = motionEvent.getSource();
                eventType = 0;
                downTime = System.currentTimeMillis();
                lastX = motionEvent.getX();
                lastY = motionEvent.getY();
                totalDx = 0f;
                totalDy = 0f;
                this.touchRecords = new SparseArray();
                clickValid = true;
                touchedView = view;
                break;
            // Gives 1 when more than 200 ms have passed since down and the summed path beats
            // touchSlop on either axis, otherwise 2. With slop 8, a 12-pixel x path at 300 ms
            // gives 1, and the same path at 150 ms gives 2.
            case MotionEvent.ACTION_MOVE:
                float mdx = motionEvent.getX() - lastX;
                float mdy = motionEvent.getY() - lastY;
                totalDx += Math.abs(mdx);
                totalDy += Math.abs(mdy);
                lastX = motionEvent.getX();    //为下一次计算坐标变化量
                lastY = motionEvent.getY();
                long interval = System.currentTimeMillis() - downTime;
                if (interval > 200 && (totalDx > touchSlop || totalDy > touchSlop)) {
                    eventType = 1;
                } else {
                    eventType = 2;
                }

                rawX = motionEvent.getRawX();
                rawY = motionEvent.getRawY();

                // Compares against the truncated down point: a down at 100.7 is stored as 100, so
                // a move to 108.0 differs by 8 and invalidates the tap.
                if (Math.abs(rawX - downX) >= touchSlop || Math.abs(rawY - downY) >= touchSlop) { // 点击距离抖动过大
                    clickValid = false;
                }

                break;
            case MotionEvent.ACTION_UP:
                rawX = motionEvent.getRawX();
                rawY = motionEvent.getRawY();
                this.upTimestamp = System.currentTimeMillis();
                if (Math.abs(rawX - downX) >= touchSlop || Math.abs(rawY - downY) >= touchSlop) { // 点击距离抖动过大
                    clickValid = false;
                }
                eventType = 3;
                Point p = new Point((int) rawX, (int) rawY);
                // An up on a non-target view, over a visible click-target sibling in its parent,
                // is consumed here. Returning true keeps the view's own click handling from
                // running, and no up record is stored.
                if (view != null && !AdClickHandler.isClickTargetView(view) && isPointInClickTarget((View) view.getParent(), p)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                eventType = 4;
            default:

        }
        // Other actions such as extra pointers are stored with event type -1.
        this.touchRecords.put(motionEvent.getActionMasked(), new TouchRecord(eventType, motionEvent.getSize(), motionEvent.getPressure(), System.currentTimeMillis()));
        return false;
    }

    /**
     * Searches depth first; the first click-target child it meets decides the answer, and later
     * siblings are not checked. The bounds are inclusive.
     */
    private boolean isPointInClickTarget(View v, Point point) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (AdClickHandler.isClickTargetView(child)) {
                    int[] loc = new int[2];
                    child.getLocationOnScreen(loc);
                    return child.isShown() && point.x >= loc[0] && point.x <= loc[0] + child.getWidth() && point.y >= loc[1] && point.y <= loc[1] + child.getHeight();
                } else if (isPointInClickTarget(child, point)) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean getClickValid() {
        return this.clickValid;
    }

    /**
     * Action holds processTouch's event type: 0 down, 1 or 2 move, 3 up, 4 cancel, -1 other.
     */
    public static class TouchRecord {
        public int action = -1;
        public double size = -1.0d;
        public double pressure = -1.0d;
        public long timestamp = -1;

        public TouchRecord(int action, double size, double pressure, long ts) {
            this.action = action;
            this.size = size;
            this.pressure = pressure;
            this.timestamp = ts;
        }
    }

    @Override
    public void onClick(View v) {
        Logger.d(getClickLogMessage());
        ensureClickLoaded();
        CreativeInfoManager.onViewClicked(getClickEventName(), v);
        processClick(v);
    }

    /**
     * The up coordinates are those of the last MOVE or UP seen; when clicks are disabled,
     * handleClick never runs.
     */
    public void processClick(View v) {
        if (!ClickSettings.isClickEnabled()){
            return;
        }
        this.handleClick(v, this.downRawX, this.downRawY, this.rawX, this.rawY, this.touchRecords, this.clickValid);
    }

    public static String getTouchLogMessage() {
        return StringDecryptor.decrypt("da6451a1689c76419901ad69194e7617e3cb9a1e2f84425fe2bcd40af60b71d51b6d817c2e51280b05c4620804eac0879b46bbb6b6b5d040770d43579a36fe5e5db78bf5ccc9a8aae39f9b2ccd7fa4d7e5e5fd57d3eb1c25471caa94e34e9725de9a23eab2da839be1934d41a7942fbc732248a0e8bef61fe9a1095c4587eb7b", "ab00f8d96072e507");
    }

        /**
         * ensureClickInit, getTouchEventName, getClickEventName and ensureClickLoaded pass the
         * same arguments to decrypt, so they return the same string.
         */
        public static String ensureClickInit() {
            return StringDecryptor.decrypt("95001806d4ec9dc35cc6296491962dc53bb0808144acd3f8439cf5e54cba36ba", "ab00f8d96072e507");
        }

        public static String getTouchEventName() {
            return StringDecryptor.decrypt("95001806d4ec9dc35cc6296491962dc53bb0808144acd3f8439cf5e54cba36ba", "ab00f8d96072e507");
        }

        public static String getClickEventName() {
            return StringDecryptor.decrypt("95001806d4ec9dc35cc6296491962dc53bb0808144acd3f8439cf5e54cba36ba", "ab00f8d96072e507");
        }

        public static String ensureClickLoaded() {
            return StringDecryptor.decrypt("95001806d4ec9dc35cc6296491962dc53bb0808144acd3f8439cf5e54cba36ba", "ab00f8d96072e507");
        }

        public static String getClickLogMessage() {
            return StringDecryptor.decrypt("da6451a1689c76419901ad69194e7617e3cb9a1e2f84425fe2bcd40af60b71d51b6d817c2e51280b05c4620804eac0879b46bbb6b6b5d040770d43579a36fe5e5bed96decee4c94780212ca38dbb27206b5214786f5715c02627a947f8db935f", "ab00f8d96072e507");
        }
}
