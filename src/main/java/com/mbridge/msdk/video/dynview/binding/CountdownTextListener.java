/*
 * Drives the countdown label of the pair view and handles its end. Each tick stores the whole
 * seconds left in the binder for pause and resume, writes a label chosen by the device language,
 * and increments the binder's tick count used in impression reports. When the countdown finishes,
 * it closes through the RewardCallback in the params map, if there is one, and releases the
 * binder.
 */
package com.mbridge.msdk.video.dynview.binding;

import android.widget.TextView;

import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.video.dynview.callback.RewardCallback;
import com.mbridge.msdk.video.dynview.url.countdown.CountdownListener;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Created by bindCampaignPair with the binder, the countdown TextView and the params map. It reads
 * and writes the binder's package-private fields directly.
 */
final class CountdownTextListener implements CountdownListener {
    final TextView textView;
    final Map callbacks;
    final CampaignViewBinder binder;

    CountdownTextListener(CampaignViewBinder binder, TextView textView, Map
            callbacks) {
        this.binder = binder;
        this.textView = textView;
        this.callbacks = callbacks;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 4500 ms left gives 4. playerListener.onResume
        // restarts the timer from this value.
        binder.remainingSeconds = (int) (millisUntilFinished / 1000);
        long sec = binder.remainingSeconds;
        String language = DeviceUtils2.getLanguage(textView.getContext());
        String text;
        // Language prefixes are tested in order and the first match wins. The first prefix
        // switches to a second suffix when either variant marker appears. Some branches put a lead
        // before the number, others only a suffix after it, and any unmatched language uses the
        // default lead and suffix.
        if (language.startsWith(getPrimaryLanguagePrefix())) {
            if (!language.contains(getFirstVariantMarker()) && !language.contains(getSecondVariantMarker())) {
                text = sec + getPrimarySuffix();
            } else {
                text = sec + getPrimaryVariantSuffix();
            }
        } else if (language.startsWith(getSecondLanguagePrefix())) {
            text = sec + getSecondLanguageSuffix();
        } else if (language.startsWith(getThirdLanguagePrefix())) {
            text = getThirdLanguageLead() + sec + getThirdLanguageSuffix();
        } else if (language.startsWith(getFourthLanguagePrefix())) {
            text = sec + getFourthLanguageSuffix();
        } else if (language.startsWith(getFifthLanguagePrefix())) {
            text = getFifthLanguageLead() + sec + getFifthLanguageSuffix();
        } else if (language.startsWith(getSixthLanguagePrefix())) {
            text = getSixthLanguageLead() + sec + getSixthLanguageSuffix();
        } else if (language.startsWith(getSeventhLanguagePrefix())) {
            text = getSeventhLanguageLead() + sec + getSeventhLanguageSuffix();
        } else {
            text = getDefaultLead() + sec + getDefaultSuffix();
        }
        textView.setText(text);
        // Counts every tick, including the first, so a tap after three ticks is reported with 3.
        binder.reportTimes++;
    }

    @Override
    public final void onFinish() {
        // Same arguments as CampaignViewBinder.getRewardClickKey, so this finds the RewardCallback
        // that the click handlers use. Without one, finishing does nothing and the binder is not
        // released here.
        String rewardCallbackKey = CampaignViewBinder.getRewardCallbackKey();
        if (callbacks != null) {
            try {
                if (callbacks.containsKey(rewardCallbackKey) && callbacks
                        .get(rewardCallbackKey) instanceof RewardCallback) {
                    RewardCallback item = (RewardCallback) callbacks.get(rewardCallbackKey);
                    item.onClose();
                    // Releasing after onClose stops the timer and recycles the pair's cached
                    // bitmaps.
                    binder.release();
                }
            } catch (Exception e) {
                String message = e.getMessage();
                Logger2.debug(CampaignViewBinder.getFlagLogTag(), message);
            }
        }
    }

    /**
     * Each getter returns StringDecryptor.decrypt of fixed arguments and is evaluated on every
     * call. Each tick therefore decrypts the prefixes tested before its branch plus the strings
     * that branch uses.
     */
    public static String getFifthLanguagePrefix() {
        return StringDecryptor.decrypt("5963c111bd5823af0889d4ee68bdf9c3", "1317021053133392");
    }

