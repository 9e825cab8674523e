/*
 * Runs a full-screen Activity that shows a FrameLayout taken from a shared controller, or one
 * built around a web view registered under an id, and passes lifecycle, orientation, key and video
 * events on to that controller. onCreate links the controller to this activity, reads the intent
 * extras (view type, view id, immersive flag, keep-active flag, orientation) and adds the frame to
 * a new RelativeLayout. onPause and onResume pair audio-focus changes with controller calls.
 * releasedOnPause makes onDestroy skip releaseController when a finishing onPause has already
 * released it. onDestroy detaches the frame from this activity's container.
 */
package com.ironsource.sdk.controller;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ironsource.sdk.utils.Logger;
import com.ironsource.sdk.utils.SDKUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * The controller calls back into this activity through the z and VideoEventsListener methods
 * implemented below (onOrientationChanged, onCloseRequested, onBackButtonPressed and the video
 * callbacks).
 */
public class ControllerActivity extends Activity implements z, com.ironsource.sdk.j.VideoEventsListener {
    private static final String logTag = ControllerActivity.class.getSimpleName();
    /**
     * Built once when the class loads, not on each call. onDestroy uses it as the exception
     * message when the container was never created.
     */
    private static String missingContainerError = missingContainerMessage();
    private static String missingViewError = missingViewMessage();
    /**
     * Stays null if onCreate throws before the assignment, which is why the lifecycle methods
     * check it before use.
     */
    private A controller;
    private String viewType;
    private String viewId;

    private RelativeLayout container;
    private FrameLayout contentFrame;
    private boolean immersiveMode = false;
    private android.os.Handler handler = new android.os.Handler();
    /**
     * Set to true only by a finishing onPause. It is read in onDestroy so the controller is not
     * released a second time.
     */
    private boolean releasedOnPause;

    /**
     * Assigned only when the intent's view type matches the one checked in onCreate.
     * onSaveInstanceState writes it into the saved Bundle.
     */
    private com.ironsource.sdk.g.b_2 sessionState;
    private boolean keepControllerActive;
    /**
     * Starts at -1, the same value as SCREEN_ORIENTATION_UNSPECIFIED. So a first request for
     * UNSPECIFIED is treated as no change and never reaches the framework.
     */
    public int currentRequestedRotation = -1;

    /**
     * Each static accessor below calls StringDecryptor.decrypt with a fixed pair of arguments on
     * every call, with no caching. Several of them pass identical arguments and so return equal
     * strings.
     */
    public static String releaseLog() {
        return StringDecryptor.decrypt("199d5d641f043d7ccc6b8e7676f60694c7b46e8f52d58c2342564e6f4688015c",
                "c7efedd96953b104");
    }

    public static String viewTypeExtraKey() {
        return StringDecryptor.decrypt("149567d7532fd81e3b7253876b477e16", "c7efedd96953b104");
    }

    public static String destroyErrorLogPrefix() {
        return StringDecryptor.decrypt("3ffd2978202b4612c915abbc29898f6e8dd97b85b9522efbe6dc788a7afef5d8d647285ca96833db9a12f8f5b29c9c3f",
                "c7efedd96953b104");
    }

    public static String destroyErrorKey() {
        return StringDecryptor.decrypt("57500d55e766b10353506d31fbb335b5", "c7efedd96953b104");
    }

    public static String startEvent() {
        return StringDecryptor.decrypt("89bfe9f1f643c675725c2907ea1e29b8", "c7efedd96953b104");
    }

    public static String releaseEvent() {
        return StringDecryptor.decrypt("38b37433a8d486c5f2495d0c69c5d0c2", "c7efedd96953b104");
    }

    public static String resumeEvent() {
        return StringDecryptor.decrypt("0fa21f6ca5f0cee16cc2f5d207af7f98", "c7efedd96953b104");
    }

    public static String landscapeLog() {
        return StringDecryptor.decrypt("8bdcccce96a4bf47fb03a84897a590015904a5029e4ad190547ebfc4886902e8",
                "c7efedd96953b104");
    }

