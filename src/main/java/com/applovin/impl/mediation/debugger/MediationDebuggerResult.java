package com.applovin.impl.mediation.debugger;

/** Outcome of a mediation debugger check. */
public class MediationDebuggerResult {

    /** Why a check failed. */
    public enum ResultCode {
        URL_PROBE_FAILED,
        REGEX_FETCH_FAILED
    }
}
