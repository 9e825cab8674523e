/*
 * Implements the video signal interface as a mostly passive state holder. Setters store the
 * display, play, buffer, end, retry, view and error values, plus the session id, campaign config
 * and listener, and getters hand them back. The play, buffer and end getters turn an unset zero
 * into 1 once setActive(true) has been called. Event-style methods such as click, reportEvent,
 * handleEvent and handlerH5Exception only write a log line. LoggingListener is the default
 * listener and logs each callback, while ForwardingListener relays callbacks to a delegate and
 * calls back into a VideoSignal when a redirection finishes or fails. All log tags and texts come
 * from static helpers that decrypt a fixed ciphertext with a fixed key on every call.
 */
package com.mbridge.msdk.video.signal.handler;

import android.app.Activity;

import com.mbridge.msdk.click.ClickHandler;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.out.BaseTrackingListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;

import obfuscation.runtime.strings.StringDecryptor;

public class VideoSignalHandler implements com.mbridge.msdk.video.signal.VideoSignal {

    /**
     * Stored by setSessionId, which logs it first; nothing in this class reads it back.
     */
    protected String sessionId;
    /**
     * Written only by setCampaignConfig and not read anywhere in this class.
     */
    protected com.mbridge.msdk.videocommon.config.CampaignConfig campaign;

    /**
     * Only release touches it. When it is null, release skips the click handler cleanup entirely.
     */
    protected ClickHandler clickHandler;
    /**
     * Starts unmuted and changes only through setMuted, which does not log.
     */
    protected boolean muted = false;
    /**
     * Gates the lazy promotion in getPlayState, getBufferState and getEndState. It changes only
     * through setActive, which logs the new value.
     */
    protected boolean active = false;
    /**
     * Starts at 2. setDisplayMode overwrites it with any int, without a range check, and no getter
     * in this class reads it.
     */
    protected int displayMode = 2;

    /**
     * Zero means unset for playState, bufferState and endState: the matching getter rewrites it to
     * 1 when active is true. Setting one of them back to 0 makes it eligible for that rewrite
     * again on its next read.
     */
    protected int playState = 0;
    protected int bufferState = 0;
    protected int endState = 0;
    /**
     * Stored and returned unchanged; nothing here increments it.
     */
    protected int retryCount = 0;
    /**
     * Starts at 1. Both setViewMode and getViewMode log the value they handle.
     */
    protected int viewMode = 1;
    /**
     * Holds -1 until setErrorCode runs. The setter accepts any value, so -1 can also be stored
     * explicitly.
     */
    protected int errorCode = -1;
    /**
     * Starts as a LoggingListener, so callbacks have a target before setListener is called.
     * setListener replaces it with whatever is passed, null included, without a check.
     */
    public com.mbridge.msdk.video.signal.VideoSignal.Listener listener = new LoggingListener();

    /**
     * Default listener whose callbacks do nothing beyond one log line each. Each tag and text
     * comes from the static helpers, concatenated with the callback arguments.
     */
    public static class LoggingListener implements com.mbridge.msdk.video.signal.VideoSignal.Listener {
        @Override
        public void onEvent(int i, String str) {
            // Builds the message as prefix, the int, a separator, then the string. String
            // concatenation renders a null str as "null" rather than throwing.
            Logger2.log(intStringTag(), intStringPrefix() + i + intStringSeparator() + str);
        }

        @Override
        public void onStateChanged(boolean state) {
            // The state argument is not part of the message, so true and false produce the same
            // log text.
            Logger2.log(stateChangedTag(), booleanMessage());
        }

        @Override
        public void onStartRedirection(Campaign campaign, String str) {
            // The campaign is concatenated through its toString; a null campaign prints as "null".
            Logger2.log(startRedirectionTag(), startRedirectionPrefix() + campaign + startRedirectionSeparator() + str);
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String str) {
            Logger2.log(finishRedirectionTag(), finishRedirectionPrefix() + campaign + finishRedirectionSeparator() + str);
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String str) {
            Logger2.log(redirectionFailedTag(), redirectionFailedPrefix() + campaign + redirectionFailedSeparator() + str);
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            // Download callbacks log only the campaign or the progress number; nothing is tracked
            // between start, progress and finish.
            Logger2.log(downloadStartTag(), downloadStartPrefix() + campaign);
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            Logger2.log(downloadFinishTag(), downloadFinishPrefix() + campaign);
        }

