/*
 * Tracks a video ad's playback and sends its tracking URLs at each playback milestone. URLs are
 * kept in one list per player action, filled by the add methods, fromJson or mergeFrom. Each
 * report method hands its list to TrackingUrl.dispatchTrackingUrls along with the ad slot id.
 * reportProgress runs at most once per second: it collects the percent and time offsets that are
 * due, logs at most one newly crossed quartile through AdEventReporter, and posts a state to an
 * OmidTracker. toJson and fromJson use matching field names, so a tracker's lists can be written
 * out and read back.
 */
package com.bytedance.sdk.openadsdk.core.ad;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.HandlerUtils;
import com.bytedance.sdk.openadsdk.core.request.EventFilter;
import com.bytedance.sdk.openadsdk.core.ad.rule.PercentOffset;
import com.bytedance.sdk.openadsdk.core.ad.rule.TimeOffset;
import com.bytedance.sdk.openadsdk.core.ad.rule.TrackingUrl;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * @description：视频进度打点事件处理
 */
public class VideoProgressTracker {

    /**
     * Tracking URLs grouped by the player action that fires them; each list grows through its add
     * method, fromJson or mergeFrom, and is sent whole by the matching report method, while
     * allEvents is sent only by reportAllEvents.
     */
    public List<TrackingUrl> allEvents = new ArrayList<>();
    public List<TrackingUrl> startEvents = new ArrayList<>();
    public List<TrackingUrl> pauseEvents = new ArrayList<>();
    public List<TrackingUrl> resumeEvents = new ArrayList<>();
    public List<TrackingUrl> muteEvents = new ArrayList<>();
    public List<TrackingUrl> completeEvents = new ArrayList<>();
    public List<TrackingUrl> replayEvents = new ArrayList<>();
    public List<TrackingUrl> skipEvents = new ArrayList<>();
    public List<TrackingUrl> closeEvents = new ArrayList<>();
    public List<TrackingUrl> endCardEvents = new ArrayList<>();
    /**
     * Offsets checked on every accepted progress tick; addPercentEvents and addTimeEvents re-sort
     * these lists in natural order after every addition, so collectDueEvents returns due offsets
     * in that order, percent ones before time ones.
     */
    public List<PercentOffset> percentEvents = new ArrayList<>();
    public List<TimeOffset> timeEvents = new ArrayList<>();
    /**
     * Compare-and-set flags that let reportStart and reportComplete dispatch at most once per
     * tracker, even when called from several threads; nothing resets them, so a replay does not
     * send start or complete again.
     */
    private final AtomicBoolean startReported = new AtomicBoolean(false);
    private final AtomicBoolean completeReported = new AtomicBoolean(false);
    /**
     * Used only to supply the ad slot id passed with every dispatch; may be null, in which case
     * the id sent is null.
     */
    private final AdSlotInfo context;

    /**
     * Both are read when an event is reported, not when events are added, so a value set after a
     * report only affects later reports; until set they are null.
     */
    private AdModel adModel;
    private String requestId;
    /**
     * Wall-clock milliseconds of the last accepted progress tick; because it starts at 0, the
     * first valid tick always passes the throttle.
     */
    private long lastReportTime;

    /**
     * Plain, non-atomic flags that make each quartile log fire once per tracker; like the atomic
     * flags, they are never reset.
     */
    private boolean firstQuartileReported;
    private boolean midpointReported;
    private boolean thirdQuartileReported;

    /**
     * Each static accessor in this group returns StringDecryptor.decrypt on fixed arguments,
     * computed anew on every call; the Key variants name the fields toJson writes, the ReadKey
     * variants name the fields fromJson reads, and the EventName variants label logs and event
     * contexts.
     */
    public static String skipEventsKey() {
        return StringDecryptor.decrypt("3cead455e098f148f08a25adbb23e60b", "1f093c40e4dba8f5");
    }

    public static String timeEventsKey() {
        return StringDecryptor.decrypt("00e13f768a4bdb319a2c27447215e4ff0d6759dfb0b808dd5b06cdb5998aaba4",
                "1f093c40e4dba8f5");
    }

    /**
     * Uses the same arguments as startEventsKey, so the field fromJson reads matches what toJson
     * wrote; every ReadKey accessor pairs with its Key accessor the same way.
     */
    public static String startEventsReadKey() {
        return StringDecryptor.decrypt("b3ae2b1da0612fb055064f102bc217959f879c0c06aaf3de81b910f1105881be",
                "1f093c40e4dba8f5");
    }

