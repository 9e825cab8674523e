package com.applovin.impl.sdk;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** Stand-in for the AppLovin SDK's file cache: files under the app's cache dir, fetched over HTTP. */
public class u {

    private static File dir(Context context) {
        return new File(context.getCacheDir(), "al");
    }

    /** Makes the cache directory. */
    public void a(Context context) {
        dir(context).mkdirs();
    }

    /** Removes cached files left from earlier runs. */
    public void b(Context context) {
        File[] files = dir(context).listFiles();
        if (files != null) for (File file : files) file.delete();
    }

    /** Fetches url into the cache (unless cached and useCache) and gives the file's name, or null. */
    public String a(Context context, String url, String origin, List<String> fallbackUrls, boolean useCache, com.applovin.impl.sdk.d.e_2 stats) {
        String name = com.applovin.impl.sdk.utils.w.a(Uri.parse(url), origin, null);
        File file = a(name, context);
        if (useCache && file.exists()) return name;
        return a(file, url, fallbackUrls, stats) ? name : null;
    }

    /** The cache file of the given name. */
    public File a(String name, Context context) {
        return new File(dir(context), name);
    }

    /** The file's URI as text, or null when it is not there. */
    public String a(File file) {
        return file != null && file.exists() ? Uri.fromFile(file).toString() : null;
    }

    /** Opens the url for reading, or null when it fails. */
    public InputStream a(String url, List<String> fallbackUrls, boolean useCache, com.applovin.impl.sdk.d.e_2 stats) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                stats.c();
                return null;
            }
            return connection.getInputStream();
        } catch (Exception e) {
            stats.c();
            return null;
        }
    }

    /** Writes the stream into the file. */
    public void b(InputStream in, File file) throws java.io.IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }

    /** Downloads url into the file; true when it worked. */
    public boolean a(File file, String url, List<String> fallbackUrls, com.applovin.impl.sdk.d.e_2 stats) {
        try (InputStream in = a(url, fallbackUrls, false, stats)) {
            if (in == null) return false;
            b(in, file);
            stats.a(file.length());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
