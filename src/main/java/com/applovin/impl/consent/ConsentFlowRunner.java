/*
 * Runs a consent flow: an ordered list of steps that show an alert or a custom view, track events,
 * open the terms or privacy URI, or end the flow. startFlow stores the steps and callback,
 * registers an activity lifecycle listener and shows the first step whose d() is true.
 * showStepOnUiThread then handles each step on the UI thread, and every button, choice or
 * automatic advance finds the next step by id with findStepById. The steps field doubles as the
 * running flag, and finishFlow clears it, unregisters the listener and fires the callback once.
 * currentStep and currentDialog record what is on screen, so that on a resume the listener can
 * dismiss the dialog and show the same step again with its saved state.
 */
package com.applovin.impl.consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.applovin.impl.b.a.ConsentStep;
import com.applovin.impl.b.a.AlertStep;
import com.applovin.impl.b.a.AlertButton;
import com.applovin.impl.b.a.TrackEventStep;
import com.applovin.impl.b.a.CustomViewStep;
import com.applovin.impl.consent.ui.ConsentDialogView;
import com.applovin.impl.sdk.AppLovinCFErrorImpl;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.utils.ActivityLifecycleListener;
import com.applovin.impl.sdk.utils.ActivityUtils;
import com.applovin.impl.sdk.utils.ActivityValidator;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinCFService;
import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.applovin.sdk.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 管理Consent流的状态和执行。
 */
public class ConsentFlowRunner {
    /**
     * Null means no flow is running; isActive, findStepById and the start guard all depend on
     * this.
     */
    private List<ConsentStep> steps;
    final o sdk;
    /**
     * Dialog currently shown for currentStep, or null. The resume listener dismisses it and builds
     * it again.
     */
    Dialog currentDialog;
    /**
     * Read once from the sdk settings in the constructor and applied as the line limit of the
     * alert's text view when it is shown.
     */
    final int maxLines;
    /**
     * Step whose dialog is on screen. Each step handler clears it before moving on, so a later
     * resume does not show an answered step again.
     */
    ConsentStep currentStep;
    private boolean allowSkip;
    private AppLovinCFService.OnCFCompletionCallback completionCallback;

    /**
     * On each resumed activity other than the web view, a step that is on screen is torn down and
     * shown again in the new activity. A custom view's state is carried over in a Bundle.
     */
    private final ActivityLifecycleListener activityListener = new ActivityLifecycleListener()
    {
        @Override
        public void onActivityResumed(Activity activity)
        {
            super.onActivityResumed(activity);

            // 忽略我们自己的web视图活动
            if ( activity instanceof AppLovinWebViewActivity )
            {
                return;
            }

            if ( currentStep != null )
            {
                Bundle bundle = null;
                if ( currentDialog != null )
                {
                    if ( currentDialog instanceof ConsentDialogView )
                    {
                        final ConsentDialogView dialogView = ( ConsentDialogView ) currentDialog;
                        // Only the custom view has state to keep. An alert is rebuilt from its
                        // step alone, so its bundle stays null.
                        bundle = dialogView.getState();
                    }

                    currentDialog.dismiss();
                    currentDialog = null;
                }

                ConsentStep step = currentStep;
                // Cleared before showing the step again; showStepOnUiThread sets it once the new
                // dialog is built.
                currentStep = null;

                showStepOnUiThread( step, bundle, activity );
            }
        }
    };

    public ConsentFlowRunner(o sdk) {
        this.sdk = sdk;
        // Read only here, so a later change to the setting does not reach a runner that already
        // exists.
        this.maxLines = sdk.a( b_2.CONSENT_DIALOG_MAX_LINES );
    }

    /**
     * Ends the flow. Passing null to the callback signals completion without an error, unlike the
     * error object startFlow passes when it refuses to start.
     */
    public void finishFlow()
    {
        if ( y.a() )
        {
            sdk.F().b( getFinishLogTag(), getFinishLogMessage() );
        }

        // Clearing steps before the callback fires makes isActive false, so a callback that starts
        // a new flow is not rejected.
        steps = null;
        sdk.E().b(activityListener);

        if ( completionCallback != null )
        {
            completionCallback.onFlowCompleted( null );
            // Nulling the callback after it fires means a second finishFlow call does not notify
            // again.
            completionCallback = null;
        }
    }

