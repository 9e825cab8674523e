/*
 * Shows the mediation debugger's main list in a ListView backed by a DebuggerMainListAdapter, and
 * turns row taps into alerts, opened links or further debugger activities. The adapter arrives
 * through setListAdapter, which registers a DataSetObserver and a click listener on it. onCreate
 * hands whatever adapter is set at that moment to the ListView. onStart shows a loading overlay
 * while adapter.a() is false, and the observer removes the overlay on the next data change and may
 * show a one-time alert. The share menu item sends the adapter's report text through a chooser,
 * and both touches and the share launch are passed to SafeDK utilities first.
 */
package com.applovin.impl.mediation.debugger.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ListView;

import com.applovin.impl.adview.a;
import com.applovin.impl.mediation.debugger.ui.b.DebuggerMainListAdapter;
import com.applovin.impl.mediation.debugger.ui.text.DebuggerListItem;
import com.applovin.impl.mediation.debugger.ui.text.SectionedListAdapter;
import com.applovin.impl.sdk.a_2;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.LinkOpener;
import com.applovin.impl.sdk.utils.w;
import com.applovin.mediation.MaxDebuggerAdUnitsListActivity;
import com.applovin.mediation.MaxDebuggerDetailActivity;
import com.applovin.mediation.MaxDebuggerTcfInfoListActivity;
import com.applovin.mediation.MaxDebuggerTestLiveNetworkActivity;
import com.applovin.mediation.MaxDebuggerTestModeNetworkActivity;
import com.applovin.sdk.R;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import obfuscation.runtime.strings.StringDecryptor;

public class MediationDebuggerListActivity extends com.applovin.impl.mediation.debugger.ui.SubscribingDebuggerActivity
{
    /**
     * The window's root content frame, found in onCreate; the loading overlay is added to it and
     * removed from it so that it covers the whole list.
     */
    private FrameLayout contentContainer;
    private ListView listView;
    /**
     * Assigned only by setListAdapter and null until then; getSdk, onStart and onDestroy all check
     * for null before using it.
     */
    private DebuggerMainListAdapter adapter;
    /**
     * Recreated on each setListAdapter call and kept so it can be unregistered from a replaced
     * adapter and again in onDestroy.
     */
    private DataSetObserver dataSetObserver;
    /**
     * Either null or the one overlay currently attached; showLoadingView clears any existing
     * overlay before adding a new one, so at most one exists at a time.
     */
    private a loadingView;

    /**
     * Used as the activity title in onCreate; the text is whatever StringDecryptor.decrypt returns
     * for these fixed arguments.
     */
    public static String getActivityTitle()
    {
        return StringDecryptor.decrypt("ef0f36d473108730c6fc969d63e94a98e4ebd433b43804a01b9644dc34bd3a51",
                "367991a6aecde19e");
    }

    /**
     * Calls b() on the overlay before detaching it, then clears the field. Because of the null
     * check a second call does nothing, so the observer can call this on every data change.
     */
    private void removeLoadingView()
    {
        if ( loadingView != null )
        {
            loadingView.b();
            contentContainer.removeView( loadingView );

            loadingView = null;
        }
    }


