/*
 * Reports the music-stream volume ratio to a VolumeListener. startObserving sends the current
 * value once and then listens for changes to system settings. On each change the ratio is
 * recomputed, and the listener is told only when it differs from the last value sent.
 * stopObserving unregisters the observer. VolumeCalculator decides how the raw stream values map
 * to the float.
 */
package com.iab.omid.library.ironsrc.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import obfuscation.strings.runtime.StringDecryptor;

public final class VolumeObserver extends ContentObserver {
    private final Context context;

    private final AudioManager audioManager;

    private final VolumeCalculator calculator;

    private final VolumeListener listener;

    /**
     * The value most recently sent to the listener, compared by exact float equality.
     */
    private float lastVolume;

    public VolumeObserver(Handler handler, Context context, VolumeCalculator calculator, VolumeListener listener) {
        super(handler);
        this.context = context;
        // The cast assumes the service looked up by the decrypted name is an AudioManager.
        this.audioManager = (AudioManager) context.getSystemService(getAudioServiceName());
        this.calculator = calculator;
        this.listener = listener;
    }

    /**
     * lastVolume is set before registering, so the first onChange compares against a real
     * baseline. Registration covers all of Settings.System with descendants, so onChange also
     * fires for settings that have nothing to do with volume.
     */
    public final void startObserving() {
        lastVolume = computeVolumeRatio();
        notifyListener();
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public final void stopObserving() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = computeVolumeRatio();
        // A change to an unrelated setting yields the same ratio and is dropped here.
        if (isVolumeChanged(volume)) {
            lastVolume = volume;
            notifyListener();
        }
    }

    private float computeVolumeRatio() {
        // For example, a volume of 7 with a maximum of 15 passes (7, 15) to the calculator.
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return calculator.calculateVolume(streamVolume, streamMaxVolume);
    }

    private void notifyListener() {
        listener.onVolumeChanged(lastVolume);
    }

    private boolean isVolumeChanged(float currentVolume) {
        return currentVolume != lastVolume;
    }

    public static String getAudioServiceName() {
        return StringDecryptor.decrypt("35992db4af2a0067b8c0a80d599fb1be", "4feb4c4644675299");
    }
}
