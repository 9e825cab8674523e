/*
 * Runs as an SdkTask that builds a request URL from a base address plus a value read from a map,
 * sends it through a NetworkTask, and scans the text response with a fixed regular expression. The
 * first match goes to ContentCallback.onFound. An empty body, no match or a request error each end
 * in onFailure with REGEX_FETCH_FAILED. run only queues the request; the result arrives later
 * through the anonymous task's two a methods, and each of them calls exactly one callback method.
 */
package com.applovin.impl.mediation.debugger.task;

import android.text.TextUtils;

import com.applovin.impl.mediation.debugger.MediationDebuggerResult;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.network.c_2;
import com.applovin.impl.sdk.e.SdkTask;
import com.applovin.impl.sdk.e.NetworkTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obfuscation.runtime.strings.StringDecryptor;

public class RegexFetchTask extends SdkTask {

    public RegexFetchTask(o sdk, ContentCallback callback) {
        super(getTaskName6(), sdk);
        this.callback = callback;
    }

    @Override
    public void run() {
        // The value comes from f.M() when that is non-null, otherwise from f.K(); String.valueOf
        // turns a null lookup result into the text "null", which then goes into the URL.
        final String date;
        if (f.M() != null) {
            date = String.valueOf(f.M().e().get(getMapKey()));
        } else {
            date = String.valueOf(f.K().h().get(getMapKey()));
        }

        if (y.a())
            h_3.b(g_3, getLoadingLogMessage() + date);

        // The URL is the base address followed directly by that value; no separator or encoding is
        // added here.
        c_2 request = ((c_2.a) c_2.a(f)
                .b(getHttpMethod())
                .a(getBaseUrl() + date))
                .a((Object) "")
                .d(false)
                .a();

        NetworkTask<String> task = new NetworkTask<String>(request, f) {
            public static String getRegexPattern() {
                return StringDecryptor.decrypt("f37dbc155ed480072b89c6ddb6558d9425ac127da3347147757fd81c1516fc3bc0d0b47efe13d4c36ca43f5db87201625b3ea37542661728d10fd7965461f30b", "0f19f12b2676deb8");
            }

            public static String getMatchFoundMessage() {
                return StringDecryptor.decrypt("765783bdfef4797fab355b41fd8345163b3c5310ecb477811f478834b9d606a4", "0f19f12b2676deb8");
            }

            public static String getNoMatchMessage() {
                return StringDecryptor.decrypt("23b22aeb1fdfa8518ab47b612b7286b4b7c90f107b150d48ec2c82a78f2708f2b15c3b286caf5393393f46c0362b6fbf0439df927f18619a38c34263531177e1df2b00311ce9a0aecde585647992a19f", "0f19f12b2676deb8");
            }

            public static String getEmptyResponseMessage() {
                return StringDecryptor.decrypt("edff19a082b0453130e9f16ca78b38537819a252c75b1eb6d51e14607f0b7c6f26a1d6f07053ddd076ede18c22d100bb", "0f19f12b2676deb8");
            }

            public static String getErrorLogPrefix() {
                return StringDecryptor.decrypt("0d865fbc261b5bc4e6d35fc59741399eefb628831acd93eef9e9aeb54174b5543cc0e8380203c94f8ffae93b5bbb33f1", "0f19f12b2676deb8");
            }

            public static String getErrorCodeSeparator() {
                return StringDecryptor.decrypt("8040bac46b1f57db76f76b4f49b91322e5326e3e9fa458f1090b3873813e46d9", "0f19f12b2676deb8");
            }

            @Override
            public void a(String spec, int code) {
                // TextUtils.isEmpty treats both a null and an empty body as failure, before any
                // pattern work.
                if (TextUtils.isEmpty(spec)) {
                    if (y.a())
                        h_3.e(g_3, getEmptyResponseMessage());
                    callback.onFailure(MediationDebuggerResult.ResultCode.REGEX_FETCH_FAILED);
                    return;
                }

                // The pattern is compiled again for each response rather than cached.
                Pattern pattern = Pattern.compile(getRegexPattern());

                final Matcher matcher = pattern.matcher(spec);

                // find looks for the first match anywhere in the body rather than requiring the
                // whole body to match; any later matches are ignored.
                if (matcher.find()) {
                    // group() with no index returns the whole matched text, not a capture group.
                    final String group = matcher.group();

                    if (y.a())
                        h_3.b(g_3, getMatchFoundMessage() + group);

                    callback.onFound(group);
                    return;
                }

                if (y.a())
                    h_3.e(g_3, getNoMatchMessage());

                callback.onFailure(MediationDebuggerResult.ResultCode.REGEX_FETCH_FAILED);
            }

            @Override
            public void a(int statusCode, String description, String errorMessage) {
                if (y.a())
                    h_3.e(g_3, getErrorLogPrefix() + description + getErrorCodeSeparator() + statusCode);

                callback.onFailure(MediationDebuggerResult.ResultCode.REGEX_FETCH_FAILED);
            }
        };

        f.G().a(task);
    }

    /**
     * Callers receive either the matched text or a failure code.
     */
    public interface ContentCallback {
        void onFound(String content);

        void onFailure(MediationDebuggerResult.ResultCode resultCode);
    }

    public static String getHttpMethod() {
        return StringDecryptor.decrypt("82c61b7b15afec5e983182f96b0efc69", "f66f03ffcc08c919");
    }

    public static String getLoadingLogMessage() {
        return StringDecryptor.decrypt("0f3f0f516880604ffe41f4806d8368a13b69f1a230fa35ad70bbc59ca53d1e60a5a40f90ac81f3b916b280a384ea0d7f", "f66f03ffcc08c919");
    }

    public static String getTaskName6() {
        return StringDecryptor.decrypt("a8e5d240b5134619dd6559fd2063280fb22cc5c3dbe424f95cf07e2e08246328", "f66f03ffcc08c919");
    }

    /**
     * Set once in the constructor and used by the anonymous NetworkTask when the request
     * completes.
     */
    private final ContentCallback callback;

    public static String getMapKey() {
        return StringDecryptor.decrypt("97cc58ec01a45032f841f386111db6c8", "f66f03ffcc08c919");
    }

    public static String getBaseUrl() {
        return StringDecryptor.decrypt("da8aa5f340eaeb37b76e16e47f79861e66431818e5c10737ce30bc82527c4979ae126a1abf354dbffaee7008606574f1", "f66f03ffcc08c919");
    }

}
