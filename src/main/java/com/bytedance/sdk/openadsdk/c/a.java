/*
 * Builds one loader for each ad format: banner, interstitial, native, app-open and rewarded. Every
 * loader first passes the id, request and listener to a_2.a and stops if that returns true. It
 * then builds an AdSlot from the request, wraps the listener in a format-specific wrapper, and
 * hands a NamedRunnable, the wrapper and the slot to a_2.a. When the runnable runs, it checks a
 * settings flag and the current process, then a_2.a(wrapper), and only then starts the load.
 * Banner loads go through e_2; the other formats call a static method found by reflection, and any
 * failure there becomes error -2 on the wrapper.
 */
package com.bytedance.sdk.openadsdk.c;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.factory.IADLoader;
import com.bytedance.sdk.openadsdk.api.factory.IADTypeLoaderFactory;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.bytedance.sdk.openadsdk.apiImpl.a_2;
import com.bytedance.sdk.openadsdk.common.b_2;
import com.bytedance.sdk.openadsdk.core.ErrorMessages;
import com.bytedance.sdk.openadsdk.core.nativeexpress.e_2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.bytedance.sdk.openadsdk.utils.n;

import java.lang.reflect.Method;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * The factory holds no state of its own, and each create call returns a new anonymous loader. The
 * app-open loader's timeout field is the only per-loader state.
 */
public class a implements IADTypeLoaderFactory {
    @Override
    public IADLoader<PAGBannerRequest, PAGBannerAdLoadListener> createBannerAdLoader() {
        // Raw IADLoader: the format-specific loadBannerAd does the work, and loadAd below only
        // casts and forwards to it.
        return new IADLoader() {
            public void loadBannerAd(final String id, final PAGBannerRequest bannerRequest,
                                     final PAGBannerAdLoadListener listener) {
                // When a_2.a reports true for these arguments, nothing more happens here. No slot
                // is built and no task is scheduled; any reporting to the listener must already
                // have happened inside a_2.a.
                if (a_2.a(id, bannerRequest, listener)) return;
                AdSlot.Builder builder = new AdSlot.Builder().setCodeId(id);

                // Here request-wide settings go onto the builder before the bid string. The
                // rewarded loader applies them in the opposite order.
                a_2.a(builder, bannerRequest);
                // A null or empty ad string skips withBid, so the builder keeps whatever bid value
                // it had.
                if (!TextUtils.isEmpty(bannerRequest.getAdString())) {
                    builder.withBid(bannerRequest.getAdString());
                }
                // A null size leaves the accepted express view size unset rather than defaulting
                // to zero by zero.
                final PAGBannerSize size = bannerRequest.getAdSize();
                if (size != null) {
                    builder.setExpressViewAcceptedSize(size.getWidth(), size.getHeight());
                }
                // The extra map is applied last and the slot is built once. The same final slot is
                // later captured by the runnable and also given to a_2.a.
                final AdSlot slot = builder.setRequestExtraMap(bannerRequest.getExtraInfo()).build();
                // The wrapper stands in for the caller's listener from here on. It is given to
                // a_2.a, checked in run(), and used as the callback for the e_2 load.
                final com.bytedance.sdk.openadsdk.apiImpl.banner.BannerLoadListenerWrapper wrapper = new com.bytedance.sdk.openadsdk.apiImpl.banner.BannerLoadListenerWrapper(listener);
                // Only the task is built here; when and on which thread run() executes is decided
                // by a_2.a, which also receives the wrapper and slot.
                a_2.a(new NamedRunnable(getBannerTaskName()) {
                    @Override
                    public void run() {
                        // Both conditions must hold to refuse: the settings flag p() is false and
                        // AdUtils reports another process. The error -18 goes straight to the raw
                        // listener, not the wrapper, and a null listener means the refusal is
                        // silent.
                        if (!SdkContext.getSettings().p() && AdUtils.isOtherProcess()) {
                            if (listener != null) {
                                listener.onError(-18, getBannerErrorMessage());
                            }
                            return;
                        }
                        // Second gate, checked at run time against the wrapper rather than the
                        // original arguments; true ends the task without loading.
                        if (a_2.a(wrapper)) return;
                        // Both slot fields are set here inside run(), so they hold these values
                        // only once the task actually runs, after the slot was already handed to
                        // a_2.a.
                        slot.setNativeAdType(1);
                        slot.setDurationSlotType(1);
                        // Banner is the only format loaded directly rather than by reflection. The
                        // 1 and 5000 are fixed arguments here, whereas the app-open loader passes
                        // the request's own timeout.
                        e_2.a(SdkContext.getContext()).a(slot, 1, wrapper, 5000);
                    }

                    // Returns the result of StringDecryptor.decrypt on a fixed pair of arguments
                    // and recomputes it on every call. It is used only as the -18 message.
                    public static String getBannerErrorMessage() {
                        String value;

                        value = StringDecryptor.decrypt("29b003f998af3a72fc76edb7ea78c25903a7beb0e1ada933ec5473baa019b2193f56ed95f3ca63908fd9c220813af3de", "fbc7e1253804486e");

                        return value;
                    }
                }, wrapper, slot);
            }

            @Override
            public void loadAd(String adUnitId, PAGRequest pagRequest, b_2 wrapper) {
                // Both casts are unchecked; a request or listener of another format fails with
                // ClassCastException before any validation runs.
                loadBannerAd(adUnitId, (PAGBannerRequest) pagRequest, (PAGBannerAdLoadListener) wrapper);
            }

            // Gives the name for the banner NamedRunnable, computed fresh from a fixed pair passed
            // to StringDecryptor.decrypt.
            public static String getBannerTaskName() {
                String value;

                value = StringDecryptor.decrypt("4421256109b27715a29647ef51ecce2e6f4673f09e20768ff5221353b05ca97d", "cdfe36e2337c9004");

                return value;
            }
        };
    }

