/*
 * Keeps a capped list of recently recorded non-fullscreen ads and opens
 * MaxCreativeDebuggerActivity to show them. The activity can be reached through a floating button
 * added after two full shakes. Shake callbacks drive tapCount and then showOverlay, whose button
 * calls launchDebugger. launchDebugger copies recentAds into adStore under adsLock and registers a
 * lifecycle listener once; that listener tracks the open activity and clears the static
 * isLaunching flag. shareDebugInfo and buildDebugInfo turn one AdSummary into text and send it
 * through a startActivity wrapper, to a fixed package or to a chooser.
 */
package com.applovin.impl.creativedebugger;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.applovin.creative.MaxCreativeDebuggerActivity;
import com.applovin.impl.a.a.a.AdSummary;

import com.applovin.impl.mediation.adapters.MediationAdapterRegistry;

import com.applovin.impl.sdk.ad.AdJsonBuilder;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.SessionInfo;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.BundleUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.DeviceUtils;
import com.applovin.impl.sdk.utils.ShakeDetector;
import com.applovin.impl.sdk.utils.DebugInfoBuilder;
import com.applovin.impl.sdk.utils.CountdownTimer;
import com.applovin.impl.sdk.utils.ActivityUtils;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.utils.ActivityLifecycleListener;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.R;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Acts as the ShakeListener for the ShakeDetector it creates, so shake events come back through
 * onShakeStart and onShakeComplete.
 */
