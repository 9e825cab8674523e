/*
 * Shows one block of text in a TextView, and a share menu item hands that text to other apps
 * through a chooser. initialize has to run before onCreate: it sets the text field that onCreate
 * displays and the sdk field that getSdk returns, and neither is set anywhere else here. Each
 * touch event is passed to DetectTouchUtils before normal dispatch. Each string constant comes
 * from StringDecryptor.decrypt, with one shared key, and no result is cached.
 */
package com.applovin.impl.mediation.debugger.ui.textview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import com.applovin.impl.mediation.debugger.ui.DebuggerActivity;
import com.applovin.impl.sdk.o;
import com.applovin.sdk.R;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import obfuscation.runtime.strings.StringDecryptor;

public class TextViewActivity extends DebuggerActivity {
    private o sdk;
    private String text;

    /**
     * getScreenName passes the same hex string and key, so both methods make the same call.
     */
    public static String getClickSource() {
        return StringDecryptor.decrypt(
                "2416a07f4df6119ce3a508ef48a6086c",
                "15c0f82c69997bce");
                
    }

    public static String getLogMessage() {
        return StringDecryptor.decrypt(
                "00539265b692c20c6670176917acc110f78647a27913f8d41427cc1428f3961157cc59a0d51c955776c25da7f21585fbaac599feb0c4148f39e95fa585639d7349a518d981b7c3f25f4480f3a29d29cec295358a389f3c5b798a56fe472e8ca7",
                "15c0f82c69997bce");
                
    }

    public static String getScreenName() {
        return StringDecryptor.decrypt(
                "2416a07f4df6119ce3a508ef48a6086c",
                "15c0f82c69997bce");
                
    }

    public static String getShareAction() {
        return StringDecryptor.decrypt(
                "49a81cdbd9fafe98a7384059d79ece90683ddec704b8062e572c7a3396d1b96f",
                "15c0f82c69997bce");
                
    }

    public static String getShareMimeType() {
        return StringDecryptor.decrypt(
                "7be1cbd67c985c8487a1f38fe367b912",
                "15c0f82c69997bce");
                
    }

    /**
     * getScreenTitle passes the same hex string and key as this method, so the title and the share
     * subject come from the same call.
     */
    public static String getShareSubject() {
        return StringDecryptor.decrypt(
                "a4f472dcf6820be18b10b0ca99e3c470",
                "15c0f82c69997bce");
                
    }

    public static String getSubjectExtraKey() {
        return StringDecryptor.decrypt(
                "4ab9086a4c9dcc66c89c23d69c2eae10bb5b6ede6c3d5b0ce8a53e49d360d1f0",
                "15c0f82c69997bce");
                
    }

    public static String getSubjectKey() {
        return StringDecryptor.decrypt(
                "4ab9086a4c9dcc66c89c23d69c2eae1019361b4c33e243fc498593d5f7d3eb2a",
                "15c0f82c69997bce");
                
    }

    public static String getTextExtraKey() {
        return StringDecryptor.decrypt(
                "4ab9086a4c9dcc66c89c23d69c2eae10c48fb7f9ab20050505542e8f3aeb6661",
                "15c0f82c69997bce");
                
    }

    public static String getScreenTitle() {
        return StringDecryptor.decrypt(
                "a4f472dcf6820be18b10b0ca99e3c470",
                "15c0f82c69997bce");
                
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Each event is reported before super dispatches it, so the report still happens when a
        // child view consumes the touch.
        DetectTouchUtils.activityOnTouch(getScreenName(), motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected o getSdk() {
        return sdk;
    }

    /**
     * The text is read once, here; later changes on the sdk side do not reach an activity that is
     * already shown.
     */
    public void initialize(final o sdk) {
        this.sdk = sdk;
        text = sdk.ab().d();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to contain R.id.textView, or the cast view is null and setText throws.
        setContentView(R.layout.mediation_debugger_text_view_activity);
        setTitle(getScreenTitle());
        final TextView textView = (TextView) findViewById(R.id.textView);
        // If initialize was never called, text is null, and the TextView shows nothing.
        textView.setText(text);
        
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.mediation_debugger_activity_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Only the share item is handled here; any other item id goes to the Activity default
        // handling.
        if (R.id.action_share == menuItem.getItemId()) {
            shareText();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void shareText() {
        // Builds an Intent from the share action and the mime type, and puts the text read in
        // initialize under the text extra key.
        final Intent intent = new Intent(getShareAction());
        intent.setType(getShareMimeType());
        final String str = text;
        intent.putExtra(getTextExtraKey(), str);
        final String subjectKey = getSubjectKey();
        final String shareSubject = getShareSubject();
        intent.putExtra(subjectKey, shareSubject);
        // The same subject value is stored under a second extra key, so receivers reading either
        // key get it.
        intent.putExtra(getSubjectExtraKey(), shareSubject);
        // The chooser is built with a null title.
        startActivityChecked(this, Intent.createChooser(intent, null));
        
    }

    /**
     * The log message is written on every call, even for a null intent; a null intent then returns
     * without starting anything, and any other intent is reported to BrandSafetyUtils under the
     * click source before it is started.
     */
    public static void startActivityChecked(Activity activity, Intent intent) {
        Logger.d(getLogMessage());
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, getClickSource());
        activity.startActivity(intent);
    }
}
