/*
 * Reports video player events to a WebView as JavaScript events. Each override calls the
 * superclass, builds a small JSON object, encodes its bytes in the default charset as unwrapped
 * Base64 and fires it through the JsCallbackSender singleton under an event name from a decrypted
 * getter. Status, status with message, playback progress, an arbitrary object and layout changes
 * each use their own event name and field keys. Failures are caught and printed in every override
 * except logObject, which has no try block, so an exception from the sender reaches its caller.
 */
package com.mbridge.msdk.video.signal.handler;

import android.content.res.Configuration;
import android.util.Base64;
import android.webkit.WebView;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.mbsignalcommon.windvane.JsCallbackSender;
import com.mbridge.msdk.video.module.MBridgeVideoView;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class WebViewSignal extends VideoViewSignalLogger {

    /**
     * Target of every fired event; stored once and passed to JsCallbackSender unchanged.
     */
    private WebView webView;

    public WebViewSignal(WebView mWebView) {
        super();
        this.webView = mWebView;
    }


    /**
     * Sends the status under the getIntKey field; status 3, for example, becomes a one-field
     * object whose text is Base64-encoded before getIntAction is fired.
     */
    @Override
    public final void logStatus(int status) {
        super.logStatus(status);
        try {
            JSONObject jo = new JSONObject();
            jo.put(getIntKey(), status);
            String encodeStr = Base64.encodeToString(jo.toString().getBytes(), Base64.NO_WRAP);
            JsCallbackSender.getInstance().fireEvent(webView, getIntAction(), encodeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like logStatus but with two fields, the status under getIndexKey and the message under
     * getStringKey; a null message makes JSONObject.put remove that key, so the event carries only
     * the status.
     */
    @Override
    public final void logStatusMessage(int status, String message) {
        super.logStatusMessage(status, message);
        try {
            JSONObject jo = new JSONObject();
            jo.put(getIndexKey(), status);
            jo.put(getStringKey(), message);
            String encodeStr = Base64.encodeToString(jo.toString().getBytes(), Base64.NO_WRAP);
            JsCallbackSender.getInstance().fireEvent(webView, getStringAction(), encodeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports progress as three fields: the ratio from formatRatio, plus the raw position and
     * duration as strings. A null videoState throws inside the try and is printed, so no event is
     * sent.
     */
    @Override
    public final void logViewState(MBridgeVideoView.VideoProgress videoState) {
        super.logViewState(videoState);
        try {
            JSONObject jo = new JSONObject();
            int currentPosition = videoState.currentPosition;
            int duration = videoState.duration;
            jo.put(getRatioKey(), formatRatio(currentPosition, duration));
            jo.put(getCurrentKey(), String.valueOf(currentPosition));
            jo.put(getTotalKey(), String.valueOf(duration));
            String encodeStr = Base64.encodeToString(jo.toString().getBytes(), Base64.NO_WRAP);
            JsCallbackSender.getInstance().fireEvent(webView, getProgressAction(), encodeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Falls back to the duration itself when it is zero or formatting fails
    private String formatRatio(int currentPosition, int duration) {
        if (duration != 0) {
            // The float cast avoids integer division, which would truncate: position 1500 of
            // duration 6000 gives 0.25, which is then passed to AdUtils.formatDecimal. The ratio
            // is not clamped, so a position past the duration yields a value above 1.
            double ratio = (float) currentPosition / duration;
            try {
                return "" + AdUtils.formatDecimal(ratio);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return "" + duration;
    }

    /**
     * Only String objects are encoded; any other type, or null, still fires getObjectAction, but
     * with an empty payload.
     */
    @Override
    public final void logObject(Object object) {
        super.logObject(object);
        String encodeStr = "";
        if (object != null && object instanceof String) {
            encodeStr = Base64.encodeToString(object.toString().getBytes(), Base64.NO_WRAP);
        }
        JsCallbackSender.getInstance().fireEvent(webView, getObjectAction(), encodeStr);
    }

    /**
     * Reports orientation, width and height nested under getLayoutKey; exceptions are printed only
     * when MBridgeConstans.DEBUG is set.
     */
    @Override
    public final void logLayoutChange(int orientation, int device, int width, int height) {
        super.logLayoutChange(orientation, device, width, height);
        try {
            JSONObject jo = new JSONObject();
            JSONObject joSub = new JSONObject();
            // The result is getDefaultValue when orientation is landscape and device is not
            // portrait, or when orientation is not landscape and device is landscape; every other
            // pairing gives getAltValue. For example, orientation landscape with device portrait
            // gives getAltValue, and so do both portrait.
            String orientationValue = getDefaultValue();
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (device == Configuration.ORIENTATION_PORTRAIT) {
                    orientationValue = getAltValue();
                }
            } else {
                if (device != Configuration.ORIENTATION_LANDSCAPE) {
                    orientationValue = getAltValue();
                }
            }
            joSub.put(getOrientationKey(), orientationValue);
            // Width goes under the getSecondKey field and height under getHeightKey.
            joSub.put(getSecondKey(), width);
            joSub.put(getHeightKey(), height);
            jo.put(getLayoutKey(), joSub);
            String encodeStr = Base64.encodeToString(jo.toString().getBytes(), Base64.NO_WRAP);
            JsCallbackSender.getInstance().fireEvent(webView, getLayoutAction(), encodeStr);
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG)
                e.printStackTrace();
        }
    }

    /**
     * Each static getter decrypts its fixed string on every call with the key shared by this
     * class; together they supply the event names, JSON field names and the two orientation
     * values.
     */
    public static String getIndexKey() {
        return StringDecryptor.decrypt("29c79efaaaaa8abac1cf0dc27ffc1348","f2e7221f22464ff8");
    }

    public static String getLayoutAction() {
        return StringDecryptor.decrypt("afc381fd255a83d202c475f72e57deb1","f2e7221f22464ff8");
    }

    public static String getHeightKey() {
        return StringDecryptor.decrypt("66a9afc09a3485d64ed6b0e269d22433","f2e7221f22464ff8");
    }

    public static String getLayoutKey() {
        return StringDecryptor.decrypt("e6200e0e0035f3275545e751fed46595","f2e7221f22464ff8");
    }

    public static String getIntAction() {
        return StringDecryptor.decrypt("d4f4ce625695146c171de04b6ea4eb5e88cbae6cd8561825f0a538635018ed53","f2e7221f22464ff8");
    }

    public static String getStringAction() {
        return StringDecryptor.decrypt("7d25655a564958a10cc6cef810036cad","f2e7221f22464ff8");
    }

    public static String getDefaultValue() {
        return StringDecryptor.decrypt("7fcc3885052745457768ed063b84cdd7","f2e7221f22464ff8");
    }

    public static String getOrientationKey() {
        return StringDecryptor.decrypt("11854db41691fcb34c630a9f264e161d","f2e7221f22464ff8");
    }

    public static String getObjectAction() {
        return StringDecryptor.decrypt("1dbbf4bb16d37d2f34ad16be7f3517d1","f2e7221f22464ff8");
    }

    public static String getIntKey() {
        return StringDecryptor.decrypt("0642eeb40b852e03a2cdb18d522b3515","f2e7221f22464ff8");
    }

    public static String getCurrentKey() {
        return StringDecryptor.decrypt("102d0d285d1c9b4d953132ab2c90570b","f2e7221f22464ff8");
    }

    public static String getAltValue() {
        return StringDecryptor.decrypt("445433cc093639cd6f7dcedf1c899af8","f2e7221f22464ff8");
    }

    public static String getStringKey() {
        return StringDecryptor.decrypt("6c597dedab8bd227aeac761125359278","f2e7221f22464ff8");
    }

    public static String getRatioKey() {
        return StringDecryptor.decrypt("99e0d50c4996f2f99c569ae2e65c6b58","f2e7221f22464ff8");
    }

    public static String getSecondKey() {
        return StringDecryptor.decrypt("712b037e2f7b4de6a047c0feca79522f","f2e7221f22464ff8");
    }

    public static String getTotalKey() {
        return StringDecryptor.decrypt("81993a8945e9568288b8859230d512a0","f2e7221f22464ff8");
    }

    public static String getProgressAction() {
        return StringDecryptor.decrypt("1a9c3d6cca559d01e7f28d8589934f09171452e483e81e0abfe5b820112b1576","f2e7221f22464ff8");
    }
}
