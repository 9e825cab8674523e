package lib.mask.cipher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XorCipherTest {

    @Test
    public void encodeIsUndoneByDecode() {
        assertEquals(102, XorCipher.encode(5));
        for (int value : new int[]{0, 5, -1, Integer.MIN_VALUE, Integer.MAX_VALUE}) {
            assertEquals(value, XorCipher.decode(XorCipher.encode(value)));
        }
    }
}
