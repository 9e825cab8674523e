/*
 * Scans the html string for each URL prefix in g and runs one ResourceCacheTask per full resource
 * URL found, then reports the html with cached URLs swapped in. c() builds the task list by
 * extending each prefix match up to a separator character from d(). b() runs every task on
 * executor l and waits for all of them. Each task's callback rewrites its URL inside the shared
 * StringBuffer j while holding lock k. b() then hands j's final text to listener i, and any early
 * exit instead reports the unchanged html e.
 */
package com.applovin.impl.sdk.e;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Cache task for a set of resources in html.
 */
public class HtmlResourcesCacheTask extends com.applovin.impl.sdk.e.CacheTask
{
    /**
     * The original html, which is never modified: c() searches it, and it is reported as is when
     * nothing is rewritten or when a listed resource fails.
     */
    private final String e;
    private final com.applovin.impl.sdk.ad.e_2 f;
    /**
     * URL prefixes to look for; each match is extended up to a separator to form one full resource
     * URL.
     */
    private final List<String> g;
    private final com.applovin.impl.sdk.d.e_2 h;
    private final a i;
    private final ExecutorService l;

    /**
     * Working copy of the html that the download callbacks edit in place from executor threads, so
     * every access goes through lock k.
     */
    private final StringBuffer j;
    private final Object k;

    /**
     * Tasks built by c(); null when the scan was aborted.
     */
    @Nullable
    private List<ResourceCacheTask> m;

    public static String zﹶˎᵢˏᵎᵔy() {
        return StringDecryptor.decrypt("080ddd77a24625eb890cfc6c6e41c0a6e3b6cc519cadbeffb32821ab2d0ba6b8", "8f0e65d7f9ce857f");
    }

    public HtmlResourcesCacheTask(String html, com.applovin.impl.sdk.ad.e_2 ad, List<String> resourceUrls, com.applovin.impl.sdk.d.e_2 adListener,
               ExecutorService executor, com.applovin.impl.sdk.o sdk, a resultListener)
    {
        super(pיˑﾞˈˋᵢK(), sdk);
        this.e = html;
        this.f = ad;
        this.g = resourceUrls;
        this.h = adListener;
        this.l = executor;
        this.i = resultListener;
        this.j = new StringBuffer(html);
        this.k = new Object();
    }

    public static String pיˑﾞˈˋᵢK() {
        return StringDecryptor.decrypt("7e7dc33200cb3fda2b544a71840dba466ba27ede8150ed59f901cc6d5ba0ef5c", "8f0e65d7f9ce857f");
    }

    public static String Dˏﹶˉˉʿˉm() {
        return StringDecryptor.decrypt("c79420b9b22e5db6f3418e8b0bdf8514f87a1edb2b33c555fe3b0c5668d382f0", "8f0e65d7f9ce857f");
    }

    public static String LᴵˊיʾـˆG() {
        return StringDecryptor.decrypt("dc829106fea884eb079ec52cc718ff812502684cbdda9de70bafdef9495cfd5f", "8f0e65d7f9ce857f");
    }

    public static String dﹳᐧʼᵎˆʾy() {
        return StringDecryptor.decrypt("fb1ff8d8b7c5096c787ee8cca1cb74b5aabf3e5aaa2fb343d4ca00c37d9c1cb87f387d53de28856f4f115593806d2ec4", "8f0e65d7f9ce857f");
    }

    public static String gˊᵢⁱˈˊˆX() {
        return StringDecryptor.decrypt("e6567a91edac4eb9bed83ea3139d201bc7731a4488000bff4f8f78eda0559ac9c8625e900b89f6f057b88443e2e998d7", "8f0e65d7f9ce857f");
    }

    public static String iⁱיˏᵎٴʼH() {
        return StringDecryptor.decrypt("15e84cd1c6cb2f056209de0bb28ed435ac6ea11870b2f177f50cb4dfc8347215", "8f0e65d7f9ce857f");
    }

    public static String nˑʻⁱʼᵢﾞF() {
        return StringDecryptor.decrypt("74886237eac90f8dcb9c6561a5a6e20b", "8f0e65d7f9ce857f");
    }

    @Override
    public Object call() throws Exception {
        return b();
    }

    /**
     * Receives the final html; creativeRejected is true only from the failure branch for a URL
     * contained in f.K(), which passes the original html.
     */
    public interface a
    {
        void a(final String result, final boolean creativeRejected);
    }

    /**
     * Sends nothing once d.get() is true, and does nothing when i is null.
     */
    private void a(@Nullable String html) {
        if ( d.get() ) return;

        if ( i != null )
        {
            i.a(html, false);
        }
    }

