package com.applovin.exoplayer2.m.a;

import static org.junit.Assert.assertEquals;

import com.applovin.exoplayer2.v;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CameraMotionRendererTest {

    @Test
    public void onlyTheCameraMotionFormatIsTakenAndAResetReachesTheListenerSetByMessage8() throws Exception {
        CameraMotionRenderer renderer = new CameraMotionRenderer();
        assertEquals(4, renderer.a(new v(CameraMotionRenderer.cameraMotionMimeType())));
        assertEquals(0, renderer.a(new v("video/avc")));

        List<String> events = new ArrayList<>();
        renderer.a(8, new a() {
            public void a(long timeUs, float[] rotation) { events.add("rotation"); }
            public void a() { events.add("reset"); }
        });
        renderer.a(0L, false);
        renderer.a(1, null);
        renderer.a(0L, false);
        assertEquals(List.of("reset", "reset"), events);
        renderer.a(8, null);
        renderer.a(0L, false);
        assertEquals(2, events.size());
    }
}
