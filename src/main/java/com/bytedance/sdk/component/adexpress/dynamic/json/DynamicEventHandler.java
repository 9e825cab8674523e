/*
 * Turns a render request into a laid-out node tree and hands it to the registered result listener.
 * handleRequest picks the thread: render mode 1 runs on the caller's thread, any other mode on the
 * shared background executor. dispatchRequest pulls a template, a data object and two context
 * objects out of the request's render JSON, renders them through DynamicNodeBuilder at the
 * request's width and height, then attaches an optional format string and value map before
 * delivering the node. setListener must be called before any request, since the result goes to
 * that field.
 */
package com.bytedance.sdk.component.adexpress.dynamic.json;

import com.bytedance.sdk.component.adexpress.dynamic.callback.DynamicResultListener;
import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;
import com.bytedance.sdk.component.adexpress.render.AdData2;
import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.utils.Logger2;
import com.safedk.android.internal.partials.PangleVideoBridge;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class DynamicEventHandler implements DynamicCallback {
    /**
     * Set by setListener and read on whichever thread handles the request; while it is null, the
     * call to it throws, the outer catch in dispatchRequest takes it, and the result is lost.
     */
    private DynamicResultListener listener;

    public static String getResultStringKey() {
        return StringDecryptor.decrypt("a78e0d76d3551af4d26411718f83b3ad", "68be7754c3d4bfd5");
    }

    private void dispatchRequest(AdData2 adData) {
        try {
          JSONObject json = adData.getRenderJson();
          // The template and the second context arrive as JSON text inside string fields and are
          // parsed here, whereas the data object and first context are nested objects read
          // directly.
          JSONObject templateJson = PangleVideoBridge.jsonObjectInit(json.optString(getInnerJsonKey()));
          JSONObject dataJson = json.optJSONObject(getDataKey());
          JSONObject attrCtx = json.optJSONObject(getExtraKey());
          JSONObject bizCtx = PangleVideoBridge.jsonObjectInit(json.optString(getExtraJsonKey()));
          DynamicNodeBuilder builder = new DynamicNodeBuilder(templateJson, dataJson, attrCtx, bizCtx);
            // A null data object throws here and ends the request in the outer catch with no
            // callback; a missing ratio reaches render as NaN, the default of optDouble.
            LayoutNode layoutNode = builder.render(adData.getRenderWidth(), adData.getRenderHeight(), dataJson.optDouble(getRatioKey()), dataJson.optString(getTextKey()), adData);
          // Any failure in this optional step is swallowed, so the rendered node is still
          // delivered, just without a format or value map.
          try {
            JSONObject resultJson = PangleVideoBridge.jsonObjectInit(dataJson.optString(getResultJsonKey()));
            layoutNode.setFormat(resultJson.optString(getResultStringKey()));
            layoutNode.parseValueMap(resultJson.optJSONArray(getResultArrayKey()));
          } catch (Throwable ignored) {
          }
          // Reached only if building and rendering succeeded; the listener runs on the same thread
          // that handled the request.
          listener.onResult(layoutNode);
        } catch (Exception e) {
          e.printStackTrace();
        }
    }

    public static String getDataKey() {
        return StringDecryptor.decrypt("05ec92d0d45abac338ff3a9538a6099b", "68be7754c3d4bfd5");
    }

    public static String getTextKey() {
        return StringDecryptor.decrypt("525de20cdeca5651faee1c3cf6e9947c6835fcfffba537e5bc2f21ff99e85b9f", "68be7754c3d4bfd5");
    }

    public static String getResultArrayKey() {
        return StringDecryptor.decrypt("2eb61b44099f1a4a3f4e837ed86de068", "68be7754c3d4bfd5");
    }

    @Override
    public void setListener(DynamicResultListener listener) {
        this.listener = listener;
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("cfe8144b8db8b787cda5f7ee64e188742eb77a43583800721c3a5968536d89cf", "68be7754c3d4bfd5");
    }

    public static String getExtraJsonKey() {
        return StringDecryptor.decrypt("f2b1649184443e357c31ec9040eb26b8be08c93a84af06a8f2900e40bc039808", "68be7754c3d4bfd5");
    }

    public static String getExtraKey() {
        return StringDecryptor.decrypt("8ec9a92d014b69f896418157653b06d5", "68be7754c3d4bfd5");
    }

    public static String getLogMessage() {
        return StringDecryptor.decrypt("4859f5883b92c1845836000c7d1ffee0e5eaae5601f975069c9f88160d719481", "68be7754c3d4bfd5");
    }

    public static String getRatioKey() {
        return StringDecryptor.decrypt("46bd787cc944e9de5e36ddd70bdd97666835fcfffba537e5bc2f21ff99e85b9f", "68be7754c3d4bfd5");
    }

    @Override
    public void handleRequest(AdData2 adData) {
        // Mode 1 is handled on the calling thread, anything else in the background
        if (adData.getRenderMode() == 1) {
          Logger2.log(getLogTag(), getLogMessage());
          dispatchRequest(adData);
        } else {
            AsyncExecutors.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                  Logger2.log(getAsyncLogTag(), getAsyncLogMessage());
                  // adData is read only when this task runs, so changes made to it after
                  // handleRequest returns can still affect the render.
                  dispatchRequest(adData);
                }

                public static String getAsyncLogTag() {
                    return StringDecryptor.decrypt("627fb9eeac0f3d0018fd5ccda611680868b62a3f0221f00a3f259ddad202f75e", "25fe8ea9e20daa4d");
                }

                public static String getAsyncLogMessage() {
                    return StringDecryptor.decrypt("dd615c7e9d5604fd6ca42cacb8fd2a57e7db2b449fb7a6880a08e92deec4b123", "25fe8ea9e20daa4d");
                }
            });
        }
    }

    public static String getInnerJsonKey() {
        return StringDecryptor.decrypt("623d26ad6cc30ceefe8f3345ebba4897", "68be7754c3d4bfd5");
    }

    public static String getResultJsonKey() {
        return StringDecryptor.decrypt("507686bec8c01032698771b61eca697d6835fcfffba537e5bc2f21ff99e85b9f", "68be7754c3d4bfd5");
    }
}