    @Override
    public IADLoader<PAGInterstitialRequest, PAGInterstitialAdLoadListener> createInterstitialAdLoader() {
        return new IADLoader() {
            public void loadInterstitialAd(final String id, final PAGInterstitialRequest interstitialRequest,
                                           final PAGInterstitialAdLoadListener listener) {
                // Same argument gate as the other formats; true stops the load before anything
                // else.
                if (a_2.a(id, interstitialRequest, listener)) return;

                // Extra synchronous check, shared only with the rewarded loader. It compares n.a
                // against a fixed value and rejects with -17 on the caller's thread before any
                // slot or task exists.
                if (!n.a(n.a, getInterstitialCheckValue())) {
                    if (listener != null) {
                        listener.onError(-17, getInterstitialErrorMessage());
                    }
                    return;
                }

                // Here the extra map is set before the code id, while the banner loader sets it
                // last; the built slot carries both either way.
                final AdSlot.Builder builder = new AdSlot.Builder().setRequestExtraMap(interstitialRequest.getExtraInfo()).setCodeId(id);

                a_2.a(builder, interstitialRequest);
                if (!TextUtils.isEmpty(interstitialRequest.getAdString())) {
                    builder.withBid(interstitialRequest.getAdString());
                }
                // Built once on the caller's thread; run() only reads it and passes it through to
                // the reflected method.
                final AdSlot slot = builder.build();
                // The wrapper receives every later outcome: success or failure from the reflected
                // loader and the -2 errors raised here.
                final com.bytedance.sdk.openadsdk.apiImpl.interstitial.InterstitialLoadWrapper wrapper = new com.bytedance.sdk.openadsdk.apiImpl.interstitial.InterstitialLoadWrapper(listener);
                a_2.a(new NamedRunnable(getInterstitialTaskName()) {
                    @Override
                    public void run() {
                        // Refusal for the wrong process, as in the banner loader; it reports -18
                        // to the raw listener and skips the wrapper.
                        if (!SdkContext.getSettings().p() && AdUtils.isOtherProcess()) {
                            if (listener != null) {
                                listener.onError(-18, getInterstitialRunErrorMessage());
                            }
                            return;
                        }
                        // At run time, true from this check on the wrapper ends the task quietly.
                        if (a_2.a(wrapper)) return;
                        try {
                            // Look up the static loader method by name and call it.
                            Method m = ReflectUtils.getMethod(getInterstitialClassName(), getInterstitialMethodName(), Context.class, AdSlot.class, PAGInterstitialAdLoadListener.class);
                            // If the lookup returns null, nothing is invoked and the wrapper is
                            // told the load failed.
                            if (m != null) {
                                // A null receiver means the target must be static; a non-static
                                // match would throw and land in the catch below as error -2.
                                m.invoke(null, SdkContext.getContext(), slot, wrapper);
                            } else {
                                wrapper.onError(-2, ErrorMessages.getMessage(-2));
                            }
                        } catch (Throwable e) {
                            // Any failure here, including one thrown inside the invoked method,
                            // which reaches this catch wrapped by reflection, is logged and
                            // reported to the listener through the wrapper.
                            Logger2.debug(getInterstitialLogTag(), getInterstitialLogMessage(), e);
                            wrapper.onError(-2, ErrorMessages.getMessage(-2));
                        }
                    }

                    // Name of the static method looked up in run(); its parameter types must be
                    // Context, AdSlot and PAGInterstitialAdLoadListener, in that order.
                    public static String getInterstitialMethodName() {
                        String value;

                        value = StringDecryptor.decrypt("f2db430731f3c5b84e0e8eedd2f37735", "0b3d61273fe249f5");

                        return value;
                    }

                    // Class name passed to ReflectUtils.getMethod together with the method name
                    // above.
                    public static String getInterstitialClassName() {
                        String value;

                        value = StringDecryptor.decrypt("85de3aae430def92a6ccba0ca1d7d717a2e91dd205e93d2abe0af2282770d9a97ed1c4cc099f9f21aa88442cde03713c", "0b3d61273fe249f5");

                        return value;
                    }

                    // Log tag used only in the catch branch of run().
                    public static String getInterstitialLogTag() {
                        String value;

                        value = StringDecryptor.decrypt("a16890f730d4449b60f695c72a3497b2", "0b3d61273fe249f5");

                        return value;
                    }

                    // Message paired with -18 when the task runs in the wrong process.
                    public static String getInterstitialRunErrorMessage() {
                        String value;

                        value = StringDecryptor.decrypt("4069d3df649dae2d64aafe69d498e0b0df82d7434340a174e3e310b1df8e88bf26f3263f5b76a91a28cd5eaafc4d9f99", "0b3d61273fe249f5");

                        return value;
                    }

                    // Log message written alongside the caught Throwable before the -2 error is
                    // reported.
                    public static String getInterstitialLogMessage() {
                        String value;

                        value = StringDecryptor.decrypt("9569771b2e166ea121a4195f0d5d7f2d0e6711ed4a76bd9c5e88819210335b38edbbf93b56ac883d4e7c44af4d542fda", "0b3d61273fe249f5");

                        return value;
                    }
                }, wrapper, slot);
            }

            // Name given to the interstitial NamedRunnable.
            public static String getInterstitialTaskName() {
                String value;

                value = StringDecryptor.decrypt("5a77ad202876d54a11fdd84fe04e37be3c4ee0247a065142773a790763652cc2", "ccf906c97e162221");

                return value;
            }

            // Value compared by n.a against n.a before any work is done; a false result yields
            // -17.
            public static String getInterstitialCheckValue() {
                String value;

                value = StringDecryptor.decrypt("fb882566742b4cdcc99da61f3c7999e2aa58e06af00c6ae533dd4230afbb198e", "ccf906c97e162221");

                return value;
            }

            // Message paired with -17 when that synchronous check fails.
            public static String getInterstitialErrorMessage() {
                String value;

                value = StringDecryptor.decrypt("d9c832ee95fd9ea6ff7e346ae8daa0deea780fec51bf4bd89d7ab21b7102f830", "ccf906c97e162221");

                return value;
            }

            @Override
            public void loadAd(String adUnitId, PAGRequest pagRequest, b_2 wrapper) {
                // Unchecked casts, so a mismatched request or listener fails here rather than in
                // the gate.
                loadInterstitialAd(adUnitId, (PAGInterstitialRequest) pagRequest, (PAGInterstitialAdLoadListener) wrapper);
            }
        };
    }

