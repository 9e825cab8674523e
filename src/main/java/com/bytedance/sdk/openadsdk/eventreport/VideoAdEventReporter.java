/*
 * Reports the stages of video ad playback (register, prepare, progress, play time, load end, skip,
 * resume, complete, plus load, create, error and precache events) through
 * AdEventReporter.reportAdAction. registerSession stores a per-player VideoReportParams in a
 * synchronized weak map, and the player-based report methods look that entry up, return silently
 * when it is absent, and build their payload from it. Each of those methods builds base JSON with
 * buildEventJson, wraps a typed timing record in an EventWrapper and passes it to dispatchEvent.
 * dispatchEvent may prefix the event name and leaves filling the payload to a ReportCallback.
 * reportVideoComplete and reportVideoResume remove the session, so later player-based reports for
 * that player are dropped until registerSession runs again.
 */
package com.bytedance.sdk.openadsdk.eventreport;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.event.PlayProgressTracker;
import com.bytedance.sdk.openadsdk.report.timing.ReportCallback;
import com.bytedance.sdk.openadsdk.video.info.CountedTimeRecord;
import com.bytedance.sdk.openadsdk.video.info.DetailedEventRecord;
import com.bytedance.sdk.openadsdk.video.info.EventWrapper;
import com.bytedance.sdk.openadsdk.video.info.ForegroundBackgroundRecord;
import com.bytedance.sdk.openadsdk.video.info.LoadTimingRecord;
import com.bytedance.sdk.openadsdk.video.info.MetricsRecord;
import com.bytedance.sdk.openadsdk.video.info.NamedTimestampRecord;
import com.bytedance.sdk.openadsdk.video.info.NamedValueRecord;
import com.bytedance.sdk.openadsdk.video.info.RequestTimingRecord;
import com.bytedance.sdk.openadsdk.video.info.SnapshotRecord;
import com.bytedance.sdk.openadsdk.video.info.TimeRangeRecord;
import com.bytedance.sdk.openadsdk.video.info.TimedSpanRecord;
import com.bytedance.sdk.openadsdk.video.info.VideoPlayInfo;
import com.bytedance.sdk.openadsdk.video.info.VideoReportParams;
import com.bytedance.sdk.openadsdk.stats.LogStatsCallback;
import com.bytedance.sdk.openadsdk.stats.StatsReporter;
import com.bytedance.sdk.openadsdk.report.LogStats;
import com.bytedance.sdk.openadsdk.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.bytedance.sdk.openadsdk.utils.IdUtils;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Every member is static and the class has no instance fields, so sessions is the only state
 * shared between calls.
 */
public class VideoAdEventReporter {

    /**
     * Weak keys let an entry disappear once its player is garbage-collected, even if complete or
     * resume never ran. The synchronized wrapper guards each get, put and remove on its own, but a
     * lookup in one method followed by a remove in another is not one atomic step.
     */
    private static final Map<VideoPlayer, VideoReportParams> sessions =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Sends a caller-built wrapper as is, with no extra data and no listener, and does not consult
     * sessions, so it works without a prior registerSession.
     */
    public static void reportLoadEvent(EventWrapper<DetailedEventRecord> eventRecord) {
        sendEvent(eventRecord, getLoadEventName());
    }

    /**
     * Like reportLoadEvent, this skips the session lookup and sends the given wrapper under the
     * create event name.
     */
    public static void reportVideoCreateEvent(EventWrapper<NamedTimestampRecord> eventRecord) {
        sendEvent(eventRecord, getVideoCreateEventName());
    }

    // 上报播放进度
    public static void reportPlayProgress(VideoPlayer player, VideoReportParams.Builder params) {
        // Requires a registered session; the record carries total play time as start, play
        // progress as end and the progress count. reportVideoResume calls this first, so a resume
        // also produces a progress event when the count is positive.
        if (player == null || params == null) return;
        int i = params.getProgressCount();
        String tag = getPlayProgressLogTag();
        // A count of zero or below is logged and dropped before the session is looked up, so an
        // unregistered player with count 0 still logs.
        if (i <= 0) {
            Logger2.error(tag, getPlayProgressLogMessage());
            return;
        }
        // A missing entry means registerSession never ran for this player, or complete or resume
        // already removed it.
        VideoReportParams session = sessions.get(player);
        if (session == null) return;
        VideoRequest videoRequest = session.getVideoRequest();
        AdModel adModel = session.getAdModel();
        if (videoRequest == null || adModel == null) return;
        // The end time is the play progress, and the start time is the total play time, not a
        // clock reading.
        long reportEndTime = params.getPlayProgress();
        CountedTimeRecord progressRecord = new CountedTimeRecord();
        progressRecord.setStartTime(params.getTotalPlayTime());
        progressRecord.setEndTime(reportEndTime);
        progressRecord.setCount(params.getProgressCount());

        int cacheSourceType = session.getCacheSourceType();
        JSONObject eventData = buildEventJson(adModel, session.getSessionId(), cacheSourceType, videoRequest);
        int type = videoRequest.type;
        // The request type is written only when positive, so requests with type 0 or below carry
        // no type field.
        if (type > 0) {
            try {
                eventData.put(getPlayProgressTypeKey(), type);
            } catch (JSONException e) {
                Logger2.error(tag, "", e);
            }
        }

        // This tag is what dispatchEvent compares against the two prefix tags when the wrapper is
        // marked autoplay.
        String adModelId = AdUtils.getTag(adModel);
        EventWrapper<CountedTimeRecord> wrapper =
                new EventWrapper<>(adModel, adModelId, eventData, progressRecord);
        wrapper.setAutoPlay(params.isAutoPlay());
        sendEvent(wrapper, getPlayProgressEventName());
    }

