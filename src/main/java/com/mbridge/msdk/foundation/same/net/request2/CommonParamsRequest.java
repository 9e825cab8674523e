/*
 * Puts the version code and network type reported by AdUtils into a request's parameters, then
 * defers to RequestSender's own addExtraParams. The parameter keys and the log tag come from the
 * static getters at the bottom, each resolved through StringDecryptor on every call.
 */
package com.mbridge.msdk.foundation.same.net.request2;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

public class CommonParamsRequest extends RequestSender {

    public CommonParamsRequest(Context context) {
        super(context);
    }

    @Override
    public void addExtraParams(String url, RequestParams params) {
        try {
            int versionCode = AdUtils.getVersionCode();
            String networkType = AdUtils.getNetworkType();
            if (params != null) {
                params.putParam(getVersionCodeKey(), String.valueOf(versionCode));
                // An empty or null network type is left out, so the request then carries only the
                // version code.
                if (!TextUtils.isEmpty(networkType)) {
                    params.putParam(getNetworkTypeKey4(), networkType);
                }
            }
        } catch (Exception e) {
            Logger2.log(getErrorTag(), e.getMessage());
        } finally {
            // Runs even when params is null or a lookup threw, so the inherited parameters are
            // still added on every path.
            super.addExtraParams(url, params);
        }
    }
    public static String getNetworkTypeKey4() {
        return StringDecryptor.decrypt("2cd47448fa67cb6bfc9e9f25b602f328", "0a4888645e7607ef");
    }public static String getErrorTag() {
        return StringDecryptor.decrypt("b8b57583354b4fa17a2b17a65c6d6585", "0a4888645e7607ef");
    }public static String getVersionCodeKey() {
        return StringDecryptor.decrypt("e481e21444f68ef88325f82de24c96fb", "0a4888645e7607ef");
    }
}
