package com.applovin.impl.mediation.debugger;

import com.applovin.impl.mediation.debugger.task.RegexFetchTask;
import com.applovin.impl.mediation.debugger.task.UrlProbeTask;
import com.applovin.impl.sdk.o;

/**
 * Runs the seller-list check for the debugger: finds the app's developer site, fetches the seller
 * list from it and hands the outcome to the debugger's list.
 */
public class SellerListCheck {
    private final o sdk;
    private final com.applovin.impl.mediation.debugger.ui.b.DebuggerMainListAdapter listAdapter;

    public SellerListCheck(o sdk, com.applovin.impl.mediation.debugger.ui.b.DebuggerMainListAdapter listAdapter) {
        this.sdk = sdk;
        this.listAdapter = listAdapter;
    }

    public void a() {
        new RegexFetchTask(sdk, new RegexFetchTask.ContentCallback() {
            @Override
            public void onFound(String developerSite) {
                new UrlProbeTask(sdk, developerSite, new UrlProbeTask.ProbeListener() {
                    @Override
                    public void onSuccess(String sellerList, String domain) {
                        listAdapter.a(sellerList);
                    }

                    @Override
                    public void onFailure(MediationDebuggerResult.ResultCode resultCode, String domain) {
                        listAdapter.a(resultCode.name());
                    }
                }).run();
            }

            @Override
            public void onFailure(MediationDebuggerResult.ResultCode resultCode) {
                listAdapter.a(resultCode.name());
            }
        }).run();
    }
}
