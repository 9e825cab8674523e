/*
 * Shows a detail screen for one displayed ad: the title joins the summary's zone label and network
 * name, and the body is a debug report built through sdk.ac(). a(AdSummary, o) must be called
 * before onCreate, because onCreate reads both fields and would throw on null. The report button
 * and the share menu item both pass the summary to shareDebugInfo and differ only in the boolean
 * argument. Every touch is reported to DetectTouchUtils before normal dispatch.
 */
package com.applovin.impl.a.a.b.a;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.applovin.impl.a.a.a.AdSummary;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.DebugInfoBuilder;
import com.applovin.sdk.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class DisplayedAdDetailActivity extends Activity {
    private AdSummary adSummary;
    private o sdk;
    private TextView reportView;
    private Button reportButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title needs only adSummary, so it can be set before the layout is inflated.
        setTitle(adSummary.a() + titleSeparator() + adSummary.b());
        
        setContentView(R.layout.creative_debugger_displayed_ad_detail_activity);

        // Must follow setContentView, because populateReport looks up email_report_tv in the
        // inflated layout.
        populateReport();

        reportButton = (Button) findViewById(R.id.report_ad_button);
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sdk.ac().shareDebugInfo(adSummary, DisplayedAdDetailActivity.this, true);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.creative_debugger_displayed_ad_activity_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.action_share == item.getItemId()) {
            sdk.ac().shareDebugInfo(adSummary, this, false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the summary and SDK handle that onCreate and both share actions read; without this
     * call those paths throw NullPointerException.
     */
    public void a(AdSummary adSummary, o sdk) {
        this.adSummary = adSummary;
        this.sdk = sdk;
    }

    private void populateReport() {
        DebugInfoBuilder reportBuilder = new DebugInfoBuilder();

        reportBuilder.a(sdk.ac().buildDebugInfo(adSummary));

        // The ad response text is optional: when it is null, the report holds only the debug info
        // and no header.
        String adNote = sdk.ac().getAdResponseJson(adSummary.c());
        if (adNote != null) {
            reportBuilder.a(reportHeader());
            reportBuilder.a(adNote);
        }

        reportView = (TextView) findViewById(R.id.email_report_tv);
        reportView.setText(reportBuilder.toString());
        reportView.setTextColor(Color.BLACK);
    }

    public static String titleSeparator() {
        return StringDecryptor.decrypt("8670f713ac3f431b8e9e414f8f41f081", 
                "50700518171053ff");
    }

    public static String reportHeader() {
        return StringDecryptor.decrypt("51e912642e41e55cae8c920c96388718a10bdf15e6a7333b50fc5415171ef940", 
                "50700518171053ff");
    }
    
    
    public static String touchTrackerTag() {
        return StringDecryptor.decrypt("1c035229f294294fd8136926cfd7b5f8", 
                "50700518171053ff");
    }
    
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch goes to DetectTouchUtils under this screen's tag first and is then dispatched
        // as usual, so the return value is unchanged.
        DetectTouchUtils.activityOnTouch(touchTrackerTag(), event);
        return super.dispatchTouchEvent(event);
    }
}
