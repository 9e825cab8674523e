/*
 * Caches the parts of the VastAd held in j, then records timing and completes. run() picks one of
 * four paths from two flags: j.f() and the setting read through f.a(b_2.bH). With the setting on,
 * the builders s(), m(), n() and l() return CacheTask objects whose callbacks write results back,
 * and the lists go to a(list); with it off, i() runs and then the inline methods o(), p(), q() and
 * r() do the work directly. Builders and inline methods pair up as s/o, m/p, n/q and l/r, so a
 * change to one usually needs the same change in its twin. run() itself calls k() exactly once on
 * every path, and where that call falls decides which work comes before it.
 */
package com.applovin.impl.sdk.e;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Task that prepares the resource, media file, HTML and the a_5 Uris of a com.applovin.impl.c.VastAd
 * ad, either inline or as queued tasks, then reports timing and finishes.
 */
class VastAdCacheTask extends AdCacheTask
{
    /**
     * The same object passed to super in the constructor, kept with its VastAd type so the
     * VAST-specific calls below need no cast.
     */
    private final com.applovin.impl.c.VastAd j;
    
    /**
     * The first argument to super is the text returned by PᵎˏʿـˊʿB(); the ad, SDK and listener are
     * passed through unchanged.
     */
    public VastAdCacheTask(final com.applovin.impl.c.VastAd vastAd, final com.applovin.impl.sdk.o coreSdk, final AppLovinAdLoadListener appLovinAdLoadListener) {
        super(PᵎˏʿـˊʿB(), vastAd, coreSdk, appLovinAdLoadListener);
        this.j = vastAd;
    }
    
    /**
     * Inline twin of s(): it walks j.bb(), then j.aV(), then creative.b(). Each missing step ends
     * the method with only a message to h_3, so nothing is cached and j.a(true) is not called. It
     * returns at once when b() is true.
     */
    private void o() {
        if (this.b()) {
            return;
        }
        if (this.j.bb()) {
            final com.applovin.impl.c.VastVideoAd creative = this.j.aV();
            if (creative != null) {
                final com.applovin.impl.c.VastCompanionResource resource = creative.b();
                if (resource != null) {
                    final Uri resourceUri = resource.b();
                    // Falls back to an empty string so url is never null for the checks and
                    // message concatenation below.
                    String url;
                    if (resourceUri != null) {
                        url = resourceUri.toString();
                    }
                    else {
                        url = "";
                    }
                    final String content = resource.c();
                    // The resource is rejected only when both tests fail. For example, a resource
                    // with a null Uri but non-empty content passes here and goes on to the type
                    // checks.
                    if (!URLUtil.isValidUrl(url) && !StringUtils.isValidString(content)) {
                        if (com.applovin.impl.sdk.y.a()) {
                            this.h_3.d(this.g_3, IᐧˏﹶᵎˈיB());
                        }
                        return;
                    }
                    // The type is read once for the a.b test. The later branches call resource.a()
                    // again rather than reuse resourceType.
                    final com.applovin.impl.c.VastCompanionResource.a resourceType = resource.a();
                    final com.applovin.impl.c.VastCompanionResource.a uriType = com.applovin.impl.c.VastCompanionResource.a.b;
                    final String suffix = aᴵᵎˋˎᵢᵔC();
                    if (resourceType == uriType) {
                        if (com.applovin.impl.sdk.y.a()) {
                            this.h_3.b(this.g_3, TٴᵢٴᵢʻʼZ() + url + suffix);
                        }
                        // A null result leaves the resource's original Uri in place and does not
                        // call j.a(true); only a message is sent.
                        final Uri cacheFileUri = this.b(url, Collections.emptyList(), false);
                        if (cacheFileUri != null) {
                            resource.a(cacheFileUri);
                            this.j.a(true);
                        }
                        else if (com.applovin.impl.sdk.y.a()) {
                            this.h_3.e(this.g_3, Tʽˈⁱـˋa());
                        }
                    }
                    else if (resource.a() == com.applovin.impl.c.VastCompanionResource.a.d) {
                        // Within type a.d, a usable url wins over inline content. A resource that
                        // has both is fetched from url and its content is ignored.
                        if (StringUtils.isValidString(url)) {
                            if (com.applovin.impl.sdk.y.a()) {
                                this.h_3.b(this.g_3, VᵔﾞʻﹶˊﾞX() + url + suffix);
                            }
                            // If the fetch yields nothing valid, nothing is stored and there is no
                            // fallback to the inline content.
                            final String fetchContent = this.d(url);
                            if (StringUtils.isValidString(fetchContent)) {
                                if (com.applovin.impl.sdk.y.a()) {
                                    this.h_3.b(this.g_3, dʿˈיˊـᵎK());
                                }
                                // The fetched text goes through a(content, emptyList, j), and the
                                // result replaces the resource's content through resource.a(...).
                                // j.a(true) is then set, as in the a.b branch.
                                resource.a(this.a(fetchContent, Collections.emptyList(), this.j));
                                this.j.a(true);
                            }
                            else if (com.applovin.impl.sdk.y.a()) {
                                this.h_3.e(this.g_3, yﾞʾﹶˉᴵᐧI() + url);
                            }
                        }
                        else {
                            if (com.applovin.impl.sdk.y.a()) {
                                this.h_3.b(this.g_3, Gˈʽˈʻᐧc() + content);
                            }
                            // No fetch happens here: the resource's own content is processed and
                            // stored the same way as fetched text.
                            resource.a(this.a(content, Collections.emptyList(), this.j));
                            this.j.a(true);
                        }
                    }
                    else if (resource.a() == com.applovin.impl.c.VastCompanionResource.a.c && com.applovin.impl.sdk.y.a()) {
                        this.h_3.b(this.g_3, gˑﹶˏʼˏـx());
                    }
                }
                else if (com.applovin.impl.sdk.y.a()) {
                    this.h_3.e(this.g_3, qᐧʿˎﹶˎʽv());
                }
            }
            else if (com.applovin.impl.sdk.y.a()) {
                this.h_3.b(this.g_3, Hʽﹶˑˈﹳˈp());
            }
        }
        else if (com.applovin.impl.sdk.y.a()) {
            this.h_3.b(this.g_3, lﹶﹶˑᵎﾞⁱB());
        }
    }
    
