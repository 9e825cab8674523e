/*
 * Decides whether a touch sequence on a view counts as a tap and, if so, calls the listener's
 * onTap. On a down event it stores the raw screen point, the time and the on-screen bounds of a
 * target group held through a soft reference; on the up event it compares these with the release
 * point. The target reference is filled in by a runnable posted to the target, so bounds exist
 * only after that runnable has run. Every event is consumed except an up whose press began outside
 * the recorded bounds.
 */
package com.bytedance.sdk.component.adexpress.dynamic.interact.touch;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.interact.TapListener;
import com.bytedance.sdk.component.utils.Logger2;

import java.lang.ref.SoftReference;

import obfuscation.runtime.strings.StringDecryptor;

public class TapDetector implements View.OnTouchListener {
    /**
     * Slop used when the constructor gets a non-positive value; being static, it is shared by all
     * instances.
     */
    private static int defaultSlop = 10;
    /**
     * Milliseconds; a release within the slop on one axis still counts as a tap if the press was
     * shorter than this.
     */
    private final int clickTimeout = 200;
    /**
     * Pixels; a long press within the slop on one axis is a tap only if both offsets stay below
     * this.
     */
    private final int clickSlop = 3;

    private TapListener listener;
    /**
     * Starts empty, so get() returns null until the posted runnable replaces it; being soft, it
     * can also become null again once the group is collected.
     */
    private SoftReference<ViewGroup> targetRef = new SoftReference<>(null);
    private int touchSlop = defaultSlop;

    private float downX;
    private float downY;
    private RectF touchRect = new RectF();
    private long downTime = 0;

    public static String getTimeLabel() {
        return StringDecryptor.decrypt("687f7d46ea183ee6d66413bccb216a1c", "094731814183b939");
    }

    public static String getYLabel() {
        return StringDecryptor.decrypt("d0d41a8367233c3c3fcc0750e501b064", "094731814183b939");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("d672c69d83fafb55addf601661dab673", "094731814183b939");
    }

    public static String getXLabel() {
        return StringDecryptor.decrypt("cffde61b6df76b712873ed8898feb32b", "094731814183b939");
    }

    public TapDetector(TapListener listener, int touchSlop, final ViewGroup targetView) {
        this.listener = listener;
        // A slop of zero or less keeps the default of 10.
        if (touchSlop > 0) this.touchSlop = touchSlop;
        if (targetView != null) {
          // The reference is set only when the posted runnable runs, so touches handled before
          // then see no target.
          targetView.post(new Runnable() {
              @Override
              public void run() {
                targetRef = new SoftReference<>(targetView);
              }
          });
        }
    }

    @Override
    public boolean onTouch(View target, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
              // With no target this is an empty rect, which contains no point, so the following up
              // event returns false and no tap fires.
              touchRect = getViewRect(targetRef.get());
              // Raw screen coordinates, to match the screen-space rect built by getViewRect.
              downX = event.getRawX();
              downY = event.getRawY();
              downTime = System.currentTimeMillis();
              break;
            case MotionEvent.ACTION_UP:
              if (touchRect != null && !touchRect.contains(downX, downY)) {
                return false;
              }
              float upX = event.getRawX();
              float upY = event.getRawY();
              float offX = Math.abs(upX - downX);
              float offY = Math.abs(upY - downY);
              // With a slop of 10, a move of (30, 5) takes this branch because offY is below 10,
              // while (30, 20) exceeds the slop on both axes and goes to the else branch, which
              // fires onTap with no time check.
              if (offX < touchSlop || offY < touchSlop) {
                // Within the slop on one axis: only a quick or nearly still touch counts
                long interval = System.currentTimeMillis() - downTime;
                String msg = getTimeLabel() + interval + getXLabel() + offX + getYLabel() + offY;
                Logger2.log(getLogTag(), msg);
                // For the (30, 5) move this fires only if the press lasted under 200 ms, since
                // offX 30 is not below 3.
                if (interval < clickTimeout || (offX < clickSlop && offY < clickSlop)) {
                  if (listener != null) listener.onTap();
                }
              } else {
                if (listener != null) listener.onTap();
              }
              break;
            default:
        }
        return true;
    }

    /**
     * Builds the view's bounds in screen coordinates from getLocationOnScreen plus its current
     * width and height; a null view gives an empty rect.
     */
    private RectF getViewRect(View target) {
        if (target == null) return new RectF();
        int[] locations = new int[2];
        target.getLocationOnScreen(locations);
        return new RectF(locations[0], locations[1], locations[0] + target.getWidth(), locations[1] + target.getHeight());
    }
}