        @Override
        public void onDownloadProgress(int i) {
            Logger2.log(downloadProgressTag(), downloadProgressPrefix() + i);
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            Logger2.log(interceptDialogTag(), interceptDialogMessage());
            // Always returns false, so this listener never claims to intercept the default loading
            // dialog.
            return false;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            Logger2.log(showLoadingTag(), showLoadingPrefix() + campaign);
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            Logger2.log(dismissLoadingTag(), dismissLoadingPrefix() + campaign);
        }

        @Override
        public void onOpen() {
            // onOpen and onClose log fixed texts only, with no arguments in the message.
            Logger2.log(openTag(), openMessage());
        }

        @Override
        public void onClose() {
            Logger2.log(closeTag(), closeMessage());
        }
    }

    /**
     * Passes every callback on to the delegate and tells the signal handler when a redirection has ended.
     */
    public static final class ForwardingListener implements com.mbridge.msdk.video.signal.VideoSignal.Listener {
        /**
         * May be null, in which case the end of a redirection is not reported back to any handler.
         */
        private com.mbridge.msdk.video.signal.VideoSignal signalHandler;
        /**
         * When null, every forwarded callback is dropped and onInterceptDefaultLoadingDialog
         * returns false.
         */
        private com.mbridge.msdk.video.signal.VideoSignal.Listener delegate;

        public ForwardingListener(com.mbridge.msdk.video.signal.VideoSignal signalHandler, com.mbridge.msdk.video.signal.VideoSignal.Listener delegate) {
            this.signalHandler = signalHandler;
            this.delegate = delegate;
        }

        @Override
        public final void onEvent(int i, String str) {
            // Copies the field into a local before the null check, so the reference that is
            // checked is the same one that gets called. Every forwarding method below repeats this
            // pattern.
            com.mbridge.msdk.video.signal.VideoSignal.Listener listener = this.delegate;
            if (listener != null) {
                listener.onEvent(i, str);
            }
        }

        @Override
        public final void onStateChanged(boolean state) {
            com.mbridge.msdk.video.signal.VideoSignal.Listener listener = this.delegate;
            if (listener != null) {
                listener.onStateChanged(state);
            }
        }

        @Override
        public final void onOpen() {
            com.mbridge.msdk.video.signal.VideoSignal.Listener listener = this.delegate;
            if (listener != null) {
                listener.onOpen();
            }
        }

        @Override
        public final void onClose() {
            com.mbridge.msdk.video.signal.VideoSignal.Listener listener = this.delegate;
            if (listener != null) {
                listener.onClose();
            }
        }

        @Override
        public final void onFinishRedirection(Campaign campaign, String str) {
            // The delegate is declared as VideoSignal.Listener yet assigned to a
            // BaseTrackingListener variable. This compiles only because Listener is a subtype of
            // it, and the NativeTrackingListener locals below rely on the same relation.
            BaseTrackingListener baseTrackingListener = this.delegate;
            if (baseTrackingListener != null) {
                baseTrackingListener.onFinishRedirection(campaign, str);
            }
            // The handler is told after the delegate, so onRedirectionComplete runs only once the
            // delegate's onFinishRedirection has returned. An exception thrown by the delegate
            // would skip it.
            com.mbridge.msdk.video.signal.VideoSignal handler = this.signalHandler;
            if (handler != null) {
                handler.onRedirectionComplete();
            }
        }

        @Override
        public final void onRedirectionFailed(Campaign campaign, String str) {
            BaseTrackingListener baseTrackingListener = this.delegate;
            if (baseTrackingListener != null) {
                baseTrackingListener.onRedirectionFailed(campaign, str);
            }
            // A failure also ends the redirection, so the handler gets the same
            // onRedirectionComplete as on success and cannot tell the two apart from this call.
            com.mbridge.msdk.video.signal.VideoSignal handler = this.signalHandler;
            if (handler != null) {
                handler.onRedirectionComplete();
            }
        }

        @Override
        public final void onStartRedirection(Campaign campaign, String str) {
            BaseTrackingListener baseTrackingListener = this.delegate;
            if (baseTrackingListener != null) {
                // Redirection start is only relayed; the signal handler is not notified here.
                baseTrackingListener.onStartRedirection(campaign, str);
            }
        }

        @Override
        public final void onDownloadStart(Campaign campaign) {
            NativeListener.NativeTrackingListener nativeTrackingListener = this.delegate;
            if (nativeTrackingListener != null) {
                nativeTrackingListener.onDownloadStart(campaign);
            }
        }

