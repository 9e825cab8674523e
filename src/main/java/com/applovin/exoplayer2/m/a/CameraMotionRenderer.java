/*
 * Reads camera-motion samples and hands each decoded rotation, with its timestamp, to a listener
 * set through message type 8. A format is supported only when format.l equals
 * cameraMotionMimeType(). The render loop reads samples into one reusable buffer, parses three
 * floats from each 16-byte payload with a scratch reader, and subtracts the offset saved on stream
 * change from each sample time. Position resets and r() call the listener's a(), and a position
 * reset also sets lastSampleTimeUs back to Long.MIN_VALUE, so state from an earlier position is
 * dropped.
 */
package com.applovin.exoplayer2.m.a;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.c.g;
import com.applovin.exoplayer2.e_2;
import com.applovin.exoplayer2.util.ai;
import com.applovin.exoplayer2.util.y;
import com.applovin.exoplayer2.p;
import com.applovin.exoplayer2.v;
import com.applovin.exoplayer2.z1;

import java.nio.ByteBuffer;

import obfuscation.runtime.strings.StringDecryptor;

public final class CameraMotionRenderer extends e_2 {
    
    private final g buffer;
    private final y scratch;
    @Nullable
    private a listener;
    /**
     * Time of the last sample read, or Long.MIN_VALUE after a reset so that the read loop runs
     * again from the new position.
     */
    private long lastSampleTimeUs;
    /**
     * Saved when a new stream starts and subtracted from each sample time before it reaches the
     * listener.
     */
    private long streamOffset;

    public CameraMotionRenderer() {
        super(6);
        this.buffer = new g(1);
        this.scratch = new y();
    }
    
    public static String cameraMotionMimeType() {
        return StringDecryptor.decrypt("ff0ad811ead356f624a23094af7bcf053d52cd43a829acdc649fc6e403ce7cc2", 
                "a3096913c2b73902");
    }
    
    public static String cameraMotionName() {
        return StringDecryptor.decrypt("afe5d756ebeeb04ca864764ff4a36de8b183a000d95b4604909b6114e10438c7", 
                "a3096913c2b73902");
    }
    
    @Override
    public String y() {
        return cameraMotionName();
    }

    @Override
    public int a(v format) {
        return cameraMotionMimeType().equals(format.l)
                ? z1.b(4)
                : z1.b(0);
    }

    @Override
    public void a(int messageType, @Nullable Object message) throws p {
        // Message type 8 carries the listener; a null message clears it, and an object of another
        // type makes the cast throw.
        if (messageType == 8) {
            listener = (a) message;
        } else {
            super.a(messageType, message);
        }
    }

    @Override
    protected void a(v[] formats, long startPositionUs, long offsetUs) {
        streamOffset = offsetUs;
    }

    @Override
    protected void a(long positionUs, boolean joining) {
        lastSampleTimeUs = Long.MIN_VALUE;
        resetListener();
    }

    @Override
    public boolean A() {
        return g();
    }

    @Override
    public boolean z() {
        return true;
    }

    @Override
    public void a(long positionUs, long elapsedRealtimeUs) {
        // Read samples up to a fixed margin ahead of the current position.
        while (!g() && lastSampleTimeUs < positionUs + 100000) {
            buffer.a();
            int result = a(t(), buffer, 0);
            // Any result other than -4, or a buffer for which c() is true, ends this call; reading
            // resumes on the next render call.
            if (result != -4 || buffer.c()) {
                return;
            }
            // The time is recorded even when no listener is set, so the sample still counts toward
            // the loop limit.
            lastSampleTimeUs = buffer.d;
            if (listener != null && !buffer.b()) {
                buffer.h();
                // A null result from parseAngles skips this sample without notifying the listener.
                float[] rotation = parseAngles(ai.a(buffer.b));
                if (rotation != null) {
                    ai.a(listener).a(lastSampleTimeUs - streamOffset, rotation);
                }
            }
        }
    }

    @Override
    protected void r() {
        resetListener();
    }

    // A sample holds 16 bytes: a 4-byte prefix followed by three floats.
    @Nullable
    private float[] parseAngles(ByteBuffer buffer) {
        // Any remaining count other than 16 is rejected, so a short or padded payload never
        // reaches the float reads.
        if (buffer.remaining() != 16) {
            return null;
        }
        scratch.a(buffer.array(), buffer.limit());
        scratch.d(buffer.arrayOffset() + 4);
        float[] rotation = new float[3];
        for (int i = 0; i < 3; i++) {
            // Each int from scratch.r() is reinterpreted bit for bit as a float, filling the array
            // in read order.
            rotation[i] = Float.intBitsToFloat(scratch.r());
        }
        return rotation;
    }

    /**
     * Called on position reset and from r(); does nothing when no listener is set.
     */
    private void resetListener() {
        if (listener != null) {
            listener.a();
        }
    }
}