    public static String midpointEventName() {
        return StringDecryptor.decrypt("53af5b87cd0462e357e39c9dde09cc3b", "1f093c40e4dba8f5");
    }

    public static String pauseEventsKey() {
        return StringDecryptor.decrypt("d78858bab5901bd87005c94131e998d5", "1f093c40e4dba8f5");
    }

    public static String startEventsKey() {
        return StringDecryptor.decrypt("b3ae2b1da0612fb055064f102bc217959f879c0c06aaf3de81b910f1105881be",
                "1f093c40e4dba8f5");
    }

    public static String logValueKey() {
        return StringDecryptor.decrypt("1d287bb73e9bac723ce4ac6d1bd338b3", "1f093c40e4dba8f5");
    }

    public static String muteEventsReadKey() {
        return StringDecryptor.decrypt("f0be0928020036ac4ea0a003a55efdea0d6759dfb0b808dd5b06cdb5998aaba4",
                "1f093c40e4dba8f5");
    }

    public static String replayEventsKey() {
        return StringDecryptor.decrypt("e6431191af6f889a12d1e01df0ae9cd7", "1f093c40e4dba8f5");
    }

    public static String closeEventsKey() {
        return StringDecryptor.decrypt("e18c8757f2a47e08f497bb823b2e795d", "1f093c40e4dba8f5");
    }

    public static String percentEventsKey() {
        return StringDecryptor.decrypt("af4f6152ab33096d2ccbcd6905589b219f879c0c06aaf3de81b910f1105881be",
                "1f093c40e4dba8f5");
    }

    public static String timeEventsReadKey() {
        return StringDecryptor.decrypt("00e13f768a4bdb319a2c27447215e4ff0d6759dfb0b808dd5b06cdb5998aaba4",
                "1f093c40e4dba8f5");
    }

    public static String firstQuartileEventName() {
        return StringDecryptor.decrypt("3e4187290fe1409a638ad4029542e86c", "1f093c40e4dba8f5");
    }

    public static String percentEventsReadKey() {
        return StringDecryptor.decrypt("af4f6152ab33096d2ccbcd6905589b219f879c0c06aaf3de81b910f1105881be",
                "1f093c40e4dba8f5");
    }

    public static String muteEventsKey() {
        return StringDecryptor.decrypt("f0be0928020036ac4ea0a003a55efdea0d6759dfb0b808dd5b06cdb5998aaba4",
                "1f093c40e4dba8f5");
    }

    public static String startEventName() {
        return StringDecryptor.decrypt("fec8d5c075d02c175fe8a67a5aea669a", "1f093c40e4dba8f5");
    }

    public static String logTag() {
        return StringDecryptor.decrypt("bb427b5e33a8fa6766112abcb428f4cb", "1f093c40e4dba8f5");
    }

    public static String thirdQuartileEventName() {
        return StringDecryptor.decrypt("e5911bd49fed2c98d4da5a777181aee7", "1f093c40e4dba8f5");
    }

    /**
     * Takes the same arguments as volumeEventName, so progress and volume contexts carry the same
     * event name and differ only in the progress value they pass.
     */
    public static String progressEventName() {
        return StringDecryptor.decrypt("99fea38c03cf8b1ac57647375a7928a9", "1f093c40e4dba8f5");
    }

    public static String replayEventsReadKey() {
        return StringDecryptor.decrypt("e6431191af6f889a12d1e01df0ae9cd7", "1f093c40e4dba8f5");
    }

    public static String pauseEventsReadKey() {
        return StringDecryptor.decrypt("d78858bab5901bd87005c94131e998d5", "1f093c40e4dba8f5");
    }

    public static String resumeEventsKey() {
        return StringDecryptor.decrypt("6e9dc3e7e2b4c35f0d13e9ab02ec39b5", "1f093c40e4dba8f5");
    }

    public static String completeEventsKey() {
        return StringDecryptor.decrypt("9f4d453e08e1209bd1e0c54f375482eb", "1f093c40e4dba8f5");
    }

    public static String closeEventsReadKey() {
        return StringDecryptor.decrypt("e18c8757f2a47e08f497bb823b2e795d", "1f093c40e4dba8f5");
    }

    public static String endCardEventsReadKey() {
        return StringDecryptor.decrypt("3e0f7c3712cf824b750b645048b121c0", "1f093c40e4dba8f5");
    }

