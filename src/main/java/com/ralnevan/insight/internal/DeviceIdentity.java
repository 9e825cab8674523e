/*
 * Gives the device one UUID string that stays the same across calls and, through PreferenceStore,
 * across runs. The private constructor fills the static uuid with double-checked locking: a stored
 * UUID is reused, otherwise one is derived from a Settings.Secure value, or made random when that
 * value is unavailable, and then saved. getDeviceId builds an instance only while its cached
 * string is empty.
 */
package com.ralnevan.insight.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.ralnevan.insight.runtime.PreferenceStore;

import java.util.UUID;

import obfuscation.runtime.strings.StringDecryptor;

public class DeviceIdentity {
    /**
     * Shared by all instances; volatile so the unlocked first null check sees a fully set value.
     */
    private static volatile UUID uuid;
    private static String cachedDeviceId = "";

  public static String getCharsetName() {
        return StringDecryptor.decrypt("16265ace4ca88b869977f65b4df9819a", "334394386bc6a4f0");
    }
  public static String getSettingKey() {
        return StringDecryptor.decrypt("cbb7458309174727c91eb6d724087faf", "334394386bc6a4f0");
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private DeviceIdentity(Context context) {
        if (DeviceIdentity.uuid == null) {
            synchronized (DeviceIdentity.class) {
                if (DeviceIdentity.uuid == null) {
                    String androidId = PreferenceStore.getInstance().getStoredUuid(null);
                    if (androidId != null) {
                        DeviceIdentity.uuid = UUID.fromString(androidId);
                    } else {
                        try {
                            // Any failure while reading the setting leaves androidId null, which
                            // leads to a random UUID.
                            androidId = Settings.Secure.getString(context.getContentResolver(), getSettingKey());
                        } catch (Throwable e) {
                            androidId = null;
                        }
                        try {
                            // nameUUIDFromBytes maps equal bytes to equal UUIDs, so one setting
                            // value always gives the same id; if this throws, uuid stays null and
                            // the save below fails silently.
                            DeviceIdentity.uuid = androidId != null ? UUID.nameUUIDFromBytes(androidId.getBytes(getCharsetName())) : UUID.randomUUID();
                        } catch (Throwable ignored) {
                        }
                        try {
                            PreferenceStore.getInstance().saveUuid(DeviceIdentity.uuid.toString());
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
    }

    public static synchronized String getDeviceId(Context context) {
        if (TextUtils.isEmpty(DeviceIdentity.cachedDeviceId)) {
            UUID uuid = new DeviceIdentity(context).getUuid();
            // A null UUID leaves the cache empty, so the next call tries again.
            if (uuid != null) {
                DeviceIdentity.cachedDeviceId = uuid.toString();
            }
        }
        return DeviceIdentity.cachedDeviceId;
    }

    public UUID getUuid() {
        return uuid;
    }
}