    /**
     * Supplies the SDK instance for the base class from adapter.c(); before any adapter is set
     * this returns null.
     */
    @Override
    protected o getSdk()
    {
        return (adapter != null) ? adapter.c() : null;
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        if ( adapter != null )
        {
            // The overlay appears whenever adapter.a() is false on start and stays until the
            // observer's next onChanged removes it.
            if ( !adapter.a() )
            {
                showLoadingView();
            }
        }
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        setTitle(getActivityTitle());


        setContentView(R.layout.mediation_debugger_list_view);


        // android.R.id.content is the frame that wraps the inflated layout, so an overlay added
        // here with MATCH_PARENT covers the list.
        contentContainer = (FrameLayout) findViewById( android.R.id.content);
        // Initialize the list view

        listView = findViewById( R.id.listView);
        // If setListAdapter has not run yet, null is set here and the list stays empty, because
        // nothing in this class calls setAdapter again.
        listView.setAdapter(adapter);



    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate( R.menu.mediation_debugger_activity_menu, menu);
        return true;

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Unregistering the observer and passing null as the click listener stops later data
        // changes or clicks on the adapter from calling back into this destroyed activity.
        if ( adapter != null )
        {
            adapter.unregisterDataSetObserver( dataSetObserver );
            adapter.a( (SectionedListAdapter.a) null );
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        // 'Share' button pressed

        if ( R.id.action_share == item.getItemId() )
        {
            shareReport();
            return true;
        }


        // Items other than share, such as home/up, keep the base class behaviour.
        return super.onOptionsItemSelected( item);
    }

    /**
     * Swaps in a new adapter. The old observer is detached from the previous adapter first, so a
     * replaced adapter can no longer remove overlays or show alerts here. The sdk argument is
     * captured by the click listener and handed to ActivityLauncher.a whenever a sub-screen opens.
     */
    public void setListAdapter(final DebuggerMainListAdapter listAdapter,
                               final a_2 sdk)
    {
        if ( this.adapter != null )
        {
            if ( dataSetObserver != null )
            {
                this.adapter.unregisterDataSetObserver( dataSetObserver);
            }
        }

        this.adapter = listAdapter;

        // On every change the overlay is removed first, and then the alert check runs; the
        // once-only flag kept in showAlertOnce stops repeat alerts.
        dataSetObserver = new DataSetObserver()
        {
            @Override
            public void onChanged()
            {
                removeLoadingView();

                showAlertOnce( MediationDebuggerListActivity.this);
            }
        };

        // Checked immediately as well as in the observer, so an alert whose text is already
        // present appears without waiting for a data change.
        showAlertOnce( this);

        this.adapter.registerDataSetObserver(dataSetObserver);


        this.adapter.a(new SectionedListAdapter.a()
        {
            @Override
            public void onClick(final com.applovin.impl.mediation.debugger.ui.text.ListItemClick action,
                                final DebuggerListItem listTextItem)
            {
                // Rows are told apart by enum ordinals. Reordering the constants of DebuggerMainListAdapter.d_2,
                // DebuggerMainListAdapter.c_2 or DebuggerMainListAdapter.a changes which branch a row takes.
                final int rowType = action.a();


                // Plain rows show an alert built from the item's l() and m() values.
                if ( rowType == DebuggerMainListAdapter.d_2.a.ordinal() )
                {
                    w.a( listTextItem.l(),
                            listTextItem.m(),
                            MediationDebuggerListActivity.this);

                } else if ( rowType == DebuggerMainListAdapter.d_2.b.ordinal() )
                {
                    // When sdk.aa().b() is false, every sub-action shows the item's own alert.
                    // When it is true, sub-action c_2.e opens the aa().d() link and c_2.f opens
                    // the aa().e() link, and any other sub-action falls back to the item's alert.
                    final o sdk = adapter.c();


                    if ( !sdk.aa().b() )
                    {
                        w.a( listTextItem.l(),
                                listTextItem.m(),
                                MediationDebuggerListActivity.this);


                    } else if ( action.b() == DebuggerMainListAdapter.c_2.e.ordinal() )
                    {

                        // A null d() link shows the getErrorTitle/getErrorMessage alert instead of
                        // opening anything.
                        if ( sdk.aa().d() != null )
                        {
                            LinkOpener.open(sdk.aa().d(), o.au(), sdk);
                        } else{
                            w.a( getErrorTitle(), getErrorMessage(), MediationDebuggerListActivity.this);
                        }

                    } else if ( action.b() == DebuggerMainListAdapter.c_2.f.ordinal() )
                    {
                        // This branch has no fallback: when e() is null the tap does nothing.
                        if ( sdk.aa().e() != null )
                        {
                            LinkOpener.open(sdk.aa().e(), o.au(), sdk);
                        }
                    } else
                    {
                        w.a( listTextItem.l(),
                                listTextItem.m(),
                                MediationDebuggerListActivity.this);
                    }

                }  else if ( rowType == DebuggerMainListAdapter.d_2.c.ordinal() )
                {
                    // Check TCF

                    if ( StringUtils.isValidString( adapter.c().ab().a() ) )
                    {
                        // The TCF list opens only when adapter.c().ab().a() passes
                        // StringUtils.isValidString. The launcher callback then initializes the
                        // new activity with adapter.c().
                        com.applovin.impl.sdk.utils.ActivityLauncher.a( MediationDebuggerListActivity.this, MaxDebuggerTcfInfoListActivity.class, sdk, new com.applovin.impl.sdk.utils.ActivityLauncher.a()
                        {
                            public void initialize(final MaxDebuggerTcfInfoListActivity activity)
                            {
                                activity.initialize(adapter.c());
                            }

                            // Each launcher callback follows the same pattern: onActivityCreated
                            // casts the generic Activity to the class passed to ActivityLauncher.a
                            // and forwards it to the typed initialize.
                            @Override
                            public void onActivityCreated(final Activity activity)
                            {
                                initialize( (MaxDebuggerTcfInfoListActivity) activity );
                            }
                        });
                    }else
                    {
                        // Otherwise the alert uses an empty title and the item's m() text.
                        w.a("", listTextItem.m(), MediationDebuggerListActivity.this );
                    }



                }   else if ( rowType == DebuggerMainListAdapter.d_2.d.ordinal() )
                {
                    // Sub-actions come from the ordinals of DebuggerMainListAdapter.a: a and d
                    // open ad unit lists, b opens live-network testing, and c opens test-mode
                    // networks. An ordinal matching none of these falls into the else block and
                    // matches no inner branch, so nothing happens.
                    if ( action.b() == DebuggerMainListAdapter.a.a.ordinal() )
                    {

                        // An empty d() shows the no-ad-units alert instead of opening an empty
                        // list.
                        if ( adapter.d().size() > 0 )
                        {
                            com.applovin.impl.sdk.utils.ActivityLauncher.a(MediationDebuggerListActivity.this, MaxDebuggerAdUnitsListActivity.class, sdk, new com.applovin.impl.sdk.utils.ActivityLauncher.a()
                            {
                                public void initialize(final MaxDebuggerAdUnitsListActivity activity)
                                {
                                    // This launch passes d() with false; sub-action d passes f()
                                    // with true.
                                    activity.initialize(adapter.d(), false, adapter.c());
                                }

                                @Override
                                public void onActivityCreated(final Activity activity)
                                {
                                    initialize( (MaxDebuggerAdUnitsListActivity) activity );
                                }
                            });

                        } else
                        {
                            w.a( getNoAdUnitsTitle(), getNoAdUnitsMessage(), MediationDebuggerListActivity.this);
                        }


                    } else {

                        // These strings are shared by the b and c sub-actions below.
                        final String noNetworksMessage = getNoNetworksMessage();
                        final String noNetworksTitle = getNoNetworksTitle();

                        final String testModeEnabledTitle = getTestModeEnabledTitle();

                        if ( action.b() == DebuggerMainListAdapter.a.b.ordinal() )
                        {
                            // At least one of i() or j() must be non-empty; when both are empty
                            // the no-networks alert appears.
                            if ( adapter.i().size() > 0 || adapter.j().size() > 0 )
                            {
                                // Test Mode check

                                if ( adapter.c().as().a() )
                                {
                                    // While adapter.c().as().a() is true, the live-network screen
                                    // is not opened and this alert appears instead.
                                    w.a(testModeEnabledTitle, listTextItem.m(), MediationDebuggerListActivity.this);
                                } else
                                {

                                    {
                                        com.applovin.impl.sdk.utils.ActivityLauncher.a( MediationDebuggerListActivity.this, MaxDebuggerTestLiveNetworkActivity.class, sdk, new com.applovin.impl.sdk.utils.ActivityLauncher.a()
                                        {
                                        public void initialize(final MaxDebuggerTestLiveNetworkActivity activity)
                                        {
                                             // The screen gets both lists, so it can open when
                                             // only one of them has entries.
                                             activity.initialize(adapter.i(), adapter.j(), adapter.c());


                                        }

                                        @Override
                                        public void onActivityCreated(final Activity activity)
                                        {
                                            initialize( (MaxDebuggerTestLiveNetworkActivity) activity );
                                        }
                                        });
                                    }

                                }
                                // END Test Mode check


                            } else
                            {
                                w.a( noNetworksTitle, noNetworksMessage, MediationDebuggerListActivity.this );
                            }

                        } else if ( action.b() == DebuggerMainListAdapter.a.c.ordinal() )
                        {

                            // Test Mode check

                            final o adapterSdk= adapter.c();
                            // This check is the inverse of the one in sub-action b. When as().a()
                            // is false, as().d() is called and then the alert shows. The screen
                            // opens only when as().a() is true and k() is non-empty.
                            if ( !adapterSdk.as().a() )
                            {

                                    // getSdk() returns adapter.c(), so this is the same instance
                                    // as adapterSdk.
                                    MediationDebuggerListActivity.this.getSdk().as().d();

                                w.a(testModeEnabledTitle, listTextItem.m(), MediationDebuggerListActivity.this);


                            } else if ( adapter.k().size() > 0 )
                            {


                                com.applovin.impl.sdk.utils.ActivityLauncher.a(MediationDebuggerListActivity.this, MaxDebuggerTestModeNetworkActivity.class, sdk, new com.applovin.impl.sdk.utils.ActivityLauncher.a()
                                {
                                    public void initialize(final MaxDebuggerTestModeNetworkActivity activity)
                                    {activity.initialize(adapter.k(), adapter.c());

                                    }

                                    @Override
                                    public void onActivityCreated(final Activity activity)
                                    {
                                        initialize( (MaxDebuggerTestModeNetworkActivity) activity );
                                    }

                                });

                            }  else
                            {
                                // Reached when the flag is true but k() is empty.
                                w.a( noNetworksTitle, noNetworksMessage, MediationDebuggerListActivity.this);

                            }// {ENDs TEST MODE CHECK}

                        } else if ( action.b() == DebuggerMainListAdapter.a.d.ordinal() )
                        {
                            // Unlike sub-action a, this opens the ad unit list without checking
                            // whether f() is empty.
                            com.applovin.impl.sdk.utils.ActivityLauncher.a( MediationDebuggerListActivity.this, MaxDebuggerAdUnitsListActivity.class, sdk,
                                new com.applovin.impl.sdk.utils.ActivityLauncher.a() {
                                    public void initialize(final MaxDebuggerAdUnitsListActivity activity)
                                    {
                                        activity.initialize( adapter.f(), true, adapter.c());
                                    }

                                    @Override
                                    public void onActivityCreated(final Activity activity)
                                    {
                                        initialize( (MaxDebuggerAdUnitsListActivity) activity );
                                    }
                                });
                        }
                    }

                } else if ( (rowType == DebuggerMainListAdapter.d_2.e.ordinal() ) || (rowType == DebuggerMainListAdapter.d_2.f.ordinal() ) )
                {
                    // Rows of types e and f open the detail screen only for NetworkDetailItem
                    // entries; any other item type is ignored.
                    if ( listTextItem instanceof com.applovin.impl.mediation.debugger.ui.detail.NetworkDetailItem )
                    {
                        com.applovin.impl.sdk.utils.ActivityLauncher.a(MediationDebuggerListActivity.this, MaxDebuggerDetailActivity.class, sdk, new com.applovin.impl.sdk.utils.ActivityLauncher.a()
                        {
                            public void initialize(final MaxDebuggerDetailActivity activity)
                            {
                                // The cast depends on the instanceof check made before launching;
                                // listTextItem is the same final parameter captured by the
                                // callback.
                                final com.applovin.impl.mediation.debugger.ui.detail.NetworkDetailItem networkDetailItem = (com.applovin.impl.mediation.debugger.ui.detail.NetworkDetailItem) listTextItem;
                                activity.initialize(networkDetailItem.getNetworkInfo());
                            }

                            @Override
                            public void onActivityCreated(final Activity activity)
                            {
                                initialize( (MaxDebuggerDetailActivity) activity );
                            }
                        });
                    }
                }
            }

            // The static helpers here return alert texts from StringDecryptor.decrypt with fixed
            // arguments. They are used when d() is empty (no ad units), when the network lists are
            // empty (no networks), as the test-mode alert title, and when the aa().d() link is
            // null (error).
            public static String getNoAdUnitsMessage() { return StringDecryptor.decrypt("6c83abe1973501f242c0dd3ca7d0fc6a11c238f01fb329829ea3b2784e8a658704f3e23a7bbd64504059da1b2a5d5d5b1b7b501bf4052f2bece202dab8314038dbbe0abe4646aa3fd7989cb09c503052", "23256776074874a4"); }


            public static String getNoNetworksMessage() { return StringDecryptor.decrypt("769a2aa442a272acf650554a50fef2fe138bc625fea2c0c6178e88f5e10575ad5d27f0a20ef36f73b8dfcdf3b01673aeaa02f9f826216e06676e6313c479effc", "23256776074874a4"); }


            public static String getNoNetworksTitle() { return StringDecryptor.decrypt("4ba46d8395efc18622ea33b880a38a4995e90052025fb836afdd9e81a137ce6a", "23256776074874a4"); }

            public static String getTestModeEnabledTitle() { return StringDecryptor.decrypt("74240572cab736a6c1d1a666219601fa753ad28542862d575b9c2024589e0b62", "23256776074874a4"); }

            public static String getErrorMessage() { return StringDecryptor.decrypt("3c940475dd261d48b60096579b3f05b817d05b776d028dc6dc859249c277cd130aa0bcf103bcca8326e89f577deb0c5ff26519844c5c284809ea691369ffa7582ad61c40f55ab8618ba845231a78ddb154373b6d22c07e4883a470b427c68a4e", "23256776074874a4"); }

            public static String getErrorTitle() { return StringDecryptor.decrypt("b5741445ba08b839a6ec4ecad0177f13c8cde77d1a3761864b1b53a67b8d8dc9", "23256776074874a4"); }


            public static String getNoAdUnitsTitle() { return StringDecryptor.decrypt("3e6ebdef92ce28d50d89f1157a4a8dc9753ad28542862d575b9c2024589e0b62", "23256776074874a4"); }
        });


    }



    /**
     * Clearing any existing overlay first keeps only one attached. bringChildToFront draws it
     * above the list, and a() is called only after the view is attached.
     */
    private void showLoadingView()
    {
        removeLoadingView();

        loadingView = new a( this, 50, android.R.attr.progressBarStyleLarge);
        loadingView.setColor(Color.LTGRAY);

        // MATCH_PARENT in both directions makes the overlay cover the content frame, with
        // Gravity.CENTER positioning it inside.
        final LayoutParams params = new LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);


        contentContainer.addView( loadingView, params);
        contentContainer.bringChildToFront( loadingView);

        loadingView.a();

    }// ends showLoadingView()


