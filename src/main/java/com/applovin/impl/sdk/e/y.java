/*
 * Fills in the parts that the z base class asks for, using one ad model. a() gives a fixed
 * endpoint text. a(JSONObject) writes the model's zone id, its aj() number and a code string into
 * the body. b() hands back the model's aN(). The remaining overrides only log, and the int-taking
 * one first runs the base class's handling.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class y extends z {
    /**
     * Read for every body field and appended to each log line.
     */
    private final com.applovin.impl.sdk.ad.e_2 a;

    public y(com.applovin.impl.sdk.ad.e_2 adModel, com.applovin.impl.sdk.o coreSdk) {
        super(getTaskName(), coreSdk);
        this.a = adModel;
    }

    @Override
    protected String a() {
        return getEndpoint();
    }

    @Override
    protected void a(JSONObject json) {
        // The zone id is written as returned and is not checked here.
        String id = this.a.getAdZone().a();
        JsonUtils.putString(json, getZoneKey(), id);
        int aj = this.a.aj();
        // The int from aj() is stored as a JSON number under its own key.
        JsonUtils.putInt(json, getAdValueKey(), aj);
        String clCode = this.a.getClCode();
        // A code that is null or not a valid string is replaced by a fixed fallback, so the code
        // key is written on every call.
        if (!StringUtils.isValidString(clCode)) {
            clCode = getDefaultClCode();
        }
        JsonUtils.putString(json, getClCodeKey(), clCode);
    }

    @Override
    protected com.applovin.impl.sdk.b.c_2 b() {
        // Passes the model's aN() through unchanged.
        return this.a.aN();
    }

    @Override
    protected void c() {
        // Logs the model only when SDK logging is on; nothing else happens on this path.
        if (com.applovin.impl.sdk.y.a()) {
            this.h_3.e(this.g_3, getFailureLogPrefix() + this.a);
        }
    }

    @Override
    protected void b(JSONObject json) {
        // Logs at a lower level than the failure paths, and the JSON body it receives is not read.
        if (com.applovin.impl.sdk.y.a()) {
            this.h_3.b(this.g_3, getResponseLogPrefix() + this.a);
        }
    }

    @Override
    protected void a(int i) {
        // The base class's handling runs first, then the log line adds the model and the code i.
        super.a(i);
        if (com.applovin.impl.sdk.y.a()) {
            this.h_3.e(this.g_3, getFailureCodeLogPrefix() + this.a + getFailureCodeSeparator() + i);
        }
    }

    public static String getTaskName() {
        return StringDecryptor.decrypt("6fa652ccc62572a53d6f6d3e1fc333ecf3f8b12b6837a20cbf90cd74ed43e711", "e886b335fd5d06a2");
    }

    public static String getDefaultClCode() {
        return StringDecryptor.decrypt("ec73b4bb67863465479db2f8448dcfe5", "e886b335fd5d06a2");
    }

    public static String getResponseLogPrefix() {
        return StringDecryptor.decrypt("3e1c73d72f35093b6e948ce77dc92da2e47269e524e2d9001cd93df9af7478d9233d33ca0b730a1ebde0e8e60d113087", "e886b335fd5d06a2");
    }

    public static String getEndpoint() {
        return StringDecryptor.decrypt("0f30ac02948c48627597646d074a1cff", "e886b335fd5d06a2");
    }

    public static String getClCodeKey() {
        return StringDecryptor.decrypt("062d6da3c8e059ce574cf2ed3a406795", "e886b335fd5d06a2");
    }

    public static String getZoneKey() {
        return StringDecryptor.decrypt("cb3d71b47c1b28fa7b660816c390df4b", "e886b335fd5d06a2");
    }

    public static String getAdValueKey() {
        return StringDecryptor.decrypt("cd4356a121f481e65498415923c935d3", "e886b335fd5d06a2");
    }

    public static String getFailureCodeLogPrefix() {
        return StringDecryptor.decrypt("48e795478a53d6297e961ec7305f9284710b1346c924e39535ea32f2a925ce4dd24b18532c1a3f125e50acad54ef9014", "e886b335fd5d06a2");
    }

    public static String getFailureCodeSeparator() {
        return StringDecryptor.decrypt("6208bcfd830ba0d99a7646de878ebaf4", "e886b335fd5d06a2");
    }

    public static String getFailureLogPrefix() {
        return StringDecryptor.decrypt("d546c4790dac0433a444de21da542e1c347202719bac20c81003a3bfd32a5cac7622bf14a21eb0ce80b914497ae753d9", "e886b335fd5d06a2");
    }
}
