/*
 * Loads one VAST response step: a task gets XML markup in one of three ways (an already parsed
 * node, a string field of the wrapper JSON, or a raw string), parses it if needed, and passes the
 * result to dispatchResponse. dispatchResponse adds each response to the shared AdResponseHolder,
 * then schedules either a VastRequestTask for another load or a VastAdBuildTask, or reports a
 * failure. The holder and listener are handed on to whichever task comes next, so responses
 * collected across successive loads build up in one holder. All failures go through notifyFailure,
 * which logs the error code before reporting it.
 */
package com.applovin.impl.sdk.e;

import androidx.annotation.Nullable;

import com.applovin.impl.c.AdResponseContext;
import com.applovin.impl.c.VastErrorCode;
import com.applovin.impl.c.VastTrackerUtils;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Each subclass supplies run(), which either dispatches a parsed response or reports a failure
 * through notifyFailure.
 */
public abstract class VastResponseTask extends SdkTask {
    private final AppLovinAdLoadListener listener;
    private final AdResponseHolder responseHolder;

    /**
     * A null context throws before any field is set. The context must be an AdResponseHolder at
     * runtime, because the cast fails for any other AdResponseContext.
     */
    VastResponseTask(AdResponseContext adResponseContext, AppLovinAdLoadListener appLovinAdLoadListener, o coreSdk) {
        super(getTaskName20(), coreSdk);
        if (adResponseContext != null) {
            this.listener = appLovinAdLoadListener;
            this.responseHolder = (AdResponseHolder) adResponseContext;
            return;
        }
        throw new IllegalArgumentException(getNullAdMessage());
    }

    /**
     * Builds a new, empty holder. The resulting task reads its markup from the holder's
     * getWrapperJson() rather than from a separate string.
     */
    public static VastResponseTask createForJson(JSONObject adJson, JSONObject wrapperJson, com.applovin.impl.sdk.ad.b_2 adSpecs, AppLovinAdLoadListener appLovinAdLoadListener, o coreSdk) {
        AdResponseHolder adResponseHolder = new AdResponseHolder(adJson, wrapperJson, adSpecs, coreSdk);
        return new JsonResponseTask(adResponseHolder, appLovinAdLoadListener, coreSdk);
    }

    /**
     * Also starts from a new, empty holder, but the markup to parse is given directly and stored
     * in the task.
     */
    public static VastResponseTask createForString(String adString, JSONObject adJson, JSONObject wrapperJson, com.applovin.impl.sdk.ad.b_2 adSpecs, AppLovinAdLoadListener appLovinAdLoadListener, o coreSdk) {
        AdResponseHolder adResponseHolder = new AdResponseHolder(adJson, wrapperJson, adSpecs, coreSdk);
        return new StringResponseTask(adString, adResponseHolder, appLovinAdLoadListener, coreSdk);
    }

    /**
     * Reuses the caller's context instead of creating a holder, so responses already collected in
     * it count toward the limit checked in dispatchResponse.
     */
    public static VastResponseTask createForResponse(com.applovin.impl.sdk.utils.XmlNode response, AdResponseContext context, AppLovinAdLoadListener appLovinAdLoadListener, o coreSdk) {
        return new DirectResponseTask(response, context, appLovinAdLoadListener, coreSdk);
    }

    /**
     * On any parse error the failure is reported with VastErrorCode.e and null is returned, so by the time
     * null comes back the listener has already been notified.
     */
    @Nullable
    protected com.applovin.impl.sdk.utils.XmlNode parseResponse(String adString) {
        com.applovin.impl.sdk.utils.XmlNode response = null;
        try {
            // Catching Throwable means runtime errors from the parser, not only checked
            // exceptions, end as a VastErrorCode.e failure and a null return.
            return com.applovin.impl.sdk.utils.XmlParser.a(adString, this.f);
        } catch (Throwable th) {
            if (y.a()) {
                this.h_3.b(this.g_3, getErrorLogMessage(), th);
            }
            notifyFailure(VastErrorCode.e);
            return response;
        }
    }

