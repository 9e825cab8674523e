/*
 * Wraps one android.media.MediaPlayer behind the AbstractVideoPlayer operations and forwards
 * control calls (start, pause, seek, speed, volume, data source, surface) straight to it. Events
 * flow back the other way. One PlayerListener is registered for seven MediaPlayer callbacks and
 * passes each to the inherited notify methods through a weak reference. A shared lock guards
 * creation, release and display attachment, and the volatile released flag makes the release
 * teardown run once. The wrapper owns the Surface given to setSurface and the cache-backed data
 * source built in setDataSource, and closes them on release or reset.
 */
package com.bykv.vk.openvk.component.video.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.component.video.a.a.VideoCacheDataSource;
import com.bykv.vk.openvk.component.video.api.AppContext;
import com.bykv.vk.openvk.component.video.api.SpeedConfig;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.util.VideoLog;
import com.bykv.vk.openvk.component.video.cache.CacheManager;
import com.bytedance.component.sdk.annotation.RequiresApi;

import java.io.FileDescriptor;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import obfuscation.runtime.strings.StringDecryptor;

public class MediaPlayerImpl extends AbstractVideoPlayer{

    /**
     * Created once in the constructor and never reassigned, so reset and release act on this same
     * instance.
     */
    private final MediaPlayer player;
    /**
     * Set only inside release() under lock. release() and setDisplay() check it, so the teardown
     * runs at most once.
     */
    private volatile boolean released;
    /**
     * The single callback object that attachListeners() registers for every event type.
     */
    private final PlayerListener listener;
    private final Object lock = new Object();
    /**
     * Set only by setDataSource(VideoRequest), and closed and cleared by releaseDataSource()
     * during release and reset.
     */
    private VideoCacheDataSource dataSource;

    public MediaPlayerImpl() {
        // Construction holds lock, the same monitor that release() and setDisplay() use.
        synchronized (lock) {
            player = new MediaPlayer();
        }
        // Handler wiring only does work on API 19 to 27, and any failure in it is logged, not
        // thrown.
        attachHandler(player);
        try {
            // A failure here is logged and construction continues, so the player still gets its
            // listeners.
            player.setAudioStreamType(3);
        } catch (Throwable e) {
            VideoLog.e(getConstructorTag(), getAudioStreamErrorMessage(), e);
        }
        // The listener must exist before attachListeners(), which registers this field for all
        // seven callbacks.
        this.listener = new PlayerListener(this);
        attachListeners();
    }

