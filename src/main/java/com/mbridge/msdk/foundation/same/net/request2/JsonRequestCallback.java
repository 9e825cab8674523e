/*
 * Turns a network result carrying a JSONObject body into exactly one call to onResult or
 * onFailure, both implemented by subclasses. onSuccess screens out a null response and maps HTTP
 * 204 to an empty object. Every other response goes to handleResponse, which reads a status code
 * field from the body and passes on the whole body, its nested data object, or a failure message.
 * Transport errors arrive through onError and are turned into text by NetErrorMessages.
 */
package com.mbridge.msdk.foundation.same.net.request2;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.same.net.BaseNetRequest;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;
import com.mbridge.msdk.foundation.same.net.hosts.NetErrorMessages;

import java.net.HttpURLConnection;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class JsonRequestCallback extends BaseNetRequest<JSONObject> {
    private static final String TAG = "c";

    public abstract void onResult(JSONObject result);

    public abstract void onFailure(String message);

    @Override
    public void onError(NetError error) {
        onFailure(NetErrorMessages.getErrorMessage(error));
    }

    @Override
    public void onSuccess(NetResponse<JSONObject> response) {
        if (response == null) {
            onFailure(getEmptyResponseMessage());
            return;
        }

        NetworkResponse networkResponse = response.networkResponse;
        if (networkResponse == null) {
            handleResponse(response);
        } else {
            // HTTP 204 means no content, so subclasses get an empty JSONObject instead of a
            // failure.
            if (networkResponse.statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                onResult(new JSONObject());
            } else {
                handleResponse(response);
            }
        }

    }

    private void handleResponse(NetResponse<JSONObject> response) {

        if (response.result == null) {
            onFailure(getUnknownErrorMessage());
            return;
        }

        // -9999 is the fallback for an absent or unreadable code field; a body that actually holds
        // -9999 takes the same path and is passed through whole.
        int code = response.result.optInt(getCodeKey(), -9999);
        if (code == -9999) {
            onResult(response.result);
        } else {
            if (code == 1 || code == 200) {
                // Codes 1 and 200 count as success; onResult receives the nested data object,
                // which optJSONObject returns as null when that field is missing or is not an
                // object.
                onResult(response.result.optJSONObject(getDataKey()));
            } else {
                String message = response.result.optString(getMessageKey());
                // Any other code, for example 500 with no message field, reports the fixed default
                // message instead.
                onFailure(TextUtils.isEmpty(message) ? getDefaultMessage() : message);
            }
        }
    }
    public static String getUnknownErrorMessage() {
        return StringDecryptor.decrypt("31481546a9fa32d1b24062459288b52125ab7a6672088ad1f1346ce6a71f67a7", "3196d55c70ede08e");
    }public static String getDataKey() {
        return StringDecryptor.decrypt("81026d28b093162088980258078e9465", "3196d55c70ede08e");
    }public static String getMessageKey() {
        return StringDecryptor.decrypt("83a5bd07832bcd1d04d4099fc2194d5e", "3196d55c70ede08e");
    }public static String getCodeKey() {
        return StringDecryptor.decrypt("304e7216df1c5e5f97d03c4659ecced1", "3196d55c70ede08e");
    }public static String getDefaultMessage() {
        return StringDecryptor.decrypt("530111c4283ce2c34278b9e919feb63d045d623539a3ec1458b3a25a00d68097", "3196d55c70ede08e");
    }public static String getEmptyResponseMessage() {
        return StringDecryptor.decrypt("57015e1324bffa71d210440e9f6f98c64ef1eb23921eb5c413d0c673ee9e7bc1", "3196d55c70ede08e");
    }
}
