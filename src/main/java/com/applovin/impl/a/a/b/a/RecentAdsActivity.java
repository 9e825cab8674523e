/*
 * Lists recently displayed ads from an adapter handed in through a(RecentAdsListAdapter, a_2) and
 * opens a detail screen for a clicked ad. a() installs the click listener, onStart attaches the
 * adapter to the list and may overlay a centred message, and onDestroy clears the listener and
 * calls the adapter's a(). The detail screen gets its data only after it is created, through the
 * ActivityLauncher callback. That callback reads the entry at the click's index from adapter.d()
 * and the SDK handle from adapter.c().
 */
package com.applovin.impl.a.a.b.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.creative.MaxCreativeDebuggerDisplayedAdActivity;
import com.applovin.impl.mediation.debugger.ui.text.ListItemClick;
import com.applovin.impl.mediation.debugger.ui.text.SectionedListAdapter;
import com.applovin.sdk.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class RecentAdsActivity extends Activity {
    /**
     * Null until a() is called; onStart and onDestroy both guard against that.
     */
    private RecentAdsListAdapter adapter;
    /**
     * The window's content frame, used as the parent for overlay messages so they can cover the
     * list.
     */
    private FrameLayout container;
    private ListView listView;

    /**
     * Only a click whose action id equals RecentAdsListAdapter.a.a.ordinal() opens the displayed-ad screen. Other
     * clicks are ignored.
     */
    public void a(RecentAdsListAdapter adapter, final com.applovin.impl.sdk.a_2 sdk) {
        this.adapter = adapter;
        adapter.a(new SectionedListAdapter.a() {
            @Override
            public void onClick(final ListItemClick action, com.applovin.impl.mediation.debugger.ui.text.DebuggerListItem item) {
                if (action.a() == RecentAdsListAdapter.a.a.ordinal()) {
                    com.applovin.impl.sdk.utils.ActivityLauncher.a(RecentAdsActivity.this,
                            MaxCreativeDebuggerDisplayedAdActivity.class,
                            sdk,
                            new com.applovin.impl.sdk.utils.ActivityLauncher.a() {
                                @Override
                                public void onActivityCreated(Activity activity) {
                                    a((MaxCreativeDebuggerDisplayedAdActivity) activity);
                                }

                                // Reads this.adapter when the new activity is created, not the
                                // adapter passed to a(), so it uses whatever adapter the field
                                // holds at that moment.
                                public void a(MaxCreativeDebuggerDisplayedAdActivity activity) {
                                    // The entry at action.b() must be a com.applovin.impl.a.a.a.AdSummary,
                                    // or the cast throws.
                                    activity.a((com.applovin.impl.a.a.a.AdSummary) RecentAdsActivity.this.adapter.d().get(action.b()), 
                                            RecentAdsActivity.this.adapter.c());
                                }

                            });
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(screenTitle());

        setContentView(R.layout.mediation_debugger_list_view);
        container = (FrameLayout) findViewById(android.R.id.content);
        listView = (ListView) findViewById(R.id.listView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (adapter != null) {
            // Removing the click listener stops clicks from launching the detail screen after this
            // activity is destroyed.
            adapter.a(null);
            adapter.a();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // setAdapter runs even when adapter is null, which leaves the list empty.
        listView.setAdapter(adapter);

        // The disabled check comes first, so a disabled debugger shows its message even when the
        // adapter's b() is also true; at most one message is added per onStart.
        if (adapter != null && !adapter.c().ac().isDebuggerEnabled()) {
            showMessage(R.string.applovin_creative_debugger_disabled_text);
        } else if (adapter != null && adapter.b()) {
            showMessage(R.string.applovin_creative_debugger_no_ads_text);
        }
    }

    /**
     * Adds a new centred 18sp text view that fills the content frame and brings it to the front so
     * it sits above the list.
     */
    private void showMessage(int resourceId) {
        TextView messageTextView = new TextView(this);
        messageTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        messageTextView.setTextSize(18);
        messageTextView.setText(resourceId);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        container.addView(messageTextView, layoutParams);
        container.bringChildToFront(messageTextView);
    }

    public static String screenTitle() {
        return StringDecryptor.decrypt("1207799e5054a0f92f589665db7fa68dde36306acb82335fddc03aca87bf56e5", 
                "b4b4a99c408017b1");
    }
    
    
    public static String touchTrackerTag() {
        return StringDecryptor.decrypt("d923ddb3e96c4035dbbd4597fec4f379", 
            "b4b4a99c408017b1");
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported under this screen's own tag before normal dispatch.
        DetectTouchUtils.activityOnTouch(touchTrackerTag(), event);
        return super.dispatchTouchEvent(event);
    }
}
