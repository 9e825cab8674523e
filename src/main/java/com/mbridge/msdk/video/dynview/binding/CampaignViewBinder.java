/*
 * Fills inflated ad layouts with campaign data and wires up their clicks, countdown and cleanup.
 * Separate methods handle a two-campaign pair, a list or grid of campaigns, a single card, and
 * placeholder colors. Each one finds child views either by resource id or, in the new style, by
 * the hash of a name. It then sets text and images and reports the outcome through the
 * ViewCallback. Clicks look up a RewardCallback or ItemClickCallback in the params map, queue an
 * ImpressionReportTask on the network pool, notify the callback and then call release, which stops
 * the countdown and recycles cached bitmaps. The countdown fields are shared with
 * CountdownTextListener and with playerListener, and the static isNewStyle carries a style flag
 * from one bind call to later calls on any instance that do not supply one.
 */
package com.mbridge.msdk.video.dynview.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.dycreator.baseview.MBHeatLevelLayoutView;
import com.mbridge.msdk.dycreator.baseview.MBStarLevelLayoutView;
import com.mbridge.msdk.dycreator.baseview.cusview.MBCusRoundImageView;
import com.mbridge.msdk.dycreator.baseview.cusview.MBRotationView;
import com.mbridge.msdk.dycreator.baseview.cusview.MBridgeImageView;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.cache3.ImageLoadCallback;
import com.mbridge.msdk.foundation.same.cache3.ImageLoader;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.ContentUtils;
import com.mbridge.msdk.foundation.tools.BlurUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.ResourceUtil;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.video.dynview.DynViewConfig;
import com.mbridge.msdk.video.dynview.render.AnimatorFactory;
import com.mbridge.msdk.video.dynview.callback.ItemClickCallback;
import com.mbridge.msdk.video.dynview.callback.RewardCallback;
import com.mbridge.msdk.video.dynview.listener.ViewCallback;
import com.mbridge.msdk.video.dynview.shape.SlantedShapeDrawable;
import com.mbridge.msdk.video.dynview.error.DynViewError;
import com.mbridge.msdk.video.dynview.listener.PlayerCallback;
import com.mbridge.msdk.video.dynview.manager.DynViewManager;
import com.mbridge.msdk.video.dynview.url.UrlHelper;
import com.mbridge.msdk.video.dynview.url.blur.BlurBackgroundManager;
import com.mbridge.msdk.video.dynview.url.countdown.CountdownListener;
import com.mbridge.msdk.video.dynview.url.countdown.CountdownTimer;
import com.mbridge.msdk.video.dynview.ordercamp.adapter.CampaignListAdapter;
import com.mbridge.msdk.video.dynview.widget.MBridgeLevelLayoutView;
import com.mbridge.msdk.video.module.tracking.ReportHelper;
import com.mbridge.msdk.videocommon.view.RoundImageView;
import com.mbridge.msdk.widget.BaseClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Bind Campaign data and report
 */
public final class CampaignViewBinder {

    
    /**
     * Static, so every instance shares it. Each bind method overwrites it only when params holds
     * its flag key; otherwise the value last set by any call decides between hashed names and
     * resource lookups.
     */
    private static boolean isNewStyle;
    /**
     * Bitmaps stored by loadImageWithCache, keyed by the MD5 of the requested URL. The bind
     * methods create the map lazily, and release recycles and removes every entry but keeps the
     * map itself.
     */
    private Map<String, Bitmap> bitmapCache;
    


    /**
     * These four color strings are computed once, when the instance is built. They are later
     * handed to Color.parseColor, which throws on a string it cannot parse.
     */
    private String textColorHex = getTextColorHex();

    private String backgroundColorHex = getBackgroundColorHex();

    private String placeholderColorHex = getPlaceholderColorHex();

    private String defaultColorHex = getDefaultColorHex();
    
    /**
     * Set by the first handled tap on either half of the pair, so that later taps on either half
     * do nothing.
     */
    volatile boolean clickLocked;
    
    /**
     * Number of countdown ticks so far, incremented by CountdownTextListener.onTick. Its value at
     * the moment of a click is copied into the ImpressionReportTask and reported as a string.
     */
    volatile long reportTimes = 0;


