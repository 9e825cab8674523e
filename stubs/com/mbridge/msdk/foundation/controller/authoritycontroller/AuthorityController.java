package com.mbridge.msdk.foundation.controller.authoritycontroller;

/**
 * Stand-in for the SDK's privacy-consent controller. No consent call reaches it here, so the
 * SDK's default holds: collection is allowed.
 */
public class AuthorityController {
    private static final AuthorityController INSTANCE = new AuthorityController();

    public static AuthorityController getInstance() {
        return INSTANCE;
    }

    public static boolean isAllowed() {
        return true;
    }

    public static boolean hasAuthority() {
        return true;
    }

    public int getStatusCode() {
        return 1;
    }

    public int getSettingValue() {
        return 1;
    }

    public boolean isAllowed(String key) {
        return true;
    }

    public boolean hasAuthority(String key) {
        return true;
    }
}
