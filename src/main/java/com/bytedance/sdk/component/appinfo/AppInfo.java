/*
 * Supplies a DbCacheStore whose table name comes from the shared AppConfig, plus fixed source and
 * target type bytes. buildAppInfo assembles one string from thirteen part methods, with the
 * configured app-info table name placed between the first and second parts. Each part is produced
 * at call time by passing a hex string and a key string to StringDecryptor.decrypt. The key is the
 * same for every part, and the order of the concatenation, not the order in which the methods are
 * declared, fixes where each part lands.
 */
package com.bytedance.sdk.component.appinfo;

import android.content.Context;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.eventstore.AppConfig;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

import obfuscation.runtime.strings.StringDecryptor;

public class AppInfo extends DbCacheStore {
    public AppInfo(Context context, StoreConfig storeConfig) {
        super(context, storeConfig);
    }

    // Joins the decoded parts around the configured table name.
    public static String buildAppInfo() {
        // Nothing is cached, so every call decrypts all thirteen parts again. There is no null
        // check on getAppConfig, so this throws NullPointerException when no config is set. A null
        // table name is appended as the text "null".
        return getFirstPart() + ComponentManager.getInstance().getAppConfig().getAppInfoTableName() + getSecondPart() + getThirdPart() + getFourthPart() + getFifthPart() + getSixthPart() + getSeventhPart() + getEighthPart() + getNinthPart() + getTenthPart() + getEleventhPart() + getTwelfthPart() + getThirteenthPart();
    }

    @Override
    public String getTableName() {
        // Returns null instead of throwing when ComponentManager has no AppConfig, so callers of
        // getTableName must handle a null name.
        AppConfig appConfig = ComponentManager.getInstance().getAppConfig();
        if (appConfig != null) {
            return appConfig.getAppInfoTableName();
        }
        return null;
    }

    /**
     * Source type 0 and target type 1 are constants, identical for every instance regardless of
     * context or storeConfig.
     */
    @Override
    public byte getSourceType() {
        return 0;
    }

    @Override
    public byte getTargetType() {
        return 1;
    }

    public static String getSecondPart() {
        // Only the hex input differs between part methods; the second argument is the key string
        // shared by this whole class.
        return StringDecryptor.decrypt("e1a4ec91590c7539f02913627cbec3381bf885685824673d05ba147b03e6ddfa903a78b2dcf27199f9762e1652ddfb2e", "a7c34f6d5966ad0c");
    }

    public static String getThirteenthPart() {
        return StringDecryptor.decrypt("413838f10d860ac6bde4e15c305ae5ea", "a7c34f6d5966ad0c");
    }

    public static String getEleventhPart() {
        return StringDecryptor.decrypt("7549083997db23659347a6ca65c675b9", "a7c34f6d5966ad0c");
    }

    public static String getFifthPart() {
        return StringDecryptor.decrypt("20a6d30f7eadea8d16f9b41f9cae5447", "a7c34f6d5966ad0c");
    }

    public static String getFourthPart() {
        return StringDecryptor.decrypt("8931a989a65eb043415663f4bff0e74b", "a7c34f6d5966ad0c");
    }

    public static String getSeventhPart() {
        return StringDecryptor.decrypt("ee467e6c9721c0b5859ef751f0b0f8b5", "a7c34f6d5966ad0c");
    }

    public static String getNinthPart() {
        return StringDecryptor.decrypt("2da0896f0e26364d042dbd3d1778bd98", "a7c34f6d5966ad0c");
    }

    public static String getThirdPart() {
        return StringDecryptor.decrypt("5bcbd0606f644bc11290f3bb718a6d8f", "a7c34f6d5966ad0c");
    }

    public static String getTenthPart() {
        return StringDecryptor.decrypt("12ed5a564bb50d744dc491db937d639865d5396726ee06ae6f65fb5f2bf534ca", "a7c34f6d5966ad0c");
    }

    public static String getFirstPart() {
        return StringDecryptor.decrypt("3fc4d5d17d4180eec561fa9f0a6747851762163b5acda662bec25e70ce2f6c8c", "a7c34f6d5966ad0c");
    }

    public static String getTwelfthPart() {
        return StringDecryptor.decrypt("12ed5a564bb50d744dc491db937d63981cd405e1c81aa562064d75b6a85a71bd", "a7c34f6d5966ad0c");
    }

    public static String getSixthPart() {
        return StringDecryptor.decrypt("32a090eeb5934822f5193fae9cf936ad", "a7c34f6d5966ad0c");
    }

    public static String getEighthPart() {
        return StringDecryptor.decrypt("b25ccf8e4ccf9a93fffa9b195fbeaf1a", "a7c34f6d5966ad0c");
    }
}