    /**
     * Builds the base payload shared by every session-based event and by registerSession;
     * dispatchEvent's callback later adds the record fields into this same object. Each field is
     * optional, and a JSONException is logged and the partly filled object is still returned. The
     * request is read only inside the video-info branch, so a null request is tolerated only when
     * the ad model or its VideoInfo is null.
     */
    public static JSONObject buildEventJson(
            AdModel adModel, String requestId, int sourceType, VideoRequest request) {
        JSONObject jsonData = new JSONObject();
        try {
            // The session id is skipped when null or empty.
            if (!TextUtils.isEmpty(requestId)) {
                jsonData.put(getSessionIdKey(), requestId);
            }
            // Written as a string, so cache source type 1 becomes "1"; values of 0 or below are
            // left out, but registerSession only produces 1 or 2.
            if (sourceType > 0) {
                jsonData.put(getCacheSourceTypeKey(), String.valueOf(sourceType));
            }
            if (adModel != null) {
                VideoInfo videoInfo = adModel.getVideoInfo();
                if (videoInfo != null) {
                    jsonData.put(getVideoUrlKey(), videoInfo.getUrl());
                    jsonData.put(getVideoSizeKey(), videoInfo.getSize());
                    jsonData.put(getVideoResolutionKey(), videoInfo.getResolution());
                    jsonData.put(getRequestSourceTypeKey(), request.getSourceType());
                    // The proxy flag is stored as 1 or 0 rather than a boolean.
                    jsonData.put(getAlternateEnabledKey(), request.isProxy() ? 1 : 0);
                }
                // The report extra is added whenever the ad model is present, even when it has no
                // VideoInfo.
                jsonData.put(getReportExtraKey(), adModel.getReportExtra());
            }
        } catch (JSONException e) {
            Logger2.error(getErrorTag(), "", e);
        }

        return jsonData;
    }

    // 视频错误时上报
    public static void reportErrorEvent(EventWrapper<TimedSpanRecord> eventRecord) {
        // Sent directly with the caller's wrapper; no session is needed and none is changed.
        sendEvent(eventRecord, getErrorEventName());
    }

    // 视频播放完成
    public static void reportVideoComplete(VideoPlayer player, VideoReportParams.Builder params) {
        // Sends the completion event, then ends the session for this player. The record is built
        // from the builder's event info, with position set to total play time and duration set to
        // play progress. The extra data carries the current play time and the builder's extra
        // info.
        if (player == null || params == null) return;
        VideoReportParams session = sessions.get(player);
        if (session == null) return;
        VideoRequest videoRequest = session.getVideoRequest();
        AdModel adModel = session.getAdModel();
        // Returning here, or at the session check above, skips the remove at the end, so the entry
        // stays registered.
        if (videoRequest == null || adModel == null) return;
        long curPlayTime = params.getCurrentPlayTime();
        long progress = params.getPlayProgress();
        VideoPlayInfo record = new VideoPlayInfo(params.getEventInfo());
        record.setPosition(params.getTotalPlayTime());
        record.setDuration(progress);

        int cacheSourceType = session.getCacheSourceType();
        JSONObject eventData = buildEventJson(adModel, session.getSessionId(), cacheSourceType, videoRequest);
        int type = videoRequest.type;
        String tag = getCompleteLogTag();
        if (type > 0) {
            try {
                eventData.put(getCompleteTypeKey(), type);
            } catch (JSONException e) {
                Logger2.error(tag, "", e);
            }
        }

        String adModelId = AdUtils.getTag(adModel);
        EventWrapper<VideoPlayInfo> wrapper =
                new EventWrapper<>(adModel, adModelId, eventData, record);
        wrapper.setAutoPlay(params.isAutoPlay());

        try {
            JSONObject data = new JSONObject();
            data.put(getCompleteTimeKey(), curPlayTime);
            data.put(getCompleteExtraKey(), params.getExtraInfo());
            sendEventWithData(wrapper, getCompleteEventName(), data);
        } catch (JSONException e) {
            Logger2.error(tag, "", e);
        }
        // Removed after the send attempt, even when building the extra JSON failed, so every later
        // player-based report for this player returns at the session lookup.
        sessions.remove(player);
    }

    // 上报视频播放进度
    public static void reportVideoProgress(VideoPlayer player, VideoReportParams.Builder params) {
        // Unlike its siblings, this adds no request type field and does not remove the session.
        if (player == null || params == null) return;
        VideoReportParams session = sessions.get(player);
        if (session == null) return;
        VideoRequest videoRequest = session.getVideoRequest();
        AdModel adModel = session.getAdModel();
        if (videoRequest == null || adModel == null) return;

        long curPlayTime = params.getCurrentPlayTime();
        long progress = params.getPlayProgress();
        MetricsRecord record = new MetricsRecord();
        record.setStartTime(params.getTotalPlayTime());
        record.setEndTime(progress);
        // The count slot holds the error code and the error-count slot holds the error extra, so
        // the record's field names do not match their contents here.
        record.setCount(params.getErrorCode());
        record.setErrorCount(params.getErrorExtra());

        // Build event data
        int cacheSourceType = session.getCacheSourceType();
        JSONObject eventData = buildEventJson(adModel, session.getSessionId(), cacheSourceType, videoRequest);

        String adModelId = AdUtils.getTag(adModel);
        EventWrapper<MetricsRecord> wrapper =
                new EventWrapper<>(adModel, adModelId, eventData, record);

        wrapper.setAutoPlay(params.isAutoPlay());

        try {
            JSONObject additionalData = new JSONObject();
            additionalData.put(getVideoProgressTimeKey(), curPlayTime);
            additionalData.put(getVideoProgressExtraKey(), params.getExtraInfo());
            sendEventWithData(wrapper, getVideoProgressEventName(), additionalData);
        } catch (JSONException e) {
            Logger2.error(getVideoProgressLogTag(), "", e);
        }
    }

