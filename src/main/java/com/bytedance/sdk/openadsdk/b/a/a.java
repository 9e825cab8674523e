/*
 * Keeps six shared counter objects in static fields (b_2), updates them from the three recording
 * methods, and moves them through storage in two steps. The recording methods mark a counter as
 * touched (flag g) and then add to its counts, so a() writes only counters that have actually been
 * used. a() serializes each touched counter and stores it under its own key. b() then reads each
 * key back, hands the value to j.b_2.b with a tag, and deletes the key. Every method catches and
 * drops any Throwable, so a failure never reaches the caller.
 */
package com.bytedance.sdk.openadsdk.b.a;

import obfuscation.runtime.strings.StringDecryptor;

public class a {

  /**
   * a_4, b and c are written with the detailed view b_2.a(), which holds counts, average time and
   * error codes. d, e and f are written with the summary view b_2.b(). Both groups reuse the codes
   * 0, 1 and 2, so the storage key, not the code, tells them apart.
   */
  public static final b_2 a_4 = new b_2(0);
  public static final b_2 b = new b_2(1);
  public static final b_2 c = new b_2(2);
  public static final b_2 d = new b_2(0);
  public static final b_2 e = new b_2(1);
  public static final b_2 f = new b_2(2);

  /**
   * Records one timed result. For example, successes of 100 and 300 add up to a=2 and c=400, which
   * b_2.a() later reports as an average of 200. A failure adds nothing to c and instead counts
   * errorCode in f.
   */
  public static void a(b_2 counter, boolean successFlag,
      int errorCode, long elapsedTime) {
    try {
      // The touched flag is set before any count changes, so a() will store this counter even if a
      // later step throws.
      counter.g.getAndSet(true);
      if (successFlag) {
        counter.a.incrementAndGet();
        counter.c.addAndGet(elapsedTime);
      } else {
        counter.b.incrementAndGet();
        // f is a plain HashMap, so the read-then-put runs under a lock on the map. Two failures
        // with code 5 end as {5:2}.
        synchronized (counter.f) {
          if (counter.f.containsKey(errorCode)) {
            counter.f.put(errorCode,
                counter.f.get(errorCode) + 1);
          } else {
            counter.f.put(errorCode, 1);
          }
        }
      }

    } catch (Throwable throwable) {

    }
  }

  /**
   * Counts success or failure only, without a duration or an error code.
   */
  public static void a(b_2 counter, boolean successFlag) {
    try {
      counter.g.getAndSet(true);
      if (successFlag) {
        counter.a.incrementAndGet();
      } else {
        counter.b.incrementAndGet();
      }
    } catch (Throwable throwable) {
    }
  }

  /**
   * Bumps e, which is written only by the summary view b_2.b().
   */
  public static void a(b_2 counter) {
    try {
      counter.g.getAndSet(true);
      counter.e.incrementAndGet();
    } catch (Throwable throwable) {
    }
  }

  // Stores every counter that has been touched, as JSON, under its own key.
  public static void a() {
    // Each key here comes from a helper that takes the same arguments as the matching helper in
    // b() (for example fﹶʿˋٴﾞJ and Hˈᐧˈʿˋﹶo). This is how b() finds what a() stored.
    String summaryKey2 = aˉᐧʻˉٴﾞZ();
    String summaryKey1 = LٴʻᴵˈᐧˉB();
    String summaryKey0 = fﹶʿˋٴﾞJ();
    String detailKey2 = dˎٴʽᐧˏc();
    String detailKey1 = xⁱᵢˑיﹶᐧH();
    String detailKey0 = yˏˑᴵˊˊٴB();

    try {
      // If a() returns null, toString throws, and the shared catch skips every counter after this
      // one.
      if (a_4.g.get()) {
        // The key is passed as both of the first two arguments.
        com.bytedance.sdk.openadsdk.multipro.d.a.a(detailKey0, detailKey0,
            a_4.a().toString());
      }
      if (b.g.get()) {
        com.bytedance.sdk.openadsdk.multipro.d.a.a(detailKey1, detailKey1,
            b.a().toString());
      }
      if (c.g.get()) {
        com.bytedance.sdk.openadsdk.multipro.d.a.a(detailKey2, detailKey2,
            c.a().toString());
      }
      if (d.g.get()) {
        com.bytedance.sdk.openadsdk.multipro.d.a.a(summaryKey0, summaryKey0,
            d.b().toString());
      }
      if (e.g.get()) {
        com.bytedance.sdk.openadsdk.multipro.d.a.a(summaryKey1, summaryKey1,
            e.b().toString());
      }
      if (f.g.get()) {
        com.bytedance.sdk.openadsdk.multipro.d.a.a(summaryKey2, summaryKey2,
            f.b().toString());
      }
    } catch (Throwable throwable) {
    }
  }

