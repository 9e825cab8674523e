/*
 * Builds the parameters for a ResultCodeTask about one MediatedFullscreenAd and turns every
 * failure into a c_2 error that it hands to that ad. a(JSONObject) writes the unit id, placement,
 * aq() and format label as they are, plus two values that fall back to placeholders when
 * StringUtils.isValidString rejects them. a(int) maps the status code onto one of two error codes,
 * and a(c_2) passes an existing error through. b() gives the ad's Q() result, and a() gives the
 * backend path.
 */
package com.applovin.impl.mediation.c;

import com.applovin.impl.sdk.e.ResultCodeTask;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Postback task for one mediated ad, like g but extending ResultCodeTask. It also sends the format label and
 * reports failures back to the ad.
 */
public class h
        extends ResultCodeTask {
   private final com.applovin.impl.mediation.a.MediatedFullscreenAd ad;

   /**
    * As in g, the static getPostbackEndpoint() can be passed to super(...) before the ad field is
    * set.
    */
   public h(com.applovin.impl.mediation.a.MediatedFullscreenAd ad, o sdk) {
      super(getPostbackEndpoint(), sdk);
      this.ad = ad;
   }

   public static String getAdRequestIdKey() {
      return StringDecryptor.decrypt("80c4b9ce71948ce5bfeb279315173189", "a5b18debb94dbb2c");
   }

   public static String getAdUnitIdKey() {
      return StringDecryptor.decrypt("5809277d0ab742d2a64c9a44b91f8b92", "a5b18debb94dbb2c");
   }

   public static String getBackendUrlPath() {
      return StringDecryptor.decrypt("2b603e464c75098db487e32a5f1f1fb1", "a5b18debb94dbb2c");
   }

   public static String getClientErrorCode() {
      return StringDecryptor.decrypt("3ca9622c7e6097b55f72a564ef4de317", "a5b18debb94dbb2c");
   }

   public static String getErrorMessageKey() {
      return StringDecryptor.decrypt("c6656465d108094789f2f8ad2562a684", "a5b18debb94dbb2c");
   }

   public static String getFallbackKeyB() {
      return StringDecryptor.decrypt("84cf28e35261572992841873b0ba4ecb", "a5b18debb94dbb2c");
   }

   public static String getFallbackValueA() {
      return StringDecryptor.decrypt("267260117815bf7e19440b6177a7fe7d", "a5b18debb94dbb2c");
   }

   public static String getFallbackValueB() {
      return StringDecryptor.decrypt("1147331fa29d627a173daa72cdf0b1cc", "a5b18debb94dbb2c");
   }

   public static String getFormatLabelKey() {
      return StringDecryptor.decrypt("b97ceb7eb2994cc5c2831897285c3c4a", "a5b18debb94dbb2c");
   }

   public static String getGenericErrorCode() {
      return StringDecryptor.decrypt("b20e92f364a5262a084f749f885b5743", "a5b18debb94dbb2c");
   }

   public static String getPlacementKey() {
      return StringDecryptor.decrypt("1a4d5ff3d6923b5b5c675b3a53c214bb", "a5b18debb94dbb2c");
   }

   public static String getPostbackEndpoint() {
      return StringDecryptor.decrypt("7d69ebf639f442ab6cc962395431d17b51fc6ae21ae40c71139656cc33b44c3c", "a5b18debb94dbb2c");
   }

   @Override
   protected void a(JSONObject parameters) {
      // The first four fields are written unchecked; only the last two go through
      // StringUtils.isValidString.
      String value = this.ad.getAdUnitId();
      JsonUtils.putString(parameters, getAdUnitIdKey(), value);
      value = this.ad.getPlacement();
      JsonUtils.putString(parameters, getPlacementKey(), value);
      value = this.ad.aq();
      JsonUtils.putString(parameters, getAdRequestIdKey(), value);
      // The format label is a field that g does not send.
      value = this.ad.getFormat().getLabel();
      JsonUtils.putString(parameters, getFormatLabelKey(), value);
      value = this.ad.P();
      // Holds P() unless it fails the check, in which case getFallbackValueB() is written under
      // getFallbackKeyB().
      String fallbackKeyValue = value;
      // Invalid values are replaced by a fixed placeholder
      if (!StringUtils.isValidString(value)) {
         fallbackKeyValue = getFallbackValueB();
      }

      JsonUtils.putString(parameters, getFallbackKeyB(), fallbackKeyValue);
      value = this.ad.a();
      // ad.a() goes under getErrorMessageKey() here, with getFallbackValueA() as its placeholder.
      String errorMessageValue = value;
      if (!StringUtils.isValidString(value)) {
         errorMessageValue = getFallbackValueA();
      }

      JsonUtils.putString(parameters, getErrorMessageKey(), errorMessageValue);
   }

   @Override
   protected void a(int statusCode) {
      // The superclass runs first; after that the ad receives an error for every status code, not
      // only for 4xx codes.
      super.a(statusCode);
      // Example: 404 and 499 select the client code, while 399, 500 and 0 select the generic code,
      // because the range is 400 inclusive to 500 exclusive.
      String errorCode;
      // 4xx responses are reported with their own code
      if (statusCode >= 400 && statusCode < 500) {
         errorCode = getClientErrorCode();
      } else {
         errorCode = getGenericErrorCode();
      }

      // A new c_2 is built from the chosen code on every failure.
      com.applovin.impl.sdk.b.c_2 error = com.applovin.impl.sdk.b.c_2.a(errorCode);
      this.ad.a(error);
   }

   @Override
   protected void a(com.applovin.impl.sdk.b.c_2 error) {
      // An error that is already a c_2 reaches the ad unchanged, with no mapping.
      this.ad.a(error);
   }

   @Override
   protected boolean b() {
      // Reads ad.Q() anew on each call.
      return this.ad.Q();
   }

   @Override
   protected String a() {
      return getBackendUrlPath();
   }
}