    public static String immersiveExtraKey() {
        return StringDecryptor.decrypt("3cc30ab9af4ec4a8f0d9ea805d462cf4", "c7efedd96953b104");
    }

    public static String touchTrackingKey() {
        return StringDecryptor.decrypt("ce74f8d4126a2dbed14b1e7067561498267b9355f14a618bd1ac639d56afceff",
                "c7efedd96953b104");
    }

    public static String portraitValue() {
        return StringDecryptor.decrypt("05b0967dd55542e79d7cc39c64ac59c8", "c7efedd96953b104");
    }

    /**
     * Passes the same arguments as releaseEvent, so both return the same string.
     */
    public static String destroyLog() {
        return StringDecryptor.decrypt("38b37433a8d486c5f2495d0c69c5d0c2", "c7efedd96953b104");
    }

    public static String portraitRotation2Log() {
        return StringDecryptor.decrypt("fa9790d7bb9f1ec38a7f423b82d58f27", "c7efedd96953b104");
    }

    public static String landscapeOtherRotationLog() {
        return StringDecryptor.decrypt("99e61f8f9b0a12bded2e6491805c90e7", "c7efedd96953b104");
    }

    public static String missingViewMessage() {
        return StringDecryptor.decrypt("3ffd2978202b4612c915abbc29898f6e7b63f41e480d940a83d19fe6d5974e616622e932702983a25c4acb4ac15d909a",
                "c7efedd96953b104");
    }

    public static String createLog() {
        return StringDecryptor.decrypt("50802240ede504c4346ecc31fc4a1206", "c7efedd96953b104");
    }

    public static String orientationExtraKey() {
        return StringDecryptor.decrypt("14839597b696c142588aeb1ba83554f946c27106b38165cf1d7666e13363124d",
                "c7efedd96953b104");
    }

    public static String landscapeValue() {
        return StringDecryptor.decrypt("3aa8c0f3921a760896298e94a872fb43", "c7efedd96953b104");
    }

    public static String portraitLog() {
        return StringDecryptor.decrypt("6293369dd959fa4b49814a94312cc168bdea25a46567e664adc332b3849e170e",
                "c7efedd96953b104");
    }

    public static String orientationLogPrefix() {
        return StringDecryptor.decrypt("82d12157265f4c978c09439b141f02a7d647285ca96833db9a12f8f5b29c9c3f",
                "c7efedd96953b104");
    }

    public static String backPressedLog() {
        return StringDecryptor.decrypt("a4fd427ac3c16d20fc6915fb85b4d27b", "c7efedd96953b104");
    }

    public static String viewIdExtraKey() {
        return StringDecryptor.decrypt("c77e4463bd7ab4980afe026f18bc0944", "c7efedd96953b104");
    }

    public static String landscapeRotation0Log() {
        return StringDecryptor.decrypt("2493841caa2fd040e511dbe8b9140bc0", "c7efedd96953b104");
    }

    public static String pauseEvent() {
        return StringDecryptor.decrypt("a1d560a3037387220c8a37c225af27a2", "c7efedd96953b104");
    }

    /**
     * Passes the same arguments as restoreStateKey, so the key written in onSaveInstanceState
     * matches the key read back in onCreate.
     */
    public static String saveStateKey() {
        return StringDecryptor.decrypt("756e97dadfe2ca03b7ec9254bfd63359", "c7efedd96953b104");
    }

    public static String portraitOtherRotationLog() {
        return StringDecryptor.decrypt("99e61f8f9b0a12bded2e6491805c90e7", "c7efedd96953b104");
    }

    public static String pauseLogPrefix() {
        return StringDecryptor.decrypt("493df006fac7c35aaf481e0c1dd033477314873641ab59b71cb583650720ddcc",
                "c7efedd96953b104");
    }

    public static String destroyReleaseLog() {
        return StringDecryptor.decrypt("0c6db947bb8607cfbf21b30d426fde4505c465695bab0371db6d8841fedd9ea4734b1ce858799fd8c1ad25bce2c0c099",
                "c7efedd96953b104");
    }

