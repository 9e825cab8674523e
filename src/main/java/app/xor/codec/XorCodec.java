/*
 * Masks ints by XOR with key, and decoding reverses encoding as long as key stays unchanged.
 */
package app.xor.codec;

public class XorCodec {
    static int key = 99;

    public static int encode(int value) {
        return value ^ key;
    }

    public static int decode(int value) {
        return value ^ key;
    }
}