    /**
     * Inline twin of m(). It requires j.bc(), a non-null j.aT(), a non-null j.aU() and a non-null
     * Uri from that object's b(). Only a false j.bc() sends a message; the other missing values
     * exit silently.
     */
    private void p() {
        if (this.b()) {
            return;
        }
        if (this.j.bc()) {
            if (this.j.aT() != null) {
                final com.applovin.impl.c.o mediaFile = this.j.aU();
                if (mediaFile != null) {
                    final Uri sourceUri = mediaFile.b();
                    if (sourceUri != null) {
                        // On success the object from j.aU() gets the returned Uri in place of its
                        // source. On a null result it keeps the source Uri and only a message is
                        // sent.
                        final Uri cacheResource = this.a(sourceUri.toString(), Collections.emptyList(), false);
                        if (cacheResource != null) {
                            if (com.applovin.impl.sdk.y.a()) {
                                this.h_3.b(this.g_3, tᵢʼʽʼٴˏs() + cacheResource);
                            }
                            mediaFile.a(cacheResource);
                        }
                        else if (com.applovin.impl.sdk.y.a()) {
                            this.h_3.e(this.g_3, oˑˎᴵייـe() + mediaFile);
                        }
                    }
                }
            }
        }
        else if (com.applovin.impl.sdk.y.a()) {
            this.h_3.b(this.g_3, oˈʽٴﹶˊʻc());
        }
    }
    
    /**
     * Inline twin of n(). When j.ba() is set, its text is fetched through a(String, j.L());
     * otherwise the text already held by j.aZ() is used. Either way the result passes through
     * a(content, j.L(), a_5) before being stored with j.a(String).
     */
    private void q() {
        if (this.b()) {
            return;
        }
        String content;
        if (this.j.ba() != null) {
            if (com.applovin.impl.sdk.y.a()) {
                this.h_3.b(this.g_3, ZˈʿˏˎᐧיC() + this.j.ba() + uﾞʿיٴᵎיm());
            }
            content = this.a(this.j.ba().toString(), this.j.L());
        }
        else {
            content = this.j.aZ();
        }
        if (StringUtils.isValidString(content)) {
            final String cacheHtmlResources = this.a(content, this.j.L(), super.a_5);
            String result = cacheHtmlResources;
            // The processed text is replaced only when both j.q() and isOpenMeasurementEnabled()
            // are true. For example, if j.q() is true and open measurement is off, the output of
            // a(content, j.L(), a_5) is stored unchanged.
            if (this.j.q()) {
                result = cacheHtmlResources;
                if (this.j.isOpenMeasurementEnabled()) {
                    result = this.f.ad().a(cacheHtmlResources);
                }
            }
            this.j.a(result);
            if (com.applovin.impl.sdk.y.a()) {
                this.h_3.b(this.g_3, Zⁱᵢˉˉˆˊp() + this.j.aZ() + Tﹳˆـˉʿᵔh() + this.j.getAdIdNumber());
            }
        }
        else if (com.applovin.impl.sdk.y.a()) {
            // An invalid or missing text skips storing entirely, so j keeps whatever HTML it held
            // before.
            this.h_3.b(this.g_3, qﹶˑᵎיˋˈf());
        }
    }
    
    /**
     * Inline twin of l(). It passes a_5.aH() and a_5.aI() to a(Uri, String) with the texts from
     * Tˈʽˆˏⁱᵔt() and YˎٴʿᐧᴵᵢA(), and writes back only non-null results through c() and d(). Unlike
     * o(), p() and q(), it has no b() check at the start.
     */
    private void r() {
        if (com.applovin.impl.sdk.y.a()) {
            this.h_3.b(this.g_3, KᵔᐧᵔﹶˉˆC());
        }
        final Uri cacheUri = this.a(super.a_5.aH(), Tˈʽˆˏⁱᵔt());
        if (cacheUri != null) {
            super.a_5.c(cacheUri);
        }
        final Uri cacheUri2 = this.a(super.a_5.aI(), YˎٴʿᐧᴵᵢA());
        if (cacheUri2 != null) {
            super.a_5.d(cacheUri2);
        }
        if (com.applovin.impl.sdk.y.a()) {
            this.h_3.b(this.g_3, qˉﹶˉˋᵢﹶO() + super.a_5.aH() + vᐧˉᵔʽᴵZ() + super.a_5.aI());
        }
    }
    