public class CreativeDebuggerManager
		implements ShakeDetector.ShakeListener {

	/**
	 * Upper bound on recentAds; recordAd drops the oldest entry once an insert goes past it.
	 */
	private static final int MAX_ADS = 10;
	/**
	 * Static, so one launch in progress blocks launches from every instance; launchDebugger sets
	 * it and onActivityCreated of the debugger activity clears it.
	 */
	private static final AtomicBoolean isLaunching = new AtomicBoolean();

	private final o sdk;
	private final Context context;
	private final com.applovin.impl.a.a.b.a.RecentAdsListAdapter adStore;
	/**
	 * Newest ad first; read or written only while holding adsLock, because recordAd and
	 * launchDebugger may run on different threads.
	 */
	private final List<AdSummary> recentAds = new ArrayList<>( MAX_ADS );
	private final Object adsLock = new Object();
	/**
	 * Ensures registerLifecycleListener runs at most once per instance, so created and destroyed
	 * events are not handled twice.
	 */
	private boolean listenerRegistered;

	/**
	 * Holds the floating button while it is on screen; a null referent means no overlay is shown,
	 * which showOverlay checks before adding another.
	 */
	private WeakReference<View> overlayRef = new WeakReference<>( null );

	/**
	 * Static and weak, so an open debugger activity is seen by every instance and is not kept
	 * alive by this class; null or a cleared referent means closed.
	 */
	private static WeakReference<MaxCreativeDebuggerActivity> debuggerActivityRef;
	private ShakeDetector shakeDetector;
	private CountdownTimer delayedTask;
	/**
	 * Counts shake half-steps: odd after a shake start, even after its completion; two full shakes
	 * make 4.
	 */
	private int tapCount;

	public CreativeDebuggerManager(o sdk) {
		this.sdk = sdk;
		this.context = o.au();
		// adStore is built once on the context taken in this constructor and is later handed the
		// ad snapshot and the debugger activity.
		this.adStore = new com.applovin.impl.a.a.b.a.RecentAdsListAdapter( this.context );
	}

	private boolean isDebuggerOpen() {
		// Copies the static field into a local first, so the null check and get() act on the same
		// reference even if the destroy callback clears the field in between.
		WeakReference<MaxCreativeDebuggerActivity> ref = debuggerActivityRef;
		return (ref != null && ref.get() != null);
	}


	private void registerLifecycleListener() {
		this.sdk.E().a( new ActivityLifecycleListener() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				if ( activity instanceof MaxCreativeDebuggerActivity ) {
					y.f( createdLogTag(), createdLogMessage() );
					// Replaces the stored reference when there is none or it points at a different
					// activity instance, then gives the new activity the shared adStore.
					if ( !isDebuggerOpen() || debuggerActivityRef.get() != activity ) {
						MaxCreativeDebuggerActivity debugActivity = (MaxCreativeDebuggerActivity) activity;
						debuggerActivityRef = new WeakReference<>( debugActivity );

						debugActivity.a( adStore, sdk.E() );
					}

					// Cleared whenever a debugger activity is created, so a later launchDebugger
					// call is accepted again once this one is destroyed.
					isLaunching.set( false );
				}
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				if ( activity instanceof MaxCreativeDebuggerActivity ) {
					y.f( destroyedLogTag(), destroyedLogMessage() );
					// Clearing the reference lets isDebuggerOpen report false, which re-enables
					// both showOverlay and launchDebugger.
					debuggerActivityRef = null;
				}
			}

			public static String destroyedLogMessage() {
				// Each of these helpers returns one text for the log calls above by decrypting a
				// constant with a fixed key; createdLogTag passes the same arguments as
				// destroyedLogTag.
				return StringDecryptor.decrypt( "f7cefb85ed61bcf52154cac75524e03924c28e95266a87bdc203bec7817e504b", "eefffbfa8b2d7812" );
			}

			public static String destroyedLogTag() {
				return StringDecryptor.decrypt( "728475195dc96ec04e3f6d8439c48250", "eefffbfa8b2d7812" );
			}

			public static String createdLogMessage() {
				return StringDecryptor.decrypt( "93add8d3bc08ed85ce50933971c51a701c2b30f554e687dda69988b9beb7dbe1", "eefffbfa8b2d7812" );
			}

			public static String createdLogTag() {
				return StringDecryptor.decrypt( "728475195dc96ec04e3f6d8439c48250", "eefffbfa8b2d7812" );
			}
		} );
	}

	private void showOverlay() {
		// Does nothing if the feature is off, a button is already up, or the debugger is already
		// open, so repeated double shakes cannot stack buttons.
		if ( !isDebuggerEnabled() || overlayRef.get() != null || isDebuggerOpen() ) {
			return;
		}

		// The activity returned by sdk.at() hosts the button; without one the method logs an error
		// and gives up.
		Activity activity = sdk.at();

		if ( activity == null ) {
			sdk.F();
			if ( y.a() ) {
				sdk.F().e( overlayErrorTag(), overlayErrorMessage() );
			}
			return;
		}

		// The button is added only when the window's content view is a FrameLayout; any other root
		// leaves the screen unchanged.
		View content = activity.findViewById( android.R.id.content );
		if ( content instanceof FrameLayout ) {
			FrameLayout contentFrame = (FrameLayout) content;

			View overlay = createDebugButton( activity );

			contentFrame.addView( overlay );

			// Fades the button in from fully transparent to opaque over 150 ms.
			AlphaAnimation animation = new AlphaAnimation( 0, 1 );
			animation.setDuration( 150 );
			overlay.startAnimation( animation );

			ViewTreeObserver observer = content.getViewTreeObserver();
			ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// If a layout pass detaches the button while overlayRef still holds it, it is
					// attached again so it stays visible for its full lifetime.
					if ( overlay.getParent() == null && overlayRef.get() != null ) {
						contentFrame.addView( overlay );
					}
				}
			};
			observer.addOnGlobalLayoutListener( layoutListener );

			// After 5 seconds the button is removed, overlayRef is cleared so a new shake can show
			// it again, and the layout listener is dropped if its observer is still usable.
			AppLovinSdkUtils.runOnUiThreadDelayed( new Runnable() {
				@Override
				public void run() {
					contentFrame.removeView( overlay );
					overlayRef = new WeakReference<>( null );
					if ( observer.isAlive() ) {
						observer.removeOnGlobalLayoutListener( layoutListener );
					}
				}
			}, TimeUnit.SECONDS.toMillis( 5 ) );

			// Set after the removal is scheduled; the delayed task runs later on the UI thread, so
			// it clears this value and not an earlier one.
			overlayRef = new WeakReference<>( overlay );
		}
	}

	/**
	 * Builds an oval background whose colour darkens while pressed.
	 */
	private Drawable createButtonBackground() {
		GradientDrawable normal = new GradientDrawable();
		normal.setShape( GradientDrawable.OVAL );
		normal.setColor( Color.rgb( 5, 131, 170 ) );

		GradientDrawable pressed = new GradientDrawable();
		pressed.setShape( GradientDrawable.OVAL );
		pressed.setColor( Color.rgb( 2, 98, 127 ) );

		StateListDrawable background = new StateListDrawable();
		background.addState( new int[]{android.R.attr.state_pressed}, pressed );
		// The empty state set matches every state, so it is added after the pressed entry;
		// otherwise the pressed colour would never be picked.
		background.addState( new int[]{}, normal );

		return background;
	}

	@Override
	public void onShakeStart() {
		// The first shake of a sequence starts a 3-second timer whose task resets tapCount to 0,
		// so both shakes must fall inside that window.
		if ( tapCount == 0 ) {
			delayedTask = CountdownTimer.create( TimeUnit.SECONDS.toMillis( 3 ), sdk, new Runnable() {
				@Override
				public void run() {
					tapCount = 0;
				}
			} );
		}

		// Only an even count advances, so repeated starts without a completion count once: 0
		// becomes 1 and stays 1.
		if ( tapCount % 2 == 0 ) {
			tapCount++;
		}
	}

	@Override
	public void onShakeComplete() {
		// Only a started shake (odd count) advances here, so a completion without a start leaves
		// the count unchanged.
		if ( tapCount % 2 == 1 ) {
			tapCount++;
		}

		// Trace: start 1, complete 2, start 3, complete 4; 4 / 2 equals 2, so the button is shown
		// on the UI thread, the count resets and the pending reset timer is cancelled.
		if ( ( tapCount / 2 ) == 2 ) {
			AppLovinSdkUtils.runOnUiThread( new Runnable() {
				@Override
				public void run() {
					showOverlay();
				}
			} );
			tapCount = 0;
			delayedTask.cancel();
		}
	}

	/**
	 * A no-op when the detector was never created.
	 */
	public void stopShakeDetector() {
		if ( shakeDetector != null ) {
			shakeDetector.stop();
		}
	}

	public void startShakeDetector() {
		if ( !isDebuggerEnabled() ) {
			return;
		}

		// Creates the detector lazily once and reuses it on later starts; when the feature is
		// disabled nothing is created or started.
		if ( shakeDetector == null ) {
			shakeDetector = new ShakeDetector( sdk, this );
		}

		shakeDetector.start();
	}

	public void launchDebugger() {
		// Rejects the call when the debugger is already open or another launch is pending;
		// compareAndSet both tests and claims the flag in one step.
		if ( isDebuggerOpen() || !isLaunching.compareAndSet( false, true ) ) {
			y.j( launchWarningTag(), launchWarningMessage() );
			return;
		}

		ArrayList<AdSummary> snapshot;
		// Copies the list under the lock, so the adapter gets a stable snapshot while recordAd may
		// keep inserting.
		synchronized ( adsLock ) {
			snapshot = new ArrayList<>( recentAds );
		}

		adStore.setAds( snapshot, sdk );

		if ( !listenerRegistered ) {
			registerLifecycleListener();
			listenerRegistered = true;
		}

		Intent debuggerIntent = new Intent( context, MaxCreativeDebuggerActivity.class );
		// FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity; without it Android
		// refuses to start the activity.
		debuggerIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );

		y.f( launchLogTag(), launchLogMessage() );
		// If startActivity throws here, isLaunching stays set, because only the created callback
		// clears it.
		safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6( context, debuggerIntent );
	}

	/**
	 * Whether the creative debugger is enabled by the SDK settings.
	 */
	public boolean isDebuggerEnabled() {
		// Both the auto-init setting and the creative debugger setting must be true; recordAd,
		// showOverlay and startShakeDetector all check this.
		return sdk.a( b_2.autoInitEnabled ) && sdk.ay().isCreativeDebuggerEnabled();
	}

	/**
	 * Keeps the most recent ads so they can be shown in the creative debugger.
	 */
	public void recordAd(Object ad) {
		if ( !isDebuggerEnabled() ) return;

		if ( ad == null ) {
			return;
		}

		boolean isMAXAd = MediationAdapterRegistry.isValidAdResponse( ad );
		boolean isFullscreen = isFullscreenAd( ad );

		// A fullscreen ad is skipped if it passes either registry check; fullscreen ads that pass
		// neither check are still recorded.
		if ( isMAXAd && isFullscreen ) {
			return;
		}

		boolean isMediatedAd = MediationAdapterRegistry.isMediatedAd( ad );

		if ( isMediatedAd && isFullscreen ) {
			return;
		}

		synchronized ( adsLock ) {
			// Inserts at the front with the current time, so index 0 is the newest; on the 11th
			// insert the size reaches 11 and the entry at index 10, the oldest, is removed.
			recentAds.add( 0, new AdSummary( ad, System.currentTimeMillis() ) );
			if ( recentAds.size() > MAX_ADS ) {
				recentAds.remove( recentAds.size() - 1 );
			}
		}
	}

	/**
	 * False for any type other than e_2 or com.applovin.impl.mediation.a.MediatedAd, and false when no format is known.
	 */
	private boolean isFullscreenAd(Object ad) {
		MaxAdFormat format = null;

		if ( ad instanceof e_2 ) {
			format = ( (e_2) ad ).getAdZone().getFormat();
		} else if ( ad instanceof com.applovin.impl.mediation.a.MediatedAd ) {
			format = ( (com.applovin.impl.mediation.a.MediatedAd) ad ).getFormat();
		}

		return ( format != null && format.isFullscreenAd() );
	}

	private View createDebugButton(Activity activity) {
		// Worked example: if 40 dp converts to 120 px, margin is 12 px on every side, and the
		// image padding is 12 px except 24 px at the bottom.
		int sizeDp = 40;
		int size = AppLovinSdkUtils.dpToPx( activity, sizeDp );
		int margin = size / 10;

		// Pins the square button to the end edge of the content frame, centred vertically.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( size, size, Gravity.END | Gravity.CENTER_VERTICAL );
		params.setMargins( margin, margin, margin, margin );

		View debugButton;

		// If building the image button throws for any reason, a plain text button is used instead,
		// with the same size, background and click handling.
		try {
			ImageButton imageButton = new ImageButton( activity );
			imageButton.setImageDrawable( activity.getResources().getDrawable( R.drawable.applovin_ic_white_small ) );
			imageButton.setScaleType( ImageView.ScaleType.FIT_CENTER );
			imageButton.setPadding( margin, margin, margin, margin * 2 );

			debugButton = imageButton;
		} catch (Throwable th) {
			// Fallback if image fails
			Button fallbackButton = new Button( activity );
			fallbackButton.setText( fallbackButtonText() );
			fallbackButton.setTextColor( Color.WHITE );
			fallbackButton.setAllCaps( false );
			fallbackButton.setTextSize( TypedValue.COMPLEX_UNIT_SP, 20 );
			fallbackButton.setPadding( 0, 0, 0, 0 );

			debugButton = fallbackButton;
		}

		debugButton.setLayoutParams( params );
		debugButton.setBackground( createButtonBackground() );
		// Tapping the button goes through launchDebugger, so its open and pending-launch checks
		// apply here too.
		debugButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchDebugger();
			}
		} );

		// A 5 dp elevation is set only when the device supports elevation.
		if ( DeviceUtils.supportsElevation() ) {
			int elevation = AppLovinSdkUtils.dpToPx( activity, 5 );
			debugButton.setElevation( elevation );
		}

		return debugButton;
	}

	public void shareDebugInfo(AdSummary adSummary, Context context, boolean directShare) {
		// Reads the ad out of the summary so it can be used for the screenshot lookup and the
		// ad-kind extra.
		Object ad = adSummary.c();
		String debugInfo = buildDebugInfo( adSummary );

		DebugInfoBuilder builder = new DebugInfoBuilder();
		// With directShare the text opens with an extra header; in both cases it then holds the
		// full buildDebugInfo output.
		if ( directShare ) {
			builder.a( directShareHeader() );
		}
		builder.a( debugInfo );

		// The screenshot link is added after a label only when the manager returns one for this
		// ad; a null result adds nothing.
		String adScreenShotUrl = sdk.getAdScreenshotManager().getScreenshotUrl( ad );
		if ( adScreenShotUrl != null ) {
			builder.append( screenshotUrlLabel() );
			builder.append( adScreenShotUrl );
		}

		Intent shareIntent = new Intent( shareAction() )
				.setType( shareMimeType() );

		// Only an e_2 ad gets the first ad-kind value; any other type, including a mediated ad,
		// gets the second.
		boolean isNativeAd = ( ad instanceof e_2 );
		String appLovinAdValue = appLovinAdExtraValue();
		String mediatedAdValue = mediatedAdExtraValue();
		String adKindKey = adKindExtraKey();
		String textKey = textExtraKey();

		shareIntent.putExtra( adKindKey, isNativeAd ? appLovinAdValue : mediatedAdValue );
		shareIntent.putExtra( textKey, builder.toString() );
		// Clears any package restriction, so the chooser lists every app that handles this action
		// and type.
		shareIntent.setPackage( null );

		Intent chooserIntent = Intent.createChooser( shareIntent, chooserTitle() );

		if ( directShare ) {
			try {
				// The direct intent targets one fixed package with a fixed URI and carries the
				// same two extras as the chooser intent.
				Intent directIntent = new Intent( directShareAction(), Uri.parse( directShareUri() ) )
						.putExtra( adKindKey, !isNativeAd ? mediatedAdValue : appLovinAdValue )
						.putExtra( textKey, builder.toString() )
						.setPackage( directSharePackage() );
				safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6( context, directIntent );
			} catch (ActivityNotFoundException exception) {
				// The wrapper lets ActivityNotFoundException from startActivity propagate, so when
				// the target app is missing the chooser is shown instead.
				safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6( context, chooserIntent );
			}
		} else {
			safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6( context, chooserIntent );
		}
	}

	/**
	 * Builds the debug information text for the given ad.
	 */
	public String buildDebugInfo(AdSummary adSummary) {
		Object ad = adSummary.c();

		DebugInfoBuilder debugInfoBuilder = new DebugInfoBuilder();

		debugInfoBuilder.a( debugInfoHeader() );

		// Ads that are neither e_2 nor com.applovin.impl.mediation.a.MediatedAd get only the common SDK and device fields.
		if ( ad instanceof e_2 ) {
			e_2 nativeAd = (e_2) ad;
			debugInfoBuilder.a( adSourceKey(), adSourceValue() )
			                .appendAdInfo( nativeAd )
			                .appendAdDetails( nativeAd );
		} else if ( ad instanceof com.applovin.impl.mediation.a.MediatedAd ) {
			com.applovin.impl.mediation.a.MediatedAd mediatedAd = (com.applovin.impl.mediation.a.MediatedAd) ad;
			debugInfoBuilder.appendMediatedAd( mediatedAd );
		}

		// Sections common to all ads follow the ad-specific part, so their order in the text does
		// not depend on the ad type.
		debugInfoBuilder.appendSdkInfo( sdk );

		Long timestamp = adSummary.d();
		debugInfoBuilder.a( timestampKey(), timestamp );

		// The app id comes from the alternate config manager when an alternate config exists,
		// otherwise from the regular config manager.
		String appId = sdk.getAlternateConfig() != null ? sdk.getAlternateConfigManager().getAppId() : sdk.getConfigManager().getAppId();

		debugInfoBuilder.append( sdkSectionHeader() );

		// The app id itself is not written; only one of two labels is, chosen by exact equality
		// with a fixed value, and a null app id gets the second label.
		String appIdLabel = appIdMatchValue().equals( appId ) ? matchingAppIdLabel() : otherAppIdLabel();
		debugInfoBuilder.a( appIdKey(), appIdLabel );

		String sdkVersion = AppLovinSdk.VERSION;
		debugInfoBuilder.a( sdkVersionKey(), sdkVersion );

		Object debugInfoValue = sdk.a( b_2.debugInfoValue );
		debugInfoBuilder.a( debugInfoValueKey(), debugInfoValue );

		String pkgName = context.getPackageName();
		debugInfoBuilder.a( packageNameKey(), pkgName );

		String brand = Build.BRAND;
		String model = Build.MODEL;
		String device = Build.DEVICE;
		// deviceFormat must accept three string arguments, filled in order with brand, model and
		// device.
		String deviceModel = String.format( deviceFormat(), brand, model, device );
		debugInfoBuilder.a( deviceKey(), deviceModel );

		String osVersion = Build.VERSION.RELEASE;
		debugInfoBuilder.a( osVersionKey(), osVersion );

		String countryCode = sdk.a( b_2.eo );
		debugInfoBuilder.a( countryKey(), countryCode );

		String sessionId = SessionInfo.getId();
		debugInfoBuilder.a( sessionKey(), sessionId )

		                .appendBundle( buildAdBundle( ad ) );

		// Falls back to a fixed placeholder when the sdk object has no uuid.
		String uuid = sdk.getUuid() != null ? sdk.getUuid() : missingUuidValue();
		debugInfoBuilder.a( uuidKey(), uuid );

		return debugInfoBuilder.toString();
	}

	/**
	 * Returns null for ads that are neither e_2 nor com.applovin.impl.mediation.a.MediatedAd.
	 */
	@Nullable
	public String getAdResponseJson(Object ad) {
		String adResponseJson = null;

		if ( ad instanceof e_2 ) {
			e_2 nativeAd = (e_2) ad;
			adResponseJson = nativeAd.getOriginalFullResponse().toString();
		} else if ( ad instanceof com.applovin.impl.mediation.a.MediatedAd ) {
			com.applovin.impl.mediation.a.MediatedAd mediatedAd = (com.applovin.impl.mediation.a.MediatedAd) ad;
			// String.valueOf turns a null response into the text "null" instead of throwing.
			adResponseJson = String.valueOf( mediatedAd.Z() );

			// For mediated ads the raw text is passed through AdJsonBuilder and replaced by its
			// JSON output; if that yields null the raw text is kept.
			if ( MediationAdapterRegistry.isMediatedAd( ad ) ) {
				AdJsonBuilder normalizedJsonBuilder = new AdJsonBuilder( adResponseJson, sdk );
				JSONObject normalizedJson = normalizedJsonBuilder.toJson();
				if ( normalizedJson != null ) {
					adResponseJson = normalizedJson.toString();
				}
			}
		}

		return adResponseJson;
	}

	/**
	 * Returns the ad unit's parameters with human-readable keys,
	 * or null if there are none.
	 */
	@Nullable
	private Bundle buildAdBundle(Object ad) {
		String adUnitId = ActivityUtils.getAdUnitId( ad );
		Bundle bundle = sdk.getExtraParametersStore().getParameters( adUnitId );

		// A stored but empty bundle gives back a new empty bundle, not null; null is returned only
		// when nothing is stored for the ad unit id.
		if ( bundle != null ) {
			Bundle readableBundle = new Bundle();
			for (String str : bundle.keySet()) {
				Object value = bundle.get( str );

				// convert key into human-readable, and build a new bundle that holds those keys

				String newKey = StringUtils.toHumanReadableString( str );
				BundleUtils.put( newKey, value, readableBundle );
			}
			return readableBundle;
		}

		return null;
	}

	public static String sdkVersionKey() {
		return StringDecryptor.decrypt("620f6547173bfd543315e788c3bc4b8cc79ee7a9fde93fbaf30add72974e927d", "8c6495196ab438a7");
	}

	/**
	 * buildDebugInfo compares this value with the configured app id using equals.
	 */
	public static String appIdMatchValue() {
		return StringDecryptor.decrypt("7bb9e0cda532e953696484cdfca60615", "8c6495196ab438a7");
	}

	public static String directShareAction() {
		return StringDecryptor.decrypt("7118bd1cb55ea1d3d6b1389da32a1fe070ef7d51cfdda8d44f45773103cb8475", "8c6495196ab438a7");
	}

	public static String directSharePackage() {
		return StringDecryptor.decrypt("a24af75766cc9a0330f3c70614c26670b4c78c735e6d70ecfa310cf1f6aa9770", "8c6495196ab438a7");
	}

	public static String shareAction() {
		return StringDecryptor.decrypt("7118bd1cb55ea1d3d6b1389da32a1fe0f4fc2db51c5921065e4a980a40166d2e", "8c6495196ab438a7");
	}

	public static String screenshotUrlLabel() {
		return StringDecryptor.decrypt("c82c465e7ab801e6962b31f35a9c89cc", "8c6495196ab438a7");
	}

	/**
	 * Passes the same arguments as launchLogTag and overlayErrorTag.
	 */
	public static String launchWarningTag() {
		return StringDecryptor.decrypt("0824fdf85104bfe806f2995490f4b3ea", "8c6495196ab438a7");
	}

	public static String osVersionKey() {
		return StringDecryptor.decrypt("a9df7fcf9a469751fcd784609d19f3c5", "8c6495196ab438a7");
	}

	public static String startActivityLogMessage() {
		return StringDecryptor.decrypt("2f35e78fa98351dd2cf4ea45922ba390ee75b827b44ecb4256cbb5078742a0cdace3866278eff680f8e45f7c4859301e5f727efe85b37728c90c4c2efdfe9ac4356ef6a86596089c1d17f01a97c7fd4254737a17f35ba7d00757fd05ec97ceb4ea7763eb070ac333eb16772169cd6744", "8c6495196ab438a7");
	}

	/**
	 * Written as the uuid field when the sdk object returns a null uuid.
	 */
	public static String missingUuidValue() {
		return StringDecryptor.decrypt("77d4add952d5dd3cea302cbfa557612a", "8c6495196ab438a7");
	}

	/**
	 * Used as a String.format pattern with three arguments: brand, model and device.
	 */
	public static String deviceFormat() {
		return StringDecryptor.decrypt("f9854b0384fbc745323bae37f60b7e1d", "8c6495196ab438a7");
	}

	public static String appLovinAdExtraValue() {
		return StringDecryptor.decrypt("8129ab787fa01d370e192fd248710bc56181ac05e4da7821af22e1c982df35ff", "8c6495196ab438a7");
	}

	public static String launchLogTag() {
		return StringDecryptor.decrypt("0824fdf85104bfe806f2995490f4b3ea", "8c6495196ab438a7");
	}

	public static String chooserTitle() {
		return StringDecryptor.decrypt("2544135742393e62c0a0b131db37eb4a", "8c6495196ab438a7");
	}

	public static String debugInfoHeader() {
		return StringDecryptor.decrypt("cbf1ff32d46b0155b623205e9fb5a576", "8c6495196ab438a7");
	}

	public static String sdkSectionHeader() {
		return StringDecryptor.decrypt("8b00369cce45ef51602168fc305dc492", "8c6495196ab438a7");
	}

	public static String adSourceValue() {
		return StringDecryptor.decrypt("392c88fdb925131696dbdad33c848c2d", "8c6495196ab438a7");
	}

	public static String adSourceKey() {
		return StringDecryptor.decrypt("cb8e359cf774d47ae5c42d103eaee374", "8c6495196ab438a7");
	}

	/**
	 * Passed to BrandSafetyUtils.detectAdClick together with each intent the wrapper starts.
	 */
	public static String adClickSource() {
		return StringDecryptor.decrypt("206a62c839c5bc92381a65836dab9775", "8c6495196ab438a7");
	}

	public static String countryKey() {
		return StringDecryptor.decrypt("1cb07af625be3d124edbf78d73903ed69a62713cb3a463b3d79d55ce80e75c12", "8c6495196ab438a7");
	}

	public static String overlayErrorTag() {
		return StringDecryptor.decrypt("0824fdf85104bfe806f2995490f4b3ea", "8c6495196ab438a7");
	}

	public static String deviceKey() {
		return StringDecryptor.decrypt("897c66f0eb421b5accf25133a49e79ec", "8c6495196ab438a7");
	}

	/**
	 * Set as the MIME type of the share intent, so the chooser lists apps that accept this type.
	 */
	public static String shareMimeType() {
		return StringDecryptor.decrypt("f70aa48c9c1da0a01ae95a9b8559f839", "8c6495196ab438a7");
	}

	public static String mediatedAdExtraValue() {
		return StringDecryptor.decrypt("79770663de3068404f14e433766b2f8d", "8c6495196ab438a7");
	}

	public static String matchingAppIdLabel() {
		return StringDecryptor.decrypt("32023954b46e0232e7e5e125c03b2e6d", "8c6495196ab438a7");
	}

	public static String otherAppIdLabel() {
		return StringDecryptor.decrypt("e31a24993d555306ccd83ba747581be2", "8c6495196ab438a7");
	}

	/**
	 * Parsed with Uri.parse to form the data URI of the direct-share intent.
	 */
	public static String directShareUri() {
		return StringDecryptor.decrypt("48de73f869c20b163f78c401ec56f73c", "8c6495196ab438a7");
	}

	public static String launchWarningMessage() {
		return StringDecryptor.decrypt("536f006e39c4779d7ebb1c8651ff8a60d2e5b55410b16599a8e0ced53ca6311d61acff7d1ffbecda56c807cb4cc8a6fa", "8c6495196ab438a7");
	}

	public static String directShareHeader() {
		return StringDecryptor.decrypt("1cc1510f2207ef4ee547c4f43168371c0fc0187457dc01317c37a4f7b3a8be5ca8802020cd1732a519d5a2c93f0bed5eb52ab13a552448d081b07bec22279d46", "8c6495196ab438a7");
	}

	public static String uuidKey() {
		return StringDecryptor.decrypt("1b33a07b3b512854c757ce5c98580da3", "8c6495196ab438a7");
	}

	public static String fallbackButtonText() {
		return StringDecryptor.decrypt("f3bf6440179a4671bc1d5d92f69cd1ee", "8c6495196ab438a7");
	}

	public static String appIdKey() {
		return StringDecryptor.decrypt("cfa379a65a2b57731b3f54b01c9fe11a", "8c6495196ab438a7");
	}

	public static String sessionKey() {
		return StringDecryptor.decrypt("e1d9e81069310866385be606434d4096b8d1d7bdb7184dd57b2e2ed9b0d48205", "8c6495196ab438a7");
	}

	public static String timestampKey() {
		return StringDecryptor.decrypt("aa5ceb7b58036a7adcede5e10dda54331d56b65ef68a44ccf446430c2a0a8785", "8c6495196ab438a7");
	}

	/**
	 * Every activity start in this class goes through this wrapper: the launch, the direct share
	 * and the chooser.
	 */
	public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
		Logger.d(startActivityLogMessage());
		// The log message is written before this check, so even a null intent is logged; it is
		// then dropped without starting anything.
		if (intent == null) {
			return;
		}
		// Runs before startActivity, so detectAdClick sees the intent even when the start then
		// throws.
		BrandSafetyUtils.detectAdClick(intent, adClickSource());
		context.startActivity(intent);
	}

	public static String launchLogMessage() {
		return StringDecryptor.decrypt("3f01b918338be358770276f9466d8d5667c96ef1e50a101ec7916969fc05785a", "8c6495196ab438a7");
	}

	/**
	 * Key of the extra that carries the full debug text in both share intents.
	 */
	public static String textExtraKey() {
		return StringDecryptor.decrypt("c15eb888c6474a35c4d9f78b2cfe83ff8f2c6f16222092e7b97b6ea18ae8d154", "8c6495196ab438a7");
	}

	public static String overlayErrorMessage() {
		return StringDecryptor.decrypt("a3280e10d362a7060896efb708fd841970a938823fd8a6d346c0953a47767310ef2a841cd2efc7d45168e473c9aee6f8", "8c6495196ab438a7");
	}

	public static String packageNameKey() {
		return StringDecryptor.decrypt("3b49615fa15a8ace24a1350db5746720ea7763eb070ac333eb16772169cd6744", "8c6495196ab438a7");
	}

	/**
	 * Key of the extra that marks the ad kind, filled from appLovinAdExtraValue or
	 * mediatedAdExtraValue.
	 */
	public static String adKindExtraKey() {
		return StringDecryptor.decrypt("c15eb888c6474a35c4d9f78b2cfe83ff2f0f211a907ca8c1ea1eb2902c99e6a3", "8c6495196ab438a7");
	}

	public static String debugInfoValueKey() {
		return StringDecryptor.decrypt("1956a689dfe7e175000a0559ac259529", "8c6495196ab438a7");
	}
}
