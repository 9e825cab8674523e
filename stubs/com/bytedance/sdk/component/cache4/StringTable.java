package com.bytedance.sdk.component.cache4;

import com.bytedance.sdk.component.cache.json.JsonRecord;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the host's play-event bookkeeping around the event queue: it logs what it is told,
 * knows no player (never stopped) and finds no play or video URL in an entry.
 */
public class StringTable {

    public static void loadNames() {
    }

    public static boolean isPlayerStopped() {
        return false;
    }

    public static String getStringByIndex(int index) {
        return String.valueOf(index);
    }

    public static String getPlayUrl(CacheEntry entry) {
        return null;
    }

    public static String extractVideoUrl(CacheEntry entry) {
        return null;
    }

    public static void reportPlayEvent(CacheEntry entry) {
        LogHelper.debug("play event " + (entry == null ? null : entry.getId()));
    }

    public static void recordProgressEvent(CacheEntry entry) {
        LogHelper.debug("progress " + (entry == null ? null : entry.getId()));
    }

    public static void logPlayState(boolean hasNext, int state, CacheEntry entry) {
        LogHelper.debug("state " + state + " next " + hasNext);
    }

    public static void logVideoFinish(JSONObject json, JsonRecord record) {
        LogHelper.debug("finished " + (record == null ? null : record.getId()));
    }

    public static void logBatchReport(List<CacheEntry> list, int state, String reason) {
        LogHelper.debug("batch " + (list == null ? 0 : list.size()) + " state " + state + " " + reason);
    }

    public static void reportBatchStats(List<CacheEntry> list, int size) {
        LogHelper.debug("batch stats " + (list == null ? 0 : list.size()) + "/" + size);
    }

    public static void reportResult(int code, List<CacheEntry> list, long startTime) {
        LogHelper.debug("result " + code + " " + (list == null ? 0 : list.size()));
    }
}
