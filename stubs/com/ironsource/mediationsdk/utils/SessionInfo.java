package com.ironsource.mediationsdk.utils;

/**
 * Stand-in for the mediation core's SessionInfo; only the type is used here.
 */
public class SessionInfo {
}
