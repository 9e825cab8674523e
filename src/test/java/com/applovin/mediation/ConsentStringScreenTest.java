package com.applovin.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.applovin.impl.b.b.ConsentStringState;
import com.applovin.impl.sdk.c.PrefsKey;
import com.applovin.impl.sdk.o;
import com.applovin.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ConsentStringScreenTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void consentStateFollowsTheCmpPreferences() {
        prefs().edit().putString(PrefsKey.x.a(), "first").putInt(PrefsKey.w.a(), 2).commit();
        o sdk = new o(RuntimeEnvironment.getApplication());
        ConsentStringState state = sdk.ab();
        assertEquals("first", state.d());
        // CMP id 2 maps to its (hidden) name
        assertEquals(ConsentStringState.vʾˋˑⁱⁱʽM(), state.a());

        prefs().edit().putString(PrefsKey.x.a(), "second").commit();
        assertEquals("second", state.d());

        prefs().edit().putInt(PrefsKey.w.a(), 9999).commit();
        assertNull(state.a());
    }

    @Test
    public void screenShowsAndSharesTheConsentString() {
        prefs().edit().putString(PrefsKey.x.a(), "CPXxRfAPXxRfAAfKABENB-CgAAAAAAAAAAYgAAAAAAAA").commit();
        o sdk = new o(RuntimeEnvironment.getApplication());
        ActivityController<MaxDebuggerTcfStringActivity> controller = Robolectric.buildActivity(MaxDebuggerTcfStringActivity.class);
        controller.get().initialize(sdk);
        MaxDebuggerTcfStringActivity activity = controller.create().start().resume().get();

        TextView text = activity.findViewById(R.id.textView);
        assertEquals("CPXxRfAPXxRfAAfKABENB-CgAAAAAAAAAAYgAAAAAAAA", text.getText().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("CPXxRfAPXxRfAAfKABENB-CgAAAAAAAAAAYgAAAAAAAA", share.getStringExtra(com.applovin.impl.mediation.debugger.ui.textview.TextViewActivity.getTextExtraKey()));
    }
}
