/*
 * Fills a RequestParams with device, app and configuration values before a request is sent, with
 * most groups gated by AuthorityController.isAllowed checks. fillDeviceInfo adds the fuller set
 * and fillBasicInfo a smaller one. Both end with the private helpers addPayload, addIntValue,
 * addCachedIds and addToolsTag. removeSensitiveFields strips the gated groups again when
 * permission is not granted. Parameter names and some values come from the getters at the end of
 * the class, each calling StringDecryptor.decrypt with the same second argument. The static fields
 * here and the cache ids in CommonConstants are shared state that persists across calls.
 */
package com.mbridge.msdk.foundation.same.net.request2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.mbridge.msdk.foundation.same.CommonConstants;
import com.mbridge.msdk.foundation.storage.PreferenceStore;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.EncodeUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.MeasureUtils;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class DeviceInfoFiller {
    /**
     * Value that addPayload compares the newly built JSON object against before re-encoding it.
     */
    private static String sLastPayload = "";
    /**
     * Last encoded payload written by addPayload. It outlives each call and is sent whenever it is
     * non-empty.
     */
    private static String sMPL = "";

    /**
     * Each call runs in a fixed order. It adds a permission-gated device block, then
     * permission-gated screen and coppa values, then the values that are always sent (app UA,
     * config JSON, SDK marker). Next come the shared helpers, then the net-agent value, which
     * depends on the cached settings' mode, and last the tools tag.
     */
    public static void fillDeviceInfo(RequestParams rp, Context ctx) {
        if (AuthorityController.getInstance().isAllowed(getAuthorityKeyBlock1())) {
            // Prefixing with "" turns ints into text, and turns a null result into the string
            // "null" rather than a null value.
            String v = "" + DeviceUtils2.getVersion();
            rp.putParam(getKeyVersion(), v);
            String ci = "" + DeviceUtils2.getContextInfo(ctx);
            rp.putParam(getKeyContextInfo(), ci);
            String si = "" + DeviceUtils2.getSystemInfo();
            rp.putParam(getKeyInfoE(), si);
            String fi = "" + DeviceUtils2.getInfoF();
            rp.putParam(getKeyInfoF(), fi);
            String ca = "" + DeviceUtils2.hashValue(SdkController.getInstance().getUserId());
            rp.putParam(getKeyCountA(), ca);
            // Unlike its neighbours this value has no "" prefix, so the raw result of encodeValue
            // is passed to putParam.
            String cd = DeviceUtils2.encodeValue(SdkController.getInstance().getContext());
            rp.putParam(getKeyCountD(), cd);
            String cc = DeviceUtils2.hashValue(SdkController.getInstance().getContext());
            rp.putParam(getKeyCountC(), cc);
            // The signature is sent only when it is non-null and non-empty.
            String sysText = DeviceUtils2.getSignature();
            if (!TextUtils.isEmpty(sysText)) {
                rp.putParam(getKeySystemInfo(), sysText);
            }
            AuthorityController.getInstance();
            // A missing preference reads as 0, so the extra value is skipped. Only a stored value
            // of exactly 1 adds getValueF under getKeyValueF.
            int flag = PreferenceStore.getInstance().getInt(getKeyConfigFlag(), 0);
            if (flag == 1) {
                rp.putParam(getKeyValueF(), getValueF());
            }
            // The authority status code is sent only inside this permission block.
            rp.putParam(RequestParams.authorityStatusKey, "" + AuthorityController.getInstance().getStatusCode());
        }
        // Screen size and the coppa value use their own permission key, separate from the device
        // block above.
        if (AuthorityController.getInstance().isAllowed(getAuthorityKeyAppInfo())) {
            rp.putParam(RequestParams.screenWidthKey, "" + MeasureUtils.getScreenWidth());
            rp.putParam(RequestParams.screenHeightKey, "" + MeasureUtils.getScreenHeight());
            rp.putParam(RequestParams.coppaKey, DeviceUtils2.getExtraInfo());
        }
        // The app UA is built from the app info and the context. It is added whatever the
        // permission state.
        String ua = DeviceUtils2.buildValue(DeviceUtils2.getAppInfo(ctx), ctx);
        rp.putParam(getKeyAppUa(), ua);
        // The config is read once for the null check and again for toString; its JSON text is sent
        // as a single parameter.
        if (SdkController.getInstance().getConfig() != null) {
            String js = SdkController.getInstance().getConfig().toString();
            rp.putParam(getKeyExtraJson(), "" + js);
        }
        // JELLY_BEAN_MR2 is API 18, so the strict comparison adds this pair only on API 19 and
        // above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            rp.putParam(getKeySdkAbove18(), getValueSdkAbove18());
        }
        // Passing true makes addPayload also send the stored device id. fillBasicInfo passes
        // false.
        addPayload(rp, true);
        addIntValue(rp);
        addCachedIds(rp);
        // The settings are loaded again by app key. If nothing is cached they fall back to
        // defaults, so the mode and flag below can always be read.
        SdkConfig config = ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey());
        if (config == null) {
            config = ConfigCacheManager.getInstance().createDefaultSettings();
        }
        int mode = config.getFlagMode();
        String keyE = getKeyNetAgent();
        // Mode 1 always sends the setting value. Any other mode sends it only when isFlagEnabled
        // is true, so mode 0 with the flag off sends nothing under this key.
        if (mode == 1) {
            rp.putParam(keyE, "" + AuthorityController.getInstance().getSettingValue());
        } else {
            if (config.isFlagEnabled()) {
                rp.putParam(keyE, "" + AuthorityController.getInstance().getSettingValue());
            }
        }
        addToolsTag(rp);
    }

    /**
     * Adds the CommonConstants.sdkAgent string under its key, with no permission check.
     */
    public static void addSdkAgent(RequestParams requestParams) {
        requestParams.putParam(DeviceInfoFiller.getKeySdkAgent(), CommonConstants.sdkAgent);
    }

    public static void addUidValue(RequestParams requestParams) {
        int uidValue = DeviceUtils2.getLevelValue();
        // Zero counts as no value and nothing is written. A second call to getLevelValue supplies
        // the text that is sent.
        if (uidValue == 0) {
            return;
        }
        String value = "" + DeviceUtils2.getLevelValue();
        requestParams.putParam(getKeyUid(), value);
    }


    /**
     * Sends the same device values as the first block of fillDeviceInfo under the D-suffixed key
     * getters, taking the context from SdkController. It adds no screen size, UA, config, SDK
     * marker or net-agent value.
     */
    public static void fillBasicInfo(RequestParams rp) {

        if (AuthorityController.getInstance().isAllowed(getAuthorityKeyBlockD())) {
            String v = "" + DeviceUtils2.getVersion();
            rp.putParam(getKeyVersionD(), v);
            String ci = "" + DeviceUtils2.getContextInfo(SdkController.getInstance().getContext());
            rp.putParam(getKeyContextInfoD(), ci);
            String si = "" + DeviceUtils2.getSystemInfo();
            rp.putParam(getKeyInfoEDevice(), si);
            String fi = "" + DeviceUtils2.getInfoF();
            rp.putParam(getKeyInfoFDevice(), fi);
            // The hashed user id goes under getKeyCountCDevice. That getter passes the same
            // arguments as getKeyCountA, which fillDeviceInfo uses for the same value.
            String cc = "" + DeviceUtils2.hashValue(SdkController.getInstance().getUserId());
            rp.putParam(getKeyCountCDevice(), cc);
            String cd = DeviceUtils2.encodeValue(SdkController.getInstance().getContext());
            rp.putParam(getKeyCountDA(), cd);
            String ce = DeviceUtils2.hashValue(SdkController.getInstance().getContext());
            rp.putParam(getKeyCountEDevice(), ce);
            String sysText = DeviceUtils2.getSignature();
            if (!TextUtils.isEmpty(sysText)) {
                rp.putParam(getKeySystemInfoD(), sysText);
            }
        }
        // getAuthorityKeyBlockD2 passes the same arguments as getAuthorityKeyAppInfo, so coppa
        // follows the same permission in both fill methods.
        if (AuthorityController.getInstance().isAllowed(getAuthorityKeyBlockD2())) {
            rp.putParam(RequestParams.coppaKey, DeviceUtils2.getExtraInfo());
        }
        // false leaves out the stored device id parameter.
        addPayload(rp, false);
        addIntValue(rp);
        addCachedIds(rp);
        addToolsTag(rp);
    }

    // Drops the parameters whose collection has not been authorized.
    public static void removeSensitiveFields(RequestParams rp) {
        // A null RequestParams is ignored. The three permission checks below are independent, so
        // any mix of the groups can be removed.
        if (rp != null) {
            // getAuthorityKeyBlockE passes the same arguments as getAuthorityKeyBlock1, the key
            // that gates the device block in fillDeviceInfo.
            if (!AuthorityController.getInstance().isAllowed(getAuthorityKeyBlockE())) {
                rp.removeParam(getKeyUserAgentA());
                rp.removeParam(getKeyUserAgentB());
                rp.removeParam(getKeyUserAgentC());
                rp.removeParam(getKeyUserAgentD());
                rp.removeParam(getKeyUserAgentE());
                rp.removeParam(getKeyUserAgentF());
                rp.removeParam(getKeyUserAgentG());
                rp.removeParam(getKeyUserAgentH());
                rp.removeParam(getKeyUserAgentI());
                rp.removeParam(getKeyUserAgentJ());
                rp.removeParam(getKeyUserAgentK());
            }
            // getAuthorityKeyBlockE2 passes the same arguments as getAuthorityKeyAppInfo, so the
            // screen width and height added under that permission are removed here when it is not
            // granted.
            if (!AuthorityController.getInstance().isAllowed(getAuthorityKeyBlockE2())) {
                rp.removeParam(RequestParams.screenWidthKey);
                rp.removeParam(RequestParams.screenHeightKey);
                rp.removeParam(getKeyUserAgentP());
                rp.removeParam(getKeyUserAgentQ());
                rp.removeParam(getKeyUserAgentO());
            }
            // getAuthorityKeyBlockE3 passes the same arguments as getAuthorityKeyExtra, the key
            // that gates the uid inside addPayload.
            if (!AuthorityController.getInstance().isAllowed(getAuthorityKeyBlockE3())) {
                rp.removeParam(getKeyUserAgentL());
                rp.removeParam(getKeyUserAgentM());
                rp.removeParam(getKeyUserAgentN());
            }
        }
    }

    /**
     * Each id is loaded lazily from PreferenceStore into CommonConstants, and the preference key
     * doubles as the request parameter name. An id that is still empty is looked up again on the
     * next call and is not sent. An exception is only logged, so the second id is skipped if the
     * first step throws.
     */
    private static void addCachedIds(RequestParams rp) {
        try {
            String keyCacheId = getKeyCacheId();
            if (TextUtils.isEmpty(CommonConstants.cacheId)) {
                CommonConstants.cacheId = PreferenceStore.getInstance().getString(keyCacheId);
            }
            if (!TextUtils.isEmpty(CommonConstants.cacheId)) {
                rp.putParam(keyCacheId, CommonConstants.cacheId);
            }
            String keyCacheIdM = getKeyCacheIdM();
            if (TextUtils.isEmpty(CommonConstants.cacheIdM)) {
                CommonConstants.cacheIdM = PreferenceStore.getInstance().getString(keyCacheIdM);
            }
            if (!TextUtils.isEmpty(CommonConstants.cacheIdM)) {
                rp.putParam(keyCacheIdM, CommonConstants.cacheIdM);
            }
        } catch (Exception e) {
            Logger2.debug(getLogTag(), e.getMessage());
        }

    }

    /**
     * -1 marks no level, and nothing is sent. A level of 2, for example, is sent as "2".
     */
    private static void addIntValue(RequestParams rp) {
        int level = DeviceUtils2.getNetworkLevel();
        if (level != -1) {
            String keyValue = getKeyIntValue();
            rp.putParam(keyValue, "" + level);
        }
    }

    /**
     * The tag is sent only when non-empty. getKeyToolsTag passes the same arguments as
     * getKeyJsonDevice and getKeyUserAgentN.
     */
    private static void addToolsTag(RequestParams rp) {
        String toolTags = DeviceIdUtils.getToolsTag();
        if (!TextUtils.isEmpty(toolTags)) {
            rp.putParam(getKeyToolsTag(), toolTags);
        }
    }


    /**
     * Adds CommonConstants.appIdentifier under its key, with no permission check.
     */
    public static void addAppIdentifier(RequestParams requestParams) {
        requestParams.putParam(getKeyAppIdentifier(), CommonConstants.appIdentifier);
    }

    // Collects device values into a JSON object and sends it encoded as one parameter.
    private static void addPayload(RequestParams rp, boolean isEmpty) {
        // If no settings are cached for the app key, nothing is added at all. Unlike
        // fillDeviceInfo, this method has no fallback to defaults.
        SdkConfig sdkConfig = ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey());
        if (sdkConfig != null) {
            // The isEmpty argument is true only from fillDeviceInfo, so only that path sends the
            // stored device id, and only when it is non-empty.
            if (!TextUtils.isEmpty(sdkConfig.getDeviceId()) && isEmpty) {
                rp.putParam(getKeyConfigText(), "" + sdkConfig.getDeviceId());
            }
            JSONObject obj = new JSONObject();

            try {
                // The timestamp and the device JSON enter the object only under the payload
                // permission. getAuthorityKeyPayload passes the same arguments as
                // getAuthorityKeyBlock1.
                if (AuthorityController.getInstance().isAllowed(getAuthorityKeyPayload())) {
                    obj.put(getKeyJsonTime(), DeviceUtils2.getTimestamp() + "");
                    obj.put(getKeyJsonRecord(), DeviceUtils2.getDeviceJson());
                }
                // The uid is added only when three things hold: check mode is 1, the uid is
                // non-empty and the extra permission is granted. Any other mode leaves it out.
                if (sdkConfig.getCheckMode() == 1) {
                    if (!TextUtils.isEmpty(DeviceIdUtils.getUid()) && AuthorityController.getInstance().isAllowed(getAuthorityKeyExtra())) {
                        obj.put(getKeyJsonDevice(), DeviceIdUtils.getUid());
                    }
                }
                if (!TextUtils.isEmpty(obj.toString())) {
                    if (!obj.equals(sLastPayload)) {
                        // The JSON text is encoded by EncodeUtils and kept in the static sMPL, so
                        // later calls can send it again.
                        sMPL = EncodeUtils.encode(obj.toString());
                    }
                    // The payload parameter is written only when the encoded text is non-empty.
                    if (!TextUtils.isEmpty(sMPL)) {
                        rp.putParam(getKeyPayload(), sMPL);
                    }
                }

            } catch (Exception e) {
                // A JSON or encoding exception is logged at debug level. Parameters already put
                // before the failure stay in rp.
                Logger2.debug(getLogTagPayload(), e.getMessage());
            }

        }
    }

    /**
     * Each getter decrypts its string afresh on every call; nothing is cached. The arguments match
     * getKeyCountD, which carries the same encoded value in fillDeviceInfo.
     */
    public static String getKeyCountDA() {
        return StringDecryptor.decrypt("1e12f04e7b48955538a5429f47d01b40", "8c062723c8289d8a");
    }

    /**
     * Name of the parameter that carries AuthorityController's setting value at the end of
     * fillDeviceInfo.
     */
    public static String getKeyNetAgent() {
        return StringDecryptor.decrypt("00cd4770d904c9b3017752a498f02d25", "8c062723c8289d8a");
    }

    public static String getKeyUid() {
        return StringDecryptor.decrypt("d1c7f750c25c196fd14f4c6f5101c540", "8c062723c8289d8a");
    }

    /**
     * Used both as the PreferenceStore key and as the request parameter name for the first cached
     * id.
     */
    public static String getKeyCacheId() {
        return StringDecryptor.decrypt("92649d014a6354c539cb4474045d897c", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentE() {
        return StringDecryptor.decrypt("d3d016307724669c5e9c09a3152dd0cb", "8c062723c8289d8a");
    }

    public static String getKeySystemInfo() {
        return StringDecryptor.decrypt("e99b88b76d87d2105d63fbba9cc7a3b4", "8c062723c8289d8a");
    }

    /**
     * Passes the same arguments as getLogTag, so both catch blocks log under one tag.
     */
    public static String getLogTagPayload() {
        return StringDecryptor.decrypt("cf17a1acdae24a76a0d3fd4aeb7486ae59c4358ec4d06bc3e873e6dfbe47c46f", "8c062723c8289d8a");
    }

    public static String getKeyExtraJson() {
        return StringDecryptor.decrypt("d952a45f86dd7a5f618c64f45507be71", "8c062723c8289d8a");
    }

    public static String getKeyCountCDevice() {
        return StringDecryptor.decrypt("dc8a288668f21fd975f29a0524955663", "8c062723c8289d8a");
    }

    public static String getKeyContextInfo() {
        return StringDecryptor.decrypt("7874ca8ef9757132a40520c4822a3ac3", "8c062723c8289d8a");
    }

    public static String getKeyCacheIdM() {
        return StringDecryptor.decrypt("9f494411b981288e56c491561406aa17", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentB() {
        return StringDecryptor.decrypt("6b19cb17c016d9ee8603a525bd6f116a", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentQ() {
        return StringDecryptor.decrypt("70fc626e5d52bbaf8f9b061093cb9912", "8c062723c8289d8a");
    }

    public static String getKeyInfoEDevice() {
        return StringDecryptor.decrypt("e3e0197592fbbbfe1f788dde4d998d90", "8c062723c8289d8a");
    }

    /**
     * Passes the same arguments as getAuthorityKeyBlock1, getAuthorityKeyBlockE and
     * getAuthorityKeyPayload.
     */
    public static String getAuthorityKeyBlockD() {
        return StringDecryptor.decrypt("a89dd5366dd742e744800ed85c7c2687d9093d7815402afe80218c88c0ff54ad", "8c062723c8289d8a");
    }

    public static String getAuthorityKeyPayload() {
        return StringDecryptor.decrypt("a89dd5366dd742e744800ed85c7c2687d9093d7815402afe80218c88c0ff54ad", "8c062723c8289d8a");
    }

    public static String getKeyJsonDevice() {
        return StringDecryptor.decrypt("83ace46f34419e4aad8b9650423efa0a", "8c062723c8289d8a");
    }

    public static String getAuthorityKeyBlockE() {
        return StringDecryptor.decrypt("a89dd5366dd742e744800ed85c7c2687d9093d7815402afe80218c88c0ff54ad", "8c062723c8289d8a");
    }

    /**
     * Shared by the screen and coppa block in fillDeviceInfo; getAuthorityKeyBlockE2 and
     * getAuthorityKeyBlockD2 pass the same arguments.
     */
    public static String getAuthorityKeyAppInfo() {
        return StringDecryptor.decrypt("21f3ca2befc9540af1e59e7875629f3e", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentC() {
        return StringDecryptor.decrypt("0c4f5c4d993d14c0187b183f49f0dd91", "8c062723c8289d8a");
    }

    public static String getKeyToolsTag() {
        return StringDecryptor.decrypt("83ace46f34419e4aad8b9650423efa0a", "8c062723c8289d8a");
    }

    public static String getKeyCountA() {
        return StringDecryptor.decrypt("dc8a288668f21fd975f29a0524955663", "8c062723c8289d8a");
    }

    public static String getKeyContextInfoD() {
        return StringDecryptor.decrypt("7874ca8ef9757132a40520c4822a3ac3", "8c062723c8289d8a");
    }

    public static String getAuthorityKeyBlockE2() {
        return StringDecryptor.decrypt("21f3ca2befc9540af1e59e7875629f3e", "8c062723c8289d8a");
    }

    public static String getKeySystemInfoD() {
        return StringDecryptor.decrypt("e99b88b76d87d2105d63fbba9cc7a3b4", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentH() {
        return StringDecryptor.decrypt("41831f3acdda5f2a5c06882cd7f1b3a8", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentJ() {
        return StringDecryptor.decrypt("716c8b9b77ee1e502daade4d7d8a3949", "8c062723c8289d8a");
    }

    public static String getKeyInfoFDevice() {
        return StringDecryptor.decrypt("bd28d0982d0bceb3bfa0e456e32a73e4", "8c062723c8289d8a");
    }

    /**
     * Gates the uid inside addPayload.
     */
    public static String getAuthorityKeyExtra() {
        return StringDecryptor.decrypt("8feff3b0c201e7fe07cb10a9740ec0c418153fd196939f401d19bd41ea6c97a2", "8c062723c8289d8a");
    }

    public static String getAuthorityKeyBlockE3() {
        return StringDecryptor.decrypt("8feff3b0c201e7fe07cb10a9740ec0c418153fd196939f401d19bd41ea6c97a2", "8c062723c8289d8a");
    }

    public static String getKeyCountD() {
        return StringDecryptor.decrypt("1e12f04e7b48955538a5429f47d01b40", "8c062723c8289d8a");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("cf17a1acdae24a76a0d3fd4aeb7486ae59c4358ec4d06bc3e873e6dfbe47c46f", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentN() {
        return StringDecryptor.decrypt("83ace46f34419e4aad8b9650423efa0a", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentI() {
        return StringDecryptor.decrypt("3c65449e68fceb856099a37fed74aace", "8c062723c8289d8a");
    }

    public static String getKeyIntValue() {
        return StringDecryptor.decrypt("9caaae5ed1712c6b85a52ef6e4d52748", "8c062723c8289d8a");
    }

    public static String getKeyVersionD() {
        return StringDecryptor.decrypt("07655258f008cc22044e537ab3fbbe2a", "8c062723c8289d8a");
    }

    public static String getKeyAppIdentifier() {
        return StringDecryptor.decrypt("85c8c227763f0037773c55919f4d05c9", "8c062723c8289d8a");
    }

    /**
     * PreferenceStore key for the int flag that fillDeviceInfo reads with a default of 0.
     */
    public static String getKeyConfigFlag() {
        return StringDecryptor.decrypt("df4a93de624f52ad84927c7b5ad80da8", "8c062723c8289d8a");
    }

    public static String getKeySdkAbove18() {
        return StringDecryptor.decrypt("0454ed1b2131f0d477ade8d22939f2f3", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentF() {
        return StringDecryptor.decrypt("1b3702e98a1a2dd21c4b6df0d3d88395", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentK() {
        return StringDecryptor.decrypt("8aec90be53923c790d4ab4dde1da3d93", "8c062723c8289d8a");
    }

    /**
     * Value sent with getKeySdkAbove18 on API 19 and above.
     */
    public static String getValueSdkAbove18() {
        return StringDecryptor.decrypt("5b00bba9d9fc023299a7be95ca4bdddd", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentG() {
        return StringDecryptor.decrypt("03e6d2799ae7229a07094501936054bf", "8c062723c8289d8a");
    }

    /**
     * Value sent under getKeyValueF only when the stored flag equals 1.
     */
    public static String getValueF() {
        return StringDecryptor.decrypt("b028ec9a3cb645218deeae72a40ee3d9", "8c062723c8289d8a");
    }

    public static String getKeySdkAgent() {
        return StringDecryptor.decrypt("9885d87da2c76f8bf6e9d77ca5c693d3", "8c062723c8289d8a");
    }

    public static String getKeyAppUa() {
        return StringDecryptor.decrypt("d8e8f935dd64de9836278454c9e1f28f", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentL() {
        return StringDecryptor.decrypt("ba2fd8425be74f074325b481a7d8d303", "8c062723c8289d8a");
    }

    public static String getKeyInfoF() {
        return StringDecryptor.decrypt("bd28d0982d0bceb3bfa0e456e32a73e4", "8c062723c8289d8a");
    }

    public static String getKeyInfoE() {
        return StringDecryptor.decrypt("e3e0197592fbbbfe1f788dde4d998d90", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentO() {
        return StringDecryptor.decrypt("682310ea591e24b07e404a33fbf7c4b4", "8c062723c8289d8a");
    }

    /**
     * Name of the parameter that carries the encoded payload in sMPL.
     */
    public static String getKeyPayload() {
        return StringDecryptor.decrypt("af377394540ec0ac8866dd80579d4e08", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentA() {
        return StringDecryptor.decrypt("b93c12e1d6a0e7437408686f18499d97", "8c062723c8289d8a");
    }

    public static String getKeyJsonTime() {
        return StringDecryptor.decrypt("56ecc6dcba294ec5d08f122634fd47cf", "8c062723c8289d8a");
    }

    public static String getKeyVersion() {
        return StringDecryptor.decrypt("07655258f008cc22044e537ab3fbbe2a", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentD() {
        return StringDecryptor.decrypt("a2ef04547dec0fb8e0dd88fbfe6af6a5", "8c062723c8289d8a");
    }

    public static String getKeyUserAgentM() {
        return StringDecryptor.decrypt("dee79e129046a08fc19caacace3c8ea2", "8c062723c8289d8a");
    }

    /**
     * Gates the device block in fillDeviceInfo. removeSensitiveFields checks the same arguments
     * through getAuthorityKeyBlockE.
     */
    public static String getAuthorityKeyBlock1() {
        return StringDecryptor.decrypt("a89dd5366dd742e744800ed85c7c2687d9093d7815402afe80218c88c0ff54ad", "8c062723c8289d8a");
    }

    public static String getKeyJsonRecord() {
        return StringDecryptor.decrypt("404460ce649fc26863c22d4427990007", "8c062723c8289d8a");
    }

    public static String getKeyCountC() {
        return StringDecryptor.decrypt("c24361f1c822bbf28957c4e676bd0ee6", "8c062723c8289d8a");
    }

    public static String getKeyValueF() {
        return StringDecryptor.decrypt("38bc9bc737643e4acfbaf42968cb7895", "8c062723c8289d8a");
    }

    /**
     * Passes the same arguments as getAuthorityKeyAppInfo.
     */
    public static String getAuthorityKeyBlockD2() {
        return StringDecryptor.decrypt("21f3ca2befc9540af1e59e7875629f3e", "8c062723c8289d8a");
    }

    /**
     * Passes the same arguments as getKeyCountC, which fillDeviceInfo uses for the hashed context
     * value.
     */
    public static String getKeyCountEDevice() {
        return StringDecryptor.decrypt("c24361f1c822bbf28957c4e676bd0ee6", "8c062723c8289d8a");
    }

    /**
     * Name under which addPayload sends the stored device id when called with true.
     */
    public static String getKeyConfigText() {
        return StringDecryptor.decrypt("bc3cd661ed4bde212a96b5bdf037276d", "8c062723c8289d8a");
    }

    /**
     * One of the names removed when the getAuthorityKeyBlockE2 permission is not granted.
     */
    public static String getKeyUserAgentP() {
        return StringDecryptor.decrypt("6b3e21582ff6fe54080ebb53a89cf227", "8c062723c8289d8a");
    }
}