    /**
     * Task-building twin of o(), with the same checks, messages and storing. It returns null
     * wherever o() would return without caching.
     */
    @Nullable
    private com.applovin.impl.sdk.e.CacheTask s() {
        if (!this.j.bb()) {
            if (com.applovin.impl.sdk.y.a()) {
                this.h_3.b(this.g_3, QᵢᵔᐧˉﾞˆO());
            }
            return null;
        }
        final com.applovin.impl.c.VastVideoAd creative = this.j.aV();
        if (creative == null) {
            if (com.applovin.impl.sdk.y.a()) {
                this.h_3.b(this.g_3, pʼᵢˆʾٴˎd());
            }
            return null;
        }
        final com.applovin.impl.c.VastCompanionResource resource = creative.b();
        if (resource == null) {
            if (com.applovin.impl.sdk.y.a()) {
                this.h_3.e(this.g_3, GⁱʾᵔˆᴵˏG());
            }
            return null;
        }
        final Uri resourceUri = resource.b();
        String url;
        if (resourceUri != null) {
            url = resourceUri.toString();
        }
        else {
            url = "";
        }
        final String content = resource.c();
        if (!URLUtil.isValidUrl(url) && !StringUtils.isValidString(content)) {
            if (com.applovin.impl.sdk.y.a()) {
                this.h_3.d(this.g_3, AٴʽﾞـᴵᵎG());
            }
            return null;
        }
        final com.applovin.impl.c.VastCompanionResource.a resourceType = resource.a();
        final com.applovin.impl.c.VastCompanionResource.a uriType = com.applovin.impl.c.VastCompanionResource.a.b;
        final String suffix = OᴵﹶᵎˎᴵˆB();
        if (resourceType == uriType) {
            if (com.applovin.impl.sdk.y.a()) {
                this.h_3.b(this.g_3, yˊᴵʿᵎˉᵢx() + url + suffix);
            }
            // Type a.b becomes a ResourceCacheTask for url. Its callback repeats o()'s rule: a
            // non-null Uri replaces the resource's Uri and sets j.a(true), while null only sends a
            // message.
            return new ResourceCacheTask(url, this.j, Collections.emptyList(), false, this.b, this.f, new ResourceCacheTask.a() {
                @Override
                public void a(@Nullable final Uri uri) {
                    if (uri != null) {
                        resource.a(uri);
                        VastAdCacheTask.this.j.a(true);
                    }
                    else if (com.applovin.impl.sdk.y.a()) {
                        VastAdCacheTask.this.h_3.e(VastAdCacheTask.this.g_3, Tﹳᵔʻˑـʿt());
                    }
                }
                
                // Text for the failure message, produced by StringDecryptor.decrypt from fixed
                // arguments.
                public static String Tﹳᵔʻˑـʿt() {
                    return StringDecryptor.decrypt("c6ccd0713495ccb0fe364912a13ab39f2aad80eb4bc4b1b043e7e92a9ee26f3a8a7102de2f58227512f2887d56a739a8", "480adb0e0a834cdd");
                }
            });
        }
        if (resource.a() == com.applovin.impl.c.VastCompanionResource.a.d) {
            if (!StringUtils.isValidString(url)) {
                if (com.applovin.impl.sdk.y.a()) {
                    this.h_3.b(this.g_3, pﹳʿʽˆˑd() + content);
                }
                // With no usable url, the inline content is handed to a(content, list, callback).
                // The callback stores the processed text on the resource and sets j.a(true) once
                // the task delivers it.
                return this.a(content, Collections.emptyList(), new AdCacheTask.a() {
                    @Override
                    public void a(final String cachedContent) {
                        resource.a(cachedContent);
                        VastAdCacheTask.this.j.a(true);
                    }
                });
            }
            if (com.applovin.impl.sdk.y.a()) {
                this.h_3.b(this.g_3, NﾞـٴˊʼˊS() + url + suffix);
            }
            // The fetch runs here, synchronously while the task list is being built. Only the
            // processing of the fetched text is deferred to the returned task.
            final String fetchContent = this.d(url);
            if (StringUtils.isValidString(fetchContent)) {
                if (com.applovin.impl.sdk.y.a()) {
                    this.h_3.b(this.g_3, Fٴﹳʾˑˋـv());
                }
                return this.a(fetchContent, Collections.emptyList(), new AdCacheTask.a() {
                    @Override
                    public void a(final String cachedContent) {
                        resource.a(cachedContent);
                        VastAdCacheTask.this.j.a(true);
                    }
                });
            }
            if (com.applovin.impl.sdk.y.a()) {
                this.h_3.e(this.g_3, cﾞʿʿﹶⁱⁱk() + url);
            }
        }
        else if (resource.a() == com.applovin.impl.c.VastCompanionResource.a.c && com.applovin.impl.sdk.y.a()) {
            this.h_3.b(this.g_3, wﹳʽʾˑˎٴg());
        }
        // Reached for type a.c, for a failed fetch and for any other type, so the caller adds no
        // task.
        return null;
    }
    
    /**
     * Ends the session from j.g() before the superclass's own j() work.
     */
    @Override
    void j() {
        this.j.g().endSession();
        super.j();
    }
    
    /**
     * Fires j.g().fireLoaded() before super.k(). Because run() calls k() partway through, the
     * loaded signal can precede work that is queued or done after it.
     */
    @Override
    void k() {
        this.j.g().fireLoaded();
        super.k();
    }
    
