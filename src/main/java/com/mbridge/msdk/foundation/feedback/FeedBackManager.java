/*
 * Keeps one FeedBackButtonState per unit id in a process-wide singleton and forwards
 * configuration, campaign, listener and layout calls to that state. Most callers create the state
 * on first use. attachButton and showButton place the state's button view into a parent layout,
 * falling back to the content view of a live Activity found by getActivity. attachButton does
 * nothing unless loadConfig finds cached settings for the app key. showFeedBackDialog shows a
 * dialog only while such an Activity exists, and reportFeedBack reads the campaign and report
 * codes from the matching state before sending a report. An empty unit id maps to the app key in
 * every lookup, and destroy releases and drops a state so the next call for that id starts fresh.
 */
package com.mbridge.msdk.foundation.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.config.SdkConfig;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.feedback.button.FeedBackButtonState;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.widget.FeedBackButton;
import com.mbridge.msdk.widget.dialog.MBFeedBackDialog;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

import obfuscation.runtime.strings.StringDecryptor;

public final class FeedBackManager {
    /**
     * Shared across all unit ids. The only write here is the reset to false in destroy; volatile
     * makes that reset visible to other threads without locking.
     */
    public volatile static boolean dismissed = false;
    /**
     * Both sizes default to WRAP_CONTENT and are read once, when layoutParams is built, so
     * assigning them later does not change that field.
     */
    public static int DEFAULT_WIDTH = ViewGroup.LayoutParams.WRAP_CONTENT;
    public static int DEFAULT_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Written by loadConfig and holds default settings when nothing was cached for the app key.
     */
    private SdkConfig config;
    /**
     * Keys are unit ids, or the app key when the id is empty, plus any suffixed keys that
     * reportFeedBack probes. The concurrent map lets lookups run from several threads without
     * external locking.
     */
    private final ConcurrentHashMap<String, FeedBackButtonState> buttons = new ConcurrentHashMap<>();

