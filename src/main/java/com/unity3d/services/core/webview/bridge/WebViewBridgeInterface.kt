/*
 * Receives messages from JavaScript running in a WebView and passes them to a native bridge.
 * Callbacks arrive either as three string arguments to handleCallback or as a JSON object posted
 * to onHandleCallback. Both paths end in webViewBridge.handleCallback with the parameters unpacked
 * into an array. Invocation batches arrive as a JSON array of entries through handleInvocation or
 * onHandleInvocation; each entry is queued on one shared Invocation, and a single callback is sent
 * after the whole batch. The companion helpers supply the JSON keys and log texts at call time.
 */
package com.unity3d.services.core.webview.bridge

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager
import com.safedk.android.internal.special.SpecialsBridge
import com.safedk.android.utils.Logger
import com.unity3d.services.core.log.DeviceLog
import org.json.JSONArray
import org.json.JSONObject
import obfuscation.runtime.strings.StringDecryptor

/**
 * Both collaborators default to SharedInstances, so instances built without arguments share the
 * same bridge and callback invoker.
 */
class WebViewBridgeInterface(private val webViewBridge: IWebViewBridge = SharedInstances.webViewBridge, private val webViewAppInvocationCallbackInvoker: IInvocationCallbackInvoker = SharedInstances.webViewAppInvocationCallbackInvoker) {
    /**
     * Construction logs and reports this instance to CreativeInfoManager with the instrumentation
     * tag before any message is handled.
     */
    init {
        Logger.d(constructionLogMessage())
        CreativeInfoManager.onWebviewInterfaceConstruction(instrumentationTag(), this)
    }

    /**
     * Copies each element in index order into an Array<Any>, keeping the org.json element types;
     * for example, [1,"a"] becomes an Int and a String, and an empty array yields an empty result.
     */
    private fun toTypedArray(array: JSONArray): Array<Any> {
        val list = ArrayList<Any>(array.length())
        for (i in 0 until array.length()) {
            list.add(array[i])
        }
        return list.toTypedArray()
    }

    @JavascriptInterface
    fun handleCallback(callbackId: String, callbackStatus: String, paramsJson: String) {
        DeviceLog.debug(callbackLogPrefix() + callbackId + " " + callbackStatus + " " + paramsJson)
        // paramsJson must be JSON array text, or the JSONArray constructor throws before the
        // bridge is reached.
        webViewBridge.handleCallback(callbackId, callbackStatus, toTypedArray(JSONArray(paramsJson)))
    }

    fun onHandleCallback(view: WebView, message: WebMessageCompat, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: JavaScriptReplyProxy) {
        val data = message.data
        // Messages from sub-frames and null or blank payloads are dropped without using
        // replyProxy.
        if (!isMainFrame || data.isNullOrBlank()) {
            return
        }
        // getString throws when any of the three keys is missing, so a partial message never
        // reaches handleCallback.
        val jsonObject = JSONObject(data)
        handleCallback(jsonObject.getString(callbackIdKey()), jsonObject.getString(callbackStatusKey()), jsonObject.getString(callbackParamsKey()))
    }

    fun onHandleInvocation(view: WebView, message: WebMessageCompat, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: JavaScriptReplyProxy) {
        val data = message.data
        if (!isMainFrame || data.isNullOrBlank()) {
            return
        }
        // Passes this instance and the raw data to SpecialsBridge instead of calling the handler
        // directly.
        SpecialsBridge.webViewBridgeInterfaceHandleInvocation(this, data)
    }

