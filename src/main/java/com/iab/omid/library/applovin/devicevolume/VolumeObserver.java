/*
 * Watches system settings and reports the music stream volume, normalized by the a instance from
 * current and maximum levels, to a c_2 listener. register() records and reports the starting
 * volume, then subscribes to Settings.System.CONTENT_URI including descendant URIs; each later
 * onChange re-reads the volume and notifies only when it differs from the last reported value.
 * unregister() stops the callbacks.
 */
package com.iab.omid.library.applovin.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import obfuscation.runtime.strings.StringDecryptor;

public final class VolumeObserver extends ContentObserver {
    private final Context context;
    private final AudioManager audioManager;
    private final a volumeNormalizer;
    private final c_2 listener;
    /**
     * Last volume passed to the listener; only register() and onChange write it.
     */
    private float currentVolume;

    public VolumeObserver(Handler handler, Context context, a volumeNormalizer, c_2 listener) {

        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(audioServiceName());
        this.volumeNormalizer = volumeNormalizer;
        this.listener = listener;

    }

    private float readVolume() {
        int current = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return this.volumeNormalizer.a(current, max);

    }

    private boolean hasVolumeChanged(float newVolume) {
        return newVolume != this.currentVolume;

    }

    private void notifyListener() {
        this.listener.a(this.currentVolume);
    }

    public void register() {
        this.currentVolume = readVolume();
        notifyListener();
        // The initial notification comes first, so the listener has a value even if no setting
        // ever changes.
        this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);

    }

    public void unregister() {
        this.context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float newVolume = readVolume();
        // Any settings change triggers onChange, but an exact float comparison with currentVolume
        // keeps unrelated changes from reaching the listener.
        if (hasVolumeChanged(newVolume)) {
            this.currentVolume = newVolume;
            notifyListener();
        }
    }

    public static String audioServiceName() {
        return StringDecryptor.decrypt("f3b2fe20aa5ef5319c1b92419d23d9b2", "1731ed9515830afc");
    }
}
