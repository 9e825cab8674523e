/*
 * Caches one ad's media, its html and the resources referenced inside that html before its load
 * listener is told the result. Subclasses build resource tasks with the factory methods and run
 * them on pool c through a(List), or call the synchronous helpers that download through k and
 * return a local file URI. The html scanner a(String, List, e_2) rewrites each reference that
 * starts with a given prefix into the URI of its cached copy. Any step may end the load through
 * j(), which reports failure and then cancels through c(); k() reports success on the UI thread.
 * The flag m, which the html loop polls, is set by cancellation and by a matching mediation event.
 */
package com.applovin.impl.sdk.e;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.u;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.w;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdkUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class AdCacheTask extends SdkTask implements com.applovin.impl.mediation.h.a {

    /**
     * The ad being cached. The constructor rejects null. It supplies every URL and receives the
     * cached URIs.
     */
    protected final com.applovin.impl.sdk.ad.e_2 a_5;
    /**
     * Passed to every download through k and to each created task. It is told results: a(long)
     * with fetched html length, b() after a rewrite succeeds, c() after one fails, b(long) with a
     * reused file's length, and a() when html caching is dropped.
     */
    protected final com.applovin.impl.sdk.d.e_2 b;
    /**
     * Set only when setting bH is on: the ad's Q() value, or a random UUID if that is not a valid
     * string. It suffixes both pool names.
     */
    protected String i_3;
    private final u k;
    /**
     * The tasks last submitted by a(List). c() marks each of them with a(true).
     */
    protected List<com.applovin.impl.sdk.e.CacheTask> e;
    /**
     * Pool that runs submitted cache tasks. It stays null unless bH is on, and it is nulled after
     * shutdown.
     */
    protected ExecutorService c;
    /**
     * Pool handed to each HtmlResourcesCacheTask. It follows the same null rules as c.
     */
    protected ExecutorService d;
    /**
     * Characters that end a resource reference in the html scan, built once at construction.
     */
    private final Collection<Character> l;

    /**
     * Each report path calls the listener and then clears it, so a second call through the same
     * path finds null.
     */
    private AppLovinAdLoadListener j;
    /**
     * Cancellation flag, set by c() and when a listed resource fails in the html scan; read
     * through b().
     */
    private boolean m;


    /**
     * Throws IllegalArgumentException for a null ad. It creates the two pools only when setting bH
     * is true, with sizes taken from settings bI and bJ.
     */
    AdCacheTask(String taskName, com.applovin.impl.sdk.ad.e_2 ad, o sdk, AppLovinAdLoadListener listener) {
        super(taskName, sdk);

        if (ad == null) {
            throw new IllegalArgumentException(Oᴵʻיˋˎˊu());
        }

        this.a_5 = ad;
        this.j = listener;
        k = sdk.S();
        l = l();
        b = new com.applovin.impl.sdk.d.e_2();


        if (sdk.a(com.applovin.impl.sdk.c.b_2.bH).booleanValue()) {
            i_3 = StringUtils.isValidString(ad.Q()) ? ad.Q() : UUID.randomUUID().toString();
            c = sdk.G().a(oﾞﹶˊᵔـⁱU() + i_3, sdk.a(com.applovin.impl.sdk.c.b_2.bI).intValue());
            d = sdk.G().a(nיᵔᵔﾞˎיx() + i_3, sdk.a(com.applovin.impl.sdk.c.b_2.bJ).intValue());
        }
    }

    /**
     * Characters that end a resource reference inside the ad html.
     */
    private Collection<Character> l() {
        // Reads the terminators from setting bB as one string, one set entry per character. An
        // empty setting leaves only the quotation mark added below.
        final Collection<Character> chars = new HashSet<>();
        final String specialChars = f.a(com.applovin.impl.sdk.c.b_2.bB);
        for (char ch : specialChars.toCharArray()) {
            chars.add(ch);
        }

        // A quotation mark also ends a reference, e.g. inside an html attribute value
        chars.add('"');

        return chars;
    }

    /**
     * Polled by the html scan on every iteration, so a cancel stops it at the next reference.
     */
    protected boolean b() {
        return m;
    }

    /**
     * Sets m first so a running html scan stops at its next check, marks each pending task, then
     * shuts both pools. Shutdown lets queued work finish but takes no new work; nulling the pools
     * makes a repeated call skip them.
     */
    protected void c() {
        m = true;
        final List<com.applovin.impl.sdk.e.CacheTask> pendingTasks = e;
        if (pendingTasks != null && !pendingTasks.isEmpty()) {
            for (final com.applovin.impl.sdk.e.CacheTask pendingTask : pendingTasks) {
                pendingTask.a(true);
            }
        }

        final ExecutorService executor = c;
        if (executor != null) {
            executor.shutdown();
            c = null;
        }

        final ExecutorService backgroundExecutor = d;
        if (backgroundExecutor != null) {
            backgroundExecutor.shutdown();
            d = null;
        }
    }

    /**
     * Fetches the text at url and returns it, or null for an empty url. The body is read from
     * atomicContent right after the call returns, so null comes back if the success callback has
     * not run by then; on error only a log line results. A non-null body's length is reported to
     * b, so a 1200-char page reports 1200.
     */
    String d(String url) {
        if (TextUtils.isEmpty(url)) return null;

        final com.applovin.impl.sdk.network.c_2 request = com.applovin.impl.sdk.network.c_2.a(f)
                .a(url)
                .b(wʻˉˆˊﾞיa())
                .a((Object) "")
                .a(0)
                .a();

        final AtomicReference<String> atomicContent = new AtomicReference<>(null);
        f.I().a(request, new com.applovin.impl.sdk.network.b_2.a(), new com.applovin.impl.sdk.network.b_2.d_2<String>() {
            @Override
            public void a(String output, int statusCode) {
                atomicContent.set(output);
            }

            @Override
            public void a(int errorCode, String errorMessage, String output) {
                if (y.a()) {
                    h_3.e(g_3, dᵢˑﹶٴˆʽm() + url + bʼٴˋˎˈˏV());
                }
            }

            public static String bʼٴˋˎˈˏV() {
                return StringDecryptor.decrypt("143d3c5138d4dccb1c7ce5a642b23ed9", "5fc9ed0b9d4656b4");
            }

            public static String dᵢˑﹶٴˆʽm() {
                return StringDecryptor.decrypt("e48ab16e55338e86fea2de3af79cea34fb68836bba0d1a0833f3ba9ee6493774", "5fc9ed0b9d4656b4");
            }
        });

        final String content = atomicContent.get();
        if (content != null) {
            b.a((long) content.length());
        }
        return content;
    }

    /**
     * Builds, without running, at most two tasks: one for the aJ URI and one for the aK URI. An ad
     * with neither gives an empty list. The tasks come from a(String, callback), so they use no
     * fallback URLs.
     */
    protected List<com.applovin.impl.sdk.e.CacheTask> h() {
        if (y.a()) {
            h_3.b(g_3, mˈﹶˎᵎˈᵢx());
        }

        final List<com.applovin.impl.sdk.e.CacheTask> pendingCacheTasks = new ArrayList<>();

        // Only queue resources whose URLs exist; each task stores its cached URI back on the ad.
        if (a_5.aJ() != null) {
            pendingCacheTasks.add(a(a_5.aJ().toString(), new ResourceCacheTask.a() {
                @Override
                public void a(@Nullable Uri uri) {
                    a_5.e(uri);
                    if (y.a()) {
                        h_3.b(g_3, Uٴﹶיᵢˊﾞk() + uri);
                    }
                }

                public static String Uٴﹶיᵢˊﾞk() {
                    return StringDecryptor.decrypt("7bd4a42c421b731b7485c3535d7757a1bd88a2f4ba99e6bf82dd91d0e0fffb6a", "8bf5144d87c724cd");
                }
            }));
        }

        if (a_5.aK() != null) {
            pendingCacheTasks.add(a(a_5.aK().toString(), new ResourceCacheTask.a() {
                @Override
                public void a(@Nullable Uri uri) {
                    a_5.f(uri);
                    if (y.a()) {
                        h_3.b(g_3, lʿᴵᵢـᴵᵔC() + uri);
                    }
                }

                public static String lʿᴵᵢـᴵᵔC() {
                    return StringDecryptor.decrypt("9ab06490f874c1a8f6ab953a117a3b8607c486d174d32a6fc5ead7bd91bfb26ffde010c73f922aa808ba73dabc23bebf", "59c0a2f966b7c631");
                }
            }));
        }

        return pendingCacheTasks;
    }

    /**
     * Synchronous counterpart of h(): it caches aJ and then aK on the calling thread and writes
     * back only non-null results. A failed download leaves the remote URI in place and does not
     * fail the load.
     */
    void i() {
        if (y.a()) {
            h_3.b(g_3, kˈٴˋˉˊיG());
        }

        final Uri pendingVideoUri = a(a_5.aJ(), DٴⁱʻⁱˊיZ());
        if (pendingVideoUri != null) {
            a_5.e(pendingVideoUri);
        }

        final Uri pendingHtmlUri = a(a_5.aK(), yٴᵎʻˆʽﾞK());
        if (pendingHtmlUri != null) {
            a_5.f(pendingHtmlUri);
        }

        if (y.a()) {
            h_3.b(g_3, Eʽʽʾᵢᐧʿo() + a_5.aJ() + jʽˎˎᴵٴʽd() + a_5.aK());
        }
    }

    /**
     * Failure path: the listener hears code -202 and is dropped, then everything is cancelled
     * through c(), which also sets m.
     */
    void j() {
        final AppLovinAdLoadListener listener = this.j;
        if (listener != null) {
            listener.failedToReceiveAd(-202);
            this.j = null;
        }

        c();
    }

    /**
     * Success path: the listener is read and cleared on the UI thread, not on the caller's thread.
     */
    void k() {
        if (y.a()) {
            h_3.b(g_3, tˋˊﾞـʾˋe() + a_5);
        }

        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (j != null) {
                    j.adReceived(a_5);
                    // The listener is cleared so it is not told twice about this ad.
                    j = null;
                }
            }
        });
    }

    @Override
    public void run() {
        // Only ads whose P() is true register for mediation events; for others run() does nothing
        // here.
        if (a_5.P()) {
            if (y.a()) {
                h_3.b(g_3, hﹳٴᐧˆˎﹳe());
            }

            // Listen for mediation events concerning this ad while the task runs.
            f.ao().a(this);
        }
    }

    @Nullable
    protected ResourceCacheTask b(final String resourceUriString, final ResourceCacheTask.a callback) {
        return a(resourceUriString, a_5.L(), true, callback);
    }

    @Override
    public void a(com.applovin.impl.mediation.a.MediatedAd mediatedAd) {
        // Stop caching when the event concerns this ad.
        if (mediatedAd.j().equalsIgnoreCase(a_5.Q())) {
            if (y.a()) {
                h_3.e(g_3, Oʽˈʻᵎـˈj());
            }

            c();
        }

        // Stop listening once an event has arrived.
        f.ao().b(this);
    }

    /**
     * Delegates to the three-argument a(...), which fails the load when k returns no file name.
     */
    Uri b(final String urlString) {
        return a(urlString, a_5.L(), true);
    }

    /**
     * Mirrors the three-argument a(...) but never calls j(). A missing file name, a missing file
     * or any Throwable just yields null, so the caller decides whether the load fails.
     */
    Uri b(String urlString, List<String> fallbackUrls, boolean shouldFallback) {
        Uri result = null;
        try {
            final String targetFilename = k.a(f(), urlString, a_5.O(), fallbackUrls, shouldFallback, b);
            if (StringUtils.isValidString(targetFilename)) {
                final File cachedFile = k.a(targetFilename, f());

                if (cachedFile != null) {
                    final Uri localFileUri = Uri.fromFile(cachedFile);

                    if (localFileUri != null) {
                        result = localFileUri;
                    } else if (y.a()) {
                        h_3.e(g_3, dᵎˋⁱʻˑـy());
                    }
                } else if (y.a()) {
                    h_3.e(g_3, Fˏᵔⁱˑᵎᵔj() + targetFilename);
                }
            }
        } catch (Throwable th) {
            if (y.a()) {
                h_3.b(g_3, Zᐧᐧʼᵔʿˆa() + urlString, th);
            }
        }

        return result;
    }

    /**
     * End-of-task cleanup. It unregisters from mediation events and shuts both pools, but unlike
     * c() it neither sets m nor marks pending tasks.
     */
    protected void a() {
        f.ao().b(this);
        final ExecutorService executor = c;
        if (executor != null) {
            executor.shutdown();
            c = null;
        }

        final ExecutorService backgroundExecutor = d;
        if (backgroundExecutor != null) {
            backgroundExecutor.shutdown();
            d = null;
        }
    }

    /**
     * Non-failing download using the ad's L() fallbacks; a(Uri, String) relies on it.
     */
    protected Uri c(String urlString) {
        return b(urlString, a_5.L(), true);
    }

    /**
     * Stores the list in e before submitting so c() can reach these tasks. The returned futures
     * let the caller wait on each task's Boolean result.
     */
    protected List<Future<Boolean>> a(List<com.applovin.impl.sdk.e.CacheTask> pendingTasks) {
        this.e = pendingTasks;
        return f.G().a(pendingTasks, c);
    }

    /**
     * Builds a task with no fallback list and passes the caller's callback straight through, so a
     * null URI does not fail the load here.
     */
    protected ResourceCacheTask a(final String key, final ResourceCacheTask.a callback) {
        return new ResourceCacheTask(key, a_5, b, f, callback);
    }

    /**
     * Creates a task caching the given resource; if caching fails, the ad load fails.
     */
    @Nullable
    protected ResourceCacheTask a(final String resourceUriString, final List<String> fallbackUrls, final boolean shouldFallback, final ResourceCacheTask.a callback) {
        // An empty string gives null and no task, so callers must check before adding the result
        // to a list.
        if (TextUtils.isEmpty(resourceUriString)) {
            if (y.a()) {
                h_3.b(g_3, Uᐧʾᵎˏʽᐧq());
            }
            return null;
        }

        if (y.a()) {
            h_3.b(g_3, iـˏʼˆיـD() + resourceUriString + kﹶـיˎˆr());
        }

        // The wrapper forwards only non-null URIs to callback; a null URI fails the whole load
        // through j() instead.
        return new ResourceCacheTask(resourceUriString, a_5, fallbackUrls, shouldFallback, b, f, new ResourceCacheTask.a() {
            @Override
            public void a(@Nullable Uri uri) {
                if (uri != null) {
                    if (y.a()) {
                        h_3.b(g_3, zـⁱᵔˋˋﹶs() + a_5.getAdIdNumber() + iˎיʿˈﾞu() + uri);
                    }

                    callback.a(uri);
                } else {
                    if (y.a()) {
                        h_3.e(g_3, aᵔﹳٴˉᵢᵔw());
                    }

                    j();
                }
            }

            public static String zـⁱᵔˋˋﹶs() {
                return StringDecryptor.decrypt("4186a9a6c2b2b8896e50450f18dd742e21ee993332729067d4039705c6d4b12c", "8da8500c5bc5bfc1");
            }

            public static String iˎיʿˈﾞu() {
                return StringDecryptor.decrypt("ceba5b13b2d6aa6a5ee7a70790716a33dcd7a616710edbb336d2d41f11c14d713da270c383edca817ee9c5ed52661f7e", "8da8500c5bc5bfc1");
            }

            public static String aᵔﹳٴˉᵢᵔw() {
                return StringDecryptor.decrypt("5a6e70d0ece809673ed7705e0e142cacc52b5fc5dc023dd9e32792880d718786", "8da8500c5bc5bfc1");
            }
        });
    }

    /**
     * Builds a task that caches html resources on pool d. If it reports deferAdRender, the load
     * fails through j(); otherwise the resulting html goes to callback when one was given.
     */
    protected HtmlResourcesCacheTask a(String html, List<String> thirdPartyJs, a callback) {
        return new HtmlResourcesCacheTask(html, a_5, thirdPartyJs, b, d, f, new HtmlResourcesCacheTask.a() {
            @Override
            public void a(String ad, boolean deferAdRender) {
                if (deferAdRender) {
                    j();
                } else if (callback != null) {
                    callback.a(ad);
                }
            }
        });
    }

    /**
     * Caches the given resource and returns the URI of the local file, or null.
     */
    Uri a(final String resourceUriString, final List<String> fallbackUrls, final boolean shouldFallback) {
        // Invalid input returns null quietly. The cached file name from k depends on the URL, the
        // ad's O() value and the fallbacks.
        if (StringUtils.isValidString(resourceUriString)) {
            if (y.a()) {
                h_3.b(g_3, lᵎᵎˋˋـʼh() + resourceUriString + Cﹶʻـᐧﾞr());
            }

            final String targetFilename = k.a(f(), resourceUriString, a_5.O(), fallbackUrls, shouldFallback, b);

            // Only a missing file name fails the load. A name with no file or no URI just logs and
            // returns null below.
            if (StringUtils.isValidString(targetFilename)) {
                final File cachedFile = k.a(targetFilename, f());

                if (cachedFile != null) {
                    final Uri localFileUri = Uri.fromFile(cachedFile);
                    if (localFileUri != null) {
                        if (y.a()) {
                            h_3.b(g_3, mﹳˈˊﾞˉʾd() + a_5.getAdIdNumber() + fˎˎﹳˑᐧˈf() + targetFilename);
                        }

                        return localFileUri;
                    } else if (y.a()) {
                        h_3.e(g_3, lˉˆˊˈᵎS() + cachedFile);
                    }
                } else if (y.a()) {
                    h_3.e(g_3, cˈᵔᴵـˉﹶZ() + resourceUriString + sˊᴵˊˈᵎˑB());
                }
            } else {
                if (y.a()) {
                    h_3.e(g_3, lיˋʿᐧٴˉZ());
                }

                j();
            }
        }

        return null;
    }

    /**
     * Caches the resource behind the given URI and returns the URI of the local file, or null.
     */
    protected Uri a(final Uri uriToCache, final String key) {
        // A null or empty URI returns null without downloading. Otherwise c(String) is used, so a
        // failed download gives null and does not fail the load.
        if (uriToCache == null) {
            if (y.a()) {
                h_3.b(g_3, WˑיᴵⁱʼᐧK() + key + Jﹶˈʿˊᵢˎn());
            }

            return null;
        }

        final String urlString = uriToCache.toString();
        if (TextUtils.isEmpty(urlString)) {
            if (y.a()) {
                h_3.b(g_3, GᴵᵎᐧˑʼˑS() + key + uᵢⁱᴵˈﹳˊw());
            }

            return null;
        }

        if (y.a()) {
            h_3.b(g_3, SˉﹶʽˉᴵﹶT() + key + zˎᵔˑˑﾞW());
        }

        return c(urlString);
    }

    /**
     * Loads a file from cache by url, caches the file and its content if it doesn't already exist in cache, or returns its contents, if it does.
     */
    String a(final String url, final List<String> fallbackUrls) {
        if (StringUtils.isValidString(url)) {

            final Uri uri = Uri.parse(url);
            if (uri == null) {
                if (y.a()) {
                    h_3.b(g_3, rʼˉʼʻʼˑQ());
                }

                return null;
            }

            // The file name comes from the parsed URI and the ad's O() value, so the same URL can
            // map to different files for ads with different O() values.
            final String targetFilename = w.a(uri, a_5.O(), f);

            try {
                File targetFile = k.a(targetFilename, f());
                // A file already on disk is read back as it is and nothing is downloaded.
                if (targetFile != null && targetFile.exists()) {
                    return k.a(targetFile);
                }

                InputStream inputStream = null;

                try {
                    // A null stream skips the write, and the read below is still attempted. The
                    // finally block hands the stream to w.a even when the write throws.
                    inputStream = k.a(url, fallbackUrls, true, b);
                    if (inputStream != null) {
                        k.b(inputStream, targetFile);
                    }
                } finally {
                    w.a(inputStream, f);
                }

                return k.a(targetFile);
            } catch (Throwable th) {
                if (y.a()) {
                    h_3.b(g_3, NﹳʽˆˆﹶᵢV() + url + mⁱˋʼʿـˎE(), th);
                }
            }
        }

        return null;
    }

    /**
     * Caches all resources in the passed html.
     */
    String a(String originalHtml, List<String> thirdPartyJs, com.applovin.impl.sdk.ad.e_2 ad) {
        // Returns the html unchanged if it is empty, if setting bC is off, if the task is
        // cancelled, if a reference has no end, or if the ad has shown and cancel-on-show is set.
        // Otherwise each reference is replaced in place.
        if (TextUtils.isEmpty(originalHtml)) {
            return originalHtml;
        }

        if (!f.a(com.applovin.impl.sdk.c.b_2.bC).booleanValue()) {
            if (y.a()) {
                h_3.b(g_3, Iʾˈᐧﾞיʿn());
            }

            return originalHtml;
        }

        final StringBuilder output = new StringBuilder(originalHtml);

        final boolean shouldCancelHtmlCaching = ad.shouldCancelHtmlCachingIfShown();
        final boolean skipHtmlCaching = ad.aR();
        final List<String> failedUrls = ad.K();

        // Each prefix is searched in the current output, which already holds the rewrites made for
        // earlier prefixes.
        for (String resourcePrefix : thirdPartyJs) {

            int prefixStartIdx = 0;
            int endIdx = 0;

            while (prefixStartIdx < output.length()) {
                if (b()) {
                    // Return original html once the task has been cancelled.
                    return originalHtml;
                }

                // endIdx starts at 0 for each prefix, and after each reference the search resumes
                // from it.
                final int suffixStartIdx = output.indexOf(resourcePrefix, endIdx);

                if (suffixStartIdx == -1) {
                    break;
                }
                prefixStartIdx = suffixStartIdx;

                final int stringLength = output.length();
                endIdx = suffixStartIdx;
                // For output <img src="Pa.png"> and prefix "P", with none of the characters P, a,
                // ., p, n, g in l, suffixStartIdx is 10 and the scan stops on the quotation mark
                // at 16.
                while (!l.contains(output.charAt(endIdx))) {
                    endIdx++;

                    if (endIdx >= stringLength) {
                        break;
                    }
                }

                // endIdx equal to prefixStartIdx means the reference begins with a terminator.
                // endIdx equal to the length means no terminator follows it.
                if (endIdx <= prefixStartIdx || endIdx == stringLength) {
                    if (y.a()) {
                        h_3.e(g_3, wᵢﹶʾʽˏיV());
                    }

                    // Return original html if the end of a resource reference cannot be found.
                    return originalHtml;
                }

                // The prefix is cut off. In the example, substring(11, 16) is "a.png".
                final String targetSuffix = output.substring(prefixStartIdx + resourcePrefix.length(), endIdx);
                if (!StringUtils.isValidString(targetSuffix)) {
                    if (y.a()) {
                        h_3.b(g_3, eʿʿʿʻᵢᵢu() + targetSuffix);
                    }

                    continue;
                }

                // This is checked for each reference, so an ad shown midway stops the scan. b.a()
                // is called before the original html is returned.
                if (shouldCancelHtmlCaching && ad.hasShown()) {
                    if (y.a()) {
                        h_3.b(g_3, fˑᴵᵢʽﾞˑT());
                    }

                    b.a();

                    return originalHtml;
                }
                // When aR() is true, the one URL equal to the ad's d() value is left in the html
                // uncached.
                if (skipHtmlCaching && ad.d().equals(resourcePrefix + targetSuffix)) {
                    if (y.a()) {
                        h_3.b(g_3, ZʼٴˉˉᴵˆH() + targetSuffix + jˊⁱﹳᵎٴˈp());
                    }

                    continue;
                }

                // Each reference is downloaded synchronously on this thread by the private
                // a(String, String).
                final Uri resourceLocalUri = a(resourcePrefix, targetSuffix);
                if (resourceLocalUri != null) {
                    // Update ad's html with cached resource's filepath if resource filecaching is successful.
                    output.replace(prefixStartIdx, endIdx, resourceLocalUri.toString());
                    // The local URI is recorded on the ad, and b.b() counts the success; in the
                    // example, the range 10 to 16 becomes the local URI.
                    ad.b(resourceLocalUri);
                    b.b();
                } else {
                    // Fail the ad load if a listed resource could not be cached.
                    if (failedUrls.contains(resourcePrefix + targetSuffix)) {
                        j();
                        m = true;
                    }

                    // b.c() counts every failed reference, whether or not it failed the load.
                    b.c();
                }
            }
        }

        return output.toString();
    }

    /**
     * Hands b, together with the ad and the sdk, to d_2.a.
     */
    void a(AppLovinAdBase ad) {
        com.applovin.impl.sdk.d.d_2.a(b, ad, f);
    }

    private Uri a(final String resourcePrefix, final String resourceSuffix) {
        // The suffix is turned into a local file name by one fixed substring replacement, then
        // prefixed with the ad's O() value when that is valid.
        String targetSuffix = resourceSuffix.replace(dˈʼʼˏˋᵔb(), DʾˉʻٴⁱﹳU());
        final String adOrigin = a_5.O();
        if (StringUtils.isValidString(adOrigin)) {
            targetSuffix = adOrigin + targetSuffix;
        }

        // The file is resolved against o.au(), not against f() as in the other helpers.
        final File localFile = k.a(targetSuffix, o.au());

        if (localFile == null) {
            return null;
        } else if (localFile.exists()) {
            b.b(localFile.length());

            return Uri.parse(Fᵎᵔˑˏᵔp() + localFile.getAbsolutePath());
        }

        final String fallbackUrl = resourcePrefix + resourceSuffix;

        // The full URL is the download target, and the bare prefix is the only fallback.
        final List<String> fallbackUrls = Arrays.asList(resourcePrefix);
        final boolean success = k.a(localFile, fallbackUrl, fallbackUrls, b);
        if (success) {
            return Uri.parse(Fᵎᵔˑˏᵔp() + localFile.getAbsolutePath());
        } else {
            return null;
        }
    }

    /**
     * Each of these static helpers returns a fixed string from StringDecryptor. The methods above
     * use them as log text, pool name prefixes, a request value and path pieces.
     */
    public static String Cﹶʻـᐧﾞr() {
        return StringDecryptor.decrypt("1f2376244b2de9cc96504476268339af", "4ff095e029d97fb3");
    }

    public static String DʾˉʻٴⁱﹳU() {
        return StringDecryptor.decrypt("b8683ae57eb5093a5016f8d28666ee5a", "4ff095e029d97fb3");
    }

    public static String DٴⁱʻⁱˊיZ() {
        return StringDecryptor.decrypt("a6f709d7c69fc6058dc713478c94f259", "4ff095e029d97fb3");
    }

    public static String Eʽʽʾᵢᐧʿo() {
        return StringDecryptor.decrypt("1a2bc88c73e12ccfe118530101e29997e9d8fcf37ecacdc97959a79dbcdd82291d4f693e6d32357e8b3dd694eab79c0c", "4ff095e029d97fb3");
    }

    public static String Fˏᵔⁱˑᵎᵔj() {
        return StringDecryptor.decrypt("0f3a5e84e3a3db1e163ccf59c9a305891c814b74bc6b7fd81524b0d120ef24fd78adea930386860560d58581e54e1e5cf745e12de4b6d1bd816406e788151270", "4ff095e029d97fb3");
    }

    /**
     * Prepended to the local absolute path at both returns of the private a(String, String) to
     * form the URI written into the html.
     */
    public static String Fᵎᵔˑˏᵔp() {
        return StringDecryptor.decrypt("89c76e1bd480ed7fab8f87222364916c", "4ff095e029d97fb3");
    }

    public static String GᴵᵎᐧˑʼˑS() {
        return StringDecryptor.decrypt("c61b7e62f263b8b56bd23a6420923f55cb5298230683ab02a3df770cbe4aaf74", "4ff095e029d97fb3");
    }

    public static String Iʾˈᐧﾞיʿn() {
        return StringDecryptor.decrypt("012ae58caf99254734a435374f435cea7ccdfae5a1a0de34e9c8274d2ac0f138978665190b24874dc6dd2fa8005fdacf", "4ff095e029d97fb3");
    }

    public static String Jﹶˈʿˊᵢˎn() {
        return StringDecryptor.decrypt("b8faafe2e0f4e748bafd5586ba0ec72b", "4ff095e029d97fb3");
    }

    public static String NﹳʽˆˆﹶᵢV() {
        return StringDecryptor.decrypt("31cf627bb0cffd1a0bb2f718d60951db", "4ff095e029d97fb3");
    }

    public static String Oʽˈʻᵎـˈj() {
        return StringDecryptor.decrypt("4e71b009e23d5d8fd08adbbdc9281adb79b8d315b2680a1eb9bb0145c1e9ad3a", "4ff095e029d97fb3");
    }

    public static String Oᴵʻיˋˎˊu() {
        return StringDecryptor.decrypt("3b0fa5686c58aa67cbd67cbf07466f1ecb5298230683ab02a3df770cbe4aaf74", "4ff095e029d97fb3");
    }

    public static String SˉﹶʽˉᴵﹶT() {
        return StringDecryptor.decrypt("1209e74a0e10607220483f4720f9695b", "4ff095e029d97fb3");
    }

    public static String Uᐧʾᵎˏʽᐧq() {
        return StringDecryptor.decrypt("540b291ef11797b39927f475466600f9b3dddeb18e9c4434bca996daea859811", "4ff095e029d97fb3");
    }

    public static String WˑיᴵⁱʼᐧK() {
        return StringDecryptor.decrypt("586a865eba9a57ad4f95f9f91ff0b824", "4ff095e029d97fb3");
    }

    public static String ZʼٴˉˉᴵˆH() {
        return StringDecryptor.decrypt("620953943fec1982f3f7ed7bf2059948e692725683cffb6388beee6607e5c5a3", "4ff095e029d97fb3");
    }

    public static String Zᐧᐧʼᵔʿˆa() {
        return StringDecryptor.decrypt("c61b7e62f263b8b56bd23a6420923f556331265eeb148f2b79750fcf5449cde0", "4ff095e029d97fb3");
    }

    public static String cˈᵔᴵـˉﹶZ() {
        return StringDecryptor.decrypt("c1d0388cca876ee70351ea5cc108b3e536a7410ae769109b390052636cd2d574", "4ff095e029d97fb3");
    }

    /**
     * Together with DʾˉʻٴⁱﹳU() it forms the replace pair applied to every resource suffix before
     * the suffix becomes a file name.
     */
    public static String dˈʼʼˏˋᵔb() {
        return StringDecryptor.decrypt("cad43c7497211d4f211d068b3e687875", "4ff095e029d97fb3");
    }

    public static String dᵎˋⁱʻˑـy() {
        return StringDecryptor.decrypt("b8e44abc402978a85aa965178abcb9669d66da8d4c099046e0b25aa04905e3bc27ef57f8daa786d84a319abf6a1d0901", "4ff095e029d97fb3");
    }

    public static String eʿʿʿʻᵢᵢu() {
        return StringDecryptor.decrypt("3658f84a631efa7ae28a434620fd9387d1340ab2f05273ddbe5b8d9baff5a4de", "4ff095e029d97fb3");
    }

    public static String fˎˎﹳˑᐧˈf() {
        return StringDecryptor.decrypt("2599482fd427370e8aa52d68c26f83339d74a8c5d6b158f47d0056911bea28d9ab323d865e4e0f03396d85926510fc94", "4ff095e029d97fb3");
    }

    public static String fˑᴵᵢʽﾞˑT() {
        return StringDecryptor.decrypt("2b272114dbe67ffb7959b60826447e7ccb2c4f727bd46e356fe2b8cd13696917ef3cb693a34f23f8b6bb190549da7a5968320a0e7ffeabe8cc65a59189b0381b", "4ff095e029d97fb3");
    }

    public static String hﹳٴᐧˆˎﹳe() {
        return StringDecryptor.decrypt("683e539b2ec7c6632003d1d0ac28fbcbe95e109475df487803d7530494db6953cb5298230683ab02a3df770cbe4aaf74", "4ff095e029d97fb3");
    }

    public static String iـˏʼˆיـD() {
        return StringDecryptor.decrypt("6c0cc2bde217e7869a04d566336e8367", "4ff095e029d97fb3");
    }

    public static String jʽˎˎᴵٴʽd() {
        return StringDecryptor.decrypt("3e478912f4b513ac9aa355ea4c65a4576277af5c59eb5ace33750f05db8649c5", "4ff095e029d97fb3");
    }

    public static String jˊⁱﹳᵎٴˈp() {
        return StringDecryptor.decrypt("7502f3c48d6e4987bc924acc50fbb0a7cb5298230683ab02a3df770cbe4aaf74", "4ff095e029d97fb3");
    }

    public static String kˈٴˋˉˊיG() {
        return StringDecryptor.decrypt("ddb2134c4ff41732cce45e4047c7ee1f2ac0292c25ea7f6fd4209b51ebcbd705", "4ff095e029d97fb3");
    }

    public static String kﹶـיˎˆr() {
        return StringDecryptor.decrypt("1f2376244b2de9cc96504476268339af", "4ff095e029d97fb3");
    }

    public static String lˉˆˊˈᵎS() {
        return StringDecryptor.decrypt("c42c20e8191811136d7d1364a061ad52c02826ae1a18a330b6662693ffe544c5567da08214c884fff1eab126fdcf034e", "4ff095e029d97fb3");
    }

    public static String lיˋʿᐧٴˉZ() {
        return StringDecryptor.decrypt("c61b7e62f263b8b56bd23a6420923f5584ecec5b622d50d3720b21d6754f00e4", "4ff095e029d97fb3");
    }

    public static String lᵎᵎˋˋـʼh() {
        return StringDecryptor.decrypt("6c0cc2bde217e7869a04d566336e8367", "4ff095e029d97fb3");
    }

    public static String mˈﹶˎᵎˈᵢx() {
        return StringDecryptor.decrypt("ddb2134c4ff41732cce45e4047c7ee1f2ac0292c25ea7f6fd4209b51ebcbd705", "4ff095e029d97fb3");
    }

    public static String mⁱˋʼʿـˎE() {
        return StringDecryptor.decrypt("a4612e03b622ab0e7f540abd695b27fbcb5298230683ab02a3df770cbe4aaf74", "4ff095e029d97fb3");
    }

    public static String mﹳˈˊﾞˉʾd() {
        return StringDecryptor.decrypt("4e49c1ea9ec09a2271398c28feaec44bdc2a1a1c2da534855cab2f19ea5bb190", "4ff095e029d97fb3");
    }

    /**
     * nיᵔᵔﾞˎיx() and oﾞﹶˊᵔـⁱU() are the name prefixes of pools d and c, each followed by i_3.
     */
    public static String nיᵔᵔﾞˎיx() {
        return StringDecryptor.decrypt("3b62e0ac63e014c1a79ae0a5bffb57a1f05ec4a286b6dc06c75a07292dff5522", "4ff095e029d97fb3");
    }

    public static String oﾞﹶˊᵔـⁱU() {
        return StringDecryptor.decrypt("3b62e0ac63e014c1a79ae0a5bffb57a11337e5af640c3e78f8899617e12307c0", "4ff095e029d97fb3");
    }

    public static String rʼˉʼʻʼˑQ() {
        return StringDecryptor.decrypt("5244b089a97a41af99968c5ef037ce47e0a09e31773b7d7a56a6b8807d5a52ef", "4ff095e029d97fb3");
    }

    public static String sˊᴵˊˈᵎˑB() {
        return StringDecryptor.decrypt("ba792cd39065df0daf48887bac517cb2aa9d73c848fad8bc8469a0de7a52b3c7", "4ff095e029d97fb3");
    }

    public static String tˋˊﾞـʾˋe() {
        return StringDecryptor.decrypt("b3f5fb20dd8d6eb3f441aacee82a2568cb5298230683ab02a3df770cbe4aaf74", "4ff095e029d97fb3");
    }

    public static String uᵢⁱᴵˈﹳˊw() {
        return StringDecryptor.decrypt("8066886482246e25076e6e6742d9ccc7", "4ff095e029d97fb3");
    }

    /**
     * Passed to the request builder's b(...) in d(String).
     */
    public static String wʻˉˆˊﾞיa() {
        return StringDecryptor.decrypt("b407104c40193271f2ac25e0ae19982c", "4ff095e029d97fb3");
    }

    public static String wᵢﹶʾʽˏיV() {
        return StringDecryptor.decrypt("c1d0388cca876ee70351ea5cc108b3e56e8bbc5f45f18eb5b7fa5f2b4befca5b9e5b08a07e796fb769fe0ada8dce3fa9", "4ff095e029d97fb3");
    }

    public static String yٴᵎʻˆʽﾞK() {
        return StringDecryptor.decrypt("f2ff8b729f017a1130e3737ca26646d3", "4ff095e029d97fb3");
    }

    public static String zˎᵔˑˑﾞW() {
        return StringDecryptor.decrypt("cc955f86cc549cf73ae67d78e3633fc5", "4ff095e029d97fb3");
    }

    /**
     * Receives the html that an HtmlResourcesCacheTask created by a(String, List, a) produces. It
     * is not called when rendering is deferred.
     */
    public interface a {
        void a(String result);
    }
}