    /**
     * Task-building twin of r(), returning zero, one or two tasks for a_5.aH() and a_5.aI(). An
     * empty list results when both are null. This is the task's own l(), distinct from j.l() used
     * in run().
     */
    protected List<ResourceCacheTask> l() {
        if (com.applovin.impl.sdk.y.a()) {
            this.h_3.b(this.g_3, FﹳˑﹳˆᐧʻD());
        }
        final ArrayList<ResourceCacheTask> list = new ArrayList<ResourceCacheTask>();
        if (super.a_5.aH() != null) {
            // Each callback writes only a non-null Uri back to a_5, but it sends its message even
            // when the Uri is null.
            list.add(this.a(super.a_5.aH().toString(), new ResourceCacheTask.a() {
                @Override
                public void a(@Nullable final Uri uri) {
                    if (uri != null) {
                        VastAdCacheTask.this.a_5.c(uri);
                    }
                    if (com.applovin.impl.sdk.y.a()) {
                        VastAdCacheTask.this.h_3.b(VastAdCacheTask.this.g_3, Iˏˋﹶﾞˑיg() + uri);
                    }
                }
                
                // Message text for the aH() callback, produced by StringDecryptor.decrypt from
                // fixed arguments.
                public static String Iˏˋﹶﾞˑיg() {
                    return StringDecryptor.decrypt("5b4c37afa6e04b93d4e8ac1ac73d31fe5e8c36175be0e3076adc31dd357daefc", "4891d0698254dc61");
                }
            }));
        }
        if (super.a_5.aI() != null) {
            list.add(this.a(super.a_5.aI().toString(), new ResourceCacheTask.a() {
                @Override
                public void a(@Nullable final Uri uri) {
                    if (uri != null) {
                        VastAdCacheTask.this.a_5.d(uri);
                    }
                    if (com.applovin.impl.sdk.y.a()) {
                        VastAdCacheTask.this.h_3.b(VastAdCacheTask.this.g_3, jﹶˈיˊˊﾞl() + uri);
                    }
                }
                
                // Message text for the aI() callback, produced the same way with its own
                // arguments.
                public static String jﹶˈיˊˊﾞl() {
                    return StringDecryptor.decrypt("372e38732355b0d8ef9149027512c9d58276800acee5595671d22e8770a6a19aac9036703af72341474cfb432d4e3de0", "8b4c0250a6155f24");
                }
            }));
        }
        return list;
    }
    
    /**
     * Task-building twin of p(). It returns null on the same conditions, and only a false j.bc()
     * sends a message.
     */
    @Nullable
    protected ResourceCacheTask m() {
        if (!this.j.bc()) {
            if (com.applovin.impl.sdk.y.a()) {
                this.h_3.b(this.g_3, Bˈˎʽᵔˋᵎx());
            }
            return null;
        }
        if (this.j.aT() == null) {
            return null;
        }
        final com.applovin.impl.c.o mediaFile = this.j.aU();
        if (mediaFile == null) {
            return null;
        }
        final Uri sourceUri = mediaFile.b();
        if (sourceUri == null) {
            return null;
        }
        if (com.applovin.impl.sdk.y.a()) {
            this.h_3.b(this.g_3, IˏיᵔﹶⁱיE() + mediaFile + OˆˎˑٴˊˉY());
        }
        // The callback mirrors p(): a non-null Uri replaces the media object's source Uri, while
        // null only sends a message naming the object.
        return this.a(sourceUri.toString(), Collections.emptyList(), false, new ResourceCacheTask.a() {
            @Override
            public void a(@Nullable final Uri uri) {
                if (uri != null) {
                    if (com.applovin.impl.sdk.y.a()) {
                        VastAdCacheTask.this.h_3.b(VastAdCacheTask.this.g_3, Sⁱـˊⁱﾞk() + uri);
                    }
                    mediaFile.a(uri);
                }
                else if (com.applovin.impl.sdk.y.a()) {
                    VastAdCacheTask.this.h_3.e(VastAdCacheTask.this.g_3, Jﹶـˋʽˊـi() + mediaFile);
                }
            }
            
            // Failure text for the callback above; it shares its second argument with Sⁱـˊⁱﾞk().
            public static String Jﹶـˋʽˊـi() {
                return StringDecryptor.decrypt("9e3440007ad7aa20d3d5fce82e0bf89339b3ed56aeae75a63d2ccb143e6d2e45", "7acbea2a7ea2a00d");
            }
            
            public static String Sⁱـˊⁱﾞk() {
                return StringDecryptor.decrypt("cfd7c37157f8b728e1355f46544191a34772fa9d21f2ba7d11ac8cebb0155b514a298e3662aed0a227bb506377058ef5", "7acbea2a7ea2a00d");
            }
        });
    }
    
    /**
     * Builds from j.aZ() alone and, unlike q(), never fetches j.ba(). TextUtils.isEmpty treats
     * both null and a zero-length string as empty, so either case returns null.
     */
    @Nullable
    protected HtmlResourcesCacheTask n() {
        if (TextUtils.isEmpty(this.j.aZ())) {
            if (com.applovin.impl.sdk.y.a()) {
                this.h_3.b(this.g_3, vˉﹳᵎˏٴn());
            }
            return null;
        }
        // The callback applies the same open-measurement rule as q() before storing with
        // j.a(String). It passes j.L() but not a_5 to the task.
        return this.a(this.j.aZ(), this.j.L(), new AdCacheTask.a() {
            @Override
            public void a(final String content) {
                String result = content;
                if (VastAdCacheTask.this.j.q()) {
                    result = content;
                    if (VastAdCacheTask.this.j.isOpenMeasurementEnabled()) {
                        result = VastAdCacheTask.this.f.ad().a(content);
                    }
                }
                VastAdCacheTask.this.j.a(result);
                if (com.applovin.impl.sdk.y.a()) {
                    VastAdCacheTask.this.h_3.b(VastAdCacheTask.this.g_3, jˆʿˋﹶﾞʻC() + VastAdCacheTask.this.j.aZ() + aʻᵔʻˊʼʻZ() + VastAdCacheTask.this.j.getAdIdNumber());
                }
            }
            
            public static String aʻᵔʻˊʼʻZ() {
                return StringDecryptor.decrypt("b2b689ed597f303b9b496ae6e83ffcd3", "9af6727cf7e2df02");
            }
            
            public static String jˆʿˋﹶﾞʻC() {
                return StringDecryptor.decrypt("047a49fbf3df251130d89f7da0f3444644d6f4bfaea7eef1bb87114808098498", "9af6727cf7e2df02");
            }
        });
    }
    