    // On API 19-27: builds an object by reflection, stores a new Handler in one of its fields
    // and passes it to a MediaPlayer method looked up by name.
    private void attachHandler(MediaPlayer player) {
        final String TAG = getHandlerTag();
        // KITKAT is 19 and P is 28, so this block runs on API 19 through 27 inclusive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                Class firstClass = Class.forName(getFirstClassName());
                Class handlerClass = Class.forName(getHandlerClassName());
                Class listenerClass = Class.forName(getListenerClassName());
                Class thirdClass = Class.forName(getThirdClassName());
                // The constructor is looked up with three parameter types and called with the
                // application context and two nulls.
                Object handler = handlerClass.getConstructor(new Class[]{Context.class, firstClass, thirdClass}).newInstance(new Object[]{AppContext.getContext(), null, null});
                Field field = handlerClass.getDeclaredField(getHandlerFieldName());
                field.setAccessible(true);
                try {
                    // If storing the Handler fails, the method returns without the invoke below.
                    // The finally block still restores the field's accessibility first.
                    field.set(handler, new Handler());
                } catch (Throwable e) {
                    VideoLog.e(TAG, getHandlerErrorMessage(), e);
                    return;
                } finally {
                    field.setAccessible(false);
                }

                // Looked up on the player's runtime class with the handler and listener classes as
                // parameter types, then invoked with null as the listener argument.
                Method method = player.getClass().getMethod(getSetHandlerMethodName(), handlerClass, listenerClass);
                method.invoke(player, handler, null);
            } catch (Throwable e) {
                // Any lookup, construction or invocation failure ends up here, and the player
                // carries on without the handler.
                VideoLog.e(TAG, getHandlerSetupErrorMessage(), e);
            }
        }
    }


    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) throws Throwable {
        player.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setLooping(boolean looping) throws Throwable {
        player.setLooping(looping);
    }

    @Override
    public void setMuted(boolean needMute) throws Throwable {
        if (player == null) {
            return;
        }

        // Mute sets both channels to 0 and unmute sets both to full volume 1, so an earlier
        // per-channel volume is not restored.
        if (needMute) {
            player.setVolume(0f, 0f);
        } else {
            player.setVolume(1f, 1f);
        }
    }

    @Override
    public void start() throws Throwable {
        player.start();
    }

    @Override
    public void stop() throws Throwable {
        player.stop();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Releases any surface still held when the wrapper is collected.
        releaseSurface();
    }

    @Override
    public void pause() throws Throwable {
        player.pause();
    }

    @Override
    public void prepareAsync() {
        if (player != null) {
            // Preparation completes through PlayerListener.onPrepared, which calls
            // notifyPrepared().
            player.prepareAsync();
        }
    }

    @Override
    public long getCurrentPosition() {
        try {
            // MediaPlayer reports an int in milliseconds, widened here. Any exception is logged
            // and reported as 0, so callers cannot tell an error from position zero.
            return player.getCurrentPosition();
        } catch (Throwable e) {
            VideoLog.e(getPositionTag(), getPositionErrorMessage(), e);
            return 0L;
        }
    }

    @Override
    public long getDuration() {
        try {
            // Follows the same rule as getCurrentPosition: a failure returns 0 rather than
            // throwing.
            return player.getDuration();
        } catch (Throwable e) {
            VideoLog.e(getDurationTag(), getDurationErrorMessage(), e);
            return 0L;
        }
    }

    @Override
    public void release() throws Throwable {
        synchronized (lock) {
            // The teardown runs only on the first call, in this order: the native player, then the
            // owned surface, then the data source, then the inherited reset(), then the listeners
            // are registered again.
            if (!released) {
                player.release();
                released = true;
                releaseSurface();
                releaseDataSource();
                reset();
                attachListeners();
            }
        }
    }

    private void releaseDataSource() {
        // The data source only exists on API 23 and up, where setDataSource(VideoRequest) is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dataSource != null) {
                try {
                    // A close failure is logged, and the field is still cleared below.
                    dataSource.close();
                } catch (Throwable e) {
                    VideoLog.e(getReleaseTag(), getReleaseErrorMessage(), e);
                }
                dataSource = null;
            }
        }
    }

    @Override
    public void resetPlayer() throws Throwable {
        // A reset failure is logged and cleanup continues, so the data source is closed and
        // listeners are registered again even when the player rejects reset.
        try {
            player.reset();
        } catch (Throwable e) {
            VideoLog.e(getResetTag(), getResetErrorMessage(), e);
        }
        releaseDataSource();
        reset();
        attachListeners();
    }

    /**
     * Sets the same listener for prepared, buffering, completion, seek-complete, size-change,
     * error and info events. Calling it again just replaces the registrations with the same
     * object.
     */
    private void attachListeners() {
        player.setOnPreparedListener(listener);
        player.setOnBufferingUpdateListener(listener);
        player.setOnCompletionListener(listener);
        player.setOnSeekCompleteListener(listener);
        player.setOnVideoSizeChangedListener(listener);
        player.setOnErrorListener(listener);
        player.setOnInfoListener(listener);
    }


    @Override
    public int getVideoWidth() {
        // Returns 0 instead of calling into a null player. MediaPlayer itself also reports 0 when
        // no width is known yet.
        if (player != null) {
            return player.getVideoWidth();
        } else {
            return 0;
        }
    }

    @Override
    public int getVideoHeight() {
        if (player != null) {
            return player.getVideoHeight();
        } else {
            return 0;
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) throws Throwable {
        // Takes lock so it cannot overlap release(). The holder is attached only while the player
        // is not released, the holder has a Surface and the inherited looping flag is true.
        // Failures are printed rather than thrown.
        synchronized (lock) {
            try {
                if (!released && surfaceHolder != null && surfaceHolder.getSurface() != null && looping) {
                    player.setDisplay(surfaceHolder);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The Surface handed in through setSurface. The wrapper releases it when it is replaced, on
     * release() and on finalize().
     */
    private Surface surface;

    private void releaseSurface() {
        // Errors are swallowed. If surface.release() throws, the field keeps the old reference.
        try {
            if (surface != null) {
                surface.release();
                surface = null;
            }
        } catch (Throwable e) {
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void setSurface(Surface surface){
        // The previous surface is released before the new one is stored and passed on. Passing
        // null therefore releases the old surface and clears the player's output.
        releaseSurface();
        this.surface = surface;
        player.setSurface(surface);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setPlaybackSpeed(SpeedConfig speedConfig) throws Throwable {
        // Starts from the player's current params so that only the speed changes and the other
        // settings stay as they were. Below API 23 the call does nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams playbackParams = player.getPlaybackParams();
            playbackParams.setSpeed(speedConfig.getSpeed());
            player.setPlaybackParams(playbackParams);
        }
    }

    @Override
    public void setDataSourceUri(String path) throws Throwable {
        // A string with no scheme, such as a bare absolute path, has a null scheme and takes the
        // else branch. When the scheme equals getFileScheme() ignoring case, only the URI's path
        // part is passed, so the scheme prefix is dropped.
        Uri parsedUri = Uri.parse(path);
        String scheme = parsedUri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase(getFileScheme())) {
            player.setDataSource(parsedUri.getPath());
        } else {
            player.setDataSource(path);
        }
    }

    @Override
    public void setDataSourceFd(FileDescriptor fd) throws Throwable {
        player.setDataSource(fd);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public synchronized void setDataSource(VideoRequest request) {
        // The steps run in this order: build the cache-backed source for the request, stop that
        // request's cache task, then hand the source to the player. The source is kept so
        // releaseDataSource() can close it. This method locks on this object, not on lock.
        dataSource = VideoCacheDataSource.create(AppContext.getContext(), request);
        CacheManager.stopTask(request);
        player.setDataSource(dataSource);
    }

    @Override
    public void seekTo(long msec, int seekType) throws Throwable {
        // The long position is cast to int. From API 26, seekType picks the mode: 0 is the
        // previous sync frame, 1 the next sync frame, 2 the closest sync frame and 3 the exact
        // closest frame. Any other value, and every value on older APIs, uses plain seekTo. For
        // example, seekTo(1500L, 3) on API 26 asks for the frame nearest 1500 ms, while
        // seekTo(1500L, 9) falls back to seekTo(1500).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            switch (seekType) {
                case 0:
                    player.seekTo((int) msec, MediaPlayer.SEEK_PREVIOUS_SYNC);
                    break;
                case 1:
                    player.seekTo((int) msec, MediaPlayer.SEEK_NEXT_SYNC);
                    break;
                case 2:
                    player.seekTo((int) msec, MediaPlayer.SEEK_CLOSEST_SYNC);
                    break;
                case 3:
                    player.seekTo((int) msec, MediaPlayer.SEEK_CLOSEST);
                    break;
                default:
                    player.seekTo((int) msec);
                    break;
            }
        } else {
            player.seekTo((int) msec);
        }
    }

    /**
     * Passes each MediaPlayer callback to the matching notify method of the wrapper. Callbacks
     * that arrive after the wrapper is collected are dropped, and any exception thrown by a notify
     * method is logged instead of reaching MediaPlayer.
     */
    private static class PlayerListener implements MediaPlayer.OnBufferingUpdateListener,
            MediaPlayer.OnCompletionListener,
            MediaPlayer.OnErrorListener,
            MediaPlayer.OnInfoListener,
            MediaPlayer.OnPreparedListener,
            MediaPlayer.OnSeekCompleteListener,
            MediaPlayer.OnVideoSizeChangedListener {
        /**
         * Weak, so this listener, which the MediaPlayer holds, does not keep the wrapper
         * reachable.
         */
        private final WeakReference<MediaPlayerImpl> playerRef;


        public PlayerListener(MediaPlayerImpl player) {
            playerRef = new WeakReference<>(player);
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            try {
                MediaPlayerImpl player = playerRef.get();
                if (player != null) {
                    // percent is the buffering progress, passed straight through.
                    player.notifyProgress(percent);
                }
            } catch (Throwable e) {
                VideoLog.e(getBufferingTag(), getBufferingMessage(), e);
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            try {
                MediaPlayerImpl player = playerRef.get();
                if (player != null) {
                    player.notifyCompletion();
                }
            } catch (Throwable e) {
                VideoLog.e(getCompletionTag(), getCompletionMessage(), e);
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            final String tag = getErrorTag();
            try {
                boolean res = false;
                VideoLog.i(tag, getErrorLogMessage(), what, extra);
                MediaPlayerImpl player = playerRef.get();
                if(player != null) {
                    // Returns what notifyError() returns, and false when the wrapper is gone or a
                    // call throws. In MediaPlayer, a false result from onError leads to the
                    // completion callback being called.
                    res = player.notifyError(what, extra);
                }

                return res;
            } catch (Throwable e) {
                VideoLog.e(tag, getErrorMessage(), e);
                return false;
            }
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            String tag = getInfoTag();
            try {
                boolean res = false;
                // Unlike onError, what and extra are not logged here. The result falls back to
                // false in the same cases as onError.
                VideoLog.i(tag, getInfoLogMessage());
                MediaPlayerImpl player = playerRef.get();
                if (player != null) {
                    res = player.notifyInfo(what, extra);
                }
                return res;
            } catch (Throwable e) {
                VideoLog.e(tag, getInfoErrorMessage(), e);
                return false;
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            try {
                MediaPlayerImpl player = playerRef.get();
                if (player != null) {
                    player.notifyPrepared();
                }
            } catch (Throwable e) {
                VideoLog.e(getPreparedTag(), getPreparedMessage(), e);
            }
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            try {
                MediaPlayerImpl player = playerRef.get();
                if (player != null) {
                    player.notifySeekComplete();
                }
            } catch (Throwable e) {
                VideoLog.e(getSeekCompleteTag(), getSeekCompleteMessage(), e);
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            try {
                MediaPlayerImpl player = playerRef.get();
                if (player != null) {
                    // Width and height come from MediaPlayer, and the last two arguments are
                    // always 1 here.
                    player.notifySizeChanged(width, height, 1, 1);
                }
            } catch (Throwable e) {
                VideoLog.e(getVideoSizeTag(), getVideoSizeMessage(), e);
            }
        }
        /**
         * Each getter returns a new result of StringDecryptor.decrypt on a fixed input pair, used
         * for log tags and messages. All tag getters in this class share the same input.
         */
        public static String getSeekCompleteTag() {
            return StringDecryptor.decrypt("f4b2ac0492ef0b25e2f0adf5a017a303", "97293ba214813961");
        }
        public static String getErrorLogMessage() {
            return StringDecryptor.decrypt("44bf01a7f038254054ec25113f8c03c5", "97293ba214813961");
        }
        public static String getVideoSizeMessage() {
            return StringDecryptor.decrypt("e67a4475784cf348e6e7ccc03cf2f2debfa0c1a89175b4afea5597f5db5fcf7c2557e8e261de6708c44e5647ca2496653a36781b42959d83eebf247f171bbd55", "97293ba214813961");
        }
        public static String getPreparedMessage() {
            return StringDecryptor.decrypt("e67a4475784cf348e6e7ccc03cf2f2debfa0c1a89175b4afea5597f5db5fcf7c62227b8467855bcd0b554934b9e452b8a8491a6a3b49c84e73f5bebd676e9914", "97293ba214813961");
        }
        public static String getInfoLogMessage() {
            return StringDecryptor.decrypt("c76f1a1ec5c2da7601b400790ef8859a", "97293ba214813961");
        }
        public static String getErrorMessage() {
            return StringDecryptor.decrypt("e67a4475784cf348e6e7ccc03cf2f2debfa0c1a89175b4afea5597f5db5fcf7c73d0aad603c5372b3a010802269c3661c420471420a7e145c0be5036fa9f54ec", "97293ba214813961");
        }
        public static String getInfoTag() {
            return StringDecryptor.decrypt("f4b2ac0492ef0b25e2f0adf5a017a303", "97293ba214813961");
        }
        public static String getBufferingTag() {
            return StringDecryptor.decrypt("f4b2ac0492ef0b25e2f0adf5a017a303", "97293ba214813961");
        }
        public static String getErrorTag() {
            return StringDecryptor.decrypt("f4b2ac0492ef0b25e2f0adf5a017a303", "97293ba214813961");
        }
        public static String getInfoErrorMessage() {
            return StringDecryptor.decrypt("e67a4475784cf348e6e7ccc03cf2f2debfa0c1a89175b4afea5597f5db5fcf7cf5a37ee4996f1e0c37e284324b76b182", "97293ba214813961");
        }
        public static String getVideoSizeTag() {
            return StringDecryptor.decrypt("f4b2ac0492ef0b25e2f0adf5a017a303", "97293ba214813961");
        }
        public static String getBufferingMessage() {
            return StringDecryptor.decrypt("e67a4475784cf348e6e7ccc03cf2f2debfa0c1a89175b4afea5597f5db5fcf7c6068e83006b3b4224703c61fac02893c918be0d369dea68b537abad0b554e448", "97293ba214813961");
        }
        public static String getCompletionMessage() {
            return StringDecryptor.decrypt("e67a4475784cf348e6e7ccc03cf2f2debfa0c1a89175b4afea5597f5db5fcf7c0dd74e2d100577abffc8c30588d6a8d3f07d856e09fb4761189449957a866c8d", "97293ba214813961");
        }
        public static String getPreparedTag() {
            return StringDecryptor.decrypt("f4b2ac0492ef0b25e2f0adf5a017a303", "97293ba214813961");
        }
        public static String getCompletionTag() {
            return StringDecryptor.decrypt("f4b2ac0492ef0b25e2f0adf5a017a303", "97293ba214813961");
        }
        public static String getSeekCompleteMessage() {
            return StringDecryptor.decrypt("e67a4475784cf348e6e7ccc03cf2f2debfa0c1a89175b4afea5597f5db5fcf7c49e3cb27df49f05e12eed13b62cd1ef4c6e5ee3592ea1b3a81c052fd2d2a019c", "97293ba214813961");
        }
    }

    /**
     * The outer getters feed both logging and the reflection in attachHandler. They run decrypt
     * again on every call, and the outer tag getters also share one input.
     */
    public static String getHandlerErrorMessage() {
        return StringDecryptor.decrypt("3760d0c4ef20ad640839f16f1f493c512162738b844e00b822dc59e27c2091a6", "81968af7c1af6449");
    }
    public static String getDurationTag() {
        return StringDecryptor.decrypt("49ad2acd8433838f2a0ddd8c8f575682", "81968af7c1af6449");
    }
    /**
     * attachHandler uses this as the second parameter type of the MediaPlayer method it looks up.
     */
    public static String getListenerClassName() {
        return StringDecryptor.decrypt("f9db1d281824d3621496e6198a3bdc45135fc0b9f967ab6f011fe420ffbc5b92af6d2f2f7d804e9b5abc3c9cff335a2e", "81968af7c1af6449");
    }
    public static String getReleaseTag() {
        return StringDecryptor.decrypt("49ad2acd8433838f2a0ddd8c8f575682", "81968af7c1af6449");
    }
    /**
     * Names the field on the reflected handler class that receives the new Handler.
     */
    public static String getHandlerFieldName() {
        return StringDecryptor.decrypt("49811957c763da028cb8845d57355065", "81968af7c1af6449");
    }
    public static String getPositionErrorMessage() {
        return StringDecryptor.decrypt("1f14ce5a7cd7245dc27773a62da084625fb8f140d94970b8880d640208a9734c", "81968af7c1af6449");
    }
    /**
     * Names the method that attachHandler looks up on the MediaPlayer's runtime class and invokes
     * with the handler.
     */
    public static String getSetHandlerMethodName() {
        return StringDecryptor.decrypt("c1e9a398179a5c27f5ecb94f1b5a4daf6585afb82edf0a1e46df6138813a3635", "81968af7c1af6449");
    }
    public static String getPositionTag() {
        return StringDecryptor.decrypt("49ad2acd8433838f2a0ddd8c8f575682", "81968af7c1af6449");
    }
    public static String getResetTag() {
        return StringDecryptor.decrypt("49ad2acd8433838f2a0ddd8c8f575682", "81968af7c1af6449");
    }
    public static String getAudioStreamErrorMessage() {
        return StringDecryptor.decrypt("8bc9f28c796496b6f99ac1b8dc7bcf368a1ec31e40a822176a57650e7375940b", "81968af7c1af6449");
    }
    public static String getThirdClassName() {
        return StringDecryptor.decrypt("f9db1d281824d3621496e6198a3bdc45135fc0b9f967ab6f011fe420ffbc5b9270d3fc9e635484526a107b40d33eae73", "81968af7c1af6449");
    }
    public static String getConstructorTag() {
        return StringDecryptor.decrypt("49ad2acd8433838f2a0ddd8c8f575682", "81968af7c1af6449");
    }
    public static String getFirstClassName() {
        return StringDecryptor.decrypt("9e683be3f6c8ec252708ffbe9d167af2e7c94920b25c1089ba1e3ad4ea433257", "81968af7c1af6449");
    }
    public static String getDurationErrorMessage() {
        return StringDecryptor.decrypt("b87db45373609ac37fea101c3dc9c0d9add3e930403004a8b7272c07ff8d8e8b", "81968af7c1af6449");
    }
    /**
     * Compared, ignoring case, with the URI scheme in setDataSourceUri.
     */
    public static String getFileScheme() {
        return StringDecryptor.decrypt("c95db6586639043d4697945d74078b6d", "81968af7c1af6449");
    }
    public static String getHandlerTag() {
        return StringDecryptor.decrypt("49ad2acd8433838f2a0ddd8c8f575682", "81968af7c1af6449");
    }
    public static String getReleaseErrorMessage() {
        return StringDecryptor.decrypt("9877b9b2f0e5544040dc8dae200d2f21a11af31be86c1b83654c64c8d8618061", "81968af7c1af6449");
    }
    public static String getHandlerClassName() {
        return StringDecryptor.decrypt("f9db1d281824d3621496e6198a3bdc45135fc0b9f967ab6f011fe420ffbc5b922d53600684c1d112d3318a21e77a2a18", "81968af7c1af6449");
    }
    public static String getHandlerSetupErrorMessage() {
        return StringDecryptor.decrypt("7336a2ba8f5337508c7cbd0dfa30d42d2cab067e911c9e5956f00c768df5506c", "81968af7c1af6449");
    }
    public static String getResetErrorMessage() {
        return StringDecryptor.decrypt("771f4931d467fe65c45e05639b42fb1d", "81968af7c1af6449");
    }
}