    /**
     * 开始同意流程。如果已有流程在运行，则以错误回调结束。
     *
     * @param keyValues  有序的同意步骤集合。
     * @param allowSkip  为false且流程含有对话框步骤时写入设置标志。
     * @param activity   活动上下文。
     * @param callback   流程完成时触发通知。
     */
    public void startFlow(List<ConsentStep> keyValues,  boolean allowSkip, Activity activity, final AppLovinCFService.OnCFCompletionCallback callback)
    {
        // A second start while a flow runs gets error -200, and the running flow and its callback
        // stay as they are.
        if ( isActive() )
        {
            if ( y.a() )
            {
                y logger = sdk.F();
                String tag = getStartLogTag();

                logger.b( tag, getStepsLogPrefix() + keyValues);
                logger.b( tag, getActiveStepsLogPrefix() + steps );
            }

            callback.onFlowCompleted( new AppLovinCFErrorImpl( -200, getStartErrorMessage() ) );
            return;
        }

        // The list is stored as given. findPendingStep and hasBlockingStep iterate it straight
        // away, so it must not be null.
        steps = keyValues;
        this.allowSkip = allowSkip;
        completionCallback = callback;
        sdk.x().trackEvent( getStartEventName() );
        sdk.E().a(activityListener);

        if ( !allowSkip && hasBlockingStep() )
        {
            // Only an alert button or custom view that leads to its reset step clears this flag
            // again.
            sdk.a( com.applovin.impl.sdk.c.PrefsKey.CONSENT_FLOW_PENDING, true );
        }

        // If no step has d() true, findPendingStep returns null and the null branch finishes the
        // flow at once.
        showStep( findPendingStep(), activity );
    }

    /**
     * If true, flow is actively running. Otherwise false.
     */
    public boolean isActive()
    {
        return steps != null;
    }

    /**
     * Sets the primary consent flag unless the consent mode is disabled.
     *
     * @param trackConsentShownFlag the flag value to store.
     */
    public void trackConsentShown( boolean trackConsentShownFlag )
    {
        if ( sdk.aa().getConsentMode() == com.applovin.impl.b.a.TermsFlowSettings.ConsentMode.DISABLED )
        {
            return;
        }

        com.applovin.impl.b.PrivacyFlags.a( trackConsentShownFlag, o.au() );
    }

    /**
     * Sets the secondary consent flag unless the consent mode is disabled.
     *
     * @param trackConsentDismissedFlag the flag value to store.
     */
    public void trackConsentDismissed( boolean trackConsentDismissedFlag )
    {
        if ( sdk.aa().getConsentMode() == com.applovin.impl.b.a.TermsFlowSettings.ConsentMode.DISABLED )
        {
            return;
        }

        com.applovin.impl.b.PrivacyFlags.b( trackConsentDismissedFlag, o.au() );
    }

    /**
     * 在UI线程上显示给定的步骤。
     *
     * @param step          要呈现的步骤。
     * @param activity      活动上下文。
     */
    final void showStep(final ConsentStep step, final Activity activity)
    {
        // No saved state is passed, so a custom view starts fresh. Only the resume listener
        // supplies a bundle.
        showStepOnUiThread( step, null, activity );
    }

    /**
     * Dispatches on the step's action type. ALERT and CUSTOM_VIEW wait for user input. TRACK_EVENT,
     * DISMISS, OPEN_TERMS and OPEN_PRIVACY_POLICY move straight to their next step. FINISH, or no
     * step at all, ends the flow. An unknown type is only logged, and the flow stays active.
     */
    private void showStepOnUiThread(final ConsentStep step, final Bundle bundle, final Activity activity)
    {
        // All handling below, including the null check that ends the flow, runs inside this
        // UI-thread runnable.
        AppLovinSdkUtils.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                String tag = getRunLogTag();

                if ( y.a() )
                {
                    y logger = sdk.F();

                    logger.b( tag, getStepLogPrefix() + step );
                }

                if ( step == null )
                {
                    finishFlow();
                    return;
                }

                if ( step.b() == ConsentStep.ActionType.ALERT )
                {
                    // With an invalid activity the same step and bundle are tried again after one
                    // second, and this repeats for as long as the activity stays invalid.
                    if (!ActivityValidator.isValid( activity ))
                    {
                        AppLovinSdkUtils.runOnUiThreadDelayed( new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                showStepOnUiThread( step, bundle, activity );
                            }
                        }, TimeUnit.SECONDS.toMillis( 1 ) );

                        return;
                    }

