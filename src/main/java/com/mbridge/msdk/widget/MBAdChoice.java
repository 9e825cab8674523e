/*
 * Image view that shows an AdChoices icon for a campaign and opens the SDK feedback dialog when
 * tapped. setCampaign resolves a privacy link, icon URL and title from the campaign's ad-choice
 * info, falling back to cached SDK settings. When all three are present it starts an icon download
 * whose result sets the content description. performClick passes the stored campaign and a
 * feedback callback to AdUtils.showFeedbackDialog, so setCampaign and
 * setFeedbackDialogEventListener should run before a tap. Touches are also reported to
 * DetectTouchUtils before normal dispatch.
 */
package com.mbridge.msdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.feedback.ButtonCallback;
import com.mbridge.msdk.foundation.same.cache3.ImageDownloader;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.out.Campaign;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class MBAdChoice extends MBImageView {

    private final Context                   context;
    private       String                    iconUrl         = "";
    private       String                    titleText       = "";
    private       String                    privacyUrl      = "";
    private       CampaignEx campaign;
    /**
     * Set by setFeedbackDialogEventListener; if it is still null at click time, performClick
     * installs a callback that does nothing.
     */
    private       ButtonCallback feedbackListener;

    public MBAdChoice(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MBAdChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MBAdChoice(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        // FIT_CENTER keeps the whole icon visible inside the view with its aspect ratio, and
        // clickable lets taps reach performClick.
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setClickable(true);
    }


    @Override
    public boolean performClick() {
        // The no-op callback is created once and kept, so later clicks reuse it unless
        // setFeedbackDialogEventListener replaces it.
        if (this.feedbackListener == null) {
            this.feedbackListener = new ButtonCallback() {
                @Override
                public final void onDialogShow() {
                }

                @Override
                public final void onDialogClose() {
                }

                @Override
                public final void onDialogSubmit(String content) {
                }
            };
        }

        // The campaign is null if setCampaign never received a CampaignEx, and it is passed along
        // as is. Returning true without calling super means a click listener set on this view is
        // not run here.
        AdUtils.showFeedbackDialog(this.campaign, this.feedbackListener, 4, "");
        return true;
    }

    public void setCampaign(Campaign campaign) {
        // Anything that is not a CampaignEx, including null, only clears the campaign; icon, title
        // and privacy values from an earlier call remain.
        if (campaign instanceof CampaignEx) {

            this.campaign = (CampaignEx) campaign;
            CampaignEx localCampaign = this.campaign;
            // Settings are looked up by the current app key and may be null, in which case every
            // settings fallback below is skipped.
            SdkConfig sdkConfig = ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey());
            // 获取privacyUrl
            if (this.campaign != null) {
                this.privacyUrl = localCampaign.getPrivacyUrl();
                // Fallback order is the campaign's privacy URL, then the ad-choice privacy link,
                // then the cached setting, then DomainHostManager's privacyHost. For example, a
                // campaign with no privacy URL and no ad-choice info uses the setting's link.
                if (TextUtils.isEmpty(privacyUrl)) {
                    CampaignEx.AdChoiceInfo adchoice = localCampaign.getAdchoice();
                    if (adchoice != null) {
                        this.privacyUrl = adchoice.getPrivacyLink();
                    }
                    if (TextUtils.isEmpty(privacyUrl) && sdkConfig != null) {
                        this.privacyUrl = sdkConfig.getAdChoicePrivacyLink();
                    }
                    if (TextUtils.isEmpty(privacyUrl)) {
                        this.privacyUrl = DomainHostManager.getInstance().privacyHost;
                    }
                }
            } else {
                if (sdkConfig != null) {
                    this.privacyUrl = sdkConfig.getAdChoicePrivacyLink();
                }
            }


            // 获取iconUrl
            if (this.campaign != null) {
                CampaignEx.AdChoiceInfo adchoice = localCampaign.getAdchoice();
                // Fields are reset first, so values from a previous campaign do not remain.
                this.iconUrl = "";
                if (adchoice != null) {
                    this.iconUrl = adchoice.getIconUrl();
                }
                // The icon has no host fallback, unlike the privacy link, so it can stay empty or
                // null when neither source provides one.
                if (TextUtils.isEmpty(this.iconUrl) && sdkConfig != null) {
                    this.iconUrl = sdkConfig.getAdChoiceIconUrl();
                }
            } else {
                if (sdkConfig != null) {
                    this.iconUrl = sdkConfig.getAdChoiceIconUrl();
                }
            }

            // 获取titleText
            if (this.campaign != null) {
                CampaignEx.AdChoiceInfo adchoice = localCampaign.getAdchoice();
                this.titleText = "";
                if (adchoice != null) {
                    this.titleText = adchoice.getTitle();
                }
                // The title follows the same rule as the icon: the ad-choice title first, then the
                // SDK setting.
                if (TextUtils.isEmpty(this.titleText) && sdkConfig != null) {
                    this.titleText = sdkConfig.getAdChoiceTitle();
                }
            } else {
                if (sdkConfig != null) {
                    this.titleText = sdkConfig.getAdChoiceTitle();
                }
            }

            // 判断是否有adchoice控件
            boolean isShowAdChoice = false;
            // The download starts only when all three values are non-empty; a missing title alone
            // is enough to skip it.
            if (!TextUtils.isEmpty(this.iconUrl) && !TextUtils.isEmpty(privacyUrl) && !TextUtils.isEmpty(titleText)) {
                isShowAdChoice = true;
            }

            // setImageUrl receives the icon URL even when isShowAdChoice is false.
            setImageUrl(this.iconUrl);
            if (isShowAdChoice && this.context != null) {
                // The download uses SdkController's context; the view's own context is only
                // checked for null.
                ImageDownloader.getInstance(SdkController.getInstance().getContext()).loadImage(this.iconUrl, new ImageDownloader.ImageDownloadListener() {
                    @Override
                    public void onSuccessDownload(Bitmap bitmap, String url) {
                        // The listener reads the current fields, not the values at request time.
                        // If setCampaign runs with icon a.png and then with b.png, the late a.png
                        // result fails the equals check, so the description is left unchanged.
                        if (!TextUtils.isEmpty(iconUrl) && iconUrl.equals(url) && !TextUtils.isEmpty(titleText)) {
                            setContentDescription(titleText);
                        }
                    }

                    @Override
                    public void onFailedDownload() {
                    }

                    @Override
                    public void onCacheHit(String url) {
                    }
                });
            }
        } else {
            this.campaign = null;
        }
    }

    public void setFeedbackDialogEventListener(ButtonCallback callBack) {
        this.feedbackListener = callBack;
    }

    public static String getTouchTag() {
        return StringDecryptor.decrypt("f1a3e767e5773554bd572c5a1eccf753882c52a26d3e7567a2847e6d14d9073a", "7ee35c12019f3e9b");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is first reported to DetectTouchUtils with a tag; the return value still
        // comes from the normal view dispatch.
        DetectTouchUtils.viewOnTouch(getTouchTag(), this, ev);
        return super.dispatchTouchEvent(ev);
    }

    public static String getMeasureTag() {
        return StringDecryptor.decrypt("f1a3e767e5773554bd572c5a1eccf753882c52a26d3e7567a2847e6d14d9073a", "7ee35c12019f3e9b");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getMeasureTag();
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