    @Override
    public IADLoader<PAGNativeRequest, PAGNativeAdLoadListener> createNativeAdLoader() {
        return new IADLoader() {
            public void loadNativeAd(final String id, final PAGNativeRequest nativeRequest,
                                     final PAGNativeAdLoadListener listener) {
                // Argument gate; native has no synchronous n.a check, unlike interstitial and
                // rewarded.
                if (a_2.a(id, nativeRequest, listener)) return;
                // Unlike the other formats, the wrapper is created before the slot, but it is
                // first used only by a_2.a below.
                final com.bytedance.sdk.openadsdk.apiImpl.feed.NativeLoadWrapper wrapper = new com.bytedance.sdk.openadsdk.apiImpl.feed.NativeLoadWrapper(listener);
                // withBid receives the ad string as is, even when it is empty or null, instead of
                // being skipped as in the other formats.
                AdSlot.Builder builder = new AdSlot.Builder().setCodeId(id)
                        .withBid(nativeRequest != null ? nativeRequest.getAdString() : null);
                a_2.a(builder, nativeRequest);
                // Extras are applied last, and the slot is built once for both a_2.a and run().
                final AdSlot slot = builder.setRequestExtraMap(nativeRequest.getExtraInfo()).build();
                a_2.a(new NamedRunnable(getNativeTaskName()) {
                    @Override
                    public void run() {
                        // Same process refusal as elsewhere, sending -18 to the raw listener.
                        if (!SdkContext.getSettings().p() && AdUtils.isOtherProcess()) {
                            if (listener != null) {
                                listener.onError(-18, getNativeErrorMessage());
                            }
                            return;
                        }
                        // Run-time gate on the wrapper; true ends the task without a load.
                        if (a_2.a(wrapper)) return;
                        try {
                            // Look up the static loader method by name and call it.
                            Method m = ReflectUtils.getMethod(getNativeClassName(), getNativeMethodName(), Context.class, AdSlot.class, PAGNativeAdLoadListener.class);
                            // A null lookup result means no call and an error to the listener.
                            if (m != null) {
                                // Static call through reflection; any exception thrown inside it
                                // arrives at the catch below wrapped by reflection.
                                m.invoke(null, SdkContext.getContext(), slot, wrapper);
                            } else {
                                wrapper.onError(-2, ErrorMessages.getMessage(-2));
                            }
                        } catch (Throwable e) {
                            // Failures from lookup or from inside the native loader are logged
                            // and passed to the listener.
                            Logger2.debug(getNativeLogTag(), getNativeLogMessage(), e);
                            wrapper.onError(-2, ErrorMessages.getMessage(-2));
                        }
                    }

                    // Class name paired with getNativeMethodName for the reflective lookup.
                    public static String getNativeClassName() {
                        String value;

                        value = StringDecryptor.decrypt("929ea8cb1fb434fce109927567474470eca6012544119f966ed2f9fc698277ca2faa51612e92a50e83403ff29d5cb1de", "1150e558f56b0e2b");

                        return value;
                    }

                    // Message paired with -18 for the wrong-process case.
                    public static String getNativeErrorMessage() {
                        String value;

                        value = StringDecryptor.decrypt("8bb1dec57a7962a3d28153fb4080ed40aafb3daeb1d26d0e661c3bb3a976dd4b58b6567f0b4f8875190f23bf3915a0ec", "1150e558f56b0e2b");

                        return value;
                    }

                    // Method name whose expected parameters are Context, AdSlot and
                    // PAGNativeAdLoadListener.
                    public static String getNativeMethodName() {
                        String value;

                        value = StringDecryptor.decrypt("72a446a8c01df70f05501380d0f4a612", "1150e558f56b0e2b");

                        return value;
                    }

                    // Tag used when logging a failed native load.
                    public static String getNativeLogTag() {
                        String value;

                        value = StringDecryptor.decrypt("22b657c22b02a30b2910e3bcfcb371c7", "1150e558f56b0e2b");

                        return value;
                    }

                    // Log text written with the caught Throwable.
                    public static String getNativeLogMessage() {
                        String value;

                        value = StringDecryptor.decrypt("177ed850311a9a99a3337ff20ed7a5c8bd83a6600f7e6d12ccfc811804e1749160c79a67c5f98cddf035b4aaa4f9a532", "1150e558f56b0e2b");

                        return value;
                    }
                }, wrapper, slot);
            }

            @Override
            public void loadAd(String adUnitId, PAGRequest pagRequest, b_2 wrapper) {
                // Casts the generic arguments to the native types and forwards them; a wrong type
                // throws before the gate runs.
                loadNativeAd(adUnitId, (PAGNativeRequest) pagRequest, (PAGNativeAdLoadListener) wrapper);
            }

            // Name for the native NamedRunnable.
            public static String getNativeTaskName() {
                String value;

                value = StringDecryptor.decrypt("06599da810b9cd4d5606a19dd7f403a1", "b249645ffb82801b");

                return value;
            }
        };
    }

