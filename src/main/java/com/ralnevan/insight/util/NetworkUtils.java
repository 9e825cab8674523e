/*
 * Builds a set once, when the class initializes, from the strings of all 33 keyConstant methods.
 * It also offers two independent network checks: whether the system reports a connected network,
 * and whether a throwable is one of a fixed list of network exception types. The static
 * initializer at the end calls each keyConstant method once, stores the results in sensitiveKeys,
 * and getSensitiveKeys exposes that set. Neither check reads the set.
 */
package com.ralnevan.insight.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds a set of keys built once when the class loads, plus a check that sorts throwables into
 * network failures and everything else, and one for a connected network.
 */
public final class NetworkUtils {

    /**
     * Assigned only in the static initializer. As a HashSet, it ignores the order in which keys
     * are added and keeps a single copy of any string produced twice.
     */
    private static final Set<String> sensitiveKeys;

    /**
     * Each keyConstant method recomputes its string on every call from a fixed first argument and
     * a second argument they all share. Because they are public, callers can also fetch one key
     * without going through the set.
     */
    public static String keyConstant01() {
        return StringDecryptor.decrypt("bdaa5ecdf6ff5f5bbfe52ab15945a0a3", "4053c4c774c3533a");
    }

    public static String keyConstant02() {
        return StringDecryptor.decrypt("0d62230739d660c67856d1e55b523be240e2ae26da63d00e5a11b2dc006dabbb", "4053c4c774c3533a");
    }

    public static String keyConstant03() {
        return StringDecryptor.decrypt("125b8c51499e788f6c6783c9f14b7006", "4053c4c774c3533a");
    }

    public static String keyConstant04() {
        return StringDecryptor.decrypt("254ebf0e5d34ee0a822f845387a677242c787a7becbff0f9e0c68f71e906e4db", "4053c4c774c3533a");
    }

    public static String keyConstant05() {
        return StringDecryptor.decrypt("86c06da6c1618978b9d637c635728cec3548199540089dbb8fefbe5cc2786c0b", "4053c4c774c3533a");
    }

    public static String keyConstant06() {
        return StringDecryptor.decrypt("8d08a7beb919fb76c4100a03c0398e39", "4053c4c774c3533a");
    }

    public static String keyConstant07() {
        return StringDecryptor.decrypt("c2f416bfc3f5eb030721caebfb3a713d", "4053c4c774c3533a");
    }

    public static String keyConstant08() {
        return StringDecryptor.decrypt("eec10d029d5e9192c1ee90c3bcb47ea7", "4053c4c774c3533a");
    }

    public static String keyConstant09() {
        return StringDecryptor.decrypt("ba130560925b8060e4b4bcd0d4005bb293a0a4e16f22244bd3be3e38c11926df", "4053c4c774c3533a");
    }

    public static String keyConstant10() {
        return StringDecryptor.decrypt("34a032c2cfeae01e5cf33136fd5058027e805958249d5b38f15513e49da9f4ab", "4053c4c774c3533a");
    }

    public static String keyConstant11() {
        return StringDecryptor.decrypt("afba664a228df02652f0eaf817be1901", "4053c4c774c3533a");
    }

    public static String keyConstant12() {
        return StringDecryptor.decrypt("f4cd379a2ae10f77aa6e33473470ff71", "4053c4c774c3533a");
    }

    public static String keyConstant13() {
        return StringDecryptor.decrypt("3786f03f31db9b02660880171e663136", "4053c4c774c3533a");
    }

    public static String keyConstant14() {
        return StringDecryptor.decrypt("d45b453b1209f90310509f00360420ee40e2ae26da63d00e5a11b2dc006dabbb", "4053c4c774c3533a");
    }

    public static String keyConstant15() {
        return StringDecryptor.decrypt("858baa6f5a41cf0449e7ee1ffac5ad0e", "4053c4c774c3533a");
    }

    public static String keyConstant16() {
        return StringDecryptor.decrypt("1dd32b52e13e62683be72492b49c0f9c7d2039101cc92d4823b96a56cb719e2c", "4053c4c774c3533a");
    }

