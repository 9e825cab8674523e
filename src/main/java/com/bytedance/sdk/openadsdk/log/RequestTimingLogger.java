/*
 * Writes debug log lines that pair a start event with its end event and report the time between
 * them, plus a running total for the instance. A call to a records the start time and logs the
 * event; a later call to b logs the same kind of event with the elapsed milliseconds since the
 * most recent a. Both go through describeEvent, which turns a known event key into fixed display
 * text. All literal text comes from the static stringConst methods.
 */
package com.bytedance.sdk.openadsdk.log;

import com.bytedance.sdk.component.cache.a_2;
import com.bytedance.sdk.component.cache.c_2;
import com.bytedance.sdk.component.d.i;
import com.bytedance.sdk.component.d.s;
import com.bytedance.sdk.component.utils.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Logs request events together with the time spent per event and in total.
 */
public class RequestTimingLogger implements s {
    /**
     * Shared by every instance and bumped once per construction, so each logger's tag carries its
     * creation order, e.g. the third instance built gets suffix 3.
     */
    private static int instanceCount = 0;
    /**
     * Fixed per instance and put in front of every line, so interleaved output from several
     * loggers can be told apart.
     */
    private final String logTag;

    /**
     * Written only by a and read only by b, so b always measures from the latest a; if b runs
     * before any a, the elapsed time is counted from 0.
     */
    private long startTime = 0;
    /**
     * Adds up every b interval for this instance and is never reset.
     */
    private long totalDuration;
    /**
     * Makes the header line with the fields of str appear once per instance, on the first call to
     * a.
     */
    private boolean headerLogged;

    public RequestTimingLogger() {
        instanceCount++;
        // The tag is the stringConst32 prefix followed by the count after incrementing, so the
        // first instance ends in 1, not 0.
        logTag = stringConst32() + instanceCount;
    }

    // Maps a known event key to its display text; other keys are returned unchanged.
    private String describeEvent(String event, i str) {
        // A null key is returned as null without reaching the switch.
        if (event == null) {
            return event;
        }
        // The switch on hashCode only narrows the candidates, and each case still checks equals; a
        // key that shares a hash but is not equal breaks out and is returned unchanged at the end.
        switch (event.hashCode()) {
            case -1867169789:
                // For this key and the stringConst16 key, the display text is the key's own
                // constant, so the output equals the input.
                if (event.equals(stringConst14())) {
                    return stringConst14();
                }
                break;
            case -1584526165:
                if (event.equals(stringConst24())) {
                    return stringConst30();
                }
                break;
            case -1442758754:
                if (event.equals(stringConst29())) {
                    return stringConst12();
                }
                break;
            case -1428113824:
                if (event.equals(stringConst22())) {
                    return stringConst36();
                }
                break;
            case -1335717394:
                if (event.equals(stringConst16())) {
                    return stringConst16();
                }
                break;
            case -1281977283:
                if (event.equals(stringConst09())) {
                    // The detailed text is built only when str is a c_2 whose q() returns
                    // non-null; any other case falls through to the fixed stringConst13 text.
                    if (str instanceof c_2) {
                        a_2 error = ((c_2) str).q();
                        if (error != null) {
                            Throwable cause = error.c();
                            // Joins error.a() and error.b() with fixed separators, then the
                            // cause's message, or stringConst27 when there is no cause; a null
                            // message is appended as "null" by string concatenation.
                            return stringConst23() + error.a()
                                    + stringConst03() + error.b()
                                    + stringConst26()
                                    + (cause != null ? cause.getMessage() : stringConst27());
                        }
                    }
                    return stringConst13();
                }
                break;
            case -1076854124:
                if (event.equals(stringConst28())) {
                    return stringConst01();
                }
                break;
            case 1017400004:
                if (event.equals(stringConst21())) {
                    return stringConst07();
                }
                break;
            case 1478448621:
                if (event.equals(stringConst08())) {
                    return stringConst34();
                }
                break;
            case 1718821013:
                if (event.equals(stringConst35())) {
                    // The only other case that reads str, appending str.e() to a fixed prefix, so
                    // a null str throws here.
                    return stringConst33() + str.e();
                }
                break;
            case 2067979407:
                if (event.equals(stringConst04())) {
                    return stringConst25();
                }
                break;
            default:
                break;
        }
        // Any key not matched above is logged as given.
        return event;
    }