    /**
     * Returns null when d.get() turns true mid-scan or when a match has no separator after it,
     * which drops the tasks already built for earlier matches. Otherwise it returns a list,
     * possibly empty, with one task per accepted match, and repeated URLs get one task each.
     */
    private List<ResourceCacheTask> c()
    {
        final List<ResourceCacheTask> tasks = new ArrayList<>();
        final Collection<Character> separators = d();

        for ( final String url : g )
        {
            int start = 0;

            int index = 0;
            while ( index < e.length() )
            {
                if ( d.get() ) return null;

                // Find start index
                index = e.indexOf(url, start);
                if ( index != -1 )
                {
                    // Find end index
                    int limit = e.length();
                    // The walk starts at the match itself, and start is left on the separator, so
                    // the next indexOf continues past this match and finds each occurrence once.
                    start = index;

                    while ( start < limit )
                    {
                        if ( separators.contains(e.charAt(start)) ) break;
                        start++;
                    }

                    // Catch incomplete or unfitted URLs
                    if ( start <= index || start == limit )
                    {
                        if ( com.applovin.impl.sdk.y.a() )
                        {
                            c.e(b, dﹳᐧʼᵎˆʾy());
                        }

                        return null;
                    }

                    // Assemble url
                    final int startIndex = index + url.length();
                    final String path = e.substring(startIndex, start);
                    // An empty path, meaning a separator straight after the prefix, is only logged
                    // and gets no task.
                    if ( StringUtils.isValidString(path) )
                    {
                        // When f.aR() holds and f.d() equals this full URL, the URL is logged and
                        // skipped instead of cached.
                        if ( f.aR() && f.d().equals(url + path) )
                        {
                            if( com.applovin.impl.sdk.y.a() )
                            {
                                c.b(b, zﹶˎᵢˏᵎᵔy() + path + Dˏﹶˉˉʿˉm());
                            }
                        }
                        else
                        {
                            final String fullUrl = url + path;
                            // Arrays.asList(url) gives the child task only this prefix, and true
                            // is passed as its useCache flag.
                            ResourceCacheTask task = new ResourceCacheTask(fullUrl, f, Arrays.asList(url), true, h, a, new ResourceCacheTask.a()
                            {
                                @Override
                                public void a(@Nullable Uri result)
                                {
                                    if ( result != null )
                                    {
                                        synchronized ( k )
                                        {
                                            // Replaces the first remaining occurrence, so if a URL
                                            // appears twice, each of its two tasks rewrites one
                                            // occurrence.
                                            final int startIndex = j.indexOf(fullUrl);
                                            final int endIndex = startIndex + fullUrl.length();
                                            j.replace(startIndex, endIndex, result.toString());
                                        }

                                        f.b(result);

                                        h.b();
                                    }
                                    else
                                    {
                                        // Report the original html with the flag set when a listed resource failed
                                        if ( f.K().contains(url + path) && i != null )
                                        {
                                            i.a(e, true);
                                        }

                                        // h.c() is called on every failure, whether or not the URL
                                        // is listed in f.K().
                                        h.c();
                                    }

                                }
                            });
                            tasks.add(task);
                        }
                    }
                    else
                    {
                        if ( com.applovin.impl.sdk.y.a() )
                        {
                            c.b(b, iⁱיˏᵎٴʼH() + path);
                        }
                    }
                }
                else
                {
                    // All URLs of the prefix were found, continue to the next prefix
                    break;
                }
            }
        }

        return tasks;
    }

    /**
     * Each character of setting bB's string becomes a separator, and a double quote is always
     * added so quoted attribute values end at their closing quote; the HashSet drops duplicate
     * characters.
     */
    private Collection<Character> d()
    {
        final HashSet<Character> separators = new HashSet<Character>();

        // Convert to char and store
        for ( char ch : a.a(com.applovin.impl.sdk.c.b_2.bB).toCharArray() )
        {
            separators.add(ch);
        }

        // Add additional quotes to break on
        separators.add('\"');

        return separators;
    }

    /**
     * Every early exit reports e unchanged, except when d.get() is true, in which case nothing is
     * reported.
     */
    public Boolean b() throws Exception
    {
        if ( d.get() ) return false;

        // If empty HTML, notify completion with the html as is and stop
        if ( TextUtils.isEmpty(e) )
        {
            a(e);
            return false;
        }

        // If the setting is disabled, notify completion with the html as is and stop
        if ( !a.a(com.applovin.impl.sdk.c.b_2.bC) )
        {
            if ( com.applovin.impl.sdk.y.a() )
            {
                c.b(b, gˊᵢⁱˈˊˆX());
            }

            a(e);
            return false;
        }

        // Otherwise, prepare for download
        m = c();
        // Rechecked because d may become set after the scan ends; returning here skips any report.
        if ( d.get() ) return false;

        // No valid URLs or unsupported format?
        if ( m == null || m.isEmpty() )
        {
            a(e);
            return false;
        }

        if ( com.applovin.impl.sdk.y.a() )
        {
            c.b(b, nˑʻⁱʼᵢﾞF() + m.size() + LᴵˊיʾـˆG());
        }

        // invokeAll blocks until every task is done, and each callback runs inside its task's
        // call(), so all rewrites of j have finished by the next step.
        l.invokeAll(m);

        // The listener can get two reports: the original html flagged true from a failed listed
        // resource, then this rewritten html with false.
        synchronized ( k )
        {
            a(j.toString());
        }

        return true;
    }
}
