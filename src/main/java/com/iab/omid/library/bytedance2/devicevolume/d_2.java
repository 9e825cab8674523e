/*
 * Watches the system settings provider and reports the music stream volume to a listener. Each
 * reading is converted by c.a(current, max), compared with the last reported value e, and sent to
 * d.a only when it differs. Call c() to take a baseline, report it and register; call d() to stop.
 */
package com.iab.omid.library.bytedance2.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import protection.strings.runtime.StringDecryptor;

public final class d_2 extends ContentObserver {

    private final Context a;
    private final a c;
    private final c_2 d;
    private final AudioManager b;
    /**
     * Last value passed to the listener. It is 0 until c() runs.
     */
    private float e;

    public d_2(Handler handler, Context context, a volumeConverter,
               c_2 volumeListener) {
        super(handler);
        this.a = context;
        this.b = (AudioManager) context.getSystemService(Bⁱʿʼﹳˆᵎz());
        this.c = volumeConverter;
        this.d = volumeListener;
    }

    public static String Bⁱʿʼﹳˆᵎz() {
        return StringDecryptor.decrypt("958956f4f6a993520f7bd343fba31739", "f21bfa400f6f5cad");
    }

    private float a() {
        int currentVolume = b.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = b.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return c.a(currentVolume, maxVolume);
    }

    /**
     * Exact float comparison, so any change in the converted value counts, however small.
     */
    private boolean a(float volume) {
        return volume != e;
    }

    private void b() {
        d.a(e);
    }

    /**
     * The baseline is stored and reported before registering, so the listener gets one value even
     * if nothing ever changes.
     */
    public void c() {
        e = a();
        b();
        a.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, this);
    }

    public void d() {
        a.getContentResolver().unregisterContentObserver(this);
    }

    /**
     * Any change under Settings.System triggers this, but a change that leaves the converted
     * volume the same is not reported.
     */
    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        final float actualVolume = a();
        if (a(actualVolume)) {
            e = actualVolume;
            b();
        }
    }

}
