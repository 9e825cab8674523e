package com.ralnevan.insight.nativecrash;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import org.json.JSONArray;

/**
 * Stand-in for the native dump parser of the SDK's native library: the dump format belongs to
 * that library, so this reads only the text log the handler writes beside the dump, one record a
 * line. No log, or no dump beside it, gives no records.
 */
public final class NativeDumpParser {
    private NativeDumpParser() {
    }

    public static JSONArray parse(File logFile, File ndkFile) {
        JSONArray records = new JSONArray();
        if (logFile == null || !logFile.isFile() || ndkFile == null || !ndkFile.isFile()) {
            return records;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(logFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    records.put(line);
                }
            }
        } catch (Throwable ignored) {
        }
        return records;
    }
}