    /**
     * Sends play time only when both progress and current play time are positive. For example,
     * progress 0 right after start drops the report. The session is kept.
     */
    public static void reportVideoPlayTime(VideoPlayer player, VideoReportParams.Builder params) {
        if (player == null || params == null) return;
        VideoReportParams session = sessions.get(player);
        if (session == null) return;
        VideoRequest videoRequest = session.getVideoRequest();
        AdModel adModel = session.getAdModel();
        if (videoRequest == null || adModel == null) return;
        long curPlayTime = params.getCurrentPlayTime();
        long progress = params.getPlayProgress();
        // Both values must be positive; either being 0 returns before any JSON is built.
        if (progress <= 0 || curPlayTime <= 0) return;
        TimeRangeRecord record = new TimeRangeRecord();
        record.setStartTime(params.getTotalPlayTime());
        record.setEndTime(progress);

        int cacheSourceType = session.getCacheSourceType();
        JSONObject eventData = buildEventJson(adModel, session.getSessionId(), cacheSourceType, videoRequest);
        int type = videoRequest.type;
        String tag = getPlayTimeLogTag();
        if (type > 0) {
            try {
                eventData.put(getPlayTimeTypeKey(), type);
            } catch (JSONException e) {
                Logger2.error(tag, "", e);
            }
        }

        String adModelId = AdUtils.getTag(adModel);
        EventWrapper<TimeRangeRecord> wrapper =
                new EventWrapper<>(adModel, adModelId, eventData, record);

        wrapper.setAutoPlay(params.isAutoPlay());

        try {
            JSONObject additionalData = new JSONObject();
            additionalData.put(getPlayTimeTimeKey(), curPlayTime);
            additionalData.put(getPlayTimeExtraKey(), params.getExtraInfo());
            sendEventWithData(wrapper, getPlayTimeEventName(), additionalData);
        } catch (JSONException e) {
            Logger2.error(tag, "", e);
        }
    }

    /**
     * Sent without session lookup, like the other wrapper-taking methods.
     */
    public static void reportPrecacheEvent(EventWrapper<NamedValueRecord> eventRecord) {
        sendEvent(eventRecord, getPrecacheEventName());
    }

    // 注册video object实例
    public static void registerSession(
            AdModel adModel, VideoPlayer player, VideoRequest videoRequest) {
        // All three arguments must be non-null; otherwise nothing is stored or sent.
        if (adModel != null && player != null && videoRequest != null) {
            // A fresh id is made on every call, so registering the same player again replaces its
            // entry with a new id and a new start time.
            String sessionId = IdUtils.generateId();
            // The cache directory is chosen by the ad model's cache dir type. A request already
            // cached there gives 1 and any other gives 2, so buildEventJson includes this value
            // for each session.
            int cacheSourceType =
                    CacheDirFactory.getICacheDir(adModel.getCacheDirType()).isCached(videoRequest) ? 1 : 2;
            // The elapsedRealtime start time is what reportVideoPrepare subtracts from to measure
            // time since registration.
            VideoReportParams sessionData =
                    new VideoReportParams(
                            SystemClock.elapsedRealtime(),
                            sessionId,
                            cacheSourceType,
                            videoRequest,
                            adModel);
            sessions.put(player, sessionData);
            JSONObject eventData = buildEventJson(adModel, sessionId, cacheSourceType, videoRequest);
            String adModelId = AdUtils.getTag(adModel);
            int videoType = videoRequest.type;
            if (videoType > 0) {
                try {
                    eventData.put(getRegisterTypeKey(), videoType);
                } catch (JSONException e) {
                    Logger2.error(getRegisterLogTag(), "", e);
                }
            }
            // A null record is allowed because dispatchEvent's callback calls fillJson only on a
            // non-null record.
            EventWrapper<?> wrapper =
                    new EventWrapper<>(adModel, adModelId, eventData, null);
            // Autoplay here comes from the request's source type being -1, not from a params
            // builder, because none is passed to registration.
            wrapper.setAutoPlay(videoRequest.getSourceType() == -1);
            sendEvent(wrapper, getRegisterEventName());
        }
    }

    /**
     * The video URL is the parent and the cache URL the child, joined by File and made absolute;
     * only the cache status log uses this.
     */
    private static String getCacheFilePath(VideoRequest request) {
        File file = new File(request.getVideoUrl(), request.getCacheUrl());
        return file.getAbsolutePath();
    }

