package com.applovin.impl.sdk.d;

import com.applovin.impl.sdk.c.PrefsKey;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.y;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Thread-safe store for long counters, saved as a JSON blob through the SDK's settings.
 *
 * <p>An in-memory {@link Map} is the authoritative source during a session. Every mutation
 * hands a save of the current counts to the SDK's task runner.
 */
public class CounterStore {

  /**
   * Keyed by CounterKey name. This map is also the lock guarding every read and write below.
   */
  private final Map<String, Long> b = new HashMap<>();
  private final o a;

  public CounterStore(o sdk) {
    if (sdk == null) {
      throw new IllegalArgumentException(bˏʻˑיᴵc());
    }
    this.a = sdk;
  }

  public static String Rˎˏˋˑˋⁱl() {
    return StringDecryptor.decrypt("1f8749ae7e2d625769f8ed0768654138", "c89943558d2b96ce");
  }

  public long b(CounterKey key) {
    synchronized (b) {
      Long value = b.get(key.a());
      // A counter with no entry reads as 0.
      return (value != null) ? value : 0L;
    }
  }

  /** Saves the current counts as JSON under {@link PrefsKey#E}, run through {@code a.G()}. */
  private void e() {
    // The snapshot is taken when the task runs, not when it is scheduled, so it includes every
    // change made before then.
    a.G().a(new Runnable() {
      @Override
      public void run() {
        try {
          CounterStore.this.a.a(PrefsKey.E, CounterStore.this.c().toString());
        } catch (Throwable th) {
          CounterStore.this.a.F();
          if (y.a()) {
            CounterStore.this.a.F().b(lᐧˈˎⁱـⁱt(), qʽˊᵔˉـʿt(), th);
          }
        }
      }

      public static String lᐧˈˎⁱـⁱt() {
        return StringDecryptor.decrypt("1798586a62eea68fd2c0173b2fb898d9d25928523e35dd04bda8868886485b7f",
            "de09d29b6cd50f84");
      }

      public static String qʽˊᵔˉـʿt() {
        return StringDecryptor.decrypt("d1e47494e76bd3d90c52813a672f5204a0b76ba17523ebce694e48f28934edc8",
            "de09d29b6cd50f84");
      }
    });
  }

  public void c(CounterKey key) {
    synchronized (b) {
      b.remove(key.a());
    }
    // The save is scheduled after the lock is released.
    e();
  }

  /**
   * Loads counts from the JSON blob stored under {@link PrefsKey#E} into the in-memory map.
   */
  public void d() {
    String countJson = a.b(PrefsKey.E, Rˎˏˋˑˋⁱl());
    try {
      // Loading merges into the map: stored keys overwrite in-memory values, and other in-memory
      // keys stay. If the whole blob fails to parse, the map is left unchanged.
      JSONObject json = new JSONObject(countJson);
      synchronized (b) {
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
          try {
            String key = it.next();
            // An entry that cannot be read as a long is skipped, and the rest still load.
            long outVal = json.getLong(key);
            b.put(key, outVal);
          } catch (JSONException ignored) { /* skip malformed entry */ }
        }
      }
    } catch (Throwable th) {
      a.F();
      if (y.a()) {
        a.F().b(
            hʻᐧˏˎﾞᵢf(), pﹶיᵔⁱˊˆK(), th);
      }
    }
  }

  public long a(CounterKey key) {
    return a(key, 1L);
  }

  /**
   * A negative delta decrements. With no entry and delta 1 the result is 1; at Long.MAX_VALUE,
   * adding 1 wraps to Long.MIN_VALUE.
   */
  long a(CounterKey key, long delta) {
    long count;
    synchronized (b) {
      Long value = b.get(key.a());
      count = (value != null) ? value : 0L;
      count += delta;
      b.put(key.a(), count);
    }
    e();
    return count;
  }

  public void b(CounterKey key, long value) {
    synchronized (b) {
      b.put(key.a(), value);
    }
    e();
  }

  public JSONObject c() {
    synchronized (b) {
      JSONObject result = new JSONObject();
      for (Map.Entry<String, Long> entry : b.entrySet()) {
        JsonUtils.putLong(result, entry.getKey(), entry.getValue());
      }
      return result;
    }
  }

  public void a() {
    synchronized (b) {
      b.clear();
    }
    e();
  }

  /**
   * Clears the counters of the keys returned by {@link CounterKey#b()}; all other counters stay.
   */
  public void b() {
    synchronized (b) {
      // Only keys created with the resettable flag are in this set.
      for (CounterKey key : CounterKey.b()) {
        b.remove(key.a());
      }
      e();
    }
  }

  public static String bˏʻˑיᴵc() {
    return StringDecryptor.decrypt("5a16c666eecd0d9cdd8664fe404a6b6060da199230354127af855c20c2e6c9df",
        "c89943558d2b96ce");
  }

  public static String hʻᐧˏˎﾞᵢf() {
    return StringDecryptor.decrypt("e4f21b2c055a33c097188952cca8dfb5ba53747d50dcb52aee1b76d03ef56936",
        "c89943558d2b96ce");
  }

  public static String pﹶיᵔⁱˊˆK() {
    return StringDecryptor.decrypt("02dae7c5c91a0179e437188c978007fb03bbe39d9eb03dde4bb1aa44dd70d4de",
        "c89943558d2b96ce");
  }
}
