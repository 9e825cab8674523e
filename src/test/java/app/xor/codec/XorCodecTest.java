package app.xor.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XorCodecTest {

    @Test
    public void encodeIsUndoneByDecode() {
        assertEquals(102, XorCodec.encode(5));
        for (int value : new int[]{0, 5, -1, Integer.MIN_VALUE, Integer.MAX_VALUE}) {
            assertEquals(value, XorCodec.decode(XorCodec.encode(value)));
        }
    }
}
