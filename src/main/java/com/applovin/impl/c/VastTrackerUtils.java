/*
 * Builds tracking URLs from VastTracker text and gathers VastTracker sets from XmlNode trees.
 * Parsing methods pass XmlNode children to VastTracker.parse and add the results either to a flat
 * Set or to a Map of sets keyed by a per-node attribute string. The private a(AdResponseContext,
 * o) walks every item of a response context this way. Firing methods take such a set and expand
 * each tracker's text through a(String, long, Uri, VastErrorCode, o), which substitutes
 * error-code, offset, URI, random-number and timestamp placeholders, then hand each resulting URI
 * to coreSdk.ai(). The static DateFormat and Random are shared by every caller in the process.
 */
package com.applovin.impl.c;

import android.net.Uri;
import android.webkit.URLUtil;

import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.XmlNode;
import com.applovin.impl.sdk.y;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public class VastTrackerUtils {
    /**
     * Shared formatter for the timestamp placeholder. Its pattern comes from TˋʾˑٴʿᴵJ() and it
     * always uses Locale.US, so digits and names do not follow the device locale.
     */
    private static final DateFormat a;
    private static final Random b;

    static {
        a = new SimpleDateFormat(TˋʾˑٴʿᴵJ(), Locale.US);
        // Seeded once from the clock when the class loads, and reused by every call to a() for the
        // random placeholder.
        b = new Random(System.currentTimeMillis());
    }

    /**
     * Expands one tracker template into a Uri. Both error-code placeholders get the integer from
     * adErrorCode.a(). The offset placeholder is replaced only when offsetMillis is 0 or more, so
     * -1 leaves that placeholder in the URL. The URI placeholder is replaced only for a non-null
     * uri. The random and timestamp placeholders are always replaced. String.replace substitutes
     * every occurrence, not just the first. Returns null when URLUtil rejects the template or when
     * any step throws, and callers such as the firing loop skip null.
     */
    public static Uri a(String cacheControl, long offsetMillis, Uri uri, VastErrorCode adErrorCode, com.applovin.impl.sdk.o coreSdk) {
        if (URLUtil.isValidUrl(cacheControl)) {
            try {
                String adErrorCodeString = Integer.toString(adErrorCode.a());
                String trackingUrl = cacheControl.replace(Nـיʾˋⁱᵔt(), adErrorCodeString)
                                                 .replace(tˈٴˋʿיˑt(), adErrorCodeString);
                // The offset is passed to a(long), which reads it as seconds. For example, 3725
                // becomes hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5 before
                // formatting.
                if (offsetMillis >= 0L) {
                    trackingUrl = trackingUrl.replace(wﾞˊﹶˆˆˈM(), a(offsetMillis));
                }
                if (uri != null) {
                    trackingUrl = trackingUrl.replace(Aˏʾʿʻˎᵎn(), uri.toString());
                }
                trackingUrl = trackingUrl.replace(PﹶˎˑˎʼיB(), a())
                                         .replace(nˋʼʼʿˏⁱf(), b());
                return Uri.parse(trackingUrl);
            } catch (Throwable th) {
                coreSdk.F();
                if (y.a()) {
                    coreSdk.F().b(lᵎʼˋˑᵔᴵK(), tᐧᵎﾞᐧˎˎA() + cacheControl, th);
                }
                coreSdk.ag().a(lᵎʼˋˑᵔᴵK(), th);
                return null;
            }
        } else {
            coreSdk.F();
            if (y.a()) {
                coreSdk.F().e(lᵎʼˋˑᵔᴵK(), xᴵˏʼﹶˋˎW());
                return null;
            }
            return null;
        }
    }

    public static String Zˆʿʻᐧـʽh() {
        return StringDecryptor.decrypt("bfbfd01f45228fcbfa0c7b17aea52601", "bb4ab9b831be2e20");
    }

    public static String Tʿʻﾞיˎʻk() {
        return StringDecryptor.decrypt(
                "f497450663fb680f4bfbece435b62a85b64ed46008151376a8cb2a261d6c8b412290a426f3858a1cad4ba710e386f080",
                "bb4ab9b831be2e20");
    }

    public static String Vᴵˊᴵᵔʼـs() {
        return StringDecryptor.decrypt("f4010fc1dceb8db9eff0dfd45a882546c4d8cc12cba157d39ced0b130620a39e", "bb4ab9b831be2e20");
    }

    public static String jᵔˉᵎᐧˎـR() {
        return StringDecryptor.decrypt("c3c48d324c7946da6cd2404f4ad92100023a5a8d443852c2d78268d241793db8747ee1ca1ee3aa207bd304110307677e", "bb4ab9b831be2e20");
    }

    /**
     * Supplies the pattern for the static DateFormat. It is read once, in the static initializer.
     */
    public static String TˋʾˑٴʿᴵJ() {
        return StringDecryptor.decrypt("6a3dc99bfd08515eb238819e6961e6b87ef9c7faaddd5c8012b36b31badb5040", "bb4ab9b831be2e20");
    }

    public static String Wᵎﹳʼﹶˎٴl() {
        return StringDecryptor.decrypt("e14031b4b4eda53536dfbdc9c2c5ea94", "bb4ab9b831be2e20");
    }

    /**
     * Fires with no offset (-1), no Uri and the VastErrorCode.a code.
     */
    public static void a(Set<VastTracker> set, com.applovin.impl.sdk.o coreSdk) {
        a(set, -1L, null, VastErrorCode.a, coreSdk);
    }

    /**
     * Checks a node against the string from Zˆʿʻᐧـʽh(): the result is true when node.c returns
     * non-null for it. A null node is rejected with IllegalArgumentException rather than yielding
     * false.
     */
    public static boolean a(XmlNode node) {
        if (node != null) {
            return node.c(Zˆʿʻᐧـʽh()) != null;
        }
        throw new IllegalArgumentException(cᵎʿˊˎʼˈy());
    }

    public static String cᵎʿˊˎʼˈy() {
        return StringDecryptor.decrypt("4c32c7ed0d5441dc584d42e67d83f4047946abaab23d025091199b63dbceeeb802ba978dd7a975a3a2b5a9b41cbcba6c0d9e4aa4997c8967820fc04c8e9c36b2", "bb4ab9b831be2e20");
    }

    public static String MˈˆˏٴᵢᵔT() {
        return StringDecryptor.decrypt("46e9f56837b1095e5c599336abb82272", "bb4ab9b831be2e20");
    }

    // Random eight-digit value
    private static String a() {
        // nextInt(89999999) yields 0..89999998, so the result ranges from 10000000 to 99999998 and
        // always has eight digits.
        return Integer.toString(b.nextInt(89999999) + 10000000);
    }

    public static String tˈٴˋʿיˑt() {
        return StringDecryptor.decrypt("bb60a2113af414b7d8ddd616b35bd941", "bb4ab9b831be2e20");
    }

    public static String hʾᐧʻˏʿʼW() {
        return StringDecryptor.decrypt("46e9f56837b1095e5c599336abb82272", "bb4ab9b831be2e20");
    }

    // Splits an offset in seconds into hours, minutes and seconds
    private static String a(long offsetMillis) {
        // Zero and negative values both take the fallback string from tˊᴵᵎˉˋﹶf(). Only positive
        // values are formatted through Vᴵˊᴵᵔʼـs() with hours, minutes and seconds as Long
        // arguments.
        if (offsetMillis > 0L) {
            long hours = TimeUnit.SECONDS.toHours(offsetMillis);
            long minutes = TimeUnit.SECONDS.toMinutes(offsetMillis) % TimeUnit.MINUTES.toSeconds(1L);
            long seconds = offsetMillis % TimeUnit.MINUTES.toSeconds(1L);
            return String.format(Locale.US, Vᴵˊᴵᵔʼـs(), Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        }
        return tˊᴵᵎˉˋﹶf();
    }

    /**
     * Returns the text of the tagged child, or defaultValue. If node.b(tag) is null, defaultValue
     * comes back unchanged. If child.c() fails StringUtils.isValidString, defaultValue is also
     * returned. node itself must be non-null or a NullPointerException is thrown.
     */
    public static String a(XmlNode node, String tag, String defaultValue) {
        String fetchTextContent = null;
        XmlNode child = node.b(tag);
        if (child != null) {
            fetchTextContent = child.c();
            if (!StringUtils.isValidString(fetchTextContent)) {
                fetchTextContent = defaultValue;
            }
            defaultValue = fetchTextContent;
        }
        return defaultValue;
    }

    public static String lᵎʼˋˑᵔᴵK() {
        return StringDecryptor.decrypt("46e9f56837b1095e5c599336abb82272", "bb4ab9b831be2e20");
    }

    /**
     * Takes the same arguments as Zˆʿʻᐧـʽh(). It is the first string tried for each item in
     * a(AdResponseContext, o).
     */
    public static String Wᴵʿʻˈʼᵔt() {
        return StringDecryptor.decrypt("bfbfd01f45228fcbfa0c7b17aea52601", "bb4ab9b831be2e20");
    }

    /**
     * Fires with offset -1 and a null Uri, so the offset and URI placeholders stay untouched while
     * the error-code placeholders get adErrorCode.
     */
    public static void a(Set<VastTracker> set2, VastErrorCode adErrorCode, com.applovin.impl.sdk.o coreSdk) {
        a(set2, -1L, null, adErrorCode, coreSdk);
    }

    public static String pיᵎﹶᵎⁱʿC() {
        return StringDecryptor.decrypt("94c2dea34caa89f95d5a81359e19eb0c13f71ac2aa5d5e0c05e11c339250e667dce3be591f309282780be903eeb1fe6e56efd7d2b173c9b5b7b5cc2c1fea16a5", "bb4ab9b831be2e20");
    }

    public static String kⁱᵎˋˏﾞⁱm() {
        return StringDecryptor.decrypt("46e9f56837b1095e5c599336abb82272", "bb4ab9b831be2e20");
    }

    /**
     * Reads only the last item of the context. It applies c(dʽʻˆʽˈʾU()) to that item and returns
     * that node's c() text. An empty item list, or a null lookup result, gives null. A null
     * context throws IllegalArgumentException.
     */
    public static String a(AdResponseContext adResponseContext) {
        if (adResponseContext != null) {
            List<XmlNode> list = adResponseContext.getItems();
            int size = adResponseContext.getItems().size();
            if (size > 0) {
                XmlNode node = list.get(size - 1).c(dʽʻˆʽˈʾU());
                if (node != null) {
                    return node.c();
                }
            }
            return null;
        } else {
            throw new IllegalArgumentException(Oיʿᵎˏʻᵢs());
        }
    }

    public static String nˋʼʼʿˏⁱf() {
        return StringDecryptor.decrypt("9fd4ec818ff666e2ea548c746f710922", "bb4ab9b831be2e20");
    }

    private static String b() {
        // The time zone is reset to the current default on each call, so a zone change while the
        // app runs is reflected in later timestamps. The field is shared, so concurrent calls use
        // one formatter instance.
        DateFormat dateFormat = a;
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(new Date());
    }

    public static String Aˏʾʿʻˎᵎn() {
        return StringDecryptor.decrypt("591dfe5323c028c2de0ba4833c4fda39", "bb4ab9b831be2e20");
    }

    public static String yיⁱⁱˆʾⁱK() {
        return StringDecryptor.decrypt("94c2dea34caa89f95d5a81359e19eb0cb86cb9befd87d5d5281c9c402f82132f4c3517c731e5e5d82ec8e19ec0e3a46d7948dd896308b4e5ce3db8e193aeedbc", "bb4ab9b831be2e20");
    }

    public static String Cˉʻﹳˉᵢﹳv() {
        return StringDecryptor.decrypt("e18275777443c6d9d5ba1590c9fd7a57", "bb4ab9b831be2e20");
    }

    public static String PﹶˎˑˎʼיB() {
        return StringDecryptor.decrypt("28e5ae6b0e115c1eb9a1d5dcf4d6fd64", "bb4ab9b831be2e20");
    }

    public static String Oיʿᵎˏʻᵢs() {
        return StringDecryptor.decrypt("79da9422141d817bfa52c9317ea731743a5224e0b39fa3ce22d99eded7333b07b6a6f95984d6c6c40217ccf0a735b7c26a17d08790fc5fa6fac29dc59fe8b923df1b916dd1e8e7ece252079c98db28a60c4bb73d7b0fa1f84f7b7dd9012e1d0407a27f9d4fd01d40e43ec60939f38aa3", "bb4ab9b831be2e20");
    }

    public static String wיـˉˉˏˊQ() {
        return StringDecryptor.decrypt("94c2dea34caa89f95d5a81359e19eb0cd5ad4065c7bb4cb0c2bf7fbb4e663b659e5ed3016d5459b01e5383a3841f25c3", "bb4ab9b831be2e20");
    }

    public static String Xــˏʼﾞʼs() {
        return StringDecryptor.decrypt("94c2dea34caa89f95d5a81359e19eb0c7ca52f3e0d2cc48478cf16017b92bc4828a326c0a6cbbac557f0a713b347a83d369163585f9d87d5a82cfc86c66a51d6", "bb4ab9b831be2e20");
    }

    /**
     * Fills destination with trackers grouped by the attribute string that
     * parent2.b().get(HʾʼˎᵎⁱᵔL()) yields for each child. A null coreSdk throws. A null parent or
     * null destination is only reported through coreSdk.F(), and nothing is added.
     */
    public static void a(XmlNode parent, Map<String, Set<VastTracker>> destination, AdResponseContext adResponseContext, com.applovin.impl.sdk.o coreSdk) {
        String logTag;
        if (coreSdk == null) {
            throw new IllegalArgumentException(pיᵎﹶᵎⁱʿC());
        }
        logTag = hʾᐧʻˏʿʼW();
        if (parent == null) {
            coreSdk.F();
            if (y.a()) {
                coreSdk.F().e(logTag, yיⁱⁱˆʾⁱK());
            }
        } else if (destination == null) {
            coreSdk.F();
            if (y.a()) {
                coreSdk.F().e(logTag, YᴵˋʻﹶﾞᵔG());
            }
        } else {
            XmlNode listNode = parent.b(nʻᵔˉᴵᵎˆH());
            List<XmlNode> children;
            // If parent.b(nʻᵔˉᴵᵎˆH()) is null, or it yields no list for yﹶᐧﾞﹳˑˎZ(), the method
            // adds nothing and reports nothing.
            if (listNode != null && (children = listNode.a(yﹶᐧﾞﹳˑˎZ())) != null) {
                for (XmlNode parent2 : children) {
                    String trackerId = (String) parent2.b().get(HʾʼˎᵎⁱᵔL());
                    // Children without a usable key are reported with their own toString and
                    // skipped, so they never reach VastTracker.parse.
                    if (!StringUtils.isValidString(trackerId)) {
                        coreSdk.F();
                        if (y.a()) {
                            y logger = coreSdk.F();
                            logger.e(logTag, Tʿʻﾞיˎʻk() + parent2);
                        }
                    } else {
                        Set<VastTracker> set;
                        VastTracker cacheControl = VastTracker.parse(parent2, adResponseContext, coreSdk);
                        // Entries that VastTracker.parse cannot parse are dropped without a log.
                        if (cacheControl != null) {
                            // Children sharing a key go into one HashSet created on first use.
                            // Repeats inside it collapse according to VastTracker's equals and
                            // hashCode.
                            set = destination.get(trackerId);
                            if (set != null) {
                                set.add(cacheControl);
                            } else {
                                set = new HashSet<VastTracker>();
                                set.add(cacheControl);
                                destination.put(trackerId, set);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null coreSdk throws even when trackers is empty. A null or empty set does nothing. HashSet
     * iteration order is unspecified, so trackers fire in no fixed order. Templates that expand to
     * null are skipped without stopping the loop.
     */
    public static void a(Set<VastTracker> trackers, long offset, Uri uri, VastErrorCode adErrorCode, com.applovin.impl.sdk.o coreSdk) {
        if (coreSdk == null) {
            throw new IllegalArgumentException(jᵔˉᵎᐧˎـR());
        } else if (trackers == null || trackers.isEmpty()) {
        } else {
            for (VastTracker tracker : trackers) {
                Uri trackingUri = a(tracker.getText(), offset, uri, adErrorCode, coreSdk);
                if (trackingUri != null) {
                    // The expanded URI string goes into the j.p() chain with a(false), and the
                    // result is handed to coreSdk.ai().a along with a second false flag.
                    coreSdk.ai().a(com.applovin.impl.sdk.network.j.p().c(trackingUri.toString()).a(false).a(), false);
                }
            }
        }
    }

    public static String tᐧᵎﾞᐧˎˎA() {
        return StringDecryptor.decrypt("5732a44af3734baecc24213541c4b94e39665e579fa31f92b9824e73956504beec7914b3da67cab301a325aea232c552", "bb4ab9b831be2e20");
    }

    public static String nⁱʾⁱˏˈʽK() {
        return StringDecryptor.decrypt("1c2e5b940d99d14a2e8351414f2f545c", "bb4ab9b831be2e20");
    }

    public static String yﹶᐧﾞﹳˑˎZ() {
        return StringDecryptor.decrypt("f708d5d2f8b76be59849ea9345a40ac9", "bb4ab9b831be2e20");
    }

    public static String xᴵˏʼﹶˋˎW() {
        return StringDecryptor.decrypt("5732a44af3734baecc24213541c4b94ed78f57a2e8c136a855380cb34c53d0ada898084d74148a3021a602ccf393aab3", "bb4ab9b831be2e20");
    }

    public static String HʾʼˎᵎⁱᵔL() {
        return StringDecryptor.decrypt("708e054cfdf3734a873273ea6ad95549", "bb4ab9b831be2e20");
    }

    /**
     * Same shape as a(XmlNode), but tests node.c(PⁱـﹶיʿﹳU()). A null node throws
     * IllegalArgumentException.
     */
    public static boolean b(XmlNode node) {
        if (node != null) {
            return node.c(PⁱـﹶיʿﹳU()) != null;
        }
        throw new IllegalArgumentException(qᵢᵔﾞـᐧˆB());
    }

    public static String qᵢᵔﾞـᐧˆB() {
        return StringDecryptor.decrypt("4c32c7ed0d5441dc584d42e67d83f4047946abaab23d025091199b63dbceeeb83677a1893f8b1dfccf695a4756c8520d9b531b346cc49c4aa99458d5cd9087ff", "bb4ab9b831be2e20");
    }

    public static String Nـיʾˋⁱᵔt() {
        return StringDecryptor.decrypt("d3f64d27efcfec7e451f4b1ec71a4380", "bb4ab9b831be2e20");
    }

    /**
     * Adds each parsed tracker to destination and returns that same set, which lets the caller
     * reassign it in its loop. A null items list leaves destination as it was, and nodes that
     * VastTracker.parse returns null for are dropped.
     */
    private static Set<VastTracker> a(Set<VastTracker> destination, List<XmlNode> items, AdResponseContext adResponseContext, com.applovin.impl.sdk.o coreSdk) {
        if (items != null) {
            for (XmlNode node : items) {
                VastTracker parse = VastTracker.parse(node, adResponseContext, coreSdk);
                if (parse != null) {
                    destination.add(parse);
                }
            }
        }
        return destination;
    }

    public static String wﾞˊﹶˆˆˈM() {
        return StringDecryptor.decrypt("497cbbc0b88f94c441305e62823324ef0b73bb46e2f7f3071f405e24e5f36f00", "bb4ab9b831be2e20");
    }

    public static String tˊᴵᵎˉˋﹶf() {
        return StringDecryptor.decrypt("2bd690a2abbca242221cfdd9f7361534", "bb4ab9b831be2e20");
    }

    public static String DˏﹳᵢⁱˈﹶK() {
        return StringDecryptor.decrypt("2adfadbbabbbe034044f9004be8d2dec8524e16408df4ece47e0835f75dff3fd198f467b0888687fb1e73436b95fe7c8", "bb4ab9b831be2e20");
    }

    /**
     * True only when vastAd.aV() is non-null, its b() is non-null, and that object has either a
     * non-null b() or a c() string that StringUtils.isValidString accepts. A null vastAd gives
     * false.
     */
    public static boolean c(VastAd vastAd) {
        boolean z = false;
        if (vastAd == null) {
            return false;
        }
        VastVideoAd vastVideoAd = vastAd.aV();
        if (vastVideoAd != null) {
            VastCompanionResource companionAd = vastVideoAd.b();
            if (companionAd != null && (companionAd.b() != null || StringUtils.isValidString(companionAd.c()))) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Collects trackers from every item of the context into one set. For each item it tries
     * c(Wᴵʿʻˈʼᵔt()), then c(nⁱʾⁱˏˈʽK()). It reads the Cˉʻﹳˉᵢﹳv() list from whichever node was
     * found, or from the item itself when both lookups are null. A null context returns null.
     */
    private static Set<VastTracker> a(AdResponseContext adResponseContext2, com.applovin.impl.sdk.o coreSdk) {
        if (adResponseContext2 != null) {
            List<XmlNode> xmlNodes = adResponseContext2.getItems();
            Set<VastTracker> hashSet = new HashSet<VastTracker>(xmlNodes.size());
            for (XmlNode node : xmlNodes) {
                XmlNode node2 = node.c(Wᴵʿʻˈʼᵔt());
                if (node2 == null) {
                    node2 = node.c(nⁱʾⁱˏˈʽK());
                }
                String trackingNodeName = Cˉʻﹳˉᵢﹳv();
                if (node2 != null) {
                    hashSet = a(hashSet, node2.a(trackingNodeName), adResponseContext2, coreSdk);
                } else {
                    hashSet = a(hashSet, node.a(trackingNodeName), adResponseContext2, coreSdk);
                }
            }
            coreSdk.F();
            if (y.a()) {
                y logger = coreSdk.F();
                // The summary message carries the set size and then the whole set.
                logger.b(kⁱᵎˋˏﾞⁱm(), Wᵎﹳʼﹶˎٴl() + hashSet.size() + hᐧˊᴵᵎU() + hashSet);
            }
            return hashSet;
        }
        return null;
    }

    /**
     * Returns null when the ad has media files or a usable companion, otherwise VastErrorCode.f.
     */
    public static VastErrorCode a(VastAd vastAd) {
        if (b(vastAd) || c(vastAd)) {
            return null;
        }
        return VastErrorCode.f;
    }

    /**
     * True only when vastAd.aT() is non-null and its a() list is non-null and non-empty. A null
     * vastAd gives false.
     */
    public static boolean b(VastAd vastAd) {
        boolean z = false;
        if (vastAd == null) {
            return false;
        }
        n vastAd2 = vastAd.aT();
        if (vastAd2 != null) {
            List<o> mediaFiles = vastAd2.a();
            if (mediaFiles != null && !mediaFiles.isEmpty()) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Takes the same arguments as nⁱʾⁱˏˈʽK(), the fallback lookup in a(AdResponseContext, o).
     */
    public static String PⁱـﹶיʿﹳU() {
        return StringDecryptor.decrypt("1c2e5b940d99d14a2e8351414f2f545c", "bb4ab9b831be2e20");
    }

    /**
     * Public form of the flat-set parse. A null sdk throws. A null list or a null destination is
     * only reported through sdk.F(), while the private helper tolerates a null list without any
     * report.
     */
    public static void a(List<XmlNode> xmlNodes, Set<VastTracker> destination, AdResponseContext context, com.applovin.impl.sdk.o sdk) {
        String logTag;
        if (sdk == null) {
            throw new IllegalArgumentException(wיـˉˉˏˊQ());
        }
        logTag = MˈˆˏٴᵢᵔT();
        if (xmlNodes == null) {
            sdk.F();
            if (y.a()) {
                sdk.F().e(logTag, fᵔʼᵎʽʼˆI());
            }
        } else if (destination == null) {
            sdk.F();
            if (y.a()) {
                sdk.F().e(logTag, Xــˏʼﾞʼs());
            }
        } else {
            for (XmlNode xmlNode : xmlNodes) {
                VastTracker parse = VastTracker.parse(xmlNode, context, sdk);
                if (parse != null) {
                    destination.add(parse);
                }
            }
        }
    }

    public static String hᐧˊᴵᵎU() {
        return StringDecryptor.decrypt("90d6ea52e29b89196ced00a0513173da3cb0a08dcbc69c61f117255d5cd273f3", "bb4ab9b831be2e20");
    }

    public static String nʻᵔˉᴵᵎˆH() {
        return StringDecryptor.decrypt("46f66406b09d3e4d7712e6eeed826054", "bb4ab9b831be2e20");
    }

    public static String fᵔʼᵎʽʼˆI() {
        return StringDecryptor.decrypt("94c2dea34caa89f95d5a81359e19eb0c7ca52f3e0d2cc48478cf16017b92bc48473f36015acc295d4a8ac40842d2fa78", "bb4ab9b831be2e20");
    }

    public static String YᴵˋʻﹶﾞᵔG() {
        return StringDecryptor.decrypt("94c2dea34caa89f95d5a81359e19eb0cb86cb9befd87d5d5281c9c402f82132f4c3ee53db228b2fe8590def5ce2ebbd71ecf787f1b663ef55756d469b7f3fdb9", "bb4ab9b831be2e20");
    }

    public static String dʽʻˆʽˈʾU() {
        return StringDecryptor.decrypt("d0f463da12f15e4791d317743d2ebb77", "bb4ab9b831be2e20");
    }

    /**
     * A null coreSdk throws before the listener is touched. Otherwise the listener gets
     * failedToReceiveAd(i) first, and then every tracker collected from the context fires with
     * adErrorCode.
     */
    public static void a(AdResponseContext adResponseContext, AppLovinAdLoadListener appLovinAdLoadListener, VastErrorCode adErrorCode, int i, com.applovin.impl.sdk.o coreSdk) {
        if (coreSdk == null) {
            throw new IllegalArgumentException(DˏﹳᵢⁱˈﹶK());
        }
        if (appLovinAdLoadListener != null) {
            appLovinAdLoadListener.failedToReceiveAd(i);
        }
        // A null adResponseContext makes the inner call return null, and the firing method treats
        // a null set as nothing to send. So the listener is still notified but no URL is fired.
        a(a(adResponseContext, coreSdk), adErrorCode, coreSdk);
    }
}