    /**
     * Passes the same arguments as pauseAudioServiceName. Both results go to getSystemService and
     * are cast to AudioManager.
     */
    public static String resumeAudioServiceName() {
        return StringDecryptor.decrypt("88455c6945fd1b48ec93fb6164723055", "c7efedd96953b104");
    }

    public static String landscapeRotation1Log() {
        return StringDecryptor.decrypt("745f96386cc9fca0eb2d4aef790b008ef16c732a49b437de032f728c2f189f25",
                "c7efedd96953b104");
    }

    public static String rotationExtraKey() {
        return StringDecryptor.decrypt("894ce93fbcef9e6039fa803b66f0d47a9477daf522db8703c8470b26294525fd",
                "c7efedd96953b104");
    }

    public static String pauseAudioServiceName() {
        return StringDecryptor.decrypt("88455c6945fd1b48ec93fb6164723055", "c7efedd96953b104");
    }

    public static String restoreStateKey() {
        return StringDecryptor.decrypt("756e97dadfe2ca03b7ec9254bfd63359", "c7efedd96953b104");
    }

    public static String conditionalPortraitValue() {
        return StringDecryptor.decrypt("6390e9b1d0a64bf0eb54de31dd1964a3", "c7efedd96953b104");
    }

    public static String missingContainerMessage() {
        return StringDecryptor.decrypt("3ffd2978202b4612c915abbc29898f6e3f456dfb2a56a6118cb2b61cb4270aabd7600805c3cf26ee9feaecadb320ce0e",
                "c7efedd96953b104");
    }

    public static String portraitRotation3Log() {
        return StringDecryptor.decrypt("745f96386cc9fca0eb2d4aef790b008ef16c732a49b437de032f728c2f189f25",
                "c7efedd96953b104");
    }

    public static String portraitRotation1Log() {
        return StringDecryptor.decrypt("0e9bfc6492795852c7d2ff5ec5fddcb8d02820d0503cfeabc1a7b673a4fd8146",
                "c7efedd96953b104");
    }

    public static String stopEvent() {
        return StringDecryptor.decrypt("de8bbd587c23cc5a01d4ce02e73ec213", "c7efedd96953b104");
    }

    public static String keepActiveExtraKey() {
        return StringDecryptor.decrypt("c85efd9aa8f792003fc6270bc412525ed647285ca96833db9a12f8f5b29c9c3f",
                "c7efedd96953b104");
    }

    public static String releaseNoControllerLog() {
        return StringDecryptor.decrypt("199d5d641f043d7ccc6b8e7676f606943558834e022ecd0f4d929ecb764cb680",
                "c7efedd96953b104");
    }

    public static String landscapeRotation2Log() {
        return StringDecryptor.decrypt("fa9790d7bb9f1ec38a7f423b82d58f27", "c7efedd96953b104");
    }

    public static String portraitRotation0Log() {
        return StringDecryptor.decrypt("2493841caa2fd040e511dbe8b9140bc0", "c7efedd96953b104");
    }

    public static String orientationLogSeparator() {
        return StringDecryptor.decrypt("7738061f161981226c45342821f2aa06", "c7efedd96953b104");
    }

    public static String landscapeRotation3Log() {
        return StringDecryptor.decrypt("0e9bfc6492795852c7d2ff5ec5fddcb8d02820d0503cfeabc1a7b673a4fd8146",
                "c7efedd96953b104");
    }

    public static String userLeaveHintEvent() {
        return StringDecryptor.decrypt("de6dfeb0a224e97b17cba2aa85d08c42", "c7efedd96953b104");
    }

    /**
     * Passes the same arguments as pauseStateEvent. Pause and resume therefore send the same
     * string to the controller and differ only in the boolean.
     */
    public static String resumeStateEvent() {
        return StringDecryptor.decrypt("6fd6f541b9a439186f0b8b69e5cc8c18", "c7efedd96953b104");
    }

    public static String pauseStateEvent() {
        return StringDecryptor.decrypt("6fd6f541b9a439186f0b8b69e5cc8c18", "c7efedd96953b104");
    }