    /**
     * Reports progress, then sends the resume event with the listener attached, then removes the
     * session. The record holds total play time, play progress and the status code.
     */
    public static void reportVideoResume(
            VideoPlayer player, VideoReportParams.Builder params, PlayProgressTracker listener) {
        if (player == null || params == null) return;
        // This must run before the remove at the end, because reportPlayProgress looks up the same
        // session; if its count check fails it only logs, and the resume event still goes out.
        reportPlayProgress(player, params);

        VideoReportParams sessionData = sessions.get(player);
        if (sessionData == null) return;
        VideoRequest videoRequest = sessionData.getVideoRequest();
        AdModel adModel = sessionData.getAdModel();
        if (videoRequest == null || adModel == null) return;
        long curPlayTime = params.getCurrentPlayTime();
        long progress = params.getPlayProgress();
        RequestTimingRecord record = new RequestTimingRecord();
        record.setStartTime(params.getTotalPlayTime());
        record.setEndTime(progress);
        record.setCount(params.getStatusCode());

        int videoSourceType = sessionData.getCacheSourceType();
        JSONObject eventData =
                buildEventJson(adModel, sessionData.getSessionId(), videoSourceType, videoRequest);
        String tag = getResumeLogTag();
        int videoType = videoRequest.type;
        if (videoType > 0) {
            try {
                eventData.put(getResumeTypeKey(), videoType);
            } catch (JSONException e) {
                Logger2.error(tag, "", e);
            }
        }
        String adModelId = AdUtils.getTag(adModel);
        EventWrapper<RequestTimingRecord> wrapper =
                new EventWrapper<RequestTimingRecord>(adModel, adModelId, eventData, record);
        wrapper.setAutoPlay(params.isAutoPlay());
        try {
            JSONObject additionalData = new JSONObject();
            additionalData.put(getResumeTimeKey(), curPlayTime);
            additionalData.put(getResumeExtraKey(), params.getExtraInfo());
            // Uses dispatchEvent directly because it needs both extra data and a listener, which
            // none of the three send helpers pass together.
            dispatchEvent(wrapper, getResumeEventName(), additionalData, listener);
        } catch (JSONException e) {
            Logger2.error(tag, "", e);
        }
        // Ends the session, so, as after reportVideoComplete, later player-based reports for this
        // player are ignored.
        sessions.remove(player);
    }

    /**
     * Picks proxy info or cache info by the request's proxy flag and scales its duration by 1000,
     * truncating with longValue. For example, 12.3456 becomes 12345.6 and then 12345. A null
     * request or null info gives 0.
     */
    private static long getVideoDuration(VideoRequest videoRequest) {
        if (videoRequest == null) return 0;
        VideoInfo videoInfo;
        double millis;
        if (videoRequest.isProxy()) {
            videoInfo = videoRequest.getProxyInfo();
        } else {
            videoInfo = videoRequest.getCacheInfo();
        }
        if (videoInfo != null) {
            millis = videoInfo.getDuration() * 1000.0;
            return Double.valueOf(millis).longValue();
        } else {
            return 0;
        }
    }

    /**
     * Needs a non-null context, player and params plus a registered session, and leaves the
     * session in place. The record holds a replay flag, the cached size and the time elapsed since
     * registerSession.
     */
    public static void reportVideoPrepare(
            Context context, VideoPlayer player, VideoReportParams.Builder params, PlayProgressTracker listener) {
        if (context == null || player == null || params == null) return;
        VideoReportParams sessionData = sessions.get(player);
        if (sessionData == null) return;
        VideoRequest videoRequest = sessionData.getVideoRequest();
        AdModel adModel = sessionData.getAdModel();
        if (videoRequest == null || adModel == null) return;
        // The cache status log is sent only for non-autoplay playback.
        if (!params.isAutoPlay()) {
            reportCacheStatus(adModel, videoRequest, params);
        }
        LoadTimingRecord eventRecord = new LoadTimingRecord();
        // The count slot carries 1 for a replay and 0 otherwise.
        eventRecord.setCount(params.isReplay() ? 1 : 0);
        // The start time slot holds the size the cache directory reports for this request, not a
        // time.
        eventRecord.setStartTime(
                CacheDirFactory.getICacheDir(adModel.getCacheDirType()).getCachedSize(videoRequest));
        // For example, registration at elapsed 10000 and prepare at 10850 gives 850.
        eventRecord.setEndTime(SystemClock.elapsedRealtime() - sessionData.getStartTime());

        int videoSourceType = sessionData.getCacheSourceType();
        JSONObject reportData =
                buildEventJson(adModel, sessionData.getSessionId(), videoSourceType, videoRequest);
        int sourceType = videoRequest.type;

        if (sourceType > 0) {
            try {
                reportData.put(getPrepareTypeKey(), sourceType);
            } catch (JSONException e) {
                Logger2.error(getPrepareLogTag(), "", e);
            }
        }
        String adModelId = AdUtils.getTag(adModel);
        EventWrapper<LoadTimingRecord> wrapper =
                new EventWrapper<>(adModel, adModelId, reportData, eventRecord);
        wrapper.setAutoPlay(params.isAutoPlay());
        // The listener is passed so dispatchEvent's callback can let it add fields when the final
        // event name matches one of the three listened names.
        sendEventWithListener(wrapper, getPrepareEventName(), listener);
    }

    /**
     * Uses the same positive-progress and positive-play-time guard as reportVideoPlayTime, and
     * keeps the session afterwards.
     */
    public static void reportVideoLoadEnd(VideoPlayer player, VideoReportParams.Builder params) {
        if (player == null || params == null) return;
        VideoReportParams sessionData = sessions.get(player);
        if (sessionData == null) return;
        VideoRequest videoRequest = sessionData.getVideoRequest();
        AdModel adModel = sessionData.getAdModel();
        if (videoRequest == null || adModel == null) return;
        long curPlayTime = params.getCurrentPlayTime();
        long progress = params.getPlayProgress();
        if (progress <= 0 || curPlayTime <= 0) return;
        ForegroundBackgroundRecord record = new ForegroundBackgroundRecord();
        record.setStartTime(params.getTotalPlayTime());
        record.setEndTime(progress);

        int cacheSourceType = sessionData.getCacheSourceType();
        JSONObject eventData =
                buildEventJson(adModel, sessionData.getSessionId(), cacheSourceType, videoRequest);
        int type = videoRequest.type;
        String tag = getLoadEndLogTag();
        if (type > 0) {
            try {
                eventData.put(getLoadEndTypeKey(), type);
            } catch (JSONException e) {
                Logger2.error(tag, "", e);
            }
        }
        String adModelId = AdUtils.getTag(adModel);
        EventWrapper<ForegroundBackgroundRecord> wrapper =
                new EventWrapper<>(adModel, adModelId, eventData, record);
        wrapper.setAutoPlay(params.isAutoPlay());
        // Send event
        try {
            JSONObject additionalData = new JSONObject();
            additionalData.put(getLoadEndTimeKey(), curPlayTime);
            additionalData.put(getLoadEndExtraKey(), params.getExtraInfo());
            sendEventWithData(wrapper, getLoadEndEventName(), additionalData);
        } catch (JSONException e) {
            Logger2.error(tag, "", e);
        }
    }