    /**
     * super.run() runs first, before any caching starts. The value of j.f() then drives both the
     * starting message and the choice of path.
     */
    @Override
    public void run() {
        super.run();
        final boolean enabled = this.j.f();
        if (com.applovin.impl.sdk.y.a()) {
            final StringBuilder sb = new StringBuilder();
            sb.append(hˉˈﹶˈˊW());
            String enabledSuffix;
            // When j.f() is false, an empty string replaces the PˊˎⁱˏʿـC() text, so the message
            // simply omits that part.
            if (enabled) {
                enabledSuffix = PˊˎⁱˏʿـC();
            }
            else {
                enabledSuffix = "";
            }
            sb.append(enabledSuffix);
            sb.append(Iˊיᵎﾞˋᵢm());
            sb.append(super.a_5.getAdIdNumber());
            sb.append(uʿˋʽˎˉˋS());
            this.h_3.b(this.g_3, sb.toString());
        }
        // The setting decides between collecting the work as tasks and running it inline; l() of the ad decides the order.
        if (enabled) {
            // Every batch in this path goes through a(list). The first batch always combines h()
            // and l(), in that order, before k() is called.
            if (this.f.a(com.applovin.impl.sdk.c.b_2.bH).booleanValue()) {
                final ArrayList<com.applovin.impl.sdk.e.CacheTask> list = new ArrayList<com.applovin.impl.sdk.e.CacheTask>();
                list.addAll(this.h());
                list.addAll(this.l());
                this.a(list);
                // When j.m() is true, k() comes right after the first batch and everything else
                // follows in one list of s(), n() and m(). Null builders are skipped, so a later
                // list can be empty.
                if (this.j.m()) {
                    this.k();
                    final ArrayList<com.applovin.impl.sdk.e.CacheTask> list2 = new ArrayList<com.applovin.impl.sdk.e.CacheTask>();
                    final com.applovin.impl.sdk.e.CacheTask videoTask = this.s();
                    if (videoTask != null) {
                        list2.add(videoTask);
                    }
                    final HtmlResourcesCacheTask htmlTask = this.n();
                    if (htmlTask != null) {
                        list2.add(htmlTask);
                    }
                    final ResourceCacheTask companionTask = this.m();
                    if (companionTask != null) {
                        list2.add(companionTask);
                    }
                    this.a(list2);
                }
                else {
                    final ArrayList<com.applovin.impl.sdk.e.CacheTask> list3 = new ArrayList<com.applovin.impl.sdk.e.CacheTask>();
                    final ArrayList<com.applovin.impl.sdk.e.CacheTask> list4 = new ArrayList<com.applovin.impl.sdk.e.CacheTask>();
                    // When j.l() is b_2.a, the s() and n() batch comes before k() and the m() task
                    // after it; otherwise the two sides swap. For example, with j.m() false, j.l()
                    // == b_2.a and every builder returning a task, the calls run a([h..., l...]),
                    // a([s, n]), k(), a([m]).
                    if (this.j.l() == com.applovin.impl.c.VastAd.b_2.a) {
                        final com.applovin.impl.sdk.e.CacheTask videoTask2 = this.s();
                        if (videoTask2 != null) {
                            list3.add(videoTask2);
                        }
                        final HtmlResourcesCacheTask htmlTask2 = this.n();
                        if (htmlTask2 != null) {
                            list3.add(htmlTask2);
                        }
                        this.a(list3);
                        this.k();
                        final ResourceCacheTask companionTask2 = this.m();
                        if (companionTask2 != null) {
                            list4.add(companionTask2);
                        }
                        this.a(list4);
                    }
                    else {
                        final ResourceCacheTask companionTask3 = this.m();
                        if (companionTask3 != null) {
                            list3.add(companionTask3);
                        }
                        this.a(list3);
                        this.k();
                        final com.applovin.impl.sdk.e.CacheTask videoTask3 = this.s();
                        if (videoTask3 != null) {
                            list4.add(videoTask3);
                        }
                        final HtmlResourcesCacheTask htmlTask3 = this.n();
                        if (htmlTask3 != null) {
                            list4.add(htmlTask3);
                        }
                        this.a(list4);
                    }
                }
            }
            else {
                // Inline path: i() and r() always come first, then the same two-sided order as the
                // task path is applied to o()/q() and p(). For example, with j.m() false and j.l()
                // not b_2.a, the calls run i, r, p, k, o, q.
                this.i();
                this.r();
                if (this.j.m()) {
                    this.k();
                }
                if (this.j.l() == com.applovin.impl.c.VastAd.b_2.a) {
                    this.o();
                    this.q();
                }
                else {
                    this.p();
                }
                // Paired with the check above, this ensures that k() runs exactly once here:
                // before both halves when j.m() is true, and between them when it is false.
                if (!this.j.m()) {
                    this.k();
                }
                if (this.j.l() == com.applovin.impl.c.VastAd.b_2.a) {
                    this.p();
                }
                else {
                    this.o();
                    this.q();
                }
            }
        }
        else if (this.f.a(com.applovin.impl.sdk.c.b_2.bH).booleanValue()) {
            final ArrayList<com.applovin.impl.sdk.e.CacheTask> list5 = new ArrayList<com.applovin.impl.sdk.e.CacheTask>();
            list5.addAll(this.l());
            list5.addAll(this.h());
            final com.applovin.impl.sdk.e.CacheTask videoTask4 = this.s();
            if (videoTask4 != null) {
                list5.add(videoTask4);
            }
            final ResourceCacheTask companionTask4 = this.m();
            if (companionTask4 != null) {
                list5.add(companionTask4);
            }
            final HtmlResourcesCacheTask htmlTask4 = this.n();
            if (htmlTask4 != null) {
                list5.add(htmlTask4);
            }
            this.a(list5);
            this.k();
        }
        else {
            // With both flags off, the work runs inline in a fixed order, and k() comes last.
            this.i();
            this.r();
            this.o();
            this.p();
            this.q();
            this.k();
        }
        if (com.applovin.impl.sdk.y.a()) {
            this.h_3.b(this.g_3, Lᐧʼᴵᴵᴵיi() + this.j.getAdIdNumber());
        }
        // Milliseconds since the ad was created. For example, a creation time of 1000 and a
        // current time of 4500 gives 3500.
        final long elapsedMillis = System.currentTimeMillis() - this.j.getCreatedAtMillis();
        // Both d_2.a calls get j and f, and the second one also gets the elapsed time. a(j), j.b()
        // and a() then finish the task in that order, after every path has called k().
        com.applovin.impl.sdk.d.d_2.a(this.j, this.f);
        com.applovin.impl.sdk.d.d_2.a(elapsedMillis, this.j, this.f);
        this.a(this.j);
        this.j.b();
        this.a();
    }