    @java.lang.Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every setup step sits inside this try block. Any exception prints its stack trace,
        // finishes the activity and returns, leaving later fields (such as container) unset.
        try {
            Logger.i(logTag, createLog());

            // The window feature must be requested before setContentView, which comes later in
            // this method.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // The controller comes from the process-wide instance, so every activity instance
            // shares the same frame.
            controller = (A) com.ironsource.sdk.d.b_2.getInstance(this).controller.a_4;
            // Id 1 tags the frame. The viewId check against "1" below and the findViewById(1)
            // lookups in onCreate and onDestroy depend on this value.
            controller.i.setId(1);

            // Both fields point back to this activity. releaseController later sets both to null.
            controller.v = this;
            controller.l_3 = this;

            // get the type of view that should be loaded
            Intent startedIntent = getIntent();
            viewType = startedIntent.getStringExtra(viewTypeExtraKey());
            immersiveMode = startedIntent.getBooleanExtra(immersiveExtraKey(), false);
            viewId = startedIntent.getStringExtra(viewIdExtraKey());
            // Reset here so a new instance always starts unreleased.
            releasedOnPause = false;
            keepControllerActive = startedIntent.getBooleanExtra(keepActiveExtraKey(), false);

            if (immersiveMode) {
                getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                        new View.OnSystemUiVisibilityChangeListener() {
                            @Override
                            public void onSystemUiVisibilityChange(int visibility) {
                                // When the new visibility has neither the IMMERSIVE_STICKY nor the
                                // HIDE_NAVIGATION bit, the immersive flags are reapplied after 500
                                // ms. removeCallbacks first ensures repeated changes leave only
                                // one pending run.
                                if ((visibility & (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)) == 0) {
                                    ControllerActivity.this.handler.removeCallbacks(immersiveRunnable);
                                    ControllerActivity.this.handler.postDelayed(immersiveRunnable, 500);
                                }
                            }
                        });
                // Applies the immersive flags right away instead of waiting for the first
                // visibility change.
                runOnUiThread(immersiveRunnable);
            }

            if (!TextUtils.isEmpty(viewType) &&
                    com.ironsource.sdk.g.d_2.e_2.b.toString().equalsIgnoreCase(viewType)) {
                // On re-creation, the record saved by onSaveInstanceState is handed to the
                // controller and this instance finishes instead of showing content.
                if (savedInstanceState != null) {
                    com.ironsource.sdk.g.b_2 sessionRecord =
                            savedInstanceState.getParcelable(restoreStateKey());
                    if (sessionRecord != null) {
                        sessionState = sessionRecord;
                        controller.a(sessionRecord);
                    }
                    finish();
                } else {
                    // On a fresh start, the session state is taken from the controller.
                    sessionState = controller.m;
                }
            }


            container = new RelativeLayout(this);
            setContentView(container, layoutParams);

            // The flag is false when viewId is null, empty or "1", and true otherwise. For
            // example, "1" reuses the controller's frame, while any other id looks up its
            // registered web view.
            boolean useCachedView = (TextUtils.isEmpty(viewId) || viewId.equals(Integer.toString(1))) ? false : true;

            if (useCachedView) {
                // The frame is produced by the utils helper from the application context and the
                // web view registered in AdContainerRegistry under viewId.
                contentFrame = com.ironsource.sdk.utils.d_2.a(getApplicationContext(),
                        com.ironsource.sdk.c.AdContainerRegistry.getInstance().a(viewId).getWebView());
            } else {
                contentFrame = controller.i;
            }
            // A frame that still has a parent cannot be added to another container, so the
            // activity finishes. finish() does not return, so the steps below still run.
            if (container.findViewById(1) == null && contentFrame.getParent() != null) {
               finish();
            }