    /**
     * Sends the skip event with extra data and the listener, but keeps the session, unlike resume
     * and complete. The record's count slot holds the stop reason and its error-count slot holds
     * the status code.
     */
    public static void reportVideoSkip(
            VideoPlayer player, VideoReportParams.Builder params, PlayProgressTracker listener) {
        if (player == null || params == null) return;
        VideoReportParams sessionData = sessions.get(player);
        if (sessionData == null) return;
        VideoRequest videoRequest = sessionData.getVideoRequest();
        AdModel adModel = sessionData.getAdModel();
        if (videoRequest == null || adModel == null) return;
        long curPlayTime = params.getCurrentPlayTime();
        long progress = params.getPlayProgress();
        SnapshotRecord record = new SnapshotRecord();
        record.setStartTime(params.getTotalPlayTime());
        record.setEndTime(progress);
        record.setCount(params.getStopReason());
        record.setErrorCount(params.getStatusCode());

        int videoSourceType = sessionData.getCacheSourceType();
        JSONObject eventData =
                buildEventJson(adModel, sessionData.getSessionId(), videoSourceType, videoRequest);
        String tag = getSkipLogTag();
        int videoType = videoRequest.type;
        if (videoType > 0) {
            try {
                eventData.put(getSkipTypeKey(), videoType);
            } catch (JSONException e) {
                Logger2.error(tag, "", e);
            }
        }
        String adModelId = AdUtils.getTag(adModel);
        EventWrapper<SnapshotRecord> wrapper =
                new EventWrapper<>(adModel, adModelId, eventData, record);
        wrapper.setAutoPlay(params.isAutoPlay());
        try {
            JSONObject additionalData = new JSONObject();
            additionalData.put(getSkipTimeKey(), curPlayTime);
            additionalData.put(getSkipExtraKey(), params.getExtraInfo());
            dispatchEvent(wrapper, getSkipEventName(), additionalData, listener);
        } catch (JSONException e) {
            Logger2.error(tag, "", e);
        }
    }

    /**
     * This and the next two helpers differ only in which of extra data and listener they pass to
     * dispatchEvent; the missing one is null.
     */
    private static void sendEvent(EventWrapper<?> wrapper, String eventName) {
        dispatchEvent(wrapper, eventName, null, null);
    }

    private static void sendEventWithData(
            EventWrapper<?> wrapper, String eventName, JSONObject extraData) {
        dispatchEvent(wrapper, eventName, extraData, null);
    }

    private static void sendEventWithListener(
            EventWrapper<?> wrapper, String eventName, PlayProgressTracker listener) {
        dispatchEvent(wrapper, eventName, null, listener);
    }

    private static void dispatchEvent(
            final EventWrapper<?> wrapper,
            String name,
            final JSONObject extraData,
            final PlayProgressTracker listener) {
        // A null wrapper is ignored; every other argument may be null.
        if (wrapper == null) return;
        // Without extra data an empty object is sent, so reportAdAction always receives a JSON
        // object here.
        final JSONObject jsonData = extraData == null ? new JSONObject() : extraData;
        String prefix;
        // The name is prefixed only when the wrapper is autoplay, its tag is non-empty and the tag
        // equals one of the two prefix tags; any other wrapper keeps the plain name.
        if (wrapper.isAutoPlay() && !TextUtils.isEmpty(wrapper.getTag())) {
            String type = wrapper.getTag();
            type.hashCode();
            if (type.equals(getPrefixTagPrimary()) || type.equals(getPrefixTagSecondary())) {
                prefix = getEventPrefix();
                name = prefix + name;
            }
        }
        // A final copy is needed because name may have been reassigned above and the anonymous
        // callback must capture it.
        final String eventName = name;
        // The timestamp is wall-clock time at dispatch, and the payload itself is produced later
        // inside the callback's fill.
        AdEventReporter.reportAdAction(
                System.currentTimeMillis(),
                wrapper.getAdModel(),
                wrapper.getTag(),
                eventName,
                jsonData,
                listener,
                new ReportCallback() {
                    @Override
                    public void fill(JSONObject jsonObject) throws JSONException {
                        // This is the same object buildEventJson returned, so the record and
                        // listener write into the wrapper's own params instead of a copy.
                        JSONObject json = wrapper.getParams();
                        if (wrapper.getRecord() != null) {
                            wrapper.getRecord().fillJson(json);
                        }
                        // The match uses the possibly prefixed name, so a prefixed event reaches
                        // the listener only if a listened name equals the prefixed form.
                        boolean isFirstEvent = getFirstListenedEvent().equals(eventName);
                        boolean isSecondEvent = getSecondListenedEvent().equals(eventName);
                        boolean isThirdEvent = getThirdListenedEvent().equals(eventName);
                        // Only these events are passed on to the listener
                        if (isFirstEvent || isSecondEvent || isThirdEvent) {
                            if (listener != null) {
                                listener.fillJson(json);
                            }
                        }
                        // The whole params object is stored as one JSON string under the result
                        // key, not as a nested object.
                        String jsonStr = json.toString();
                        jsonObject.put(getResultKey(), jsonStr);
                    }

                    // These getters return the three event names that unlock the listener and the
                    // key for the serialized payload, each produced by StringDecryptor.decrypt
                    // from fixed arguments.
                    public static String getFirstListenedEvent() {
                        return StringDecryptor.decrypt(
                                "d3726b7e770153ee5b35bab8eaec98c5", "37e253538eae7472");
                    }

                    public static String getSecondListenedEvent() {
                        return StringDecryptor.decrypt(
                                "31c4fe331db1c8bea19b9f381f8e940e", "37e253538eae7472");
                    }

                    public static String getThirdListenedEvent() {
                        return StringDecryptor.decrypt(
                                "ca405a25657dc232a913dc9d5e86a874", "37e253538eae7472");
                    }

                    public static String getResultKey() {
                        return StringDecryptor.decrypt(
                                "590f47a25da81b60fdc94d47671f8c08", "37e253538eae7472");
                    }
                });
    }

