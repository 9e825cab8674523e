/*
 * Builds the JSON bodies for ad event reporting: a device description object, a report that wraps
 * a batch of events with that description and timestamps, and reshaped or marked copies of event
 * lists. The JSON keys and fixed values this class names come from the static accessors, each
 * returning StringDecryptor.decrypt of a fixed pair of arguments. Root status, application context
 * and device id are captured once per instance, in field declaration order. sessionCount and
 * lastSeenTime are mutable state: buildReport updates them from its first event through
 * applyRecord, and buildDeviceInfo reads them. Most methods swallow or log exceptions and return
 * whatever was built so far.
 */
package com.bytedance.sdk.openadsdk.stats;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.bytedance.JProtect;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.core.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;
import com.bytedance.sdk.openadsdk.event.AdEventData;
import com.bytedance.sdk.openadsdk.event.DatedJsonEvent;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.bytedance.sdk.openadsdk.utils.DeviceUtils;
import com.bytedance.sdk.openadsdk.utils.DeviceUtils3;
import com.bytedance.sdk.openadsdk.utils.IdHelper;
import com.bytedance.sdk.openadsdk.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.com.bytedance.overseas.sdk.cache.SdkSettingsCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class DeviceInfoCollector {
    /**
     * Divisor in getTimezoneOffset, where it is cast to int; 3,600,000 fits well inside the int
     * range, so the cast loses nothing.
     */
    private static final long MILLIS_PER_HOUR = 3600000L;

    /**
     * Inclusive lower bound that getTimezoneOffset clamps whole-hour offsets to.
     */
    private static final int MIN_TIMEZONE_HOURS = -12;

    /**
     * Inclusive upper bound for the same clamp.
     */
    private static final int MAX_TIMEZONE_HOURS = 12;

    /**
     * buildReport divides its millisecond time by this, truncating to whole seconds: 12,345 ms
     * gives 12.
     */
    private static final int TIMESTAMP_SECOND_DIVISOR = 1000;

    /**
     * Written under keyLaunchMark() into each payload copy by formatEvents when isAppLaunch is
     * true; markEventsSent writes 1 under keySentMark() instead.
     */
    private static final int ALT_MARK_VALUE = 3;

    /**
     * Last non-zero timestamp parsed by applyRecord; starts at 0 and is reported by
     * buildDeviceInfo.
     */
    private long lastSeenTime;

    /**
     * Last non-zero session count parsed by applyRecord; starts at 0 and is reported by
     * buildDeviceInfo.
     */
    private int sessionCount;

    /**
     * Computed once at construction, so files appearing or vanishing later are not seen by this
     * instance.
     */
    private final boolean rooted = checkRooted();

    /**
     * Must stay declared before deviceId: field initializers run in textual order, and
     * resolveDeviceId reads appContext, which would still be null if this came later.
     */
    private final Context appContext = SdkContext.getContext();

    /**
     * Fixed for the instance's lifetime; buildDeviceInfo reports it unchanged on every call.
     */
    private final String deviceId = resolveDeviceId();

    // Encrypted string values, decrypted on every call.

    public static String tagMarkEventsSent() {
        return StringDecryptor.decrypt("88113dc27e87c4635e682f03ab04ce77717492710a61055f919e944edb30fd34",
                "a1c5954005c4ff7a");
    }

    public static String keyScreenSize() {
        return StringDecryptor.decrypt("6b22c6214d1024d6fb5eb888cdd95ee1", "a1c5954005c4ff7a");
    }

    public static String primaryDeviceValue() {
        return StringDecryptor.decrypt("c0aadc3bebf2b91a3d632411f26686e6", "a1c5954005c4ff7a");
    }

    public static String keySimOperator() {
        return StringDecryptor.decrypt("d0ce647d2aa7d7d5d4914aa7f89aa6ae", "a1c5954005c4ff7a");
    }

    public static String densityDefaultName() {
        return StringDecryptor.decrypt("4dd4ea4ff5c5dcfd867d6c9b4a63cdd3", "a1c5954005c4ff7a");
    }

    public static String keyScreenResolution() {
        return StringDecryptor.decrypt("ed5054fcfc5cd6fcce80c79d6c8848fa", "a1c5954005c4ff7a");
    }

    /**
     * Passed exactly the same arguments as keyLaunchMark(), tagMarkEventsSent(), tagFormatEvents()
     * and tagApplyRecord().
     */
    public static String keySentMark() {
        return StringDecryptor.decrypt("ddfe332a8dd516daa379f1a37d8115f2d08c45a74f4ff96eaddbb3ef05eaa037",
                "a1c5954005c4ff7a");
    }

    /**
     * Passed exactly the same arguments as keyEventsList().
     */
    public static String keyEventValue() {
        return StringDecryptor.decrypt("c129025eb44a344540c9c4f8a76249b6", "a1c5954005c4ff7a");
    }

    public static String keyEventType() {
        return StringDecryptor.decrypt("198781c4ea3b98ea43e035da29614701", "a1c5954005c4ff7a");
    }

    public static String secondaryDeviceValue() {
        return StringDecryptor.decrypt("f8558e16a561f490ed375bbcf7c1da83", "a1c5954005c4ff7a");
    }

    public static String keySessionCount() {
        return StringDecryptor.decrypt("3a78c6974c2d01e67e69f4575ed5d8aa", "a1c5954005c4ff7a");
    }

    public static String density640Name() {
        return StringDecryptor.decrypt("ad974ac7f213ae93137ca46c8d57537e", "a1c5954005c4ff7a");
    }

    public static String keyTimezoneOffset() {
        return StringDecryptor.decrypt("5ffbad863c5e195b7fa712d01a6469cc", "a1c5954005c4ff7a");
    }

    public static String keyOsVersion() {
        return StringDecryptor.decrypt("87d4ec1c6a501a22f6010d4e1c4bfb67", "a1c5954005c4ff7a");
    }

    public static String telephonyService() {
        return StringDecryptor.decrypt("34d143920f96de2b174251b2c4e45be1", "a1c5954005c4ff7a");
    }

    public static String keyOsName() {
        return StringDecryptor.decrypt("b7c7144bfd7d30f26100a9736aa9f958", "a1c5954005c4ff7a");
    }

    public static String density120Name() {
        return StringDecryptor.decrypt("4f13e88d3e1be7227a2da7ad86c6bfba", "a1c5954005c4ff7a");
    }

    public static String keyLaunchMark() {
        return StringDecryptor.decrypt("ddfe332a8dd516daa379f1a37d8115f2d08c45a74f4ff96eaddbb3ef05eaa037",
                "a1c5954005c4ff7a");
    }

    public static String defaultDeviceValue() {
        return StringDecryptor.decrypt("6d1770ab81fd0f1a5a52c5da21ca5901", "a1c5954005c4ff7a");
    }

    public static String resolutionSeparator() {
        return StringDecryptor.decrypt("9334813676c35d501d0255e3a21ce916", "a1c5954005c4ff7a");
    }

    /**
     * Passed exactly the same arguments as keyRecordPayload().
     */
    public static String keyEventPayload() {
        return StringDecryptor.decrypt("0da1a8d564a95424a036c00582c5c778", "a1c5954005c4ff7a");
    }

    public static String keyPlatform() {
        return StringDecryptor.decrypt("a156bc6f86d966ea8b7723a99b64f39c", "a1c5954005c4ff7a");
    }

    public static String keyAbiList() {
        return StringDecryptor.decrypt("635d2497aa2f5b22c009c62f7022c227", "a1c5954005c4ff7a");
    }

    public static String keyCachedValue() {
        return StringDecryptor.decrypt("f3139650dc210f4edfbe697edcc53de7", "a1c5954005c4ff7a");
    }

    public static String keyEventDate() {
        return StringDecryptor.decrypt("b602639240e30cae7088aefa2aa9e8c6", "a1c5954005c4ff7a");
    }

    public static String keyDensityDpi() {
        return StringDecryptor.decrypt("d8f7fc2f2ac0b8b67ca35bc5c1dcb953", "a1c5954005c4ff7a");
    }

    public static String keyDeviceType() {
        return StringDecryptor.decrypt("f6af8ec92a9d7060a8a9168478f25df3", "a1c5954005c4ff7a");
    }

    public static String abiListValue() {
        return StringDecryptor.decrypt("82e282d3e25933ee03b13bc51181dd3f", "a1c5954005c4ff7a");
    }

    public static String keyCpuAbi() {
        return StringDecryptor.decrypt("f97b08d7896bd13a17be36249213960a", "a1c5954005c4ff7a");
    }

    public static String applyRecordMessage() {
        return StringDecryptor.decrypt("ca7e921788050e15980993754bc7b1227d477dcbe0f85b05426abf6d32e099be",
                "a1c5954005c4ff7a");
    }

    public static String keyTimestampSeconds() {
        return StringDecryptor.decrypt("b5c41634da903f8206d7ac00255c5b45", "a1c5954005c4ff7a");
    }

    public static String keyResourceValue() {
        return StringDecryptor.decrypt("eede4d86abe475fd816cd948d2a505dc", "a1c5954005c4ff7a");
    }

    public static String keyDensity() {
        return StringDecryptor.decrypt("8f8c1775b47eb804d7e5e87286fae067", "a1c5954005c4ff7a");
    }

    public static String keyEventTime() {
        return StringDecryptor.decrypt("d40ddda24bd860465fd53b727817a7b5", "a1c5954005c4ff7a");
    }

    public static String keyRecord() {
        return StringDecryptor.decrypt("30d58cd337485d1734998cc87f9dcc30", "a1c5954005c4ff7a");
    }

    public static String rootPathPrimary() {
        return StringDecryptor.decrypt("42bedde2bc49028087e8b0809effc1a7", "a1c5954005c4ff7a");
    }

    public static String keyAppName() {
        return StringDecryptor.decrypt("71ef2313c1fa198ab42e47674bac8a52", "a1c5954005c4ff7a");
    }

    public static String keyManufacturer() {
        return StringDecryptor.decrypt("97618cd9e75329c911661cbac1143d7cd52f62c9b56708ba76e6f6f638835b75",
                "a1c5954005c4ff7a");
    }

    public static String vendorSuffix() {
        return StringDecryptor.decrypt("39e060774c9153f4b41bba443b8a9798", "a1c5954005c4ff7a");
    }

    public static String keyLastSeen() {
        return StringDecryptor.decrypt("b05110b341c29966e73fd5e7c9468f7e", "a1c5954005c4ff7a");
    }

    public static String keyFirstEventValue() {
        return StringDecryptor.decrypt("29bf202c97f345a92cc2b4ba1cb23683", "a1c5954005c4ff7a");
    }

    public static String vendorPrefix() {
        return StringDecryptor.decrypt("b6e72190fc445b54c9280ab371bacec2", "a1c5954005c4ff7a");
    }

    public static String keyEventList() {
        return StringDecryptor.decrypt("d9c70932aa8e661502336375bbf12bdf", "a1c5954005c4ff7a");
    }

    public static String keyOaid() {
        return StringDecryptor.decrypt("c813e9e20de8d2046e021ec45c12275a", "a1c5954005c4ff7a");
    }

    public static String vendorNameA() {
        return StringDecryptor.decrypt("57d9af364215a22552b244a31b7c05b3", "a1c5954005c4ff7a");
    }

    public static String density480Name() {
        return StringDecryptor.decrypt("e786b28e9bf52a56158a991682950dcc", "a1c5954005c4ff7a");
    }

    public static String keyDeviceInfo() {
        return StringDecryptor.decrypt("b7c06f1073e042ccace697a42ff43e02", "a1c5954005c4ff7a");
    }

    public static String rootPathSecondary() {
        return StringDecryptor.decrypt("136316207aadf44b49375c61915dd1af", "a1c5954005c4ff7a");
    }

    public static String keyBuildFingerprint() {
        return StringDecryptor.decrypt("f64b3889487a520f0cb9454a8db9855b", "a1c5954005c4ff7a");
    }

    public static String keyModel() {
        return StringDecryptor.decrypt("264903d59f0159ad8f73641141704f10", "a1c5954005c4ff7a");
    }

    public static String keyNetworkType() {
        return StringDecryptor.decrypt("284c4bc07a41831cc62abad1d3f77ce5", "a1c5954005c4ff7a");
    }

    public static String tagFormatEvents() {
        return StringDecryptor.decrypt("88113dc27e87c4635e682f03ab04ce77717492710a61055f919e944edb30fd34",
                "a1c5954005c4ff7a");
    }

    public static String keySdkVersion() {
        return StringDecryptor.decrypt("961f809308e6ffb10aabfed3c3d82e5d", "a1c5954005c4ff7a");
    }

    public static String osName() {
        return StringDecryptor.decrypt("c947218f14e0ab2ccc43b94c7f60331a", "a1c5954005c4ff7a");
    }

    public static String keyEventsList() {
        return StringDecryptor.decrypt("c129025eb44a344540c9c4f8a76249b6", "a1c5954005c4ff7a");
    }

    public static String keyRootFlag() {
        return StringDecryptor.decrypt("3eb52f1313a68855b287f8d3b0647c05", "a1c5954005c4ff7a");
    }

    public static String keyDeviceId() {
        return StringDecryptor.decrypt("4aa3a3895773de5b1d1d3a1cfdc4ed15", "a1c5954005c4ff7a");
    }

    public static String keyBrand() {
        return StringDecryptor.decrypt("8548022ae511526e7435a2e5b7df73d1", "a1c5954005c4ff7a");
    }

    public static String keyRawEvents() {
        return StringDecryptor.decrypt("c59fd8c96e42c95e541ce07b5e1df6b8", "a1c5954005c4ff7a");
    }

    public static String vendorNameB() {
        return StringDecryptor.decrypt("6f4132215f27dd60ed31779022da6584", "a1c5954005c4ff7a");
    }

    public static String keyRecordPayload() {
        return StringDecryptor.decrypt("0da1a8d564a95424a036c00582c5c778", "a1c5954005c4ff7a");
    }

    public static String keyChipName() {
        return StringDecryptor.decrypt("a8b86ef69b5bf48b933e6d6093cdb1c9", "a1c5954005c4ff7a");
    }

    public static String keyDeviceLabel() {
        return StringDecryptor.decrypt("6df9d706c9c9af351fe3174971e5bca1", "a1c5954005c4ff7a");
    }

    public static String tagApplyRecord() {
        return StringDecryptor.decrypt("88113dc27e87c4635e682f03ab04ce77717492710a61055f919e944edb30fd34",
                "a1c5954005c4ff7a");
    }

    public static String keyLanguage() {
        return StringDecryptor.decrypt("cb2f227ebb56345bcf5ba0d258c3d22b", "a1c5954005c4ff7a");
    }

    public static String resourceKeyName() {
        return StringDecryptor.decrypt("d56863df37151baef2cffcb69d72f845610f8fad09256632802d2b663bd61d06",
                "a1c5954005c4ff7a");
    }

    public static String keyTimestamp() {
        return StringDecryptor.decrypt("91eafb0720cb128632e4103dfae5d54f", "a1c5954005c4ff7a");
    }

    public static String density240Name() {
        return StringDecryptor.decrypt("92f7e3dfada440c1b71475a074561792", "a1c5954005c4ff7a");
    }

    public static String platformName() {
        return StringDecryptor.decrypt("53fbc8214d5e96c88588c80498c65047", "a1c5954005c4ff7a");
    }

    public static String eventListValue() {
        return StringDecryptor.decrypt("14ad41c26de661b3d162358ebfbc96a2", "a1c5954005c4ff7a");
    }

    public static String keyGaid() {
        return StringDecryptor.decrypt("7190f560c39f0320fffa81f8c4bec502", "a1c5954005c4ff7a");
    }

    public static String density320Name() {
        return StringDecryptor.decrypt("bc11b1cc4239dd95a16fea5e9f5d918f", "a1c5954005c4ff7a");
    }

    public static String keySdkInt() {
        return StringDecryptor.decrypt("10d2f3d95f68b17f8a8238d25b05a9cf", "a1c5954005c4ff7a");
    }

    public static String keyEventTimeMillis() {
        return StringDecryptor.decrypt("4f664e2c7aebf870b0523d86fd5a0733", "a1c5954005c4ff7a");
    }

    /**
     * Appends a vendor name and then Build.VERSION.INCREMENTAL. Vendor A or B adds its fixed name;
     * otherwise the name from DeviceUtils3 is used, preceded by vendorPrefix() when isNameValid
     * accepts it and followed by vendorSuffix() only when it is non-empty. Any Throwable is
     * swallowed and whatever the builder holds at that point is returned, down to an empty string.
     */
    @JProtect
    @Keep
    private String getBuildFingerprint() {
        StringBuilder sb = new StringBuilder();
        try {
            String brand = null;
            if (DeviceUtils3.isVendorA()) {
                brand = vendorNameA();
                sb.append(brand);
            } else if (DeviceUtils3.isVendorB()) {
                brand = vendorNameB();
                sb.append(brand);
            } else {
                brand = DeviceUtils3.getVendorName();
                if (DeviceUtils3.isNameValid(brand)) {
                    sb.append(vendorPrefix());
                }
                if (!TextUtils.isEmpty(brand)) {
                    sb.append(brand);
                    sb.append(vendorSuffix());
                }
            }
            sb.append(Build.VERSION.INCREMENTAL);
        } catch (Throwable e) {
        }
        return sb.toString();
    }

    /**
     * Returns the keyFirstEventValue() entry of the first event's payload, or an empty string when
     * the list is empty, the first element is null or its payload is null; either result then goes
     * through AdUtils.normalizeValue. The null check and the read make separate fillPayload calls
     * on the same event.
     */
    public String getFirstEventValue(List<AdEventData> events) {
        String firstValue = "";
        if (events.size() > 0 && events.get(0) != null &&
                events.get(0).fillPayload() != null) {
            firstValue = events.get(0).fillPayload().optString(keyFirstEventValue());
        }
        return AdUtils.normalizeValue(firstValue);
    }

    /**
     * Converts each event into a DatedJsonEvent with the same uuid. The new object holds the
     * payload's type value, a timestamp, a formatted date and a nested copy of the remaining
     * payload fields under keyEventPayload(). isAppLaunch adds ALT_MARK_VALUE to that copy.
     */
    public List<AdEventData> formatEvents(List<AdEventData> rawItems, boolean isAppLaunch) {
        // Key read from each payload and left out of the copied fields
        String typeKey = keyEventType();

        List<AdEventData> result = new ArrayList<>();
        for (int i = 0; i < rawItems.size(); i++) {
            AdEventData rawItem = rawItems.get(i);
            try {
                JSONObject eventMap = new JSONObject();
                JSONObject payloadMap = rawItem.fillPayload();

                // A payload without the type key yields an empty string here, because optString
                // defaults to "".
                eventMap.putOpt(keyEventValue(), payloadMap.optString(typeKey));

                String timeKey = keyTimestamp();
                // A missing or non-numeric event time falls back to the moment of formatting, so
                // items formatted together can share a timestamp.
                long timestamp = payloadMap.optLong(keyEventTime(), System.currentTimeMillis());
                eventMap.putOpt(timeKey, timestamp);

                // The date string is derived from the same timestamp as the numeric field above,
                // so the two always agree.
                eventMap.putOpt(keyEventDate(), DatedJsonEvent.dateFormat.format(new Date(timestamp)));

                JSONObject mapValue = new JSONObject();
                Iterator<String> iterator = payloadMap.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // The type entry is skipped because it already sits at the top level under
                    // keyEventValue().
                    if (!TextUtils.equals(key, typeKey)) {
                        mapValue.putOpt(key, payloadMap.opt(key));
                    }
                }

                if (isAppLaunch) {
                    mapValue.putOpt(keyLaunchMark(), ALT_MARK_VALUE);
                }

                eventMap.putOpt(keyEventPayload(), mapValue);
                AdEventData formattedItem = new DatedJsonEvent(rawItem.uuid, eventMap);
                result.add(formattedItem);

            } catch (Exception e) {
                String errorMsg = e.getMessage();
                Logger2.e(tagFormatEvents(), errorMsg);
            }
        }
        return result;
    }

    /**
     * Fills one flat JSON object in a fixed order. Any exception stops the filling and the object
     * is returned holding only the keys written so far, so the entries near the end, the ad
     * identifiers last, are the first to go missing.
     */
    @JProtect
    @SuppressLint("HardwareIds")
    @Keep
    public JSONObject buildDeviceInfo() {

        // These two strings serve both as settings names checked at the end and as the JSON keys
        // the identifiers are stored under.
        String oaidKey = keyOaid();
        String gaidKey = keyGaid();

        JSONObject device = new JSONObject();
        try {
            // Basic settings
            device.put(keySdkVersion(), AdUtils.getSdkVersion());
            device.put(keyPlatform(), platformName());
            device.put(keyAppName(), AdUtils.getAppName());

            String simOperator = getSimOperator(appContext);
            device.put(keySimOperator(), simOperator);

            // The root check is sent as 1 for true and 0 for false.
            int rootedFlag = rooted ? 1 : 0;

            device.put(keyRootFlag(), rootedFlag);

            int timezoneOffset = getTimezoneOffset();
            device.put(keyTimezoneOffset(), timezoneOffset);

            String networkType = NetworkUtils.getNetworkType(appContext);
            device.put(keyNetworkType(), networkType);

            device.put(keyOsName(), osName());

            String ver = Build.VERSION.RELEASE;
            device.put(keyOsVersion(), ver);

            int sdk = Build.VERSION.SDK_INT;
            device.put(keySdkInt(), sdk);

            device.put(keyDeviceId(), deviceId);

            String model = Build.MODEL;
            device.put(keyModel(), model);

            String brand = Build.BRAND;
            device.put(keyBrand(), brand);

            String manufacturer = Build.MANUFACTURER;
            device.put(keyManufacturer(), manufacturer);

            String language = Locale.getDefault().getLanguage();
            device.put(keyLanguage(), language);

            // Width, separator and height joined into one string in that order.
            String screenResolution = ScreenUtils.getScreenWidth(appContext) + resolutionSeparator() + ScreenUtils.getScreenHeight(appContext);
            device.put(keyScreenResolution(), screenResolution);

            int densityDpi = ScreenUtils.getDensityDpi(appContext);
            // getDensityKey turns the dpi into a name only on an exact match; the raw dpi is also
            // stored just below.
            String densityValue = getDensityKey(densityDpi);
            device.put(keyDensity(), densityValue);
            device.put(keyDensityDpi(), ScreenUtils.getDensityDpi(appContext));

            String abiList = abiListValue();
            device.put(keyAbiList(), abiList);

            // Device label
            String deviceLabel = DeviceInfoUtils.getDeviceLabel(appContext);
            device.put(keyDeviceLabel(), deviceLabel);

            String fingerprint = getBuildFingerprint();
            device.put(keyBuildFingerprint(), fingerprint);

            String cpuAbi = Build.CPU_ABI;
            device.put(keyCpuAbi(), cpuAbi);
            // Ad record
            device.put(keySessionCount(), sessionCount);
            device.put(keyLastSeen(), lastSeenTime);
            // Settings cache
            device.put(keyCachedValue(), SdkSettingsCache.getInstance().getCachedValue());
            // Chip name
            String chipName = DeviceUtils.getChipName();
            device.put(keyChipName(), chipName);
            // Screen size, rounded up to one decimal
            float screenInch = DeviceUtils.getScreenSizeInches();
            // Scales to tenths, rounds up, then scales back: 6.12 inches becomes 61.2, ceil gives
            // 62, result 6.2; 5.5 stays 5.5.
            device.put(keyScreenSize(), Math.ceil(screenInch * 10.0F) / 10.0);

            // Device class
            boolean isPhone = DeviceUtils.isPhone();
            // Phones are reported as 0, anything else as 1.
            int deviceClass = isPhone ? 0 : 1;
            device.put(keyDeviceType(), deviceClass);

            SettingsManager settings = SdkContext.getSettings();

            String resValue = ResourceUtils.getResourceValue(appContext, resourceKeyName());
            device.put(keyResourceValue(), resValue);

            // The advertising identifier is added only when the setting named by the same key is
            // enabled; otherwise the key is absent from the object.
            if (settings.isEnabled(gaidKey)) {
                String adIdValue = IdHelper.getAdIdValue();
                device.put(gaidKey, adIdValue);
            }
            // The same rule applies to the second identifier.
            if (settings.isEnabled(oaidKey)) {
                String oaidValue = IdHelper.getOaidValue();
                device.put(oaidKey, oaidValue);
            }
        } catch (Exception e) {
        }
        return device;
    }

    /**
     * Wraps a batch with device info and the send time. events must hold at least one element,
     * since events.get(0) runs first and only JSONException is caught here.
     */
    public JSONObject buildReport(List<AdEventData> events, long currentTime, JSONObject deviceInfo, boolean isAppLaunch) {

        JSONObject report = new JSONObject();
        try {
            AdEventData firstData = events.get(0);
            // Updates sessionCount and lastSeenTime from the first event. deviceInfo arrives
            // already built, so these values appear only in device info built by later
            // buildDeviceInfo calls.
            applyRecord(firstData, isAppLaunch);
            report.put(keyDeviceInfo(), deviceInfo);

            JSONArray serverData = new JSONArray();
            for (AdEventData item : events) {
                // Each event exports its own payload, and the launch flag is passed through so it
                // can pick its format.
                JSONObject data = item.exportPayload(isAppLaunch);
                serverData.put(data);
            }

            // Launch reports put the array under keyRawEvents() together with a fixed
            // keyEventList() value; other reports use keyEventsList() and add no extra value.
            if (isAppLaunch) {
                report.put(keyRawEvents(), serverData);
                report.put(keyEventList(), eventListValue());
            } else {
                report.put(keyEventsList(), serverData);
            }
            report.put(keyEventTimeMillis(), currentTime);
            long sec = currentTime / TIMESTAMP_SECOND_DIVISOR;
            report.put(keyTimestampSeconds(), sec);
        } catch (JSONException ignored) {
        }
        return report;
    }

    /**
     * Returns a copy of the list in which every payload carries keySentMark() set to 1, each
     * wrapped in a new AdEventData with the original uuid. Items that throw are logged and left
     * out.
     */
    public List<AdEventData> markEventsSent(List<AdEventData> rawItems) {
        List<AdEventData> result = new ArrayList<>();

        for (int i = 0; i < rawItems.size(); i++) {
            AdEventData rawItem = rawItems.get(i);
            try {
                JSONObject data = rawItem.fillPayload();
                // putOpt writes into the object fillPayload returned, and the new item below is
                // built from that object.
                data.putOpt(keySentMark(), 1);
                AdEventData newItem = new AdEventData(rawItem.uuid, data);
                result.add(newItem);
            } catch (Exception e) {
                String errorMsg = e.getMessage();
                Logger2.e(tagMarkEventsSent(), errorMsg);
            }
        }
        return result;
    }

    /**
     * Parses the record string in one event's payload into lastSeenTime and sessionCount. A null
     * event is ignored. In launch mode the record is read from a nested payload object rather than
     * the top level.
     */
    private void applyRecord(AdEventData record, boolean isAppLaunch) {

        if (record == null) return ;
        String recordKey = keyRecord();
        try {
            JSONObject recordPayload = record.fillPayload();
            if (isAppLaunch) {
                // If the nested object is absent, optJSONObject gives null, and the next read
                // throws a NullPointerException; it is logged below and both fields keep their
                // values.
                recordPayload = recordPayload.optJSONObject(keyRecordPayload());
            }
            // A missing record key yields "", which is handed to both AdModel parsers.
            String dataRecord = recordPayload.optString(recordKey, "");
            long newLastSeenTime = AdModel.parseTimestamp(dataRecord);
            int newSessionCount = AdModel.parseSessionCount(dataRecord);
            // Update records
            lastSeenTime = newLastSeenTime != 0 ? newLastSeenTime: lastSeenTime;
            sessionCount = newSessionCount != 0 ? newSessionCount: sessionCount;
        } catch (Exception e) {
            Object[] msg = new Object[2];
            msg[0] = applyRecordMessage();
            msg[1] = e.getMessage();
            Logger2.d(tagApplyRecord(), msg);
        }
    }

    /**
     * Returns the default zone's standard offset in whole hours, clamped to the range -12 to 12.
     */
    private int getTimezoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        // getRawOffset excludes daylight saving, so the result does not change across DST
        // transitions.
        int offsetMillis = tz.getRawOffset();
        // Integer division truncates toward zero: +5:30 (19,800,000 ms) gives 5, and -3:30 gives
        // -3.
        int offsetHours = offsetMillis / (int)MILLIS_PER_HOUR;
        // A zone at +14 hours would give 14 and is clamped to 12; zones below -12 are raised to
        // -12.
        if (offsetHours < MIN_TIMEZONE_HOURS)
            offsetHours = MIN_TIMEZONE_HOURS;
        if (offsetHours > MAX_TIMEZONE_HOURS)
            offsetHours = MAX_TIMEZONE_HOURS;
        return offsetHours;
    }

    /**
     * The primary check runs first, so a device that passes both checks gets the primary value; a
     * device that passes neither gets the default.
     */
    private String resolveDeviceId() {
        if (DeviceUtils.isPrimaryDevice(appContext)) {
            return primaryDeviceValue();
        } else if (DeviceUtils.isSecondaryDevice(appContext)) {
            return secondaryDeviceValue();
        }
        // Fallback
        return defaultDeviceValue();
    }

    /**
     * True as soon as either of the two paths exists; an exception while checking, for example a
     * SecurityException, makes the result false.
     */
    private boolean checkRooted() {
        try {
            File file1 = new File(rootPathPrimary());
            if (file1.exists()) return true;
            File file2 = new File(rootPathSecondary());
            if (file2.exists()) return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Looks up the telephony manager by the decrypted service name and returns its SIM operator
     * string.
     */
    private String getSimOperator(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager)context.getSystemService(telephonyService());
            // A null manager, for example on a device without that service, gives an empty string
            // rather than a null dereference.
            return manager != null ? manager.getSimOperator() : "";
        } catch (Throwable e) {
            return "";
        }
    }

    private String getDensityKey(int densityDpi) {
        // 160 and unlisted densities keep the default name
        String key = densityDefaultName();
        // Only exact dpi values match a case, so a 400 dpi screen keeps the default name instead
        // of snapping to 320 or 480.
        switch (densityDpi) {
            case 120:
                key = density120Name();
                break;
            case 240:
                key = density240Name();
                break;
            case 320:
                key = density320Name();
                break;
            case 480:
                key = density480Name();
                break;
            case 640:
                key = density640Name();
                break;
        }
        return key;
    }

}
