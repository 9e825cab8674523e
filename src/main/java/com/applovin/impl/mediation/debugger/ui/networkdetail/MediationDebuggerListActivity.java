/*
 * Shows the detail list for one mediated network and reacts to clicks and communicator messages
 * about it. initialize must run before onCreate, because onCreate installs the adapter that
 * initialize creates, and getSdk and onMessageReceived read that adapter too. The constructor
 * registers two topics. A message whose key value equals adapter.a().m() triggers adapter.b() and
 * then adapter.m(). Most clicks go to w.a. Only action e, when adapter.a(action) is true and the
 * view mode is b_3.e, opens MaxDebuggerMultiAdActivity instead.
 */
package com.applovin.impl.mediation.debugger.ui.networkdetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ListView;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.mediation.debugger.ui.SubscribingDebuggerActivity;
import com.applovin.impl.mediation.debugger.ui.networkdetail.NetworkDetailListAdapter;
import com.applovin.impl.mediation.debugger.ui.text.DebuggerListItem;
import com.applovin.impl.mediation.debugger.ui.text.SectionedListAdapter;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.w;
import com.applovin.mediation.MaxDebuggerMultiAdActivity;
import com.applovin.sdk.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * List screen for the single item passed to {@link #initialize}.
 */
public class MediationDebuggerListActivity
        extends SubscribingDebuggerActivity {

    /**
     * Stays null until initialize; getSdk then returns null, and onMessageReceived assumes it is
     * set.
     */
    private NetworkDetailListAdapter adapter;
    private ListView listView;


    public static String getMessageKey() {
        return StringDecryptor.decrypt("162632ff6d3ef7496e72f6b88d569526", "01556a11d479066b");
    }

    public static String getPrimaryTopic() {
        return StringDecryptor.decrypt("ebe1d57bd5766b4eee65f1e432382814759afb4b920c9c1694c677ca86572909", "01556a11d479066b");
    }

    public static String getSecondaryTopic() {
        return StringDecryptor.decrypt("8c33ae53d4788b48188b39532dba03acbf89e920cc413fd62719914791129a66", "01556a11d479066b");
    }

    public MediationDebuggerListActivity() {
        // Both topics are added during construction, before any lifecycle callback runs.
        communicatorTopics.add(getPrimaryTopic());
        communicatorTopics.add(getSecondaryTopic());
    }

    @Override
    protected o getSdk() {
        // The sdk comes from the network held by the adapter, so it is null before initialize.
        return (adapter != null) ? adapter.a().y() : null;
    }

    public void initialize(final com.applovin.impl.mediation.debugger.config.MediatedNetwork mediationAdapter) {
        setTitle(mediationAdapter.i());
        adapter = new NetworkDetailListAdapter(mediationAdapter, this);
        adapter.a(new SectionedListAdapter.a() {
            @Override
            public void onClick(com.applovin.impl.mediation.debugger.ui.text.ListItemClick itemAction, DebuggerListItem clickedItem) {
                // Only the action whose a() equals the ordinal of NetworkDetailListAdapter.a.e takes the branching
                // path. Every other action goes straight to w.a with the item's l() and m().
                if (itemAction.a() != NetworkDetailListAdapter.a.e.ordinal()) {
                    w.a(clickedItem.l(), clickedItem.m(), MediationDebuggerListActivity.this);
                    return;
                }

                final o sdk = mediationAdapter.y();
                com.applovin.impl.mediation.debugger.config.MediatedNetwork.b_3 userViewMode = mediationAdapter.c();

                // Only this path branches on view mode: b_3.e launches the multi-ad screen, b_3.d
                // calls sdk.as().d() and then w.a, and any other mode, or adapter.a returning
                // false, calls w.a alone.
                if (adapter.a(itemAction)) {
                    if (com.applovin.impl.mediation.debugger.config.MediatedNetwork.b_3.e == userViewMode) {
                        // The cast in onActivityCreated holds only because the launcher is given
                        // MaxDebuggerMultiAdActivity.class. The new screen is initialized with the
                        // same network passed to this one.
                        com.applovin.impl.sdk.utils.ActivityLauncher.a(MediationDebuggerListActivity.this, MaxDebuggerMultiAdActivity.class, sdk.E(), new com.applovin.impl.sdk.utils.ActivityLauncher.a() {
                            public void initializeMultiAdActivity(MaxDebuggerMultiAdActivity activity) {
                                activity.initialize(mediationAdapter);
                            }

                            @Override
                            public void onActivityCreated(Activity activity) {
                                initializeMultiAdActivity((MaxDebuggerMultiAdActivity) activity);
                            }
                        });
                    } else if (com.applovin.impl.mediation.debugger.config.MediatedNetwork.b_3.d == userViewMode) {
                        // This runs before w.a, so it takes effect before the item's l() and m()
                        // are handed on.
                        sdk.as().d();

                        w.a(clickedItem.l(), clickedItem.m(), MediationDebuggerListActivity.this);
                    } else {
                        w.a(clickedItem.l(), clickedItem.m(), MediationDebuggerListActivity.this);
                    }
                } else {
                    w.a(clickedItem.l(), clickedItem.m(), MediationDebuggerListActivity.this);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.mediation_debugger_list_view);

        listView = (ListView) findViewById(R.id.listView);
        // This passes whatever initialize stored; if initialize has not run yet, the list gets
        // null.
        listView.setAdapter(adapter);
    }

    @Override
    public void onMessageReceived(final AppLovinCommunicatorMessage message) {
        Bundle messageData = message.getMessageData();
        // When the key is absent the default is "", so such a message matches only a network whose
        // m() is "".
        String messageNetworkName = messageData.getString(getMessageKey(), "");

        // equals is called on adapter.a().m(), so that value must be non-null or this line throws.
        if (adapter.a().m().equals(messageNetworkName)) {
            // adapter.b() is called before adapter.m(), and both are skipped for messages about
            // other networks.
            adapter.b();
            adapter.m();
        }
    }

    public static String getActivityTag() {
        return StringDecryptor.decrypt("ae8e87228a9cbbaf9b6322bc15071fe8", "01556a11d479066b");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Each touch is reported to DetectTouchUtils under this activity's tag before normal
        // dispatch, and the result of normal dispatch is returned unchanged.
        DetectTouchUtils.activityOnTouch(getActivityTag(), me);
        return super.dispatchTouchEvent(me);
    }

}
