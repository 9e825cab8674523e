/*
 * Wraps one network adapter as a native ad instance: it asks the adapter to load an ad, keeps the
 * ad data and view binder that come back, destroys the ad, and reports problems to the event
 * handler. Loading passes this object as the adapter's listener, so results return through
 * onAdLoadSuccess and onAdOpened, which then hand off to the inherited flow. Event params from the
 * superclass gain a placement entry when a placement is set. Errors are always logged through
 * IronLog, and are also reported only when the handler f and its reporter exist. Message texts and
 * keys come from the static getters at the end.
 */
package com.ironsource.mediationsdk.adunit.d;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterNativeAdInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.listener.NativeAdListener;
import com.ironsource.mediationsdk.adunit.b.h;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.Placement;

import java.util.Arrays;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class NativeInstance extends com.ironsource.mediationsdk.adunit.d.a.c_2<com.ironsource.mediationsdk.adunit.c.b.c_2> implements NativeAdListener, com.ironsource.mediationsdk.adunit.b.c_2 {
	/**
	 * Holds the ad data the adapter delivered; it stays null until a load succeeds.
	 */
	public AdapterNativeAdData a_5;
	public AdapterNativeAdViewBinder b;
	
	/*
	 * Creates the native ad instance.
	 *
	 * @param adManager                       owner that supplies the network settings.
	 * @param adapter                         the network adapter.
	 * @param placement                       {@link Placement}.
	 * @param listener                        the ad unit listener.
	 */
	public NativeInstance(a_2 adManager, BaseAdAdapter<?, AdapterAdListener> adapter, Placement placement, com.ironsource.mediationsdk.adunit.c.b.c_2 listener) {
		// The settings object is built from adManager.c and its native ad settings and tagged with
		// the NATIVE_AD ad unit before the placement is stored.
		super(adManager, adapter, new com.ironsource.mediationsdk.model.a(adManager.c, adManager.c.getNativeAdSettings(), IronSource.AD_UNIT.NATIVE_AD), listener);
		// The inherited field h decides whether a(eventId) adds a placement entry.
		h = placement;
	}
	
	/*
	 * Builds the params map for the given event.
	 *
	 * @param eventId  the event.
	 * @return params  the event params, with the placement entry when a placement is set.
	 */
	@Override
	public final Map<String, Object> a(com.ironsource.mediationsdk.adunit.b.b_2 eventId) {
		
		// Starts from the superclass params, so with no placement the map comes back exactly as
		// the superclass built it.
		Map<String, Object> params = super.a(eventId);
		
		if (h != null) {
			// The value comes from x(), stored under the key from getPlacementKey().
			params.put(getPlacementKey(), x());
		}
		
		return params;
	}
	
	/*
	 * Tries to request an ad from the adapter.
	 */
	@Override
	public final void a() {
		
		// Only adapters that implement AdapterNativeAdInterface can load; for any other adapter
		// the error is only logged, with no event reported and no listener callback.
		if (e_3 instanceof AdapterNativeAdInterface) {
			
			// Loading needs a current activity; without one the request is dropped, and the
			// message is logged and, where possible, reported.
			if (ContextProvider.getInstance().getCurrentActiveActivity() != null) {
				
				((AdapterNativeAdInterface) e_3).loadAd(i, ContextProvider.getInstance().getCurrentActiveActivity(), this);
				
			} else {
				
				String message = getNoActivityMessage();
				IronLog.INTERNAL.error(b(message));
				
				// Reporting is best effort: it is skipped without error when either f or its
				// reporter g is null.
				com.ironsource.mediationsdk.adunit.b.d_2 eventHandler = this.f;
				if (eventHandler != null) {
					com.ironsource.mediationsdk.adunit.b.j reporter = eventHandler.g;
					if (reporter != null) {
						reporter.n(message);
					}
				}
			}
		} else {
			IronLog.INTERNAL.error(b(getUnsupportedAdapterMessage()));
		}
	}
	/*
	 * Tries to destroy the ad at the adapter.
	 */
	public final void c() {
		IronLog.INTERNAL.verbose(o());
		// The state changes to c_2.a.a before the adapter is checked, so it is set even when the
		// method returns early on a null adapter.
		a(com.ironsource.mediationsdk.adunit.d.a.c_2.a.a);
		
		BaseAdAdapter<?, AdapterAdListener> adapter = this.e_3;
		if (adapter == null) {
			IronLog.INTERNAL.warning(getNullAdapterMessage());
			return;
		}
		
		// Catching Throwable keeps any failure in destroyAd, Errors included, from escaping, so
		// the destroy event below is still sent.
		try {
			if (adapter instanceof AdapterNativeAdInterface) {
				((AdapterNativeAdInterface) adapter).destroyAd(i);
			} else {
				IronLog.INTERNAL.error(b(getNotNativeAdapterMessage()));
			}
		} catch (Throwable e) {
			// String concatenation turns a null localized message into the text "null" after the
			// prefix.
			String message = getDestroyErrorPrefix() + e.getLocalizedMessage();
			IronLog.INTERNAL.error(b(message));
			
			com.ironsource.mediationsdk.adunit.b.d_2 eventHandler = this.f;
			if (eventHandler != null) {
				com.ironsource.mediationsdk.adunit.b.j reporter = eventHandler.g;
				if (reporter != null) {
					reporter.n(message);
				}
			}
		}
		
		// Runs whether destroyAd succeeds or throws, but not when the adapter was null, because of
		// the early return.
		com.ironsource.mediationsdk.adunit.b.d_2 eventHandler = this.f;
		if (eventHandler != null) {
			h destroyReporter = eventHandler.c;
			if (destroyReporter != null) {
				destroyReporter.a(t().intValue());
			}
		}
	}
	
	//region Native Ad Listener
	@Override
	public final void onAdLoadSuccess(AdapterNativeAdData adData, AdapterNativeAdViewBinder viewBinder) {
		// The data and binder are stored before the inherited flow runs, so anything it notifies
		// can already read a_5 and b.
		this.a_5 = adData;
		this.b = viewBinder;
		
		// Calls the inherited no-argument overload, which carries on the shared load-success
		// handling.
		onAdLoadSuccess();
	}
	
	@Override
	public final void onAdOpened() {
		IronLog.INTERNAL.verbose(w());
		
		// When g() is true the superclass handles the open; otherwise this method only reports,
		// and stops there.
		if (g()) {
			super.onAdOpened();
			return;
		}
		
		// A message is reported only when the state differs from c_2.a.g; in that state, besides
		// the verbose log above, nothing happens.
		if (this.g != com.ironsource.mediationsdk.adunit.d.a.c_2.a.g) {
			Object[] args = new Object[]{o(), this.g};
			// The message is filled with o() and the current state, in that order.
			String message = String.format(getOpenedFormat(), Arrays.copyOf(args, args.length));
			
			com.ironsource.mediationsdk.adunit.b.d_2 eventHandler = this.f;
			if (eventHandler != null) {
				com.ironsource.mediationsdk.adunit.b.j reporter = eventHandler.g;
				if (reporter != null) {
					reporter.m(message);
				}
			}
		}
	}
	//endregion
	
	public static String getAdDataParamName() {
		// Each getter passes a fixed pair of hex strings to StringDecryptor.decrypt with the same
		// second argument; this one uses the same arguments as getDestroyAdDataParamName.
		return StringDecryptor.decrypt("513da097b0e536e6835fa051caf88bf4", "e6380d8480952d72");
	}
	
	public static String getAdDataParamName2() {
		return StringDecryptor.decrypt("1b4a8d9eafdca097eaf92596e1de5ccb5f886f51c748f7485f1e794c41dce74f", "e6380d8480952d72");
	}
	
	public static String getActivityParamName() {
		return StringDecryptor.decrypt("b93890cf5fb33dabb5208dbc995d592139b027585bfa99cd4393a1243277a7bcfdc30fc8c5bcc3ddd7924f80da035576", "e6380d8480952d72");
	}
	
	public static String getAdapterParamName() {
		return StringDecryptor.decrypt("1c113529dc73abd2f4cb033e7ff00ec08575bfb22b6f7a40ff649c7640e2bbd22e710359289a008f3189fb4b56fa0bac57b035d0942bfbf09b8ec4c41e0fd6bc879de264f4f0bb1fa08b636612d32572c0120d2ec1bbfd311c8f166a033ea11ac5c1d21ca313f6b001f75f6ee6ef8b542aeaa5bc86959a64de8e7f6de3930b1b0fed159abceebc4f3362d836cd44785ba1e7548a4070ef0883477e973be181ffc917d56a7e5aff1ac7cf462a44b286c0a3cef0aec132c77f2e62555adfa4aa6f", "e6380d8480952d72");
	}
	
	public static String getAdManagerParamName() {
		return StringDecryptor.decrypt("eabb9c35620f62034570c78e1e83d6d7", "e6380d8480952d72");
	}
	
	public static String getDestroyAdDataParamName() {
		return StringDecryptor.decrypt("513da097b0e536e6835fa051caf88bf4", "e6380d8480952d72");
	}
	
	public static String getDestroyAdapterParamName() {
		return StringDecryptor.decrypt("1c113529dc73abd2f4cb033e7ff00ec08575bfb22b6f7a40ff649c7640e2bbd22e710359289a008f3189fb4b56fa0bac57b035d0942bfbf09b8ec4c41e0fd6bc879de264f4f0bb1fa08b636612d32572c0120d2ec1bbfd311c8f166a033ea11ac5c1d21ca313f6b001f75f6ee6ef8b5438ed3f566209e38e3f16d15ea2b5438b", "e6380d8480952d72");
	}
	
	public static String getDestroyErrorPrefix() {
		return StringDecryptor.decrypt("08ba776307aca755e09176ecba651a895512006208c22b4339e04007fd4c6dd7", "e6380d8480952d72");
	}
	
	public static String getFormattedMessageParamName() {
		return StringDecryptor.decrypt("538126e42d120315d82a6c6c3e6a5c2b64e939588645b02fcb542af0b6c5a92b", "e6380d8480952d72");
	}
	
	public static String getIntValueParamName() {
		return StringDecryptor.decrypt("bd4393d337ec2979360206038b0dd1c8", "e6380d8480952d72");
	}
	
	public static String getMapParamName() {
		return StringDecryptor.decrypt("53311873d5eca99ec3d4db69dcdc2904", "e6380d8480952d72");
	}
	
	/**
	 * The message used when load finds no current activity.
	 */
	public static String getNoActivityMessage() {
		return StringDecryptor.decrypt("dce45ab67393683d95089b1006e42a41d0be20445c97d216fc866196ab1a3f08", "e6380d8480952d72");
	}
	
	public static String getNotNativeAdapterMessage() {
		// Passes the same arguments as getUnsupportedAdapterMessage; one is used on destroy, the
		// other on load.
		return StringDecryptor.decrypt("b258f48ddff3a18a58a5551a6e97d210892bc88c52a86857474b2f0ad1fd511c374d7f5b0f51fe8d2dac4ff220f74b0c519d5f5036851ea7f9f518d025a2cadf", "e6380d8480952d72");
	}
	
	public static String getNullAdapterMessage() {
		return StringDecryptor.decrypt("6bfa19a08e29c089c01b612e1b506492519d5f5036851ea7f9f518d025a2cadf", "e6380d8480952d72");
	}
	
	public static String getOpenedFormat() {
		return StringDecryptor.decrypt("1823a4e64c58bc554320ff1eb6f5ab3b4bf1bc92e6f668081e140a3beee480a51d7279f59c62b5a6d7f84f2435fb2b9a", "e6380d8480952d72");
	}
	
	public static String getParamsParamName() {
		return StringDecryptor.decrypt("f88252154a18a5d7ec79823017efe1e6", "e6380d8480952d72");
	}
	
	/**
	 * The key under which a(eventId) stores the placement value.
	 */
	public static String getPlacementKey() {
		return StringDecryptor.decrypt("31a088334b67e922a6b1eede5e82eb01", "e6380d8480952d72");
	}
	
	public static String getUnsupportedAdapterMessage() {
		return StringDecryptor.decrypt("b258f48ddff3a18a58a5551a6e97d210892bc88c52a86857474b2f0ad1fd511c374d7f5b0f51fe8d2dac4ff220f74b0c519d5f5036851ea7f9f518d025a2cadf", "e6380d8480952d72");
	}
	
	public static String getViewBinderParamName() {
		return StringDecryptor.decrypt("ab01eef0a9737a29da3cedef91f8e000e69a4ab0546c4ef32c4bbf1b435b9f0d", "e6380d8480952d72");
	}
}