    void dispatchResponse(com.applovin.impl.sdk.utils.XmlNode response) {
        SdkTask nextTask;
        // A null response comes from parseResponse, which has already reported the failure.
        if (response == null) {
            return;
        }
        // The count is read before this response is added, so the limit check counts earlier
        // responses only. With a limit of 3, counts 0, 1 and 2 schedule another load, and the
        // fourth response fails with VastErrorCode.h.
        int itemsCount = this.responseHolder.getItemCount();
        if (y.a()) {
            this.h_3.b(this.g_3, getDispatchLogMessage() + itemsCount);
        }
        // The response is stored before the branch below, so it stays in the holder even when the
        // limit or unknown-type path then reports a failure.
        this.responseHolder.addItem(response);
        // The first VastTrackerUtils check leads to another load, the second to building the ad. A
        // response passing neither fails with VastErrorCode.i.
        if (VastTrackerUtils.a(response)) {
            // Another load is only scheduled while the number of collected responses is under the configured limit
            int maxResponses = this.f.a(com.applovin.impl.sdk.c.b_2.fg).intValue();
            if (itemsCount < maxResponses) {
                if (y.a()) {
                    this.h_3.b(this.g_3, getRetryLogMessage());
                }
                nextTask = new VastRequestTask(this.responseHolder, this.listener, this.f);
            } else {
                if (y.a()) {
                    this.h_3.e(this.g_3, getLimitReachedMessage() + maxResponses);
                }
                notifyFailure(VastErrorCode.h);
                return;
            }
        } else if (VastTrackerUtils.b(response)) {
            if (y.a()) {
                this.h_3.b(this.g_3, getFollowUpLogMessage());
            }
            nextTask = new VastAdBuildTask(this.responseHolder, this.listener, this.f);
        } else {
            if (y.a()) {
                this.h_3.e(this.g_3, getUnknownTypeMessage());
            }
            notifyFailure(VastErrorCode.i);
            return;
        }
        // This line is reached only when nextTask was set; both failure branches return before it.
        this.f.G().a(nextTask);
    }

    /**
     * Every failure path in this class ends here, including parse errors and empty or oversized
     * JSON markup. The holder, listener and code are passed together to VastTrackerUtils.a.
     */
    void notifyFailure(VastErrorCode adErrorCode) {
        if (y.a()) {
            this.h_3.e(this.g_3, getFailureLogMessage() + adErrorCode);
        }
        VastTrackerUtils.a(this.responseHolder, this.listener, adErrorCode, -6, this.f);
    }

    /**
     * The message getters rebuild their text on each call. The text is used only for logging,
     * exception messages and the task name.
     */
    public static String getErrorLogMessage() {
        return StringDecryptor.decrypt("5b3c6baee0e32bb15814db6849800f8c3d239ce938543f5ec71a85d26953d24f", "d0ea17c923934180");
    }

    public static String getUnknownTypeMessage() {
        return StringDecryptor.decrypt("4bad2bca2adabbf40fe3eed74a37ba7a0c32255e00d0e118a08390f15db2be42", "d0ea17c923934180");
    }

    public static String getNullAdMessage() {
        return StringDecryptor.decrypt("f8d09935226647646df5bab59fbc9591a749ccaafd495b7ede04c5269b11f86c", "d0ea17c923934180");
    }

    public static String getFollowUpLogMessage() {
        return StringDecryptor.decrypt("4bad2bca2adabbf40fe3eed74a37ba7a4bdecaa83e5a6e23a1e00b43a5002fd00762bc6057bc490daf95b54c16e3bab5", "d0ea17c923934180");
    }

    public static String getDispatchLogMessage() {
        return StringDecryptor.decrypt("3abb90dee2be5ae70bd3af382fd432b48e281eb5b41a08089c284dbfea3f8547", "d0ea17c923934180");
    }

    public static String getRetryLogMessage() {
        return StringDecryptor.decrypt("4bad2bca2adabbf40fe3eed74a37ba7aa484682b1680a0404fdeb29375a0f5b93882559ae722c991676c3db6b27a9e39", "d0ea17c923934180");
    }

    public static String getTaskName20() {
        return StringDecryptor.decrypt("cb49f89436bcdd085ebdc342b0d22b04b25064c48eed6c0113f9512bd1e6b290", "d0ea17c923934180");
    }

    public static String getFailureLogMessage() {
        return StringDecryptor.decrypt("5b3c6baee0e32bb15814db6849800f8c7a79142f217e5f4f35885756344ea5ee26270d583d331ad9d97c418d03cb90e5237930847d966d15b3d17bf2fd40348e", "d0ea17c923934180");
    }

    public static String getLimitReachedMessage() {
        return StringDecryptor.decrypt("b62da5ce07ec7d4085fbe22fffe07936470aa561e5cf59f42ccc875c7312d7db960a99433af40f6a94b7a4c5da3f6986", "d0ea17c923934180");
    }

    /**
     * Wraps a node that has already been parsed, so run() skips parsing and goes straight to
     * dispatch.
     */
    private static final class DirectResponseTask extends VastResponseTask {
        private final com.applovin.impl.sdk.utils.XmlNode response;

        /**
         * A null response or null listener throws IllegalArgumentException. A null context is
         * rejected earlier, in the super constructor.
         */
        DirectResponseTask(com.applovin.impl.sdk.utils.XmlNode response, AdResponseContext context, AppLovinAdLoadListener appLovinAdLoadListener, o sdk) {
            super(context, appLovinAdLoadListener, sdk);
            if (response == null) {
                throw new IllegalArgumentException(getNullResponseArgMessage());
            } else if (context == null) {
                throw new IllegalArgumentException(getNullHolderMessage());
            } else if (appLovinAdLoadListener == null) {
                throw new IllegalArgumentException(getNullListenerMessage());
            } else {
                this.response = response;
            }
        }

