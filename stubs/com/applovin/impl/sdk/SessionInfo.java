package com.applovin.impl.sdk;

import java.util.UUID;

/** Stand-in for the AppLovin SDK's session: one id per process. */
public class SessionInfo {
    private static final String ID = UUID.randomUUID().toString();

    public static String getId() { return ID; }
}
