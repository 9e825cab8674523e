package com.bytedance.sdk.component.adexpress.render;

import org.json.JSONObject;

/**
 * Stand-in for the host's description of one express ad: its page URL, the render timeout (ms),
 * and where render stats and events are recorded; for dynamic templates, the render JSON, the
 * render mode (1: on the calling thread) and the render tracker. Delay, size, child id and shift
 * keep the plain setting (0, none).
 */
public class AdData2 {

    private final String url;

    private final int timeout;

    private final RenderStats renderStats = new RenderStats();

    private final EventReporter eventReporter = new EventReporter();

    private final Tracker tracker = new Tracker();

    private JSONObject renderJson;

    private int renderMode;

    public AdData2(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public String getUrl() {
        return url;
    }

    public int getTimeout() {
        return timeout;
    }

    public RenderStats getRenderStats() {
        return renderStats;
    }

    public EventReporter getEventReporter() {
        return eventReporter;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public void setRenderJson(JSONObject renderJson) {
        this.renderJson = renderJson;
    }

    public JSONObject getRenderJson() {
        return renderJson;
    }

    public JSONObject getRenderContent() {
        return renderJson;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public int getRenderDelay() {
        return 0;
    }

    public double getRenderWidth() {
        return 0;
    }

    public int getRenderHeight() {
        return 0;
    }

    public String getChildId() {
        return null;
    }

    public int getShift() {
        return 0;
    }

    public boolean isEnabled() {
        return false;
    }

    public static class Tracker {
        private int parseStarts;
        private int parseEnds;
        private int renderStarts;

        public void onParseStart(int renderType) {
            parseStarts++;
        }

        public void onParseEnd(int renderType) {
            parseEnds++;
        }

        public void onRenderStart(int renderType) {
            renderStarts++;
        }
    }

    public static class RenderStats {
        private int errorCode;

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    public static class EventReporter {
        private boolean cached;
        private int loadStarts;
        private int resizes;

        public void recordCached(boolean cached) {
            this.cached = cached;
        }

        public void recordLoadStart() {
            loadStarts++;
        }

        public void recordResize() {
            resizes++;
        }

        public boolean isCached() {
            return cached;
        }

        public int getLoadStarts() {
            return loadStarts;
        }
    }
}
