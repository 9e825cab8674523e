/*
 * Builds analytics events for an AdModel and hands them to AdEventData.Builder for dispatch. Most
 * public methods put together a JSONObject payload, usually turning an inner object into a string
 * under an extra key, and pass it with a tag and a label to reportRaw. reportRaw schedules a task
 * through runOnMainThread that adds ad fields to the payload and then dispatches it;
 * reportAdAction and a few tasks build the event themselves instead. Every JSON key, label, task
 * name and log tag comes from a getter that calls StringDecryptor.decrypt, and the result is
 * passed through RequestParams.xorStringByIndex where it is used. The class keeps no fields: state
 * lives in the AdModel and in the JSON objects, and several methods write into the extra object
 * the caller passes. ResourceEvents holds further reports that carry ad.P() and ad.af() values or
 * a tag taken from AdUtils.getTag.
 */
package com.bytedance.sdk.openadsdk.event;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.WorkerThread;

import com.bykv.vk.openvk.preload.falconx.loader.ILoader;
import com.bytedance.JProtect;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.r;
import com.bytedance.sdk.openadsdk.utils.DeviceUtils;
import com.bytedance.sdk.openadsdk.utils.ElapsedTimer;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Only static members, so no ordering between calls is needed. A report is either built on the
 * caller's thread and then scheduled through reportRaw, or built entirely inside a scheduled
 * NamedRunnable. Which of the two a method uses decides when its fields are read and which thread
 * reads them.
 */
public class AdEventReporter {

    /**
     * Each getter of this form returns StringDecryptor.decrypt of a fixed pair of arguments and
     * repeats that work on every call, since nothing is cached. Callers never use the result
     * directly: they pass it through RequestParams.xorStringByIndex first, so a key or label is
     * only right after both steps. Getters that pass identical arguments stand for one and the
     * same string, which is how unrelated reports come to share a JSON key. Changing the arguments
     * of one getter moves only the reports that call that getter.
     */
    public static String videoStateLabel() {
        return StringDecryptor.decrypt("3c3a4502739edf20e3b2b3e2a919aa16", "007796658215ab19");
    }

    /**
     * Same arguments as timedEventTimeKey, cappedDurationKey, messageEventTimeKey,
     * durationEventTimeKey, longValueKey, extraDurationTimeKey, labelExtraCopiedKey,
     * optionalExtraTimeKey and requiredExtraTimeKey. Every duration, timestamp or long value these
     * reports write therefore lands under one shared top-level key.
     */
    public static String durationCodeTimeKey() {
        return StringDecryptor.decrypt("c2215932deeec50802a6c3377bd18e78", "007796658215ab19");
    }

    public static String playDurationTaskName() {
        return StringDecryptor.decrypt("dab741f2546d5e57981f62cfc970896a", "007796658215ab19");
    }

    /**
     * Same arguments as codedEventFlagKey, messageEventFlagKey and timedEventFlagKey, so all four
     * put ad.bs() under one key inside their nested object.
     */
    public static String durationEventFlagKey() {
        return StringDecryptor.decrypt("aa10b5fb2f0214ed66a154101d1845f7", "007796658215ab19");
    }

    /**
     * Shares its arguments with the other extra keys, such as durationCodeExtraKey,
     * optionalExtraKey, requiredExtraKey, wrappedExtraKey, cappedExtraKey and videoStateExtraKey.
     * That single key is where almost every report here stores its nested object after turning it
     * into a string.
     */
    public static String resultEventExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String stringValueLabel() {
        return StringDecryptor.decrypt("96a03e79a793c725b05531cab216a4c1", "007796658215ab19");
    }

    /**
     * Read only when the message given to reportVideoStateDetail is non-empty. reportVideoState
     * passes an empty message, so its events never carry this key.
     */
    public static String videoStateMessageKey() {
        return StringDecryptor.decrypt("c4fc7ba09b541ed82ce23fb2a248cfc3", "007796658215ab19");
    }

    /**
     * Same arguments as labelExtraLogTag, so JSON failures in reportExtraAndDuration and in
     * reportLabelWithExtra are logged under one tag.
     */
    public static String extraDurationLogTag() {
        return StringDecryptor.decrypt("8c44bd16e9d5aad17d814498a5445de7", "007796658215ab19");
    }

    /**
     * Label for reportIntWithExtra. intExtraKey and otherIntExtraKey take identical arguments, so
     * this label and otherIntExtraLabel are the only thing that tells the two int reports apart.
     */
    public static String intExtraLabel() {
        return StringDecryptor.decrypt("a474696e7c50780c00d6df6945fa7c18b93ea8cfd289990efbf8a6cc713d99e4", "007796658215ab19");
    }

    public static String resultEventLabel() {
        return StringDecryptor.decrypt("bc5917772e853d82136f16190f0f3ca0", "007796658215ab19");
    }

    public static String timedEventTimeKey() {
        return StringDecryptor.decrypt("c2215932deeec50802a6c3377bd18e78", "007796658215ab19");
    }

    public static String otherIntExtraLabel() {
        return StringDecryptor.decrypt("ad8482ab693b53e361187ecc6924c19f229353bbe9c57ad2b96c3917c4ad878d", "007796658215ab19");
    }

    public static String cappedDurationKey() {
        return StringDecryptor.decrypt("c2215932deeec50802a6c3377bd18e78", "007796658215ab19");
    }

    /**
     * Used only when reportVideoStateDetail gets state 2 or 5, to attach ad.ao() as text.
     */
    public static String videoStateDetailKey() {
        return StringDecryptor.decrypt("bbbfdb53fd627fd15f180f7edf6a6235", "007796658215ab19");
    }

    public static String otherTrackedLabel() {
        return StringDecryptor.decrypt("0a6a29161f6ae1df380387cf3da87639", "007796658215ab19");
    }

    public static String durationCodeExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    /**
     * Same arguments as cappedTypeValue, and resultEventTypeKey matches cappedTypeKey. reportCode
     * and reportCappedDuration therefore write the same type entry into their nested objects.
     */
    public static String resultEventTypeValue() {
        return StringDecryptor.decrypt("a31488827637b50256088955d864d08e", "007796658215ab19");
    }

    public static String optionalExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String asyncExtraTaskName() {
        return StringDecryptor.decrypt("fd02c197fd7a7edef48c255251b9750e", "007796658215ab19");
    }

    public static String requiredExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    /**
     * Written after the caller's map entries in reportLabelWithMap, so a map entry under this key
     * is replaced by ad.be().
     */
    public static String mapEventValueKey() {
        return StringDecryptor.decrypt("92b5cee94a5f459e5ed661b6a935061131f639b67ae91911e757df4a0dfb079e", "007796658215ab19");
    }

    public static String messageEventExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String stringValueKey() {
        return StringDecryptor.decrypt("fb1717de01353aba5766f65115dec8ea", "007796658215ab19");
    }

    /**
     * reportLabelWithCode lets the PlayProgressTracker fill the extra only when the label equals
     * this text or otherTrackedLabel.
     */
    public static String trackedLabel() {
        return StringDecryptor.decrypt("ef8fbc4f348ac3f51e519ac64ae64bad", "007796658215ab19");
    }

    public static String boundedDurationTaskName() {
        return StringDecryptor.decrypt("e01e53bc32c54cd10ce2556fd5a611cabdb75240fe98ca2f37e46e3ab57c4417", "007796658215ab19");
    }

    public static String durationEventExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String codedEventExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String nativeTypeTaskName() {
        return StringDecryptor.decrypt("f90d428fc81a0dade728058c93f59cd3", "007796658215ab19");
    }

    public static String cappedStateKey() {
        return StringDecryptor.decrypt("6784e3a3e47c717490e98663a47b0c96", "007796658215ab19");
    }

    /**
     * Same arguments as otherIntExtraKey. reportIntWithExtra and reportOtherIntWithExtra store
     * their int under one key and differ only in the label.
     */
    public static String intExtraKey() {
        return StringDecryptor.decrypt("1ffa6346f5dbb3cfd0bad21d15d2528c", "007796658215ab19");
    }

    public static String messageEventTimeKey() {
        return StringDecryptor.decrypt("c2215932deeec50802a6c3377bd18e78", "007796658215ab19");
    }

    public static String flagDurationTaskName() {
        return StringDecryptor.decrypt("1b5c5dad0376a222a67297d2fa018a30", "007796658215ab19");
    }

    /**
     * Same arguments as cappedZeroKey; reportCode and reportCappedDuration both write a constant 0
     * under it.
     */
    public static String resultEventZeroKey() {
        return StringDecryptor.decrypt("5009c888a1aa73eab0e5cb90818a8839", "007796658215ab19");
    }

    public static String cappedDurationLabel() {
        return StringDecryptor.decrypt("e6271e304b8c4119425ffc2fa72b136e", "007796658215ab19");
    }

    public static String showTaskName() {
        return StringDecryptor.decrypt("7c050c4ff15eda00684f75df7ced8902", "007796658215ab19");
    }

    /**
     * Same arguments as messageEventSourceKey, durationEventSourceKey and codedEventSourceKey;
     * each of these reports puts ad.K().l() under it in the nested object.
     */
    public static String timedEventSourceKey() {
        return StringDecryptor.decrypt("0ba6451e883d0fe7c08dbfeb5f26cf03", "007796658215ab19");
    }

    // Forces the class to be loaded ahead of its first use.
    @WorkerThread
    public static void preloadSelf() {
        try {
            // Class.forName with only a name is the same as calling it with initialize set to true
            // and the defining loader of the current class. It therefore also runs static
            // initialisation. Because the name is taken from this class, the checked exception is
            // caught and ignored.
            Class.forName(AdEventReporter.class.getName());
        } catch (ClassNotFoundException ignore) {
        }
    }

