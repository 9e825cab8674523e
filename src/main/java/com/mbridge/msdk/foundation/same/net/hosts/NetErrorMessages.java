/*
 * Turns a NetError into a readable message string. getErrorMessage reads the error's code and,
 * when a response is attached, its HTTP status code. A switch then picks one of the constant
 * message getters. Codes 6 and 7 append the status code, and code 13 may return the response body
 * itself. Message texts are rebuilt on each call, so the class keeps no state.
 */
package com.mbridge.msdk.foundation.same.net.hosts;

import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;

import obfuscation.runtime.strings.StringDecryptor;

public final class NetErrorMessages {
    /**
     * Starts from the default message. That is what a null error and code 1 return, and also what
     * an exception thrown before any case assigns leaves behind.
     */
    public static String getErrorMessage(NetError error) {
        String message = getDefaultMessage();
        if (error == null) {
            return message;
        }
        try {
            int code = error.code;
            // Zero means "no status". It stays zero when no response is attached, and a response
            // whose statusCode is zero is treated the same way.
            int statusCode = 0;
            
            NetworkResponse networkResponse = error.response;
            if (networkResponse != null) {
                statusCode = networkResponse.statusCode;
            }
            switch (code) {
                case 2:
                    message = getCode2Message();
                    break;
                case 1:
                    // keeps the default message
                    break;
                case 6:
                    // With status 503 the result is the code-6 prefix followed by "503". With no
                    // status it falls back to the standalone code-6 message.
                    if (statusCode != 0) {
                        message = getCode6StatusPrefix() + statusCode;
                    } else {
                        message = getCode6Message();
                    }
                    break;
                case 7:
                    // Same rule as code 6, using the code-7 texts.
                    if (statusCode != 0) {
                        message = getCode7StatusPrefix() + statusCode;
                    } else {
                        message = getCode7Message();
                    }
                    break;
                case 3:
                    message = getCode3Message();
                    break;
                case 5:
                    message = getCode5Message();
                    break;
                case 15:
                    message = getCode15Message();
                    break;
                case 13:
                    // Code 13 has three outcomes: one message when there is no response, another
                    // when the response has no data, and otherwise the response body as the
                    // message.
                    if (networkResponse != null) {
                        byte[] data = networkResponse.data;
                        if (data != null) {
                            // new String(byte[]) decodes with the platform default charset. The
                            // body is returned whole, whatever its length.
                            message = new String(data);
                        } else {
                            message = getCode13EmptyBodyMessage();
                        }
                    } else {
                        message = getCode13NoResponseMessage();
                    }
                    break;
                case 10:
                    message = getCode10Message();
                    break;
                case 12:
                    message = getCode12Message();
                    break;
                case 9:
                    message = getCode9Message();
                    break;
                // The negative code -2 is mapped explicitly; any other unlisted code, negative or
                // positive, reaches default.
                case -2:
                    message = getCodeMinus2Message();
                    break;
                case 14:
                    message = getCode14Message();
                    break;
                case 11:
                    message = getCode11Message();
                    break;
                case 8:
                    message = getCode8Message();
                    break;
                case 4:
                    message = getCode4Message();
                    break;
                default:
                    // Unlisted codes get their own message, distinct from the default returned for
                    // a null error or code 1.
                    message = getUnmappedCodeMessage();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * getErrorMessage calls every getter below. Each one recomputes its text on every call from a
     * fixed argument pair, and all of them share the same second argument.
     */
    public static String getCode13NoResponseMessage() {
        return StringDecryptor.decrypt("977574f35083f07c592ff353340a661c492e2526519ff7b0cda209f5525cacdb", "470a020200457387");
    }

    /**
     * Used as a prefix followed directly by the numeric status code; the caller adds no separator
     * between them.
     */
    public static String getCode7StatusPrefix() {
        return StringDecryptor.decrypt("f7437e6ddf6d32f4de1a6abf03710882d1000950d16e313348cccb5399ba6924f4180e9573f1ebc6a16650548a66daa1", "470a020200457387");
    }

    public static String getCode6Message() {
        return StringDecryptor.decrypt("67007262e86ded831205b73aca801dc7ee0dbb2e2612634af65cf7963744c5b9", "470a020200457387");
    }

    public static String getDefaultMessage() {
        return StringDecryptor.decrypt("7da026f7a65bd5114a7fc80e468e9ed4c5876a50eb22dcb25440bb3805cfb723", "470a020200457387");
    }

    public static String getCode2Message() {
        return StringDecryptor.decrypt("378c17bee7e438f4008000144f243f236fb819994d53a60a15be440c7488fb2b", "470a020200457387");
    }

    public static String getCode11Message() {
        return StringDecryptor.decrypt("fd7eaefeb8b60adf11e8379e6ddec37568915b929513fba2430102fbac52831b", "470a020200457387");
    }

    public static String getCode5Message() {
        return StringDecryptor.decrypt("fd7eaefeb8b60adf11e8379e6ddec375fb73300f8266eb33300b4bd057dd01b9229582c3e8f2d61c5ad947a70fd4b73d3482c1bb20a8a44b714f991320408585", "470a020200457387");
    }

    public static String getCode9Message() {
        return StringDecryptor.decrypt("6e254ee73bc706ef763f8501c7f1430abaf457be9655acaecc980077d46fcce21fccb2665bcb5a55bc26dfa5047373ae", "470a020200457387");
    }

    public static String getCode8Message() {
        return StringDecryptor.decrypt("904ff93b194fcfd8bbfb4b70eaea64fcf0bb07f52cd86e40b0d97ff523aa397a5ec74f53c74de38e06601876101693ade1cf73946916ccf7a454ac9ad8c732f0", "470a020200457387");
    }

    public static String getUnmappedCodeMessage() {
        return StringDecryptor.decrypt("30b6333fd4b79b543a3492dc33be4a763babb16e64b69e756ae7c5be471ef1c3", "470a020200457387");
    }

    public static String getCode7Message() {
        return StringDecryptor.decrypt("f7437e6ddf6d32f4de1a6abf03710882d1000950d16e313348cccb5399ba69244f0b9ac93dca07d202fd841cfdb83c7a", "470a020200457387");
    }

    public static String getCode4Message() {
        return StringDecryptor.decrypt("fad7c8c3f752942db7fb0b2788e7b597333739fa3e0ab1ada7f6939535cbefe0", "470a020200457387");
    }

    public static String getCode10Message() {
        return StringDecryptor.decrypt("ae455687cdd27cc1c2757fcaeb40af18949bcf100597e76a242c2d1c25346fb1496449c0b44945bc037eee68fbd95944", "470a020200457387");
    }

    /**
     * Prefix for code 6, concatenated with the status code the same way as the code-7 prefix.
     */
    public static String getCode6StatusPrefix() {
        return StringDecryptor.decrypt("67007262e86ded831205b73aca801dc756373ef98c8da13aae50e281ef378a6404a34421887680fcfaa9048488fdfc5b", "470a020200457387");
    }

    public static String getCode15Message() {
        return StringDecryptor.decrypt("378c17bee7e438f4008000144f243f23ed8c3b83f371e1d70b6e6881173538d8f7783f849d32b13465ad02637f2b7b2f", "470a020200457387");
    }

    public static String getCodeMinus2Message() {
        return StringDecryptor.decrypt("1d94e138758714bad279c7562017eac18bb4c01e21b00a75ba0d7489303b1725", "470a020200457387");
    }

    /**
     * Returned for code 13 when a response exists but its data array is null.
     */
    public static String getCode13EmptyBodyMessage() {
        return StringDecryptor.decrypt("20cac15058c9ab7b5df98e3ae6c6a9ae038dee31fc8de13e21e8cf05ec3054934f0b9ac93dca07d202fd841cfdb83c7a", "470a020200457387");
    }

    public static String getCode12Message() {
        return StringDecryptor.decrypt("51c40706c7cd4aa432b57f8ebb6d03db0df867a8c6ab5c45dd8ef2e92e1043a0", "470a020200457387");
    }

    public static String getCode3Message() {
        return StringDecryptor.decrypt("9bedb4a51201731f2fbe5e58e46db95de7badece48b0b029e13d88b975a5937e", "470a020200457387");
    }

    public static String getCode14Message() {
        return StringDecryptor.decrypt("378c17bee7e438f4008000144f243f239186f485221898eea985cf835070b72db6760881ed311d2b36d94d2351e92388", "470a020200457387");
    }
}