    public static String volumeEventName() {
        return StringDecryptor.decrypt("99fea38c03cf8b1ac57647375a7928a9", "1f093c40e4dba8f5");
    }

    public static String completeEventsReadKey() {
        return StringDecryptor.decrypt("9f4d453e08e1209bd1e0c54f375482eb", "1f093c40e4dba8f5");
    }

    public static String endCardEventsKey() {
        return StringDecryptor.decrypt("3e0f7c3712cf824b750b645048b121c0", "1f093c40e4dba8f5");
    }

    public static String skipEventsReadKey() {
        return StringDecryptor.decrypt("3cead455e098f148f08a25adbb23e60b", "1f093c40e4dba8f5");
    }

    public static String resumeEventsReadKey() {
        return StringDecryptor.decrypt("6e9dc3e7e2b4c35f0d13e9ab02ec39b5", "1f093c40e4dba8f5");
    }

    public static String allEventsKey() {
        return StringDecryptor.decrypt("d791001a946bde8d8375ff14a44b9f18", "1f093c40e4dba8f5");
    }

    public static String skipEventName() {
        return StringDecryptor.decrypt("e7de72c8b68f9c4ddcb8633392f632a1", "1f093c40e4dba8f5");
    }

    public static String allEventsReadKey() {
        return StringDecryptor.decrypt("d791001a946bde8d8375ff14a44b9f18", "1f093c40e4dba8f5");
    }

    /**
     * The slot info may be null; dispatchEvents checks for it before reading the slot id.
     */
    public VideoProgressTracker(AdSlotInfo context) {
        this.context = context;
    }

    /**
     * 播放进度上报
     *
     * @param currentPosition 当前进度
     * @param totalDuration   总时长
     */
    public void reportProgress(long currentPosition, long totalDuration, OmidTracker omidTracker) {
        // -1 means no quartile was crossed in this call; 6, 7 and 8 are the states handed to the
        // OmidTracker for the first, second and third quartile.
        int state = -1;
        // The throttle check comes before input validation, and lastReportTime is updated only
        // after both pass, so rejected calls (negative position, non-positive duration) never use
        // up the one-second window.
        long currentTime = System.currentTimeMillis();
        // 最多每秒上报一次
        if (currentTime - lastReportTime < 1000) {
            return;
        }

        // A zero duration would divide by zero below, so such ticks are dropped along with
        // negative positions.
        if (currentPosition < 0 || totalDuration <= 0) {
            return;
        }
        lastReportTime = System.currentTimeMillis();
        // Example: position 15000 with duration 40000 gives 0.375; due offsets are gathered with
        // this raw value, before the quartile branch below can lower it.
        float progress = (float) currentPosition / (float) totalDuration;
        // 获取需要上报的事件列表
        List<TrackingUrl> progressEvents = collectDueEvents(currentPosition, progress);

        // 四分位进度打点
        if (progress >= 0.25f && !firstQuartileReported) {
            // The else-if chain crosses at most one quartile per call, lowest first: at progress
            // 0.8 with no flags set, this call logs only the first quartile, and the midpoint and
            // third quartile follow on the next two accepted ticks, each at least a second after
            // the one before.
            logProgressEvent(firstQuartileEventName());
            firstQuartileReported = true;
            state = 6;
            // progress is then pinned to the quartile just crossed, so the progress context below
            // carries 0.25 rather than, say, 0.375.
            progress = 0.25f;
        } else if (progress >= 0.5f && !midpointReported) {
            logProgressEvent(midpointEventName());
            midpointReported = true;
            state = 7;
            progress = 0.5f;
        } else if (progress >= 0.75f && !thirdQuartileReported) {
            logProgressEvent(thirdQuartileEventName());
            thirdQuartileReported = true;
            state = 8;
            progress = 0.75f;
        }
        // Skipped when no quartile was crossed in this call or no tracker was given.
        if (omidTracker != null && state != -1) {
            notifyProgress(omidTracker, state);
        }
        // Values under 3 percent are reported as 0, so a tick at 0.02 sends progress 0.
        if (progress < 0.03f) {
            progress = 0f;
        }
        // 上报进度事件
        dispatchEvents(currentPosition, progressEvents, null, new TrackingUrl.EventContext(progressEventName(), adModel, progress));
    }