    /**
     * The caller's timestamp becomes a payload field, not the event time: reportRaw is given
     * System.currentTimeMillis() at the moment of the call. The nested object carries ad.K().l()
     * and ad.bs() and is stored as a string beside that timestamp.
     */
    public static void reportWithTime(long timestamp, AdModel ad, String typeTag) {
        // A null ad returns before anything is built; reportRaw would drop the event anyway, but
        // this also avoids the ad.K() call.
        if (ad == null) return;
        JSONObject adDataJson = new JSONObject();

        try {
            JSONObject jsonObject = new JSONObject();
            // The timestamp is put first, so it is kept even if ad.K() or a later put throws. The
            // catch only logs, and the partly built payload is still reported.
            adDataJson.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timedEventTimeKey()), timestamp);
            jsonObject.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timedEventSourceKey()), ad.K().l());
            jsonObject.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timedEventFlagKey()), ad.bs());
            // Turning the nested object into a string makes it a single JSON string value in the
            // sent payload, not a nested object. Receivers must parse it a second time.
            adDataJson.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timedEventExtraKey()), jsonObject.toString());
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.Logger2.d(e.getMessage());
        }
        reportRaw(System.currentTimeMillis(), ad, typeTag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timedEventLabel()), adDataJson);
    }

    /**
     * Sends a bare label event. The empty object still gains ad.ac() and ad.H() inside reportRaw
     * before dispatch, so the payload is not empty when those values are non-null.
     */
    @Keep
    @JProtect
    private static void reportSimple(long timestamp, AdModel ad, String typeTag, String label) {
        reportRaw(timestamp, ad, typeTag, label, new JSONObject());
    }

    /**
     * Builds and dispatches on the caller's thread, unlike reportRaw, and is the only path here
     * that passes a callback to dispatch. The parameter named sessionId goes to setSource and
     * label goes to setPackageName, while setSessionId takes ad.Z(). ad.ac() goes to setPrice
     * here, whereas reportRaw writes the same call's value into the extra.
     */
    public static void reportAdAction(long timestamp, AdModel ad, String sessionId, String label
            , JSONObject extraObject, PlayProgressTracker playProgressObject, com.bytedance.sdk.openadsdk.report.timing.PayloadListener reportDurationCallback) {
        // A null ad ends the call before the builder is created, so no event is sent and the
        // callback passed in is never handed to dispatch.
        if (ad == null) return;
        new AdEventData.Builder(timestamp, ad)
                .setCpm(ad.Y())
                .setVersion(ad.bc())
                .setPrice(ad.ac())
                .setSessionId(ad.Z())
                .setSource(sessionId)
                .setPackageName(label)
                .setExtra(extraObject)
                .dispatch(reportDurationCallback);
    }

    // The names its callers use, each passing the event on through the hub's own method.
    public static void reportLongEvent(AdModel ad, String tag, long value, JSONObject extra) {
        // reportAsyncWithExtra writes the value only when it is not -1, so a caller passing -1
        // here sends an event with no value field.
        reportAsyncWithExtra(ad, tag, value, extra);
    }

    /**
     * reportEvent, reportSafeEvent and reportJsonEvent all forward the same arguments to
     * reportLabelWithExtra and so behave the same way. This includes the r.c(ad) call made there
     * for the tracked label, on the caller's thread.
     */
    public static void reportEvent(AdModel ad, String tag, String label, JSONObject extra) {
        reportLabelWithExtra(ad, tag, label, extra);
    }

    /**
     * Goes through reportExtra, which passes -1 as the value, so the async task writes no value
     * field and only the extra string.
     */
    public static void reportObjectEvent(AdModel ad, String tag, JSONObject extra) {
        reportExtra(ad, tag, extra);
    }

    public static void reportMapEvent(AdModel ad, String tag, String label, Map<String, Object> values) {
        reportLabelWithMap(ad, tag, label, values);
    }

    public static void reportStringObject(AdModel ad, String tag, String label, JSONObject extra) {
        // Hands the caller's extra object itself to reportJsonEventWithKey. The ad.ac() and ad.H()
        // entries that reportRaw's task adds therefore end up in the caller's object.
        reportJsonEventWithKey(ad, tag, label, extra);
    }

    public static void reportWithExtras(AdModel ad, String tag, String label, long duration, int code, JSONObject extra,
            PlayProgressTracker tracker) {
        // For the two tracked labels a non-null tracker writes its fields into extra before it is
        // turned into a string; for other labels the tracker is not consulted.
        reportLabelWithCode(ad, tag, label, duration, code, extra, tracker);
    }

    public static void reportStatsEvent(AdModel ad, String tag, String label, JSONObject extra) {
        reportWrappedExtra(ad, tag, label, extra);
    }

    public static void reportSafeEvent(AdModel ad, String tag, String label, JSONObject extra) {
        reportLabelWithExtra(ad, tag, label, extra);
    }

    public static void reportRewardEvent(AdModel ad, String tag, long duration, int code, String message) {
        // ad.K() is read on the caller's thread while the payload is built; a message of null
        // leaves the message key out of the nested object.
        reportDurationWithMessage(ad, tag, duration, code, message);
    }

    public static void reportPlayProgress(AdModel ad, String tag, long duration, int code, int state) {
        // The duration is capped at 600000 and a negative code is left out of the payload; see
        // reportCappedDuration for traced values.
        reportCappedDuration(ad, tag, duration, code, state);
    }

    public static void reportJsonEvent(AdModel ad, String tag, String label, JSONObject extra) {
        reportLabelWithExtra(ad, tag, label, extra);
    }

    public static void reportElapsed(AdModel ad, String tag, long duration) {
        reportWithDuration(ad, tag, duration);
    }

    public static void reportLoad(AdModel ad, String tag, com.bytedance.sdk.openadsdk.utils.TimeUtils timer) {
        // timer.getElapsedTime() is read here on the caller's thread, before reportWithDuration
        // checks ad. A null timer therefore throws even when ad is null.
        reportWithDuration(ad, tag, timer.getElapsedTime());
    }

    public static void reportBidLoad(AdModel ad, String tag, long duration) {
        // Only durations strictly between 0 and 200000 produce an event; the bounds are tested
        // when the scheduled task runs.
        reportBoundedDuration(ad, tag, duration);
    }

    // The click handlers' names: a click goes out as an interaction with its click info.
    public static void reportAdEvent(String label, AdModel ad, com.bytedance.sdk.openadsdk.core.model.ClickEventInfo info, String tag,
            boolean flag, Map<String, Object> values, int mode) {
        // reportAdEvent and reportClickEvent are identical. Both hand the click info to
        // reportInteraction, which builds the event on a scheduled task stamped with the time of
        // this call.
        reportInteraction(label, ad, info, tag, flag, values, mode);
    }

    public static void reportClickEvent(String label, AdModel ad, com.bytedance.sdk.openadsdk.core.model.ClickEventInfo info, String tag,
            boolean flag, Map<String, Object> values, int mode) {
        reportInteraction(label, ad, info, tag, flag, values, mode);
    }

    public static void reportVideoAdClick(AdModel ad, String tag, JSONObject extra) {
        // Same route as reportObjectEvent: no value field, only the extra turned into a string,
        // and dispatch through reportAdAction without the ad fields that reportRaw would add.
        reportExtra(ad, tag, extra);
    }

    /**
     * Picks a path by the calling thread. From the main thread the task is wrapped in a Runnable
     * given to ThreadUtils.post, and that Runnable later hands it to ThreadUtils.execute. From a
     * thread that is neither main nor accepted by isWorkerThread, it goes straight to execute. On
     * a worker thread it runs inline, before this method returns. A null task is ignored.
     */
    public static void runOnMainThread(com.bytedance.sdk.component.executor.NamedRunnable task) {
        if (task == null) return;
        // The main-thread branch adds a hop through post before execute, so its tasks start later
        // than those scheduled from other threads; order between reports from different threads is
        // not kept.
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    ThreadUtils.execute(task);
                }
            });
        } else if (!ThreadUtils.isWorkerThread()) {
            ThreadUtils.execute(task);
        } else {
            // A task that calls reportRaw from a worker thread therefore builds and dispatches the
            // inner event inline, inside the outer task's run.
            task.run();
        }
    }


    /**
     * Reports nothing when the slot carries a non-empty bid adm. Otherwise it reports play
     * duration under the slot's code id, or under an empty string when the slot is null.
     */
    public static void reportSlot(AdSlot adSlot) {
        String code = "";
        if (adSlot != null) {
            if (!TextUtils.isEmpty(adSlot.getBidAdm())) {
                return;
            }
            // getCodeId() is passed on unchanged, so a null code id reaches reportPlayDuration as
            // null and the code key is then left out of the payload.
            code = adSlot.getCodeId();
        }
        reportPlayDuration(code);
    }


    /**
     * Runs on the caller's thread. Only when j.a for the SDK context returns non-empty text does
     * it pass a_2.a(ad.S(), true) to d_2.a. ad is dereferenced only inside that branch, so a null
     * ad matters only when the text is non-empty.
     */
    public static void reportPreloadStatus(AdModel ad) {
        String appLogUrl = com.bytedance.sdk.openadsdk.core.j.a(com.bytedance.sdk.openadsdk.core.SdkContext.getContext());
        if (!TextUtils.isEmpty(appLogUrl)) {
            com.bytedance.sdk.openadsdk.b.a.d_2.a(com.bytedance.sdk.openadsdk.n.a_2.a(ad.S(), true));
        }
    }


    /**
     * Like reportWithTime without the timestamp: ad.K().l() and ad.bs() go into a nested object
     * stored as a string, and the event goes through reportJsonEventWithKey stamped at call time.
     */
    public static void reportWithCode(AdModel ad, String extraTag) {
        if (ad == null) return;

        JSONObject adDataJson = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            // putOpt leaves a key out when its value is null instead of failing. An exception from
            // ad.K() is logged, and the payload is sent empty because the nested string is put
            // last.
            jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(codedEventSourceKey()), ad.K().l());
            jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(codedEventFlagKey()), ad.bs());
            adDataJson.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(codedEventExtraKey()), jsonObject.toString());
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.Logger2.d(e.getMessage());
        }

        reportJsonEventWithKey(ad, extraTag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(codedEventLabel()), adDataJson);
    }


    /**
     * Builds a nested object with a constant type entry, a constant 0 and the caller's result,
     * then reports it through reportJsonEventWithKey. Its keys share arguments with
     * reportCappedDuration's type, zero and code keys, so both payloads have that shape. result is
     * always written, whereas reportCappedDuration leaves a negative code out. JSON failures are
     * swallowed without logging.
     */
    public static void reportCode(AdModel ad, String extraTag, int result) {
        if (ad == null) return;

        JSONObject adDataJson = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resultEventTypeKey()),
                    com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resultEventTypeValue()));
            jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resultEventZeroKey()), 0);
            jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resultEventValueKey()), result);
            adDataJson.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resultEventExtraKey()), jsonObject.toString());
        } catch (Exception e) {
        }

        reportJsonEventWithKey(ad, extraTag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resultEventLabel()), adDataJson);
    }



    /**
     * Passes an empty message, so reportVideoStateDetail never adds the message key for these
     * calls.
     */
    public static void reportVideoState(AdModel ad, String extraTag, int errorCode, int state, boolean retry) {
        reportVideoStateDetail(ad, extraTag, errorCode, state, retry, "");
    }



    /**
     * Reports only for ads whose M() returns 2; a null ad or any other value sends nothing. The
     * nested object always carries errorCode, state and retry. A non-empty msg adds a message, and
     * states 2 and 5 add ad.ao() as text. For example, state 5 with msg "x" gives five nested
     * entries, and state 3 with an empty msg gives three.
     */
    public static void reportVideoStateDetail(AdModel ad, String extraTag, int errorCode, int state, boolean retry, String msg) {
        if (ad == null || ad.M() != 2) return;
        JSONObject adDataJson = new JSONObject();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(videoStateErrorKey()), errorCode);
            jsonObject.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(videoStateKey()), state);
            jsonObject.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(videoStateRetryKey()), retry);
            if (!TextUtils.isEmpty(msg)) {
                jsonObject.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(videoStateMessageKey()), msg);
            }

            // Only these two states attach ad.ao(). A null result makes toString throw, and the
            // event then goes out without the nested string, because that string is put after this
            // line.
            if (state == 2 || state == 5) {
                jsonObject.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(videoStateDetailKey()), ad.ao().toString());
            }
            adDataJson.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(videoStateExtraKey()), jsonObject.toString());
        } catch (Exception e) {

        }
        // The event time is read when this line runs, after the payload has been built.
        reportRaw(System.currentTimeMillis(), ad, extraTag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(videoStateLabel()), adDataJson);
    }


    /**
     * No ad check of its own: the payload is always built, and reportRaw drops it when ad is null.
     * State and duration go into a nested string, and any Throwable while building is logged with
     * Logger2.d, after which the partial payload is still sent.
     */
    public static void reportTimeSpent(AdModel ad, String extraTag, int state, long duration) {
        // The same decoded text serves as the state key and as the event label.
        String label = timeSpentLabel();

        JSONObject adDataJson = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(label), state);
            jsonObject.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timeSpentDurationKey()), duration);
            adDataJson.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timeSpentExtraKey()), jsonObject.toString());
        } catch (Throwable th) {
            com.bytedance.sdk.component.utils.Logger2.d(th.toString());
        }
        reportRaw(System.currentTimeMillis(), ad, extraTag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(label), adDataJson);
    }

    /**
     * Writes value into the caller's extra, or into a new object when extra is null, before any ad
     * check. The caller's object keeps the entry even when ad is null and nothing is sent. The
     * extra then goes out as a string through reportWrappedExtra with intExtraLabel as label. A
     * failing put is ignored, and the extra is sent without the value.
     */
    public static void reportIntWithExtra(AdModel ad, String tag, int value, JSONObject extra) {
        if (extra == null) {
            extra = new JSONObject();
        }
        try {
            // The key shares its arguments with otherIntExtraKey, so a value already in the extra
            // under that key is overwritten here.
            extra.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(intExtraKey()), value);
        } catch (JSONException e) {
        }
        reportWrappedExtra(ad, tag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(intExtraLabel()), extra);
    }

    /**
     * The nested object holds ad.K().l() and ad.bs() as a string, and the duration sits beside it
     * at the top level. Failures are logged, and whatever was built is still sent through
     * reportJsonEventWithKey, stamped with the current time.
     */
    public static void reportWithDuration(AdModel ad, String tag, long duration) {
        if (ad == null) return;
        JSONObject adDataJson = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(durationEventSourceKey()), ad.K().l());
            jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(durationEventFlagKey()), ad.bs());
            adDataJson.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(durationEventExtraKey()), jsonObject.toString());
            // Put after the nested string, so an exception from ad.K() leaves out both the nested
            // object and the duration.
            adDataJson.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(durationEventTimeKey()), duration);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.Logger2.d(e.getMessage());
        }
        reportJsonEventWithKey(ad, tag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(durationEventLabel()), adDataJson);
    }

    /**
     * The nested object holds a constant type entry, a constant 0, ad.p(), the state, and the code
     * when it is 0 or more. The duration sits beside it at the top level, capped. Failures are
     * swallowed and the partial payload is still reported.
     */
    public static void reportCappedDuration(AdModel ad, String tag, long duration, int code, int state) {
        if (ad == null) return;
        JSONObject adDataJson = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(cappedTypeKey()),
                    com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(cappedTypeValue()));
            jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(cappedZeroKey()), 0);
            jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(cappedIdKey()), ad.p());
            jsonObject.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(cappedStateKey()), state);
            // Negative codes are left out: a call with code -1 sends no code key, while a code of
            // 0 is kept.
            if (code >= 0) {
                jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(cappedCodeKey()), code);
            }
            adDataJson.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(cappedExtraKey()), jsonObject.toString());
            // Math.min caps large durations and lets small or negative ones through: 750000
            // becomes 600000, 1200 stays 1200 and -5 stays -5.
            adDataJson.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(cappedDurationKey()),
                    Math.min(duration, 600000L));
        } catch (Exception e) {
        }
        reportJsonEventWithKey(ad, tag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(cappedDurationLabel()), adDataJson);
    }

    /**
     * Same shape as reportWithDuration, with the code and message added to the nested object. The
     * duration again sits at the top level under the shared time key.
     */
    public static void reportDurationWithMessage(AdModel ad, String tag, long duration, int code, String message) {
        if (ad == null) return;
        JSONObject adDataJson = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(messageEventSourceKey()), ad.K().l());
            jsonObject.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(messageEventFlagKey()), ad.bs());
            jsonObject.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(messageEventCodeKey()), code);
            // org.json's put removes the mapping when the value is null, so a null message leaves
            // the key out, while an empty string is kept.
            jsonObject.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(messageEventMessageKey()), message);
            adDataJson.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(messageEventExtraKey()), jsonObject.toString());
            adDataJson.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(messageEventTimeKey()), duration);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.Logger2.d(e.getMessage());
        }
        reportJsonEventWithKey(ad, tag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(messageEventLabel()), adDataJson);
    }

    /**
     * Builds and dispatches on a task scheduled through runOnMainThread and goes straight to
     * reportAdAction, not reportRaw. The payload therefore gets no ad.ac() or ad.H() entries. -1
     * means no value: reportExtra passes it, so those events carry only the extra string, and the
     * number -1 itself can never be reported this way.
     */
    public static void reportAsyncWithExtra(AdModel ad, String tag, long value, JSONObject extra) {
        if (ad == null) return;
        // Taken before scheduling, so the event carries the call time even if the task runs later.
        long startTime = System.currentTimeMillis();
        runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(asyncExtraTaskName())) {
            public static String asyncValueKey() {
                return StringDecryptor.decrypt("28b6a0da715ad05c072b8170859b3d2f", "11f079bdda7abd71");
            }

            public static String asyncExtraKey() {
                return StringDecryptor.decrypt("467dee8c34484eccffc3c79670a3ea69", "11f079bdda7abd71");
            }

            public static String asyncLabel() {
                return StringDecryptor.decrypt("47277b414ca08315ae478eeae66e9310", "11f079bdda7abd71");
            }

            public static String asyncLogTag() {
                return StringDecryptor.decrypt("d30043f5629a7bf050ea32795cfe3569", "11f079bdda7abd71");
            }

            @Override
            public void run() {
                JSONObject object = new JSONObject();
                try {
                    if (value != -1L) {
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(asyncValueKey()), value);
                    }
                    String extraKey = asyncExtraKey();
                    // extra is read when the task runs, so changes the caller makes to it after
                    // this call may show up. A null extra is sent as the text of an empty object
                    // rather than being left out.
                    if (extra != null) {
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(extraKey), extra.toString());
                    } else {
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(extraKey), new JSONObject().toString());
                    }
                } catch (Exception e) {
                    // Only the log tag and message are recorded; the event is still dispatched
                    // with whatever the object holds.
                    com.bytedance.sdk.component.utils.Logger2.e(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(asyncLogTag()),
                            e.getMessage());
                }
                // The order is swapped compared with reportRaw: the fixed asyncLabel goes to the
                // parameter that reportAdAction passes to setSource, and the caller's tag to the
                // one it passes to setPackageName.
                AdEventReporter.reportAdAction(startTime, ad, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(asyncLabel()), tag,
                        object, null, null);
            }
        });
    }

    /**
     * Schedules with no ad check; the task itself returns on a null ad. The nested object holds
     * the flag as 1 for true and 2 for false, never 0. The duration sits in the wrapper beside the
     * nested string, and the event is stamped when the task runs.
     */
    public static void reportFlagWithDuration(AdModel ad, String tag, long duration, boolean flag) {
        runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(flagDurationTaskName())) {
            public static String flagDurationKey() {
                return StringDecryptor.decrypt("e0d657289ff709bc66a54e61b130a85e", "b3fd0be077b3255d");
            }

            public static String flagLabel() {
                return StringDecryptor.decrypt("2ee3837fdbfb8ce19a4dcb4a9e86a96b", "b3fd0be077b3255d");
            }

            public static String flagExtraKey() {
                return StringDecryptor.decrypt("d79c8b768b11073076feafea2e308eb4", "b3fd0be077b3255d");
            }

            public static String flagValueKey() {
                return StringDecryptor.decrypt("ed0b4c114f4a11e33e6ecb9f3f3c5ad19abb4d4ad23bb237a7db5d6037aba832",
                        "b3fd0be077b3255d");
            }

            @Override
            public void run() {
                if (ad == null) {
                    return;
                }
                JSONObject object = new JSONObject();
                JSONObject wrapper = new JSONObject();
                try {
                    object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(flagValueKey()), flag ? 1 : 2);
                    wrapper.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(flagExtraKey()), object.toString());
                    // The duration is put after the nested string, so a failure while turning it
                    // into a string loses both; the catch logs and the wrapper is sent as it
                    // stands.
                    wrapper.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(flagDurationKey()), duration);
                } catch (Throwable e) {
                    com.bytedance.sdk.component.utils.Logger2.d(e.toString());
                }
                AdEventReporter.reportRaw(System.currentTimeMillis(), ad, tag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(flagLabel()),
                        wrapper);
            }
        });
    }

    /**
     * Reports the elapsed reading taken by the caller together with timer.startTime. ad.br() is
     * added as 1 or 0 only for timerComparedTag. The event is stamped when the task runs, not when
     * this method is called.
     */
    public static void reportTimer(AdModel ad, String tag, ElapsedTimer timer) {
        if (ad == null) return;
        // The elapsed reading is taken here, on the caller's thread, while timer.startTime is read later
        // inside the task, so the two can come from different moments. timer is dereferenced here
        // without a check.
        long elapsed = timer.elapsed();
        runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timerTaskName())) {
            public static String timerComparedTag() {
                return StringDecryptor.decrypt("dc6da42de3bfbf1466124fb92c2d99e4", "ea0f5ac494c7131f");
            }

            public static String timerElapsedKey() {
                return StringDecryptor.decrypt("426e8c5f9c696e60e1aa0518bad08187", "ea0f5ac494c7131f");
            }

            public static String timerFlagKey() {
                return StringDecryptor.decrypt("3fe920386d657a90a32c6128a8ec7bfd", "ea0f5ac494c7131f");
            }

            public static String timerExtraKey() {
                return StringDecryptor.decrypt("8814c84191b366f8e4dea004402487d6", "ea0f5ac494c7131f");
            }

            public static String timerFieldKey() {
                return StringDecryptor.decrypt("cce7086fb3adf0198776c40487eb09cd", "ea0f5ac494c7131f");
            }

            public static String timerLabel() {
                return StringDecryptor.decrypt("b2beab8ff893d22763d2a51638a1877d", "ea0f5ac494c7131f");
            }

            @Override
            public void run() {
                JSONObject object = new JSONObject();
                JSONObject wrapper = new JSONObject();
                try {
                    object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timerElapsedKey()), elapsed);
                    object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timerFieldKey()), timer.startTime);
                    // A null tag throws here. The catch swallows it, and the event goes out with
                    // an empty wrapper, because the nested string is put last.
                    if (tag.equals(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timerComparedTag()))) {
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timerFlagKey()),
                                ad.br() ? 1 : 0);
                    }
                    wrapper.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timerExtraKey()),
                            object.toString());
                } catch (Throwable e) {
                }
                AdEventReporter.reportRaw(System.currentTimeMillis(), ad, tag,
                        com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timerLabel()), wrapper);
            }
        });
    }

    /**
     * Same as reportSimple but stamped here. A null ad returns before reportSimple, which
     * reportRaw would also have done.
     */
    public static void reportLabel(AdModel ad, String tag, String label) {
        if (ad == null) return;
        reportSimple(System.currentTimeMillis(), ad, tag, label);
    }

    /**
     * The payload holds the duration, the code and the extra as a string, with no further wrapper.
     * For the two tracked labels, a non-null tracker first fills the extra through fillJson, which
     * writes into the caller's object. The caller's label is used unchanged.
     */
    public static void reportLabelWithCode(AdModel ad, String tag, String label, long duration, int code, JSONObject extra, PlayProgressTracker tracker) {
        if (ad == null) return;
        JSONObject object = new JSONObject();
        try {
            object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(durationCodeTimeKey()), duration);
            object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(durationCodeValueKey()), code);
            // A null extra becomes an empty object, so the extra key is present unless an earlier
            // put throws.
            if (extra == null) {
                extra = new JSONObject();
            }
            // The label is compared against the converted constants with equals called on the
            // constant, so a null label fails both tests without throwing.
            if ((com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(trackedLabel()).equals(label)
                    || com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(otherTrackedLabel()).equals(label)) && tracker != null) {
                tracker.fillJson(extra);
            }
            object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(durationCodeExtraKey()), extra.toString());
        } catch (Throwable e) {
        }
        reportRaw(System.currentTimeMillis(), ad, tag, label, object);
    }

    /**
     * Does nothing unless both ad and extra are non-null. Otherwise it sends the duration and the
     * extra string under their shared keys, logs any JSON failure with extraDurationLogTag and
     * still reports.
     */
    public static void reportExtraAndDuration(AdModel ad, String tag, String label, long duration, JSONObject extra) {
        if (ad != null && extra != null) {
            JSONObject object = new JSONObject();
            try {
                object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(extraDurationTimeKey()), duration);
                object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(extraDurationExtraKey()), extra.toString());
            } catch (Exception e) {
                com.bytedance.sdk.component.utils.Logger2.e(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(extraDurationLogTag()),
                        e.getMessage());
            }
            reportRaw(System.currentTimeMillis(), ad, tag, label, object);
        }
    }

    /**
     * Sends its event through its own builder call rather than reportRaw, with category as the ad
     * type. The two longs become text for setCpm and setSlotId. The extra is rewritten in place on
     * the task's thread: its nested string is parsed, extended and written back, and the tag is
     * copied into it. For valuesComparedLabel an age field is added and r.c(ad) and a d_2.a call
     * may follow.
     */
    @JProtect
    @Keep
    public static void reportWithValues(AdModel ad, String category, String tag, String label, long firstValue, long secondValue,
            JSONObject extra) {
        if (ad == null) return;
        // Captured before scheduling, so the event time is the call time even when the task runs
        // later.
        long startTime = System.currentTimeMillis();
        runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(valuesTaskName())) {
            public static String valuesTagKey() {
                return StringDecryptor.decrypt("ca559b6272236cc555bbb53adf9191e2", "fdae1b9218d0ac0b");
            }

            public static String valuesAgeKey() {
                return StringDecryptor.decrypt("a97f5174a6b5d2a6ec9b16ddc5018730", "fdae1b9218d0ac0b");
            }

            public static String valuesTimeKey() {
                return StringDecryptor.decrypt("18b57a34ca47f628168130702075db7d", "fdae1b9218d0ac0b");
            }

            public static String valuesExtraKey() {
                return StringDecryptor.decrypt("1454832651af854382c794d5c0a6012c", "fdae1b9218d0ac0b");
            }

            public static String valuesDeviceKey() {
                return StringDecryptor.decrypt("31b3a5a085b2a898a8f0c963e688c77d", "fdae1b9218d0ac0b");
            }

            public static String valuesComparedLabel() {
                return StringDecryptor.decrypt("8c0d04a285c408ef1cfe03dccb9e75ca", "fdae1b9218d0ac0b");
            }

            @Override
            public void run() {
                String comparedLabel = valuesComparedLabel();
                String extraKey = valuesExtraKey();
                // With a null extra none of the steps below run, and the event is dispatched with
                // a null extra.
                if (extra != null) {
                    JSONObject object = new JSONObject();
                    try {
                        // optString with a null fallback returns null only when the key is absent;
                        // otherwise the text is parsed into the object that gets extended. If
                        // parsing throws, the catch ends this block, and the event goes out with
                        // extra as it stood at that point.
                        String existing = extra.optString(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(extraKey), null);
                        if (existing != null) {
                            object = PangleVideoBridge.jsonObjectInit(existing);
                        }
                        // Device info from AdUtils.getDeviceInfo() is added for every label except
                        // the compared one; the compared label takes the age path further down
                        // instead.
                        if (!com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(comparedLabel).equals(label)) {
                            object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(valuesDeviceKey()),
                                    AdUtils.getDeviceInfo());
                        }
                        // The nested object goes back as a string under the same key, replacing
                        // the text that was read, so the caller's extra now holds the extended
                        // version.
                        extra.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(extraKey), object.toString());
                        extra.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(valuesTagKey()), tag);
                        if (com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(comparedLabel).equals(label)) {
                            r.c(ad);
                            // optString without a fallback gives an empty string when the time key
                            // is absent, and that text is passed to AdModel.b. Its result is
                            // subtracted from the current time in whole seconds, truncated by
                            // integer division. For example, at 1000000 ms the seconds are 1000:
                            // if b returns 940 the age is 60.0, and if it returns 1300 the -300 is
                            // raised to 0.0.
                            String timeText = extra.optString(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(valuesTimeKey()));
                            float age = Double.valueOf(System.currentTimeMillis() / 1000L - AdModel.b(timeText))
                                    .floatValue();
                            extra.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(valuesAgeKey()),
                                    !(age > 0.0F) ? 0.0F : age);
                            // The d_2.a call needs j.a for the SDK context to return non-empty
                            // text. r.c(ad) above runs for the compared label regardless.
                            if (!TextUtils.isEmpty(com.bytedance.sdk.openadsdk.core.j.a(com.bytedance.sdk.openadsdk.core.SdkContext.getContext()))) {
                                if (ad != null) {
                                    com.bytedance.sdk.openadsdk.b.a.d_2.a(com.bytedance.sdk.openadsdk.n.a_2.a(ad.T(), true));
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                // Dispatched even when extra is null or the block above failed part-way. The cpm
                // and slot fields get the decimal text of firstValue and secondValue, so 250
                // becomes "250". dispatch receives null instead of a callback.
                new AdEventData.Builder(startTime, ad).setAdType(category).setSource(tag).setPackageName(label).setCpm(String.valueOf(firstValue))
                        .setSlotId(String.valueOf(secondValue)).setSessionId(ad.Z()).setExtra(extra).setVersion(ad.bc())
                        .dispatch(null);
            }
        });
    }

    /**
     * Copies the map into a nested object, adds ad.be() last and sends the object as a string. A
     * null map gives a nested object holding only ad.be(). Exceptions are swallowed; if a put
     * fails part-way, the event goes out without the nested string, since that put comes last.
     */
    public static void reportLabelWithMap(AdModel ad, String tag, String label, Map<String, Object> values) {
        if (ad == null) return;
        JSONObject object = new JSONObject();
        try {
            JSONObject details = new JSONObject();
            if (values != null) {
                // Entries are copied in the map's iteration order. With org.json's put, a null
                // value removes the key rather than storing a JSON null.
                for (Map.Entry<String, Object> entry : values.entrySet()) {
                    details.put(entry.getKey(), entry.getValue());
                }
            }
            details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(mapEventValueKey()), ad.be());
            object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(mapEventExtraKey()), details.toString());
        } catch (Exception e) {
        }
        reportRaw(System.currentTimeMillis(), ad, tag, label, object);
    }

    /**
     * With an extra, it sends the whole extra as a string, and also copies the value under
     * labelExtraCopiedKey to the top level when the extra has that key. Without one, it sends a
     * bare label event through reportSimple. In both cases, a label equal to
     * labelExtraTrackedLabel then triggers r.c(ad) on the caller's thread once the report call
     * returns.
     */
    public static void reportLabelWithExtra(AdModel ad, String tag, String label, JSONObject extra) {
        String copiedKey = labelExtraCopiedKey();
        if (ad == null) return;
        if (extra != null) {
            JSONObject object = new JSONObject();
            try {
                object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(labelExtraKey()), extra.toString());
                // labelExtraCopiedKey shares its arguments with the duration keys, so whatever the
                // caller stored under that shared key appears both inside the nested string and at
                // the top level.
                if (extra.has(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(copiedKey))) {
                    object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(copiedKey),
                            extra.get(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(copiedKey)));
                }
            } catch (Exception e) {
                com.bytedance.sdk.component.utils.Logger2.e(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(labelExtraLogTag()),
                        e.getMessage());
            }
            reportRaw(System.currentTimeMillis(), ad, tag, label, object);
        } else {
            // The null-extra path sends no nested string at all, not an empty one, so receivers
            // see a label-only event.
            reportSimple(System.currentTimeMillis(), ad, tag, label);
        }
        // Runs after the report has been handed off or dispatched inline, and also for a null
        // extra. It does not run when ad is null, because of the early return.
        if (com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(labelExtraTrackedLabel()).equals(label)) {
            r.c(ad);
        }
    }

    /**
     * Unlike reportExtraAndDuration and reportRequiredExtraAndTime, a null extra does not stop the
     * report: the duration is sent alone.
     */
    public static void reportOptionalExtraAndTime(AdModel ad, String tag, String label, JSONObject extra, long duration) {
        if (ad == null) return;
        JSONObject object = new JSONObject();
        try {
            if (extra != null) {
                object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(optionalExtraKey()), extra.toString());
            }
            object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(optionalExtraTimeKey()), duration);
        } catch (Exception e) {
        }
        reportRaw(System.currentTimeMillis(), ad, tag, label, object);
    }

    /**
     * Builds the show event on a scheduled task stamped with the call time. r.b(ad) runs first;
     * then ids and a settings value go into the extra, which is the caller's object when one is
     * given. The ad type, an age in seconds, ad.H() and a scaled value fill the top level, and
     * k.a(ad, tag) runs before dispatch. After dispatch, follow-up calls depend on az() and bd(),
     * and e.c_2.b() ends the task.
     */
    @JProtect
    @Keep
    public static void reportShowEvent(AdModel ad, String tag, JSONObject extra) {
        if (ad == null) return;
        long startTime = System.currentTimeMillis();
        runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showTaskName())) {
            public static String showExtraKey() {
                return StringDecryptor.decrypt("05c8f0f03484ea0c2bf243bd3f0d0f9f", "e90ba0fe4866baca");
            }

            public static String showIdKey() {
                return StringDecryptor.decrypt("0e1ec6a54021b6387d6262ade245e2ca344e3bf34f685d2027059e944b23f171",
                        "e90ba0fe4866baca");
            }

            public static String showConfigKey() {
                return StringDecryptor.decrypt("2a498d74064abaabdcdcc355427849ba81ddebcb845fc98cb224423f19fa62cc",
                        "e90ba0fe4866baca");
            }

            public static String showLabel() {
                return StringDecryptor.decrypt("4c264dc90c4bd864e704a1eda66b3986", "e90ba0fe4866baca");
            }

            public static String showAgeKey() {
                return StringDecryptor.decrypt("4b9f92a6661dcf6ceeda7bc9fd9f5e95", "e90ba0fe4866baca");
            }

            public static String showParseErrorMessage() {
                return StringDecryptor.decrypt("a44001fe185b884d23a156f5850e13cb074cbab3a352e93b87ce0293bf3278c5",
                        "e90ba0fe4866baca");
            }

            public static String showUrlTaskTag() {
                return StringDecryptor.decrypt("65c0162a5bb0d04dbb8127408e9dbcdc", "e90ba0fe4866baca");
            }

            public static String showAdTypeKey() {
                return StringDecryptor.decrypt("df8f0c22a8b5155353b38bb834dc389c", "e90ba0fe4866baca");
            }

            public static String showBidTypeKey() {
                return StringDecryptor.decrypt("d0a43e6688c76a840ce80198e50aa3b7cb7f05fba8a77de2f13eab7b88580447",
                        "e90ba0fe4866baca");
            }

            public static String showScaledValueKey() {
                return StringDecryptor.decrypt("5609f37274f8a060c7f142e61e18959f", "e90ba0fe4866baca");
            }

            public static String showLogTag() {
                return StringDecryptor.decrypt("50129a746e42fd40c3e379beba360199", "e90ba0fe4866baca");
            }

            public static String showBidValueKey() {
                return StringDecryptor.decrypt("dcfab923c43dfb2296b1adf14176a9d9", "e90ba0fe4866baca");
            }

            public static String showExtraInfoKey() {
                return StringDecryptor.decrypt("d18b1f91662e6c9bf6f9e72701b303e3", "e90ba0fe4866baca");
            }

            public static String showSecondIdKey() {
                return StringDecryptor.decrypt("f3c6b60dcf686730b6a9741c768d83627815a4e39fc569879dec67cd05b68ef3",
                        "e90ba0fe4866baca");
            }

            @Override
            public void run() {
                // object stays null only if r.b(ad) throws, in which case the event is dispatched
                // with a null extra.
                JSONObject object = null;
                try {
                    r.b(ad);
                    object = new JSONObject();
                    // A non-null extra is written to directly, so the caller's object gains the
                    // two ids and the settings value. A null extra gets a new object with the same
                    // three fields.
                    if (extra != null) {
                        extra.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showIdKey()), ad.p());
                        extra.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showSecondIdKey()), ad.o());
                        // The settings lookup is keyed by ad.aZ() turned into text through
                        // String.valueOf, so a value of 7 is looked up as "7".
                        extra.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showConfigKey()),
                                com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getValueFor(String.valueOf(ad.aZ())));
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showExtraKey()), extra.toString());
                    } else {
                        JSONObject details = new JSONObject();
                        details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showIdKey()), ad.p());
                        details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showSecondIdKey()), ad.o());
                        details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showConfigKey()),
                                com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().getValueFor(String.valueOf(ad.aZ())));
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showExtraKey()), details.toString());
                    }
                    object.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showAdTypeKey()), ad.ac());
                    // The age is the current time in whole seconds minus ad.ba(), never below
                    // zero. At 1000000 ms with ba() = 900 it is 100.0; a ba() of 1200 would give
                    // -200, reported as 0.0.
                    float age = Double.valueOf(System.currentTimeMillis() / 1000L - ad.ba()).floatValue();
                    object.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showAgeKey()), !(age > 0.0F) ? 0.0F : age);
                    object.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showExtraInfoKey()), ad.H());
                    String scaledText = ad.z();
                    if (!TextUtils.isEmpty(scaledText)) {
                        try {
                            // ad.z() is parsed as a float and scaled by 100000, so "0.0125" gives
                            // 1250. Math.round(float) returns an int and saturates, so values
                            // above about 21474.83 report Integer.MAX_VALUE. Text that cannot be
                            // parsed reports 0 and is logged.
                            int round = Math.round(Float.parseFloat(scaledText) * 100000.0F);
                            object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showScaledValueKey()), round);
                        } catch (Throwable t) {
                            object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showScaledValueKey()), 0);
                            com.bytedance.sdk.component.utils.Logger2.e(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showLogTag()), t.getMessage());
                        }
                    }
                    if (ad.ai() != null) {
                        try {
                            Object bidType = ad.ai().get(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showBidTypeKey()));
                            // When ad.ai() holds a bid type that parses to 2 and a non-null bid
                            // value, that value replaces the one from z(). It is scaled the same
                            // way but in double and rounded to a long, so "1.5" gives 150000. A
                            // bid type that is not an integer throws NumberFormatException, which
                            // the inner catch logs, and the earlier value is kept.
                            if (bidType != null && Integer.parseInt(bidType.toString()) == 2) {
                                Object bidValue = ad.ai().get(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showBidValueKey()));
                                if (bidValue != null) {
                                    object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showScaledValueKey()),
                                            Math.round(Double.parseDouble(bidValue.toString()) * 100000.0));
                                }
                            }
                        } catch (Throwable t) {
                            com.bytedance.sdk.component.utils.Logger2.logException(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showLogTag()),
                                    com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showParseErrorMessage()), t);
                        }
                    }
                    // Last step inside the try: a throw from k.a is swallowed, and the fully built
                    // payload is still dispatched.
                    k.a(ad, tag);
                } catch (Exception e) {
                }
                // Outside the try, so this dispatch happens whatever failed above, with the
                // call-time startTime and showLabel as label.
                new AdEventData.Builder(startTime, ad).setSource(tag).setPackageName(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showLabel())).setCpm(ad.Y()).setSessionId(ad.Z()).setExtra(object)
                        .setVersion(ad.bc()).dispatch(null);
                // Runs after dispatch and outside the try, so an exception here leaves the event
                // already sent and escapes run. When az() is false, bd() chooses between handing
                // ad.S() and a b_2 task built from showUrlTaskTag to c_2.a, or calling
                // reportPreloadStatus, which runs inline on this task's thread.
                if (!ad.az()) {
                    if (ad.bd()) {
                        com.bytedance.sdk.openadsdk.core.g.b.c_2.a(ad.S(),
                                new com.bytedance.sdk.openadsdk.core.g.b.c_2.b_2(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(showUrlTaskTag()),
                                        ad));
                    } else {
                        AdEventReporter.reportPreloadStatus(ad);
                    }
                }
                // Reached on every show task that gets past the follow-up calls, whatever az() and
                // bd() return.
                com.bytedance.sdk.openadsdk.core.e.c_2.b();
            }
        });
    }

    /**
     * Four booleans go into a nested string. ad is checked only inside the task, so a null ad
     * still schedules a task, which then returns.
     */
    public static void reportFlags(AdModel ad, String tag, boolean first, boolean second, boolean third, boolean fourth) {
        runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(flagsTaskName())) {
            public static String flagsSecondKey() {
                return StringDecryptor.decrypt("640b92710291378bc298445cc57fb5c6", "4c579ee94ee527e8");
            }

            public static String flagsThirdKey() {
                return StringDecryptor.decrypt("805d1809eb56041f76a28000999de1fcae3a27e802bfe16cc8402d89157f5ddf",
                        "4c579ee94ee527e8");
            }

            public static String flagsExtraKey() {
                return StringDecryptor.decrypt("69de9eef23ec4316862b419a1349a614", "4c579ee94ee527e8");
            }

            public static String flagsLabel() {
                return StringDecryptor.decrypt("fe3b199ef7acc50c1f508505ad322543f138b441473f3134abc81633391abc87",
                        "4c579ee94ee527e8");
            }

            public static String flagsFirstKey() {
                return StringDecryptor.decrypt("51cbe9aeafdb62b694eecaa374cc3925", "4c579ee94ee527e8");
            }

            public static String flagsFourthKey() {
                return StringDecryptor.decrypt("02419b68223d9b08bf2d3fc6338f7609", "4c579ee94ee527e8");
            }

            @Override
            public void run() {
                if (ad == null) {
                    return;
                }
                JSONObject object = new JSONObject();
                try {
                    JSONObject details = new JSONObject();
                    details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(flagsFirstKey()), first);
                    details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(flagsSecondKey()), second);
                    details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(flagsThirdKey()), third);
                    details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(flagsFourthKey()), fourth);
                    object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(flagsExtraKey()), details.toString());
                } catch (Throwable e) {
                }
                AdEventReporter.reportRaw(System.currentTimeMillis(), ad, tag,
                        com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(flagsLabel()), object);
            }
        });
    }

    /**
     * Everything happens on the scheduled task. The code id goes into a nested string, the time
     * since m.c() is measured, and only a value in range leads to an event, sent through
     * reportAdAction for an ad rebuilt from m.a(). Any throw from the calls below ends the task
     * silently, with no event and no m.d().
     */
    public static void reportPlayDuration(String codeId) {
        long startTime = System.currentTimeMillis();
        runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(playDurationTaskName())) {
            public static String playCodeIdKey() {
                return StringDecryptor.decrypt("6d4498475e17fe11bfd48139326e7d0a", "1fda91f0880fe123");
            }

            public static String playExtraKey() {
                return StringDecryptor.decrypt("6297053ed3c1725f300f33e53eba40f6", "1fda91f0880fe123");
            }

            public static String playElapsedKey() {
                return StringDecryptor.decrypt("58229974cfc9e86e99b06ab46306f6cd", "1fda91f0880fe123");
            }

            public static String playLabel() {
                return StringDecryptor.decrypt("6d3154a72ee9462f5932ddb898b3fd8c", "1fda91f0880fe123");
            }

            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject();
                    JSONObject details = new JSONObject();
                    // A null codeId makes put drop the key, while the empty string that reportSlot
                    // passes for a null slot is kept.
                    details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(playCodeIdKey()), codeId);
                    object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(playExtraKey()), details.toString());
                    // Measured when the task runs, not when reportPlayDuration was called;
                    // startTime above is the call time used for the event.
                    long elapsed = System.currentTimeMillis() - com.bytedance.sdk.openadsdk.utils.m.c();
                    // Only an elapsed value from 0 to 600000 inclusive is reported. 30000 passes;
                    // 600001, or a negative value when m.c() is ahead of the clock, goes to m.d()
                    // and nothing is sent.
                    if (elapsed <= 600000L && elapsed >= 0L) {
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(playElapsedKey()), elapsed);
                        // If b_2.a yields null the task stops here, and m.d() is not called on
                        // that path either.
                        AdModel ad = com.bytedance.sdk.openadsdk.core.b_2.a(PangleVideoBridge.jsonObjectInit(com.bytedance.sdk.openadsdk.utils.m.a()));
                        if (ad == null) {
                            return;
                        }
                        // reportAdAction receives m.b() in its source position and the fixed label
                        // in its label position, and dispatches on this thread with the call-time
                        // startTime.
                        AdEventReporter.reportAdAction(startTime, ad, com.bytedance.sdk.openadsdk.utils.m.b(),
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(playLabel()), object, null, null);
                    } else {
                        com.bytedance.sdk.openadsdk.utils.m.d();
                    }
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * Forwards key and time unchanged to c_2.a on the caller's thread; no event is built here.
     */
    public static void recordTime(String key, long time) {
        com.bytedance.sdk.openadsdk.core.d.c_2.a(key, time);
    }

    /**
     * Builds the interaction event on a scheduled task stamped with the call time. Click details
     * from info, the flag, the mode, the caller's map and the id go into a nested string. Ad type,
     * age and ad.H() go at the top level. After dispatch, the tracked label triggers a d_2.a call,
     * when j.a yields non-empty text, and r.c(ad).
     */
    @JProtect
    @Keep
    public static void reportInteraction(String label, AdModel ad, com.bytedance.sdk.openadsdk.core.model.i info, String tag, boolean flag,
            Map<String, Object> values, int mode) {
        long startTime = System.currentTimeMillis();
        runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(interactionTaskName())) {
            public static String interactionCopiedKey() {
                return StringDecryptor.decrypt("071777794c591bb481abada4b482d1e6", "7e90ba13c187e6f9");
            }

            public static String interactionComparedTag() {
                return StringDecryptor.decrypt("95472a66619d143433c7475593f802a0", "7e90ba13c187e6f9");
            }

            public static String interactionModeKey() {
                return StringDecryptor.decrypt("2381f5aa80e993087397f20eb473c6f3f2e3e6ac7cd82539b941f76f96cc8d54",
                        "7e90ba13c187e6f9");
            }

            public static String interactionExtraInfoKey() {
                return StringDecryptor.decrypt("991d73c9989b5463b9d855443f240aa6", "7e90ba13c187e6f9");
            }

            public static String interactionFlagKey() {
                return StringDecryptor.decrypt("df1a0e8cb815ad0bf4d32f64c8d318bf", "7e90ba13c187e6f9");
            }

            public static String interactionAdTypeKey() {
                return StringDecryptor.decrypt("9174e81d9d50c10ce0929aa9cf2e5be0", "7e90ba13c187e6f9");
            }

            public static String interactionBooleanKey() {
                return StringDecryptor.decrypt("2e8ba975952e0e5f80ce58bbaa5cb170", "7e90ba13c187e6f9");
            }

            public static String interactionExtraKey() {
                return StringDecryptor.decrypt("fb8c056d0f9fdb701b4ccbefa79b97e8", "7e90ba13c187e6f9");
            }

            public static String interactionIdKey() {
                return StringDecryptor.decrypt("aaa586624de67b820ba0b2da5b4fa560c355a0cc57def9657455d6dba30deec6",
                        "7e90ba13c187e6f9");
            }

            public static String interactionAgeKey() {
                return StringDecryptor.decrypt("ff7ec99ffadea7d609469233e0fd10e3", "7e90ba13c187e6f9");
            }

            public static String interactionTrackedLabel() {
                return StringDecryptor.decrypt("cb650cde50a797ab07ebf58b7b2f57be", "7e90ba13c187e6f9");
            }

            @Override
            public void run() {
                String copiedKey = interactionCopiedKey();
                // A null ad is found only here, after the task has been scheduled, and ends it
                // with no event.
                if (ad == null) {
                    return;
                }
                JSONObject object = new JSONObject();
                try {
                    // Without click info, the flag, the mode, the caller's values and the id are
                    // all dropped; only the top-level ad fields below are sent.
                    if (info != null) {
                        // details is the object that info.a() returns, and it is written to
                        // directly.
                        JSONObject details = info.a();
                        details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(interactionBooleanKey()), flag);
                        // Only modes 1 and 2 are recorded; 0, 3 or a negative mode leaves the key
                        // out.
                        if (mode >= 1 && mode <= 2) {
                            details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(interactionModeKey()), mode);
                        }
                        if (values != null) {
                            // The entry under copiedKey is lifted to the top-level object and
                            // skipped in the loop, so it never appears in the nested details.
                            // Every other map entry is copied into details, where it can overwrite
                            // the flag or mode written above but not the id written after the
                            // loop.
                            if (values.containsKey(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(copiedKey))) {
                                object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(copiedKey),
                                        values.get(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(copiedKey)));
                            }
                            for (Map.Entry<String, Object> entry : values.entrySet()) {
                                if (com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(copiedKey).equals(entry.getKey())) {
                                    continue;
                                }
                                details.put(entry.getKey(), entry.getValue());
                            }
                        }
                        details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(interactionIdKey()), ad.p());
                        // A null tag throws here. The catch ends payload building, skipping the
                        // top-level ad fields as well, but the dispatch below still runs.
                        if (tag.equals(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(interactionComparedTag()))) {
                            details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(interactionFlagKey()), ad.br() ? 1 : 0);
                        }
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(interactionExtraKey()), details.toString());
                    }
                    // Written whether or not info was given, unless an exception above skipped
                    // them. The age is worked out as in reportShowEvent: whole seconds minus
                    // ad.ba(), never below zero.
                    object.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(interactionAdTypeKey()), ad.ac());
                    float age = Double.valueOf(System.currentTimeMillis() / 1000L - ad.ba()).floatValue();
                    object.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(interactionAgeKey()), !(age > 0.0F) ? 0.0F : age);
                    object.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(interactionExtraInfoKey()), ad.H());
                } catch (Exception e) {
                }
                new AdEventData.Builder(startTime, ad).setSource(tag).setPackageName(label).setCpm(ad.Y()).setSessionId(ad.Z()).setExtra(object).setVersion(ad.bc())
                        .dispatch(null);
                boolean empty = TextUtils.isEmpty(com.bytedance.sdk.openadsdk.core.j.a(com.bytedance.sdk.openadsdk.core.SdkContext.getContext()));
                String trackedLabel = interactionTrackedLabel();
                // Both follow-up steps need the label to equal interactionTrackedLabel. The d_2.a
                // call also needs j.a for the SDK context to return non-empty text, while r.c(ad)
                // below runs regardless of it.
                if (!empty && com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(trackedLabel).equals(label)) {
                    com.bytedance.sdk.openadsdk.b.a.d_2.a(com.bytedance.sdk.openadsdk.n.a_2.a(ad.T(), true));
                }
                if (com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(trackedLabel).equals(label)) {
                    r.c(ad);
                }
            }
        });
    }

    /**
     * Schedules nothing unless ad and tracker are non-null and tracker.hasStarted() is already
     * true when this is called. The task then sends the value and, when tracker.toJson() yields an
     * object, that object as a string, stamped with the call time.
     */
    @JProtect
    @Keep
    public static void reportTracker(String value, AdModel ad, String tag, PlayProgressTracker tracker) {
        if (ad != null && tracker != null && tracker.hasStarted()) {
            long startTime = System.currentTimeMillis();
            runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(trackerTaskName())) {
                public static String trackerFlagKey() {
                    return StringDecryptor.decrypt("214c255c20d8ad01b287be02966abdb1", "81cf5eec9c018b06");
                }

                public static String trackerLabel() {
                    return StringDecryptor.decrypt("6703d810d41279e11f324728b76ee0af", "81cf5eec9c018b06");
                }

                public static String trackerExtraKey() {
                    return StringDecryptor.decrypt("949d9e02b49e04dc8fa6af9a72af3ecf", "81cf5eec9c018b06");
                }

                public static String trackerComparedTag() {
                    return StringDecryptor.decrypt("341a48ea026024bd712a5f5beaa43351", "81cf5eec9c018b06");
                }

                public static String trackerValueKey() {
                    return StringDecryptor.decrypt("20f48a2aa3d797e5ce8ef93e8cae60a0", "81cf5eec9c018b06");
                }

                @Override
                public void run() {
                    JSONObject object = new JSONObject();
                    try {
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(trackerValueKey()), value);
                        // toJson() is called twice: once for the null test and once to get the
                        // object that is written to and turned into a string. The ad.br() flag is
                        // added only when tag equals trackerComparedTag.
                        if (tracker != null && tracker.toJson() != null) {
                            JSONObject details = tracker.toJson();
                            if (tag.equals(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(trackerComparedTag()))) {
                                details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(trackerFlagKey()), ad.br() ? 1 : 0);
                            }
                            object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(trackerExtraKey()), details.toString());
                        }
                    } catch (Throwable e) {
                    }
                    // Uses the call-time startTime as the event time, not the time the task runs.
                    AdEventReporter.reportRaw(startTime, ad, tag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(trackerLabel()), object);
                }
            });
        }
    }

    public static String timedEventLabel() {
        return StringDecryptor.decrypt("fb2a54c0eb8c387dd512a4714639ea7fa7428ca85795bb2e2b84ffa93fb5b006", "007796658215ab19");
    }

    /**
     * reportCurrentTime compares the caller's tag with this text to decide whether to add ad.br().
     */
    public static String currentTimeTag() {
        return StringDecryptor.decrypt("b083c10615f70b1693a0130cb98fe818", "007796658215ab19");
    }

    /**
     * Bypasses both runOnMainThread and reportRaw: the task goes straight to ThreadUtils.execute
     * and passes an empty JSONObject under emptyEventKey to the object that b_2.a() returns. No
     * AdModel is involved, and any throw is logged with emptyEventLogTag.
     */
    public static void sendEmptyEvent() {
        ThreadUtils.execute(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(emptyEventTaskName())) {
            public static String emptyEventLogTag() {
                return StringDecryptor.decrypt("acff4d20f043643210bbd2dd7a5e88ae", "7c5cfaead3eacfd9");
            }

            public static String emptyEventKey() {
                return StringDecryptor.decrypt("ee58585c557a92261e9cd122ba8c5d67", "7c5cfaead3eacfd9");
            }

            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject();
                    com.bytedance.sdk.openadsdk.j.b_2.a()
                            .a(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(emptyEventKey()), object);
                } catch (Throwable e) {
                    com.bytedance.sdk.component.utils.Logger2.e(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(emptyEventLogTag()),
                            e.getMessage());
                }
            }
        });
    }

    /**
     * Common end point. It returns at once on a null ad. Otherwise it schedules a task that adds
     * ad.ac() and ad.H() to extra with putOpt, so null values are left out, and dispatches an
     * AdEventData built from the timestamp, tag as source, label through setPackageName, ad.Y(),
     * ad.Z(), extra and ad.bc(). The task reads extra and the ad when it runs, so changes the
     * caller makes before then are sent, and the caller's object must not be reused for another
     * event meanwhile.
     */
    @JProtect
    @Keep
    private static void reportRaw(long timestamp, AdModel ad, String tag, String label, JSONObject extra) {
        if (ad == null) return;
        // The task name is worked out here, on the caller's thread, before scheduling.
        runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(rawEventTaskName())) {
            public static String rawAdTypeKey() {
                return StringDecryptor.decrypt("8772693406282b26c30e9732d655d4c9", "c1f2fbe322303ef4");
            }

            public static String rawLogTag() {
                return StringDecryptor.decrypt("9dc1d0f2592abc64f818f85e62f26e72", "c1f2fbe322303ef4");
            }

            public static String rawExtraInfoKey() {
                return StringDecryptor.decrypt("3dd773de6b8fcde05c7a52c757634e69", "c1f2fbe322303ef4");
            }

            public static String rawMissingExtraMessage() {
                return StringDecryptor.decrypt("21e0d3354b1b3fc016f6ae847d21f74bfcf8bd0b71e88b74f927948ff7628f6b",
                        "c1f2fbe322303ef4");
            }

            @Override
            public void run() {
                try {
                    // The extra is the caller's object, so the two ad fields are added into it;
                    // when the task runs inline on a worker thread, this happens before reportRaw
                    // returns.
                    if (extra != null) {
                        extra.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(rawAdTypeKey()), ad.ac());
                        extra.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(rawExtraInfoKey()), ad.H());
                    } else {
                        com.bytedance.sdk.component.utils.Logger2.logMessage(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(rawLogTag()),
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(rawMissingExtraMessage()));
                    }
                } catch (Exception e) {
                }
                // Dispatched even when adding the ad fields failed. dispatch receives null instead
                // of the callback that reportAdAction can pass.
                new AdEventData.Builder(timestamp, ad).setSource(tag).setPackageName(label).setCpm(ad.Y()).setSessionId(ad.Z()).setExtra(extra).setVersion(ad.bc())
                        .dispatch(null);
            }
        });
    }

    /**
     * ad is checked only inside the task. The nested string holds ad.D().getNativeAdType() and
     * ad.p(), and the event is stamped when the task runs.
     */
    public static void reportNativeType(AdModel ad, String tag) {
        runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(nativeTypeTaskName())) {
            public static String nativeTypeKey() {
                return StringDecryptor.decrypt("97de2e04c57835d2b242392e74374db1", "9ce26e8e78a337c2");
            }

            public static String nativeExtraKey() {
                return StringDecryptor.decrypt("d70e1a54f0d9a162c8b2555b53ffebe4", "9ce26e8e78a337c2");
            }

            public static String nativeLabel() {
                return StringDecryptor.decrypt("65a00ce4db53d0f007be1e021d5d94bb", "9ce26e8e78a337c2");
            }

            public static String nativeIdKey() {
                return StringDecryptor.decrypt("9f95c5a4ba48e57186163b5b7c60888335a2e41f62ae0c1d1d46072690a16e74",
                        "9ce26e8e78a337c2");
            }

            @Override
            public void run() {
                if (ad == null) {
                    return;
                }
                JSONObject object = new JSONObject();
                JSONObject wrapper = new JSONObject();
                try {
                    // A null ad.D() throws here. The throw is logged, and the event is still sent
                    // with an empty wrapper, since the nested string is put afterwards.
                    object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(nativeTypeKey()), ad.D().getNativeAdType());
                    object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(nativeIdKey()), ad.p());
                    wrapper.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(nativeExtraKey()), object.toString());
                } catch (Throwable e) {
                    com.bytedance.sdk.component.utils.Logger2.d(e.toString());
                }
                AdEventReporter.reportRaw(System.currentTimeMillis(), ad, tag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(nativeLabel()), wrapper);
            }
        });
    }

    /**
     * Same as reportIntWithExtra with its own label: the value is written into the caller's extra,
     * or a new object, before any ad check, under the key both methods share.
     */
    public static void reportOtherIntWithExtra(AdModel ad, String tag, int value, JSONObject extra) {
        if (extra == null) {
            extra = new JSONObject();
        }
        try {
            extra.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(otherIntExtraKey()), value);
        } catch (JSONException e) {
        }
        reportWrappedExtra(ad, tag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(otherIntExtraLabel()), extra);
    }

    /**
     * The payload is built on every run, but reportRaw is called only for durations strictly
     * between 0 and 200000.
     */
    public static void reportBoundedDuration(AdModel ad, String tag, long duration) {
        if (ad == null) return;
        runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(boundedDurationTaskName())) {
            public static String boundedDurationKey() {
                return StringDecryptor.decrypt("6d36ed427a82e9b6b3f63f037e48aa432153732fca3d1cdfb76d0959e35c54fc",
                        "bf61f23b67897fb8");
            }

            public static String boundedExtraKey() {
                return StringDecryptor.decrypt("e287ceb0dfaab0b19ea2e3ff3846da84", "bf61f23b67897fb8");
            }

            public static String boundedLabel() {
                return StringDecryptor.decrypt("6d36ed427a82e9b6b3f63f037e48aa43b9de269e4908792995a7cf18ebae8bfb",
                        "bf61f23b67897fb8");
            }

            @Override
            public void run() {
                JSONObject object = new JSONObject();
                JSONObject wrapper = new JSONObject();
                try {
                    object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(boundedDurationKey()), duration);
                    wrapper.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(boundedExtraKey()), object.toString());
                } catch (Throwable e) {
                }
                // For example, 150000 is sent, while 0, 200000 and negative durations are dropped
                // without logging.
                if (duration > 0L && duration < 200000L) {
                    AdEventReporter.reportRaw(System.currentTimeMillis(), ad, tag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(boundedLabel()), wrapper);
                }
            }
        });
    }

    /**
     * Reads timer.elapsed() on the caller's thread and stamps the event with the call time.
     * isStatsUploadEnabled() is checked only when the task runs, so the setting in force at that
     * moment decides whether anything is sent. The tag selects one of five labels; any other tag
     * still reports, with an empty label.
     */
    @JProtect
    @Keep
    public static void reportTimerByTag(AdModel ad, String tag, ElapsedTimer timer) {
        if (ad == null) return;
        long startTime = System.currentTimeMillis();
        // timer is dereferenced without a check, after the ad check, so a null timer throws only
        // for a non-null ad.
        long elapsed = timer.elapsed();
        runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(timerByTagTaskName())) {
            public static String tagTimerElapsedKey() {
                return StringDecryptor.decrypt("dc82b9db681f1e7245471f8625dea247", "0f7067a261003d97");
            }

            public static String tagTimerThirdLabel() {
                return StringDecryptor.decrypt("ed7665b32b9aaefdd05263fdb072111fc39001002cb33bba7b8b7fd1f35fb757",
                        "0f7067a261003d97");
            }

            public static String tagTimerFirstLabel() {
                return StringDecryptor.decrypt("fe94b312c61d86c8d216012f2ddfffc6d8b82dd18ead7fda7dcb55ebcc2cb4d9",
                        "0f7067a261003d97");
            }

            public static String tagTimerFourthTag() {
                return StringDecryptor.decrypt("9a43a8420f11e9818d1964febe1c5887", "0f7067a261003d97");
            }

            public static String tagTimerFirstTag() {
                return StringDecryptor.decrypt("309e5f34a5d138b3836176f83c0946a2", "0f7067a261003d97");
            }

            public static String tagTimerFourthLabel() {
                return StringDecryptor.decrypt("5605b72f6b9d4483e10de806b8ab58563e62d369b4f918a6d60c6cedce77b07e",
                        "0f7067a261003d97");
            }

            public static String tagTimerSecondLabel() {
                return StringDecryptor.decrypt("b34ba7bc694e260c7a1442942e9a2d3f4aa08ed48dba5de3112255cc2499415c",
                        "0f7067a261003d97");
            }

            public static String tagTimerFifthLabel() {
                return StringDecryptor.decrypt("5e920ba5b3d0311bf499d42422b872a1492b1a647b87aa11f1c8f0a1baf9a8be70364293d4d8d56824860523dbbfebe0",
                        "0f7067a261003d97");
            }

            public static String tagTimerSecondTag() {
                return StringDecryptor.decrypt("de53c7ae23cbca7fb477a42f10c394bb", "0f7067a261003d97");
            }

            public static String tagTimerFifthTag() {
                return StringDecryptor.decrypt("5e920ba5b3d0311bf499d42422b872a160e4d2cb47a9b841544737465757223f",
                        "0f7067a261003d97");
            }

            public static String tagTimerLogTag() {
                return StringDecryptor.decrypt("037bd04dc64101b2800d8f1e587fb593", "0f7067a261003d97");
            }

            public static String tagTimerThirdTag() {
                return StringDecryptor.decrypt("15976bd7a591339df67eb9d92cdedc4a", "0f7067a261003d97");
            }

            @Override
            public void run() {
                // When stats upload is off, the task returns before building anything, and the
                // elapsed reading taken by the caller is discarded.
                if (!com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().isStatsUploadEnabled()) {
                    return;
                }
                JSONObject object = new JSONObject();
                try {
                    object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(tagTimerElapsedKey()), elapsed);
                } catch (Throwable e) {
                    com.bytedance.sdk.component.utils.Logger2.e(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(tagTimerLogTag()),
                            e.getMessage());
                }
                // The first switch picks an index by hashCode and confirms it with equals, so a
                // colliding hash cannot select a label; the second switch turns the index into a
                // label. Each case constant must equal the hashCode of the matching decoded tag.
                // If a tag getter changes, its constant must be worked out again, or that tag
                // falls through to index -1 and goes out with an empty label.
                String currentTag = tag;
                int index = -1;
                // Hash values of the decoded tags, as a switch over strings would produce.
                switch (currentTag.hashCode()) {
                    case -1695837674:
                        if (currentTag.equals(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(tagTimerFirstTag()))) {
                            index = 0;
                        }
                        break;
                    case -1364000502:
                        if (currentTag.equals(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(tagTimerFourthTag()))) {
                            index = 3;
                        }
                        break;
                    case -764631662:
                        if (currentTag.equals(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(tagTimerFifthTag()))) {
                            index = 4;
                        }
                        break;
                    case -712491894:
                        if (currentTag.equals(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(tagTimerThirdTag()))) {
                            index = 2;
                        }
                        break;
                    case 1844104722:
                        if (currentTag.equals(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(tagTimerSecondTag()))) {
                            index = 1;
                        }
                        break;
                    default:
                        break;
                }
                String label;
                switch (index) {
                    case 0:
                        label = com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(tagTimerFirstLabel());
                        break;
                    case 1:
                        label = com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(tagTimerSecondLabel());
                        break;
                    case 2:
                        label = com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(tagTimerThirdLabel());
                        break;
                    case 3:
                        label = com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(tagTimerFourthLabel());
                        break;
                    case 4:
                        label = com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(tagTimerFifthLabel());
                        break;
                    // An unknown tag is still reported, with an empty label and only the elapsed
                    // field.
                    default:
                        label = "";
                        break;
                }
                AdEventReporter.reportRaw(startTime, ad, tag, label, object);
            }
        });
    }

    /**
     * putOpt leaves a null value out, so the nested string is then the text of an empty object;
     * the event is still sent.
     */
    public static void reportStringValue(AdModel ad, String tag, String value) {
        if (ad == null) return;
        JSONObject object = new JSONObject();
        JSONObject details = new JSONObject();
        try {
            details.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(stringValueKey()), value);
            object.putOpt(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(stringValueExtraKey()), details.toString());
        } catch (Exception e) {
        }
        reportRaw(System.currentTimeMillis(), ad, tag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(stringValueLabel()), object);
    }

    /**
     * A null extra still produces an event. Its payload is empty apart from the ad fields that
     * reportRaw adds.
     */
    public static void reportWrappedExtra(AdModel ad, String tag, String label, JSONObject extra) {
        if (ad == null) return;
        JSONObject object = new JSONObject();
        if (extra != null) {
            try {
                object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(wrappedExtraKey()), extra.toString());
            } catch (Exception e) {
            }
        }
        reportRaw(System.currentTimeMillis(), ad, tag, label, object);
    }

    /**
     * Same payload as reportOptionalExtraAndTime, but sends nothing when extra is null, and it
     * swallows any Throwable rather than only Exception.
     */
    public static void reportRequiredExtraAndTime(AdModel ad, String tag, String label, JSONObject extra, long duration) {
        if (ad != null && extra != null) {
            JSONObject object = new JSONObject();
            try {
                object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(requiredExtraKey()), extra.toString());
                object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(requiredExtraTimeKey()), duration);
            } catch (Throwable e) {
            }
            reportRaw(System.currentTimeMillis(), ad, tag, label, object);
        }
    }

    /**
     * Passes -1, so reportAsyncWithExtra writes no value field; the event carries only the extra
     * string.
     */
    public static void reportExtra(AdModel ad, String tag, JSONObject extra) {
        if (ad == null) return;
        reportAsyncWithExtra(ad, tag, -1L, extra);
    }

    /**
     * The nested object holds the current time in milliseconds, plus ad.br() as 1 or 0 when tag
     * equals currentTimeTag.
     */
    public static void reportCurrentTime(AdModel ad, String tag) {
        if (ad == null) return;
        JSONObject object = new JSONObject();
        JSONObject details = new JSONObject();
        try {
            details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(currentTimeKey()), System.currentTimeMillis());
            // A null tag throws here. The catch swallows it, and the event goes out without the
            // nested string, which is put afterwards.
            if (tag.equals(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(currentTimeTag()))) {
                details.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(currentTimeFlagKey()), ad.br() ? 1 : 0);
            }
            object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(currentTimeExtraKey()), details.toString());
        } catch (Exception e) {
        }
        reportRaw(System.currentTimeMillis(), ad, tag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(currentTimeLabel()), object);
    }

    /**
     * The value goes at the top level, under the key that other reports use for their duration
     * fields.
     */
    public static void reportLong(AdModel ad, String tag, long value) {
        if (ad == null) return;
        JSONObject object = new JSONObject();
        try {
            object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(longValueKey()), value);
        } catch (Exception e) {
        }
        reportRaw(System.currentTimeMillis(), ad, tag, com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(longValueLabel()),
                object);
    }

    /**
     * Passes the caller's object itself, so reportRaw's task later adds ad.ac() and ad.H() to it;
     * a null extra is replaced by an empty object. Builders that end with this call have their
     * events stamped at the moment it is made.
     */
    @JProtect
    @Keep
    public static void reportJsonEventWithKey(AdModel ad, String tag, String label, JSONObject extra) {
        if (ad == null) return;
        // Unlike reportWrappedExtra, the caller's extra is not turned into a string under a key:
        // its own entries become the top-level payload.
        JSONObject object = extra == null ? new JSONObject() : extra;
        reportRaw(System.currentTimeMillis(), ad, tag, label, object);
    }

    public static String timeSpentDurationKey() {
        return StringDecryptor.decrypt("133089422e7b34d8255bc7b34c300a187637a5564e8c6b283a9fc24926300f67", "007796658215ab19");
    }

    public static String resultEventTypeKey() {
        return StringDecryptor.decrypt("63623b154283ef332a579cd7d43fe877", "007796658215ab19");
    }

    public static String currentTimeExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String durationEventTimeKey() {
        return StringDecryptor.decrypt("c2215932deeec50802a6c3377bd18e78", "007796658215ab19");
    }

    public static String longValueKey() {
        return StringDecryptor.decrypt("c2215932deeec50802a6c3377bd18e78", "007796658215ab19");
    }

    public static String messageEventMessageKey() {
        return StringDecryptor.decrypt("fb1717de01353aba5766f65115dec8ea", "007796658215ab19");
    }

    public static String messageEventSourceKey() {
        return StringDecryptor.decrypt("0ba6451e883d0fe7c08dbfeb5f26cf03", "007796658215ab19");
    }

    public static String trackerTaskName() {
        return StringDecryptor.decrypt("613e535d81509f1b2888dc0e2352389c31f639b67ae91911e757df4a0dfb079e", "007796658215ab19");
    }

    public static String cappedTypeValue() {
        return StringDecryptor.decrypt("a31488827637b50256088955d864d08e", "007796658215ab19");
    }

    public static String cappedCodeKey() {
        return StringDecryptor.decrypt("2459b17ec84a3ab5795ed84df6e5cb5a", "007796658215ab19");
    }

    public static String messageEventCodeKey() {
        return StringDecryptor.decrypt("adc14e3fd5d3580eb1d4b17bf23625cd", "007796658215ab19");
    }

    public static String emptyEventTaskName() {
        return StringDecryptor.decrypt("cda3f72e8f79e219308770961a9ac2f5", "007796658215ab19");
    }

    public static String flagsTaskName() {
        return StringDecryptor.decrypt("8934ec843b38e0bb0ab86c06d5217227a19acb6859aec8d8f0eaf7f0c086ba50", "007796658215ab19");
    }

    public static String codedEventLabel() {
        return StringDecryptor.decrypt("7836af4e889286305c6e2575d0d746c9df157a40e57b89027a7b96cbec9a8585", "007796658215ab19");
    }

    public static String extraDurationTimeKey() {
        return StringDecryptor.decrypt("c2215932deeec50802a6c3377bd18e78", "007796658215ab19");
    }

    /**
     * Shares its arguments with the duration keys; reportLabelWithExtra copies the value under it
     * from the caller's extra to the top level.
     */
    public static String labelExtraCopiedKey() {
        return StringDecryptor.decrypt("c2215932deeec50802a6c3377bd18e78", "007796658215ab19");
    }

    public static String currentTimeLabel() {
        return StringDecryptor.decrypt("4a5cff8d321f29e39aba6130c2150eec", "007796658215ab19");
    }

    public static String timerByTagTaskName() {
        return StringDecryptor.decrypt("6de139522af179490f9d006877df373731f639b67ae91911e757df4a0dfb079e", "007796658215ab19");
    }

    public static String labelExtraLogTag() {
        return StringDecryptor.decrypt("8c44bd16e9d5aad17d814498a5445de7", "007796658215ab19");
    }

    public static String codedEventFlagKey() {
        return StringDecryptor.decrypt("aa10b5fb2f0214ed66a154101d1845f7", "007796658215ab19");
    }

    public static String durationCodeValueKey() {
        return StringDecryptor.decrypt("759f9912843149f432a92c225ed75482", "007796658215ab19");
    }

    public static String currentTimeKey() {
        return StringDecryptor.decrypt("9f75dee7b4aa30206ae24fd8958f7a9a", "007796658215ab19");
    }

    public static String labelExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String timeSpentExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String optionalExtraTimeKey() {
        return StringDecryptor.decrypt("c2215932deeec50802a6c3377bd18e78", "007796658215ab19");
    }

    public static String mapEventExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String timerTaskName() {
        return StringDecryptor.decrypt("259302137c8a8e56fb3bceb057be4eb5bf14c74ba31513d1f0e34b08abbc72e3", "007796658215ab19");
    }

    public static String cappedZeroKey() {
        return StringDecryptor.decrypt("5009c888a1aa73eab0e5cb90818a8839", "007796658215ab19");
    }

    public static String timeSpentLabel() {
        return StringDecryptor.decrypt("156ab1579e20057e3e897352b48adb5f", "007796658215ab19");
    }

    public static String rawEventTaskName() {
        return StringDecryptor.decrypt("d9b3e9af14a176feb1bb446fead8d912", "007796658215ab19");
    }

    public static String labelExtraTrackedLabel() {
        return StringDecryptor.decrypt("cc67aa26c7e81dcd3816ce582cf161e6", "007796658215ab19");
    }

    public static String cappedExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String messageEventLabel() {
        return StringDecryptor.decrypt("1dade0d06a873e1fe028214cfb16b857c19773b1a5305c0a6175863b15a346ce", "007796658215ab19");
    }

    public static String extraDurationExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String videoStateErrorKey() {
        return StringDecryptor.decrypt("7c711c709d5fea9710ab670d1e66b8b5", "007796658215ab19");
    }

    public static String videoStateKey() {
        return StringDecryptor.decrypt("a468e653a9eef28eccce63cc7adc454b", "007796658215ab19");
    }

    public static String timedEventExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String otherIntExtraKey() {
        return StringDecryptor.decrypt("1ffa6346f5dbb3cfd0bad21d15d2528c", "007796658215ab19");
    }

    public static String currentTimeFlagKey() {
        return StringDecryptor.decrypt("79705b3081eae495210e86ec66f89250", "007796658215ab19");
    }

    public static String interactionTaskName() {
        return StringDecryptor.decrypt("03a3fdbbfe127690ba5203364773afe8", "007796658215ab19");
    }

    public static String videoStateExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String resultEventValueKey() {
        return StringDecryptor.decrypt("2459b17ec84a3ab5795ed84df6e5cb5a", "007796658215ab19");
    }

    public static String cappedTypeKey() {
        return StringDecryptor.decrypt("63623b154283ef332a579cd7d43fe877", "007796658215ab19");
    }

    public static String messageEventFlagKey() {
        return StringDecryptor.decrypt("aa10b5fb2f0214ed66a154101d1845f7", "007796658215ab19");
    }

    public static String timedEventFlagKey() {
        return StringDecryptor.decrypt("aa10b5fb2f0214ed66a154101d1845f7", "007796658215ab19");
    }

    public static String wrappedExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String longValueLabel() {
        return StringDecryptor.decrypt("40e9918d39077665cf443df8a07a5baa", "007796658215ab19");
    }

    public static String videoStateRetryKey() {
        return StringDecryptor.decrypt("d480e883ae8e011e29289f49c97f9333", "007796658215ab19");
    }

    public static String stringValueExtraKey() {
        return StringDecryptor.decrypt("ebc8d48fda3d25d83d23505a2895ec6d", "007796658215ab19");
    }

    public static String durationEventSourceKey() {
        return StringDecryptor.decrypt("0ba6451e883d0fe7c08dbfeb5f26cf03", "007796658215ab19");
    }

    public static String durationEventLabel() {
        return StringDecryptor.decrypt("fbcdeaea00f25ab758e7320758bb4e165992cc405fad1f1d31306d3b3feaa10e", "007796658215ab19");
    }

    public static String valuesTaskName() {
        return StringDecryptor.decrypt("afe07f34cf8da15c542075660d07b1b0", "007796658215ab19");
    }

    public static String requiredExtraTimeKey() {
        return StringDecryptor.decrypt("c2215932deeec50802a6c3377bd18e78", "007796658215ab19");
    }

    public static String codedEventSourceKey() {
        return StringDecryptor.decrypt("0ba6451e883d0fe7c08dbfeb5f26cf03", "007796658215ab19");
    }

    public static String cappedIdKey() {
        return StringDecryptor.decrypt("74a4dc032d24914ccab03982b3a589abf75175cd8f9b5ff494d20a7e26aa9e92", "007796658215ab19");
    }

    /**
     * Each task here checks its own inputs inside the task, puts a nested object as a string into
     * a wrapper and calls reportRaw. Unlike the outer class, these tasks catch Throwable and log
     * it through android.util.Log.d, so a null ad ends in a log line, not in an escaped exception.
     */
    public static class ResourceEvents {
        public static String resourceTaskName() {
            return StringDecryptor.decrypt("b14931fe35d292165f51c83514866bfa3ae089e9ba000cf8d54b46f4b48e219c", "36ae1467d6a87adb");
        }

        public static String suffixTaskName() {
            return StringDecryptor.decrypt("89873d74487265d0ecf4f4cc345c1bf5", "36ae1467d6a87adb");
        }

        /**
         * Sends nothing when tag is null or ad.af() is empty; a null ad throws inside the try and
         * is only logged. The status is 2 when first is positive and 0 otherwise, and mode is
         * copied as it is. The four counts sit in an inner object that stays an object inside the
         * nested string.
         */
        public static void reportCounts(int first, int second, int third, int fourth, AdModel ad, String tag, int mode) {
            AdEventReporter.runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsTaskName())) {
                public static String countsObjectKey() {
                    return StringDecryptor.decrypt("9ca1ae11885172967c2d70b2c379a6e3", "2697064846526fe6");
                }

                public static String countsStatusKey() {
                    return StringDecryptor.decrypt("bc77a31b9292fbea5b418f141fb8d777", "2697064846526fe6");
                }

                public static String countsExtraKey() {
                    return StringDecryptor.decrypt("7650893350f4cd1ca27e636631748ec4", "2697064846526fe6");
                }

                public static String countsModeKey() {
                    return StringDecryptor.decrypt("720e2e0347300048141b03cf17a78a2a", "2697064846526fe6");
                }

                public static String countsThirdKey() {
                    return StringDecryptor.decrypt("b486f48f581f962b90ca71ccaf28f198", "2697064846526fe6");
                }

                public static String countsErrorMessage() {
                    return StringDecryptor.decrypt("45fb79a86e2d2a53624e7d45133713f9fe7ff7f12acae40e16f2ec69d14cf2d1",
                            "2697064846526fe6");
                }

                public static String countsFourthKey() {
                    return StringDecryptor.decrypt("40beaa81376c28b850c252ab6c27479e", "2697064846526fe6");
                }

                public static String countsIdKey() {
                    return StringDecryptor.decrypt("d6339c88e1fe7ab2f104ff3c167cf9cd", "2697064846526fe6");
                }

                public static String countsLogTag() {
                    return StringDecryptor.decrypt("7fcd9ec781a972700e9e40e87372fd53", "2697064846526fe6");
                }

                public static String countsResourceKey() {
                    return StringDecryptor.decrypt("2be0e4be92e98b17b9cb70dd2b1cbc9d", "2697064846526fe6");
                }

                public static String countsLabel() {
                    return StringDecryptor.decrypt("7fdee273cbc962e88ba03dd2b645df2f5d971908ed1c1cf16fc0de41ae1c9dd2",
                            "2697064846526fe6");
                }

                public static String countsSecondKey() {
                    return StringDecryptor.decrypt("afb820c836f0f60092e97050d7c17aa9da44c75849f847111c27d373df764e2f",
                            "2697064846526fe6");
                }

                public static String countsFirstKey() {
                    return StringDecryptor.decrypt("2a39ccbf9bdf180bfaee08860007c09cdce528b1619504518bd6fa7895148cf5",
                            "2697064846526fe6");
                }

                @Override
                public void run() {
                    try {
                        if (tag == null || TextUtils.isEmpty(ad.af())) {
                            return;
                        }
                        JSONObject object = new JSONObject();
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsIdKey()), ad.P());
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsResourceKey()), ad.af());
                        // first = 3 gives status 2; first = 0 or first = -1 gives 0. second, third
                        // and fourth do not affect the status.
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsStatusKey()), first <= 0 ? 0 : 2);
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsModeKey()), mode);
                        JSONObject counts = new JSONObject();
                        counts.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsFirstKey()), first);
                        counts.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsSecondKey()), second);
                        counts.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsThirdKey()), third);
                        counts.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsFourthKey()), fourth);
                        // Put as a JSONObject, not a string, so the counts appear as a real object
                        // once the outer object is turned into text.
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsObjectKey()), counts);
                        JSONObject wrapper = new JSONObject();
                        wrapper.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsExtraKey()), object.toString());
                        AdEventReporter.reportRaw(System.currentTimeMillis(), ad, tag,
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsLabel()), wrapper);
                    } catch (Throwable e) {
                        Log.d(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsLogTag()),
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(countsErrorMessage()), e);
                    }
                }
            });
        }

        /**
         * The tag comes from AdUtils.getTag(ad) on the task's thread, with a fixed suffix
         * appended; a null tag means no event. The two ints go into a nested string, and the event
         * is stamped when the task runs.
         */
        public static void reportPair(int firstValue, int secondValue, AdModel ad) {
            AdEventReporter.runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(pairTaskName())) {
                public static String pairFirstKey() {
                    return StringDecryptor.decrypt("8077aec7265df98d046fd5ea401889c7", "03824412c08951bb");
                }

                public static String pairLabel() {
                    return StringDecryptor.decrypt("0fa5b11b3e379125a6b55fd38d9ecfd37f151739c223da716cb94c2306ac1979",
                            "03824412c08951bb");
                }

                public static String pairErrorMessage() {
                    return StringDecryptor.decrypt("9185ae4beb5b49f18159188956b2506eb060659adaaacf9494228f887b860a45",
                            "03824412c08951bb");
                }

                public static String pairTagSuffix() {
                    return StringDecryptor.decrypt("d1d0949449dc232c88da0651bbbff5fc", "03824412c08951bb");
                }

                public static String pairSecondKey() {
                    return StringDecryptor.decrypt("c4ae25a1a8e31d137d01b35ceffa7306", "03824412c08951bb");
                }

                public static String pairLogTag() {
                    return StringDecryptor.decrypt("bc3f010cbf3f013b12dea03b49dae3fe", "03824412c08951bb");
                }

                public static String pairExtraKey() {
                    return StringDecryptor.decrypt("2ce3ec8c87e2fd034dc36dbc9d85f93e", "03824412c08951bb");
                }

                @Override
                public void run() {
                    try {
                        // The tag is looked up when the task runs, so a change to the ad between
                        // scheduling and running affects which tag is used.
                        String tag = AdUtils.getTag(ad);
                        if (tag == null) {
                            return;
                        }
                        String suffixedTag = tag + com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(pairTagSuffix());
                        JSONObject object = new JSONObject();
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(pairSecondKey()), secondValue);
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(pairFirstKey()), firstValue);
                        JSONObject wrapper = new JSONObject();
                        wrapper.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(pairExtraKey()), object.toString());
                        AdEventReporter.reportRaw(System.currentTimeMillis(), ad, suffixedTag,
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(pairLabel()), wrapper);
                    } catch (Throwable e) {
                        Log.d(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(pairLogTag()),
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(pairErrorMessage()), e);
                    }
                }
            });
        }

        /**
         * tag is checked inside the task only for null. count comes from b_2.a().a(loader,
         * channel) on the task's thread. The status is 1 only when ad.af() is non-empty and count
         * is above 0.
         */
        public static void reportLoaderState(long duration, AdModel ad, String tag, ILoader loader, String channel) {
            AdEventReporter.runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(loaderTaskName())) {
                public static String loaderStatusKey() {
                    return StringDecryptor.decrypt("4fd82dde5befbf8262c413ee3459209123aa290280fddabab5f1db73a500f25f",
                            "f8cf6b85494c78b3");
                }

                public static String loaderLabel() {
                    return StringDecryptor.decrypt("cb5d428304110b50681ec9c7d84ca0a7ba37286b30231ef7c75198bc910306de",
                            "f8cf6b85494c78b3");
                }

                public static String loaderLogTag() {
                    return StringDecryptor.decrypt("b83bbb830c370ab404fcdb6a937675ae", "f8cf6b85494c78b3");
                }

                public static String loaderErrorMessage() {
                    return StringDecryptor.decrypt("024d640ad7b36281b40fcb9db55319b6044c38729b88073867c4216e5ee3e254",
                            "f8cf6b85494c78b3");
                }

                public static String loaderResourceKey() {
                    return StringDecryptor.decrypt("15e94aa60a74e637eedf50c16fd8fc11", "f8cf6b85494c78b3");
                }

                public static String loaderExtraKey() {
                    return StringDecryptor.decrypt("cc22f556a1408731c7966d7ce47c1fb1", "f8cf6b85494c78b3");
                }

                public static String loaderIdKey() {
                    return StringDecryptor.decrypt("9cd033f5b293d9937463203a24901ef7", "f8cf6b85494c78b3");
                }

                public static String loaderDurationKey() {
                    return StringDecryptor.decrypt("3a51b73a3ec41e7c6765cc4ac3aa769b", "f8cf6b85494c78b3");
                }

                public static String loaderCountKey() {
                    return StringDecryptor.decrypt("6858ab8b2e00a39f2063f83a702498cd", "f8cf6b85494c78b3");
                }

                public static String loaderCountsKey() {
                    return StringDecryptor.decrypt("85d739d140182dd65455b6981042da18", "f8cf6b85494c78b3");
                }

                @Override
                public void run() {
                    try {
                        if (tag == null) {
                            return;
                        }
                        int count = com.bytedance.sdk.openadsdk.d.b_2.a().a(loader, channel);
                        JSONObject object = new JSONObject();
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(loaderIdKey()), ad.P());
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(loaderResourceKey()), ad.af());
                        // With af() non-empty, count 4 gives 1 and count 0 gives 0; with af()
                        // empty the status is 0 whatever the count.
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(loaderStatusKey()),
                                !TextUtils.isEmpty(ad.af()) && count > 0 ? 1 : 0);
                        JSONObject counts = new JSONObject();
                        counts.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(loaderCountKey()), count);
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(loaderCountsKey()), counts);
                        JSONObject wrapper = new JSONObject();
                        wrapper.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(loaderExtraKey()),
                                object.toString());
                        // The duration goes in the wrapper beside the nested string, not inside
                        // it.
                        wrapper.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(loaderDurationKey()), duration);
                        AdEventReporter.reportRaw(System.currentTimeMillis(), ad, tag,
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(loaderLabel()), wrapper);
                    } catch (Throwable e) {
                        Log.d(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(loaderLogTag()),
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(loaderErrorMessage()), e);
                    }
                }
            });
        }

        /**
         * Sends ad.P() and ad.af() in a nested string when getTag yields a tag and af() is
         * non-empty; otherwise nothing is sent.
         */
        public static void reportResource(AdModel ad) {
            AdEventReporter.runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceTaskName())) {
                public static String resourceWrapKey() {
                    return StringDecryptor.decrypt("ddb01a2c30fba08093e6a31972e9ec3c", "c16b348f2104b745");
                }

                public static String resourceValueKey() {
                    return StringDecryptor.decrypt("877d7db24b114f1b46ee25d0cca20423", "c16b348f2104b745");
                }

                public static String resourceLogTag() {
                    return StringDecryptor.decrypt("c53493d001005d5496f35f6bf232dfc5", "c16b348f2104b745");
                }

                public static String resourceIdKey() {
                    return StringDecryptor.decrypt("0914a4822b576c7ebd13e39c61cde106", "c16b348f2104b745");
                }

                public static String resourceLabel() {
                    return StringDecryptor.decrypt("03a53955abc776e2ee3c47c3cde830e40f71b0a794e135a8005dc1a56e075fd7",
                            "c16b348f2104b745");
                }

                public static String resourceErrorMessage() {
                    return StringDecryptor.decrypt("d67983c685ac1df78b945b62d408cb7e3580920a7430baa6258fa953654a34ca",
                            "c16b348f2104b745");
                }

                @Override
                public void run() {
                    try {
                        String tag = AdUtils.getTag(ad);
                        if (tag == null || TextUtils.isEmpty(ad.af())) {
                            return;
                        }
                        JSONObject object = new JSONObject();
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceIdKey()), ad.P());
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceValueKey()), ad.af());
                        JSONObject wrapper = new JSONObject();
                        wrapper.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceWrapKey()),
                                object.toString());
                        AdEventReporter.reportRaw(System.currentTimeMillis(), ad, tag,
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceLabel()), wrapper);
                    } catch (Throwable e) {
                        Log.d(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceLogTag()),
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceErrorMessage()), e);
                    }
                }
            });
        }

        /**
         * Like reportResource, with the caller's extra added to the nested object. extra is read
         * when the task runs.
         */
        public static void reportResourceWithExtra(AdModel ad, JSONObject extra) {
            AdEventReporter.runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceExtraTaskName())) {
                public static String resourceExtraIdKey() {
                    return StringDecryptor.decrypt("cdd858a685b149eb3287be6f3a3b138e", "caf7836ed5478cd9");
                }

                public static String resourceExtraLabel() {
                    return StringDecryptor.decrypt("82d25b60168b683bca7a85999f69fc82b993b88533c0ee216c29ee84a4e76370",
                            "caf7836ed5478cd9");
                }

                public static String resourceExtraErrorMessage() {
                    return StringDecryptor.decrypt("27c87786f79bb19583461ff7737ec6f30bdaf719d695cb668183ed389ede8e52",
                            "caf7836ed5478cd9");
                }

                public static String resourceExtraObjectKey() {
                    return StringDecryptor.decrypt("d9fed98cee8c49d80a7eb7af1df8eb82", "caf7836ed5478cd9");
                }

                public static String resourceExtraWrapKey() {
                    return StringDecryptor.decrypt("31bf29bd5e5a3c9ebd3c3e03b07cc35b", "caf7836ed5478cd9");
                }

                public static String resourceExtraValueKey() {
                    return StringDecryptor.decrypt("3bc910780b187cff4c74ed9bddaf757f", "caf7836ed5478cd9");
                }

                public static String resourceExtraLogTag() {
                    return StringDecryptor.decrypt("e0ef0f6562200432da91d178e5b53365", "caf7836ed5478cd9");
                }

                @Override
                public void run() {
                    try {
                        String tag = AdUtils.getTag(ad);
                        if (tag == null || TextUtils.isEmpty(ad.af())) {
                            return;
                        }
                        JSONObject object = new JSONObject();
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceExtraIdKey()), ad.P());
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceExtraValueKey()), ad.af());
                        // extra is stored as a JSON object inside the nested object, not as a
                        // string. A null extra leaves the key out, because org.json's put removes
                        // the mapping for a null value.
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceExtraObjectKey()), extra);
                        JSONObject wrapper = new JSONObject();
                        wrapper.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceExtraWrapKey()),
                                object.toString());
                        AdEventReporter.reportRaw(System.currentTimeMillis(), ad, tag,
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceExtraLabel()), wrapper);
                    } catch (Throwable e) {
                        Log.d(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceExtraLogTag()),
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(resourceExtraErrorMessage()), e);
                    }
                }
            });
        }

        /**
         * The tag comes from getTag plus a fixed suffix, and the label is the caller's. A null
         * extra throws at toString; the catch logs it, and no event is sent.
         */
        public static void reportWithSuffix(String label, JSONObject extra, AdModel ad) {
            AdEventReporter.runOnMainThread(new com.bytedance.sdk.component.executor.NamedRunnable(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(suffixTaskName())) {
                public static String suffixTagSuffix() {
                    return StringDecryptor.decrypt("d8a2d11cab04cd74020676913201060f", "56648c4446922852");
                }

                public static String suffixExtraKey() {
                    return StringDecryptor.decrypt("8aa6163c9d40ff066f42fe810ceac1d4", "56648c4446922852");
                }

                public static String suffixErrorMessage() {
                    return StringDecryptor.decrypt("752367c64e85371bffcf2de4281b261cd6a35fe277171e8ea71aa4d8ca4ca832",
                            "56648c4446922852");
                }

                public static String suffixLogTag() {
                    return StringDecryptor.decrypt("a72c34c5908f9b7bc8162365372f3932", "56648c4446922852");
                }

                @Override
                public void run() {
                    try {
                        String tag = AdUtils.getTag(ad);
                        if (tag == null) {
                            return;
                        }
                        String suffixedTag = tag + com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(suffixTagSuffix());
                        JSONObject object = new JSONObject();
                        object.put(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(suffixExtraKey()), extra.toString());
                        AdEventReporter.reportRaw(System.currentTimeMillis(), ad, suffixedTag, label, object);
                    } catch (Throwable e) {
                        Log.d(com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(suffixLogTag()),
                                com.bytedance.sdk.component.cache5.RequestParams.xorStringByIndex(suffixErrorMessage()), e);
                    }
                }
            });
        }

        public static String loaderTaskName() {
            return StringDecryptor.decrypt("762f5878f25562463a499d8dedc4d61f", "36ae1467d6a87adb");
        }

        /**
         * Same arguments as suffixTaskName, so the tasks of reportPair and reportWithSuffix carry
         * the same name.
         */
        public static String pairTaskName() {
            return StringDecryptor.decrypt("89873d74487265d0ecf4f4cc345c1bf5", "36ae1467d6a87adb");
        }

        public static String countsTaskName() {
            return StringDecryptor.decrypt("4ef4055996364f11a393e8536fcc2274", "36ae1467d6a87adb");
        }

        public static String resourceExtraTaskName() {
            return StringDecryptor.decrypt("1db315bac67824112c112436ff89c32822a8db5aa853d9e736d4618161f94fb5",
                    "36ae1467d6a87adb");
        }
    }

}