    @Override
    public IADLoader<PAGAppOpenRequest, PAGAppOpenAdLoadListener> createOpenAdLoader() {
        return new IADLoader() {
            // Holds the timeout of the most recent load on this loader. run() uses the captured
            // local instead, so a second load on the same loader does not change the timeout of a
            // task still pending.
            int timeout;

            @Override
            public void loadAd(String adUnitId, PAGRequest pagRequest, b_2 wrapper) {
                // Entry from the generic interface; the casts are unchecked.
                loadAppOpenAd(adUnitId, (PAGAppOpenRequest) pagRequest, (PAGAppOpenAdLoadListener) wrapper);
            }

            public void loadAppOpenAd(final String id, final PAGAppOpenRequest request,
                                      final PAGAppOpenAdLoadListener listener) {
                // Argument gate; true stops everything.
                if (a_2.a(id, request, listener)) return;

                // The builder starts without a code id, which is added only at build time, after
                // a_2.a and the bid have been applied.
                final AdSlot.Builder adSlotBuilder = new AdSlot.Builder();
                a_2.a(adSlotBuilder, request);
                if (!TextUtils.isEmpty(request.getAdString())) {
                    adSlotBuilder.withBid(request.getAdString());
                }
                final AdSlot slot = adSlotBuilder.setCodeId(id).setRequestExtraMap(request.getExtraInfo()).build();
                // Taken from the request and captured in a final local, so the reflected call gets
                // the value from this load alone.
                final int loadTimeout = request.getTimeout();
                timeout = loadTimeout;
                // Destination for every outcome of the reflected call and for the -2 errors below.
                final com.bytedance.sdk.openadsdk.apiImpl.appopen.AppOpenLoadWrapper wrapper = new com.bytedance.sdk.openadsdk.apiImpl.appopen.AppOpenLoadWrapper(listener);

                a_2.a(new NamedRunnable(getAppOpenTaskName()) {
                    @Override
                    public void run() {
                        // Unlike the other formats, the state checks sit inside the try. An
                        // exception thrown by them is logged and reported instead of leaving run().
                        try {
                            // Wrong-process refusal; -18 goes to the raw listener, and a null
                            // listener means nothing is reported.
                            if (!SdkContext.getSettings().p() && AdUtils.isOtherProcess()) {
                                if (listener != null) {
                                    listener.onError(-18, getAppOpenErrorMessage());
                                }
                                return;
                            }
                            // Run-time gate; true ends the task without loading.
                            if (a_2.a(wrapper)) return;

                            // Look up the static loader method by name; the timeout is the one captured for this load.
                            Method m = ReflectUtils.getMethod(
                                    getAppOpenClassName(),
                                    getAppOpenMethodName(),
                                    Context.class,
                                    AdSlot.class,
                                    PAGAppOpenAdLoadListener.class,
                                    int.class);
                            // A null lookup result means no call and an error to the listener.
                            if (m != null) {
                                // The int timeout is boxed for Method.invoke and unboxed to match
                                // the int.class parameter used in the lookup.
                                m.invoke(null, SdkContext.getContext(), slot, wrapper, loadTimeout);
                            } else {
                                wrapper.onError(-2, ErrorMessages.getMessage(-2));
                            }
                        } catch (Throwable e) {
                            // Logged through Logger2.error, where the other formats use Logger2.debug,
                            // and passed to the listener.
                            Logger2.error(getAppOpenLogTag(), getAppOpenLogMessage(), e);
                            wrapper.onError(-2, ErrorMessages.getMessage(-2));
                        }
                    }

                    // Message paired with -18 for app-open loads.
                    public static String getAppOpenErrorMessage() {
                        String value;

                        value = StringDecryptor.decrypt("4e2b81ccdba2375c207df6ed9218ecedc0ffe75782e7e839b03cf3f0e9c7e2afea4a2eae58253130cc385cfdc10d9d97", "c971621e97a02f12");

                        return value;
                    }

                    // Tag for the Logger2.error call in the catch branch.
                    public static String getAppOpenLogTag() {
                        String value;

                        value = StringDecryptor.decrypt("2f677ac83b688d4632dfd4ee214df335", "c971621e97a02f12");

                        return value;
                    }

                    // Method name expected to take Context, AdSlot, PAGAppOpenAdLoadListener and
                    // an int timeout.
                    public static String getAppOpenMethodName() {
                        String value;

                        value = StringDecryptor.decrypt("0bedaba267515e99f359b352cdb57fe3", "c971621e97a02f12");

                        return value;
                    }

                    // Class name used with the method name above in the lookup.
                    public static String getAppOpenClassName() {
                        String value;

                        value = StringDecryptor.decrypt("ca5f489e1659d050420ced2da5fb55dfdc11b7e2db5902b6e1b7664f0de5219d16bd864df81829808e93055291669445", "c971621e97a02f12");

                        return value;
                    }

                    // Log text written with the caught Throwable.
                    public static String getAppOpenLogMessage() {
                        String value;

                        value = StringDecryptor.decrypt("294c93e8c9fe9697618247ce8ce6ce501460272d54780d274299eb5de3374180648caa507d4632b059b67ce4e4015ccd", "c971621e97a02f12");

                        return value;
                    }
                }, wrapper, slot);
            }

            // Name for the app-open NamedRunnable.
            public static String getAppOpenTaskName() {
                String value;

                value = StringDecryptor.decrypt("98784251b15fe128d40ee6e9a8d9dc0f", "9730fde4a86cde43");

                return value;
            }
        };
    }