    /**
     * Posts the state change through HandlerUtils.getHandler(), so setState runs on that handler's
     * thread after this method returns rather than on the caller's thread; the null check inside
     * repeats the one reportProgress already made.
     */
    private void notifyProgress(final OmidTracker omidTracker, final int state) {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (omidTracker != null) {
                    omidTracker.setState(state);
                }
            }
        });
    }

    /**
     * 获取在当前进度和播放位置下已到达的百分比事件和时间事件。
     */
    public List<TrackingUrl> collectDueEvents(long currentPosition, float progress) {
        // Nothing here marks an offset as sent, so whether one fires again is left to isReached,
        // withDuration and the dispatch code; percent offsets test the progress fraction, and time
        // offsets test the position in whatever unit the caller passed.
        List<TrackingUrl> dueEvents = new ArrayList<>();
        // 处理百分比事件
        for (int i = 0; i < percentEvents.size(); i++) {
            PercentOffset offset = percentEvents.get(i);
            if (offset.isReached(progress)) {
                dueEvents.add(offset);
            }
        }
        // 处理时间事件
        for (int i = 0; i < this.timeEvents.size(); i++) {
            TimeOffset offset = this.timeEvents.get(i);
            if (offset.withDuration(currentPosition)) {
                dueEvents.add(offset);
            }
        }
        return dueEvents;
    }

    /**
     * Builds a one-field JSON log with the event name under logValueKey and reports it under
     * logTag with the current adModel and requestId; any failure, including one thrown by the
     * reporter, is swallowed so that a logging error cannot stop progress reporting.
     */
    private void logProgressEvent(String event) {
        try {
            JSONObject json = new JSONObject();
            json.put(logValueKey(), event);
            AdEventReporter.reportStringObject(adModel, requestId, logTag(), json);
        } catch (Throwable ignore) {
        }
    }

    /**
     * 上报 allEvents 中的事件，不带播放位置
     */
    public void reportAllEvents(EventFilter filter) {
        // -1 stands for no playback position, and unlike the other report methods this one passes
        // the caller's filter through.
        dispatchEventsDefault(-1L, allEvents, filter);
    }

    /**
     * 视频开始
     */
    public void reportStart(long duration) {

        // Only the first call on this tracker dispatches; later calls, from any thread, do
        // nothing.
        if (startReported.compareAndSet(false, true)) {
            dispatchEvents(duration, startEvents, null, new TrackingUrl.EventContext(startEventName(), adModel));
        }
    }

    /**
     * 暂停事件
     */
    public void reportPause(long duration) {
        // Pause, resume, complete, replay, close and end-card dispatches pass no event context,
        // while start, skip, volume and progress each build one.
        dispatchEventsDefault(duration, pauseEvents, null);
    }

    /**
     * 继续播放事件
     */
    public void reportResume(long duration) {
        dispatchEventsDefault(duration, resumeEvents, null);
    }

    /**
     * 静音事件
     */
    public void reportVolume(long duration) {
        // The context carries a fixed progress of 1 instead of a playback fraction.
        dispatchEvents(duration, muteEvents, null, new TrackingUrl.EventContext(volumeEventName(), adModel, 1f));
    }

    /**
     * 视频完成事件
     */
    public void reportComplete(long duration) {
        // Guarded like reportStart, so completion is dispatched once even if playback ends again
        // after a replay.
        if (completeReported.compareAndSet(false, true)) {
            dispatchEventsDefault(duration, completeEvents, null);
        }
    }

    /**
     * 重新播放事件
     */
    public void reportReplay(long duration) {
        dispatchEventsDefault(duration, replayEvents, null);
    }

    /**
     * 跳过广告事件
     */
    public void reportSkip(long duration) {
        dispatchEvents(duration, skipEvents, null, new TrackingUrl.EventContext(skipEventName(), adModel));
    }

    /**
     * 关闭广告事件
     */
    public void reportClose(long duration) {
        dispatchEventsDefault(duration, closeEvents, null);
    }


    /**
     * 尾帧事件
     */
    public void reportEndCard(long duration) {
        dispatchEventsDefault(duration, endCardEvents, null);
    }

    /**
     * 添加 allEvents 事件
     */
    public void addAllEvents(List<TrackingUrl> events) {
        // Appends without removing duplicates; passing null makes ArrayList.addAll throw.
        allEvents.addAll(events);
    }

    /**
     * 添加视频开始事件
     */
    public void addStartEvents(List<TrackingUrl> events) {
        startEvents.addAll(events);
    }

    /**
     * 添加视频暂停事件
     */
    public void addPauseEvents(List<TrackingUrl> events) {
        pauseEvents.addAll(events);
    }

    /**
     * 添加继续播放事件
     */
    public void addResumeEvents(List<TrackingUrl> events) {
        resumeEvents.addAll(events);
    }

    /**
     * 添加静音事件
     */
    public void addMuteEvents(List<TrackingUrl> events) {
        muteEvents.addAll(events);
    }

    /**
     * 添加视频完成事件
     */
    public void addCompleteEvents(List<TrackingUrl> events) {
        completeEvents.addAll(events);
    }

    /**
     * 添加重新播放事件
     */
    public void addReplayEvents(List<TrackingUrl> events) {
        replayEvents.addAll(events);
    }

    /**
     * 添加跳过广告事件
     */
    public void addSkipEvents(List<TrackingUrl> events) {
        skipEvents.addAll(events);
    }

    /**
     * 添加关闭广告事件
     */
    public void addCloseEvents(List<TrackingUrl> events) {
        closeEvents.addAll(events);
    }

    /**
     * 添加尾帧事件
     */
    public void addEndCardEvents(List<TrackingUrl> events) {
        endCardEvents.addAll(events);
    }

    /**
     * 添加百分比事件
     */
    public void addPercentEvents(List<PercentOffset> events) {
        // Sorting after every append keeps the list in natural order however many times events are
        // added, at the cost of a full sort per call.
        percentEvents.addAll(events);
        Collections.sort(percentEvents);
    }

    /**
     * 添加时间事件
     */
    public void addTimeEvents(List<TimeOffset> events) {
        timeEvents.addAll(events);
        Collections.sort(timeEvents);
    }

    /**
     * 设置AdModel
     */
    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }

    /**
     * 生成JSON（序列化时调用）
     */
    public JSONObject toJson() throws JSONException {
        // Writes all twelve lists under their Key names; the plain lists go through
        // TrackingUrl.toJsonArray and the two offset lists through the serialize helpers below.
        JSONObject json = new JSONObject();

        // 为每种事件类型添加到对应字段
        JSONArray allArray = TrackingUrl.toJsonArray(allEvents);
        json.put(allEventsKey(), allArray);

        JSONArray startArray = TrackingUrl.toJsonArray(startEvents);
        json.put(startEventsKey(), startArray);

        JSONArray pauseArray = TrackingUrl.toJsonArray(pauseEvents);
        json.put(pauseEventsKey(), pauseArray);

        JSONArray resumeArray = TrackingUrl.toJsonArray(resumeEvents);
        json.put(resumeEventsKey(), resumeArray);

        JSONArray muteArray = TrackingUrl.toJsonArray(muteEvents);
        json.put(muteEventsKey(), muteArray);

        JSONArray completeArray = TrackingUrl.toJsonArray(completeEvents);
        json.put(completeEventsKey(), completeArray);

        JSONArray replayArray = TrackingUrl.toJsonArray(replayEvents);
        json.put(replayEventsKey(), replayArray);

        JSONArray skipArray = TrackingUrl.toJsonArray(skipEvents);
        json.put(skipEventsKey(), skipArray);

        JSONArray closeArray = TrackingUrl.toJsonArray(closeEvents);
        json.put(closeEventsKey(), closeArray);

        JSONArray endCardArray = TrackingUrl.toJsonArray(endCardEvents);
        json.put(endCardEventsKey(), endCardArray);

        JSONArray percentArray = serializePercentEvents();
        json.put(percentEventsKey(), percentArray);

        JSONArray timeArray = serializeTimeEvents();
        json.put(timeEventsKey(), timeArray);

        return json;
    }

    /**
     * 从JSON恢复（反序列化时调用）
     */
    public void fromJson(JSONObject json) {
        // 恢复各种事件类型
        addAllEvents(TrackingUrl.parseList(json.optJSONArray(allEventsReadKey())));
        // Parsed lists are appended through the add methods, so calling fromJson on a tracker that
        // already holds events adds to them and re-sorts the offset lists rather than replacing
        // anything. The pause, resume, close and end-card lists are parsed with an extra true
        // argument to parseList, unlike the rest.
        addStartEvents(TrackingUrl.parseList(json.optJSONArray(startEventsReadKey())));
        addPauseEvents(TrackingUrl.parseList(json.optJSONArray(pauseEventsReadKey()), true));
        addResumeEvents(TrackingUrl.parseList(json.optJSONArray(resumeEventsReadKey()), true));
        addMuteEvents(TrackingUrl.parseList(json.optJSONArray(muteEventsReadKey())));
        addCompleteEvents(TrackingUrl.parseList(json.optJSONArray(completeEventsReadKey())));
        addReplayEvents(TrackingUrl.parseList(json.optJSONArray(replayEventsReadKey())));
        addSkipEvents(TrackingUrl.parseList(json.optJSONArray(skipEventsReadKey())));
        addCloseEvents(TrackingUrl.parseList(json.optJSONArray(closeEventsReadKey()), true));
        addEndCardEvents(TrackingUrl.parseList(json.optJSONArray(endCardEventsReadKey()), true));
        addPercentEvents(TrackingUrl.parsePercentList(json.optJSONArray(percentEventsReadKey())));
        addTimeEvents(TrackingUrl.parseTimeList(json.optJSONArray(timeEventsReadKey())));
    }

    /**
     * Only logProgressEvent reads requestId; dispatches do not carry it.
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * 序列化时间事件为 JSONArray
     */
    private JSONArray serializeTimeEvents() throws JSONException {
        // Each time offset contributes the JSONObject returned by its getUrls(), in the list's
        // sorted order.
        JSONArray timeArray = new JSONArray();
        for (TimeOffset timeOffset : timeEvents) {
            JSONObject urlArray = timeOffset.getUrls();
            timeArray.put(urlArray);
        }
        return timeArray;
    }

    /**
     * 序列化百分比事件为 JSONArray
     */
    private JSONArray serializePercentEvents() throws JSONException {
        // Each percent offset contributes the JSONObject returned by its generateNonce(), in the
        // list's sorted order.
        JSONArray percentArray = new JSONArray();
        for (PercentOffset percentOffset : percentEvents) {
            JSONObject urlArray = percentOffset.generateNonce();
            percentArray.put(urlArray);
        }
        return percentArray;
    }

    /**
     * 添加时间打点事件
     *
     * @param trackUrl           追踪URL
     * @param offsetMilliseconds 时间偏移量（毫秒）
     */
    public void addTimeEvent(String trackUrl, long offsetMilliseconds) {
        // Null or empty URLs and negative offsets are ignored without error; an offset of 0 is
        // accepted.
        if (!TextUtils.isEmpty(trackUrl) && offsetMilliseconds >= 0) {
            TimeOffset timeOffset = new TimeOffset.OffsetBuilder(trackUrl, offsetMilliseconds).build();
            addTimeEvents(Collections.singletonList(timeOffset));
        }
    }

    /**
     * 添加百分比打点事件
     *
     * @param trackUrl   追踪URL
     * @param percentage 百分比值
     */
    public void addPercentEvent(String trackUrl, float percentage) {
        // Written as !(percentage < 0), the test accepts 0 and also NaN, since any comparison with
        // NaN is false; null or empty URLs are ignored.
        if (!TextUtils.isEmpty(trackUrl) && !(percentage < 0)) {
            PercentOffset percentOffset = new PercentOffset.PercentBuilder(trackUrl, percentage).build();
            addPercentEvents(Collections.singletonList(percentOffset));
        }
    }

    /**
     * 合并另一个VideoProgressTracker的事件到当前实例
     *
     * @param other 另一个VideoProgressTracker
     */
    public void mergeFrom(VideoProgressTracker other) {
        // Appends the other tracker's lists as they are, with no duplicate check, and re-sorts the
        // percent and time lists; the other tracker's flags, adModel, requestId and slot info are
        // not copied.
        addAllEvents(other.allEvents);
        addStartEvents(other.startEvents);
        addPauseEvents(other.pauseEvents);
        addResumeEvents(other.resumeEvents);
        addMuteEvents(other.muteEvents);
        addCompleteEvents(other.completeEvents);
        addReplayEvents(other.replayEvents);
        addSkipEvents(other.skipEvents);
        addCloseEvents(other.closeEvents);
        addEndCardEvents(other.endCardEvents);
        addPercentEvents(other.percentEvents);
        addTimeEvents(other.timeEvents);
    }

    /**
     * The parameter named context shadows the slot-info field, hence this.context; a null slot
     * info sends a null code id, and dispatchEventsDefault passes a null event context.
     */
    private void dispatchEvents(long position, List<TrackingUrl> events, EventFilter filter, TrackingUrl.EventContext context) {
        String codeId = this.context != null ? this.context.getAdSlotId() : null;
        TrackingUrl.dispatchTrackingUrls(events, filter, position, codeId, context);
    }

    private void dispatchEventsDefault(long position, List<TrackingUrl> events, EventFilter filter) {
        dispatchEvents(position, events, filter, null);
    }

}