        @Override
        public final void onDownloadFinish(Campaign campaign) {
            NativeListener.NativeTrackingListener nativeTrackingListener = this.delegate;
            if (nativeTrackingListener != null) {
                nativeTrackingListener.onDownloadFinish(campaign);
            }
        }

        @Override
        public final void onDownloadProgress(int i) {
            NativeListener.NativeTrackingListener nativeTrackingListener = this.delegate;
            if (nativeTrackingListener != null) {
                nativeTrackingListener.onDownloadProgress(i);
            }
        }

        @Override
        public final boolean onInterceptDefaultLoadingDialog() {
            NativeListener.NativeTrackingListener nativeTrackingListener = this.delegate;
            // Short-circuits: with no delegate the result is false and no call is made. Otherwise
            // the delegate's answer is returned unchanged.
            return nativeTrackingListener != null && nativeTrackingListener.onInterceptDefaultLoadingDialog();
        }

        @Override
        public final void onShowLoading(Campaign campaign) {
            NativeListener.NativeTrackingListener nativeTrackingListener = this.delegate;
            if (nativeTrackingListener != null) {
                nativeTrackingListener.onShowLoading(campaign);
            }
        }

        @Override
        public final void onDismissLoading(Campaign campaign) {
            NativeListener.NativeTrackingListener nativeTrackingListener = this.delegate;
            if (nativeTrackingListener != null) {
                nativeTrackingListener.onDismissLoading(campaign);
            }
        }
    }

    @Override
    public final void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public final void setBufferState(int bufferState) {
        // Stored as is. getBufferState may later replace a stored 0 with 1.
        this.bufferState = bufferState;
    }

    @Override
    public final void setPlayState(int playState) {
        this.playState = playState;
    }

    @Override
    public void click(int i, String str) {
        // Only logs, using the same prefix, int, separator and string layout as the other
        // two-argument events. No field changes.
        Logger2.log(clickTag(), clickPrefix() + i + clickSeparator() + str);
    }

    @Override
    public void close() {
    }

    @Override
    public final void setEndState(int endState) {
        this.endState = endState;
    }

    @Override
    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public final void setErrorCode(int errorCode) {
        // Read back by getErrorCode. No method in this class sets it as a side effect, including
        // handlerH5Exception.
        this.errorCode = errorCode;
    }

    @Override
    public final int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public final void setViewMode(int viewMode) {
        // Logs the incoming value before assigning it. Any int is accepted.
        Logger2.log(viewModeSetterTag(), viewModeSetterPrefix() + viewMode);
        this.viewMode = viewMode;
    }

    @Override
    public void handlerH5Exception(int i, String str) {
        // Logs the code and message only; errorCode is left untouched.
        Logger2.log(exceptionTag(), exceptionPrefix() + i + exceptionSeparator() + str);
    }

    @Override
    public String getExtraData() {
        Logger2.log(extraDataTag(), extraDataMessage());
        // Returns null after logging, so a caller that uses the result must handle null.
        return null;
    }

    // An unset state is reported as 1 once the handler is active.
    public final int getPlayState() {
        // Example: with playState 0 and active true, this stores and returns 1; with active false,
        // it returns 0 unchanged. Because the getter writes the field, a promoted 1 stays even
        // after setActive(false).
        if (this.playState == 0 && this.active) {
            this.playState = 1;
        }
        return this.playState;
    }

    public final int getBufferState() {
        // Same rule as the play state. The write happens on read, so merely calling this getter
        // can change bufferState.
        if (this.bufferState == 0 && this.active) {
            this.bufferState = 1;
        }
        return this.bufferState;
    }

    public final int getEndState() {
        // Example: setEndState(0) while active, then getEndState(), returns 1 and leaves endState
        // at 1.
        if (this.endState == 0 && this.active) {
            this.endState = 1;
        }
        return this.endState;
    }

    public final boolean isActive() {
        // Plain read with no side effect, unlike the three state getters above.
        return this.active;
    }

    @Override
    public final int getRetryCount() {
        return this.retryCount;
    }

    @Override
    public final boolean isMuted() {
        return this.muted;
    }

    /**
     * This uses the same decrypt arguments as valueResult. getDefaultValue and getValue(int)
     * therefore return the value from identical input, whatever is passed.
     */
    @Override
    public String getDefaultValue() {
        Logger2.log(defaultValueTag(), defaultValueMessage());
        return defaultValueResult();
    }

    @Override
    public void onRedirectionComplete() {
        // Only logs. ForwardingListener calls this after a redirection finishes and again after
        // one fails.
        Logger2.log(redirectionCompleteTag(), redirectionCompleteMessage());
    }

