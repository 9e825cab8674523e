/*
 * Keeps one process-wide table of server hosts, ports and full request URLs, each URL built by
 * joining a host to a fixed path suffix, with defaults taken from DomainNameUtils.
 * applyRemoteConfig reads the cached SdkConfig for the current app key and overwrites hosts from
 * its sections and its host-override map. It then rebuilds the URL fields that depend on those
 * hosts and, when the report settings call for it, starts PeriodicReporter over an HTTP or TCP
 * channel. switchHost moves the settings host to an entry of a spare host list chosen by public
 * index fields, and resolveUrl and buildUrl turn a code into an hb URL by filling a placeholder.
 * The fields are plain, unsynchronised members of the single instance, so a URL field is current
 * only if its rebuild ran after the last change to its host.
 */
package com.mbridge.msdk.foundation.same.net.hosts;

import android.net.Uri;
import android.text.TextUtils;

import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.RequestSettings;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.config.ServerSettings;
import com.mbridge.msdk.database.TrackerConfig;
import com.mbridge.msdk.database.PeriodicReporter;
import com.mbridge.msdk.database.ReportChannel;
import com.mbridge.msdk.database.sender.http.HttpReportSender;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.DomainNameUtils;
import com.mbridge.msdk.foundation.same.report.CommonReportProcessor;
import com.mbridge.msdk.foundation.same.report.ReportExtras;
import com.mbridge.msdk.foundation.same.report.ReportUploadProcessor;
import com.mbridge.msdk.foundation.same.report.TcpReportSender;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Final with a private constructor, so SingletonHolder.INSTANCE is the only object and every
 * caller reads and writes the same fields.
 */
public final class DomainHostManager {

