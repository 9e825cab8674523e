/*
 * Extends RequestSender so every request it sends carries a fixed set of device, app and SDK
 * parameters. addExtraParams is the single hook: it lets the superclass add its parameters, then
 * puts platform, OS, app, device, network, locale and SDK values read from the platform and
 * DeviceUtils2, and ends with the DeviceInfoFiller additions. The static helpers supply each
 * parameter key, plus the platform and SDK version values, through StringDecryptor.decrypt.
 */
package com.mbridge.msdk.video.dynview.tracking;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.same.net.request2.DeviceInfoFiller;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;

import obfuscation.runtime.strings.StringDecryptor;

public final class DeviceInfoRequest extends RequestSender {
   /**
    * Only forwards the context to RequestSender; the mContext read by addExtraParams comes from
    * there.
    */
   public DeviceInfoRequest(Context context) {
      super(context);
   }

   /**
    * requestUrl is only handed to the superclass; none of the values added here depend on it.
    */
   @Override
   public final void addExtraParams(String requestUrl, RequestParams params) {
      // Superclass parameters go in first, then the fields below in this order, and the three
      // DeviceInfoFiller calls come last.
      super.addExtraParams(requestUrl, params);
      params.putParam(platformKey(), platformValue());
      // The OS release string is read directly from Build.VERSION rather than through
      // DeviceUtils2.
      String value = Build.VERSION.RELEASE;
      params.putParam(osVersionKey(), value);
      value = DeviceUtils2.getPackageName(this.mContext);
      params.putParam(packageNameKey(), value);
      value = DeviceUtils2.getAppVersionName(this.mContext);
      params.putParam(appVersionNameKey(), value);
      // Numeric values such as the version code and orientation are turned into strings by
      // empty-string concatenation, so they are sent as decimal text.
      value = "" + DeviceUtils2.getAppVersionCode(this.mContext);
      params.putParam(appVersionCodeKey(), value);
      value = "" + DeviceUtils2.getOrientation(this.mContext);
      params.putParam(orientationKey(), value);
      value = DeviceUtils2.getModel();
      params.putParam(modelKey(), value);
      value = DeviceUtils2.getBrand();
      params.putParam(brandKey(), value);
      // This parameter is always sent with an empty value.
      params.putParam(placeholderParamKey(), "");
      value = DeviceIdUtils.getDeviceId();
      params.putParam(deviceIdKey(), value);
      // The network type is read once and reused for the name lookup, so the type and name sent in
      // one request come from the same reading.
      int networkType = DeviceUtils2.getNetworkType(this.mContext);
      value = "" + networkType;
      params.putParam(networkTypeKey(), value);
      // Concatenating with an empty string turns a null name into the text null rather than a null
      // value.
      value = "" + DeviceUtils2.getNetworkTypeName(this.mContext, networkType);
      params.putParam(networkTypeNameKey(), value);
      value = DeviceUtils2.getLanguage(this.mContext);
      params.putParam(languageKey(), value);
      value = DeviceUtils2.getTimeZone();
      params.putParam(timeZoneKey(), value);
      value = DeviceUtils2.getUserAgent();
      params.putParam(userAgentKey(), value);
      params.putParam(sdkVersionKey(), sdkVersionValue());
      DeviceInfoFiller.fillDeviceInfo(params, this.mContext);
      DeviceInfoFiller.addAppIdentifier(params);
      DeviceInfoFiller.addUidValue(params);
   }

   /**
    * sdkVersionValue and platformValue are sent as values, while the other helpers return
    * parameter keys; all share one second argument to decrypt.
    */
   public static String sdkVersionValue() {
      return StringDecryptor.decrypt("d1292ae1f71af399d5a4dd51f724b391", "f91fa6a7b21f60a7");
   }

   public static String appVersionCodeKey() {
      return StringDecryptor.decrypt("f530902232debb14e132fca408241398351c130f77a81a39d6162cf4dabce275", "f91fa6a7b21f60a7");
   }

   public static String networkTypeNameKey() {
      return StringDecryptor.decrypt("ec316ed234b38b54d094d55eb541a5c7", "f91fa6a7b21f60a7");
   }

   public static String sdkVersionKey() {
      return StringDecryptor.decrypt("a4834ac93ae9c1b900a9be2ce19af771", "f91fa6a7b21f60a7");
   }

   public static String brandKey() {
      return StringDecryptor.decrypt("0cfa0638e4a212e9256ac3f9e74f08f5", "f91fa6a7b21f60a7");
   }

   public static String deviceIdKey() {
      return StringDecryptor.decrypt("e90bb428f185f0d752b45275ee8a8583", "f91fa6a7b21f60a7");
   }

   public static String appVersionNameKey() {
      return StringDecryptor.decrypt("658881f495f2e4be786d07275a9936a6351c130f77a81a39d6162cf4dabce275", "f91fa6a7b21f60a7");
   }

   public static String placeholderParamKey() {
      return StringDecryptor.decrypt("6a879f564c49887934b885d6990f05b1", "f91fa6a7b21f60a7");
   }

   public static String osVersionKey() {
      return StringDecryptor.decrypt("78335ed35c9bc0794de3ca25f4f551e9", "f91fa6a7b21f60a7");
   }

   public static String platformKey() {
      return StringDecryptor.decrypt("fb1719c680852284b7f192f835fe6974", "f91fa6a7b21f60a7");
   }

   public static String packageNameKey() {
      return StringDecryptor.decrypt("c789a2be09dafd3c92d8c11863b42fe4", "f91fa6a7b21f60a7");
   }

   public static String networkTypeKey() {
      return StringDecryptor.decrypt("0039761a5076218ae05131b2280f5462", "f91fa6a7b21f60a7");
   }

   public static String userAgentKey() {
      return StringDecryptor.decrypt("2c7a1cd567c6adfe32170ece2bb4327f", "f91fa6a7b21f60a7");
   }

   public static String modelKey() {
      return StringDecryptor.decrypt("3b72bb8d24689abf102dae5cbf0367b5", "f91fa6a7b21f60a7");
   }

   public static String orientationKey() {
      return StringDecryptor.decrypt("e66019a0bc57e3b57f70cff652fd8005", "f91fa6a7b21f60a7");
   }

   public static String timeZoneKey() {
      return StringDecryptor.decrypt("c57d02ac91f24b18d259d1c87dbd6bbe", "f91fa6a7b21f60a7");
   }

   public static String languageKey() {
      return StringDecryptor.decrypt("cee68fa4915ca1d84a9fd1f9f9aa71a5", "f91fa6a7b21f60a7");
   }

   public static String platformValue() {
      return StringDecryptor.decrypt("03d2836b85f99fd2a3f758ace2f1c2bb", "f91fa6a7b21f60a7");
   }
}