    @Override
    public final void release() {
        Logger2.log(releaseTag(), releaseMessage());
        // The local copy serves the null check, while the three calls below go through the field.
        // The click handler is disabled and its tracking listener cleared before its own release
        // runs.
        ClickHandler clickHandler = this.clickHandler;
        if (clickHandler != null) {
            clickHandler.setEnabled(false);
            // The cast gives the null argument the NativeTrackingListener parameter type.
            this.clickHandler.setTrackingListener((NativeListener.NativeTrackingListener) null);
            // The field is not cleared afterwards, so a second release call disables and releases
            // the same object again.
            this.clickHandler.release();
        }
    }

    @Override
    public String getValue(int i) {
        Logger2.log(valueTag(), valueMessage());
        // The int argument plays no part in either the log line or the result.
        return valueResult();
    }

    @Override
    public final void setActive(boolean active) {
        // Logs the new flag before assigning it. Turning active on does not touch the stored
        // states; the promotion happens only on the next getter call.
        Logger2.log(booleanTag(), booleanPrefix() + active);
        this.active = active;
    }

    @Override
    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final int getViewMode() {
        Logger2.log(viewModeGetterTag(), viewModeGetterPrefix() + this.viewMode);
        // Logs on every read, not just on changes.
        return this.viewMode;
    }

    @Override
    public void handleEvent(String str) {
        // Logs fixed text only; the event string is not included or stored.
        Logger2.log(handleEventTag(), handleEventMessage());
    }

    @Override
    public final void setSessionId(String str) {
        Logger2.log(idTag(), idPrefix() + str);
        // Logs the id before storing it, and any string, null included, is accepted.
        this.sessionId = str;
    }

    @Override
    public final void setListener(com.mbridge.msdk.video.signal.VideoSignal.Listener listener) {
        Logger2.log(listenerTag(), listenerPrefix() + listener);
        // The listener is logged through its toString. Passing null means the field holds null
        // afterwards.
        this.listener = listener;
    }

    @Override
    public final void setCampaignConfig(com.mbridge.msdk.videocommon.config.CampaignConfig campaignConfig) {
        Logger2.log(campaignLogTag(), campaignPrefix() + campaignConfig);
        // Logs the config through its toString, then stores it in the campaign field.
        this.campaign = campaignConfig;
    }

    @Override
    public void reportEvent(int i, String str) {
        // Only logs the code and text; no state is kept.
        Logger2.log(reportEventTag(), reportEventPrefix() + i + reportEventSeparator() + str);
    }

    @Override
    public void attachActivity(Activity activity) {
        // The activity is neither stored nor included in the log line.
        Logger2.log(activityTag(), activityMessage());
    }

    /**
     * Each helper from here down runs StringDecryptor.decrypt on a fixed hex ciphertext and key
     * every time it is called. Nothing is cached, so each log line pays for its decryptions again.
     * The helpers used by LoggingListener pass one key, and those used by the handler's own
     * methods pass the other.
     */
    public static String redirectionFailedSeparator() {
        // Same arguments as startRedirectionSeparator and finishRedirectionSeparator, so all three
        // redirection messages share one separator.
        return StringDecryptor.decrypt("3d204e5350f52041040a2ea58d2ec706", "d5eb4160140a081a");
    }

    public static String dismissLoadingTag() {
        // Every LoggingListener tag helper passes this same ciphertext and key, so all lines from
        // the default listener carry one shared tag.
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }

    public static String startRedirectionSeparator() {
        return StringDecryptor.decrypt("3d204e5350f52041040a2ea58d2ec706", "d5eb4160140a081a");
    }

    public static String downloadFinishTag() {
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }

    public static String closeTag() {
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }

    public static String intStringPrefix() {
        // Paired with intStringSeparator and intStringTag to build the onEvent log line.
        return StringDecryptor.decrypt("0df971c76effa02c341521d81e963856", "d5eb4160140a081a");
    }

    public static String openMessage() {
        return StringDecryptor.decrypt("87ed8636303f22784e140817c3c1745a", "d5eb4160140a081a");
    }

    public static String openTag() {
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }

    public static String closeMessage() {
        return StringDecryptor.decrypt("a0a1edc3ed508af92e62a4d76e6ba532b29386be893689a642b9d2ec4793f866", "d5eb4160140a081a");
    }