        @Override
        public void run() {
            if (y.a()) {
                this.h_3.b(this.g_3, getRunLogMessage());
            }
            // The stored node is non-null, so dispatchResponse never takes its early-return branch
            // here.
            dispatchResponse(this.response);
        }

        public static String getNullHolderMessage() {
            return StringDecryptor.decrypt("04e79d89fbc6193dbf23f984fc4e22f938d528c5696538f64a3b6f2e6814dd30", "b5a8322dc8501671");
        }

        public static String getRunLogMessage() {
            return StringDecryptor.decrypt("fd16200816674b8b1c6fb9e04e8d951b2b7020d3274e67bec4cfe60f3c80b2cb0d711fc73d6fd26fc0d449a9bbc54828", "b5a8322dc8501671");
        }

        public static String getNullResponseArgMessage() {
            return StringDecryptor.decrypt("246765139c292e4d71791fa9731233b056a01f0e16317156f2abf9bc62d1e557", "b5a8322dc8501671");
        }

        public static String getNullListenerMessage() {
            return StringDecryptor.decrypt("5491e933e75740e0a3c6388a83b5e99856a01f0e16317156f2abf9bc62d1e557", "b5a8322dc8501671");
        }
    }

    /**
     * Takes its markup from a string field of the holder's wrapper JSON instead of from a
     * constructor argument.
     */
    private static final class JsonResponseTask extends VastResponseTask {
        private final JSONObject adObject;

        JsonResponseTask(AdResponseContext context, AppLovinAdLoadListener appLovinAdLoadListener, o sdk) {
            super(context, appLovinAdLoadListener, sdk);
            // The wrapper JSON is read once, at construction. The key lookup itself waits until
            // run().
            this.adObject = context.getWrapperJson();
        }

        @Override
        public void run() {
            if (y.a()) {
                this.h_3.b(this.g_3, getRunLogMessage());
            }
            String adMarkup = JsonUtils.getString(this.adObject, getJsonKeyName(), null);
            // A missing key yields null and fails the same way as an empty string, with VastErrorCode.i.
            if (!StringUtils.isValidString(adMarkup)) {
                if (y.a()) {
                    this.h_3.e(this.g_3, getEmptyResponseMessage());
                }
                notifyFailure(VastErrorCode.i);
            } else if (adMarkup.length() < this.f.a(com.applovin.impl.sdk.c.b_2.ff).intValue()) {
                dispatchResponse(parseResponse(adMarkup));
            } else {
                if (y.a()) {
                    this.h_3.e(this.g_3, getLengthExceededMessage());
                }
                notifyFailure(VastErrorCode.e);
            }
        }

        public static String getRunLogMessage() {
            return StringDecryptor.decrypt("10694dc706ab547fa55c39df0b63ac32e1a78d77bf820f7b04e1d71b171b13f0", "afe7c246cf437c8e");
        }

        public static String getLengthExceededMessage() {
            return StringDecryptor.decrypt("ac3f46ca5827d065f0aa2f26dfd15552e731edf879da121e28c31d1dcf2ea0bacf7009e93e0ae303cf70d823b65ef811", "afe7c246cf437c8e");
        }

        public static String getJsonKeyName() {
            return StringDecryptor.decrypt("c80c4bf44822893d3a37a4b5ca84a6ba", "afe7c246cf437c8e");
        }

        public static String getEmptyResponseMessage() {
            return StringDecryptor.decrypt("607c23b959de2bd0bab5688d6f1830e411d60a56ef21ea74245bcc86168bd299", "afe7c246cf437c8e");
        }
    }

    /**
     * Parsing and dispatch both happen in run(), so no work is done when the task is created.
     */
    private static final class StringResponseTask extends VastResponseTask {
        private final String markup;

        StringResponseTask(String adMarkup, AdResponseContext responseContext, AppLovinAdLoadListener appLovinAdLoadListener, o sdk) {
            super(responseContext, appLovinAdLoadListener, sdk);
            this.markup = adMarkup;
        }

        @Override
        public void run() {
            dispatchResponse(parseResponse(this.markup));
        }
    }

    /**
     * Collects parsed responses in the inherited items list. The same instance is shared by every
     * task in one load chain.
     */
    private static final class AdResponseHolder extends AdResponseContext {
        AdResponseHolder(JSONObject adJson, JSONObject wrapperJson, com.applovin.impl.sdk.ad.b_2 adSpecs, o sdk) {
            super(adJson, wrapperJson, adSpecs, sdk);
        }

        public static String getNullResponseMessage() {
            return StringDecryptor.decrypt("b6331bc9adf10085cdc7ae0035befbb3c0205482213b3352c66b1d5f57f5944d6f24fb4ee6f6a6430d158988e0b641ef", "60b9ecf9806f13fd");
        }

        /**
         * Rejects null, so the holder's item count only grows by real responses.
         */
        void addItem(com.applovin.impl.sdk.utils.XmlNode response) {
            if (response != null) {
                this.items.add(response);
                return;
            }
            throw new IllegalArgumentException(getNullResponseMessage());
        }
    }
}
