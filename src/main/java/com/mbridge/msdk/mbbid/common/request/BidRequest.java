/*
 * Builds and sends one bid request for an ad unit and reports the outcome to a BidListennning. The
 * setters for type, start and end times, count, encryption and listener must be called before
 * requestBid, which reads them all while building the parameters. requestBid checks the requesting
 * flag, adds the app, signature, unit and device fields, adds extra fields chosen by bidType, and
 * sends a GET through DeviceInfoRequest. An anonymous BidResponseHandler receives the reply,
 * clears the flag, stores the bid, reports an event, and calls the listener. Every failure path
 * clears the flag and goes through notifyFailure.
 */
package com.mbridge.msdk.mbbid.common.request;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.cache.CampaignCacheManager;
import com.mbridge.msdk.foundation.same.net.BaseNetRequest;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.mbbid.common.BidResponsedEx;
import com.mbridge.msdk.mbbid.common.bidrequest.BidResponseHandler;
import com.mbridge.msdk.mbbid.common.bidrequest.DeviceInfoRequest;
import com.mbridge.msdk.mbbid.common.report.BidEventReporter;
import com.mbridge.msdk.mbbid.out.BidListennning;

import java.lang.reflect.Method;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class BidRequest {
    /**
     * For bid types 296, 297 and 298, both startTime and endTime must be above 0, or the request
     * fails before it is sent.
     */
    private long startTime;

    /**
     * Chooses which of two values is sent under the network key.
     */
    private boolean encrypted;

    private String unitId;

    private BidListennning listener;

    private String placementId;
    private String extraData;
    /**
     * Holds the most recent bid delivered by the response handler.
     */
    private BidResponsedEx bidResponse;

    private Context context;
    private int bidType;
    /**
     * Sent only for bid type 297, under the same key that first holds the device status.
     */
    private int count;
    private long endTime;

    /**
     * Set while a request is in flight; each early return, each response callback and the
     * catch-all handler clear it again.
     */
    private boolean requesting = false;

    public BidRequest(String proId, String unitId, String extraData) {
        this.placementId = proId;
        this.unitId = unitId;
        this.extraData = extraData;
        // The context is read once, here; if it is null, every requestBid call fails without
        // sending anything.
        context = SdkController.getInstance().getContext();
    }

    public final void setBidType(int type) {
        bidType = type;
    }

    public final void setEndTime(long time) {
        endTime = time;
    }

    /**
     * triggerCompletion matters only when bidType is not 296, 297 or 298, where it selects the
     * bidding flag value.
     */
    public final void requestBid(final boolean triggerCompletion) {
        // The key is computed once because it is used twice: first for the device status, and
        // again for the count when bidType is 297.
        final String flagKey = BidRequest.getStatusKey();
        try {
            // A second call made while a request is in flight reports a failure to the listener
            // and leaves the first request running.
            if (requesting) {
                notifyFailure(BidRequest.getInProgressMessage());
                return;
            }
            requesting = true;
            if (context == null) {
                requesting = false;
                notifyFailure(BidRequest.getNullContextMessage());
                return;
            }
            RequestSender sender = new DeviceInfoRequest(context);
            final RequestParams params = new RequestParams();
            String appId = SdkController.getInstance().getAppKey();
            params.putParam(BidRequest.getAppIdKey(), appId);
            // The signature is the MD5 of the app key followed directly by the app secret.
            String signedId = SameMD5.getMD5(appId + SdkController.getInstance().getAppSecret());
            params.putParam(BidRequest.getMd5Key(), signedId);
            params.putParam(BidRequest.getUnitIdKey(), unitId);
            // The placement field is added only when placementId is neither null nor empty.
            if (!TextUtils.isEmpty(placementId)) {
                params.putParam(BidRequest.getPlacementKey(), placementId);
            }
            params.putParam(BidRequest.getExtraDataKey(), extraData);
            params.putParam(RequestParams.keyE, AdUtils.getUnitExtra(context, unitId));
            params.putParam(RequestParams.keyD, CampaignCacheManager.getRecordsJson(unitId, ""));
            params.putParam(BidRequest.getNetworkKey(), encrypted ? BidRequest.getEncryptedValue() : BidRequest.getPlainValue());
            params.putParam(flagKey, "" + DeviceUtils2.getStatus(context));
            if (bidType == 296) {
                if (startTime > 0L && endTime > 0L) {
                    // The range is written end first, so endTime 2000 and startTime 1000 produce
                    // "2000", then the separator, then "1000".
                    params.putParam(BidRequest.getTimeRangeKey(), endTime + BidRequest.getSeparator() + startTime);
                    // Adds the result of a static String method that is looked up by reflection.
                    try {
                        // Looks up a class and a static method taking one String, both named by
                        // returned strings, then calls that method with unitId.
                        Class<?> delegateClass = Class.forName(BidRequest.getReflectClassName());
                        Method delegate = delegateClass.getMethod(BidRequest.getReflectMethodName(), String.class);
                        // The method is invoked twice; the value sent is the one from the second
                        // call, and it is added only when the first call returns a String.
                        if (delegate.invoke(null, unitId) instanceof String) {
                            params.putParam(BidRequest.getReflectResultKey(), delegate.invoke(null, unitId).toString());
                        }
                    } catch (Exception ignored) {
                        // Any exception from the lookup or the call stops the whole request with a
                        // failure message.
                        requesting = false;
                        notifyFailure(BidRequest.getReflectErrorMessage());
                        return;
                    }
                } else {
                    requesting = false;
                    notifyFailure(BidRequest.getMissingStartEndMessage());
                    return;
                }
            } else if (bidType == 297) {
                if (startTime > 0L && endTime > 0L) {
                    params.putParam(BidRequest.getTimeRangeKey(), endTime + BidRequest.getSeparator() + startTime);
                    // Bid type 297 sends the time range plus the count under the status key.
                    params.putParam(flagKey, "" + count);
                } else {
                    requesting = false;
                    notifyFailure(BidRequest.getBidFailMessage());
                    return;
                }
            } else if (bidType == 298) {
                if (startTime > 0L && endTime > 0L) {
                    params.putParam(BidRequest.getTimeRangeKey(), endTime + BidRequest.getSeparator() + startTime);
                } else {
                    requesting = false;
                    notifyFailure(BidRequest.getMissingStartEndMessage());
                    return;
                }
            } else {
                // Bid types other than 296, 297 and 298 skip the time range and send only the
                // bidding flag.
                params.putParam(BidRequest.getBiddingFlagKey(), triggerCompletion ? BidRequest.getEncryptedValue() : BidRequest.getDefaultBidValue());
            }

            // A fresh request id is hashed for each call, and both callbacks capture it so the
            // reported events can be matched to this request.
            final String signed = SameMD5.getMD5(AdUtils.generateRequestId());
            params.putParam(BidRequest.getSignKey(), signed);
            BaseNetRequest<JSONObject> req = new BidResponseHandler(placementId, unitId) {
                @Override
                public final void onBidReceived(BidResponsedEx bid) {
                    // The flag is cleared before the listener runs, so the listener can start
                    // another request at once.
                    requesting = false;
                    bidResponse = bid;
                    // The success event carries the bid id, this request's signature and the bid
                    // token.
                    BidEventReporter.reportEvent(BidRequest.this.context, BidRequest.this.unitId, bid.getBidId(), signed, bid.getBidToken());
                    BidListennning callback = listener;
                    if (callback != null) {
                        callback.onSuccessed(bid);
                    }
                }

                @Override
                public final void onFailed(int code, String msg) {
                    requesting = false;
                    BidEventReporter.reportEventSimple(BidRequest.this.context, BidRequest.this.unitId, msg, signed);
                    notifyFailure(msg);
                }
            };
            req.setUnitId(unitId);
            req.setPlacementId(placementId);
            // The GET goes to the URL built by DomainHostManager; the reply reaches the handler
            // above.
            sender.get(1, DomainHostManager.getInstance().buildUrl(false, ""), params, req);

        } catch (Throwable t) {
            // Any Throwable during setup or sending clears the flag and reports the throwable's
            // message, which may be null.
            requesting = false;
            notifyFailure(t.getMessage());
        }

    }

    public final void setEncrypted(boolean value) {
        encrypted = value;
    }

    public final void setCount(int result) {
        count = result;
    }

    public final void setStartTime(long timestamp) {
        startTime = timestamp;
    }

    public final void setListener(BidListennning callback) {
        this.listener = callback;
    }

    /**
     * With no listener set, failures are dropped without any report.
     */
    private void notifyFailure(String message) {
        if (listener != null) {
            listener.onFailed(message);
        }
    }

    public static String getPlacementKey() {
        return StringDecryptor.decrypt("9b15658e43ab4eb13304f2d6bb1d591b", "7a09377a1d09e08b");
    }

    /**
     * Sent as the bidding flag when triggerCompletion is false.
     */
    public static String getDefaultBidValue() {
        return StringDecryptor.decrypt("337d9c3d74359a159d24aea5f3ce99f1", "7a09377a1d09e08b");
    }

    /**
     * Placed between the end and start times in the time range value.
     */
    public static String getSeparator() {
        return StringDecryptor.decrypt("9acbb96f687417c06ffd94d752cd23a3", "7a09377a1d09e08b");
    }

    public static String getReflectErrorMessage() {
        return StringDecryptor.decrypt("f39a032d735510fbf5ccd8556654d60b5b921e724b1fef030bd8a94626965c2b", "7a09377a1d09e08b");
    }

    public static String getPlainValue() {
        return StringDecryptor.decrypt("5d5e2ef837d24740ecd92627a64a1dba", "7a09377a1d09e08b");
    }

    public static String getMissingStartEndMessage() {
        return StringDecryptor.decrypt("593677e6f7b30e717471261b389907836c04c6e69be4199abb48a43824f49367977c3dd5b5164a2287e9e66fcd33e549", "7a09377a1d09e08b");
    }

    /**
     * Key for the string returned by the method that is looked up by reflection in bid type 296.
     */
    public static String getReflectResultKey() {
        return StringDecryptor.decrypt("b1f3dc4ee9af43eee11d29ce4bfcd9fc", "7a09377a1d09e08b");
    }

    public static String getUnitIdKey() {
        return StringDecryptor.decrypt("81d5b92a9a812c8959f93576ac935b38", "7a09377a1d09e08b");
    }

    public static String getSignKey() {
        return StringDecryptor.decrypt("3e02126f49c6844db657f32f79b39edf", "7a09377a1d09e08b");
    }

    /**
     * Also used as the key for the count in bid type 297.
     */
    public static String getStatusKey() {
        return StringDecryptor.decrypt("cbe90b2893feb47926d974c55d57a2aa", "7a09377a1d09e08b");
    }

    public static String getMd5Key() {
        return StringDecryptor.decrypt("1c6207f3cb13bbba181d6e8563533511", "7a09377a1d09e08b");
    }

    public static String getBiddingFlagKey() {
        return StringDecryptor.decrypt("cc0c1a47acb434519c7397773353247f", "7a09377a1d09e08b");
    }

    public static String getBidFailMessage() {
        return StringDecryptor.decrypt("a83645a3ee01eed81bebc34f38dc267565a81516a159e2ca7fb733b4b258a968", "7a09377a1d09e08b");
    }

    public static String getReflectClassName() {
        return StringDecryptor.decrypt("d64c3ad7fb9a97f5cfe7fd3f0d7696943a3579b43947d9afec9d7b4cf81833a14f65f50cc3eadea2bb22d3c58db309cd745ebcb675f7f0846e4274a442bf0591", "7a09377a1d09e08b");
    }

    public static String getNullContextMessage() {
        return StringDecryptor.decrypt("d5bd32cd4a6765ca4d3c3bc713ff5612", "7a09377a1d09e08b");
    }

    public static String getNetworkKey() {
        return StringDecryptor.decrypt("91c3dbef3c48491bb325e6190bbfbeba", "7a09377a1d09e08b");
    }

    public static String getInProgressMessage() {
        return StringDecryptor.decrypt("474f957aa9cd02ec70456dee5efa9f0fdd62edff4072c8ad6092d66ff7e0bc38", "7a09377a1d09e08b");
    }

    public static String getTimeRangeKey() {
        return StringDecryptor.decrypt("42b9216555c30e8c6c08f06602db0920", "7a09377a1d09e08b");
    }

    /**
     * The same value is used for the network key when encrypted is true and for the bidding flag
     * when triggerCompletion is true.
     */
    public static String getEncryptedValue() {
        return StringDecryptor.decrypt("5c4729cf1353e840e39b87bfb7d17266", "7a09377a1d09e08b");
    }

    public static String getExtraDataKey() {
        return StringDecryptor.decrypt("a8942e40f56f7f93601403e0a5f71496", "7a09377a1d09e08b");
    }

    public static String getAppIdKey() {
        return StringDecryptor.decrypt("3973e185ab11b261487a939f8994c0e9", "7a09377a1d09e08b");
    }

    public static String getReflectMethodName() {
        return StringDecryptor.decrypt("66142dac31f593c48f1983ee35dd68c9", "7a09377a1d09e08b");
    }
}