    /**
     * Returns the same text as IᐧˏﹶᵎˈיB(), since both pass identical arguments to
     * StringDecryptor.decrypt; s() and o() use them for the same rejection case.
     */
    public static String AٴʽﾞـᴵᵎG() {
        return StringDecryptor.decrypt("f9680cfbb1a0c4e610bc60359c900c2187ae73a41d2c77ac0b11d862ca253d009a2c021101abf60d11df465695586ee4351c45afba5cfa6964203b3a09f9e07a", "55011f47f1fcef5e");
    }

    /**
     * Identical arguments to oˈʽٴﹶˊʻc(), so m() and p() send the same message when j.bc() is
     * false.
     */
    public static String Bˈˎʽᵔˋᵎx() {
        return StringDecryptor.decrypt("5294948faff3aed2ed93a9123aa702ca02cee05e31d937fea3586532c1b1620cc0d62af47e4bf9f52e0cef78ecd9ef5c", "55011f47f1fcef5e");
    }

    /**
     * Same arguments as dʿˈיˊـᵎK(), the message sent by s() and o() after a successful fetch.
     */
    public static String Fٴﹳʾˑˋـv() {
        return StringDecryptor.decrypt("b0aeac621e3d4a5c1fe30dfc3a29c9b5759f023c49379cb04791df3610b275166b595e6e762c85ac11a86b9b595ac78b", "55011f47f1fcef5e");
    }

    /**
     * Same arguments as KᵔᐧᵔﹶˉˆC(), so l() and r() open with the same message.
     */
    public static String FﹳˑﹳˆᐧʻD() {
        return StringDecryptor.decrypt("03eabbc90cb82c4033e2ba7346f2f23017a6db13647f52caf31fdeeb17275cbb", "55011f47f1fcef5e");
    }

    /**
     * Same arguments as pﹳʿʽˆˑd(), used when inline content of type a.d is processed.
     */
    public static String Gˈʽˈʻᐧc() {
        return StringDecryptor.decrypt("4480dd056f399ec9b96079e2248a64b5ff77f55b118703ddc43b154212486e80de3a62273a1e2930782dbb968197284b882486f9a2850312aa962970c3d7d1a08f8c36a91a8f2b85ad2b22fc61f5564b", "55011f47f1fcef5e");
    }

    /**
     * Same arguments as qᐧʿˎﹶˎʽv(), the message sent when creative.b() is null.
     */
    public static String GⁱʾᵔˆᴵˏG() {
        return StringDecryptor.decrypt("37887ce9d1e4d01e93d25460664678be44f38c32fdb429e253f8d0bb4910600c1019ff042ad679b187647adf2d756d04daa41aa9b009ec029bbb96af295693e246d7cd3661626232ea82e67d0336ab1b", "55011f47f1fcef5e");
    }

    /**
     * Same arguments as pʼᵢˆʾٴˎd(), the message sent when j.aV() is null.
     */
    public static String Hʽﹶˑˈﹳˈp() {
        return StringDecryptor.decrypt("b8177168b211213faa8bae70a711337c5e922c3a75a3b8abb72b003377d8c97646d7cd3661626232ea82e67d0336ab1b", "55011f47f1fcef5e");
    }

    public static String Iˊיᵎﾞˋᵢm() {
        return StringDecryptor.decrypt("0dba13f7a2cf784502329da7cbeb1b70", "55011f47f1fcef5e");
    }

    public static String IˏיᵔﹶⁱיE() {
        return StringDecryptor.decrypt("7744be4a7ef4be885022cdc07072cc697b0f9b177c422e9aeb1ead89053d614b", "55011f47f1fcef5e");
    }

