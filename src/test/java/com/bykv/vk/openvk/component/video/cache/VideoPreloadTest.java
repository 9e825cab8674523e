package com.bykv.vk.openvk.component.video.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bykv.vk.openvk.component.video.a.a.VideoCacheDataSource;
import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.preload.Preloader;
import com.bykv.vk.openvk.component.video.player.AbstractVideoPlayer;
import com.bykv.vk.openvk.component.video.player.MediaPlayerImpl;
import com.bykv.vk.openvk.component.video.util.FileCacheUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Video preload to a file and playback: the preload through CacheManager and CacheTask,
 * the media source over the cached file, and MediaPlayerImpl's listener callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPreloadTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    private VideoRequest request(String cacheKey) throws Exception {
        VideoInfo info = new VideoInfo();
        info.setUrl("http://127.0.0.1:1/" + cacheKey + ".mp4");
        info.setCacheUrl(cacheKey);
        return new VideoRequest(tmp.getRoot().getAbsolutePath(), info, null, 0, 0);
    }

    /** Records each listener call as "event:code". */
    private static final class Recorder implements Preloader.PreloadListener {
        final List<String> events = new CopyOnWriteArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void onStart(VideoRequest request, int code) {
            events.add("start:" + code);
            done.countDown();
        }

        @Override
        public void onProgress(VideoRequest request, int code) {
            events.add("progress:" + code);
            done.countDown();
        }

        @Override
        public void onError(VideoRequest request, int code, String message) {
            events.add("error:" + code);
            done.countDown();
        }
    }

    /**
     * The download's HTTP method is a hidden string, so the request fails before it connects and
     * the listener hears the task's own error code; the task then leaves the manager.
     */
    @Test
    public void preloadEndsInTheListenersErrorAndLeavesTheManager() throws Exception {
        AtomicInteger hooks = new AtomicInteger();
        VideoCacheHelper.preloadHook = hooks::incrementAndGet;
        Recorder recorder = new Recorder();
        VideoRequest request = request("fresh");

        new VideoPreloader().preload(context, request, recorder);

        assertTrue(recorder.done.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("error:601"), recorder.events);
        assertEquals(1, hooks.get());
        for (int i = 0; i < 100 && CacheManager.taskMap.containsKey("fresh"); i++) {
            Thread.sleep(20);
        }
        assertFalse(CacheManager.taskMap.containsKey("fresh"));
        VideoCacheHelper.preloadHook = null;
    }

    /** A video whose cache file is complete is reported at once, without a request. */
    @Test
    public void cachedVideoIsReportedAtOnce() throws Exception {
        VideoRequest request = request("cached");
        Files.write(FileCacheUtils.getCacheFile(tmp.getRoot().getAbsolutePath(), "cached").toPath(), new byte[64]);
        Recorder recorder = new Recorder();

        CacheManager.startTask(context, request, recorder);

        assertEquals(List.of("start:200"), recorder.events);
        assertEquals(1, request.getErrorCount());
        assertFalse(CacheManager.taskMap.containsKey("cached"));
    }

    /** The media source over a cached video gives its size and is registered until closed. */
    @Test
    public void mediaSourceGivesTheCachedSizeAndIsRegisteredUntilClosed() throws Exception {
        VideoRequest request = request("played");
        File cached = FileCacheUtils.getCacheFile(tmp.getRoot().getAbsolutePath(), "played");
        Files.write(cached.toPath(), new byte[1234]);

        VideoCacheDataSource source = VideoCacheDataSource.create(context, request);

        assertSame(source, VideoCacheDataSource.sources.get("played"));
        assertEquals(1234L, source.getSize());
        source.close();
        assertFalse(VideoCacheDataSource.sources.containsKey("played"));
    }

    @Test
    public void playerHandsPreparedSeekAndCompletionToItsListener() throws Throwable {
        String path = "/sdcard/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<String> events = new CopyOnWriteArrayList<>();
        MediaPlayerImpl player = new MediaPlayerImpl();
        player.setListener(new AbstractVideoPlayer.Listener() {
            @Override
            public void onPrepared(AbstractVideoPlayer p) {
                events.add("prepared");
            }

            @Override
            public void onCompletion(AbstractVideoPlayer p) {
                events.add("completion");
            }

            @Override
            public void onBufferingUpdate(AbstractVideoPlayer p, int percent) {
            }

            @Override
            public void onSeekComplete(AbstractVideoPlayer p) {
                events.add("seek");
            }

            @Override
            public void onVideoSizeChanged(AbstractVideoPlayer p, int width, int height, int sarNum, int sarDen) {
            }

            @Override
            public boolean onError(AbstractVideoPlayer p, int what, int extra) {
                events.add("error");
                return true;
            }

            @Override
            public boolean onInfo(AbstractVideoPlayer p, int what, int extra) {
                return false;
            }
        });

        player.setDataSourceUri(path);
        player.prepareAsync();
        shadowOf(Looper.getMainLooper()).idle();
        player.seekTo(500, 0);
        player.start();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        player.release();

        assertEquals(List.of("prepared", "seek", "completion"), events);
    }
}