    public static DomainHostManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private final String hostTag = getHostTag();
    /**
     * Set by applyRemoteConfig to false exactly when the config contains id 2; true until then.
     */
    private boolean hostFallbackAllowed = true;
    /**
     * Plain counter that this class only stores through setRetryIndex and returns from
     * getRetryIndex; nothing here reads it.
     */
    private int retryIndex = 0;
    private String revenuePath = getRevenuePath();
    private String revenueSuffix = "";
    private String hbHost = DomainNameUtils.getInstance().DEFAULT_HB_HOST;
    public String analyticsHost = DomainNameUtils.getInstance().DEFAULT_HOST_ANALYTICS;
    public String revenueHost = DomainNameUtils.getInstance().DEFAULT_HOST_REVENUE_DEFAULT;
    public String monitorHost = DomainNameUtils.getInstance().DEFAULT_HOST_MONITOR_DEFAULT;
    public String apiHost = DomainNameUtils.getInstance().DEFAULT_HOST_API;
    public String settingHost = DomainNameUtils.getInstance().DEFAULT_HOST_SETTING;
    public String tcpSettingHost = DomainNameUtils.getInstance().DEFAULT_HOST_TCP_SETTING;
    public String appletsHost = DomainNameUtils.getInstance().DEFAULT_HOST_APPLETS;
    public String tcpAnalyticsHost = DomainNameUtils.getInstance().DEFAULT_HOST_TCP_ANALYTICS;
    public String tcpRevenueHost = DomainNameUtils.getInstance().DEFAULT_HOST_TCP_REVENUE;
    public String privacyHost = DomainNameUtils.getInstance().DEFAULT_HOST_PRIVACY;
    public String tcpMonitorHost = DomainNameUtils.getInstance().DEFAULT_HOST_TCP_MONITOR;
    /**
     * Port defaults used until applyRemoteConfig replaces tcpRevenuePort or tcpMonitorPort;
     * settingPort and analyticsPort are not reassigned in this class.
     */
    public int settingPort = 9377;
    public int tcpRevenuePort = 9988;
    public int analyticsPort = 9377;
    public int tcpMonitorPort = 9377;
    /**
     * tcpMode selects which spare list switchHost walks; applyRemoteConfig sets it to true exactly
     * when the config protocol mode is 2, and stores the raw mode in protocolMode.
     */
    public boolean tcpMode = false;
    public int protocolMode = 1;
    private String hbPathSuffixA = getHbPathSuffixA();
    private String hbPathSuffixB = getHbPathSuffixB();
    private String apiPathSuffixA = getApiPathSuffixA();
    private String apiPathSuffixB = getApiPathSuffixB();
    private String apiPathSuffixC = getApiPathSuffixC();
    private String apiPathSuffixD = getApiPathSuffixD();
    private String settingPathSuffixD = getPathSuffixKeyD();
    private String settingPathSuffixA = getPathSuffixKeyA();
    private String settingPathSuffixB = getPathSuffixKeyB();
    private String settingPathSuffixC = getPathSuffixKeyC();
    private String settingPathSuffixE = getPathSuffixKeyE();
    /**
     * Each derived URL is a one-time concatenation made at construction, and it relies on
     * declaration order because an initializer sees only the fields above it. A later host change
     * leaves these values stale unless updateSettingUrls, updateTcpSettingUrls or the matching
     * rebuild lines in applyRemoteConfig run.
     */
    public String hbUrl = hbHost + hbPathSuffixA;
    public String hbUrlAlt = hbHost + hbPathSuffixB;
    public String apiUrlAlt = apiHost + apiPathSuffixA;
    public String apiUrlB = apiHost + apiPathSuffixB;
    public String apiUrlC = apiHost + apiPathSuffixC;
    public String apiUrlD = apiHost + apiPathSuffixD;
    public String settingUrlA = settingHost + settingPathSuffixA;
    public String settingUrlB = settingHost + settingPathSuffixB;
    public String settingUrlC = settingHost + settingPathSuffixC;
    public String settingUrlD = settingHost + settingPathSuffixD;
    public String settingUrlE = settingHost + settingPathSuffixE;
    public String tcpSettingUrlA = tcpSettingHost + settingPathSuffixA;
    public String tcpSettingUrlB = tcpSettingHost + settingPathSuffixB;
    public String tcpSettingUrlC = tcpSettingHost + settingPathSuffixC;
    public String tcpSettingUrlD = tcpSettingHost + settingPathSuffixD;
    public String tcpSettingUrlE = tcpSettingHost + settingPathSuffixE;
    public String revenueUrl = revenueHost + revenuePath;
    public String revenueUrlAlt = revenueHost + revenueSuffix;
    public String roverOfferUrl = DomainNameUtils.getInstance().DEFAULT_URL_ROVER_OFFER;
    public String roverReportUrl = DomainNameUtils.getInstance().DEFAULT_URL_ROVER_REPORT;
    public String spareSettingUrl = DomainNameUtils.getInstance().DEFAULT_CDN_SPARE_SETTING_URL;

    /**
     * Positions into the spare host lists that switchHost reads; switchHost never advances them
     * and only resets both to 0 when loopSpare is true and the current list has run out.
     */
    public int spareSettingIndex = 0;
    public int spareTcpIndex = 0;
    public boolean loopSpare = false;
    /**
     * These lists are the objects held by DomainNameUtils, not new lists, and applyRemoteConfig
     * inserts the config's setting hosts at position 0 of them.
     */
    public ArrayList<String> spareSettingHosts = DomainNameUtils.getInstance().SPARE_SETTING_HOST;
    public ArrayList<String> spareTcpSettingHosts = DomainNameUtils.getInstance().SPARE_TCP_SETTING_HOST;

    /**
     * Holder idiom: the instance is built on the first getInstance() call, and JVM class
     * initialisation makes that creation happen once even across threads. The constructor is
     * private, so this is the only instance and SingletonHolder.INSTANCE inside applyRemoteConfig
     * is the same object as this.
     */
    // Node routing state config.NodeInfo keeps here: the node list fetched from nodeListUrl and
    // which host the settings request goes to.
    public boolean nodeFetchStarted = false;
    public ArrayList<String> knownNodes = new ArrayList<>();
    public ArrayList<String> nodeList = new ArrayList<>();
    /**
     * nodeListUrl, primaryHost and alternateSettingUrl copy settingHost and settingUrlA once at
     * construction and do not follow later changes made by applyRemoteConfig or switchHost.
     */
    public String nodeListUrl = settingHost;
    public boolean useAlternateHost = false;
    public String primaryHost = settingHost;
    public String alternateHost = "";
    public String alternateSettingUrl = settingUrlA;
    public int primaryFailCount = 0;
    public int alternateFailCount = 0;
    public int maxRecordsLength = 0;

