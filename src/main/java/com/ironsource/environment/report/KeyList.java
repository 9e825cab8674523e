/*
 * Provides a one-item list, built from a decrypted name, that ReportBuilder copies to select keys
 * from cached data.
 */
package com.ironsource.environment.report;

import kotlin.collections.CollectionsKt;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class KeyList {

    final List<String> keys = CollectionsKt.listOf(getKeyListName());

    public static String getKeyListName(){
        return StringDecryptor.decrypt("ea188d4ed9546aabf8fda3abe8819b6a","ed21211b0a056e43");
    }
}
