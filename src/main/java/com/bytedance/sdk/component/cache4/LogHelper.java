/*
 * Static logging helpers that write to Android's Log only when the shared config exists and has
 * logging turned on. The untagged methods build the tag from the config's prefix and a fixed tag.
 * The tagged ones join the prefix, a fixed base prefix and the caller's tag. Exceptions raised
 * while reading the config or logging are caught and printed rather than passed to the caller.
 */
package com.bytedance.sdk.component.cache4;

import android.util.Log;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.remote.ExecutorConfig;

import obfuscation.runtime.strings.StringDecryptor;

public class LogHelper {

    /**
     * When the config prefix is null the fixed tag is used alone; otherwise the prefix goes in
     * front of it.
     */
    public static void debug(String msg){
        try {
            ExecutorConfig config = ComponentManager.getInstance().getConfig();
            if(config != null && config.isLogEnabled()){
                String prefix = config.getLogTagPrefix();
                String tag = debugTag();
                Log.d(prefix != null ? (prefix + tag) : tag, msg);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public static void info(String msg){
        try {
            ExecutorConfig config = ComponentManager.getInstance().getConfig();
            if(config != null && config.isLogEnabled()){
                String prefix = config.getLogTagPrefix();
                String tag = infoTag();
                Log.i(prefix != null ? (prefix + tag) : tag, msg);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public static void warn(String msg){
        try {
            ExecutorConfig config = ComponentManager.getInstance().getConfig();
            if(config != null && config.isLogEnabled()){
                String prefix = config.getLogTagPrefix();
                String tag = warnTag();
                Log.w(prefix != null ? (prefix + tag) : tag, msg);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public static void error(String msg){
        try {
            ExecutorConfig config = ComponentManager.getInstance().getConfig();
            if(config != null && config.isLogEnabled()){
                String prefix = config.getLogTagPrefix();
                String tag = errorTag();
                Log.e(prefix != null ? (prefix + tag) : tag, msg);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * A null prefix becomes an empty string here, so the tag is the base prefix plus the caller's
     * tag. A null caller tag is added as the text "null" by string concatenation. RetryTask logs
     * its outcomes through this method.
     */
    public static void debugTagged(String tag, String msg){
        try {
            ExecutorConfig config = ComponentManager.getInstance().getConfig();
            if(config != null && config.isLogEnabled()){
                String prefix = config.getLogTagPrefix();
                String basePrefix = debugPrefix();
                Log.d((prefix != null ? prefix : "") + basePrefix + tag, msg);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Same tag building as debugTagged, at info level.
     */
    public static void infoTagged(String tag, String msg){
        try {
            ExecutorConfig config = ComponentManager.getInstance().getConfig();
            if(config != null && config.isLogEnabled()){
                String prefix = config.getLogTagPrefix();
                String basePrefix = infoPrefix();
                Log.i((prefix != null ? prefix : "") + basePrefix + tag, msg);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Same tag building as debugTagged, at warn level.
     */
    public static void warnTagged(String tag, String msg){
        try {
            ExecutorConfig config = ComponentManager.getInstance().getConfig();
            if(config != null && config.isLogEnabled()){
                String prefix = config.getLogTagPrefix();
                String basePrefix = warnPrefix();
                Log.w((prefix != null ? prefix : "") + basePrefix + tag, msg);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Every tag and prefix method below decodes the same input, so all levels share one tag text.
     */
    public static String errorTag() {
        return StringDecryptor.decrypt("2e47ff6dc4a7be3c5b7aefe7685d73fa", "1fccd7fdefb065db");
    }

    public static String infoTag() {
        return StringDecryptor.decrypt("2e47ff6dc4a7be3c5b7aefe7685d73fa", "1fccd7fdefb065db");
    }

    public static String warnTag() {
        return StringDecryptor.decrypt("2e47ff6dc4a7be3c5b7aefe7685d73fa", "1fccd7fdefb065db");
    }

    public static String debugTag() {
        return StringDecryptor.decrypt("2e47ff6dc4a7be3c5b7aefe7685d73fa", "1fccd7fdefb065db");
    }

    public static String infoPrefix() {
        return StringDecryptor.decrypt("2e47ff6dc4a7be3c5b7aefe7685d73fa", "1fccd7fdefb065db");
    }

    public static String warnPrefix() {
        return StringDecryptor.decrypt("2e47ff6dc4a7be3c5b7aefe7685d73fa", "1fccd7fdefb065db");
    }

    /**
     * Decoded again on every debugTagged call; nothing is cached.
     */
    public static String debugPrefix() {
        return StringDecryptor.decrypt("2e47ff6dc4a7be3c5b7aefe7685d73fa", "1fccd7fdefb065db");
    }
}