                    // 显示alert对话框
                    final AlertStep notice = ( AlertStep ) step;

                    // Set before the dialog is built, so a resume while the alert is up shows it
                    // again.
                    currentStep = notice;

                    AlertDialog.Builder builder = new AlertDialog.Builder( activity );
                    // Not cancelable, so the alert can only be left through one of its buttons.
                    builder.setCancelable(false);

                    // 设置按钮配置以建立后续步骤
                    for ( final AlertButton item : notice.g() )
                    {
                        // Each listener captures its own button, so the target id comes from
                        // item.b() of the button that was pressed.
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i)
                            {
                                // Cleared first so the resume listener no longer treats this alert
                                // as on screen.
                                currentStep = null;
                                currentDialog = null;

                                // Ids are compared without regard to case. An id with no match
                                // ends the flow with an error log, and the callback still gets
                                // null.
                                ConsentStep nextStep = findStepById( item.b() );
                                if ( nextStep == null )
                                {
                                    if ( y.a() )
                                    {
                                        sdk.F().e( getNoStepLogTag(), getNoStepLogMessage() );
                                    }

                                    finishFlow();
                                }
                                else
                                {
                                    final String nextStepId = nextStep.a();

                                    // Reaching the alert reset step clears the pending flag that
                                    // startFlow may have set.
                                    if ( getAlertResetStepId().equals( nextStepId ) )
                                    {
                                        sdk.a( com.applovin.impl.sdk.c.PrefsKey.CONSENT_FLOW_PENDING, false );
                                    }

                                    showStep(nextStep, activity);

                                    // 下一步不是警报时关闭当前对话框
                                    if (nextStep.b() != ConsentStep.ActionType.ALERT) {
                                        dialogInterface.dismiss();
                                    }
                                }
                            }
                        };

                        // Any button type other than POSITIVE or NEGATIVE becomes the neutral
                        // button. The builder holds one button per type, so a later button of the
                        // same type replaces the earlier one.
                        if ( item.c() == AlertButton.a.POSITIVE )
                        {
                            builder.setPositiveButton( item.a(), listener );
                        }
                        else if ( item.c() == AlertButton.a.NEGATIVE )
                        {
                            builder.setNegativeButton( item.a(), listener );
                        }
                        else
                        {
                            builder.setNeutralButton( item.a(), listener );
                        }
                    }

                    // 设置和显示
                    String title = notice.e();
                    // 在标题中为服务条款和隐私政策文本添加链接
                    SpannableString spanText = null;
                    // Without a valid title, spanText stays null and the dialog gets no title.
                    if ( StringUtils.isValidString( title ) )
                    {
                        spanText = new SpannableString( title );
                        String termsPlaceholder = o.au().getString( R.string.applovin_terms_of_service_text );
                        String privacyPlaceholder = o.au().getString( R.string.applovin_privacy_policy_text );
                        // Links are added only when the title contains at least one of the two
                        // localized placeholder strings.
                        if ( StringUtils.containsAtLeastOneSubstring( title, Arrays.asList( termsPlaceholder, privacyPlaceholder ) ) )
                        {
                            Uri termsUri = sdk.aa().d();
                            // The terms link is skipped when no terms URI is set, but the privacy
                            // link is added either way.
                            if ( termsUri != null )
                            {
                                // The placeholder text is compiled as a regex, so any regex
                                // characters in it act as pattern syntax.
                                StringUtils.addLinks( spanText, Pattern.compile( termsPlaceholder ),
                                        new ClickableSpan()
                                        {
                                            @Override
                                            public void onClick(View widget)
                                            {
                                                ActivityUtils.openUri(termsUri, activity, sdk);
                                            }
                                        }, true );
                            }

                            Uri privacyUri = sdk.aa().e();
                            StringUtils.addLinks( spanText, Pattern.compile( privacyPlaceholder ),
                                    new ClickableSpan()
                                    {
                                        @Override
                                        public void onClick(View widget)
                                        {
                                            ActivityUtils.openUri(privacyUri, activity, sdk);
                                        }
                                    }, true );
                        }
                    }

                    final AlertDialog dialog = builder.setTitle( spanText ).setMessage( notice.f() ).create();
                    dialog.setOnShowListener( new DialogInterface.OnShowListener()
                    {
                        @Override
                        public void onShow(DialogInterface dialogInterface)
                        {
                            // getIdentifier with a null type and package needs a fully qualified
                            // "package:type/entry" name, and tv is used without a null check.
                            final int id = dialog.getContext().getResources().getIdentifier( getTextViewIdName(), null, null );
                            TextView tv = dialog.findViewById( id );
                            // Links take the text's own colour, and LinkMovementMethod makes the
                            // ClickableSpans in the title respond to taps.
                            tv.setLinkTextColor( tv.getCurrentTextColor() );
                            tv.setMovementMethod( LinkMovementMethod.getInstance() );
                            tv.setMaxLines( maxLines );
                        }
                    } );

                    // Stored before show so the resume listener can dismiss this exact dialog.
                    currentDialog = dialog;
                    dialog.show();
                }
                else if ( step.b() == ConsentStep.ActionType.CUSTOM_VIEW )
                {
                    if ( !ActivityValidator.isValid( activity ) )
                    {
                        AppLovinSdkUtils.runOnUiThreadDelayed( new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                showStepOnUiThread( step, bundle, activity );
                            }
                        }, TimeUnit.SECONDS.toMillis( 1 ) );

                        return;
                    }

                    // 显示同意对话框
                    final CustomViewStep dialogForm = ( CustomViewStep ) step;

                    // 创建视图以显示对话框
                    final ConsentDialogView dialogView = new ConsentDialogView( activity, bundle, dialogForm, sdk,
                            new ConsentDialogView.Listener()
                            {
                                @Override
                                public void onConsentChanged(boolean grantedFlag, boolean doNotSellFlag)
                                {
                                    // Both choices, and the fact that they were set, are saved
                                    // before the next step is looked up, so they are kept even if
                                    // the flow then ends.
                                    sdk.a( com.applovin.impl.sdk.c.PrefsKey.CONSENT_FIRST_FLAG, grantedFlag );
                                    sdk.a( com.applovin.impl.sdk.c.PrefsKey.CONSENT_SECOND_FLAG, doNotSellFlag );
                                    sdk.a( com.applovin.impl.sdk.c.PrefsKey.CONSENT_FLAGS_SET, true );

                                    // The custom view always moves on to step.c(), whatever the
                                    // choices were; only the stored flags differ.
                                    ConsentStep nextStep = findStepById( step.c() );
                                    if ( nextStep == null )
                                    {
                                        if ( y.a() )
                                        {
                                            sdk.F().e( getDialogNoStepLogTag(), getDialogNoStepLogMessage() );
                                        }

                                        finishFlow();
                                    }
                                    else
                                    {
                                        final String nextStepId = nextStep.a();

                                        // 到达该步骤时清除待显示标志，并把两个选择附加到事件参数
                                        if ( getDialogResetStepId().equals( nextStepId ) )
                                        {
                                            sdk.a( com.applovin.impl.sdk.c.PrefsKey.CONSENT_FLOW_PENDING, false );

                                            // The reset step must be a TrackEventStep, or this cast
                                            // fails. setValues receives a new map of three
                                            // entries. For example, granted=true and
                                            // doNotSell=false give "true", "false" and "true".
                                            TrackEventStep keyValues = ( TrackEventStep ) nextStep;

                                            Map<String, String> params = new HashMap<>( 3 );
                                            params.put( getFirstFlagKey(), String.valueOf( grantedFlag ) );
                                            params.put( getSecondFlagKey(), String.valueOf( doNotSellFlag ) );
                                            params.put( getThirdFlagKey(), String.valueOf( true ) );

                                            keyValues.a( params );
                                        }

                                        // Gets true only when both choices are true. For example,
                                        // granted=true and doNotSell=false give false. Both calls
                                        // do nothing when the consent mode is DISABLED.
                                        trackConsentDismissed( grantedFlag && doNotSellFlag );
                                        trackConsentShown( false );

                                        // Cleared so that a resume after this point does not show
                                        // the answered view again.
                                        currentStep = null;
                                        currentDialog = null;

                                        showStep( nextStep, activity );
                                    }
                                }
                            } );

                    // Both are set only once the view is built, just before it is shown.
                    currentStep = step;
                    currentDialog = dialogView;
                    dialogView.show();
                }
                else if ( step.b() == ConsentStep.ActionType.TRACK_EVENT )
                {
                    // The cast needs every TRACK_EVENT step to be a TrackEventStep.
                    TrackEventStep trackEventStep = ( TrackEventStep ) step;
                    String eventName = trackEventStep.e();

                    Map<String, String> extraParams = trackEventStep.f();
                    if ( extraParams == null )
                    {
                        // A missing map is replaced so the mode entry below always has a map to go
                        // into.
                        extraParams = new HashMap<>( 1 );
                    }

                    // Each tracked step event carries the current consent mode's value under this
                    // key.
                    extraParams.put( getModeParamKey(), sdk.aa().getConsentMode().getValue() );

                    sdk.x().trackEvent( eventName, extraParams );

                    // Event steps do not wait for input; they go straight to the step named by
                    // c().
                    advanceFromStep( trackEventStep, activity );
                }
                else if ( step.b() == ConsentStep.ActionType.OPEN_TERMS )
                {
                    // The terms URI is opened and the flow advances at once, without waiting for
                    // the user to come back.
                    ActivityUtils.openUri( sdk.aa().d(), activity, sdk );

                    advanceFromStep( step, activity );
                }
                else if ( step.b() == ConsentStep.ActionType.OPEN_PRIVACY_POLICY )
                {
                    ActivityUtils.openUri( sdk.aa().e(), activity, sdk );

                    advanceFromStep( step, activity );
                }
                else if ( step.b() == ConsentStep.ActionType.DISMISS )
                {
                    // Stores true through trackConsentDismissed, which does nothing under the
                    // DISABLED mode, then advances.
                    trackConsentDismissed( true );

                    advanceFromStep( step, activity );
                }
                else if ( step.b() == ConsentStep.ActionType.FINISH )
                {
                    finishFlow();
                }
                else
                {
                    // finishFlow is not called here, so steps stays set and later startFlow calls
                    // are rejected.
                    if ( y.a() )
                    {
                        sdk.F().e( tag, getUnknownStepMessage() );
                    }
                }
            }
        });
    }

    /**
     * Moves on to the step whose id matches step.c(). If nothing matches, the null step ends the
     * flow.
     */
    final void advanceFromStep(final ConsentStep step, final Activity activity)
    {
        showStep( findStepById( step.c() ), activity );
    }

    /**
     * Returns the first step in list order whose d() is true, or null if there is none.
     */
    private ConsentStep findPendingStep()
    {
        for ( ConsentStep step : steps )
        {
            if ( step.d() )
            {
                return step;
            }
        }

        return null;
    }

    /**
     * True when any step would show a dialog and wait for the user, that is, an ALERT or
     * CUSTOM_VIEW step.
     */
    private boolean hasBlockingStep()
    {
        for ( ConsentStep step : steps )
        {
            ConsentStep.ActionType type = step.b();
            if ( type == ConsentStep.ActionType.ALERT || type == ConsentStep.ActionType.CUSTOM_VIEW )
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Searches in order without regard to case, so with repeated ids the first wins. Returns null
     * once finishFlow has cleared steps, and stepId must not be null.
     */
    private ConsentStep findStepById(String stepId)
    {
        if ( steps == null )
        {
            return null;
        }

        for ( ConsentStep step : steps )
        {
            if (stepId.equalsIgnoreCase(step.a()))
            {
                return step;
            }
        }

        return null;
    }

    /**
     * These accessors return fixed strings that the code above uses as log text, tags, an event
     * name, step ids, a resource name or map keys.
     */
    public static String getFinishLogMessage()
    {
        return StringDecryptor.decrypt("8356455b9086f2c2ce3aac2e8f38a93e97089d4342cac191d88835a8cd2a3218ada7689d5b098558e31a8d6ccea632e9", "61fcc0791d3a5bfc");
    }

    public static String getStartErrorMessage()
    {
        return StringDecryptor.decrypt("3b5aced0193fe08c8558473e4d414bf266968a2d0378696ed998eff911098d744df5ea17d420821ed7b9040ab10742c1", "61fcc0791d3a5bfc");
    }

    public static String getStartEventName()
    {
        return StringDecryptor.decrypt("c745d65436e89e035d60e37a9f1a1739", "61fcc0791d3a5bfc");
    }

    /**
     * getFinishLogTag and getStartLogTag take identical arguments, so both return the same tag.
     */
    public static String getFinishLogTag()
    {
        return StringDecryptor.decrypt("b6c83638e5063d65871a3eeede1fe6b1", "61fcc0791d3a5bfc");
    }

    public static String getStartLogTag()
    {
        return StringDecryptor.decrypt("b6c83638e5063d65871a3eeede1fe6b1", "61fcc0791d3a5bfc");
    }

    public static String getStepsLogPrefix()
    {
        return StringDecryptor.decrypt("564e5b97f10b093ecfe0a157b3273181727e0151475a1a19f3a3e696a0e4b2f5", "61fcc0791d3a5bfc");
    }

    public static String getActiveStepsLogPrefix()
    {
        return StringDecryptor.decrypt("17249296a99027ca721d04c819b02022ca30e352e62da51b7f14b02f8cbeeba46d5ebc37e6f2185ca1334a13c45b5a1c", "61fcc0791d3a5bfc");
    }

    public static String getStepLogPrefix()
    {
        return StringDecryptor.decrypt("93e49488419986ef0813c4f668b2c9a220b4ffc0648e3152bdf0306e99927d2c", "f6d98aac08821a48");
    }

    public static String getModeParamKey()
    {
        return StringDecryptor.decrypt("9b894310b8ca199a308c43e544386b09", "f6d98aac08821a48");
    }

    public static String getRunLogTag()
    {
        return StringDecryptor.decrypt("fbcd556336f7d1788f66d29c91baddb8", "f6d98aac08821a48");
    }

    public static String getUnknownStepMessage()
    {
        return StringDecryptor.decrypt("d064f9bbba3edaeb18c9142db9bac34dd1108355a2965375c63ba93260d53e851b0634dde1e3f7ff76fb170272f92bc6", "f6d98aac08821a48");
    }

    /**
     * Compared with the id of the step an alert button leads to; a match clears the pending flag.
     */
    public static String getAlertResetStepId()
    {
        return StringDecryptor.decrypt("9cd41b1c6859b2062efad2945cf2c593", "f55f793649e539a5");
    }

    public static String getNoStepLogMessage()
    {
        return StringDecryptor.decrypt("de53a419b96ed0bc8964a506b0b24fdafc1c01b1ae895e6706f68a50eab12ab26988a95e6228c0482584893e5325e6b71e6eea7b6d2be2891f1892b1db836660f2f25502d4ba4e2fbcc61aef36923c43cb51a232e70234afe10ae3f5147dc3b2", "f55f793649e539a5");
    }

    public static String getNoStepLogTag()
    {
        return StringDecryptor.decrypt("d65e087f6fa658357684da167ce69897", "f55f793649e539a5");
    }

    /**
     * Resource name passed to getIdentifier in the alert's show listener.
     */
    public static String getTextViewIdName()
    {
        return StringDecryptor.decrypt("802ac08b00364ab7da1b699445bea3c8521c9855d8a36cf35115d8e8326ebd51", "aa2110bec17fdf42");
    }

    public static String getDialogNoStepLogMessage()
    {
        return StringDecryptor.decrypt("84d6d9213fdcb2304ac45e8496dbce74488214193ca139440b5ba83e93978a2c2840d176a04ee9588d826f3863779738b31088e59ebc3a232ba29bfca837230bafcc6bbe8d3056ce3cd170c861c74d98", "c143fb3fd94197b3");
    }

    public static String getDialogNoStepLogTag()
    {
        return StringDecryptor.decrypt("574cdf55b12d5ecab8d2f4a37773accc", "c143fb3fd94197b3");
    }

    /**
     * Id of the step reached from the custom view that clears the pending flag and gets the three
     * choice parameters.
     */
    public static String getDialogResetStepId()
    {
        return StringDecryptor.decrypt("9d26d13348f8b0d99dde97481b9a8dd5", "c143fb3fd94197b3");
    }

    /**
     * This key and the next two name the three entries put into the reset step's parameter map.
     */
    public static String getThirdFlagKey()
    {
        return StringDecryptor.decrypt("caf93c57a14d827293f3cfa156558f13", "c143fb3fd94197b3");
    }

    public static String getSecondFlagKey()
    {
        return StringDecryptor.decrypt("3c7be58349b2bfeef48174cfbd45e73e", "c143fb3fd94197b3");
    }

    public static String getFirstFlagKey()
    {
        return StringDecryptor.decrypt("307f91a2372bcb3e289c99e1c344dc8e", "c143fb3fd94197b3");
    }
}
