package com.bytedance.sdk.openadsdk.component.reward.endcard;

import android.os.Handler;
import android.view.View;

import com.bytedance.sdk.component.utils.SafeHandler;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.component.reward.control.RewardContext;
import com.bytedance.sdk.openadsdk.component.reward.control.RewardVideoPlayer;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoPlayerCallback;

/**
 * Stand-in for the SDK core's base of the reward and full-screen layouts: it takes the session's
 * ad, player, handler and activity from the RewardContext, and keeps the top bar's visibilities,
 * the end-card bottom bar's switches and the reward timer the layouts set.
 */
public abstract class RewardLayoutBase {

    public final RewardContext rewardContext;
    protected final AdModel adModel;
    protected final RewardVideoPlayer videoPlayer;
    protected Handler handler;
    protected final RewardVideoState rewardVideoState = new RewardVideoState();
    protected final VisibilityHelper visibilityHelper = new VisibilityHelper();
    protected final EndCardBottomBar endCardBottomBar = new EndCardBottomBar();
    protected final RewardTimer timer = new RewardTimer();
    protected int pageWidth;
    protected int pageHeight;
    protected VideoPlayerCallback videoPlayerCallback;

    public RewardLayoutBase(RewardContext rewardContext) {
        this.rewardContext = rewardContext;
        this.adModel = rewardContext.adModel;
        this.videoPlayer = rewardContext.videoPlayer;
        this.handler = rewardContext.handler;
        rewardVideoState.videoActivity = rewardContext.activity;
        rewardVideoState.orientation = rewardContext.isLandscape ? 2 : 1;
        pageWidth = rewardContext.screenWidth;
        pageHeight = rewardContext.screenHeight;
    }

    /** The player's render callback and the activity's handler, once the video view exists. */
    public void onVideoEvent(VideoPlayerCallback callback, SafeHandler handler) {
        this.videoPlayerCallback = callback;
        this.handler = handler;
    }

    /** Hook run when the ad is loaded, before the end card; the layouts' views are bound by id. */
    protected void bindViews() {
    }

    /** The activity the layout is shown in and its orientation (2 landscape, 1 portrait). */
    public static class RewardVideoState {
        public TTBaseVideoActivity videoActivity;
        public int orientation;
    }

    /** The top bar's parts the layouts show or hide. */
    public static class VisibilityHelper {
        public int topVisibility = View.VISIBLE;
        public int bottomVisibility = View.VISIBLE;
        public int contentVisibility = View.VISIBLE;
        public int dislikeVisibility = View.VISIBLE;
        public int muteVisibility = View.VISIBLE;
        public int skipVisibility = View.VISIBLE;

        public void setTopVisibility(int visibility) {
            topVisibility = visibility;
        }

        public void setBottomVisibility(int visibility) {
            bottomVisibility = visibility;
        }

        public void setContentVisibility(int visibility) {
            contentVisibility = visibility;
        }

        public void setDislikeVisibility(int visibility) {
            dislikeVisibility = visibility;
        }

        public void setMuteVisibility(int visibility) {
            muteVisibility = visibility;
        }

        public void setSkipVisibility(int visibility) {
            skipVisibility = visibility;
        }
    }

    /** The end card's bottom bar switches; showDefault and refresh turn the defaults back on. */
    public static class EndCardBottomBar {
        public boolean showIcon = true;
        public boolean showTitle = true;
        public boolean showButton = true;
        public boolean soundVisible = true;
        public boolean dislikeVisible = true;
        public boolean skipEnabled = true;

        public void setShowIcon(boolean show) {
            showIcon = show;
        }

        public void setShowTitle(boolean show) {
            showTitle = show;
        }

        public void setShowButton(boolean show) {
            showButton = show;
        }

        public void setSoundVisible(boolean visible) {
            soundVisible = visible;
        }

        public void setDislikeVisible(boolean visible) {
            dislikeVisible = visible;
        }

        public void setSkipEnabled(boolean enabled) {
            skipEnabled = enabled;
        }

        public void showDefault() {
            showIcon = true;
            showTitle = true;
            showButton = true;
        }

        /** Redraws the bar; the stand-in draws nothing. */
        public void refresh() {
        }
    }

    /** The time the reward needs: a position is within it until the scheduled length is played. */
    public static class RewardTimer {
        private long length = -1;

        public void schedule(long lengthMs) {
            length = lengthMs;
        }

        public boolean isAvailable(long position, boolean inclusive) {
            return length >= 0 && (inclusive ? position <= length : position < length);
        }
    }
}