    public static String downloadFinishPrefix() {
        return StringDecryptor.decrypt("d3f80970cf1d093e9070eb868ea169b886330451d1b3d4661f715df846c6930c", "d5eb4160140a081a");
    }

    public static String redirectionFailedPrefix() {
        // Identical input to finishRedirectionPrefix, so failed and finished redirections log with
        // the same leading text.
        return StringDecryptor.decrypt("01d42b75327328c11008ddb710c8afcfd75f3d1e5b3a4860216fbd77189e0767", "d5eb4160140a081a");
    }

    public static String downloadStartTag() {
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }

    public static String startRedirectionTag() {
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }

    public static String interceptDialogTag() {
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }

    public static String interceptDialogMessage() {
        // Logged by onInterceptDefaultLoadingDialog just before it returns false.
        return StringDecryptor.decrypt("e6c0b4c50a649d35eaed5c747297be931df74e12632bc2d87276d5abd73356d9", "d5eb4160140a081a");
    }

    public static String showLoadingPrefix() {
        return StringDecryptor.decrypt("75d99a5cf77c610a1c8fb5485ad8b5b99f868007ba55f0bf8b5e15f0f2bcd172", "d5eb4160140a081a");
    }

    public static String downloadProgressPrefix() {
        return StringDecryptor.decrypt("0742e8f5da379deb0dd4d64408ada5fda2abe9e3aaee86a0aaaf5dc1882c8efb", "d5eb4160140a081a");
    }

    public static String downloadProgressTag() {
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }

    public static String redirectionFailedTag() {
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }

    public static String finishRedirectionSeparator() {
        return StringDecryptor.decrypt("3d204e5350f52041040a2ea58d2ec706", "d5eb4160140a081a");
    }

    public static String dismissLoadingPrefix() {
        return StringDecryptor.decrypt("e94f7de901f9321b84c2b1e8e25dea2786330451d1b3d4661f715df846c6930c", "d5eb4160140a081a");
    }

    public static String intStringSeparator() {
        // Its ciphertext differs from the redirection separator's, so onEvent lines are joined
        // with a different separator.
        return StringDecryptor.decrypt("51bcc1d32e154b34e05f5a8dae6f5bef", "d5eb4160140a081a");
    }

