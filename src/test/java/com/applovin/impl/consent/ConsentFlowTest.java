package com.applovin.impl.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.applovin.impl.b.a.ConsentStep;
import com.applovin.impl.consent.ui.ConsentDialogView;
import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinCFError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {

    private final List<String> results = new ArrayList<>();

    private void done(AppLovinCFError error) {
        results.add(error == null ? "done" : "error " + error.getCode());
    }

    @Test
    public void withTheFlowOffRunningItReportsNoPartner() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentFlowManager manager = sdk.getConsentFlowManager();
        manager.startFlow(false);
        assertFalse(manager.isFlowRequired());
        manager.runFlow(activity, this::done);
        assertEquals(List.of("error -100"), results);
    }

    @Test
    public void aCommunicatorMessageLoadsTheBundledFlow() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup();
        ConsentFlowManager manager = sdk.getConsentFlowManager();
        manager.startFlow(false);
        assertFalse(manager.isFlowPending());
        Bundle data = new Bundle();
        data.putBoolean(ConsentFlowManager.getForceFlowJsonKey(), true);
        AppLovinCommunicator.getInstance(RuntimeEnvironment.getApplication()).getMessagingService()
                .publish(new AppLovinCommunicatorMessage(data, ConsentFlowManager.getSubscribeTopic(), () -> "test"));
        // the flow is loaded from R.raw; with the flow off it is not run, so it stays pending
        assertTrue(manager.isFlowPending());
    }

    @Test
    public void theBundledFlowTracksItsEventAndFinishes() {
        o sdk = new o(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ConsentStep> steps = ConsentFlowLoader.loadGdprFlow(sdk);
        assertEquals(2, steps.size());
        ConsentFlowRunner flow = new ConsentFlowRunner(sdk);
        flow.startFlow(steps, true, activity, this::done);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("done"), results);
        assertFalse(flow.isActive());
    }

    @Test
    public void anOpenTermsStepMovesOnAndAMissingNextStepEndsTheFlow() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ConsentStep> steps = new ArrayList<>();
        steps.add(ConsentStep.a(new JSONObject().put("id", "terms").put("type", "open_terms").put("is_initial", true).put("destination", "event"), sdk));
        steps.add(ConsentStep.a(new JSONObject().put("id", "event").put("type", "track_event").put("destination", "gone"), sdk));
        ConsentFlowRunner flow = new ConsentFlowRunner(sdk);
        flow.startFlow(steps, true, activity, this::done);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("done"), results);
        assertFalse(flow.isActive());
    }

    @Test
    public void aConsentDialogStepWaitsAndASecondFlowIsRefused() throws Exception {
        o sdk = new o(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ConsentStep> steps = new ArrayList<>();
        steps.add(ConsentStep.a(new JSONObject().put("id", "ask").put("type", "custom_view").put("is_initial", true).put("destination", "end"), sdk));
        steps.add(ConsentStep.a(new JSONObject().put("id", "end").put("type", "finish"), sdk));
        ConsentFlowRunner flow = new ConsentFlowRunner(sdk);
        flow.startFlow(steps, false, activity, this::done);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConsentDialogView);
        assertTrue(flow.isActive());

        flow.startFlow(steps, false, activity, this::done);
        assertEquals(List.of("error -200"), results);

        // answering the dialog moves on to the last step, which ends the flow
        findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("error -200", "done"), results);
        assertEquals(Boolean.FALSE, sdk.b(com.applovin.impl.sdk.c.PrefsKey.CONSENT_FIRST_FLAG, null));
        assertEquals(Boolean.TRUE, sdk.b(com.applovin.impl.sdk.c.PrefsKey.CONSENT_FLAGS_SET, null));
    }

    private static Button findButton(View view) {
        if (view instanceof Button && !(view instanceof android.widget.CompoundButton)) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aLinkPatternStylesEveryMatchWhenNotOnlyTheFirst() {
        SpannableString text = new SpannableString("Terms and Terms");
        StringUtils.addLinks(text, Pattern.compile("Terms"), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        }, false);
        assertEquals(1, text.getSpans(0, 5, ClickableSpan.class).length);
        assertEquals(1, text.getSpans(10, 15, ClickableSpan.class).length);
    }
}
