/*
 * IOException subtype that carries a message, plus package-private factories and public accessors
 * for its fixed message texts. Each factory and each accessor gets its text from
 * StringDecryptor.decrypt on every call. Each accessor passes exactly the arguments of one
 * factory, so standardMessage matches createStandard, verboseMessage matches createVerbose, and so
 * on for all six pairs. createExtended is the only factory that returns ExtendedProtoException;
 * the other five return a plain ProtoException.
 */
package app.proto.runtime;

import java.io.IOException;

import obfuscation.runtime.strings.StringDecryptor;

public class ProtoException extends IOException {
    /**
     * The message goes unchanged to IOException, where getMessage returns it.
     */
    public ProtoException(String str) {
        super(str);
    }

    /**
     * Uses the same text as extendedMessage but builds ExtendedProtoException instead of the base
     * type.
     */
    static ExtendedProtoException createExtended() {
        String plaintext = StringDecryptor.decrypt("74d4d15be6598e964eadd1d1223d5f1d1487ee7438d194021d5fae4c45d4c9b9a6fd34731ddf66fe66858d1952f8987f", "93f185669e3ad602");
        return new ExtendedProtoException(plaintext);
    }

    /**
     * A new exception is built on each call, so no instance is shared between throws.
     */
    static ProtoException createStandard() {
        String plaintext = StringDecryptor.decrypt("74d4d15be6598e964eadd1d1223d5f1db64d08c6cef26d680a10bfe34dce7f9c9976e51501dea9dcd9813dea6b407cabc399c19ec387b430082fa8c8eca6a402", "93f185669e3ad602");
        return new ProtoException(plaintext);
    }

    /**
     * Like the other factories, this returns the exception rather than throwing it, so the caller
     * decides when to throw.
     */
    static ProtoException createCompact() {
        String plaintext = StringDecryptor.decrypt("74d4d15be6598e964eadd1d1223d5f1d1d9807432347debfc7cc34711c69ddeaa4b6ff34469a73fcb26d138889c67bc4", "93f185669e3ad602");
        return new ProtoException(plaintext);
    }

    static ProtoException createDetailed() {
        String plaintext = StringDecryptor.decrypt("496295be1afbd31acd4c05d6e938d146e9e6c895ef0d8a2ed7f9e775416855bdb5dcd9b3a72d746e44a6cc45cbfb2c46d9efb1dd4571abd72b7ce41864f6370d6ea29024984b54288ad6fbe001a2628a4c4f176163cc15f70f0a042ca079642e", "93f185669e3ad602");
        return new ProtoException(plaintext);
    }

    static ProtoException createMinimal() {
        String plaintext = StringDecryptor.decrypt("efc3d75700a38ab471e18c1cf1cb7bac729e3fceff5761ec428ba9e0560497b2", "93f185669e3ad602");
        return new ProtoException(plaintext);
    }

    static ProtoException createVerbose() {
        String plaintext = StringDecryptor.decrypt("1dafa9d854217d07b5738f7ebd9a49ccdf54b282da5f4fc7597257097983552789a6b1a85ead9e1b64a4fd73ad671b05a9b718e923857d404b99a01ad494b5cf5070fd1bfa3236916b3c78b3a09f8c73420fe60e76622621108ee75a388ab2d58468bfd3caf2d6ed3fefd2276a0fea7a9f71b4937fc47e2912e78b8c76bd0bdd1758f06f8d5090718efd61874c76ecf0b258b5f4f2a0b4ff18dd9dedaf1b4c7ce26b99313f51fe06882b620afd037df6e0fc4df07114c30d77ce5bda23be178a2b7e91b08c2f027f5481c87fc8abe612", "93f185669e3ad602");
        return new ProtoException(plaintext);
    }

    /**
     * Returns only the text; no exception object is created.
     */
    public static String standardMessage() {
        return StringDecryptor.decrypt("74d4d15be6598e964eadd1d1223d5f1db64d08c6cef26d680a10bfe34dce7f9c9976e51501dea9dcd9813dea6b407cabc399c19ec387b430082fa8c8eca6a402", "93f185669e3ad602");
    }

    /**
     * Uses the same arguments as createVerbose; changing the literal in one but not the other
     * makes this text differ from the thrown message.
     */
    public static String verboseMessage() {
        return StringDecryptor.decrypt("1dafa9d854217d07b5738f7ebd9a49ccdf54b282da5f4fc7597257097983552789a6b1a85ead9e1b64a4fd73ad671b05a9b718e923857d404b99a01ad494b5cf5070fd1bfa3236916b3c78b3a09f8c73420fe60e76622621108ee75a388ab2d58468bfd3caf2d6ed3fefd2276a0fea7a9f71b4937fc47e2912e78b8c76bd0bdd1758f06f8d5090718efd61874c76ecf0b258b5f4f2a0b4ff18dd9dedaf1b4c7ce26b99313f51fe06882b620afd037df6e0fc4df07114c30d77ce5bda23be178a2b7e91b08c2f027f5481c87fc8abe612", "93f185669e3ad602");
    }

    public static String detailedMessage() {
        return StringDecryptor.decrypt("496295be1afbd31acd4c05d6e938d146e9e6c895ef0d8a2ed7f9e775416855bdb5dcd9b3a72d746e44a6cc45cbfb2c46d9efb1dd4571abd72b7ce41864f6370d6ea29024984b54288ad6fbe001a2628a4c4f176163cc15f70f0a042ca079642e", "93f185669e3ad602");
    }

    public static String compactMessage() {
        return StringDecryptor.decrypt("74d4d15be6598e964eadd1d1223d5f1d1d9807432347debfc7cc34711c69ddeaa4b6ff34469a73fcb26d138889c67bc4", "93f185669e3ad602");
    }

    public static String minimalMessage() {
        return StringDecryptor.decrypt("efc3d75700a38ab471e18c1cf1cb7bac729e3fceff5761ec428ba9e0560497b2", "93f185669e3ad602");
    }

    public static String extendedMessage() {
        return StringDecryptor.decrypt("74d4d15be6598e964eadd1d1223d5f1d1487ee7438d194021d5fae4c45d4c9b9a6fd34731ddf66fe66858d1952f8987f", "93f185669e3ad602");
    }
}
