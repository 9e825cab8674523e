package com.ironsource.environment;

/**
 * Texts for the download error codes.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String getMessage(int code) {
        switch (code) {
            case 1004:
                return "malformed url";
            case 1006:
                return "file not saved";
            case 1007:
                return "empty url";
            case 1008:
                return "socket timeout";
            case 1009:
                return "i/o error";
            case 1010:
                return "invalid url";
            case 1011:
                return "http error status";
            case 1014:
                return "file not renamed";
            case 1018:
                return "file not found";
            case 1019:
                return "out of memory";
            default:
                return "error " + code;
        }
    }
}
