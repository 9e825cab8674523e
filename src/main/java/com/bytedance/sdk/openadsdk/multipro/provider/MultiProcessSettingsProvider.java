/*
 * Answers yes/no and value questions across processes: the static client methods build a URI
 * string and send it through getType on a RemoteProvider obtained from MultiProcessDb, and the
 * provider-side getType reads the URI path, asks ReportManager, and returns a marker string. Each
 * client method first checks SdkContext for a context, then swallows any Throwable, so a missing
 * context, missing client or failing call yields false or null. The URI parts and reply markers
 * come from the string getters at the end, and client and provider stay in step only because
 * paired getters pass identical arguments.
 */
package com.bytedance.sdk.openadsdk.multipro.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.remote.RemoteProvider;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessContract;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessConstants;
import com.bytedance.sdk.openadsdk.multipro.db.MultiProcessDb;

import obfuscation.runtime.strings.StringDecryptor;

public class MultiProcessSettingsProvider implements MultiProcessContract {

    /**
     * The request URI is base + getQueryPathPrefix() + getKeySegment() + key, and
     * getQueryPathPrefix passes the same arguments as getPrimaryPath, which getType matches to
     * route to ReportManager.isEnabled.
     */
    public static boolean isEnabled(String key) {
        if (SdkContext.getContext() == null) {
            return false;
        }
        try {
            RemoteProvider client = getClient();
            if (client != null) {
                String adValue = client.getType(
                        Uri.parse(buildBaseUri()
                                + getQueryPathPrefix()
                                + getKeySegment()
                                + key));
                // getExpectedValue passes the same arguments as getOnValue, so only the provider's
                // "on" reply gives true; the off marker, null or any other string gives false.
                return getExpectedValue().equals(adValue);
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Same round trip as isEnabled with no key: getSwitchPath passes the same arguments as
     * getSecondaryPath, which getType routes to ReportManager.isSwitchOn.
     */
    public static boolean isSwitchOn() {
        if (SdkContext.getContext() == null) {
            return false;
        }
        try {
            RemoteProvider client = getClient();
            if (client != null) {
                String adValue = client.getType(
                        Uri.parse(buildBaseUri() + getSwitchPath()));
                return getSwitchOnValue().equals(adValue);
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Returns the provider's string unchanged; getValuePath passes the same arguments as
     * getTertiaryPath, so getType answers with ReportManager.getValue().
     */
    public static String queryValue() {
        if (SdkContext.getContext() == null) {
            return null;
        }
        try {
            RemoteProvider client = getClient();
            if (client != null) {
                return client.getType(Uri.parse(buildBaseUri() + getValuePath()));
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Shared by all three client methods; returns null when there is no context or MultiProcessDb
     * throws, which the callers turn into false or null.
     */
    private static RemoteProvider getClient() {
        try {
            if (SdkContext.getContext() != null) {
                return MultiProcessDb.getDbService(SdkContext.getContext());
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Puts the separator on both sides of the base segment, so the path that follows starts a new
     * segment; getBaseSegment passes the same arguments as getTypeValue, which getAuthorityName
     * returns.
     */
    private static String buildBaseUri() {
        return MultiProcessConstants.BASE_URI
                + getPathSeparator()
                + getBaseSegment()
                + getPathSeparator();
    }

    // Dispatches on the third segment of the request path.
    @Override
    public String getType(@NonNull Uri uri) {
        Logger2.log(getLogTag(), getLogPrefix() + uri);
        // getSplitRegex passes the same arguments as getPathSeparator, so the split cuts at the
        // separators buildBaseUri inserted; a path with fewer than three parts makes parts[2]
        // throw, and nothing here catches it.
        String[] parts = uri.getPath().split(getSplitRegex());
        String path = parts[2];
        boolean isPrimaryPath = getPrimaryPath().equals(path);
        String onValue = getOnValue();
        String offValue = getOffValue();
        if (isPrimaryPath) {
            // The key is read as a query parameter named by getQueryParamName, not from a path
            // segment; the client appends the key after getKeySegment().
            String key = uri.getQueryParameter(getQueryParamName());
            boolean enabled = com.bytedance.sdk.openadsdk.core.report.ReportManager.getInstance().isEnabled(key);
            // Maps the boolean onto the two marker strings, so a client can compare the reply
            // against its own copy of the "on" marker.
            return !enabled ? offValue : onValue;
        } else if (getSecondaryPath().equals(path)) {
            boolean switchOn = com.bytedance.sdk.openadsdk.core.report.ReportManager.getInstance().isSwitchOn();
            return !switchOn ? offValue : onValue;
        } else if (getTertiaryPath().equals(path)) {
            // Passed back unchanged, so whatever ReportManager returns, null included, reaches
            // queryValue.
            return com.bytedance.sdk.openadsdk.core.report.ReportManager.getInstance().getValue();
        }
        // An unrecognised path gives null, which isEnabled and isSwitchOn read as false.
        return null;
    }

    @Override
    public void onCreate() {
    }

    /**
     * This and the other data methods below do nothing and return 0 or null; all data travels
     * through getType.
     */
    @Override
    public int update(
            @NonNull Uri uri,
            @Nullable ContentValues values,
            @Nullable String where,
            @Nullable String[] whereArgs) {
        return 0;
    }

    @Override
    public int delete(
            @NonNull Uri uri,
            @Nullable String where,
            @Nullable String[] whereArgs) {
        return 0;
    }

    @Override
    public Cursor query(
            @NonNull Uri uri,
            @Nullable String[] projection,
            @Nullable String selection,
            @Nullable String[] selectionArgs,
            @Nullable String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @NonNull
    @Override
    public String getAuthorityName() {
        // Same arguments as getBaseSegment, so the authority name matches the segment buildBaseUri
        // puts after BASE_URI.
        return getTypeValue();
    }


    public static String getKeySegment() {
        return StringDecryptor.decrypt("158ac7a3e6277df657619357f6272b68", "82fb6fcd224d736f");
    }

    /**
     * getSwitchOnValue and getExpectedValue pass these same arguments; changing one without the
     * others would make the client checks always fail.
     */
    public static String getOnValue() {
        return StringDecryptor.decrypt("ee4dab29ca02085d112587f9fb15af5f", "82fb6fcd224d736f");
    }

    public static String getQueryParamName() {
        return StringDecryptor.decrypt("93858ae33d98f2eef984ab6268a37648", "82fb6fcd224d736f");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("bab925668484d352100f37b3b82f663fbff1a2df254da5cc8deac86c42e4a771", "82fb6fcd224d736f");
    }

    public static String getQueryPathPrefix() {
        return StringDecryptor.decrypt("d1cf051db2b60011d7bc01ef7a6dba57", "82fb6fcd224d736f");
    }

    /**
     * Compared against getType's reply for the switch path; it must stay equal to getOnValue.
     */
    public static String getSwitchOnValue() {
        return StringDecryptor.decrypt("ee4dab29ca02085d112587f9fb15af5f", "82fb6fcd224d736f");
    }


    public static String getPathSeparator() {
        return StringDecryptor.decrypt("65e7b093c33a4cadfa1991f48a5f0f32", "82fb6fcd224d736f");
    }

    public static String getBaseSegment() {
        return StringDecryptor.decrypt("833c67b654b5dbc188e04bc7afc47434", "82fb6fcd224d736f");
    }

    public static String getPrimaryPath() {
        // Must match getQueryPathPrefix, which the client uses when it builds key queries.
        return StringDecryptor.decrypt("d1cf051db2b60011d7bc01ef7a6dba57", "82fb6fcd224d736f");
    }

    public static String getLogPrefix() {
        return StringDecryptor.decrypt("20b6b05945a67bf050d6b0ee75e2403e", "82fb6fcd224d736f");
    }

    public static String getTertiaryPath() {
        return StringDecryptor.decrypt("decac2563754f56396f39695e99d2a1b", "82fb6fcd224d736f");
    }

    /**
     * Used as a regex in String.split, yet it must equal getPathSeparator for the path to split at
     * the segments the client built.
     */
    public static String getSplitRegex() {
        return StringDecryptor.decrypt("65e7b093c33a4cadfa1991f48a5f0f32", "82fb6fcd224d736f");
    }

    public static String getOffValue() {
        return StringDecryptor.decrypt("9994318ac9478784746baf1109d69aa3", "82fb6fcd224d736f");
    }

    public static String getSwitchPath() {
        return StringDecryptor.decrypt("828a5afb6749f23c41bb154f64f2b607", "82fb6fcd224d736f");
    }

    public static String getValuePath() {
        return StringDecryptor.decrypt("decac2563754f56396f39695e99d2a1b", "82fb6fcd224d736f");
    }

    /**
     * Must stay equal to getBaseSegment, or client URIs would name a segment other than this
     * provider's authority name.
     */
    public static String getTypeValue() {
        return StringDecryptor.decrypt("833c67b654b5dbc188e04bc7afc47434", "82fb6fcd224d736f");
    }

    public static String getSecondaryPath() {
        return StringDecryptor.decrypt("828a5afb6749f23c41bb154f64f2b607", "82fb6fcd224d736f");
    }

    /**
     * Must stay equal to getOnValue for isEnabled to report true.
     */
    public static String getExpectedValue() {
        return StringDecryptor.decrypt("ee4dab29ca02085d112587f9fb15af5f", "82fb6fcd224d736f");
    }
}