    public static String IᐧˏﹶᵎˈיB() {
        return StringDecryptor.decrypt("f9680cfbb1a0c4e610bc60359c900c2187ae73a41d2c77ac0b11d862ca253d009a2c021101abf60d11df465695586ee4351c45afba5cfa6964203b3a09f9e07a", "55011f47f1fcef5e");
    }

    public static String KᵔᐧᵔﹶˉˆC() {
        return StringDecryptor.decrypt("03eabbc90cb82c4033e2ba7346f2f23017a6db13647f52caf31fdeeb17275cbb", "55011f47f1fcef5e");
    }

    public static String Lᐧʼᴵᴵᴵיi() {
        return StringDecryptor.decrypt("4668e0d87a5e125cf961f24b13f62a29af608183daa5b72b1956ef0b4f4030db", "55011f47f1fcef5e");
    }

    /**
     * Same arguments as VᵔﾞʻﹶˊﾞX(), the text placed before url in the a.d fetch messages.
     */
    public static String NﾞـٴˊʼˊS() {
        return StringDecryptor.decrypt("7d1f86162ae9d6ce40fec67f9a8f1d34beab664de90798b6a4c958bbff8e25872c19616241abe614ce26b622e257adf5", "55011f47f1fcef5e");
    }

    public static String OˆˎˑٴˊˉY() {
        return StringDecryptor.decrypt("f315ca67956f22ac8eba63a90ac03824", "55011f47f1fcef5e");
    }

    /**
     * aᴵᵎˋˎᵢᵔC(), uʿˋʽˎˉˋS() and uﾞʿיٴᵎיm() pass identical arguments, so all four methods return
     * the same suffix text.
     */
    public static String OᴵﹶᵎˎᴵˆB() {
        return StringDecryptor.decrypt("c0d62af47e4bf9f52e0cef78ecd9ef5c", "55011f47f1fcef5e");
    }

    public static String PˊˎⁱˏʿـC() {
        return StringDecryptor.decrypt("1780e978857e91cc8264afce6b5a299f", "55011f47f1fcef5e");
    }

    /**
     * Supplies the first superclass constructor argument.
     */
    public static String PᵎˏʿـˊʿB() {
        return StringDecryptor.decrypt("692d90d6d922d2ade59f51380188353e", "55011f47f1fcef5e");
    }

    /**
     * Same arguments as lﹶﹶˑᵎﾞⁱB(), the message sent when j.bb() is false.
     */
    public static String QᵢᵔᐧˉﾞˆO() {
        return StringDecryptor.decrypt("d10e135d5f72614c6768c789c58d7b401cbe1d074091c1c16e0df56843467f6a67007082a7980e324113b3acc5ec9f4d", "55011f47f1fcef5e");
    }

    public static String Tʽˈⁱـˋa() {
        return StringDecryptor.decrypt("f06068dce08c5d86a56b5d83dddecdc681b7c9e21e1ebb6f862aa75cc1c98ada4f9fd5b462b635af3206c04aee50f08f", "55011f47f1fcef5e");
    }

    /**
     * Label passed with a_5.aH() in r(); YˎٴʿᐧᴵᵢA() is the label for a_5.aI().
     */
    public static String Tˈʽˆˏⁱᵔt() {
        return StringDecryptor.decrypt("43d7eff684f0b261a0f40fe52399ef13", "55011f47f1fcef5e");
    }

    /**
     * Same arguments as yˊᴵʿᵎˉᵢx(), the text placed before url for type a.b.
     */
    public static String TٴᵢٴᵢʻʼZ() {
        return StringDecryptor.decrypt("0f207cf2e0df47084929f1970d7f26f57d424e0dfa8297ce721ed9c1f761bcce", "55011f47f1fcef5e");
    }

    public static String Tﹳˆـˉʿᵔh() {
        return StringDecryptor.decrypt("d2138624165b4c1c6b08b35a7ecf79b5", "55011f47f1fcef5e");
    }

    public static String VᵔﾞʻﹶˊﾞX() {
        return StringDecryptor.decrypt("7d1f86162ae9d6ce40fec67f9a8f1d34beab664de90798b6a4c958bbff8e25872c19616241abe614ce26b622e257adf5", "55011f47f1fcef5e");
    }

    public static String YˎٴʿᐧᴵᵢA() {
        return StringDecryptor.decrypt("a50df23f9daabf1ceae5106415f5b927", "55011f47f1fcef5e");
    }

    public static String ZˈʿˏˎᐧיC() {
        return StringDecryptor.decrypt("7d1f86162ae9d6ce40fec67f9a8f1d3470ebb37b1c0dbf19bcaf9f69207f671783d0c2ef2e7f471bb67c4777b30fd97e", "55011f47f1fcef5e");
    }

    public static String Zⁱᵢˉˉˆˊp() {
        return StringDecryptor.decrypt("04d3f0cd6cc7f1f13d4d9d6a1eb0374813d6b6bc6c1204205ada490870af80bb", "55011f47f1fcef5e");
    }

    public static String aᴵᵎˋˎᵢᵔC() {
        return StringDecryptor.decrypt("c0d62af47e4bf9f52e0cef78ecd9ef5c", "55011f47f1fcef5e");
    }

    /**
     * Same arguments as yﾞʾﹶˉᴵᐧI(), the message sent when a fetch yields nothing valid.
     */
    public static String cﾞʿʿﹶⁱⁱk() {
        return StringDecryptor.decrypt("527ba343415c5f58405ab8a8489ee81c2964d4789ece83c95387bc64d14169756f2c4046f6246aaf9483570e26f95f03", "55011f47f1fcef5e");
    }

