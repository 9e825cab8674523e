/*
 * Watches system settings and reports the music-stream volume to a listener whenever its
 * normalized value changes. c() takes an initial reading, reports it once, then registers for
 * changes. onChange recomputes the value through the normalizer and forwards it only when it
 * differs from the last reported value, kept in e. d() stops the observation.
 */
package com.iab.omid.library.mmadbridge.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import obfuscator.runtime.strings.StringDecryptor;

public final class d_2 extends ContentObserver {
    private final AudioManager b;
    private final a c;
    private final c_2 d;
    private final Context a;
    /**
     * Holds the last value passed to the listener; onChange compares against it to suppress
     * repeats.
     */
    private float e;

    public d_2(Handler handler, Context context, a normalizer, c_2 listener) {
        super(handler);
        this.a = context;
        this.b = (AudioManager) context.getSystemService(Vᵔʼﹳٴˋk());
        this.c = normalizer;
        this.d = listener;
    }

    public static String Vᵔʼﹳٴˋk() { return StringDecryptor.decrypt("cd19a550023e8d4abeb6745cf52d9702", "e6bf8e8ff194cca8"); }

    private float a() {
        int currentVolume = b.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = b.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The raw index and the maximum go to the normalizer c, and its result is what the
        // listener sees.
        return c.a(currentVolume, maxVolume);
    }

    private boolean a(float newVolume) {
        // Exact float comparison, so any change in the normalized value counts, however small.
        return newVolume != e;
    }

    private void b() {
        d.a(e);
    }

    public void c() {
        // Reading before registering means the listener gets a value at once, even if no setting
        // ever changes.
        e = a();
        b();
        // With descendants set to true, every key under Settings.System triggers onChange,
        // including unrelated ones; the comparison in onChange filters those out.
        a.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void d() {
        a.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float newVolume = a();
        if (a(newVolume)) {
            e = newVolume;
            b();
        }
    }
}
