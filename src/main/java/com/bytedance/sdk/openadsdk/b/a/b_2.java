/*
 * Holds one set of counters that can be updated from many threads: successes (a), failures (b),
 * total elapsed time (c), an extra count (e), error code counts (f), a touched flag (g), and a
 * code d fixed at construction. a() and b() build two JSON views of these values. Each returns
 * null if building fails.
 */
package com.bytedance.sdk.openadsdk.b.a;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class b_2 {

  /**
   * Set only by the constructor and written to both views unchanged.
   */
  public int d;
  public AtomicInteger a = new AtomicInteger(0);
  public AtomicInteger b = new AtomicInteger(0);
  public AtomicLong c = new AtomicLong(0L);
  public AtomicInteger e = new AtomicInteger(0);
  public Map<Integer, Integer> f = new HashMap<>();
  public AtomicBoolean g = new AtomicBoolean(false);

  public b_2(int d) {
    this.d = d;
  }

  JSONObject a() {
    try {
      JSONObject output = new JSONObject();
      output.put(QʼʻᵔᴵˑﾞN(), a.get());
      output.put(JˆˏʿʼﾞᴵB(), b.get());
      output.put(xˊʽـʿˋʾN(), d);
      // Average duration of the successful calls; 0 when there were none.
      long averageDuration = a.get() > 0 ? c.get() / a.get() : 0L;

      // The average uses integer division, so c=401 with a=2 gives 200.
      output.put(Hᵎﾞᐧˊᵔיr(), averageDuration);
      JSONObject errorCodeJson = new JSONObject();
      // Error codes become string keys because JSON object keys are strings. An empty map still
      // writes an empty object.
      if (f.size() > 0) {
        for (Map.Entry<Integer, Integer> entry : f.entrySet()) {
          errorCodeJson.put(String.valueOf(entry.getKey()), entry.getValue());
        }
      }
      output.put(cˋˋיˑᵔᵎg(), errorCodeJson);
      return output;
    } catch (Exception ignored) {
      return null;
    }
  }

  /**
   * A lighter view: it has no average or error map, but it adds e.
   */
  JSONObject b() {
    try {
      JSONObject output = new JSONObject();
      output.put(MˑˏʽᵎﹶᵔD(), a.get());
      output.put(HˋʾʽᴵˑﾞU(), b.get());
      output.put(yᵎˏˎˑﾞʽH(), d);
      output.put(FﹳˋˈﹶﾞˉV(), e.get());
      return output;
    } catch (Exception ignored) {
      return null;
    }
  }

  /**
   * Some helpers share their inputs and so produce the same name. MˑˏʽᵎﹶᵔD matches QʼʻᵔᴵˑﾞN,
   * HˋʾʽᴵˑﾞU matches JˆˏʿʼﾞᴵB, and yᵎˏˎˑﾞʽH matches xˊʽـʿˋʾN, so both views use the same field
   * names for a, b and d.
   */
  public static String FﹳˋˈﹶﾞˉV() {
    return StringDecryptor.decrypt("7c107a04fade810e1870f0ba5270cd39", "91564c6d43d07f58");
  }

  public static String HˋʾʽᴵˑﾞU() {
    return StringDecryptor.decrypt("d36452f2f8789e117ca4f43efe7af836", "91564c6d43d07f58");
  }

  public static String Hᵎﾞᐧˊᵔיr() {
    return StringDecryptor.decrypt("7fd89b04810a40da2261910c703ecbe6", "91564c6d43d07f58");
  }

  public static String JˆˏʿʼﾞᴵB() {
    return StringDecryptor.decrypt("d36452f2f8789e117ca4f43efe7af836", "91564c6d43d07f58");
  }

  public static String MˑˏʽᵎﹶᵔD() {
    return StringDecryptor.decrypt("fdf2ac23da818104fc4b2364cfe9b2aa", "91564c6d43d07f58");
  }

  public static String QʼʻᵔᴵˑﾞN() {
    return StringDecryptor.decrypt("fdf2ac23da818104fc4b2364cfe9b2aa", "91564c6d43d07f58");
  }

  public static String cˋˋיˑᵔᵎg() {
    return StringDecryptor.decrypt("090e69fee50af9736ca4d7b12c811c2f", "91564c6d43d07f58");
  }

  public static String xˊʽـʿˋʾN() {
    return StringDecryptor.decrypt("927213cd37b38439895e0fad822df538", "91564c6d43d07f58");
  }

  public static String yᵎˏˎˑﾞʽH() {
    return StringDecryptor.decrypt("927213cd37b38439895e0fad822df538", "91564c6d43d07f58");
  }
}