    /**
     * Queues a cache status log through StatsReporter; the values are gathered only when the log
     * callback runs.
     */
    private static void reportCacheStatus(
            final AdModel adModel,
            final VideoRequest videoRequest,
            final VideoReportParams.Builder videoPlayInfoBuilder) {
        StatsReporter.getInstance();
        // Play progress is read from the builder when getLogStats runs, so a later change to the
        // builder shows up in the log.
        LogStatsCallback logStats =
                new LogStatsCallback() {
                    @Override
                    public LogStats getLogStats() throws Exception {
                        JSONObject jsonObject = new JSONObject();
                        // Duration comes from getVideoDuration, so a request without proxy or
                        // cache info reports 0.
                        long duration = getVideoDuration(videoRequest);
                        jsonObject.put(getDurationKey(), duration);
                        long progress = videoPlayInfoBuilder.getPlayProgress();
                        jsonObject.put(getPositionKey(), progress);
                        int cacheType = CacheDirFactory.getCacheType();
                        jsonObject.put(getCacheTypeKey(), cacheType);
                        String url = videoRequest.getUrl();
                        jsonObject.put(getUrlKey(), url);
                        String absolutePath =
                                getCacheFilePath(videoRequest);
                        jsonObject.put(getFilePathKey(), absolutePath);
                        int sourceType = videoRequest.getSourceType();
                        jsonObject.put(getSourceTypeKey(), sourceType);
                        // The request id is set to the string from getRequestIdKey, not to the
                        // session id.
                        ReportBuilder reportBuilder = ReportBuilder.create().setRequestId(getRequestIdKey());
                        // The slot type is the ad type as a string, or "0" when the ad model is
                        // null.
                        int security =
                                adModel != null ? adModel.getAdType() : 0;
                        return reportBuilder
                                .setSlotType(String.valueOf(security))
                                .setExtra(jsonObject.toString());
                    }

                    // The six key getters that follow feed the fields of the cache status JSON,
                    // and getRequestIdKey feeds the request id.
                    public static String getDurationKey() {
                        return StringDecryptor.decrypt(
                                "e2afc687f809e272b909393794c98e20ed1fc9dfa3d8b0516eef8adcab587111",
                                "84505f4728d0d752");
                    }

                    public static String getRequestIdKey() {
                        return StringDecryptor.decrypt(
                                "6d34be2eabb72ab59afe8da3e432ec18020c68ec084045c698ad9cf7433d4415",
                                "84505f4728d0d752");
                    }

                    public static String getUrlKey() {
                        return StringDecryptor.decrypt(
                                "1ad9157832ae74c5ee9753f36781c6d6", "84505f4728d0d752");
                    }

                    public static String getFilePathKey() {
                        return StringDecryptor.decrypt(
                                "c45585b9e9ed7f0f62de396f242b7b01", "84505f4728d0d752");
                    }

                    public static String getCacheTypeKey() {
                        return StringDecryptor.decrypt(
                                "b3c5068426516790d83de67a13ec63ad", "84505f4728d0d752");
                    }

                    public static String getSourceTypeKey() {
                        return StringDecryptor.decrypt(
                                "fda30c488b70511a234810480bff13d4", "84505f4728d0d752");
                    }

                    public static String getPositionKey() {
                        return StringDecryptor.decrypt(
                                "be47de0e07cccba3f58b70c5c70bd19c", "84505f4728d0d752");
                    }
                };
        // The log goes out under the cache status event name with the callback above.
        StatsReporter.dispatchLog(getCacheStatusEventName(), false, logStats);
    }

    /**
     * This getter supplies the prefix dispatchEvent adds for matching autoplay tags; every getter
     * from here down uses the same second argument.
     */
    public static String getEventPrefix() {
        return StringDecryptor.decrypt("bbcc0eed9308b455fe6be712441d393d", "e3168b4e944c7d9d");
    }

    public static String getResumeEventName() {
        return StringDecryptor.decrypt("b6efb53ddc97b56a74c89f18ea27c7b4", "e3168b4e944c7d9d");
    }

    public static String getPlayProgressEventName() {
        return StringDecryptor.decrypt("af91141b872f5630fb97e2da053c4429", "e3168b4e944c7d9d");
    }

    /**
     * getCompleteTimeKey and every getter ending in TimeKey pass identical arguments, so the
     * current play time goes under one shared key in all events.
     */
    public static String getCompleteTimeKey() {
        return StringDecryptor.decrypt("3d28e7dbb366318dc606a076ed955253", "e3168b4e944c7d9d");
    }

