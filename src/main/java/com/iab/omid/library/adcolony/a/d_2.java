/*
 * Keeps a listener informed of the music-stream volume. a() reads the current level, reports it
 * and registers this observer on system settings. After that, each settings change recomputes the
 * level and reports it only when it differs from the last value sent. Field e links the first read
 * and onChange, so a() must run before changes are compared, and b() stops further updates.
 */
package com.iab.omid.library.adcolony.a;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import obfuscation.strings.runtime.StringDecryptor;

public final class d_2 extends ContentObserver {

    private final Context a;
    private final AudioManager b;
    // receives the volume whenever it changes
    private final c_2 d;
    // turns the stream volume into the reported value
    private final a c;
    // last reported volume
    private float e;

    public d_2(final Handler handler, final Context context,
            final a volumeSource, final c_2 listener) {
        super(handler);
        this.a = context;
        this.b = (AudioManager) context.getSystemService(getAudioServiceName());
        this.c = volumeSource;
        this.d = listener;
    }

    private boolean a(float volume) {
        return volume != e;
    }

    /**
     * Passes both the raw stream level and its maximum to the converter; for example, level 7 of a
     * 15-step stream goes in as (7, 15).
     */
    private float c() {
        final int streamVolume = b.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int streamMaxVolume = b.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return c.a(streamVolume, streamMaxVolume);
    }

    private void d() {
        d.a(e);
    }

    public static String getAudioServiceName() {
        return StringDecryptor.decrypt("94814cf600620d1acb4c97481a8f143e", "aeed4a1b67c29305");
    }

    public void a() {
        e = c();
        d();

        // Passing true also covers every setting below Settings.System, so onChange fires for
        // unrelated settings too; the inequality check drops those that leave the volume
        // unchanged.
        a.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI,
                true,
                this);
    }

    public void b() {
        a.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(final boolean selfChange) {
        super.onChange(selfChange);

        final float volume = c();
        if (a(volume)) {
            e = volume;
            d();
        }
    }
}
