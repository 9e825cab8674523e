/*
 * Builds the JSON parameters and the messages for a task about one MediatedFullscreenAd, as a
 * subclass of z. The constructor hands getPostbackEndpoint() and sdk to the superclass and keeps
 * the ad. a(JSONObject) fills in the ad's fields, using a placeholder when either of two values
 * fails StringUtils.isValidString. b() and a() supply the ad's S() result and the backend path.
 * a(int), c() and b(JSONObject) build text from fixed prefixes and the ad, and pass it to h_3 only
 * when y.a() returns true.
 */
package com.applovin.impl.mediation.c;

import com.applovin.impl.sdk.e.z;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.y;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class g
        extends z {
   /**
    * Set once in the constructor and read by every override, so all of them describe the same ad;
    * the constructor does not check it for null.
    */
   private final com.applovin.impl.mediation.a.MediatedFullscreenAd ad;

   public g(com.applovin.impl.mediation.a.MediatedFullscreenAd ad, o sdk) {
      // getPostbackEndpoint() is static, which is why it can be called inside the super(...)
      // argument before this.ad is assigned.
      super(getPostbackEndpoint(), sdk);
      this.ad = ad;
   }

   /**
    * Each key getter builds its text from fixed arguments on every call and stores nothing, so
    * a(JSONObject) repeats that work each time it runs.
    */
   public static String getAdRequestIdKey() {
      return StringDecryptor.decrypt("fd9edcd6435bcc057b775808594e49d6", "e7dbd8fcf747174a");
   }

   public static String getAdUnitIdKey() {
      return StringDecryptor.decrypt("f40bdf6f51eea9781fd09a183c4545ff", "e7dbd8fcf747174a");
   }

   public static String getBackendUrlPath() {
      return StringDecryptor.decrypt("8a2605de1368b0005268f0629ad893ea", "e7dbd8fcf747174a");
   }

   public static String getCreativeKey() {
      return StringDecryptor.decrypt("4a8671dd1d0c0540ed1de457b8823880", "e7dbd8fcf747174a");
   }

   public static String getErrorLogPrefix() {
      return StringDecryptor.decrypt("ead0fd8f601922e652c2cbf8c9a261d41fdab7a5421f4f6a9a704856d81a3d83d36cbd89b251c2a429270e8684d6fb08", "e7dbd8fcf747174a");
   }

   public static String getFallbackKeyA() {
      return StringDecryptor.decrypt("06a90a09c5bca6fdbefe70b6fde098df", "e7dbd8fcf747174a");
   }

   public static String getFallbackValueA() {
      return StringDecryptor.decrypt("b686a29e7d9b3c15d2f3a515a73f6475", "e7dbd8fcf747174a");
   }

   public static String getFallbackValueB() {
      return StringDecryptor.decrypt("86238cd9d6253c3b22860c5a0e82d110", "e7dbd8fcf747174a");
   }

   public static String getLogSeparator() {
      return StringDecryptor.decrypt("f158768402aa2e776a4784cceb4186ab", "e7dbd8fcf747174a");
   }

   public static String getPayloadLogPrefix() {
      return StringDecryptor.decrypt("e8e8dc13b628fc6dd980079b73493d30091bcf2c0f4724a45f6d7d9104af86a84a956a34fa8ec85e63d2e647afd33ea0", "e7dbd8fcf747174a");
   }

   public static String getPlacementKey() {
      return StringDecryptor.decrypt("24e93b13d60806cc5d589b03d6c0988c", "e7dbd8fcf747174a");
   }

   public static String getPostbackEndpoint() {
      return StringDecryptor.decrypt("f99ad4cab05fe7c72f57fc781e8dad2637de3a8d3b5137c0c3772d556fff36c6", "e7dbd8fcf747174a");
   }

   public static String getStartLogPrefix() {
      return StringDecryptor.decrypt("9861ee068a51bed665245c8588991033928ea335c82db2266eaa436020b63ee924fb300147bfe9f5571b1a0632221b5b", "e7dbd8fcf747174a");
   }

   @Override
   protected void a(JSONObject parameters) {
      // The unit id, placement and aq() are written exactly as returned, with no validity check,
      // unlike the last two fields.
      String value = this.ad.getAdUnitId();
      JsonUtils.putString(parameters, getAdUnitIdKey(), value);
      value = this.ad.getPlacement();
      JsonUtils.putString(parameters, getPlacementKey(), value);
      value = this.ad.aq();
      JsonUtils.putString(parameters, getAdRequestIdKey(), value);
      value = this.ad.P();
      // fallbackKeyValue starts as the raw P() result and is overwritten only when the check
      // fails, so a valid value passes through unchanged.
      String fallbackKeyValue = value;
      // Invalid values are replaced by a fixed placeholder
      if (!StringUtils.isValidString(value)) {
         fallbackKeyValue = getFallbackValueB();
      }

      JsonUtils.putString(parameters, getFallbackKeyA(), fallbackKeyValue);
      value = this.ad.a();
      String creativeValue = value;
      // Same rule for ad.a(), but with getFallbackValueA(), so the two checked fields get
      // different placeholders.
      if (!StringUtils.isValidString(value)) {
         creativeValue = getFallbackValueA();
      }

      JsonUtils.putString(parameters, getCreativeKey(), creativeValue);
   }

   @Override
   protected com.applovin.impl.sdk.b.c_2 b() {
      // Returns whatever ad.S() gives on each call; nothing is cached here.
      return this.ad.S();
   }

   @Override
   protected void a(int errorCode) {
      // The superclass handling runs first, so the message below is extra and never replaces it.
      super.a(errorCode);
      if (y.a()) {
         // Example: for errorCode 404 the text is the error prefix, then String.valueOf(ad), then
         // the separator, then "404".
         StringBuilder message = (new StringBuilder()).append(getErrorLogPrefix()).append(this.ad).append(getLogSeparator());
         message.append(errorCode);
         h_3.b(g_3, message.toString());
      }

   }

   @Override
   protected void c() {
      // Only the start prefix and the ad go into this text, and it goes to h_3.e, while the other
      // two messages go to h_3.b.
      if (y.a()) {
         StringBuilder message = new StringBuilder();
         message.append(getStartLogPrefix());
         message.append(this.ad);
         h_3.e(g_3, message.toString());
      }

   }

   @Override
   protected void b(JSONObject json) {
      // The json argument is not read; the message depends only on the ad.
      if (y.a()) {
         StringBuilder message = new StringBuilder();
         message.append(getPayloadLogPrefix());
         message.append(this.ad);
         h_3.b(g_3, message.toString());
      }

   }

   @Override
   protected String a() {
      // Returns a fixed path; the ad plays no part.
      return getBackendUrlPath();
   }
}