    @Override
    public IADLoader<PAGRewardedRequest, PAGRewardedAdLoadListener> createRewardAdLoader() {
        return new IADLoader() {
            public void loadRewardedAd(final String id, final PAGRewardedRequest rewardedRequest,
                                       final PAGRewardedAdLoadListener listener) {
                // Argument gate; true stops the load.
                if (a_2.a(id, rewardedRequest, listener)) return;

                // Same synchronous n.a check as the interstitial loader, with its own fixed value;
                // failure gives -17 on the caller's thread.
                if (!n.a(n.a, getRewardedCheckValue())) {
                    if (listener != null) {
                        listener.onError(-17, getRewardedErrorMessage());
                    }
                    return;
                }

                AdSlot.Builder builder = new AdSlot.Builder()
                        .setCodeId(id);
                // Here the bid is set before a_2.a applies the request settings, the reverse of
                // the banner and interstitial order.
                if (!TextUtils.isEmpty(rewardedRequest.getAdString())) {
                    builder.withBid(rewardedRequest.getAdString());
                }
                a_2.a(builder, rewardedRequest);
                // Extras are set last and the slot is built once, then shared by a_2.a and run().
                final AdSlot slot = builder.setRequestExtraMap(rewardedRequest.getExtraInfo()).build();
                // Every later outcome for this load is reported through this wrapper.
                final com.bytedance.sdk.openadsdk.apiImpl.reward.RewardedLoadWrapper wrapper = new com.bytedance.sdk.openadsdk.apiImpl.reward.RewardedLoadWrapper(listener);
                a_2.a(new NamedRunnable(getRewardedTaskName()) {
                    @Override
                    public void run() {
                        // Wrong-process refusal, sending -18 directly to the raw listener.
                        if (!SdkContext.getSettings().p() && AdUtils.isOtherProcess()) {
                            if (listener != null) {
                                listener.onError(-18, getRewardedRunErrorMessage());
                            }
                            return;
                        }
                        // Run-time gate on the wrapper; true ends the task.
                        if (a_2.a(wrapper)) return;
                        try {
                            // Look up the static loader method by name and call it.
                            Method m = ReflectUtils.getMethod(getRewardedClassName(), getRewardedMethodName(), Context.class, AdSlot.class, PAGRewardedAdLoadListener.class);
                            // A null lookup result means no call and an error to the listener.
                            if (m != null) {
                                // Static invocation with the shared context, the slot and the
                                // wrapper as listener.
                                m.invoke(null, SdkContext.getContext(), slot, wrapper);
                            } else {
                                wrapper.onError(-2, ErrorMessages.getMessage(-2));
                            }
                        } catch (Throwable e) {
                            // Any failure, including one raised inside the invoked loader, is
                            // logged and passed to the listener.
                            Logger2.debug(getRewardedLogTag(), getRewardedLogMessage(), e);
                            wrapper.onError(-2, ErrorMessages.getMessage(-2));
                        }
                    }

                    // Tag for the debug log in the catch branch.
                    public static String getRewardedLogTag() {
                        String value;

                        value = StringDecryptor.decrypt("7f48ffdf3c8063c3af6ce4286f013094", "32406f8a9008843c");

                        return value;
                    }

                    // Class name for the reflective lookup.
                    public static String getRewardedClassName() {
                        String value;

                        value = StringDecryptor.decrypt("82ae83da1938fe02db7a1b01a25653e97b6f5cb4ecea3c683c0c26e60e520c25f989a1012dc2571d8965078c66844d0b", "32406f8a9008843c");

                        return value;
                    }

                    // Message paired with -18 for rewarded loads.
                    public static String getRewardedRunErrorMessage() {
                        String value;

                        value = StringDecryptor.decrypt("ffc31963c6b1239e497e9e64054dad42a6d05b508e0d5ffd235c7628dd90c913b8760b9ec71d716f9ea8f6c4ce77f710", "32406f8a9008843c");

                        return value;
                    }

                    // Log text written with the caught Throwable.
                    public static String getRewardedLogMessage() {
                        String value;

                        value = StringDecryptor.decrypt("b1d3806e3408dade8a40aeb837f197ab11ce8125bfd7fe84ef1e0a2a6455309bb6177ba7b5a5501ff466b43da91c4f93", "32406f8a9008843c");

                        return value;
                    }

                    // Method name expected to take Context, AdSlot and PAGRewardedAdLoadListener.
                    public static String getRewardedMethodName() {
                        String value;

                        value = StringDecryptor.decrypt("2d44a44826c5677fb7ea89c021e75f02", "32406f8a9008843c");

                        return value;
                    }
                }, wrapper, slot);
            }

            // Value checked through n.a before any slot is built; a false result gives -17.
            public static String getRewardedCheckValue() {
                String value;

                value = StringDecryptor.decrypt("b044282d2e691c83f64c8e34ec31a797", "dd2512c1406d1374");

                return value;
            }

            // Name for the rewarded NamedRunnable.
            public static String getRewardedTaskName() {
                String value;

                value = StringDecryptor.decrypt("e049caba047acdbb80e5798999b18813ffb37b34a55a9fd9d42c901003326d1f", "dd2512c1406d1374");

                return value;
            }

            // Message paired with -17 when the synchronous check fails.
            public static String getRewardedErrorMessage() {
                String value;

                value = StringDecryptor.decrypt("0846963907ba68bb8035032b5ce5f6aff5f697053ee6e6e2f03d056df5b9084f", "dd2512c1406d1374");

                return value;
            }

            @Override
            public void loadAd(String adUnitId, PAGRequest pagRequest, b_2 wrapper) {
                // Casts the generic arguments to the rewarded types and forwards them; a
                // mismatched type throws ClassCastException here.
                loadRewardedAd(adUnitId, (PAGRewardedRequest) pagRequest, (PAGRewardedAdLoadListener) wrapper);
            }
        };
    }
}