    @JavascriptInterface
    fun safedk_WebViewBridgeInterface_handleInvocation_b28daaa65b43c0e84aea26fd798d0398(data: String) {
        DeviceLog.debug(invocationLogPrefix() + data)
        // Each entry must be an array of class name, method name, parameter array and callback id;
        // a wrong element type makes a cast throw, which stops the batch before
        // sendInvocationCallback.
        val invocations = JSONArray(data)
        val invocation = Invocation(webViewAppInvocationCallbackInvoker, webViewBridge)
        var i = 0
        val length = invocations.length()
        while (i < length) {
            val invocationArray = invocations[i] as JSONArray
            val className = invocationArray[0] as String
            val methodName = invocationArray[1] as String
            val parameters = invocationArray[2] as JSONArray
            val callback = invocationArray[3] as String
            // Every callback receives invocation.id, which ties it to this batch.
            invocation.addInvocation(className, methodName, toTypedArray(parameters), WebViewCallback(callback, invocation.id))
            // Called after every added entry, so a batch of three entries advances three times.
            invocation.nextInvocation()
            i++
        }
        // Sent once after all entries, and also when the array is empty.
        invocation.sendInvocationCallback()
    }

    @JavascriptInterface
    fun handleInvocation(data: String) {
        Logger.d(handleInvocationLogMessage())
        instrumentationTag()
        // The instrumentation hook sees the raw batch before it is parsed.
        CreativeInfoManager.onHandleInvocation(instrumentationTag(), this, data)
        safedk_WebViewBridgeInterface_handleInvocation_b28daaa65b43c0e84aea26fd798d0398(data)
    }

    companion object {
        @JvmStatic
        fun callbackLogPrefix(): String {
            // Each helper computes its text on every call with StringDecryptor.decrypt and the
            // same second argument; no result is cached.
            return StringDecryptor.decrypt("a079de30438a80e1edd74da868682f3e", "0069065d81660785")
        }

        @JvmStatic
        fun callbackIdKey(): String {
            // These three key helpers name the fields that onHandleCallback reads from the posted
            // JSON object.
            return StringDecryptor.decrypt("6ddcadb8b03484916c8678d052e2ee45", "0069065d81660785")
        }

        @JvmStatic
        fun callbackStatusKey(): String {
            return StringDecryptor.decrypt("7e4bcc922c9afdb1bf686b85ef6e573c", "0069065d81660785")
        }

        @JvmStatic
        fun callbackParamsKey(): String {
            return StringDecryptor.decrypt("dd59562d71320435738a952a1cd552eb", "0069065d81660785")
        }

        @JvmStatic
        fun invocationLogPrefix(): String {
            return StringDecryptor.decrypt("d7b12b23f12f790f476c8878de2cf1b5797f0c8dc003d2d0891b82e2b83e350d", "0069065d81660785")
        }

        @JvmStatic
        fun handleInvocationLogMessage(): String {
            return StringDecryptor.decrypt("d5a8671f4440a192ddd9a5eb3bc736f940ee47dd3b50cd9913a8dbee28aeabc63539b362687206c10e5270ea84f4f10acb180c529c239a92576d0883767b9b73f07bb6c4fa285cba058873b7ac6d09f8c1b366f936b7d4cf845c21d2d8351004d7b12b23f12f790f476c8878de2cf1b52e930fe9020e9364b757c993e1db2d1ca476160bea041576c5679bc33794a7aa", "0069065d81660785")
        }

        @JvmStatic
        fun instrumentationTag(): String {
            return StringDecryptor.decrypt("24ff67ecf819bb21cb6bd3edb316e55753bc63fa8d2cc223033df0488c80d758", "0069065d81660785")
        }

        @JvmStatic
        fun constructionLogMessage(): String {
            return StringDecryptor.decrypt("d5a8671f4440a192ddd9a5eb3bc736f940ee47dd3b50cd9913a8dbee28aeabc63539b362687206c10e5270ea84f4f10acb180c529c239a92576d0883767b9b73f07bb6c4fa285cba058873b7ac6d09f8c1b366f936b7d4cf845c21d2d835100459ba3749a290ad09394215886db92a30fcd933db31f0e9b7cbb7c28748e0b234ebb9a029e04e4df2a8be4b32b64c4767922906923cb9167a911b1de1eaa9373d4d06bff4bede2081b3b224cd60ca494852337bcb10f6882562ce534800902b6be848d6416918d39ec3bf65e94a124d44691e516f5a979b19217a6431e60b903309740c108dc7d4a12b2fdb11ead5c178", "0069065d81660785")
        }
    }
}
