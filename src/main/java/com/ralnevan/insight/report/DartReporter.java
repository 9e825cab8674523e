/*
 * Takes a Flutter crash as a JSON string and, on TaskExecutor, turns it into a CrashEntity.
 * CollectorManager then enriches it as a DART crash, optional params, custom and header maps are
 * merged into sub-objects of its JSON, and ReportWriter writes the result. The three public
 * methods form a chain, each passing null for the parts it omits, so reportDetailed does all the
 * work. The optional ResultCallback learns whether the write succeeded.
 */
package com.ralnevan.insight.report;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ResultCallback;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.runtime.TaskExecutor;
import com.ralnevan.insight.runtime.anr.CollectorManager;
import com.ralnevan.insight.upload.ReportWriter;

import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Reports Dart crashes on the background executor.
 */
public class DartReporter {

    private static String getParamsKey() {
        return StringDecryptor.decrypt("5835fb67988118dcbc5e24274575ddd2","b9f7894595f399af");
    }

    private static String getHeaderKey() {
        return StringDecryptor.decrypt("42bc60f6e46958ebe63be4b9bec0c865","b9f7894595f399af");
    }

    private static String getCustomKey() {
        return StringDecryptor.decrypt("b0ad2ac073be9c7883e6c5b69f4a9ced","b9f7894595f399af");
    }

    public static void report(final String flutterCrashJsonStr) {
        reportWithCallback(flutterCrashJsonStr, null, null, null);
    }

    public static void reportWithCallback(final String flutterCrashJsonStr, @Nullable final Map<? extends String, ? extends String> param, @Nullable final Map<String, String> custom, @Nullable final ResultCallback callback) {
        reportDetailed(flutterCrashJsonStr, param, custom, null, callback);
    }

    /**
     * The timestamp is taken on the calling thread before posting, so it marks when the report was
     * requested; the same value goes to both CrashEntity.create and writeNativeReport.
     */
    public static void reportDetailed(final String flutterCrashJsonStr, @Nullable final Map<? extends String, ? extends String> param, @Nullable final Map<String, String> custom, @Nullable final Map<String, String> header, @Nullable final ResultCallback callback) {
        final long curTime = System.currentTimeMillis();
        try {
            TaskExecutor.getInstance().post(new Runnable() {

                @Override
                public void run() {
                    String headerKey = DartReporter.getHeaderKey();
                    String customKey = DartReporter.getCustomKey();
                    String paramsKey = DartReporter.getParamsKey();
                    boolean res = false;
                    try {
                        Context context = AppHolder.getContext();
                        CrashEntity crashEntity = CrashEntity.create(curTime, context, flutterCrashJsonStr);
                        // All later merges and the write use the entity the collector returns, not
                        // crashEntity.
                        CrashEntity flutterEntity = CollectorManager.getInstance().collect(CrashType.DART, crashEntity);

                        // Any existing params object is kept, and param is merged into it before
                        // it is stored back under the params key.
                        if (param != null) {
                            JSONObject paramsJson = flutterEntity.getJson().optJSONObject(paramsKey);
                            if (paramsJson == null) {
                                paramsJson = new JSONObject();
                            }
                            CrashEntity.putAll(paramsJson, param);
                            flutterEntity.put(paramsKey, paramsJson);
                        }

                        if (custom != null) {
                            JSONObject customJson = flutterEntity.getJson().optJSONObject(customKey);
                            if (customJson == null) {
                                customJson = new JSONObject();
                            }
                            CrashEntity.putAll(customJson, custom);
                            flutterEntity.put(customKey, customJson);
                        }

                        if (header != null) {
                            JSONObject headerJson = flutterEntity.getJson().optJSONObject(headerKey);

                            // Unlike params and custom, the header object is stored first and
                            // filled afterwards, which works because the JSON holds that same
                            // JSONObject instance.
                            if (headerJson == null) {
                                headerJson = new JSONObject();
                                flutterEntity.put(headerKey, headerJson);
                            }
                            CrashEntity.putAll(headerJson, header);
                        }
                        res = ReportWriter.getInstance().writeNativeReport(curTime, flutterEntity.getJson());
                    } catch (Throwable ignored) {
                    }
                    if (callback != null) {
                        try {
                            // Called on the executor thread; an exception thrown by the callback
                            // is swallowed.
                            callback.onResult(res);
                        } catch (Throwable ignored) {
                        }
                    }

                }
            });
        } catch (Throwable ignored) {
        }
    }


}