    @Override
    public void a(String event, i str) {
        if (!headerLogged) {
            // The header uses str.a(), str.b() and str.c() from the first call only; later calls
            // with a different str do not log their values.
            Logger2.debug(stringConst05(), stringConst37() + logTag + stringConst02()
                    + str.a() + stringConst19()
                    + str.b() + stringConst31()
                    + str.c());
            headerLogged = true;
        }
        // Setting the time on every a means two a calls in a row leave only the second as the
        // start point for the next b.
        startTime = System.currentTimeMillis();
        Logger2.debug(stringConst05(), logTag + stringConst11()
                + describeEvent(event, str));
    }

    @Override
    public void b(String event, i str) {
        // Example: a at 1000 ms and b at 1250 ms give wasteTime 250 and a total of 250; a later
        // pair 40 ms apart makes the total 290.
        long wasteTime = System.currentTimeMillis() - startTime;
        totalDuration += wasteTime;
        // The first argument calls stringConst17, which passes the same arguments to
        // StringDecryptor.decrypt as stringConst05 does in a.
        Logger2.debug(stringConst17(), logTag + stringConst18()
                + describeEvent(event, str)
                + stringConst10() + wasteTime + stringConst15()
                + stringConst06() + totalDuration + stringConst20());
    }

    /**
     * Each stringConst method calls StringDecryptor.decrypt with its own fixed hex string and the
     * key string shared by every one of them, on every call, with no caching.
     */
    public static String stringConst01() {
        return StringDecryptor.decrypt("e6f27d1291c35afec9ee2a8ca6ead0274c0a83e4c65b3689c319195667f0c8d5", "7db68178f6a6e40f");
    }

    public static String stringConst02() {
        return StringDecryptor.decrypt("a60189ba7574b161588d3e7258e48363", "7db68178f6a6e40f");
    }

    public static String stringConst03() {
        return StringDecryptor.decrypt("b3177c0baa01bd0befbc6a5b30e3d52f", "7db68178f6a6e40f");
    }

    public static String stringConst04() {
        return StringDecryptor.decrypt("33e9d7efe29e371322ded6b0799e9c2c", "7db68178f6a6e40f");
    }

    public static String stringConst05() {
        return StringDecryptor.decrypt("a4d7cc32e680ac38f4ba91f478b403fe", "7db68178f6a6e40f");
    }

    public static String stringConst06() {
        return StringDecryptor.decrypt("b9d67d6de6b420826c2e5c3347cf3d3c", "7db68178f6a6e40f");
    }

    public static String stringConst07() {
        return StringDecryptor.decrypt("d3c2a92d9935550426f5bf7c754346fc", "7db68178f6a6e40f");
    }

    public static String stringConst08() {
        return StringDecryptor.decrypt("63641ef0c5174f099696a03c8ab00245", "7db68178f6a6e40f");
    }

    public static String stringConst09() {
        return StringDecryptor.decrypt("e03100ca5663482783b1290488785af3", "7db68178f6a6e40f");
    }

    public static String stringConst10() {
        return StringDecryptor.decrypt("c3a4f7f7239720d1d4d112a01b899fca", "7db68178f6a6e40f");
    }

    public static String stringConst11() {
        return StringDecryptor.decrypt("ab14c93e9b37a2aafab58fe7ac37462b", "7db68178f6a6e40f");
    }

    public static String stringConst12() {
        return StringDecryptor.decrypt("8d2eeb94484c4b660b2eb283f501b8be", "7db68178f6a6e40f");
    }

    public static String stringConst13() {
        return StringDecryptor.decrypt("35726403b95764e0eba0673e6bd31c47", "7db68178f6a6e40f");
    }

    public static String stringConst14() {
        return StringDecryptor.decrypt("72e353c00f459d2b60242fc4c56266a9", "7db68178f6a6e40f");
    }