    public static String exceptionTag() {
        // All tag helpers under this key share this ciphertext, so every line logged by the
        // handler's own methods carries one tag. Its input differs from that of the listener tag.
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String exceptionSeparator() {
        // Used between the code and the message in handlerH5Exception.
        return StringDecryptor.decrypt("08441425ad77241443eed8185e8c8c05", "eeae3d2b97cb8fe2");
    }

    public static String extraDataTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String valueTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String releaseTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String activityMessage() {
        return StringDecryptor.decrypt("482e495e4d6b0c1fdd1aaaab91c5f15f", "eeae3d2b97cb8fe2");
    }

    public static String defaultValueTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String activityTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String valueMessage() {
        return StringDecryptor.decrypt("1afe3e56031b87faef63b9820727ea19", "eeae3d2b97cb8fe2");
    }

    public static String exceptionPrefix() {
        // Leading text for handlerH5Exception; it is concatenated with the code, a separator and
        // the message.
        return StringDecryptor.decrypt("c08c3a30fcacb38e704222bd4854d502ed4d64b1f7211bb0cb37472e19c008ef", "eeae3d2b97cb8fe2");
    }

    public static String listenerTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String idPrefix() {
        // Prefix for setSessionId's log line, followed directly by the id.
        return StringDecryptor.decrypt("550f62891712f4aa27afce072a2220c7", "eeae3d2b97cb8fe2");
    }

    public static String intStringTag() {
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }

    public static String reportEventTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String idTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String listenerPrefix() {
        // Prefix for setListener's log line, followed by the listener's toString.
        return StringDecryptor.decrypt("4051ef5ec8b35758c6570ca3bb8dea08e3c3ae1eb591bd66b93e4a48f43b5e5f", "eeae3d2b97cb8fe2");
    }

    public static String defaultValueMessage() {
        return StringDecryptor.decrypt("c729108e69cc001f05f8e58d907ae757", "eeae3d2b97cb8fe2");
    }

    public static String clickPrefix() {
        return StringDecryptor.decrypt("0efc26270635cb84718e0ddc1f5dc957", "eeae3d2b97cb8fe2");
    }

    public static String clickSeparator() {
        // Joins the int and string in click's log line. Its input differs from
        // reportEventSeparator's.
        return StringDecryptor.decrypt("11befbdede2dedfd359ce39ac65fbf26", "eeae3d2b97cb8fe2");
    }

    public static String campaignLogTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String handleEventMessage() {
        return StringDecryptor.decrypt("183527de3a927d229d382d723be663e7", "eeae3d2b97cb8fe2");
    }

    public static String campaignPrefix() {
        // Prefix for setCampaignConfig's log line.
        return StringDecryptor.decrypt("b866d187f5d0a1d6a8664d1124ef6c78", "eeae3d2b97cb8fe2");
    }

    public static String clickTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String extraDataMessage() {
        return StringDecryptor.decrypt("c92a6b71b71374dd79283b16542b257e", "eeae3d2b97cb8fe2");
    }

    public static String redirectionCompleteTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String valueResult() {
        // Not a log text: its decrypted result is what getValue returns to callers.
        return StringDecryptor.decrypt("7223fb1bcc37a156985927e081493d35", "eeae3d2b97cb8fe2");
    }

    public static String reportEventPrefix() {
        // Leading text for reportEvent, followed by the code, reportEventSeparator and the string.
        return StringDecryptor.decrypt("7f086d4d49288c5f44715901aef97b8180b67badb15ad155f14f22038e34e8fa", "eeae3d2b97cb8fe2");
    }

    public static String viewModeSetterTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String redirectionCompleteMessage() {
        return StringDecryptor.decrypt("8a8c551f427d1c5b23083ac3affa8581", "eeae3d2b97cb8fe2");
    }

    public static String handleEventTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String defaultValueResult() {
        return StringDecryptor.decrypt("7223fb1bcc37a156985927e081493d35", "eeae3d2b97cb8fe2");
    }

    public static String booleanTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String viewModeGetterTag() {
        return StringDecryptor.decrypt("6ba2e53c08f69105c656cfc19ae0dcf4", "eeae3d2b97cb8fe2");
    }

    public static String viewModeGetterPrefix() {
        // Used by getViewMode on each read. Its input differs from viewModeSetterPrefix, so reads
        // and writes can be told apart in the log.
        return StringDecryptor.decrypt("c3d68a74b6005cf1c775bc2455f869f2b3e4c912b437cfd6960b5e838b238e1f", "eeae3d2b97cb8fe2");
    }

    public static String reportEventSeparator() {
        return StringDecryptor.decrypt("6e55cc763892f512275a86b2fcbe1908", "eeae3d2b97cb8fe2");
    }

    public static String booleanPrefix() {
        // Prefix for setActive's log line, followed by the new flag.
        return StringDecryptor.decrypt("9483488ef0641a64cba26406f646cb70d4ab2c84590332301b888e8cb5d121a5", "eeae3d2b97cb8fe2");
    }

    public static String viewModeSetterPrefix() {
        return StringDecryptor.decrypt("a1a46fc34759cc88eedba96b0910cb25b3e4c912b437cfd6960b5e838b238e1f", "eeae3d2b97cb8fe2");
    }

    public static String releaseMessage() {
        // Logged by release before any click handler cleanup, even when the click handler is null.
        return StringDecryptor.decrypt("f8e98a393bfe3560d189a6d32c5fac14", "eeae3d2b97cb8fe2");
    }

    public static String stateChangedTag() {
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }

    public static String booleanMessage() {
        // Fixed text for onStateChanged; the state value is not appended.
        return StringDecryptor.decrypt("11c894ef1b3eaaba5c003dcc2b11cfe3", "d5eb4160140a081a");
    }

    public static String startRedirectionPrefix() {
        return StringDecryptor.decrypt("93b106dace75c0a0be6d4268c1618df3166691d29fd1edc0bd0bd60013b0233f", "d5eb4160140a081a");
    }

    public static String finishRedirectionPrefix() {
        // Prefix for onFinishRedirection's log line, followed by the campaign, a separator and the
        // string.
        return StringDecryptor.decrypt("01d42b75327328c11008ddb710c8afcfd75f3d1e5b3a4860216fbd77189e0767", "d5eb4160140a081a");
    }

    public static String downloadStartPrefix() {
        // Prefix for onDownloadStart's log line, followed by the campaign.
        return StringDecryptor.decrypt("f61374d9616979664738ae440d22f542eacb326f5d3d9d31673f9cf4af2f4a13", "d5eb4160140a081a");
    }

    public static String showLoadingTag() {
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }

    public static String finishRedirectionTag() {
        return StringDecryptor.decrypt("1e17ab735a53b18d4b1fb03337fed8f1", "d5eb4160140a081a");
    }
}
