/*
 * Caches one resource URL in stages and reports the local file Uri to callback k, or null when any
 * stage fails. j.S() first maps the URL to a new URL string, and j.S() then maps that string to a
 * File. The File is turned into a file Uri, and d.get() is checked again between stages.
 */
package com.applovin.impl.sdk.e;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Cache task for a single resource.
 */
public class ResourceCacheTask extends com.applovin.impl.sdk.e.CacheTask
{
    public static String NˆﹶʼﾞⁱˉC() {
        return StringDecryptor.decrypt("85f58e0255124c118ea43bb885aa4996acc7f2bfd5107e956c913505037ee4fc0efe5c9bf18786bc067b01644b17419e", "889d5bbd583a89a5");
    }

    private final String e;
    private final com.applovin.impl.sdk.ad.e_2 f;
    private final List<String> g;
    /**
     * useCache flag, passed together with the prefixes in g to the first j.S() stage.
     */
    private final boolean h;

    private final com.applovin.impl.sdk.d.e_2 i;
    private final com.applovin.impl.sdk.o j;
    private final a k;

    /**
     * This constructor takes the prefixes from ad.L() and always sets useCache to true.
     */
    public ResourceCacheTask(String url, com.applovin.impl.sdk.ad.e_2 ad, com.applovin.impl.sdk.d.e_2 adListener, com.applovin.impl.sdk.o sdk, a resultCallback)
    {
        this(url, ad, ad.L(), true, adListener, sdk, resultCallback);
    }

    public ResourceCacheTask(String url, com.applovin.impl.sdk.ad.e_2 ad, List<String> urlPrefixes, boolean useCache, com.applovin.impl.sdk.d.e_2 adListener,
               com.applovin.impl.sdk.o sdk, a resultCallback)
    {
        super(zʿˉˊٴʾʼu(), sdk);
        this.e = url;
        this.f = ad;
        this.g = urlPrefixes;
        this.h = useCache;
        this.i = adListener;
        this.j = sdk;
        this.k = resultCallback;
    }

    public static String mﾞˈˎᵔٴⁱx() {
        return StringDecryptor.decrypt("83a9e04b7798d58a2403076f29078972d0f5541ac2001362d1a3fe00be1cf56f", "889d5bbd583a89a5");
    }

    public static String zʿˉˊٴʾʼu() {
        return StringDecryptor.decrypt("0620b760e45e14401613738be43eef85c3b271c8df62ea8e2b3d9dc783c35f70", "889d5bbd583a89a5");
    }

    @Override
    public Object call() throws Exception {
        return b();
    }

    public interface a
    {
        void a(@Nullable Uri result);
    }

    /**
     * null signals failure to the callback, and nothing is delivered once d.get() is true.
     */
    private void a(@Nullable Uri localUri)
    {
        if ( d.get() ) return;

        if ( k != null )
        {
            k.a(localUri);
        }
    }

    /**
     * Each stage rechecks d. When d is set it returns false without calling back, so HtmlResourcesCacheTask's
     * callback neither rewrites the html nor counts a success or failure.
     */
    public Boolean b() throws Exception
    {
        if ( d.get() ) return false;

        // Passes the task name from a(), the URL, f.O(), the prefixes, the flag and listener i; a
        // null or empty result ends the task with a null callback.
        final String newResourceUrl = j.S().a(a(), e, f.O(), g, h, i);

        if ( TextUtils.isEmpty(newResourceUrl) )
        {
            a((Uri) null);
            return false;
        }

        if ( d.get() ) return false;

        // A null File is logged and reported as null.
        final File resourceFile = j.S().a(newResourceUrl, a());
        if ( resourceFile == null )
        {
            if ( com.applovin.impl.sdk.y.a() )
            {
                c.e(b, NˆﹶʼﾞⁱˉC() + newResourceUrl);
            }

            a((Uri) null);
            return false;
        }

        if ( d.get() ) return false;

        // Uri.fromFile gives a "file" scheme Uri for the cached file's path.
        final Uri localUri = Uri.fromFile(resourceFile);
        if ( localUri == null )
        {
            if ( com.applovin.impl.sdk.y.a() )
            {
                c.e(b, mﾞˈˎᵔٴⁱx());
            }

            a((Uri) null);
            return false;
        }

        if ( d.get() ) return false;

        a(localUri);
        return true;
    }
}
