/*
 * Sets up the HTTP client held by ImageLoaderManager once, and later passes connectivity changes
 * on to ConfigFetcher. init() runs only when the settings flag is on, the initialized latch is
 * clear and a context exists. onConnectivityChanged() does nothing until init() has succeeded.
 * Both methods read the enable flag and the context from SdkContext again on each call. Turning
 * the flag off therefore stops forwarding without clearing initialized.
 */
package com.bytedance.sdk.openadsdk.core.f;

import android.content.Context;

import com.bytedance.sdk.component.cache5.ConfigFetcher;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.manager.DeviceInfoProvider;
import com.bytedance.sdk.openadsdk.manager.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;

import obfuscation.runtime.strings.StringDecryptor;

public class NetworkConfigSetup {

    // 是否已完成初始化
    public static boolean initialized;

    /**
     * Parsed once, when the class loads. If the decrypted text is not a decimal int,
     * Integer.parseInt throws and class initialization fails, so neither method can run.
     */
    private static final int configSlotId = Integer.parseInt(Oᵔٴˑᵢٴᵔo());

    /**
     * 初始化SDK
     */
    public static void init() {
        String tag = MﾞˆˈʼʼᵔM();
        // The flag is checked before the latch, so a disabled setting makes init() return early
        // even after an earlier success.
        boolean isEnabled = SdkContext.getSettings().isNetworkConfigEnabled();
        if (!isEnabled) {
            return;
        }
        // 防止反复初始化
        if (initialized) return;
        final Context ctx = SdkContext.getContext();
        if (ctx == null) {
            return;
        }
        // initialized is set only after both registrations return. An exception in either leaves it false,
        // so the next call runs both again.
        try {
            Logger2.debug(tag, Hﾞˋˊﾞⁱـr());
            // configure runs before initialize on the same client. initialize is also told whether
            // multi-process mode is enabled.
            ImageLoaderManager.getInstance().getHttpClient()
                    .configure(ctx, true, new DeviceInfoProvider(ctx));
            ImageLoaderManager.getInstance().getHttpClient()
                    .initialize(ctx, MultiProcessHelper.isMultiProcessEnabled());
            initialized = true;
        } catch (Exception e) {
            // Only the message is logged. The stack trace is dropped and nothing is rethrown, so
            // the caller cannot see that init failed except through initialized.
            Logger2.d(tag, pˆʻʼᵔﾞT(), e.getMessage());
        }
    }

    /**
     * Does nothing until init() has finished and the enable flag still holds; then passes the context
     * and the config slot id on.
     */
    public static void onConnectivityChanged() {
        if (!initialized) {
            return;
        }
        boolean configAllowed = SdkContext.getSettings().isNetworkConfigEnabled();
        if (!configAllowed) {
            return;
        }
        Context ctx = SdkContext.getContext();
        if (ctx == null) {
            return;
        }
        ConfigFetcher.onConnectivityChanged(ctx, configSlotId);
    }

    public static String Hﾞˋˊﾞⁱـr() {
        return StringDecryptor.decrypt(
                "28b27ed2bb43eea3427909844daff6869c09ef0fc58b2fecc9ad5a15327ca9eb",
                "9f1908063099fd8e");
    }

    public static String MﾞˆˈʼʼᵔM() {
        return StringDecryptor.decrypt(
                "259be07a708d2b4557cac13d702af22f",
                "9f1908063099fd8e");
    }

    public static String Oᵔٴˑᵢٴᵔo() {
        return StringDecryptor.decrypt(
                "aa66bd9b6c3380765461ed1bfd50805e",
                "9f1908063099fd8e");
    }

    public static String pˆʻʼᵔﾞT() {
        return StringDecryptor.decrypt(
                "062aee86191a588ccd099527b4071b3d",
                "9f1908063099fd8e");
    }
}
