/*
 * Probes a host taken from a given URL by requesting a fixed path there, with a URL on a second
 * scheme set as the backup, through a NetworkTask queued from run. Any non-empty response body
 * goes to ProbeListener.onSuccess; an empty body or a request error goes to onFailure with
 * URL_PROBE_FAILED. Both callbacks also receive the primary URL string, which run stores in
 * resolvedUrl before queuing the task.
 */
package com.applovin.impl.mediation.debugger.task;

import android.net.Uri;
import android.text.TextUtils;

import com.applovin.impl.mediation.debugger.MediationDebuggerResult;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.network.c_2;
import com.applovin.impl.sdk.e.SdkTask;
import com.applovin.impl.sdk.e.NetworkTask;

import obfuscation.runtime.strings.StringDecryptor;

public class UrlProbeTask extends SdkTask {

    /**
     * Only the authority of urlByProvidedHost is used later; its scheme, path and query are
     * dropped.
     */
    public UrlProbeTask(o sdk, String urlByProvidedHost, ProbeListener listener) {
        super(getTaskName5(), sdk);

        this.rawUrl = urlByProvidedHost;
        this.listener = listener;
    }


    @Override
    public void run() {
        // The same path is requested on the given host, with a second scheme as the backup URL.
        final Uri rawUrl = Uri.parse(this.rawUrl);
        // getAuthority keeps any user info and port, so a URL with an explicit port keeps that
        // port in both built URIs.
        final Uri.Builder primaryBuilder = new Uri.Builder().scheme(getPrimaryScheme()).authority(rawUrl.getAuthority());
        final String pathSegment = getPathSegment();
        // appendPath encodes the segment, so a slash inside it becomes %2F instead of adding
        // another path level.
        final Uri primaryUri = primaryBuilder.appendPath(pathSegment).build();

        final Uri.Builder fallbackBuilder = new Uri.Builder().scheme(getFallbackScheme()).authority(rawUrl.getAuthority());
        final Uri fallbackUri = fallbackBuilder.appendPath(pathSegment).build();

        final c_2 request = ((c_2.a) c_2.a(f)
                .b(getHttpMethod())
                .a(primaryUri.toString())
                .c(fallbackUri.toString()))
                .a((Object) "")
                .d(false)
                .a();

        // This is the only place the field is written, and it happens before the task is queued,
        // so the callbacks always report the primary URL string.
        resolvedUrl = primaryUri.toString();

        if (y.a()) h_3.b(g_3, getFetchingLogMessage() + resolvedUrl);

        NetworkTask<String> task = new NetworkTask<String>(request, f) {

            public static String getResponseLogMessage() {
                return StringDecryptor.decrypt("669dd7031abe07ceb475c4c87196e889aeed44d4e6fba3ff2b96ef3fe3bdef3d", "cf1140de10de76dc");
            }

            public static String getErrorLogPrefix() {
                return StringDecryptor.decrypt("dab10f2fa70b139ac3428c606d4ebf464290e5ffb603b18fd32fb75fcb420d144ce5553b1baca84e41c0a2c6c7264e45", "cf1140de10de76dc");
            }

            public static String getErrorCodeSeparator() {
                return StringDecryptor.decrypt("c4378b7df13780035c8c4a7c8c9cde8503164e298362c560f33ec211aaa2b24b", "cf1140de10de76dc");
            }

            public static String getEmptyResponseLogMessage() {
                return StringDecryptor.decrypt("3a75c877ff304184e3f92c33a6441880d0130812997670b3470cf15eee19baf7", "cf1140de10de76dc");
            }

            @Override
            public void a(String spec, int code) {
                // A null or empty body counts as failure; any other body is a success, whatever
                // its content.
                if (TextUtils.isEmpty(spec)) {
                    if (y.a()) h_3.e(g_3, getEmptyResponseLogMessage());
                    listener.onFailure(MediationDebuggerResult.ResultCode.URL_PROBE_FAILED, resolvedUrl);
                    return;
                }

                if (y.a()) h_3.b(g_3, getResponseLogMessage());
                listener.onSuccess(spec, resolvedUrl);
            }

            @Override
            public void a(int statusCode, String rawResponse, String responseString) {
                if (y.a())
                    h_3.e(g_3, getErrorLogPrefix() + rawResponse + getErrorCodeSeparator() + statusCode);
                listener.onFailure(MediationDebuggerResult.ResultCode.URL_PROBE_FAILED, resolvedUrl);
            }
        };

        f.G().a(task);
    }

    public static String getFetchingLogMessage() {
        return StringDecryptor.decrypt("0fd2ba44a7ed25b4a6ae05721bb2fe2cf63741d33d8442967df78281cf656996", "9ef2f020f178d4cd");
    }

    public static String getTaskName5() {
        return StringDecryptor.decrypt("efe5fab11ade5caf5b1c351de1749b7cdcd6bfd58c3e0d4a8cb67cdebc5caed2", "9ef2f020f178d4cd");
    }

    public static String getPathSegment() {
        return StringDecryptor.decrypt("3d127d6705a392ef2786d2d086cf3dcd", "9ef2f020f178d4cd");
    }

    public static String getPrimaryScheme() {
        return StringDecryptor.decrypt("4c14146bc7f60be4609fe2c08ae1135f", "9ef2f020f178d4cd");
    }

    public static String getHttpMethod() {
        return StringDecryptor.decrypt("a0e495564705300a626d01bf2b6b3991", "9ef2f020f178d4cd");
    }

    public static String getFallbackScheme() {
        return StringDecryptor.decrypt("7d1d7c587680b381c33b829b6c6dd840", "9ef2f020f178d4cd");
    }

    private final String rawUrl;
    private final ProbeListener listener;
    /**
     * Not final because run assigns it; it stays null until run executes.
     */
    private String resolvedUrl;

    /**
     * In both methods, domain receives the full primary URL string, not just the host.
     */
    public interface ProbeListener {
        void onSuccess(String response, String domain);

        void onFailure(MediationDebuggerResult.ResultCode resultCode, String domain);
    }

}
