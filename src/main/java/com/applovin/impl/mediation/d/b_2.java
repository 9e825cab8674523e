/*
 * Stores trimmed copies of JSON objects under PrefsKey.L and PrefsKey.M, and offers four string
 * lookups built with i.a. The static lists excludedKeysA and excludedKeysB name the keys that each
 * stored copy leaves out. a(JSONObject, o) stores under L and then hands the same copy to
 * SignalCollectionTask. c(JSONObject, o) either stores under M or calls sdk.b(PrefsKey.M),
 * depending on two check keys. Several key getters take the same arguments as others, for example
 * getKeyC1 and getKeyC2, or getKeyA4, getKeyA5 and getKeyB4, so those pairs and groups name the
 * same key.
 */
package com.applovin.impl.mediation.d;

import com.applovin.impl.sdk.c.PrefsKey;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.i;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class b_2
        extends i {
   /**
    * Filled once at class load, so the getters behind them run only once for these lists.
    */
   private static final String[] excludedKeysA;
   private static final String[] excludedKeysB;

   static {
      // excludedKeysA has six entries, including getKeyA5 (same arguments as getKeyA4) and
      // getCheckKeyA3 (same arguments as getSecondaryCheckKey). excludedKeysB has four, including
      // getKeyB5 (same arguments as getValidityKey).
      excludedKeysA = new String[]{getKeyA1(), getKeyB1(), getKeyA3(), getKeyA6(), getCheckKeyA3(), getKeyA5()};
      excludedKeysB = new String[]{getKeyB3(), getKeyB2(), getKeyB5(), getKeyB4()};
   }

   /**
    * a and b pass keys with the same arguments but different settings (c and d). c and d pass the
    * other key with those same two settings, so each pair differs only in the setting read through
    * sdk.a.
    */
   public static String a(o sdk) {
      return i.a(sdk.a(com.applovin.impl.sdk.c.a.c), getKeyC2(), sdk);
   }

   public static String d(o sdk) {
      return i.a(sdk.a(com.applovin.impl.sdk.c.a.d), getKeyD2(), sdk);
   }

   public static String b(o sdk) {
      return i.a(sdk.a(com.applovin.impl.sdk.c.a.d), getKeyC1(), sdk);
   }

   public static String c(o sdk) {
      return i.a(sdk.a(com.applovin.impl.sdk.c.a.c), getKeyD1(), sdk);
   }

   /**
    * getCheckKeyA2 takes the same arguments as getKeyA3, which sits in excludedKeysA.
    */
   public static String getCheckKeyA2() {
      return StringDecryptor.decrypt("3a5c202ceb343219328865534226afa16edffaa1636c77ec210af07a9911377b", "68d9b81ab96d48a9");
   }

   public static String getCheckKeyA3() {
      return StringDecryptor.decrypt("5cad6fd38f245fbffdc494de838e769d7c71d203219844b677b941b4d2aa2112", "68d9b81ab96d48a9");
   }

   public static String getKeyA1() {
      return StringDecryptor.decrypt("3f4859ce18c709e3a0f724addb71d9d1", "68d9b81ab96d48a9");
   }

   public static String getKeyA3() {
      return StringDecryptor.decrypt("3a5c202ceb343219328865534226afa16edffaa1636c77ec210af07a9911377b", "68d9b81ab96d48a9");
   }

   public static String getKeyA4() {
      return StringDecryptor.decrypt("4a90da1c6c84d9425a3c31a0661324fe8a985579dde9a0ac36558ab93272c7c8", "68d9b81ab96d48a9");
   }

   public static String getKeyA5() {
      return StringDecryptor.decrypt("4a90da1c6c84d9425a3c31a0661324fe8a985579dde9a0ac36558ab93272c7c8", "68d9b81ab96d48a9");
   }

   public static String getKeyA6() {
      return StringDecryptor.decrypt("03d9b40511c7a77c4a252a399439d355", "68d9b81ab96d48a9");
   }

   public static String getKeyB1() {
      return StringDecryptor.decrypt("e011b52e12b484f27d838f49bee7a836", "68d9b81ab96d48a9");
   }

   public static String getKeyB2() {
      return StringDecryptor.decrypt("e011b52e12b484f27d838f49bee7a836", "68d9b81ab96d48a9");
   }

   public static String getKeyB3() {
      return StringDecryptor.decrypt("3f4859ce18c709e3a0f724addb71d9d1", "68d9b81ab96d48a9");
   }

   public static String getKeyB4() {
      return StringDecryptor.decrypt("4a90da1c6c84d9425a3c31a0661324fe8a985579dde9a0ac36558ab93272c7c8", "68d9b81ab96d48a9");
   }

   public static String getKeyB5() {
      return StringDecryptor.decrypt("d91307bbc84406f6dc2d7067acdb5532c0a23d809fb117b4fa7e986e176dc770", "68d9b81ab96d48a9");
   }

   public static String getKeyC1() {
      return StringDecryptor.decrypt("bc072e3e60aa8d165b3fa3d40ebcc885", "68d9b81ab96d48a9");
   }

   public static String getKeyC2() {
      return StringDecryptor.decrypt("bc072e3e60aa8d165b3fa3d40ebcc885", "68d9b81ab96d48a9");
   }

   public static String getKeyD1() {
      return StringDecryptor.decrypt("ec4054b2d4d17b4f21eba7b1b00851dcea76fa582b16c708a56862ab2cf45936", "68d9b81ab96d48a9");
   }

   public static String getKeyD2() {
      return StringDecryptor.decrypt("ec4054b2d4d17b4f21eba7b1b00851dcea76fa582b16c708a56862ab2cf45936", "68d9b81ab96d48a9");
   }

   public static String getSecondaryCheckKey() {
      return StringDecryptor.decrypt("5cad6fd38f245fbffdc494de838e769d7c71d203219844b677b941b4d2aa2112", "68d9b81ab96d48a9");
   }

   public static String getValidityKey() {
      return StringDecryptor.decrypt("d91307bbc84406f6dc2d7067acdb5532c0a23d809fb117b4fa7e986e176dc770", "68d9b81ab96d48a9");
   }

   public static void a(JSONObject object) {
   }

   public static void c(JSONObject object, o sdk) {
      // An empty object changes nothing, so whatever is already stored under M stays as it is.
      if (object.length() != 0) {
         if (!JsonUtils.valueExists(object, getCheckKeyA2()) && !JsonUtils.valueExists(object, getSecondaryCheckKey())) {
            // When neither check key is present, sdk.b(PrefsKey.M) is called and nothing is
            // stored.
            sdk.b(PrefsKey.M);
         } else {
            // Stores a copy without the excluded keys; the caller's object stays unchanged
            JSONObject copy = JsonUtils.shallowCopy(object);
            // excludedKeysB holds neither check key, so the stored text keeps whichever of them
            // made this branch run.
            JsonUtils.removeObjectsForKeys(copy, excludedKeysB);
            sdk.a(PrefsKey.M, copy.toString());
         }

      }
   }

   public static void a(JSONObject object, o sdk) {
      // The validity key matches getKeyB5, not any entry of excludedKeysA, so the copy stored
      // under L keeps it.
      if (JsonUtils.valueExists(object, getValidityKey())) {
         JSONObject copy = JsonUtils.shallowCopy(object);
         JsonUtils.removeObjectsForKeys(copy, excludedKeysA);
         // The string is taken before SignalCollectionTask receives the copy, so the stored text
         // is fixed before that call runs.
         sdk.a(PrefsKey.L, copy.toString());
         com.applovin.impl.mediation.c.SignalCollectionTask.a(copy);
      }

   }

   public static void b(JSONObject object, o sdk) {
      // Here the caller's own object is passed, not a copy; its check key matches getKeyA5, which
      // a(JSONObject, o) removes from the copy it stores.
      if (JsonUtils.valueExists(object, getKeyA4())) {
         com.applovin.impl.mediation.c.SignalCollectionTask.a(object, sdk);
      }
   }
}
