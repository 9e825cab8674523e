/*
 * Supplies an EventDbCache whose table name is the device-info table from the shared AppConfig,
 * plus a constant remote type and scheduleFlush value. buildDeviceInfo follows the same pattern as
 * AppInfo.buildAppInfo: thirteen parts, each decrypted on demand by StringDecryptor.decrypt, are
 * concatenated with the configured table name after the first part. The parts here use their own
 * key string, distinct from AppInfo's.
 */
package com.bytedance.sdk.component.appinfo;

import android.content.Context;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

import obfuscation.runtime.strings.StringDecryptor;

public class DeviceInfo extends EventDbCache {
    public DeviceInfo(Context context, StoreConfig storeConfig) {
        super(context, storeConfig);
    }

    // Joins the decoded parts around the configured table name.
    public static String buildDeviceInfo() {
        // getAppConfig is dereferenced without a check, so a missing config raises
        // NullPointerException. Every part is decrypted afresh on each call.
        return getFirstPart() + ComponentManager.getInstance().getAppConfig().getDeviceInfoTableName() + getSecondPart() + getThirdPart() + getFourthPart() + getFifthPart() + getSixthPart() + getSeventhPart() + getEighthPart() + getNinthPart() + getTenthPart() + getEleventhPart() + getTwelfthPart() + getThirteenthPart();
    }

    @Override
    public String getTableName() {
        // Unlike AppInfo.getTableName, this has no null guard, so it throws instead of returning
        // null when ComponentManager has no AppConfig.
        return ComponentManager.getInstance().getAppConfig().getDeviceInfoTableName();
    }

    /**
     * Remote type 3 is fixed for every instance.
     */
    @Override
    public byte getRemoteType() {
        return 3;
    }

    /**
     * Only returns the constant 1; nothing is flushed or scheduled here.
     */
    @Override
    public byte scheduleFlush() {
        return 1;
    }

    public static String getSecondPart() {
        // The key argument is shared by all thirteen part methods in this class; only the hex
        // input changes between them.
        return StringDecryptor.decrypt("3242dfa9b8fcd0be813c4d58f66a3b3925fb00a112d04f560d32e55537c16e3d699a04e2e7333f7afe0774069e1a058b", "82c4711d8c4931ca");
    }

    public static String getTenthPart() {
        return StringDecryptor.decrypt("b1df341d32a16b91081232173c1c8276c4b767e62ca0aedc704a1da3bbf2eadd", "82c4711d8c4931ca");
    }

    public static String getSeventhPart() {
        return StringDecryptor.decrypt("5d1b1bfa8ab4b1e914cc8fb4a7f1fa50", "82c4711d8c4931ca");
    }

    public static String getThirdPart() {
        return StringDecryptor.decrypt("11e324feed800eb6e3d21df30bd6939f", "82c4711d8c4931ca");
    }

    public static String getSixthPart() {
        return StringDecryptor.decrypt("fdc5baa27a46012dc58cd6637d9073de", "82c4711d8c4931ca");
    }

    public static String getEighthPart() {
        return StringDecryptor.decrypt("84ad7ba2b70813d56682eb33ff66db9c", "82c4711d8c4931ca");
    }

    public static String getEleventhPart() {
        return StringDecryptor.decrypt("b6b2d8fcd9b9e468f47c6e70036db7ad", "82c4711d8c4931ca");
    }

    public static String getFifthPart() {
        return StringDecryptor.decrypt("324055572b76fda03ff0e445c5c91fa4", "82c4711d8c4931ca");
    }

    public static String getFourthPart() {
        return StringDecryptor.decrypt("4266084e4948bd96e703d389e67442bc", "82c4711d8c4931ca");
    }

    public static String getTwelfthPart() {
        return StringDecryptor.decrypt("b1df341d32a16b91081232173c1c8276ea3295122448a7db22d33a77e8d7c9e8", "82c4711d8c4931ca");
    }

    public static String getThirteenthPart() {
        return StringDecryptor.decrypt("93a0506a63fd9d7857bd13c3e2226b45", "82c4711d8c4931ca");
    }

    public static String getFirstPart() {
        return StringDecryptor.decrypt("7bc590d7855c38c5c34facda75d513a198484b24f0fbed68d28c08f5f2d7906a", "82c4711d8c4931ca");
    }

    public static String getNinthPart() {
        return StringDecryptor.decrypt("e63a1aaaa822de263c6057534ca6deca", "82c4711d8c4931ca");
    }
}