    /**
     * Returns the one shared, mutable HashSet rather than a copy, so an add or remove by any
     * caller changes what every later caller sees. HashSet does no synchronizing of its own.
     */
    public static Set<String> getSensitiveKeys() {
        return sensitiveKeys;
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        // Any Throwable makes this report false, such as a NullPointerException from a null
        // context or a SecurityException when the app lacks permission to read network state. A
        // null ConnectivityManager or no active network also gives false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // A network that exists but is still connecting does not count.
            return info != null && info.isConnected();
        } catch (Throwable e) {
            return false;
        }
    }

    // A null throwable is treated as a network failure as well.
    public static boolean isNetworkException(Throwable e) {
        if (e == null) {
            return true;
        } else {
            // Only e itself is tested, never its cause, so a network error wrapped in another
            // exception returns false. BindException, ConnectException, NoRouteToHostException and
            // PortUnreachableException all extend SocketException, so the SocketException test
            // would catch them anyway and the order doesn't change the answer. Subclasses match
            // too: an SSLHandshakeException passes the SSLException test.
            try {
                if (e instanceof ConnectTimeoutException) {
                    return true;
                }

                if (e instanceof SocketTimeoutException) {
                    return true;
                }

                if (e instanceof BindException) {
                    return true;
                }

                if (e instanceof ConnectException) {
                    return true;
                }

                if (e instanceof NoRouteToHostException) {
                    return true;
                }

                if (e instanceof PortUnreachableException) {
                    return true;
                }

                if (e instanceof SocketException) {
                    return true;
                }

                if (e instanceof UnknownHostException) {
                    return true;
                }

                if (e instanceof ProtocolException) {
                    return true;
                }

                if (e instanceof SSLException) {
                    return true;
                }
            } catch (Throwable checkError) {
                checkError.printStackTrace();
            }
            // Every other type, such as a plain IOException or a RuntimeException, falls through
            // to false.
            return false;
        }
    }

    /**
     * The methods from here down also feed the set, even though they sit after the checks.
     */
    public static String keyConstant17() {
        return StringDecryptor.decrypt("c639d088e5f15a452d3a49853ff41c4d", "4053c4c774c3533a");
    }

    public static String keyConstant18() {
        return StringDecryptor.decrypt("696ba6d0e917126b3f221810a2262531", "4053c4c774c3533a");
    }

    public static String keyConstant19() {
        return StringDecryptor.decrypt("5dd614810ecdc943b4427334657a5f7a40e2ae26da63d00e5a11b2dc006dabbb", "4053c4c774c3533a");
    }

    public static String keyConstant20() {
        return StringDecryptor.decrypt("9ebc662237658f1fcba57fec461f197489cbe78f7e93a305c7677ef5555bfa09", "4053c4c774c3533a");
    }

    public static String keyConstant21() {
        return StringDecryptor.decrypt("fcef5beacee8ee70fb7a7ee135525bb3", "4053c4c774c3533a");
    }

    public static String keyConstant22() {
        return StringDecryptor.decrypt("27d42e110372403de21260d3f0b3bcca", "4053c4c774c3533a");
    }

    public static String keyConstant23() {
        return StringDecryptor.decrypt("b589a91b1a38a0833622519d43036822", "4053c4c774c3533a");
    }

    public static String keyConstant24() {
        return StringDecryptor.decrypt("bf99a15587c1bfc0557efb548fe5e6b4", "4053c4c774c3533a");
    }

    public static String keyConstant25() {
        return StringDecryptor.decrypt("e98c3297bce49d3fb7bf0b621f0fddd340e2ae26da63d00e5a11b2dc006dabbb", "4053c4c774c3533a");
    }

    public static String keyConstant26() {
        return StringDecryptor.decrypt("378072ba781fbaa320e0c5f63079a030", "4053c4c774c3533a");
    }

    public static String keyConstant27() {
        return StringDecryptor.decrypt("533cf4ae15f631cc04054d0d767f07cc", "4053c4c774c3533a");
    }

    public static String keyConstant28() {
        return StringDecryptor.decrypt("762849533ec1e5629f65ca67ac8f7367e2fdce7eeac70d3a5fd7112e98b39638", "4053c4c774c3533a");
    }

    public static String keyConstant29() {
        return StringDecryptor.decrypt("1305093805741650838ab541161f719640e2ae26da63d00e5a11b2dc006dabbb", "4053c4c774c3533a");
    }

    public static String keyConstant30() {
        return StringDecryptor.decrypt("d52aee010a87e33cb677cf3ee69af696", "4053c4c774c3533a");
    }

    public static String keyConstant31() {
        return StringDecryptor.decrypt("4c378bf7a73ebc0e59a876f52a8dde19", "4053c4c774c3533a");
    }

    public static String keyConstant32() {
        return StringDecryptor.decrypt("18de0721c64d428929640dc221819567", "4053c4c774c3533a");
    }

    public static String keyConstant33() {
        return StringDecryptor.decrypt("41f5c4d6066fbe3fc30aa4e66829913f1faa507c1a49732bc9bcd1bc81277314", "4053c4c774c3533a");
    }

    static {
        // Runs once when the class initializes, and the set exists before the first add, so
        // getSensitiveKeys never returns null once the class is loaded. If any keyConstant call
        // throws here, class initialization fails with ExceptionInInitializerError. Any later use
        // of a member, including the network checks, then fails with NoClassDefFoundError.
        sensitiveKeys = new HashSet<>();
        sensitiveKeys.add(keyConstant27());
        sensitiveKeys.add(keyConstant17());
        sensitiveKeys.add(keyConstant12());
        sensitiveKeys.add(keyConstant04());
        sensitiveKeys.add(keyConstant03());
        sensitiveKeys.add(keyConstant15());
        sensitiveKeys.add(keyConstant18());
        sensitiveKeys.add(keyConstant19());
        sensitiveKeys.add(keyConstant02());
        sensitiveKeys.add(keyConstant32());
        sensitiveKeys.add(keyConstant21());
        sensitiveKeys.add(keyConstant13());
        sensitiveKeys.add(keyConstant01());
        sensitiveKeys.add(keyConstant07());
        sensitiveKeys.add(keyConstant09());
        sensitiveKeys.add(keyConstant30());
        sensitiveKeys.add(keyConstant20());
        sensitiveKeys.add(keyConstant28());
        sensitiveKeys.add(keyConstant24());
        sensitiveKeys.add(keyConstant25());
        sensitiveKeys.add(keyConstant11());
        sensitiveKeys.add(keyConstant14());
        sensitiveKeys.add(keyConstant16());
        sensitiveKeys.add(keyConstant26());
        sensitiveKeys.add(keyConstant05());
        sensitiveKeys.add(keyConstant23());
        sensitiveKeys.add(keyConstant31());
        sensitiveKeys.add(keyConstant22());
        sensitiveKeys.add(keyConstant33());
        sensitiveKeys.add(keyConstant08());
        sensitiveKeys.add(keyConstant10());
        sensitiveKeys.add(keyConstant29());
        sensitiveKeys.add(keyConstant06());
    }
}