    public static String getVideoProgressEventName() {
        return StringDecryptor.decrypt("0e92839646a7874f1e6ab360bba41860", "e3168b4e944c7d9d");
    }

    /**
     * getErrorTag and every getter ending in LogTag pass identical arguments, so all Logger2 calls
     * in this class share one tag.
     */
    public static String getErrorTag() {
        return StringDecryptor.decrypt(
                "6f09c78352f9505ac0324bcc0f72f5f31f40f0ae31b25df42c567bc16b5629e5",
                "e3168b4e944c7d9d");
    }

    public static String getAlternateEnabledKey() {
        return StringDecryptor.decrypt(
                "7c2734f28d14cc505c03eb64d83412a2fbee19a5059602fd34183fff54a87495",
                "e3168b4e944c7d9d");
    }

    public static String getRegisterEventName() {
        return StringDecryptor.decrypt("a18103b6af4c9513c3b80fc9a86f0f5a", "e3168b4e944c7d9d");
    }

    /**
     * Every getter ending in ExtraKey passes the same arguments, so each event's builder extra
     * info uses one key.
     */
    public static String getLoadEndExtraKey() {
        return StringDecryptor.decrypt("e5624cafa683f16c4db90ddd06ff574e", "e3168b4e944c7d9d");
    }

    /**
     * Every getter ending in TypeKey passes the same arguments, so the request type field has one
     * key across all events.
     */
    public static String getPlayTimeTypeKey() {
        return StringDecryptor.decrypt("637e5acb709003382519e5af017768d9", "e3168b4e944c7d9d");
    }

    /**
     * This tag and getPrefixTagSecondary are the two wrapper tags for which dispatchEvent prefixes
     * autoplay event names.
     */
    public static String getPrefixTagPrimary() {
        return StringDecryptor.decrypt("bdbda8561dfefd0f54420e71c34c2bcc", "e3168b4e944c7d9d");
    }

    public static String getLoadEndLogTag() {
        return StringDecryptor.decrypt(
                "6f09c78352f9505ac0324bcc0f72f5f31f40f0ae31b25df42c567bc16b5629e5",
                "e3168b4e944c7d9d");
    }

    public static String getResumeExtraKey() {
        return StringDecryptor.decrypt("e5624cafa683f16c4db90ddd06ff574e", "e3168b4e944c7d9d");
    }

    public static String getVideoCreateEventName() {
        return StringDecryptor.decrypt(
                "2d24a89090e2f57639375873273c40cf1be5716c012ec6172c50b0d1c979a943",
                "e3168b4e944c7d9d");
    }

    public static String getLoadEventName() {
        return StringDecryptor.decrypt(
                "64918d7e8fe491aba7ac288dc547a5305d215d32155a540a751e36248cdc9901",
                "e3168b4e944c7d9d");
    }

    public static String getCompleteEventName() {
        return StringDecryptor.decrypt("ccd0fb692c8cfff8c5e5855ca12ef7d1", "e3168b4e944c7d9d");
    }

    public static String getResumeLogTag() {
        return StringDecryptor.decrypt(
                "6f09c78352f9505ac0324bcc0f72f5f31f40f0ae31b25df42c567bc16b5629e5",
                "e3168b4e944c7d9d");
    }

    public static String getVideoUrlKey() {
        return StringDecryptor.decrypt(
                "941adf25215f8285810bdbe814fe393b5d215d32155a540a751e36248cdc9901",
                "e3168b4e944c7d9d");
    }

    public static String getSkipLogTag() {
        return StringDecryptor.decrypt(
                "6f09c78352f9505ac0324bcc0f72f5f31f40f0ae31b25df42c567bc16b5629e5",
                "e3168b4e944c7d9d");
    }

    public static String getSkipTypeKey() {
        return StringDecryptor.decrypt("637e5acb709003382519e5af017768d9", "e3168b4e944c7d9d");
    }

    public static String getPlayTimeTimeKey() {
        return StringDecryptor.decrypt("3d28e7dbb366318dc606a076ed955253", "e3168b4e944c7d9d");
    }

    public static String getSkipExtraKey() {
        return StringDecryptor.decrypt("e5624cafa683f16c4db90ddd06ff574e", "e3168b4e944c7d9d");
    }

    public static String getSkipTimeKey() {
        return StringDecryptor.decrypt("3d28e7dbb366318dc606a076ed955253", "e3168b4e944c7d9d");
    }

    /**
     * Second of the two tags compared in dispatchEvent.
     */
    public static String getPrefixTagSecondary() {
        return StringDecryptor.decrypt("59e089bcab117d75845bb9ecb067ec46", "e3168b4e944c7d9d");
    }

    public static String getPrepareEventName() {
        return StringDecryptor.decrypt("7542141c0f05e62fa45f87ca3d92b984", "e3168b4e944c7d9d");
    }

    public static String getCompleteLogTag() {
        return StringDecryptor.decrypt(
                "6f09c78352f9505ac0324bcc0f72f5f31f40f0ae31b25df42c567bc16b5629e5",
                "e3168b4e944c7d9d");
    }

    public static String getReportExtraKey() {
        return StringDecryptor.decrypt(
                "730cb4e985dee93cb4c25c7185d967185d215d32155a540a751e36248cdc9901",
                "e3168b4e944c7d9d");
    }

    public static String getLoadEndTypeKey() {
        return StringDecryptor.decrypt("637e5acb709003382519e5af017768d9", "e3168b4e944c7d9d");
    }

    public static String getPrepareLogTag() {
        return StringDecryptor.decrypt(
                "6f09c78352f9505ac0324bcc0f72f5f31f40f0ae31b25df42c567bc16b5629e5",
                "e3168b4e944c7d9d");
    }