    /**
     * Builds the share intent from adapter.l(). Its action, MIME type and extra keys all come from
     * the decrypt-backed getters below.
     */
    private void shareReport()
    {
        final String reportText = adapter.l();


        // A null or empty report leaves the menu tap with no effect.
        if ( TextUtils.isEmpty( reportText ) ) return;


        final Intent shareIntent = new Intent(getShareIntentAction());

        shareIntent.setType( getShareMimeType());
        shareIntent.putExtra( getExtraKeyText(), reportText );
        shareIntent.putExtra( getExtraKeyLabel(), getShareLabel() );
        shareIntent.putExtra( getExtraKeyCaption(), getShareCaption() );

        // The chooser has a null title and is launched through safeStartActivity, so it is logged
        // and reported before it starts.
        safeStartActivity(MediationDebuggerListActivity.this, Intent.createChooser(shareIntent, null ));

    }


    /**
     * The flag is stored on the adapter, so each adapter shows its alert at most once, even across
     * repeated onChanged calls or setListAdapter calls with the same adapter. The alert needs a
     * valid h() string and an unset b() flag.
     */
    private void showAlertOnce(final Context context)
    {
        if ( StringUtils.isValidString( adapter.h() ) && !adapter.b() )
        {
            // The flag is set before the alert is posted, so a second check that runs before the
            // Runnable executes already sees true.
            adapter.a( true );

            // Posting through runOnUiThread runs w.a on the main thread whichever thread triggered
            // the check; context is the activity in both callers.
            MediationDebuggerListActivity.this.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    w.a( adapter.g(), adapter.h(), context);
                }
            });
        }
    }

    /**
     * The message that safeStartActivity logs before each launch attempt.
     */
    public static String getLaunchLogMessage()
    {
        return StringDecryptor.decrypt("c4942245d5ba903808f777b16619495705d7f319ff899211ce8380d0d681d85592e401a0b57207b70bf21383098eaaa3bfa22b72fc063b3f1369bdea175960a63a426513e0eba7008b4a165020f5b93f99375c617d42fc4ffdde53558d8549aa",
                "367991a6aecde19e");
    }

    /**
     * Extra key paired with getShareLabel in shareReport.
     */
    public static String getExtraKeyLabel()
    {
        return StringDecryptor.decrypt("bceb24e51151844c32c2c99ec0ca345db6af7b77eeeec02a6b0a6a77dd6ea32d",
                "367991a6aecde19e");
    }

    public static String getShareCaption()
    {
        return StringDecryptor.decrypt("ef0f36d473108730c6fc969d63e94a984099d395e0ddd7a6d40d4c09f535960e",
                "367991a6aecde19e");
    }

    public static String getShareLabel()
    {
        return StringDecryptor.decrypt("f6148010d4fe2113cd8332c0631e3d14dcec8936956a9323539948f31c975e68",
                "367991a6aecde19e");
    }

    /**
     * Extra key paired with getShareCaption in shareReport.
     */
    public static String getExtraKeyCaption()
    {
        return StringDecryptor.decrypt("bceb24e51151844c32c2c99ec0ca345d0ecfc4d545a085a63b9a0b37161f184b",
                "367991a6aecde19e");
    }

    /**
     * Extra key under which shareReport stores the report text.
     */
    public static String getExtraKeyText()
    {
        return StringDecryptor.decrypt("bceb24e51151844c32c2c99ec0ca345d8a2278809592b7a9954c244571c5390c",
                "367991a6aecde19e");
    }

    /**
     * The action string the share Intent is constructed with.
     */
    public static String getShareIntentAction()
    {
        return StringDecryptor.decrypt("f15b3aadda6cd59341a1e7eff809247569e5129bdd9588f6fcdd0feb646b7b6a",
                "367991a6aecde19e");
    }

    public static String getShareMimeType()
    {
        return StringDecryptor.decrypt("3d27c0ecfd46860a2914a87b77d3af39", "367991a6aecde19e");
    }

    /**
     * getTouchTag and getAdClickTag pass identical arguments to decrypt, so touch reports and
     * click reports use the same tag text.
     */
    public static String getTouchTag()
    {
        return StringDecryptor.decrypt("8fee016d800a8b522cdd0283fc477e48", "367991a6aecde19e");
    }

    // Logs the launch and reports the intent to SafeDK's ad click detection before starting it
    public static void safeStartActivity(Activity activity, Intent intent)
    {
        Logger.d(getLaunchLogMessage());
        // The log line is written even when no intent is given; a null intent then starts nothing.
        if ( intent == null )
        {
            return;
        }
        // The detection call runs before startActivity, so the intent is reported even if starting
        // it throws.
        BrandSafetyUtils.detectAdClick(intent, getAdClickTag());
        activity.startActivity(intent);
    }

    public static String getAdClickTag()
    {
        return StringDecryptor.decrypt("8fee016d800a8b522cdd0283fc477e48", "367991a6aecde19e");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me)
    {
        // Every touch is reported first, and super's return value is passed through unchanged, so
        // normal touch handling is not altered.
        DetectTouchUtils.activityOnTouch( getTouchTag(), me);
        return super.dispatchTouchEvent(me);
    }


}
