package com.bytedance.sdk.component.adexpress.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.component.adexpress.core.manager.AdManager;
import com.bytedance.sdk.component.adexpress.render.AdContentView;
import com.bytedance.sdk.component.adexpress.render.AdData2;
import com.bytedance.sdk.component.adexpress.render.RenderData;
import com.bytedance.sdk.component.adexpress.render.ResultCallback;
import com.bytedance.sdk.component.adexpress.render.TimeoutCallback;
import com.bytedance.sdk.component.adexpress.render.TimeoutController;
import com.bytedance.sdk.component.adexpress.render.TimeoutListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimeoutControllerTest {

    private final List<String> results = new ArrayList<>();

    private static class AdWebView extends BaseAdWebView {
        final List<String> states = new ArrayList<>();

        AdWebView(Context context, AdData2 data) {
            super(context, data, new ThemeStatusBroadcastReceiver());
        }

        @Override
        public void handleErrorCode(int code) {
        }

        @Override
        public void onBeforeRelease() {
        }

        @Override
        public void onPause() {
            states.add("paused");
        }

        @Override
        public void onResume() {
            states.add("resumed");
        }
    }

    private TimeoutCallback callback() {
        ResultCallback result = new ResultCallback() {
            @Override
            public void onSuccess(AdContentView view, RenderData data) {
                results.add("success " + (int) data.getWidth());
            }

            @Override
            public void onFailure(int errorCode) {
                results.add("failure " + errorCode);
            }
        };
        return new TimeoutCallback() {
            private boolean finished;

            @Override
            public boolean isFinished() {
                return finished;
            }

            @Override
            public void setFinished(boolean finished) {
                this.finished = finished;
            }

            @Override
            public ResultCallback getResultCallback() {
                return result;
            }

            @Override
            public boolean shouldHandleFailure(TimeoutListener listener) {
                return false;
            }

            @Override
            public void onFailureHandled(TimeoutListener listener) {
            }
        };
    }

    /** The page loads in a WebView and its render report completes the timed render. */
    @Test
    public void pageRenderReportCompletesTheRender() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager.getInstance().setSettings(() -> context);
        AdWebView view = new AdWebView(context, new AdData2("feed", 60000));
        view.setPageUrl("https://ads.example.com/page.html");
        view.setExtraInfo(new JSONObject());
        TimeoutController controller = new TimeoutController(context, view.getAdData(), view, null);
        controller.start(callback());
        view.renderFromData(new RenderData(true, 320, 50, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success 320"), results);
        assertEquals(1, view.getAdData().getEventReporter().getLoadStarts());
    }

    @Test
    public void missingPageOrNegativeTimeoutFailsWithTheRendererCodes() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager.getInstance().setSettings(() -> context);
        AdWebView view = new AdWebView(context, new AdData2("feed", 60000));
        new TimeoutController(context, view.getAdData(), view, null).start(callback());
        AdWebView late = new AdWebView(context, new AdData2("feed", -1));
        new TimeoutController(context, late.getAdData(), late, null).start(callback());
        assertEquals(List.of("failure 102", "failure 107"), results);
    }

    /** Pausing the controller pauses the web view, and resuming it resumes the web view. */
    @Test
    public void pauseAndResumeReachTheWebView() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager.getInstance().setSettings(() -> context);
        AdWebView view = new AdWebView(context, new AdData2("feed", 60000));
        TimeoutController controller = new TimeoutController(context, view.getAdData(), view, null);
        controller.pause();
        controller.resume();
        assertEquals(List.of("paused", "resumed"), view.states);
    }
}
