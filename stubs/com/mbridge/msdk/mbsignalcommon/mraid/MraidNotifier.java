package com.mbridge.msdk.mbsignalcommon.mraid;

import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import java.util.HashMap;

/**
 * Stand-in for the SDK's MRAID notifier, which tells a page its position, sizes, properties and
 * readiness; nothing is sent here.
 */
public class MraidNotifier {
    private static final MraidNotifier instance = new MraidNotifier();

    public static MraidNotifier getInstance() {
        return instance;
    }
    public void notifyCurrentPosition(WindVaneWebView webView, int x, int y, int width, int height) {
    }
    public void notifyDefaultPosition(WindVaneWebView webView, int x, int y, int width, int height) {
    }
    public void notifyScreenSize(WindVaneWebView webView, float width, float height) {
    }
    public void notifyMaxSize(WindVaneWebView webView, int width, int height) {
    }
    public void notifyProperties(WindVaneWebView webView, HashMap<String, Object> properties) {
    }
    public void notifySizeChanged(WindVaneWebView webView, int width, int height) {
    }
    public void notifyReady(WindVaneWebView webView) {
    }
}