    /**
     * A single instance, used as the fallback whenever attachButton gets null params. Its margins
     * are set again on each such call, so every button attached that way shares this one object.
     */
    private final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DEFAULT_WIDTH, DEFAULT_HEIGHT);


    /**
     * Initialization-on-demand holder: INSTANCE is created when SingletonHolder is first loaded,
     * and class loading makes that thread-safe without synchronization.
     */
    public static FeedBackManager getInstance() {
        return FeedBackManager.SingletonHolder.INSTANCE;
    }

    static final class SingletonHolder {
        private static final FeedBackManager INSTANCE = new FeedBackManager();
    }

    private FeedBackManager() {
    }

    /**
     * Returns true only when settings were cached for the current app key. Otherwise config gets
     * default settings and the method returns false, which makes attachButton return without
     * placing the button.
     */
    public final boolean loadConfig() {
        config = ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey());
        if (config == null) {
            config = ConfigCacheManager.getInstance().createDefaultSettings();
            return false;
        }
        return true;
    }

    /**
     * Each setter goes through getButtonState, so a call for an unseen unit id creates a new state
     * rather than failing.
     */
    public final void setButtonStatus(String unitId, int status) {
        FeedBackButtonState buttonState = getButtonState(unitId);
        buttonState.setStatus(status);
    }

    public final void setButtonText(String unitId, String text) {
        FeedBackButtonState buttonState = getButtonState(unitId);
        buttonState.setText(text);
    }

    public final void setButton(String unitId, FeedBackButton feedBackButton) {
        FeedBackButtonState buttonState = getButtonState(unitId);
        buttonState.setFeedBackButton(feedBackButton);
    }


    /**
     * Replaces the listener with one bound to this unit id. A buttonState of 1 starts the
     * alternative flow, and any other value, such as 0 or 2, starts the default flow.
     */
    public final void startFeedBack(String unitId, int buttonState, ButtonCallback listener) {
        FeedBackButtonState buttonState1 = getButtonState(unitId);
        buttonState1.setListener(new FeedBackButtonState.ButtonListener(unitId, listener));
        if (buttonState == 1) {
            buttonState1.startAlternative();
        } else {
            buttonState1.startDefault();
        }
    }


    public final void setCampaign(String unitId, CampaignEx campaign) {
        FeedBackButtonState buttonState = getButtonState(unitId);
        buttonState.setCampaign(campaign);
    }

    /**
     * Nothing is attached unless config loads and the state already holds a button view. The view
     * is removed from any earlier parent first, because an Android View may have only one parent
     * and addView throws otherwise.
     */
    public final void attachButton(String unitId, Context context, ViewGroup parent, ViewGroup.LayoutParams params, ButtonCallback listener) {
        if (!loadConfig()) {
            return;
        }
        FeedBackButtonState doNativeState = getButtonState(unitId);
        // A null listener leaves the state's existing listener in place.
        if (listener != null) {
            doNativeState.setListener(new FeedBackButtonState.ButtonListener(unitId, listener));
        }
        TextView button = doNativeState.getFeedBackButton();
        if (button != null) {
            // With null params, the shared layoutParams is used, with margins of 10dp converted to
            // pixels on all four sides.
            if (params == null) {
                int px = AdUtils.dpToPx(SdkController.getInstance().getContext(), 10f);
                layoutParams.setMargins(px, px, px, px);
                params = layoutParams;
            }
            ViewGroup preParent = (ViewGroup) button.getParent();
            if (preParent != null) {
                preParent.removeView(button);
            }
            //获取 activity
            Activity activity = getActivity(context);
            // An explicit parent takes precedence, and the activity content view is used only when
            // parent is null. If both are missing, the button stays detached.
            if (activity != null && parent == null) {
                //存在 activity，直接将 button 添加到 activity 中
                parent = (ViewGroup) activity.findViewById(android.R.id.content);
            }
            if (parent != null) {
                //存在 parent，添加 button 到 parent
                parent.removeView(button);
                parent.addView(button, params);
            }
        }
    }


    /**
     * The style is recorded only when a button exists. Style 0 also attaches the button at once,
     * using the SDK context, the shared default params and no listener change.
     */
    public final void showButton(String unitId, int showStyle, ViewGroup parent) {
        FeedBackButtonState buttonState = getButtonState(unitId);
        TextView textView = buttonState.getFeedBackButton();
        if (textView != null) {
            buttonState.setShowStyle(showStyle);
            if (showStyle == 0) {
                attachButton(unitId, SdkController.getInstance().getContext(), parent, null, null);
            }
        }
    }


    /**
     * A null dialog is logged and returns false. The unit id is not used here.
     */
    public final boolean showFeedBackDialog(String unitId, Context context, MBFeedBackDialog dialog) {
        if (dialog == null) {
            Logger2.log("", getDialogLogMessage());
            return false;
        }
        return showDialogIfReady(context, dialog);
    }

    public final void reportFeedBack(String unitId, int reportType, int reportResult, String reason, String adSourceId) {
        // States stored under the unit id with the suffixes 1 to 4 take precedence over the plain unit id
        FeedBackButtonState buttonState = getButton(unitId + getReportSeparator() + 1);
        // A state found under a suffixed key has its status reset to 0 before its data is read. If
        // no suffixed key matches, getButtonState returns the plain state, creating an empty one
        // if needed, so a report is still sent.
        if (buttonState == null) {
            buttonState = getButton(unitId + getReportSeparator() + 2);
            if (buttonState == null) {
                buttonState = getButton(unitId + getReportSeparator() + 3);
                if (buttonState == null) {
                    buttonState = getButton(unitId + getReportSeparator() + 4);
                    if (buttonState == null) {
                        buttonState = getButtonState(unitId);
                    } else {
                        buttonState.setStatus(0);
                    }
                } else {
                    buttonState.setStatus(0);
                }
            } else {
                buttonState.setStatus(0);
            }
        }

        if (buttonState != null) {
            CampaignEx campaignEx = buttonState.getCampaign();
            int reportCode = buttonState.getReportCode();
            int reportSubCode = buttonState.getReportSubCode();
            // Without a campaign, the report goes out with an empty unit id and creative 0. A null
            // or empty reason is sent as an empty string.
            String sendUnitId = "";
            if (campaignEx != null) {
                sendUnitId = campaignEx.getCampaignUnitId();
            }
            if (TextUtils.isEmpty(reason)) {
                reason = "";
            }
            int creative = 0;
            if (campaignEx != null) {
                creative = campaignEx.getAdType();
            }
            ReportBuilder.sendFeedBackReport(campaignEx, sendUnitId, reportCode, reportSubCode, reason, reportType, creative, reportResult, adSourceId);
        }
    }

    /**
     * Lookup-only counterpart of getButtonState. It returns null instead of creating a state,
     * which lets reportFeedBack probe suffixed keys without adding map entries.
     */
    private FeedBackButtonState getButton(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            unitId = SdkController.getInstance().getAppKey();
        }
        FeedBackButtonState button = null;
        if (buttons.containsKey(unitId)) {
            button = buttons.get(unitId);
        }
        return button;
    }

    /**
     * Creates and stores a state the first time a key is seen and returns the stored one
     * afterwards, so every setter for a unit id acts on the same object.
     */
    public final FeedBackButtonState getButtonState(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            unitId = SdkController.getInstance().getAppKey();
        }
        FeedBackButtonState button;
        if (!buttons.containsKey(unitId)) {
            button = new FeedBackButtonState(unitId);
            buttons.put(unitId, button);
        } else {
            button = buttons.get(unitId);
        }
        if (button == null) {
            button = new FeedBackButtonState(unitId);
            buttons.put(unitId, button);
        }
        return button;
    }


    /**
     * Picks an Activity in rising priority: the SDK's weak context, then the passed context if it
     * is not destroyed, then the SDK's referenced activity if it is neither finishing nor
     * destroyed. The final pick is returned only when it is neither finishing nor destroyed;
     * otherwise the result is null. isDestroyed exists only from API 17, so older devices check
     * isFinishing alone. If any step throws, the current candidate is returned without these
     * checks.
     */
    public final Activity getActivity(Context context) {
        Activity result = null;
        Activity candidate = null;
        Context curContext = SdkController.getInstance().getWeakContext();
        if (curContext instanceof Activity) {
            candidate = (Activity) curContext;
        }
        try {
            if (context instanceof Activity) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    candidate = (Activity) context;
                } else {
                    Activity activity = (Activity) context;
                    boolean assetsIsDestroyed = activity.isDestroyed();
                    if (!assetsIsDestroyed) {
                        candidate = (Activity) context;
                    }
                }
            }
            WeakReference<Activity> activityRef = SdkController.getInstance().getActivityRef();
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null && !activity.isFinishing()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        candidate = activity;
                    } else if (!activity.isDestroyed()) {
                        candidate = activity;
                    }
                }
            }
            if (candidate != null && !candidate.isFinishing()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    result = candidate;
                } else {
                    boolean assetsIsDestroyed = candidate.isDestroyed();
                    if (!assetsIsDestroyed) {
                        result = candidate;
                    }
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return candidate;
        }
    }

    /**
     * Text placed between a unit id and its numeric suffix to build the keys that reportFeedBack
     * probes.
     */
    public static String getReportSeparator() {
        return StringDecryptor.decrypt("72c547cb48841f4713f32faf1f9b6dd2", "ec15b8fb1a0c7e4b");
    }

    /**
     * Returns true only when this call showed the dialog. It returns false when there is no live
     * activity, the activity is destroyed or finishing, the dialog is already showing, or show
     * throws; a thrown exception is printed and swallowed.
     */
    private boolean showDialogIfReady(Context context, MBFeedBackDialog popupDialog) {
        Activity activity = getActivity(context);
        boolean dialogShow = false;
        if (activity == null) {
            return false;
        }
        if (popupDialog != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                boolean assetsIsDestroyed = activity.isDestroyed();
                if (assetsIsDestroyed) {
                    return false;
                }
            }
            try {
                if (!popupDialog.isShowing() && !activity.isFinishing()) {
                    popupDialog.show();
                    dialogShow = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dialogShow;
    }

    /**
     * Message logged when showFeedBackDialog receives a null dialog.
     */
    public static String getDialogLogMessage() {
        return StringDecryptor.decrypt("a1338ac946eae36cb63bc350da9b9610f215679c912a280e44794bad2c726c8c",
                "ec15b8fb1a0c7e4b");
    }

    /**
     * Converts x, y, width and the first two paddings from dp to pixels with the SDK context,
     * while padding3 and fontSize pass through unchanged. The converted paddings come before x, y
     * and width in the call to setLayout.
     */
    public final void setButtonLayout(String unitId, int x, int y, int width, float padding1, float padding2, float padding3, String text, String textColor, float fontSize, JSONArray layoutListArray) {
        FeedBackButtonState buttonState = getButtonState(unitId);
        Context context = SdkController.getInstance().getContext();
        buttonState.setLayout(AdUtils.dpToPx(context, padding1), AdUtils.dpToPx(context, padding2), AdUtils.dpToPx(context, x), AdUtils.dpToPx(context, y), AdUtils.dpToPx(context, width), padding3, text, textColor, fontSize, layoutListArray);
    }

    public final void setButtonPosition(String unitId, int position) {
        FeedBackButtonState buttonState = getButtonState(unitId);
        buttonState.setPosition(position);
    }

    /**
     * For an unknown unit id, this creates an empty state as a side effect.
     */
    public final FeedBackButton getFeedBackButton(String unitId) {
        FeedBackButtonState buttonState = getButtonState(unitId);
        return buttonState.getFeedBackButton();
    }

    /**
     * A null listener is ignored, leaving any earlier listener in place.
     */
    public final void setButtonListener(String unitId, ButtonCallback listener) {
        FeedBackButtonState buttonState = getButtonState(unitId);
        if (listener != null) {
            buttonState.setListener(new FeedBackButtonState.ButtonListener(unitId, listener));
        }
    }

    /**
     * Releases the state and removes it by the same key getButton uses; exceptions are logged and
     * swallowed.
     */
    public final void destroy(String unitId) {
        try {
            if (TextUtils.isEmpty(unitId)) {
                unitId = SdkController.getInstance().getAppKey();
            }
            FeedBackButtonState button = getButton(unitId);
            if (button != null) {
                button.release();
            }
            // The key is removed even when no state was found. dismissed is cleared for every
            // unit, not just this one.
            buttons.remove(unitId);
            dismissed = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
