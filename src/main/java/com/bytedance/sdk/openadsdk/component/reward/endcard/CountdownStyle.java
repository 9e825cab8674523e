/*
 * Lays out reward ads whose model is mute style or countdown style. It adds no views of its own
 * and always reports the video as completed and interactive. For mute style it mutes both the mute
 * and volume controllers when the system volume is zero or a mute was already requested. For
 * countdown style it moves the shared countdown controller between state keys as the page is
 * shown, paused and resumed, and restarts the countdown on show when no dialog is up.
 */
package com.bytedance.sdk.openadsdk.component.reward.endcard;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.component.reward.control.RewardContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.utils.DeviceUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class CountdownStyle extends RewardFullLayoutBase {
    public CountdownStyle(RewardContext rewardContext) {
        super(rewardContext);
    }

    /**
     * True when either style check passes; this is the set of ads the overrides below react to.
     */
    public static boolean isCountdownEnabled(AdModel adModel) {
        return AdTypeUtils.isMuteStyle(adModel) || AdTypeUtils.isCountdownStyle(adModel);
    }

    @Override
    public void sendCountdownMessage() {
        if (AdTypeUtils.isMuteStyle(rewardContext.adModel)) {
            // 系统音量为 0 时静音播放
            if (DeviceUtils.getCurrentVolume() == 0) {
                rewardContext.needMute = true;
            }
            // needMute lives in the shared context and may already be true, so muting also applies
            // at a nonzero system volume.
            if (rewardContext.needMute) {
                rewardContext.muteController.setMuted(true);
                rewardContext.volumeController.setMuted(true);
            }
        }
    }

    @Override
    public void onShow() {
        if (rewardContext.countdownController.isRunning()) {
            if (AdTypeUtils.isCountdownStyle(rewardContext.adModel)) {
                rewardContext.countdownController.setState(getCountdownKey());

                // A restart needs no visible dialog and a remaining time that is not negative, so
                // a remaining of exactly 0 still calls start(0L).
                if ((mDialog == null || !mDialog.isShowing()) && rewardContext.countdownController.getRemaining() >= 0) {
                    rewardContext.countdownController.start(0L);
                }
            }
        }
    }

    @Override
    public void pauseAll() {
        super.pauseAll();
        if (AdTypeUtils.isCountdownStyle(rewardContext.adModel)) {
            // Drops any queued message with what 600 on the shared handler, so it cannot fire
            // after the pause state is set.
            handler.removeMessages(600);
            rewardContext.countdownController.setState(getCountdownStartKey());
        }
    }

    @Override
    public void resumeAll() {
        super.resumeAll();
        if (AdTypeUtils.isCountdownStyle(rewardContext.adModel)) {
            handler.removeMessages(600);
            rewardContext.countdownController.setState(getCountdownEndKey());
        }
    }

    @Override
    public void buildLayout(FrameLayout root) {

    }

    @Override
    public boolean isVideoCompleted() {
        return true;
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

    @Override
    public void initViews() {

    }

    public static String getCountdownKey() {
        return StringDecryptor.decrypt("902c3ebe41871843a5b6b480f4f37c0e57c5f4cdbb3367475b38904afcb51245","9ce0a031da77bd6b");
    }

    public static String getCountdownStartKey() {
        return StringDecryptor.decrypt("149784c82544547a994c1a46a795b38c","9ce0a031da77bd6b");
    }

    public static String getCountdownEndKey() {
        return StringDecryptor.decrypt("149784c82544547a994c1a46a795b38c","9ce0a031da77bd6b");
    }
}
