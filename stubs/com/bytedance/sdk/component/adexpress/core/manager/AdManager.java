package com.bytedance.sdk.component.adexpress.core.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;

import com.bytedance.sdk.component.adexpress.template.TemplateData;
import com.bytedance.sdk.component.network.request.HttpRequest;
import com.bytedance.sdk.component.network.request.ResumableDownloader;

/**
 * Stand-in for the express-ad SDK's host registry (the one copy of the four AdManagers): the
 * host's settings (its context), the thread whose handler runs UI work, the adapter that gives
 * the server's template config and makes downloaders, the request and cache config, the template
 * database and the error reporter. The host sets them; unset they are null.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private volatile Settings settings;

    private volatile ThreadProvider threadProvider;

    private volatile Adapter adapter;

    private volatile Config config;

    private volatile Database database;

    private volatile Reporter reporter;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public ThreadProvider getThreadProvider() {
        return threadProvider;
    }

    public void setThreadProvider(ThreadProvider threadProvider) {
        this.threadProvider = threadProvider;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public Database getDatabase() {
        return database;
    }

    public void setDatabase(Database database) {
        this.database = database;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setReporter(Reporter reporter) {
        this.reporter = reporter;
    }

    public interface Adapter {
        Context getContext();

        Handler getHandler();

        void preload();

        TemplateData getTemplateConfig();

        ResumableDownloader createDownloader();
    }

    public interface Config {
        HttpRequest createGetRequest();

        int getMaxCacheCount();

        String getDefaultPatternKey();

        int getPoolSize();
    }

    public interface Database {
        Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                     String groupBy, String having, String orderBy);

        int update(String table, ContentValues values, String whereClause, String[] whereArgs);

        long insert(String table, ContentValues values);

        int delete(String table, String whereClause, String[] whereArgs);
    }

    public interface Reporter {
        void onErrorCode(int code);

        void onError(int code, String message);
    }

    public interface Settings {
        Context getContext();
    }

    public interface ThreadProvider {
        Handler getHandler();
    }
}