    public static String dʿˈיˊـᵎK() {
        return StringDecryptor.decrypt("b0aeac621e3d4a5c1fe30dfc3a29c9b5759f023c49379cb04791df3610b275166b595e6e762c85ac11a86b9b595ac78b", "55011f47f1fcef5e");
    }

    /**
     * Same arguments as wﹳʽʾˑˎٴg(), the only effect of type a.c in o() and s().
     */
    public static String gˑﹶˏʼˏـx() {
        return StringDecryptor.decrypt("eacd45c09e36ab8621392341c402617ac8b84f0c6d8cc6792c6a5405613c59b094cc1ae03458378d71f48f7869b5be81", "55011f47f1fcef5e");
    }

    public static String hˉˈﹶˈˊW() {
        return StringDecryptor.decrypt("be75878f6d412d149dc985d9482bc82bdb2d0d62d1dd0af0f3c243b0a23ad083", "55011f47f1fcef5e");
    }

    public static String lﹶﹶˑᵎﾞⁱB() {
        return StringDecryptor.decrypt("d10e135d5f72614c6768c789c58d7b401cbe1d074091c1c16e0df56843467f6a67007082a7980e324113b3acc5ec9f4d", "55011f47f1fcef5e");
    }

    public static String oˈʽٴﹶˊʻc() {
        return StringDecryptor.decrypt("5294948faff3aed2ed93a9123aa702ca02cee05e31d937fea3586532c1b1620cc0d62af47e4bf9f52e0cef78ecd9ef5c", "55011f47f1fcef5e");
    }

    public static String oˑˎᴵייـe() {
        return StringDecryptor.decrypt("f06068dce08c5d86a56b5d83dddecdc62869490ebea664805c035bb522bbf228", "55011f47f1fcef5e");
    }

    public static String pʼᵢˆʾٴˎd() {
        return StringDecryptor.decrypt("b8177168b211213faa8bae70a711337c5e922c3a75a3b8abb72b003377d8c97646d7cd3661626232ea82e67d0336ab1b", "55011f47f1fcef5e");
    }

    public static String pﹳʿʽˆˑd() {
        return StringDecryptor.decrypt("4480dd056f399ec9b96079e2248a64b5ff77f55b118703ddc43b154212486e80de3a62273a1e2930782dbb968197284b882486f9a2850312aa962970c3d7d1a08f8c36a91a8f2b85ad2b22fc61f5564b", "55011f47f1fcef5e");
    }

    public static String qˉﹶˉˋᵢﹶO() {
        return StringDecryptor.decrypt("ceb468d832df6919c3f7ef71cc63a7854d87ad510727625d29216646b1f8375b81fa7b0361fb1150d441c7fbfdb392ff", "55011f47f1fcef5e");
    }

    public static String qᐧʿˎﹶˎʽv() {
        return StringDecryptor.decrypt("37887ce9d1e4d01e93d25460664678be44f38c32fdb429e253f8d0bb4910600c1019ff042ad679b187647adf2d756d04daa41aa9b009ec029bbb96af295693e246d7cd3661626232ea82e67d0336ab1b", "55011f47f1fcef5e");
    }

    /**
     * Same arguments as vˉﹳᵎˏٴn(), sent when q() or n() has no valid HTML text.
     */
    public static String qﹶˑᵎיˋˈf() {
        return StringDecryptor.decrypt("820b1f830028926f498b1620cd84c6a172f415e412340cf0928cd8803bc95435", "55011f47f1fcef5e");
    }

    public static String tᵢʼʽʼٴˏs() {
        return StringDecryptor.decrypt("fd1705d5965516d55cffb089594ea726a0644b38caa484053e833182a0eb44877d4ce4a87c96489137002eceda041946", "55011f47f1fcef5e");
    }

    public static String uʿˋʽˎˉˋS() {
        return StringDecryptor.decrypt("c0d62af47e4bf9f52e0cef78ecd9ef5c", "55011f47f1fcef5e");
    }

    public static String uﾞʿיٴᵎיm() {
        return StringDecryptor.decrypt("c0d62af47e4bf9f52e0cef78ecd9ef5c", "55011f47f1fcef5e");
    }

    public static String vˉﹳᵎˏٴn() {
        return StringDecryptor.decrypt("820b1f830028926f498b1620cd84c6a172f415e412340cf0928cd8803bc95435", "55011f47f1fcef5e");
    }

    /**
     * Joins the two Uris in r()'s closing message.
     */
    public static String vᐧˉᵔʽᴵZ() {
        return StringDecryptor.decrypt("a464e3e2bbee156dc5cb3293e556ba49e0975f370c55e1ddae4f668411e1f634", "55011f47f1fcef5e");
    }

    public static String wﹳʽʾˑˎٴg() {
        return StringDecryptor.decrypt("eacd45c09e36ab8621392341c402617ac8b84f0c6d8cc6792c6a5405613c59b094cc1ae03458378d71f48f7869b5be81", "55011f47f1fcef5e");
    }

    public static String yˊᴵʿᵎˉᵢx() {
        return StringDecryptor.decrypt("0f207cf2e0df47084929f1970d7f26f57d424e0dfa8297ce721ed9c1f761bcce", "55011f47f1fcef5e");
    }

    /**
     * Paired with cﾞʿʿﹶⁱⁱk(); the failed url is appended after this text.
     */
    public static String yﾞʾﹶˉᴵᐧI() {
        return StringDecryptor.decrypt("527ba343415c5f58405ab8a8489ee81c2964d4789ece83c95387bc64d14169756f2c4046f6246aaf9483570e26f95f03", "55011f47f1fcef5e");
    }
}