    public static String stringConst15() {
        return StringDecryptor.decrypt("ed8c50cad3e8963c1beb82558512107f", "7db68178f6a6e40f");
    }

    public static String stringConst16() {
        return StringDecryptor.decrypt("e75fc23c1e3dd7b521751242b943bcfa", "7db68178f6a6e40f");
    }

    /**
     * Same arguments as stringConst05, so start and end lines are written under the same first
     * argument to Logger2.debug.
     */
    public static String stringConst17() {
        return StringDecryptor.decrypt("a4d7cc32e680ac38f4ba91f478b403fe", "7db68178f6a6e40f");
    }

    public static String stringConst18() {
        return StringDecryptor.decrypt("c2660ad80785e475cd15c265d25d5099", "7db68178f6a6e40f");
    }

    public static String stringConst19() {
        return StringDecryptor.decrypt("1184c8d0b6bb52fe36a8c7dbe513ffc2", "7db68178f6a6e40f");
    }

    public static String stringConst20() {
        return StringDecryptor.decrypt("9b0efa501d781a87fe29921a831fc7fe", "7db68178f6a6e40f");
    }

    public static String stringConst21() {
        return StringDecryptor.decrypt("7e4d77f800acab4d71491aff236d5a3c", "7db68178f6a6e40f");
    }

    public static String stringConst22() {
        return StringDecryptor.decrypt("128d283a9dfe674d75200de70c4cbab8", "7db68178f6a6e40f");
    }

    public static String stringConst23() {
        return StringDecryptor.decrypt("9995adda7f10bb258b493c24036ed355", "7db68178f6a6e40f");
    }

    public static String stringConst24() {
        return StringDecryptor.decrypt("2011631b85089d1806a105752dfb22de", "7db68178f6a6e40f");
    }

    public static String stringConst25() {
        return StringDecryptor.decrypt("1da0ad112e5594b5eede9a2b281320d4", "7db68178f6a6e40f");
    }

    public static String stringConst26() {
        return StringDecryptor.decrypt("be83012c86bc28d4f5a6a2d7a73cbdfc", "7db68178f6a6e40f");
    }

    public static String stringConst27() {
        return StringDecryptor.decrypt("d676af7c89a09969d5abcda4e88e0707", "7db68178f6a6e40f");
    }

    public static String stringConst28() {
        return StringDecryptor.decrypt("26d2bca0e192ddc403e8a7efe2b6f091", "7db68178f6a6e40f");
    }

    public static String stringConst29() {
        return StringDecryptor.decrypt("22f51eec242428c188e635c3c42d4bdb", "7db68178f6a6e40f");
    }

    public static String stringConst30() {
        return StringDecryptor.decrypt("faa4cb1755b7f58c4042506795e592b4", "7db68178f6a6e40f");
    }

    public static String stringConst31() {
        return StringDecryptor.decrypt("825dc15fc20af0db5825490f6ecef69b", "7db68178f6a6e40f");
    }

    /**
     * Supplies the prefix of every instance tag built in the constructor.
     */
    public static String stringConst32() {
        return StringDecryptor.decrypt("806941103c3e348e463873f62eedacc0", "7db68178f6a6e40f");
    }

    public static String stringConst33() {
        return StringDecryptor.decrypt("c73d4d9246c6e5a601613fd2b15e0704", "7db68178f6a6e40f");
    }

    public static String stringConst34() {
        return StringDecryptor.decrypt("37ca6286b4d056257723398da70a687b", "7db68178f6a6e40f");
    }

    public static String stringConst35() {
        return StringDecryptor.decrypt("687f3d753b92c26b9c01639dc1818f6e", "7db68178f6a6e40f");
    }

    public static String stringConst36() {
        return StringDecryptor.decrypt("f94e256a1a508e4b12bfc34086e224f8", "7db68178f6a6e40f");
    }

    /**
     * Opens the one-time header line written by a.
     */
    public static String stringConst37() {
        return StringDecryptor.decrypt("62cbe3dbff998a9468b074dd1535ca94", "7db68178f6a6e40f");
    }

}