    public static String getPlayProgressLogTag() {
        return StringDecryptor.decrypt(
                "6f09c78352f9505ac0324bcc0f72f5f31f40f0ae31b25df42c567bc16b5629e5",
                "e3168b4e944c7d9d");
    }

    public static String getPlayTimeLogTag() {
        return StringDecryptor.decrypt(
                "6f09c78352f9505ac0324bcc0f72f5f31f40f0ae31b25df42c567bc16b5629e5",
                "e3168b4e944c7d9d");
    }

    public static String getSessionIdKey() {
        return StringDecryptor.decrypt("7478e5f27ff0c1e966abb7581f053eb8", "e3168b4e944c7d9d");
    }

    public static String getPrecacheEventName() {
        return StringDecryptor.decrypt(
                "e16e915c01f95a594605d5b738623bfb5d215d32155a540a751e36248cdc9901",
                "e3168b4e944c7d9d");
    }

    public static String getVideoProgressLogTag() {
        return StringDecryptor.decrypt(
                "6f09c78352f9505ac0324bcc0f72f5f31f40f0ae31b25df42c567bc16b5629e5",
                "e3168b4e944c7d9d");
    }

    public static String getCacheStatusEventName() {
        return StringDecryptor.decrypt(
                "128e3373a6753f0c5715ffc83ba676af69268c71a1c30f479dd290f8da5fa626",
                "e3168b4e944c7d9d");
    }

    public static String getResumeTypeKey() {
        return StringDecryptor.decrypt("637e5acb709003382519e5af017768d9", "e3168b4e944c7d9d");
    }

    public static String getPlayProgressTypeKey() {
        return StringDecryptor.decrypt("637e5acb709003382519e5af017768d9", "e3168b4e944c7d9d");
    }

    public static String getResumeTimeKey() {
        return StringDecryptor.decrypt("3d28e7dbb366318dc606a076ed955253", "e3168b4e944c7d9d");
    }

    public static String getLoadEndEventName() {
        return StringDecryptor.decrypt("f27e8eed9f239a14133de0ff57cf3423", "e3168b4e944c7d9d");
    }

    public static String getPlayTimeExtraKey() {
        return StringDecryptor.decrypt("e5624cafa683f16c4db90ddd06ff574e", "e3168b4e944c7d9d");
    }

    public static String getVideoProgressExtraKey() {
        return StringDecryptor.decrypt("e5624cafa683f16c4db90ddd06ff574e", "e3168b4e944c7d9d");
    }

    public static String getVideoProgressTimeKey() {
        return StringDecryptor.decrypt("3d28e7dbb366318dc606a076ed955253", "e3168b4e944c7d9d");
    }

    /**
     * Message logged by reportPlayProgress when the progress count is zero or below.
     */
    public static String getPlayProgressLogMessage() {
        return StringDecryptor.decrypt(
                "c8c2259725cd3c637aabde7c30056bf27cbaf0cb658dd02e42b9d956727d7d7a87ec9e7765becd7e0481ca399a6b09de",
                "e3168b4e944c7d9d");
    }

    public static String getSkipEventName() {
        return StringDecryptor.decrypt("dc9d46a7b59b52ae8f356972fc0579b0", "e3168b4e944c7d9d");
    }

    public static String getRegisterTypeKey() {
        return StringDecryptor.decrypt("637e5acb709003382519e5af017768d9", "e3168b4e944c7d9d");
    }

    public static String getRequestSourceTypeKey() {
        return StringDecryptor.decrypt("0ef187158b25186e77a0d7ce17c73035", "e3168b4e944c7d9d");
    }

    public static String getLoadEndTimeKey() {
        return StringDecryptor.decrypt("3d28e7dbb366318dc606a076ed955253", "e3168b4e944c7d9d");
    }

    public static String getErrorEventName() {
        return StringDecryptor.decrypt(
                "d5baf942b59de9e096d781eb793ada9e4417dd7aef4072a55b580f8bddfaa3c1",
                "e3168b4e944c7d9d");
    }

    public static String getPlayTimeEventName() {
        return StringDecryptor.decrypt("f3250a9c8e62759989c993762671ac18", "e3168b4e944c7d9d");
    }

    public static String getRegisterLogTag() {
        return StringDecryptor.decrypt(
                "6f09c78352f9505ac0324bcc0f72f5f31f40f0ae31b25df42c567bc16b5629e5",
                "e3168b4e944c7d9d");
    }

    /**
     * Key for the cache source type that registerSession sets to 1 or 2.
     */
    public static String getCacheSourceTypeKey() {
        return StringDecryptor.decrypt("d0e46307370764a24977e569221d7f52", "e3168b4e944c7d9d");
    }

    public static String getVideoSizeKey() {
        return StringDecryptor.decrypt("daaecd98e626dda0d703c4814a2e7a17", "e3168b4e944c7d9d");
    }

    public static String getVideoResolutionKey() {
        return StringDecryptor.decrypt("18cdb616fe8d9ec87b9af0e9b0a2b5ef", "e3168b4e944c7d9d");
    }

    public static String getCompleteExtraKey() {
        return StringDecryptor.decrypt("e5624cafa683f16c4db90ddd06ff574e", "e3168b4e944c7d9d");
    }

    public static String getCompleteTypeKey() {
        return StringDecryptor.decrypt("637e5acb709003382519e5af017768d9", "e3168b4e944c7d9d");
    }

    public static String getPrepareTypeKey() {
        return StringDecryptor.decrypt("637e5acb709003382519e5af017768d9", "e3168b4e944c7d9d");
    }
}
