package com.bytedance.sdk.openadsdk.video.info;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import org.json.JSONObject;

/**
 * One player's report session: when it was registered, its id, whether the video was cached then
 * (1) or not (2), and the request and ad it plays. Builder carries one report's playback values.
 */
public class VideoReportParams {
    private final long startTime;
    private final String sessionId;
    private final int cacheSourceType;
    private final VideoRequest videoRequest;
    private final AdModel adModel;

    public VideoReportParams(long startTime, String sessionId, int cacheSourceType, VideoRequest videoRequest, AdModel adModel) {
        this.startTime = startTime;
        this.sessionId = sessionId;
        this.cacheSourceType = cacheSourceType;
        this.videoRequest = videoRequest;
        this.adModel = adModel;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getCacheSourceType() {
        return cacheSourceType;
    }

    public VideoRequest getVideoRequest() {
        return videoRequest;
    }

    public AdModel getAdModel() {
        return adModel;
    }

    public static class Builder {
        private boolean autoPlay;
        private long currentPlayTime;
        private long totalPlayTime;
        private long playProgress;
        private int progressCount;
        private int errorCode;
        private int errorExtra;
        private int statusCode;
        private int stopReason;
        private boolean replay;
        private VideoInfo eventInfo;
        private JSONObject extraInfo;

        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        public void setPlayPosition(long position) {
            this.currentPlayTime = position;
        }

        public void setDuration(long duration) {
            this.totalPlayTime = duration;
        }

        public void setVideoPosition(long position) {
            this.playProgress = position;
        }

        public void setBufferPercent(int percent) {
            this.progressCount = percent;
        }

        public void setPosition(long position) {
            this.currentPlayTime = position;
        }

        public void setTotalDuration(long duration) {
            this.totalPlayTime = duration;
        }

        public void setTotalPlayedTime(long playedTime) {
            this.playProgress = playedTime;
        }

        public void setStatus(int status) {
            this.statusCode = status;
        }

        public void setPlayState(int playState) {
            this.stopReason = playState;
        }

        public void setError(int errorCode, int errorExtra) {
            this.errorCode = errorCode;
            this.errorExtra = errorExtra;
        }

        public void setEventInfo(VideoInfo eventInfo) {
            this.eventInfo = eventInfo;
        }

        public boolean isAutoPlay() {
            return autoPlay;
        }

        public long getCurrentPlayTime() {
            return currentPlayTime;
        }

        public long getTotalPlayTime() {
            return totalPlayTime;
        }

        public long getPlayProgress() {
            return playProgress;
        }

        public int getProgressCount() {
            return progressCount;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public int getErrorExtra() {
            return errorExtra;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public int getStopReason() {
            return stopReason;
        }

        public boolean isReplay() {
            return replay;
        }

        public VideoInfo getEventInfo() {
            return eventInfo;
        }

        public JSONObject getExtraInfo() {
            return extraInfo;
        }
    }
}
