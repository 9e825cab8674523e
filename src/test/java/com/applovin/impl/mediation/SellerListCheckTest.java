package com.applovin.impl.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.mediation.debugger.MediationDebuggerResult;
import com.applovin.impl.mediation.debugger.model.NetworkSpec;
import com.applovin.impl.mediation.debugger.task.RegexFetchTask;
import com.applovin.impl.mediation.debugger.task.UrlProbeTask;
import com.applovin.impl.sdk.o;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SellerListCheckTest {

    @Test
    public void probeOfAHiddenPathEndsInItsFailurePath() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        List<String> results = new ArrayList<>();
        // the path and schemes are hidden strings, so the built URL is not one a client can open
        new UrlProbeTask(sdk, "https://127.0.0.1:9/ignored?x=1", new UrlProbeTask.ProbeListener() {
            public void onSuccess(String response, String domain) { results.add("ok " + domain); }
            public void onFailure(MediationDebuggerResult.ResultCode code, String domain) { results.add(code + " " + domain); }
        }).run();
        assertEquals(1, results.size());
        assertTrue(results.get(0), results.get(0).startsWith("URL_PROBE_FAILED "));
        assertTrue(results.get(0), results.get(0).contains("127.0.0.1") && results.get(0).endsWith("/" + UrlProbeTask.getPathSegment()));
    }

    @Test
    public void regexFetchOfAHiddenAddressFails() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        List<Object> results = new ArrayList<>();
        new RegexFetchTask(sdk, new RegexFetchTask.ContentCallback() {
            public void onFound(String content) { results.add(content); }
            public void onFailure(MediationDebuggerResult.ResultCode code) { results.add(code); }
        }).run();
        assertEquals(List.of(MediationDebuggerResult.ResultCode.REGEX_FETCH_FAILED), results);
    }

    @Test
    public void specLinesNeedThreeOrFourFields() {
        String sep = NetworkSpec.getSplitRegex();
        NetworkSpec three = new NetworkSpec(" example.com" + sep + "pub-1 " + sep + "DIRECT", 2);
        assertTrue(three.isValid());
        assertEquals("example.com", three.getFirstPart());
        assertEquals("pub-1", three.getSecondPart());
        assertEquals("", three.getFourthPart());
        assertTrue(new NetworkSpec("a" + sep + "b" + sep + "c" + sep + "d").isValid());
        assertFalse(new NetworkSpec("a" + sep + "b").isValid());
        assertFalse(new NetworkSpec("a" + sep + "b" + sep + "c" + sep + "d" + sep + "e").isValid());
        assertEquals(new NetworkSpec("x" + sep + "y" + sep + "z"), new NetworkSpec("x " + sep + " y" + sep + "z"));
    }
}
