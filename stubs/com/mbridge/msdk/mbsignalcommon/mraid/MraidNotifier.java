package com.mbridge.msdk.mbsignalcommon.mraid;

import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import java.util.HashMap;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MraidNotifier {
    public static MraidNotifier getInstance() {
        return null;
    }
    public void notifyCurrentPosition(WindVaneWebView a0, int a1, int a2, int a3, int a4) {
    }
    public void notifyDefaultPosition(WindVaneWebView a0, int a1, int a2, int a3, int a4) {
    }
    public void notifyScreenSize(WindVaneWebView a0, float a1, float a2) {
    }
    public void notifyMaxSize(WindVaneWebView a0, int a1, int a2) {
    }
    public void notifyProperties(WindVaneWebView a0, HashMap<String,Object> a1) {
    }
    public void notifyReady(WindVaneWebView a0) {
    }
}
