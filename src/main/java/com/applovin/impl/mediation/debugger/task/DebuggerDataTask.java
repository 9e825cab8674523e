package com.applovin.impl.mediation.debugger.task;

import com.applovin.impl.sdk.e.NetworkTask;
import com.applovin.impl.sdk.o;

import org.json.JSONObject;

/** Fetches the mediation debugger's data (from the setting mediationDebuggerUrl) for its controller. */
public class DebuggerDataTask extends NetworkTask<JSONObject> {
    private final com.applovin.impl.mediation.debugger.MediationDebuggerController controller;

    public DebuggerDataTask(com.applovin.impl.mediation.debugger.MediationDebuggerController controller, o sdk) {
        super(com.applovin.impl.sdk.network.c_2.<JSONObject>a(sdk)
                .a(sdk.a(com.applovin.impl.sdk.c.b_2.mediationDebuggerUrl))
                .a((Object) new JSONObject())
                .a(), sdk);
        this.controller = controller;
    }

    @Override
    public void a(JSONObject response, int statusCode) {
        controller.a(response, statusCode);
    }

    @Override
    public void a(int statusCode, String error, JSONObject response) {
        controller.a(statusCode, error, response);
    }
}