    public static String getSecondVariantMarker() {
        return StringDecryptor.decrypt("c727ca3547d4b9ebfd718060ecee334b", "1317021053133392");
    }

    public static String getFifthLanguageSuffix() {
        return StringDecryptor.decrypt("14341ad0833e4298a8c7f1429c6a3c32", "1317021053133392");
    }

    public static String getFourthLanguagePrefix() {
        return StringDecryptor.decrypt("990cfc41f13b67bda7ad73bd484ed566", "1317021053133392");
    }

    public static String getDefaultLead() {
        return StringDecryptor.decrypt("c86d1a346a0f7b449733f76499a126fd58ce9ddb5a32014f54b6de89c6501b3a", "1317021053133392");
    }

    public static String getFifthLanguageLead() {
        return StringDecryptor.decrypt("2349700b2dc61e17e56b513508c8e05ee3825c2e91181a2a76fccadba8a191fe", "1317021053133392");
    }

    public static String getSeventhLanguageSuffix() {
        return StringDecryptor.decrypt("ac01e51976222532fb4e237c4463d2d3", "1317021053133392");
    }

    public static String getPrimarySuffix() {
        return StringDecryptor.decrypt("d0eeec7c74bc4e2e0cbb356491043907e927bb5ed6c9a71a5523e7534bce663a", "1317021053133392");
    }

    public static String getThirdLanguageSuffix() {
        return StringDecryptor.decrypt("f8c1c8a77db463b8a2f238a9793154d0", "1317021053133392");
    }

    public static String getThirdLanguagePrefix() {
        return StringDecryptor.decrypt("0f6186b0b4b77a592bd5fd8501b7bec6", "1317021053133392");
    }

    public static String getFourthLanguageSuffix() {
        return StringDecryptor.decrypt("42c6e997b01d41e52f215109a247a719b13eb6658689198dc65e0011611011c3", "1317021053133392");
    }

    public static String getThirdLanguageLead() {
        return StringDecryptor.decrypt("c2d448f135799d16a8e40534daf69b4ddfe9d819e55294bc96de084c5a16ff05", "1317021053133392");
    }

    public static String getPrimaryLanguagePrefix() {
        return StringDecryptor.decrypt("42dbcbe11133cbb1d7b6d8d9f92637a3", "1317021053133392");
    }

    public static String getSeventhLanguageLead() {
        return StringDecryptor.decrypt("90deee33a63476f1625c665c2eecd60002767219bbdaca7c8fe2c9ad97fa0ab7f4909d0d7ab361f3f0f277d36f7fab10e78cbb70050043bb8d29f35f787ad8bc", "1317021053133392");
    }

    public static String getSecondLanguageSuffix() {
        return StringDecryptor.decrypt("d42533c9a3b10b88b484812bae1d8a14cbe42be4ec2b074c90f97170b6ee0937", "1317021053133392");
    }

    public static String getSixthLanguagePrefix() {
        return StringDecryptor.decrypt("f011061007793edc0b7dd5007d92a278", "1317021053133392");
    }

    public static String getSixthLanguageSuffix() {
        return StringDecryptor.decrypt("567ba3271deb57949945020f44d4aaca8993040cbcc8c00825c9f47ea591a365", "1317021053133392");
    }

    public static String getSixthLanguageLead() {
        return StringDecryptor.decrypt("38ce03210112327c9568df0bdf92e24d", "1317021053133392");
    }

    public static String getSeventhLanguagePrefix() {
        return StringDecryptor.decrypt("a71f4ba2119613fe20eb303cac2f514d", "1317021053133392");
    }

    public static String getFirstVariantMarker() {
        return StringDecryptor.decrypt("0445d39455111b1bcd8aaaca7355b902", "1317021053133392");
    }

    public static String getPrimaryVariantSuffix() {
        return StringDecryptor.decrypt("a95bb28f1fabcaf2c74d93f0c16f9934e927bb5ed6c9a71a5523e7534bce663a", "1317021053133392");
    }

    public static String getSecondLanguagePrefix() {
        return StringDecryptor.decrypt("71de5ec47da9d63fc4276df607c625e7", "1317021053133392");
    }

    public static String getDefaultSuffix() {
        return StringDecryptor.decrypt("7681e3ab3adc17b36d2f96010116d4e9", "1317021053133392");
    }
}