    /**
     * Binds the first two campaigns of config to the left and right halves of root; campaigns
     * after the second are ignored. It stops with NO_VIEW, NO_CONTEXT or NO_CAMPAIGN before
     * touching any view. After filling the views it may start a countdown whose length comes from
     * the first campaign's CMPT entry URL. It then sets the privacy icon by style and calls
     * onLoaded with a null click-view list.
     */
    public final void bindCampaignPair(final DynViewConfig config, View root, final Map params,
                                       final ViewCallback callback) {

        if (bitmapCache == null) {
            bitmapCache = new HashMap<>();
        }
        List<CampaignEx> campaigns = config.getCampaigns();
        if (root == null) {
            callback.onError(DynViewError.NO_VIEW);
            return;
        }
        Context context = root.getContext();
        if (context == null) {
            callback.onError(DynViewError.NO_CONTEXT);
            return;
        }

        CampaignEx campaign1 = null;
        CampaignEx campaign2 = null;
        // Both stay null unless the list has at least two entries, so the two checks below also
        // cover a null or single-item list.
        if (campaigns != null && campaigns.size() > 1) {
            campaign1 = campaigns.get(0);
            campaign2 = campaigns.get(1);
        }

        if (campaign1 == null) {
            if (callback != null) {
                callback.onError(DynViewError.NO_CAMPAIGN);
            }
            return;
        }

        if (campaign2 == null) {
            if (callback != null) {
                callback.onError(DynViewError.NO_CAMPAIGN);
            }
            return;
        }

        // Must run before the first lookup, because getResourceOrHash switches on isNewStyle. The
        // entry is cast to boolean, so a non-Boolean value throws ClassCastException out of this
        // method.
        String flagKey = getPairFlagKey();
        if (params != null && params.containsKey(flagKey)) {
            isNewStyle = (boolean) params.get(flagKey);
        }


        // With the new style, every lookup below uses the hash of the name as the id; with the old
        // style, it uses the resolved resource id. A name that cannot be resolved gives -1, and
        // that view stays null.
        RelativeLayout leftLayout = (RelativeLayout) root.findViewById(getResourceOrHash(isNewStyle,
                getLeftLayoutId()));

        MBridgeImageView leftIconImage = (MBridgeImageView) root.findViewById(getResourceOrHash(isNewStyle,
                getLeftImageId()));
        MBRotationView rotationView = (MBRotationView) root.findViewById(getResourceOrHash(isNewStyle,
                getLeftRotationId()));

        
        RoundImageView leftIconRound = null;
        RoundImageView rightIconRound = null;
        MBCusRoundImageView leftCusRoundImageView = null;
        MBCusRoundImageView rightCusRoundImageView = null;
        TextView leftTitle = (TextView) root.findViewById(getResourceOrHash(isNewStyle,
                getLeftTitleId()));

        RelativeLayout rightLayout = (RelativeLayout) root.findViewById(getResourceOrHash(isNewStyle,
                getRightLayoutId()));

        MBRotationView rightRotationView = (MBRotationView) root.findViewById(getResourceOrHash(isNewStyle,
                getRightRotationId()));
        MBridgeImageView rightIconImage = (MBridgeImageView) root.findViewById(getResourceOrHash(isNewStyle,
                getRightImageId()));
        // The round-icon names are the same in both styles, but the view class differs, so the
        // style decides which pair of variables is filled and which cast is used.
        if (isNewStyle) {
            leftCusRoundImageView = (MBCusRoundImageView) root.findViewById(getResourceOrHash(isNewStyle,
                    getLeftRoundIconId()));
            rightCusRoundImageView = (MBCusRoundImageView) root.findViewById(getResourceOrHash(isNewStyle,
                    getRightRoundIconId()));
        } else {
            leftIconRound = (RoundImageView) root.findViewById(getResourceOrHash(isNewStyle,
                    getLeftRoundIconId()));
            rightIconRound = (RoundImageView) root.findViewById(getResourceOrHash(isNewStyle,
                    getRightRoundIconId()));
        }

        TextView rightTitle = (TextView) root.findViewById(getResourceOrHash(isNewStyle,
                getRightTitleId()));

        
        ImageView adChoiceView = root.findViewById(getResourceOrHash(isNewStyle, getAdChoiceViewId()));

        if (leftLayout != null) {
            // Left-half click, delivering campaign index 0. A RewardCallback under the reward key
            // takes precedence over an ItemClickCallback under the item key. The report task is
            // queued before the callback, so it carries the tick count at the moment of the tap.
            // release runs after the callback.
            leftLayout.setOnClickListener(new BaseClickListener() {
                @Override
                protected final void onViewClick(View v) {
                    
                    // Tested and set first, so a tap on the other half is ignored once this one is
                    // handled.
                    if (!clickLocked) {
                        clickLocked = true;
                        // Checks the captured list again before indexing into it, because the
                        // listener runs later than the binding.
                        if (params != null && campaigns != null && campaigns.size() > 1) {
                            String rewardCallbackKey = getRewardClickKey();
                            if (params.containsKey(rewardCallbackKey)
                                    && params.get(rewardCallbackKey) instanceof RewardCallback) {
                                RewardCallback item = (RewardCallback) params.get(rewardCallbackKey);
                                if (item != null) {
                                    // Any exception thrown while submitting the report is dropped,
                                    // so the click callback still runs even if the pool rejects
                                    // the task.
                                    try {
                                        ThreadPools.getNetworkPool().execute(new ImpressionReportTask(campaigns, 0,
                                                reportTimes, 0));
                                    } catch (Exception e) {

                                    }
                                    item.onItemClick(campaigns.get(0));
                                }
                                // release is called even when the stored RewardCallback is null,
                                // which stops the countdown and frees the bitmaps.
                                release();
                            } else {
                                
                                String commonCallbackKey = getItemClickKey();
                                if (params.containsKey(commonCallbackKey)
                                        && params.get(commonCallbackKey) instanceof ItemClickCallback) {
                                    ItemClickCallback item = (ItemClickCallback) params.get(commonCallbackKey);
                                    if (item != null) {
                                        try {
                                            ThreadPools.getNetworkPool().execute(new ImpressionReportTask(campaigns, 0,
                                                    reportTimes, 0));
                                        } catch (Exception e) {

                                        }
                                        item.onItemClick(campaigns.get(0), 0);
                                    }
                                    release();
                                }
                            }
                        }
                    }
                }
            });
        }
        if (leftIconImage != null) {
            leftIconImage.setCustomBorder(20, 20, 0, 0,
                    10, 0xFF000000);
            // Goes through the caching loader. Once both halves have loaded, the two bitmaps in
            // bitmapCache are used for the blurred background.
            loadImageWithCache(campaign1.getImageUrl(), leftIconImage, config, root);
            if (rotationView != null) {
                // With getCanStart2C1Anim true and an icon URL present, a full-width image 200dp
                // high showing the icon is added to the rotation view. The view is then set to
                // 0.45 width and 0.9 height ratios and scrolls by itself. Every other case keeps
                // ratios of 1 and 1 with no autoscroll.
                if (campaign1.getCanStart2C1Anim()) {
                    if (!TextUtils.isEmpty(campaign1.getIconUrl())) {
                        ImageView topImg = new ImageView(config.getContext());
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AdUtils.dipToPx(config.getContext(), 200));
                        topImg.setLayoutParams(layoutParams);
                        topImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        rotationView.addView(topImg);
                        loadImage(campaign1.getIconUrl(), topImg);
                        rotationView.setWidthRatio(0.45f);
                        rotationView.setHeightRatio(0.9f);
                        rotationView.setAutoscroll(true);
                    } else {
                        rotationView.setWidthRatio(1);
                        rotationView.setHeightRatio(1);
                        rotationView.setAutoscroll(false);
                    }
                } else {
                    rotationView.setWidthRatio(1);
                    rotationView.setHeightRatio(1);
                    rotationView.setAutoscroll(false);
                }
            }
        }
        if (leftIconRound != null) {
            leftIconRound.setType(0);
            loadImage(campaign1.getIconUrl(), leftIconRound);
        }
        if (leftCusRoundImageView != null) {
            loadImage(campaign1.getIconUrl(), leftCusRoundImageView);
        }
        if (leftTitle != null) {
            // An empty app name hides the left title. The right title below is set without this
            // check.
            if (!TextUtils.isEmpty(campaign1.getAppName())) {
                leftTitle.setText(campaign1.getAppName());
            } else {
                leftTitle.setVisibility(View.GONE);
            }
        }
        // Right-half click, the mirror of the left one with campaign index 1. It shares the same
        // clickLocked flag, so only one half's tap is handled.
        if (rightLayout != null) {
            rightLayout.setOnClickListener(new BaseClickListener() {
                @Override
                protected final void onViewClick(View v) {
                    
                    if (!clickLocked) {
                        clickLocked = true;
                        if (params != null && campaigns != null && campaigns.size() > 1) {
                            String rewardCallbackKey = getRewardClickKey();
                            if (params.containsKey(rewardCallbackKey)
                                    && params.get(rewardCallbackKey) instanceof RewardCallback) {
                                RewardCallback item = (RewardCallback) params.get(rewardCallbackKey);
                                if (item != null) {
                                    try {
                                        ThreadPools.getNetworkPool().execute(new ImpressionReportTask(campaigns, 1,
                                                reportTimes, 0));
                                    } catch (Exception e) {

                                    }
                                    item.onItemClick(campaigns.get(1));
                                }
                                release();
                            } else {
                                
                                String commonCallbackKey = getItemClickKey();
                                if (params.containsKey(commonCallbackKey)
                                        && params.get(commonCallbackKey) instanceof ItemClickCallback) {
                                    ItemClickCallback item = (ItemClickCallback) params.get(commonCallbackKey);
                                    if (item != null) {
                                        try {
                                            ThreadPools.getNetworkPool().execute(new ImpressionReportTask(campaigns, 1,
                                                    reportTimes, 0));
                                        } catch (Exception e) {

                                        }
                                        item.onItemClick(campaigns.get(1), 1);
                                    }
                                    release();
                                }
                            }

                        }
                    }
                }
            });            
        }
        // Same border and loading path as the left image, so the second successful load is the one
        // that makes bitmapCache hold two entries.
        if (rightIconImage != null) {
            rightIconImage.setCustomBorder(20, 20, 0, 0, 10,
                    0xFF000000);
            loadImageWithCache(campaign2.getImageUrl(), rightIconImage, config, root);
            if (rightRotationView != null) {
                if (campaign2.getCanStart2C1Anim()) {
                    if (!TextUtils.isEmpty(campaign2.getIconUrl())) {
                        ImageView topImg = new ImageView(config.getContext());
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AdUtils.dipToPx(config.getContext(), 200));
                        topImg.setLayoutParams(layoutParams);
                        topImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        rightRotationView.addView(topImg);
                        loadImage(campaign2.getIconUrl(), topImg);
                        rightRotationView.setWidthRatio(0.45f);
                        rightRotationView.setHeightRatio(0.9f);
                        rightRotationView.setAutoscroll(true);
                    } else {
                        rightRotationView.setWidthRatio(1);
                        rightRotationView.setHeightRatio(1);
                        rightRotationView.setAutoscroll(false);
                    }
                } else {
                    rightRotationView.setWidthRatio(1);
                    rightRotationView.setHeightRatio(1);
                    rightRotationView.setAutoscroll(false);
                }
            }
        }
        if (rightIconRound != null) {
            rightIconRound.setType(0);
            loadImage(campaign2.getIconUrl(), rightIconRound);
        }
        if (rightCusRoundImageView != null) {
            loadImage(campaign2.getIconUrl(), rightCusRoundImageView);
        }
        if (rightTitle != null) {
            rightTitle.setText(campaign2.getAppName());            
        }

        // The countdown length, in seconds, comes from a query parameter of the first campaign's
        // CMPT entry URL. An absent or empty parameter leaves interval at 0 and skips the
        // countdown and ad-choice block. A non-numeric value makes Long.parseLong throw out of
        // this method before onLoaded is called.
        String cmptEntryUrl = campaign1.getCMPTEntryUrl();
        long interval = 0;
        config.getStyle();
        String key = getCmptEntryKey();
        String urlParam = ContentUtils.getUrlParam(cmptEntryUrl, key);
        if (!TextUtils.isEmpty(urlParam)) {
            interval = Long.parseLong(urlParam);
        }
        if (interval != 0) {
            String styleFlagKey = getPairFlagKey();
            // The flag is read again with the same key, so the countdown view is found with the
            // same style as the views above.
            if (params != null && params.containsKey(styleFlagKey)) {
                isNewStyle = (boolean) params.get(styleFlagKey);
            }
            TextView countdownText = root.findViewById(getResourceOrHash(isNewStyle, getCountdownTextId()));
            if (countdownText != null) {
                
                
                // Styles the countdown as 11sp text on a pill with 12dp corners. The 1dp stroke
                // uses the fill color, so the border blends into the background.
                countdownText.setTextSize(11);
                countdownText.setTextColor(Color.parseColor(textColorHex));

                GradientDrawable drawable = new GradientDrawable();
                String countdownBackgroundColorHex = backgroundColorHex;
                drawable.setColor(Color.parseColor(countdownBackgroundColorHex));
                drawable.setCornerRadius(AdUtils.dipToPx(countdownText.getContext(), 12));
                drawable.setStroke(AdUtils.dipToPx(countdownText.getContext(), 1), Color.parseColor(
                        countdownBackgroundColorHex));
                countdownText.setBackground(drawable);

                
                
                countdownText.setVisibility(View.VISIBLE);

                countdownText.setOnClickListener(new CountdownClickListener(this, params));

                // The listener is kept in a field because playerListener.onResume passes it back
                // to the timer. With an interval of 5, the timer runs for 5000 ms and ticks every
                // 1000 ms, and each tick updates the label and reportTimes.
                countDownListener = new CountdownTextListener(this, countdownText, params);
                countDownTimer = new CountdownTimer()
                        .setTotalTime(interval * 1000)
                        .setInterval(1000)
                        .setListener(countDownListener);
                countDownTimer.start();
            }
            ImageView adChoicesIcon = adChoiceView;

            CampaignEx choiceCampaign = campaign1;

            // Clears the first campaign's ad-choice content before the icon is shown. This only
            // happens when a countdown interval is set; without one, adChoiceView is left as
            // inflated.
            if (choiceCampaign.getAdchoice() != null) {
                choiceCampaign.getAdchoice().setContent("");
            }
            AdUtils.showAdChoice(4, adChoicesIcon, choiceCampaign, SdkController.getInstance().getContext(), false, new AdChoiceListener(this));
        }

        
        ImageView privacyIcon = (ImageView) root.findViewById(getResourceOrHash(isNewStyle,
                getPrivacyIconId()));
        if (privacyIcon != null) {
            
            // Style 1 and every other style resolve the privacy image from different strings built
            // by UrlHelper. The lookup uses the application context, and a failed lookup passes
            // whatever id ResourceUtil returns to setImageResource.
            int orientation = config.getStyle();
            String adChoiceResName = getAdChoiceResName();
            if (orientation == 1) {
                String url = UrlHelper.buildUrl(context, 1);
                int resId = ResourceUtil.getResId(context.getApplicationContext(), url, adChoiceResName);
                privacyIcon.setImageResource(resId);
            } else {
                String url = UrlHelper.buildUrl(context, 2);
                int resId = ResourceUtil.getResId(context.getApplicationContext(), url, adChoiceResName);
                privacyIcon.setImageResource(resId);
            }
        }

        // Reached only when no earlier step returned or threw. Pair views supply no click views,
        // so the list argument is null.
        if (callback != null) {
            callback.onLoaded(root, null);
        }
    }

    /**
     * Countdown state shared with CountdownTextListener and playerListener. onTick writes
     * remainingSeconds, onResume reads it to restart, and isPaused records whether a pause came
     * first.
     */
    CountdownListener countDownListener = null;
    CountdownTimer countDownTimer;
    boolean isPaused = false;
    int remainingSeconds = 0;
    /**
     * Forwards player lifecycle events to the countdown. Pause and stop both pause the timer and
     * mark it paused. Resume restarts it from the last whole second seen by onTick; for example, 4
     * remaining seconds resume as 4000 ms. Events that arrive before a countdown starts, or after
     * release, find countDownTimer null and do nothing.
     */
    public PlayerCallback playerListener = new PlayerCallback() {
        @Override
        public final void onResume() {
            
            // Resumes only after a pause, so a resume event without an earlier pause does not
            // restart a running timer.
            if (isPaused && countDownTimer != null) {
                countDownTimer.resume(remainingSeconds * 1000, countDownListener);
                isPaused = false;
            }
        }

        @Override
        public final void onPause() {
            if (countDownTimer != null) {
                countDownTimer.pause();
                isPaused = true;
            }
        }

        @Override
        public final void onStop() {
            if (countDownTimer != null) {
                countDownTimer.pause();
                isPaused = true;
            }
        }
    };

    
    /**
     * Tears down what a bind set up: the blur background, the countdown, the manager's callback,
     * playerListener and all cached bitmaps. It runs after each handled click, after the close
     * button and from CountdownTextListener.onFinish. A repeated call finds the timer null and the
     * map empty.
     */
    final void release() {
        BlurBackgroundManager.getInstance().release();
        if (countDownTimer != null) {
            countDownTimer.pause();
            countDownTimer = null;
        }
        DynViewManager.getInstance().callback = null;
        if (playerListener != null) {
            // Later reads of the field see null. A caller that kept the listener object still
            // holds it, but its methods now find countDownTimer null.
            playerListener = null;
        }
        if (bitmapCache != null) {
            if (bitmapCache.entrySet() != null) {
                // Each live bitmap is recycled and then removed through the iterator, which avoids
                // a ConcurrentModificationException. If an exception stops the loop, the clear
                // below removes whatever is left without recycling it.
                try {
                    Iterator<Map.Entry<String, Bitmap>> iterator = bitmapCache.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Bitmap> next = iterator.next();
                        if (next != null) {
                            if (next.getValue() != null && !next.getValue().isRecycled()) {
                                next.getValue().recycle();
                            }
                        }
                        iterator.remove();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            bitmapCache.clear();
        }
    }

    /**
     * Binds the whole campaign list to a ListView for style 1, or to a GridView otherwise, through
     * one CampaignListAdapter, and wires up the close button. Any exception thrown inside is
     * reported as onError(UNKNOWN), including a null root and the grid arithmetic failing on an
     * empty list. A root without a context gives NO_CONTEXT.
     */
    public final void renderListOrGrid(final DynViewConfig config, View root, final Map params, final ViewCallback callback) {
        String flagKey = getListFlagKey();
        try {

            if (bitmapCache == null) {
                bitmapCache = new HashMap<>();
            }

            List<CampaignEx> campaigns = config.getCampaigns();
            if (root.getContext() == null) {
                callback.onError(DynViewError.NO_CONTEXT);
                return;
            }

            // Uses its own flag key, with the same arguments as the pair and card keys, so all
            // three read the same params entry.
            if (params != null && params.containsKey(flagKey)) {
                isNewStyle = (boolean) params.get(flagKey);
            }

            ListView listView = (ListView) root.findViewById(getResourceOrHash(isNewStyle, getListViewId()));

            GridView gridView = (GridView) root.findViewById(getResourceOrHash(isNewStyle, getGridViewId()));

            ImageView ivCloseBtn = root.findViewById(getResourceOrHash(isNewStyle, getCloseButtonId()));

            CampaignListAdapter adapter = new CampaignListAdapter(campaigns);

            if (config.getStyle() == 1) {
                if (listView != null) {
                    try {
                        RelativeLayout.LayoutParams rLayout = (RelativeLayout.LayoutParams) listView.getLayoutParams();
                        if (rLayout != null) {
                            rLayout.height = FrameLayout.LayoutParams.MATCH_PARENT;
                            // Centers the list vertically: the view height minus 720dp, halved,
                            // becomes the top and bottom margins, with 10dp on each side. For a
                            // height of 1000 px at density 1, v is 280 and each margin is 140. A
                            // height below 720dp makes the margins negative.
                            float v = config.getHeight() - AdUtils.dipToPx(SdkController.getInstance().getContext(), 720);
                            float margin = v / 2;
                            int p = AdUtils.dipToPx(SdkController.getInstance().getContext(), 10);
                            rLayout.setMargins(p, (int) margin, p, (int) margin);
                            listView.setLayoutParams(rLayout);
                            
                        }
                    } catch (Exception e) {
                        // A layout-param problem is only logged, and the adapter and click
                        // listener are still set below.
                        String message = e.getMessage();
                        Logger2.debug(getTimerLogTag(), message);
                    }

                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        // Taps deliver and report the tapped position. Unlike the pair, there is
                        // no click lock. The reward-before-item order and the release that follows
                        // are the same as in the pair.
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            // Requires more than one campaign, so taps in a single-item list are
                            // ignored.
                            if (params != null && campaigns != null && campaigns.size() > 1) {
                                String rewardCallbackKey = getRewardClickKey();
                                if (params.containsKey(rewardCallbackKey)
                                        && params.get(rewardCallbackKey) instanceof RewardCallback) {
                                    RewardCallback item = (RewardCallback) params.get(rewardCallbackKey);
                                    if (item != null) {
                                        try {
                                            ThreadPools.getNetworkPool().execute(new ImpressionReportTask(campaigns, position,
                                                    reportTimes, 0));
                                        } catch (Exception e) {
                                            
                                        }
                                        item.onItemClick(campaigns.get(position));
                                    }
                                    release();
                                } else {
                                    
                                    String commonCallbackKey = getItemClickKey();
                                    if (params.containsKey(commonCallbackKey)
                                            && params.get(commonCallbackKey) instanceof ItemClickCallback) {
                                        ItemClickCallback item = (ItemClickCallback) params.get(commonCallbackKey);
                                        if (item != null) {
                                            try {
                                                ThreadPools.getNetworkPool().execute(new ImpressionReportTask(campaigns, position,
                                                        reportTimes, 0));
                                            } catch (Exception e) {

                                            }
                                            item.onItemClick(campaigns.get(position), position);
                                        }
                                        release();
                                    }
                                }
                            }
                        }
                    });
                }
            } else {
                if (gridView != null) {
                    // Sizes the columns so that every campaign fits in one row. For a width of
                    // 1080 and 3 campaigns: columnWidth is 360, horizontalSpacing 40,
                    // paddingHorizontal 20, grid width 1000, column width 360 - 40 - 10 = 310, and
                    // spacing 20. A null or empty list throws here and lands in the outer catch.
                    int width = (int) config.getWidth();
                    int columnWidth = width / campaigns.size();
                    int horizontalSpacing = columnWidth / 9;
                    int paddingHorizontal = horizontalSpacing / 2;     
                    // The cast assumes the grid sits inside a LinearLayout; any other parent
                    // throws ClassCastException, which the outer catch reports as UNKNOWN.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridView.getLayoutParams();
                    layoutParams.width = width - horizontalSpacing * 2;
                    gridView.setLayoutParams(layoutParams);    
                    gridView.setColumnWidth(columnWidth - horizontalSpacing - paddingHorizontal / 2);
                    gridView.setHorizontalSpacing(paddingHorizontal);
                    gridView.setStretchMode(GridView.NO_STRETCH);
                    gridView.setNumColumns(campaigns.size());
                    gridView.setAdapter(adapter);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        // Grid taps follow the same rules as list taps: there is no lock, the
                        // tapped position is reported and delivered, and release runs after the
                        // callback.
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            if (params != null && campaigns != null && campaigns.size() > 1) {
                                String rewardCallbackKey = getRewardClickKey();
                                if (params.containsKey(rewardCallbackKey)
                                        && params.get(rewardCallbackKey) instanceof RewardCallback) {
                                    RewardCallback item = (RewardCallback) params.get(rewardCallbackKey);
                                    if (item != null) {
                                        try {                                            
                                            ThreadPools.getNetworkPool().execute(new ImpressionReportTask(campaigns, position,
                                                    reportTimes, 0));
                                        } catch (Exception e) {

                                        }
                                        item.onItemClick(campaigns.get(position));
                                    }
                                    release();
                                } else {
                                    
                                    String commonCallbackKey = getItemClickKey();
                                    if (params.containsKey(commonCallbackKey)
                                            && params.get(commonCallbackKey) instanceof ItemClickCallback) {
                                        ItemClickCallback item = (ItemClickCallback) params.get(commonCallbackKey);
                                        if (item != null) {
                                            try {
                                                ThreadPools.getNetworkPool().execute(new ImpressionReportTask(campaigns, position,
                                                        reportTimes, 0));
                                            } catch (Exception e) {

                                            }
                                            item.onItemClick(campaigns.get(position), position);
                                        }
                                        release();
                                    }
                                }
                            }
                        }
                    });
                }
            }

            if (ivCloseBtn != null) {
                ivCloseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close key has the same arguments as the item-click key, so it finds
                        // the ItemClickCallback entry. onClose is followed by release, and any
                        // exception is logged rather than thrown.
                        String commonCallbackKey = getAdCloseKey();
                        try {
                            if (params != null && params.containsKey(commonCallbackKey)
                                    && params.get(commonCallbackKey) instanceof ItemClickCallback) {
                                ItemClickCallback item = (ItemClickCallback) params.get(commonCallbackKey);
                                item.onClose();
                                release();
                            }
                        } catch (Exception e) {
                            String message = e.getMessage();
                            Logger2.debug(getListLogTag(), message);
                        }

                    }
                });
            }
            if (callback != null) {
                callback.onLoaded(root, null);
            }
        } catch (Exception e) {
            // Any failure while binding becomes a single UNKNOWN error, and onLoaded is not
            // called.
            if (callback != null) {
                callback.onError(DynViewError.UNKNOWN);
            }
        }
    }

    /**
     * Bind data to the card view and display.
     * If the binding is successful, onLoaded will be notified in the callback, otherwise onError will be notified.
     */
    public final void bindCampaignCard(final DynViewConfig config, View root, Map params, final ViewCallback callback) {
        // Without a callback nothing is bound at all, because the outcome could not be reported.
        if (callback == null) {
            return;
        }

        if (config == null) {
            callback.onError(DynViewError.UNKNOWN);
            return;
        }
        String flagKey = getCardFlagKey();
        if (params != null && params.containsKey(flagKey)) {
            isNewStyle = (boolean) params.get(flagKey);
        }

        LinearLayout ll_heat = null;
        // The heat layout is looked up only in the new style, so the heat count is set only there.
        if (isNewStyle) {
            ll_heat = (LinearLayout) root.findViewById(getResourceOrHash(isNewStyle, getHeatLevelLayoutId()));
        }
        
        ImageView iv_icon = (ImageView) root.findViewById(getResourceOrHash(isNewStyle, getIconImageId()));
        
        TextView tv_title = (TextView) root.findViewById(getResourceOrHash(isNewStyle, getTitleTextId()));
        
        LinearLayout ll_star = (LinearLayout) root.findViewById(getResourceOrHash(isNewStyle, getRatingLayoutId()));
        
        TextView tv_cta = (TextView) root.findViewById(getResourceOrHash(isNewStyle, getCallButtonTextId()));
        
        ImageView iv_preview = (ImageView) root.findViewById(getResourceOrHash(isNewStyle, getBannerImageId()));
        
        TextView tv_desc = (TextView) root.findViewById(getResourceOrHash(isNewStyle, getDescTextId()));

        List<View> clickViews = new ArrayList<>();

        // Views are found before the campaign checks, but nothing is filled until a non-null first
        // campaign exists. Only campaign 0 is shown.
        List<CampaignEx> campaigns = config.getCampaigns();
        if (campaigns == null || campaigns.size() <= 0) {
            callback.onError(DynViewError.NO_CAMPAIGN);
            return;
        }

        Campaign campaign = campaigns.get(0);
        if (campaign == null) {
            callback.onError(DynViewError.NO_CAMPAIGN);
            return;
        }

        if (iv_icon != null) {
            if (isNewStyle) {
                // The new style adds a border only when the view really is an MBCusRoundImageView.
                // The old style casts without checking, so a different view class throws
                // ClassCastException to the caller.
                if (iv_icon instanceof MBCusRoundImageView) {
                    MBCusRoundImageView cusRoundImageView = (MBCusRoundImageView) iv_icon;
                    cusRoundImageView.setCustomBorder(30, 30, 30, 30, 10, 0xffffffff);
                }
            } else {
                RoundImageView roundImageView = (RoundImageView) iv_icon;
                roundImageView.setBorderRadius(10);
            }
            loadImage(campaign.getIconUrl(), iv_icon);
        }
        if (tv_title != null) {
            tv_title.setText(campaign.getAppName());
        }
        if (tv_desc != null) {
            tv_desc.setText(campaign.getAppDesc());
        }

        if (ll_star != null) {
            // A missing or non-positive rating shows as 5. The new-style star view takes an int,
            // so 4.7 becomes 4. The old-style view gets the double together with the number of
            // ratings.
            double rating = campaign.getRating();
            if (rating <= 0) {
                rating = 5.0;
            }
            if (isNewStyle) {
                if (ll_star instanceof MBStarLevelLayoutView) {
                    MBStarLevelLayoutView star = (MBStarLevelLayoutView) ll_star;
                    star.setRating((int) rating);
                    star.setOrientation(LinearLayout.HORIZONTAL);
                }
                
                if (ll_heat != null) {
                    if (ll_heat instanceof MBHeatLevelLayoutView) {
                        MBHeatLevelLayoutView mbLevelLayoutView = (MBHeatLevelLayoutView) ll_heat;
                        mbLevelLayoutView.setHeatCount(campaign.getNumberRating());
                    }
                }
            } else {
                MBridgeLevelLayoutView star = (MBridgeLevelLayoutView) ll_star;
                star.setRatingAndUser(rating, campaign.getNumberRating());
            }
        }

        if (tv_cta != null) {
            tv_cta.setText(campaign.getAdCall());
        }

        // The ad type decides which views count as clickable. 102, 202 and 302 use the CTA text.
        // 802 uses the icon and the CTA and also loads the preview image in mode 802, which blurs
        // it. 904 uses the whole root, but only when config is clickable. Any other type leaves
        // the list empty, and the empty list is still passed to onLoaded.
        int adType = config.getAdType();
        switch (adType) {
            case 102:
            case 202:
            case 302:
                if (tv_cta != null) {
                    clickViews.add(tv_cta);
                }
                break;
            case 802:
                if (iv_icon != null) {
                    clickViews.add(iv_icon);
                }
                if (tv_cta != null) {
                    clickViews.add(tv_cta);
                }
                loadImageWithMode(iv_preview, campaign.getImageUrl(), adType);
                break;
            case 904:
                if (config.isClickable()) {
                    clickViews.add(root);
                }
                break;
        }

        callback.onLoaded(root, clickViews);
    }

    /**
     * Loads without blur by passing mode -1. Empty URLs and null views are skipped before any
     * loader call.
     */
    private void loadImage(String url, final ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        loadImageWithMode(imageView, url, -1);
    }

    /**
     * Loads url through the shared ImageLoader and puts the result on imageView. Modes 501 and 802
     * blur the bitmap on the small pool and post the result back through imageView.post, so the
     * view is updated on its own thread; other modes set the bitmap directly. A null or recycled
     * bitmap, or a failed load, shows a centered placeholder on the placeholder color.
     */
    private void loadImageWithMode(final ImageView imageView, final String url, int mode) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        final int _mode = mode;

        ImageLoader.getInstance(imageView.getContext()).load(url, new ImageLoadCallback() {
            @Override
            public void onSuccessLoad(final Bitmap bitmap, String url) {
                if (bitmap == null || bitmap.isRecycled()) {
                    // The placeholder name and type getters here and in the failure path pass the
                    // same arguments, so both paths show the same resource.
                    int imgResId = ResourceUtil.getResId(imageView.getContext(), getErrorResName(), getPlaceholderResType());
                    imageView.setBackgroundColor(Color.parseColor(placeholderColorHex));
                    imageView.setImageResource(imgResId);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    if ((_mode == 501) || (_mode == 802)) {
                        ThreadPools.getSmallPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Blurring runs off the UI thread. If it throws, the message
                                    // is logged and the view keeps what it had.
                                    Bitmap afterBitmap = BlurUtils.blur(bitmap, 10);
                                    imageView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            imageView.setImageBitmap(afterBitmap);
                                        }
                                    });
                                } catch (Exception e) {
                                    String message = e.getMessage();
                                    Logger2.debug(getBitmapTaskLogTag(), message);
                                }
                            }
                        });
                    } else {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }

            @Override
            public void onFailedLoad(String s1, String s2) {
                // Wrapped so that a missing resource or an unparsable color cannot escape the
                // loader callback; the error is only logged.
                try {
                    int imgResId2 = ResourceUtil.getResId(imageView.getContext(), getPlaceholderResName(), getErrorResType());
                    imageView.setBackgroundColor(Color.parseColor(placeholderColorHex));
                    imageView.setImageResource(imgResId2);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                } catch (Exception e) {
                    String message = e.getMessage();
                    Logger2.error(getLoadFailLogTag(), message);
                }
            }
        });
    }

    /**
     * Loads an image for a pair half and, on success, stores it under the MD5 of the requested
     * URL. Once the map holds more than one bitmap, BlurBackgroundManager builds the background
     * from them. Meanwhile, root gets a slanted background if it has none. A failed load does
     * nothing. imageView must not be null, because its context is read first.
     */
    private void loadImageWithCache(final String url, final ImageView imageView, final DynViewConfig config, final View root) {
        ImageLoader.getInstance(imageView.getContext()).load(url, new ImageLoadCallback() {
            @Override
            public void onSuccessLoad(final Bitmap bitmap, String loadedUrl) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                        if (bitmapCache != null) {
                            // Keyed by the requested URL rather than the one reported back. Two
                            // different URLs make two entries, while equal URLs collapse into one
                            // entry and the blur step is not reached.
                            String md5Url = SameMD5.getMD5(url);
                            bitmapCache.put(md5Url, bitmap);
                            Map<String, Bitmap> bitmapCache2 = bitmapCache;
                            // The first bitmap alone does not trigger the background; the second
                            // does, and any later load triggers it again with the whole map.
                            boolean isAdded = bitmapCache2 != null && bitmapCache2.size() > 1;
                            if (isAdded) {
                                new AnimatorFactory();
                                Map<String, Bitmap> bitmapCache = CampaignViewBinder.this.bitmapCache;
                                if (root != null) {
                                    BlurBackgroundManager.getInstance().apply(bitmapCache, config, root);
                                }

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailedLoad(String s1, String s2) {

            }
        });

        try {
            // The 1x1 bitmap is only tested, never used. Its successful creation and color fill
            // gate the call to applyRoundBackground.
            Bitmap placeBitmap = createPlaceholderBitmap();
            if (placeBitmap != null && !placeBitmap.isRecycled()) {
                applyRoundBackground(config, root);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            Logger2.debug(getBitmapLogTag(), message);
        }
    }

    /**
     * Turns a view name into the id that findViewById expects. In the new style this is the name's
     * String.hashCode (for example, "abc" gives 96354); otherwise it is the resource id found with
     * the default resource type. An empty new-style name, or a lookup that throws, gives -1, and
     * findViewById returns null for that id.
     */
    private int getResourceOrHash(boolean isNewStyle, String resName) {
        int resourceOrHashId = -1;
        try {
            if (isNewStyle) {
                if (!TextUtils.isEmpty(resName)) {
                    resourceOrHashId = resName.hashCode();
                }
            } else {
                resourceOrHashId = ResourceUtil.getResId(SdkController.getInstance().getContext(),
                        resName, getDefaultResType());
            }
        } catch (Exception e) {
            String message = e.getMessage();
            Logger2.debug(getLoadErrorLogTag(), message);
        }
        return resourceOrHashId;
    }

    /**
     * Makes a 1x1 ARGB_4444 bitmap filled with the default color. It returns null if creation or
     * color parsing throws, and prints the trace only when MBridgeConstans.DEBUG is set.
     */
    private Bitmap createPlaceholderBitmap() {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
            bitmap.eraseColor(Color.parseColor(defaultColorHex));
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Builds a SlantedShapeDrawable sized to the config. For style 2 the larger dimension becomes
     * the width, so 800 wide by 1200 high becomes width 1200 and height 800. Other styles pass the
     * sizes unchanged.
     */
    private void applyRoundBackground(DynViewConfig config, View root) {
        SlantedShapeDrawable.ShapeOptions options = SlantedShapeDrawable.builder();
        options.setOrientation(config.getStyle()).setUseColor(true);
        if (config.getStyle() == 2) {
            if (config.getWidth() > config.getHeight()) {
                options.setWidth(config.getWidth()).setHeight(config.getHeight());
            } else {
                options.setWidth(config.getHeight()).setHeight(config.getWidth());
            }
        } else {
            options.setWidth(config.getWidth()).setHeight(config.getHeight());
        }
        
        // An existing background on root is kept, so the second load of a pair does not replace
        // the drawable set by the first.
        if (root.getBackground() == null) {
            root.setBackground(options.build());
        }
    }

    /**
     * Each getter below returns StringDecryptor.decrypt of two fixed arguments and decrypts again
     * on every call. Getters with identical arguments share a value: the six log tags from
     * getFlagLogTag to getErrorLogTag, the card, pair and list flag keys, the reward click and
     * reward callback keys, the item click and ad close keys, the error and placeholder resource
     * names and types, and getDefaultResType with getResourceSuffix.
     */
    public static String getFlagLogTag() {
        return StringDecryptor.decrypt("0faaf212b252e7468493947123a12f06a83274c9a0f8830b60fe7330fed1bfd8", "1016e4e8e92a4165");
    }

    public static String getLoadErrorLogTag() {
        return StringDecryptor.decrypt("0faaf212b252e7468493947123a12f06a83274c9a0f8830b60fe7330fed1bfd8", "1016e4e8e92a4165");
    }

    public static String getBitmapTaskLogTag() {
        return StringDecryptor.decrypt("7697260d48def38ae18b55e0edb251c02fbd297756d78dc2a91f5a20e157d4b9", "b316f7dff0b7098e");
    }

    public static String getBitmapLogTag() {
        return StringDecryptor.decrypt("0faaf212b252e7468493947123a12f06a83274c9a0f8830b60fe7330fed1bfd8", "1016e4e8e92a4165");
    }

    public static String getLoadFailLogTag() {
        return StringDecryptor.decrypt("af0b5da81deafcb5d74ce3ba395bc529ca207ff708cbee147458650ce5abee8c", "1e1fd6130910403d");
    }

    public static String getCardFlagKey() {
        return StringDecryptor.decrypt("9cfbccc61aaa6722748e94005107782e", "1016e4e8e92a4165");
    }

    public static String getPairFlagKey() {
        return StringDecryptor.decrypt("9cfbccc61aaa6722748e94005107782e", "1016e4e8e92a4165");
    }

    public static String getTextColorHex() {
        return StringDecryptor.decrypt("6393595188d056a7f407a5b894c0bfbf", "1016e4e8e92a4165");
    }

    public static String getBackgroundColorHex() {
        return StringDecryptor.decrypt("263d9be44a8b2a2d812d827edc3cd60b", "1016e4e8e92a4165");
    }

    public static String getPlaceholderColorHex() {
        return StringDecryptor.decrypt("7d532c1bb47ccbdfe3853b4c3009ebc5", "1016e4e8e92a4165");
    }

    public static String getDefaultColorHex() {
        return StringDecryptor.decrypt("ba676349f858756e2d9ca2832cf6883d", "1016e4e8e92a4165");
    }

    public static String getErrorResType() {
        return StringDecryptor.decrypt("c712fae5502650f71d46680b3ecc5680", "1e1fd6130910403d");
    }

    public static String getPlaceholderResType() {
        return StringDecryptor.decrypt("c712fae5502650f71d46680b3ecc5680", "1e1fd6130910403d");
    }

    public static String getDefaultResType() {
        return StringDecryptor.decrypt("e00ff44cbff225a4e3a8e581dbdd5a2f", "1016e4e8e92a4165");
    }

    public static String getErrorResName() {
        return StringDecryptor.decrypt("091dd921501bbb0328224560df93d0c5159d26a8740d3263976c00fe8c9fd0b1", "1e1fd6130910403d");
    }

    public static String getPlaceholderResName() {
        return StringDecryptor.decrypt("091dd921501bbb0328224560df93d0c5159d26a8740d3263976c00fe8c9fd0b1", "1e1fd6130910403d");
    }

    public static String getNativeImageResName() {
        return StringDecryptor.decrypt("d7b032195ba94519474d83485f884cffc369cf3785e88bcd191e37829042b405", "1016e4e8e92a4165");
    }

    public static String getNativeLogoResName() {
        return StringDecryptor.decrypt("d7b032195ba94519474d83485f884cff973a5d5622fba48f7880e4251c72e149", "1016e4e8e92a4165");
    }

    /**
     * CountdownTextListener.onFinish reads this entry through getRewardCallbackKey, which has the
     * same arguments, so a finished countdown and a click find the same RewardCallback.
     */
    public static String getRewardClickKey() {
        return StringDecryptor.decrypt("e603e37d5c202ac223a52c9a44bdad6ff79134d5f729c41db65a8baefc924086", "1016e4e8e92a4165");
    }

    public static String getItemClickKey() {
        return StringDecryptor.decrypt("42a449ea920f82d6f2d9923321b6f275f79134d5f729c41db65a8baefc924086", "1016e4e8e92a4165");
    }

    public static String getAdCloseKey() {
        return StringDecryptor.decrypt("42a449ea920f82d6f2d9923321b6f275f79134d5f729c41db65a8baefc924086", "1016e4e8e92a4165");
    }

    public static String getRewardCallbackKey() {
        return StringDecryptor.decrypt("e603e37d5c202ac223a52c9a44bdad6ff79134d5f729c41db65a8baefc924086", "1016e4e8e92a4165");
    }

    public static String getLeftLayoutId() {
        return StringDecryptor.decrypt("b84c1db50b54339b1c37d77be6f26960e1546d8a2fe455932759b5b95e92f70c", "1016e4e8e92a4165");
    }

    public static String getRightLayoutId() {
        return StringDecryptor.decrypt("59c9d313f8cee56c726d5b806e0dcb9b07d1a96b4c300dc1629f14ee5221139a", "1016e4e8e92a4165");
    }

    public static String getLeftImageId() {
        return StringDecryptor.decrypt("d6a8656e24041af563d926b358714a2e", "1016e4e8e92a4165");
    }

    public static String getRightImageId() {
        return StringDecryptor.decrypt("59c9d313f8cee56c726d5b806e0dcb9b3f22bce6133736924a7845156784bb41", "1016e4e8e92a4165");
    }

    public static String getLeftRotationId() {
        return StringDecryptor.decrypt("bb84e1ec5582061f0d9072432a6462c89ddd57d1ca7e14b33eed1ba70149d3a7", "1016e4e8e92a4165");
    }

    public static String getRightRotationId() {
        return StringDecryptor.decrypt("bd6a46d771e4433bc6a53b1be7b886bc3083a6ae5ac95397f89a0918817171cd", "1016e4e8e92a4165");
    }

    public static String getLeftRoundIconId() {
        return StringDecryptor.decrypt("d33cc2d602034272443a09e7512cf191f47625ea390876e3d3ba7ca4f30b9526", "1016e4e8e92a4165");
    }

    public static String getRightRoundIconId() {
        return StringDecryptor.decrypt("59c9d313f8cee56c726d5b806e0dcb9b74657f7d7f34419cd896eaa8d978d6ed", "1016e4e8e92a4165");
    }

    public static String getLeftTitleId() {
        return StringDecryptor.decrypt("02ff01f4cf5829ed3b2fda0147f496c825c2c38cedd4ee2c98c99c587956ac77", "1016e4e8e92a4165");
    }

    public static String getRightTitleId() {
        return StringDecryptor.decrypt("5cc80274975d73f498bc08cc429d97be94be533b96485a6ac0646a223d3ef70d", "1016e4e8e92a4165");
    }

    public static String getCountdownTextId() {
        return StringDecryptor.decrypt("2b071f23bfe28c3a528f8cff70a2ee8d22ac660163c70a0b2a2d2b1cf6518ab8", "1016e4e8e92a4165");
    }

    public static String getListViewId() {
        return StringDecryptor.decrypt("ad92b137719ac83d5f35de0efd1ec5ae7111c29ac881626e5220f833860a8f0f", "1016e4e8e92a4165");
    }

    public static String getGridViewId() {
        return StringDecryptor.decrypt("ad92b137719ac83d5f35de0efd1ec5ae80db2e9c39578df1959f65fa27fbfa05", "1016e4e8e92a4165");
    }

    /**
     * Name of the query parameter in the CMPT entry URL that holds the countdown length in
     * seconds.
     */
    public static String getCmptEntryKey() {
        return StringDecryptor.decrypt("26fec02ce87f322f41cf76033fb9eaa8", "1016e4e8e92a4165");
    }

    public static String getResourceSuffix() {
        return StringDecryptor.decrypt("e00ff44cbff225a4e3a8e581dbdd5a2f", "1016e4e8e92a4165");
    }

    public static String getListFlagKey() {
        return StringDecryptor.decrypt("9cfbccc61aaa6722748e94005107782e", "1016e4e8e92a4165");
    }

    public static String getCloseButtonId() {
        return StringDecryptor.decrypt("ad92b137719ac83d5f35de0efd1ec5ae852bfdc6928e23047e1325ce5c9d8a35", "1016e4e8e92a4165");
    }

    public static String getListLogTag() {
        return StringDecryptor.decrypt("0faaf212b252e7468493947123a12f06a83274c9a0f8830b60fe7330fed1bfd8", "1016e4e8e92a4165");
    }

    public static String getIconImageId() {
        return StringDecryptor.decrypt("c0a64dd5613e0efa68f627000a49c734f9542270cb9fcf2ae28ae1a009bc7dab", "1016e4e8e92a4165");
    }

    public static String getTitleTextId() {
        return StringDecryptor.decrypt("75b1c79535ac1544b4d408598d0dcc2894be533b96485a6ac0646a223d3ef70d", "1016e4e8e92a4165");
    }

    public static String getRatingLayoutId() {
        return StringDecryptor.decrypt("7833c9564be5bfc309e46230f59c6a5804ca85ab4e2eb507354708c9763f9d0e", "1016e4e8e92a4165");
    }

    public static String getHeatLevelLayoutId() {
        return StringDecryptor.decrypt("8e55c56036a164ffa84e43fe6cae2eb9f0cabf41544be6901b1d74d6b9d1230f", "1016e4e8e92a4165");
    }

    public static String getCallButtonTextId() {
        return StringDecryptor.decrypt("4ce095198324d12dfe56ee9879523ae82a930689adfa1a0ffe6179681c53d4df", "1016e4e8e92a4165");
    }

    public static String getBannerImageId() {
        return StringDecryptor.decrypt("a02cf90b119c3d5d51a69d7c09383099af2911164fe094406e73130b37526807", "1016e4e8e92a4165");
    }

    public static String getDescTextId() {
        return StringDecryptor.decrypt("9509c458ee8eb68a47f700765aa2801127fa433ff89af9882591fd3d76479091", "1016e4e8e92a4165");
    }

    public static String getTimerLogTag() {
        return StringDecryptor.decrypt("0faaf212b252e7468493947123a12f06a83274c9a0f8830b60fe7330fed1bfd8", "1016e4e8e92a4165");
    }

    public static String getAdChoiceResName() {
        return StringDecryptor.decrypt("554b697ac1702c25d5b0d246b6a3e007", "1016e4e8e92a4165");
    }

    public static String getErrorLogTag() {
        return StringDecryptor.decrypt("0faaf212b252e7468493947123a12f06a83274c9a0f8830b60fe7330fed1bfd8", "1016e4e8e92a4165");
    }

    public static String getPrivacyIconId() {
        return StringDecryptor.decrypt("4ce095198324d12dfe56ee9879523ae841db0ee92172387e1ddaaa63e10ce1d93f22bce6133736924a7845156784bb41", "1016e4e8e92a4165");
    }

    public static String getAdChoiceViewId() {
        return StringDecryptor.decrypt("aca4ad0526352034e8ea702de0dd22d4", "1016e4e8e92a4165");
    }

    /**
     * Sets the default background color on the native image and logo placeholder views.
     */
    

    public final void loadPlaceholderIcons(DynViewConfig config, View root, ViewCallback callback) {
        // Finds the native image and logo views by resource id in the SDK context, using
        // getResourceSuffix as the type. It paints each view it finds with the default color and
        // reports onLoaded with an empty click list. A failed lookup or color parse is logged and
        // reported as UNKNOWN, and a null callback ends the call silently.
        String res_suffix = getResourceSuffix();
        if (callback == null) {
            return;
        }

        if (config == null) {
            callback.onError(DynViewError.UNKNOWN);
            return;
        }

        try {

            int imageDefResId = ResourceUtil.getResId(SdkController.getInstance().getContext(),
                    getNativeImageResName(), res_suffix);
            // An id that does not resolve finds no view, and that view is skipped rather than
            // treated as an error.
            ImageView imageDef = root.findViewById(imageDefResId);
            if (imageDef != null) {
                imageDef.setBackgroundColor(Color.parseColor(defaultColorHex));
            }

            int logoDefResId = ResourceUtil.getResId(SdkController.getInstance().getContext(),
                    getNativeLogoResName(), res_suffix);
            ImageView logoDef = root.findViewById(logoDefResId);
            if (logoDef != null) {
                logoDef.setBackgroundColor(Color.parseColor(defaultColorHex));
            }

            callback.onLoaded(root, new ArrayList<View>());
        } catch (Exception e) {
            String message = e.getMessage();
            Logger2.error(getErrorLogTag(), message);
            callback.onError(DynViewError.UNKNOWN);
        }
    }

    /**
     * Runnable queued on the network pool by each click handler. It reports the campaign at index
     * with its unit id, the report type and the tick count as a string. A null list does nothing,
     * and an out-of-range index or a reporting failure is swallowed, so reporting problems do not
     * reach the click handler.
     */
    private static final class ImpressionReportTask implements Runnable {

        private List<CampaignEx> campaigns;
        private int index;
        private long reportTimes = 0;
        private int reportType = 0;

        /**
         * The list is held by reference, so the index is resolved when the task runs, not when it
         * is queued.
         */
        public ImpressionReportTask(List<CampaignEx> campaigns, int index, long reportTimes, int reportType) {
            this.campaigns = campaigns;
            this.index = index;
            this.reportTimes = reportTimes;
            this.reportType = reportType;
        }

        @Override
        public final void run() {
            if (campaigns != null) {
                try {
                    CampaignEx target = campaigns.get(index);
                    if (target != null) {
                        ReportHelper.reportCampaign(target.getCampaignUnitId(), target, reportType, String.valueOf(reportTimes));
                    }
                } catch (Exception e) {                   
                }
            }
        }
    }

}
