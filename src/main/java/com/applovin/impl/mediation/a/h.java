/*
 * Extends f_2 with two local-only boolean flags and a toString that prints the local parameter
 * object. The constructor passes all four arguments through unchanged, so f_2's null checks apply.
 */
package com.applovin.impl.mediation.a;

import androidx.annotation.NonNull;

import com.applovin.impl.sdk.o;

import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class h extends f_2 {

    public h(Map<String, Object> customParameters,
             JSONObject localParameters,
             JSONObject serverParameters,
             o sdk) {
        super(customParameters, localParameters, serverParameters, sdk);
    }

    public boolean a() {
        // Local-only flag; false when absent, and server values are ignored.
        return b(MʽˑᴵᵎˈʽI(), Boolean.FALSE);
    }

    public boolean b() {
        // Local-only flag; true when absent.
        return b(XˎᴵﾞˋᵢﹳR(), Boolean.TRUE);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the live local object returned by aa(), read under its lock.
        return iˉיʻˈᵔᵔU() + aa() + '}';
    }


    public static String MʽˑᴵᵎˈʽI() {
        return StringDecryptor.decrypt("af394457f0e48297007e97ae305d0958030a4a65833f1bfb9e68d8458039598b15df47632f9ba0e136bb3c59d4a7045a",
                "7d3025b8ff5e0316");
    }

    public static String XˎᴵﾞˋᵢﹳR() {
        return StringDecryptor.decrypt("e0b74d29cc1cea7e557864b2e14e1be42e0a12e22cc649e8f4366e67763abca6",
                "7d3025b8ff5e0316");
    }

    public static String iˉיʻˈᵔᵔU() {
        return StringDecryptor.decrypt("341598f27b9c214df7801766f2215ea3a52e9cda5d13cf5a54ca7863d12f84eb",
                "7d3025b8ff5e0316");
    }
}
