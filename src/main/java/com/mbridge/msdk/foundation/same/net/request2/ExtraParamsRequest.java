/*
 * Adds the AdUtils version code, and the network type when one is reported, to a request's
 * parameters before passing the call on to RequestSender. Its parameter keys and log tag are
 * StringDecryptor results from the getters at the end, computed again on each call.
 */
package com.mbridge.msdk.foundation.same.net.request2;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

public class ExtraParamsRequest extends RequestSender {
    public ExtraParamsRequest(Context context) {
        super(context);
    }

    @Override
    public void addExtraParams(String url, RequestParams params) {
        // Both values are read before params is touched, so a lookup that throws is logged by
        // message only and leaves the parameters unchanged.
        try {
            int versionCode = AdUtils.getVersionCode();
            String networkType = AdUtils.getNetworkType();
            if (params != null) {
                params.putParam(getVersionCodeKey(), String.valueOf(versionCode));
                if (!TextUtils.isEmpty(networkType)) {
                    params.putParam(getNetworkTypeKey3(), networkType);
                }
            }
        } catch (Exception e) {
            Logger2.log(getErrorTag(), e.getMessage());
        } finally {
            // The finally block forwards to the superclass on every path, including a null params
            // object or a caught exception.
            super.addExtraParams(url, params);
        }
    }
    public static String getErrorTag() {
        return StringDecryptor.decrypt("bc80db764b1458e61691107d54db976b", "4103f51ab2f921cf");
    }public static String getVersionCodeKey() {
        return StringDecryptor.decrypt("d892a74db6d8e099f56c4d7a059b0d42", "4103f51ab2f921cf");
    }public static String getNetworkTypeKey3() {
        return StringDecryptor.decrypt("6f23c5fc0ba420a96f6d55e809839f11", "4103f51ab2f921cf");
    }
}