    /**
     * Reports true while no alternate host is in use, which is the inverse of the public
     * useAlternateHost flag.
     */
    public final boolean canRequestDirectly() {
        return !useAlternateHost;
    }

    public final int getMaxRecordsLength() {
        return maxRecordsLength;
    }

    private static final class SingletonHolder {
        private static final DomainHostManager INSTANCE = new DomainHostManager();
    }

    public final int getRetryIndex() {
        return retryIndex;
    }

    /**
     * Does nothing when no settings are cached for the app key. Each config section is applied
     * only when present, so a missing section keeps the values from defaults or from an earlier
     * call.
     */
    public final void applyRemoteConfig() {
        SdkConfig config = ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey());
        if (config != null) {
            ServerSettings filter = config.getCampaignFilter();
            if (filter != null) {
                // Revenue host values come from the campaign-filter section, and revenueUrl is
                // rebuilt right away because it was fixed at construction.
                tcpRevenueHost = filter.getFallbackDomain();
                tcpRevenuePort = filter.getTimeoutSeconds();
                revenueHost = filter.getPrimaryDomain();
                revenueUrl = revenueHost + revenuePath;
            }
            RequestSettings settings = config.getReportHosts();
            if (settings != null) {
                tcpMonitorHost = settings.getRegion();
                tcpMonitorPort = settings.getMaxCacheSize();
                monitorHost = settings.getUserAgent();
                // revenueUrlAlt is rebuilt from the new monitorHost before the tracker is built,
                // so an HTTP channel below posts to the updated host.
                revenueUrlAlt = monitorHost + revenueSuffix;
                RequestSettings s = config.getReportHosts();
                // The reporter is started only when maxRetries differs from 1; with a value of 1
                // the hosts are still updated, but no PeriodicReporter.init happens in this call.
                if (s != null && s.getMaxRetries() != 1) {
                    PreferenceUtil p = PreferenceUtil.getInstance();
                    // The unscoped preference is only the fallback for the scoped lookup, so a
                    // scoped value, when stored, wins.
                    int defaultTransport = PreferenceUtil.getInstance().getInt(getRetryCountPrefKey(), 0);
                    int switchIndex = p.getScopedInt(getRetryCountKey(), getSettingSwitchKey(), defaultTransport);
                    // only 0 (HTTP) and 1 (TCP) are valid transport modes
                    switchIndex = (switchIndex == 0 || switchIndex == 1) ? switchIndex : 0;

                    // Batching and timing limits come from preferences, with defaults of 604800000
                    // ms (7 days) expiry, page and batch size 50, a 15000 ms timeout and 2
                    // retries. Mode 1 sends through TcpReportSender to
                    // tcpMonitorHost:tcpMonitorPort; otherwise HttpReportSender goes to
                    // revenueUrlAlt.
                    TrackerConfig builder = new TrackerConfig.Builder()
                            .setParamsBuilder(new CommonReportProcessor())
                            .setResponseParser(new ReportUploadProcessor())
                            .setStorage(switchIndex, switchIndex == 1 ? new ReportChannel(new TcpReportSender((byte) 2), SingletonHolder.INSTANCE.tcpMonitorHost, SingletonHolder.INSTANCE.tcpMonitorPort) : new ReportChannel(new HttpReportSender(), SingletonHolder.INSTANCE.revenueUrlAlt, 0))
                            .setExpiryMillis(PreferenceUtil.getInstance().getInt(getCacheExpireKey(), 604800000))
                            .setPageSize(PreferenceUtil.getInstance().getInt(getPoolSizeKey(), 50))
                            .setBatchSize(PreferenceUtil.getInstance().getInt(getMaxConnectionsKey(), 50))
                            .setTimeout(PreferenceUtil.getInstance().getInt(getConnectTimeoutKey(), 15000))
                            .setMaxRetries(PreferenceUtil.getInstance().getInt(getMaxRetryKey(), 2))
                            .build();
                    // The section's request timeout is multiplied by 1000 before being handed to
                    // the reporter, so a value of 30 arrives as 30000.
                    PeriodicReporter.getInstance().init(SdkController.getInstance().getContext(), builder, s.getRequestTimeout() * 1000, ReportExtras.getDefault());
                }
            }
            tcpMode = config.getProtocolMode() == 2;
            protocolMode = config.getProtocolMode();
            hostFallbackAllowed = !config.containsId(2);
            // Each override key is applied independently; a key that is absent, empty or fails the
            // format check leaves its current value untouched.
            if (config.getHostOverrides() != null && config.getHostOverrides().size() > 0) {
                HashMap<String, String> customDomain = config.getHostOverrides();
                if (customDomain != null && customDomain.size() > 0) {
                    String apiHostKey = getApiHostKey();
                    // API and hb hosts are accepted only when they match the URL pattern, and all
                    // URLs built on them are rebuilt in the same step.
                    if (customDomain.containsKey(apiHostKey)
                            && !TextUtils.isEmpty(customDomain.get(apiHostKey))
                            && isValidUrl(customDomain.get(apiHostKey))) {
                        apiHost = customDomain.get(apiHostKey);
                        apiUrlAlt = apiHost + apiPathSuffixA;
                        apiUrlB = apiHost + apiPathSuffixB;
                        apiUrlC = apiHost + apiPathSuffixC;
                        apiUrlD = apiHost + apiPathSuffixD;
                    }
                    String hostHbKey = getHbHostKey();
                    if (customDomain.containsKey(hostHbKey)
                            && !TextUtils.isEmpty(customDomain.get(hostHbKey))
                            && isValidUrl(customDomain.get(hostHbKey))) {
                        hbHost = customDomain.get(hostHbKey);
                        hbUrl = hbHost + hbPathSuffixA;
                        hbUrlAlt = hbHost + hbPathSuffixB;
                    }

                    String altHostKey = getAltHostKey();
                    // A value matching the URL pattern becomes analyticsHost; any other non-empty
                    // value goes to tcpAnalyticsHost.
                    if (customDomain.containsKey(altHostKey) && (!TextUtils.isEmpty(customDomain.get(altHostKey)))) {
                        String host = customDomain.get(altHostKey);
                        if (isValidUrl(host)) {
                            analyticsHost = host;
                        } else {
                            tcpAnalyticsHost = host;
                        }
                    }
                    String spareHostKey = getSpareHostKey();
                    // Runs after the previous key and can overwrite tcpAnalyticsHost again, so
                    // this key wins when both are set. A full URL is cut to its host part, and the
                    // result is dropped if no host can be read from it.
                    if (customDomain.containsKey(spareHostKey) && (!TextUtils.isEmpty(customDomain.get(spareHostKey)))) {
                        String host = customDomain.get(spareHostKey);
                        if (isValidUrl(host)) {
                            host = parseHost(host);
                            if (!TextUtils.isEmpty(host)) {
                                tcpAnalyticsHost = host;
                            }
                        } else {
                            tcpAnalyticsHost = host;
                        }
                    }
                    String roverReportKey = getRoverReportKey();
                    if (customDomain.containsKey(roverReportKey) && (!TextUtils.isEmpty(customDomain.get(roverReportKey)))) {
                        // Rover URLs replace the defaults only when they pass the URL check;
                        // invalid values are ignored without logging.
                        if (isValidUrl(customDomain.get(roverReportKey))) {
                            roverReportUrl = customDomain.get(roverReportKey);
                        }
                    }
                    String roverOfferKey = getRoverOfferKey();
                    if (customDomain.containsKey(roverOfferKey) && (!TextUtils.isEmpty(customDomain.get(roverOfferKey)))) {
                        if (isValidUrl(customDomain.get(roverOfferKey))) {
                            roverOfferUrl = customDomain.get(roverOfferKey);
                        }
                    }
                }
            }
            // A new settings host rebuilds the five setting URLs and is also put first in the
            // spare list, so switchHost with index 0 selects it. The TCP block below does the same
            // with the TCP fields and list.
            String sHost = config.getSettingHost();
            if (!TextUtils.isEmpty(sHost)) {
                settingHost = sHost;
                updateSettingUrls();
                spareSettingHosts.add(0, sHost);
            }
            String tSHost = config.getTcpSettingHost();
            if (!TextUtils.isEmpty(tSHost)) {
                tcpSettingHost = tSHost;
                updateTcpSettingUrls();
                spareTcpSettingHosts.add(0, tSHost);
            }
        }
    }

    /**
     * Points the settings host of the current transport at the spare entry named by its index and
     * returns true, or returns false when the index is past the end. The check index <= size - 1
     * fails for an empty list, since 0 <= -1 is false. A negative index passes the check, and the
     * out-of-range get throws, which the catch turns into a logged false.
     */
    public final boolean switchHost() {
        try {
            if (!tcpMode) {
                if (spareSettingHosts != null && spareSettingIndex <= spareSettingHosts.size() - 1) {
                    settingHost = spareSettingHosts.get(spareSettingIndex);
                    updateSettingUrls();
                    return true;
                }
            } else {
                if (spareTcpSettingHosts != null && spareTcpIndex <= spareTcpSettingHosts.size() - 1) {
                    // In TCP mode only an entry that does not match the URL pattern replaces
                    // tcpSettingHost; a matching entry leaves the host as it was, yet the method
                    // still returns true.
                    if (!isValidUrl(spareTcpSettingHosts.get(spareTcpIndex))) {
                        tcpSettingHost = spareTcpSettingHosts.get(spareTcpIndex);
                        updateTcpSettingUrls();
                    }
                    return true;
                }
            }
            // Once the list is exhausted, loopSpare resets both indices to 0 for the next call,
            // but this call still returns false.
            if (loopSpare) {
                spareSettingIndex = 0;
                spareTcpIndex = 0;
            }
            return false;
        } catch (Throwable throwable) {
            String message = throwable.getMessage();
            Logger2.error(getSwitchErrorTag(), message);
            return false;
        }
    }

    /**
     * Call after every change to settingHost, because the setting URL fields are plain strings and
     * do not track the host.
     */
    public final void updateSettingUrls() {
        settingUrlA = settingHost + settingPathSuffixA;
        settingUrlB = settingHost + settingPathSuffixB;
        settingUrlC = settingHost + settingPathSuffixC;
        settingUrlD = settingHost + settingPathSuffixD;
        settingUrlE = settingHost + settingPathSuffixE;
    }

    public final void updateTcpSettingUrls() {
        tcpSettingUrlA = tcpSettingHost + settingPathSuffixA;
        tcpSettingUrlB = tcpSettingHost + settingPathSuffixB;
        tcpSettingUrlC = tcpSettingHost + settingPathSuffixC;
        tcpSettingUrlD = tcpSettingHost + settingPathSuffixD;
        tcpSettingUrlE = tcpSettingHost + settingPathSuffixE;
    }

    private DomainHostManager() {
    }

    /**
     * Returns the host component of a URL, or an empty string for empty input or a parse error.
     * Uri.getHost can return null for a string with no authority, which the caller's isEmpty check
     * also treats as no host.
     */
    private String parseHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        try {
            Uri uri = Uri.parse(host);
            return uri.getHost();
        } catch (Throwable throwable) {
            String msg = throwable.getMessage();
            Logger2.debug(getParseErrorTag(), msg);
            return "";
        }
    }

    public final void setRetryIndex(int retryIndex) {
        this.retryIndex = retryIndex;
    }

    /**
     * Any non-empty url yields the alternate hb URL, using the piece after the first separator as
     * the code or an empty code when there is no separator; text after a second separator is
     * ignored. Only an empty url or an exception falls through to the index rule.
     */
    public final String resolveUrl(String url, int currentIndex) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // String.split treats the separator as a regular expression, not a literal.
                String[] split = url.split(getUrlSeparator());
                if (split.length > 1) {
                    return buildUrl(true, split[1]);
                } else {
                    return buildUrl(true, "");
                }
            }
        } catch (Exception e) {
            String msg=e.getMessage();
            Logger2.debug(getResolveErrorTag(), msg);
        }

        // Even indices pick apiUrlC and odd ones apiUrlAlt; for example, index 4 gives apiUrlC,
        // and 3 or -1 (since -1 % 2 is -1) give apiUrlAlt.
        return currentIndex % 2 == 0 ? apiUrlC : apiUrlAlt;
    }

    /**
     * With isAlt, a non-empty code plus the host suffix takes the place of the placeholder in
     * hbUrlAlt. With an empty code, or with isAlt false, the placeholder is simply removed, so in
     * the false case the code is ignored. String.replace changes every occurrence, not only the
     * first.
     */
    public final String buildUrl(boolean isAlt, String code) {
        String placeholder = getHostPlaceholder();
        if (isAlt) {
            if (this.hbUrlAlt.contains(placeholder) && !TextUtils.isEmpty(code)) {
                return this.hbUrlAlt.replace(placeholder, code + getHostSuffix());
            } else {
                return this.hbUrlAlt.replace(placeholder, "");
            }
        } else {
            return hbUrl.replace(placeholder, "");
        }
    }

    /**
     * Null or empty input is rejected. Otherwise the trimmed text must match the whole pattern,
     * since matches() needs a full match, and the pattern is compiled again on every call.
     */
    private boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return Pattern.compile(getUrlPattern()).matcher(url.trim()).matches();
    }

    /**
     * Each getter below returns the result of StringDecryptor.decrypt on a fixed string and the
     * shared second argument, computed on every call; the path-suffix getters also feed the field
     * initializers above.
     */
    public static String getUrlSeparator() {
        return StringDecryptor.decrypt("bc90f3e756faf86f3fa167c32cbf6687", "ae7cb8ac9408dac0");
    }

    public static String getHbPathSuffixB() {
        return StringDecryptor.decrypt("47609f651f90946bc5fa9a8d521dcaeb", "ae7cb8ac9408dac0");
    }

    public static String getHostPlaceholder() {
        return StringDecryptor.decrypt("5c59238fa7e14187af53af0955c85e79", "ae7cb8ac9408dac0");
    }

    public static String getRetryCountKey() {
        return StringDecryptor.decrypt("e882e4dc6f84a79ecc60b79db4ae435d", "ae7cb8ac9408dac0");
    }

    public static String getSpareHostKey() {
        return StringDecryptor.decrypt("0ebcf455dc7c7ed907f45a8ff4fb888a", "ae7cb8ac9408dac0");
    }

    public static String getPathSuffixKeyD() {
        return StringDecryptor.decrypt("4a9e7fffb975796f4c52a5fab9c726a8", "ae7cb8ac9408dac0");
    }

    public static String getHbHostKey() {
        return StringDecryptor.decrypt("b8e94bec064a2612cc45d3276638ebb8", "ae7cb8ac9408dac0");
    }

    /**
     * getResolveErrorTag, getSwitchErrorTag, getHostTag and getParseErrorTag pass identical
     * arguments to decrypt.
     */
    public static String getResolveErrorTag() {
        return StringDecryptor.decrypt("b22afbd2f09556eb96d6db0c15f24a9c", "ae7cb8ac9408dac0");
    }

    public static String getMaxRetryKey() {
        return StringDecryptor.decrypt("2bb14472c41a0796443cc138b29f36cd", "ae7cb8ac9408dac0");
    }

    public static String getAltHostKey() {
        return StringDecryptor.decrypt("3e5a384114dbb94397c72f0e466ae00b", "ae7cb8ac9408dac0");
    }

    public static String getRetryCountPrefKey() {
        return StringDecryptor.decrypt("2b87538dd122197a98e7c4b2a4da5b01", "ae7cb8ac9408dac0");
    }

    /**
     * Supplies the regular expression isValidUrl uses to decide which override values are taken as
     * URLs and which as bare hosts.
     */
    public static String getUrlPattern() {
        return StringDecryptor.decrypt("44abf201b0ab99f4634cc90b2e987fbc02a07f80237a90b311766e3190c57468c7e9ff31087ad693c9f448e44db26939fdccd5b2e0a68ab9e7fedb671928653b9956db8f5ac29451e7eee0ebce1af5c0", "ae7cb8ac9408dac0");
    }

    public static String getApiPathSuffixC() {
        return StringDecryptor.decrypt("fd58a12a979e41fcfea686f384b438e3", "ae7cb8ac9408dac0");
    }

    public static String getCacheExpireKey() {
        return StringDecryptor.decrypt("adf9ffb5e50c266cd570a5586c030bdb", "ae7cb8ac9408dac0");
    }

    public static String getConnectTimeoutKey() {
        return StringDecryptor.decrypt("86f46d243c91fc7fd4e6a639510bc88c", "ae7cb8ac9408dac0");
    }

    public static String getRevenuePath() {
        return StringDecryptor.decrypt("e08b3b771bb662d3a9aeee3444b7ac25", "ae7cb8ac9408dac0");
    }

    public static String getRoverOfferKey() {
        return StringDecryptor.decrypt("310bc177420247bbd764300c87b00f14", "ae7cb8ac9408dac0");
    }

    public static String getApiPathSuffixD() {
        return StringDecryptor.decrypt("a95c1c2597a6165009a368412d4e5509", "ae7cb8ac9408dac0");
    }

    public static String getSettingSwitchKey() {
        return StringDecryptor.decrypt("2d039d4575e8e78154575f5594f11c65", "ae7cb8ac9408dac0");
    }

    public static String getApiPathSuffixB() {
        return StringDecryptor.decrypt("4f4b1bdc37d4b1371a1a5a0ee5c5b667", "ae7cb8ac9408dac0");
    }

    public static String getApiPathSuffixA() {
        return StringDecryptor.decrypt("49ae4eb4e4fa0ecf0f8b63aff3bc536d", "ae7cb8ac9408dac0");
    }

    public static String getPathSuffixKeyC() {
        return StringDecryptor.decrypt("745e7c38d30c11870fea06d7166bc319", "ae7cb8ac9408dac0");
    }

    public static String getPoolSizeKey() {
        return StringDecryptor.decrypt("dcde830b9dce48e14441fb889485cb51", "ae7cb8ac9408dac0");
    }

    public static String getMaxConnectionsKey() {
        return StringDecryptor.decrypt("4a5fe8d4857fdec4ca88da4f2825c930", "ae7cb8ac9408dac0");
    }

    public static String getHbPathSuffixA() {
        return StringDecryptor.decrypt("04e44ae9a39f7206d86b063c3dc0c11f", "ae7cb8ac9408dac0");
    }

    public static String getSwitchErrorTag() {
        return StringDecryptor.decrypt("b22afbd2f09556eb96d6db0c15f24a9c", "ae7cb8ac9408dac0");
    }

    public static String getPathSuffixKeyA() {
        return StringDecryptor.decrypt("d5c5b9bdc42cdb513b346239e024d7e2", "ae7cb8ac9408dac0");
    }

    public static String getApiHostKey() {
        return StringDecryptor.decrypt("50a02f6033952a33089fd9f132d39a6e", "ae7cb8ac9408dac0");
    }

    public static String getHostTag() {
        return StringDecryptor.decrypt("b22afbd2f09556eb96d6db0c15f24a9c", "ae7cb8ac9408dac0");
    }

    public static String getParseErrorTag() {
        return StringDecryptor.decrypt("b22afbd2f09556eb96d6db0c15f24a9c", "ae7cb8ac9408dac0");
    }

    public static String getPathSuffixKeyE() {
        return StringDecryptor.decrypt("ca56bff07471e2e00087fcb3172541900a8a97bb6d14cbe9f03cbbc41678ea84", "ae7cb8ac9408dac0");
    }

    public static String getPathSuffixKeyB() {
        return StringDecryptor.decrypt("6b00c56a68dc0de6b2ea3269ab178956", "ae7cb8ac9408dac0");
    }

    public static String getRoverReportKey() {
        return StringDecryptor.decrypt("4846b264382b67608275f5f70560fdbe", "ae7cb8ac9408dac0");
    }

    /**
     * Appended right after the code by buildUrl when it fills the placeholder in hbUrlAlt.
     */
    public static String getHostSuffix() {
        return StringDecryptor.decrypt("76c8877a4adb757bf2848b4fcae85f6d", "ae7cb8ac9408dac0");
    }
}
