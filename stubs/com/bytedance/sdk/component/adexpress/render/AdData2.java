package com.bytedance.sdk.component.adexpress.render;

/**
 * Stand-in for the host's description of one express ad: its page URL, the render timeout (ms),
 * and where render stats and events are recorded.
 */
public class AdData2 {

    private final String url;

    private final int timeout;

    private final RenderStats renderStats = new RenderStats();

    private final EventReporter eventReporter = new EventReporter();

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