  // Reads the stored counters back, reports them and removes them.
  public static void b() {
    String summaryKey2 = zʾⁱـˉʻˑS();
    String summaryKey1 = iˉˉⁱﹳʿٴF();
    String summaryKey0 = Hˈᐧˈʿˋﹶo();
    String summaryTag = RᵢʽˉٴיⁱF();
    String detailKey2 = aˋﾞʻﹶˏˎK();
    String detailKey1 = bﹳʻʽˋˊᵔy();
    String detailKey0 = LיˈﹶᴵᴵʿO();
    String detailTag = jﹶˊﹶٴˋיl();
    try {
      // Each key is read and reported before it is deleted. If a read or a report throws, that key
      // and every later one stay in storage. A missing key is read as "".
      com.bytedance.sdk.openadsdk.j.b_2.b(detailTag,
          com.bytedance.sdk.openadsdk.multipro.d.a.b(detailKey0, detailKey0, ""));
      com.bytedance.sdk.openadsdk.multipro.d.a.a(detailKey0);
      com.bytedance.sdk.openadsdk.j.b_2.b(detailTag,
          com.bytedance.sdk.openadsdk.multipro.d.a.b(detailKey1, detailKey1, ""));
      com.bytedance.sdk.openadsdk.multipro.d.a.a(detailKey1);
      com.bytedance.sdk.openadsdk.j.b_2.b(detailTag,
          com.bytedance.sdk.openadsdk.multipro.d.a.b(detailKey2, detailKey2, ""));
      com.bytedance.sdk.openadsdk.multipro.d.a.a(detailKey2);

      // The summary keys are reported under their own tag, separate from the detail keys.
      com.bytedance.sdk.openadsdk.j.b_2.b(summaryTag,
          com.bytedance.sdk.openadsdk.multipro.d.a.b(summaryKey0, summaryKey0, ""));
      com.bytedance.sdk.openadsdk.multipro.d.a.a(summaryKey0);
      com.bytedance.sdk.openadsdk.j.b_2.b(summaryTag,
          com.bytedance.sdk.openadsdk.multipro.d.a.b(summaryKey1, summaryKey1, ""));
      com.bytedance.sdk.openadsdk.multipro.d.a.a(summaryKey1);
      com.bytedance.sdk.openadsdk.j.b_2.b(summaryTag,
          com.bytedance.sdk.openadsdk.multipro.d.a.b(summaryKey2, summaryKey2, ""));
      com.bytedance.sdk.openadsdk.multipro.d.a.a(summaryKey2);
    } catch (Throwable throwable) {
    }
  }

  /**
   * Each helper returns a fixed string from StringDecryptor, built again on every call. Pairs of
   * helpers with identical arguments give the write side and the read side the same key.
   */
  public static String Hˈᐧˈʿˋﹶo() {
    return StringDecryptor.decrypt("95a6a57c7ed65be1030fb6a10a86440c7e06ec88bda90ba3d03029699375a003",
        "e12a98495a5a3bd7");
  }

  public static String LיˈﹶᴵᴵʿO() {
    return StringDecryptor.decrypt("d34cec580d6df5556b113c400e3c74ac5b392dc851f58ffb85494e076fe5a4bb",
        "e12a98495a5a3bd7");
  }

  public static String LٴʻᴵˈᐧˉB() {
    return StringDecryptor.decrypt("95a6a57c7ed65be1030fb6a10a86440cf9534c2eb8c781b7c33e4ece4982f5d6",
        "e12a98495a5a3bd7");
  }

  public static String RᵢʽˉٴיⁱF() {
    return StringDecryptor.decrypt("b45e19f9b8ff54e1a7ac7e8cf7c4763b815eea81fc910bdec8efc3b9fdeb5a4e",
        "e12a98495a5a3bd7");
  }

  public static String aˉᐧʻˉٴﾞZ() {
    return StringDecryptor.decrypt("95a6a57c7ed65be1030fb6a10a86440c80d8e654f550b6192cf3bba4c456c852",
        "e12a98495a5a3bd7");
  }

  public static String aˋﾞʻﹶˏˎK() {
    return StringDecryptor.decrypt("d34cec580d6df5556b113c400e3c74acb9dd6af00654467cf016b4b802ac3f16",
        "e12a98495a5a3bd7");
  }

  public static String bﹳʻʽˋˊᵔy() {
    return StringDecryptor.decrypt("d34cec580d6df5556b113c400e3c74ac13087c19b031edab5136fc4acd0fd3af",
        "e12a98495a5a3bd7");
  }

  public static String dˎٴʽᐧˏc() {
    return StringDecryptor.decrypt("d34cec580d6df5556b113c400e3c74acb9dd6af00654467cf016b4b802ac3f16",
        "e12a98495a5a3bd7");
  }

  public static String fﹶʿˋٴﾞJ() {
    return StringDecryptor.decrypt("95a6a57c7ed65be1030fb6a10a86440c7e06ec88bda90ba3d03029699375a003",
        "e12a98495a5a3bd7");
  }

  public static String iˉˉⁱﹳʿٴF() {
    return StringDecryptor.decrypt("95a6a57c7ed65be1030fb6a10a86440cf9534c2eb8c781b7c33e4ece4982f5d6",
        "e12a98495a5a3bd7");
  }

  public static String jﹶˊﹶٴˋיl() {
    return StringDecryptor.decrypt("a94148341c60fff47fef32252423d5ff6096f533836d27ff4f571aedd33da035",
        "e12a98495a5a3bd7");
  }

  public static String xⁱᵢˑיﹶᐧH() {
    return StringDecryptor.decrypt("d34cec580d6df5556b113c400e3c74ac13087c19b031edab5136fc4acd0fd3af",
        "e12a98495a5a3bd7");
  }

  public static String yˏˑᴵˊˊٴB() {
    return StringDecryptor.decrypt("d34cec580d6df5556b113c400e3c74ac5b392dc851f58ffb85494e076fe5a4bb",
        "e12a98495a5a3bd7");
  }

  public static String zʾⁱـˉʻˑS() {
    return StringDecryptor.decrypt("95a6a57c7ed65be1030fb6a10a86440c80d8e654f550b6192cf3bba4c456c852",
        "e12a98495a5a3bd7");
  }
}