            Intent intent = getIntent();
            String orientationExtra = intent.getStringExtra(orientationExtraKey());
            intent.getIntExtra(rotationExtraKey(), 0);
            // The orientation is applied before the frame is added to the container.
            applyOrientationSetting(orientationExtra);
            container.addView(contentFrame, layoutParams);
        } catch (Exception e){
            e.printStackTrace();
            finish();
            return;
        }
    }

    /**
     * A null value changes nothing. Matching ignores case. An unrecognised value switches to
     * SENSOR only while no orientation has been requested yet.
     */
    private void applyOrientationSetting(String orientationExtra) {
        if (orientationExtra != null) {
            if (landscapeValue().equalsIgnoreCase(orientationExtra)) {
                setLandscapeOrientation();
            } else if (portraitValue().equalsIgnoreCase(orientationExtra)) {
                setPortraitOrientation();
            } else if (conditionalPortraitValue().equalsIgnoreCase(orientationExtra)) {
                // Portrait is forced here only when h.q(this) returns true. Otherwise the
                // requested orientation is left as it is.
                if (com.ironsource.environment.h.q(this)) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }
    }

    /**
     * Maps the rotation from h.k(this) to a landscape variant. 0 and 90 give LANDSCAPE, 180 and
     * 270 give REVERSE_LANDSCAPE, and any other value is only logged.
     */
    private void setLandscapeOrientation() {
        int rotation = com.ironsource.environment.h.k(this);
        Logger.i(logTag, landscapeLog());
        if (rotation == Surface.ROTATION_0) {
            Logger.i(logTag, landscapeRotation0Log());
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (rotation == Surface.ROTATION_180) {
            Logger.i(logTag, landscapeRotation2Log());
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (rotation == Surface.ROTATION_270) {
            Logger.i(logTag, landscapeRotation3Log());
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (rotation == Surface.ROTATION_90) {
            Logger.i(logTag, landscapeRotation1Log());
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            Logger.i(logTag, landscapeOtherRotationLog());
        }
    }

    /**
     * Only rotation 180 gives REVERSE_PORTRAIT. Rotations 0, 90 and 270 all request plain
     * PORTRAIT, and any other value is only logged.
     */
    private void setPortraitOrientation() {
        int rotation = com.ironsource.environment.h.k(this);
        Logger.i(logTag, portraitLog());
        if (rotation == Surface.ROTATION_0) {
            Logger.i(logTag, portraitRotation0Log());
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (rotation == Surface.ROTATION_180) {
            Logger.i(logTag, portraitRotation2Log());
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        } else if (rotation == Surface.ROTATION_90) {
            Logger.i(logTag, portraitRotation1Log());
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (rotation == Surface.ROTATION_270) {
            Logger.i(logTag, portraitRotation3Log());
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            Logger.i(logTag, portraitOtherRotationLog());
        }
    }

    /**
     * onStart, onStop and onUserLeaveHint each log an event name and pass it, together with
     * viewType, to the controller.
     */
    @java.lang.Override
    protected void onStart() {
        super.onStart();
        Logger.i(logTag, startEvent());
        if (null != controller) {
            controller.a(viewType, startEvent());
        }
    }

    @java.lang.Override
    protected void onStop() {
        super.onStop();
        Logger.i(logTag, stopEvent());
        if (null != controller) {
            controller.a(viewType, stopEvent());
        }
    }

    @java.lang.Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        Logger.i(logTag, userLeaveHintEvent());
        if (null != controller) {
            controller.a(viewType, userLeaveHintEvent());
        }
    }

    /**
     * Reverses the links set up in onCreate: sets the controller's j field to A.g.b, clears both
     * back-references to this activity, then sends the release event with viewType.
     */
    private void releaseController() {
        final String functionName = releaseLog();

        Logger.i(logTag, functionName);
        if (null != controller) {
            controller.j = A.g.b;
            controller.l_3 = null;
            controller.v = null;
            controller.a(viewType, releaseEvent());
        }
        else {
            Logger.i(logTag, releaseNoControllerLog());
        }
    }

    @java.lang.Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.i(logTag, destroyLog());

        String sdkWebviewId = null;

        try {
            // A null container means onCreate failed early. Throwing turns this into the error
            // report sent from the catch block below.
            if (container == null){
                 throw new Exception(missingContainerError);
            }
            ViewGroup parent = (ViewGroup) contentFrame.getParent();
            View sdkWebView;
            // Uses the same viewId rule as onCreate. A custom id gets the web view from the
            // registry, otherwise the view with id 1 is searched for inside the frame's parent.
            if (!TextUtils.isEmpty(viewId) && !viewId.equals(Integer.toString(1))){
                sdkWebviewId = viewId;
                sdkWebView = com.ironsource.sdk.c.AdContainerRegistry.getInstance().a(sdkWebviewId).getWebView();
            }
            else{
                sdkWebView = parent.findViewById(1);
            }
            if (sdkWebView == null){
                throw new Exception(missingViewError);
            }
            // The web view is detached from its own parent only when the activity is finishing and
            // the frame still sits in this activity's container.
            if (isFinishing() && parent == container){
                ViewGroup webViewContainer = (ViewGroup) sdkWebView.getParent();
                if (null != webViewContainer) {
                    webViewContainer.removeView(sdkWebView);
                }
            }
            // The frame is detached from this activity's container so that the next activity
            // instance can add it to its own container.
            if (parent == container) {
                parent.removeView(contentFrame);
            }
        } catch (Exception e){
            // Any failure is dispatched as a report holding the exception message under
            // destroyErrorKey, then logged. The error does not stop the release step below.
            String errorMsg = e.getMessage();
            com.ironsource.sdk.data.ConfigKeys.KeyEntry action = com.ironsource.sdk.data.ConfigKeys.key2018;
            com.ironsource.sdk.data.ReportBuilder params = new com.ironsource.sdk.data.ReportBuilder();
            com.ironsource.sdk.data.MessageDispatcher.dispatchWithParams(action, params.add(destroyErrorKey(), errorMsg).data);
            Logger.i(logTag, destroyErrorLogPrefix() + e.getMessage());
        }

        // Skipped when a finishing onPause has already released the controller.
        if (!releasedOnPause) {
            Logger.i(logTag, destroyReleaseLog());
            releaseController();
        }
    }

    @java.lang.Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the view type that set sessionState in onCreate is saved. Its d field is set to
        // true before it is written to the Bundle.
        if (!TextUtils.isEmpty(viewType) && com.ironsource.sdk.g.d_2.e_2.b.toString()
                .equalsIgnoreCase(viewType)) {
            sessionState.d = true;
            outState.putParcelable(saveStateKey(), sessionState);
        }
    }

    @java.lang.Override
    protected void onPause() {
        super.onPause();
        Logger.i(logTag, pauseLogPrefix() + isFinishing());


        // Abandoning audio focus is handed to the thread helper as a Runnable rather than done
        // inline.
        final AudioManager am = (AudioManager) getSystemService(pauseAudioServiceName());
        Runnable audioPauseRunnable = new Runnable() {
            @Override
            public void run() {
                am.abandonAudioFocus(null);
            }
        };
        com.ironsource.environment.thread.a.a.b(audioPauseRunnable);

        // Order matters here: the controller is told about this activity first, then paused unless
        // keep-active was requested, then given the state flag and finally the pause event.
        if (null != controller) {
            controller.b(this);
            if (!keepControllerActive) {
                controller.i();
            }
            controller.a(false, pauseStateEvent());
            controller.a(viewType, pauseEvent());
        }

        // A finishing pause releases the controller now and records this in releasedOnPause, so
        // onDestroy skips a second release.
        if (isFinishing()) {
            releasedOnPause = true;
            releaseController();
        }
    }

    @java.lang.Override
    protected void onResume() {
        super.onResume();
        String resumeLog = resumeEvent();
        Logger.i(logTag, resumeLog);

        // Mirrors onPause in reverse: the controller is resumed first, then audio focus is
        // requested (STREAM_MUSIC, AUDIOFOCUS_GAIN) through the same thread helper.
        if (null != controller) {
            controller.a(this);
            if (!keepControllerActive) {
                controller.j();
            }
            controller.a(true, resumeStateEvent());
            controller.a(viewType, resumeLog);
        }
        final AudioManager am = (AudioManager) getSystemService(resumeAudioServiceName());
        Runnable audioResumeRunnable = new Runnable() {
            @Override
            public void run() {
                am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        };
        com.ironsource.environment.thread.a.a.b(audioResumeRunnable);
    }

    
    @java.lang.Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining window focus can bring back the system bars, so the immersive flags are
        // applied again, but only in immersive mode.
        if (immersiveMode && hasFocus) {
            runOnUiThread(immersiveRunnable);
        }
    }

    @java.lang.Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is passed to DetectTouchUtils.activityOnTouch before normal dispatch, and the
        // dispatch result is returned unchanged.
        DetectTouchUtils.activityOnTouch(touchTrackingKey(), ev);
        return super.dispatchTouchEvent(ev);
    }

    
    @java.lang.Override
    public void onOrientationChanged(java.lang.String orientation, int rotation) {
        // The rotation argument is ignored; only the orientation string is mapped, with the same
        // rules as at startup.
        applyOrientationSetting(orientation);
    }


    /**
     * This delay equals the literal 500 used by the visibility listener in onCreate.
     */
    private static final long IMMERSIVE_DELAY = 500;
    private final Runnable immersiveRunnable = new Runnable() {
        @Override
        public void run() {
            // The flags come from SDKUtils.getActivityUIFlags with the current immersiveMode
            // value, so the same runnable serves every place that reapplies them.
            getWindow().getDecorView().setSystemUiVisibility(SDKUtils.getActivityUIFlags(immersiveMode));
        }
    };
    /**
     * One shared instance sizes both the container and the frame to match their parent. As a field
     * initializer it is already set before onCreate runs.
     */
    private RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    @java.lang.Override
    public void onCloseRequested() {
        finish();
    }

    @java.lang.Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the controller's h_3 field is non-null, the back key calls onHideCustomView on its
        // g_3 field and is consumed, so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // a custom (fullscreen) view is shown: close it instead of the activity
            if (controller.h_3 != null) {
                controller.g_3.onHideCustomView();
                return true;
            }
        }
        // In immersive mode, volume keys restart the delayed reapply of the immersive flags. The
        // key is still passed on to the superclass.
        if (immersiveMode && ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
                || (keyCode == KeyEvent.KEYCODE_VOLUME_UP))) {
            handler.removeCallbacks(immersiveRunnable);
            handler.postDelayed(immersiveRunnable, IMMERSIVE_DELAY);
        }
        return super.onKeyDown(keyCode, event);
    }

    @java.lang.Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Repeated requests for the current value are dropped. For example, a request for 0 after
        // -1 is applied and logged, while a second request for 0 does nothing.
        if (this.currentRequestedRotation != requestedOrientation) {
            Logger.i(logTag, orientationLogPrefix() + requestedOrientation + orientationLogSeparator() + this.currentRequestedRotation);
            this.currentRequestedRotation = requestedOrientation;
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @java.lang.Override
    public void onBackPressed() {
        Logger.i(logTag, backPressedLog());
        new com.ironsource.sdk.activity.ActivityLauncher();
        // When launch returns true, the default back handling (which would finish the activity) is
        // skipped.
        boolean isLaunched = com.ironsource.sdk.activity.ActivityLauncher.launch(this);

        if(!isLaunched) {
            super.onBackPressed();
        }
    }

    @java.lang.Override
    public boolean onBackButtonPressed() {
        onBackPressed();
        return true;
    }
    
    /**
     * Ended, paused and stopped clear the keep-screen-on flag. Started and resumed set it.
     */
    @Override
    public void onVideoEnded() {
        toggleKeepScreen(false);
    }

    @Override
    public void onVideoPaused() {
        toggleKeepScreen(false);
    }

    @Override
    public void onVideoResumed() {
        toggleKeepScreen(true);
    }

    @Override
    public void onVideoStarted() {
        toggleKeepScreen(true);
    }

    @Override
    public void onVideoStopped() {
        toggleKeepScreen(false);
    }

    public void toggleKeepScreen(boolean keep) {
        // runOnUiThread runs the chosen Runnable at once when already on the UI thread and posts
        // it otherwise, so callers on any thread can change the window flag.
        runOnUiThread(keep ? new Runnable() {
            @Override
            public void run() {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } : new Runnable() {
            @Override
            public void run() {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }
}
