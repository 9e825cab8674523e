/*
 * Sends campaign event reports, fires impression tracking URLs and starts click handling for a
 * campaign, all through static methods that keep no state. reportCampaignEvent concatenates key
 * strings from the helper methods with caller and device values into one report, then hands it to
 * ReportSender when that is enabled and otherwise posts it to the analytics host with a
 * ReportHttpClient. trackImpression picks one ad of a CampaignUnit by index and passes a
 * mode-chosen impression URL to ClickHandler.trackUrl. setupClickHandler sends any native video
 * click URLs, then runs a ClickHandler whose redirection callbacks update the given view.
 */
package com.mbridge.msdk.video.dynview.tracking;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mbridge.msdk.click.ClickHandler;
import com.mbridge.msdk.click.retry.ClickRetryReporter;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.CommonConstants;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.AbstractRequestCallback;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.ReportSender;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.ContentUtils;
import com.mbridge.msdk.foundation.tools.RedirectionViewHelper;
import com.mbridge.msdk.out.Campaign;

import obfuscation.runtime.strings.StringDecryptor;

public class CampaignReporter {
   static final String TAG = "com.mbridge.msdk.video.dynview.f.a";

   /**
    * Does nothing when context is null or when event or unitId is empty; any Throwable raised
    * while building or sending is caught and printed, so callers never see a failure.
    */
   public static void reportCampaignEvent(CampaignEx campaign, Context context, String event, String unitId, String extra) {
      String separator = separator();
      if (context != null) {
         try {
            if (!TextUtils.isEmpty(event) && !TextUtils.isEmpty(unitId)) {
               StringBuffer buffer = new StringBuffer();
               buffer.append(reportPrefix());
               // Fields go in a fixed order: prefix, network type, unit id, the two optional ids,
               // the fixed segment, optional extra, event, then optional template; each caller or
               // device value before the event is followed by the separator.
               buffer.append(networkTypeKey() + DeviceUtils2.getNetworkType(context) + separator);
               buffer.append(unitIdKey() + unitId + separator);
               // The global ids are included only when non-empty, so a report may omit either key
               // entirely.
               if (!TextUtils.isEmpty(CommonConstants.primaryId)) {
                  buffer.append(primaryIdKey() + CommonConstants.primaryId + separator);
               }

               if (!TextUtils.isEmpty(CommonConstants.secondaryId)) {
                  buffer.append(secondaryIdKey() + CommonConstants.secondaryId + separator);
               }

               buffer.append(fixedSegment());
               if (!TextUtils.isEmpty(extra)) {
                  buffer.append(extraKey());
                  buffer.append(extra);
                  buffer.append(separator);
               }

               // No separator follows the event, so when a template is present templateKey is
               // appended directly after the event value.
               buffer.append(eventKey() + event);
               if (campaign != null && campaign.getRewardTemplateMode() != null) {
                  buffer.append(templateKey());
                  // Only the template id is passed through ContentUtils.encode; unitId, extra and
                  // event are appended as given.
                  buffer.append(ContentUtils.encode(String.valueOf(campaign.getRewardTemplateMode().getTemplateId())));
               }

               if (ReportSender.getInstance().isEnabled()) {
                  ReportSender.getInstance().report(buffer.toString());
               } else {
                  String report = buffer.toString();
                  if (!TextUtils.isEmpty(report)) {
                     try {
                        RequestSender sender = new ReportHttpClient(context);
                        RequestParams params = ReportBuilder.buildParams(report, context);
                        // Both outcomes are only logged through logError, success included;
                        // nothing is retried or returned to the caller.
                        sender.post(0, DomainHostManager.getInstance().analyticsHost, params, new AbstractRequestCallback() {
                           public final void onSuccess(int code, String response) {
                              StringBuilder message = new StringBuilder("report_mp_success: code: ");
                              message.append(code);
                              Logger2.logError(CampaignReporter.TAG, message.toString());
                           }

                           public final void onFailed(String error) {
                              StringBuilder message = new StringBuilder("report_mp_failure: ");
                              message.append(error);
                              Logger2.logError(CampaignReporter.TAG, message.toString());
                           }
                        });
                     } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.logError(TAG, e.getMessage());
                     }
                  }
               }
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * index must point at a non-null ad in the unit's list; mode 0 tracks the impression URL, mode
    * 1 the only-impression URL, and any other mode tracks nothing.
    */
   public static void trackImpression(CampaignUnit unit, int index, int mode, String fallback) {
      if (unit != null && unit.getAds() != null && unit.getAds().size() > 0 && unit.getAds().get(index) != null) {
         // In mode 0, an ad whose mMoreOfferImpShow flag is set is skipped before any URL work.
         if (mode == 0 && unit.getAds().get(index).mMoreOfferImpShow) {
            return;
         }

         // The target is resolved in three steps: the endcard URL's parameter under
         // endcardParamKey, else the one under fallbackEndcardParamKey, else the fallback
         // argument; for example an endcard URL carrying neither parameter yields fallback itself.
         String target = ContentUtils.getUrlParam(unit.getAds().get(index).getendcard_url(), endcardParamKey());
         String paramValue = target;
         if (TextUtils.isEmpty(target)) {
            paramValue = ContentUtils.getUrlParam(unit.getAds().get(index).getendcard_url(), fallbackEndcardParamKey());
         }

         target = paramValue;
         if (TextUtils.isEmpty(paramValue)) {
            target = fallback;
         }

         String impressionUrl;
         int reportType = 0;
         // Mode also selects the retry type given to trackUrl: 0 maps to TYPE_RETRY_ONE, 1 to
         // TYPE_RETRY_TWO; other modes leave reportType 0 and an empty URL.
         if (mode != 0) {
            if (mode != 1) {
               impressionUrl = "";
            } else {
               reportType = ClickRetryReporter.TYPE_RETRY_TWO;
               impressionUrl = unit.getAds().get(index).getOnlyImpressionURL();
            }
         } else {
            reportType = ClickRetryReporter.TYPE_RETRY_ONE;
            impressionUrl = unit.getAds().get(index).getImpressionURL();
         }

         // An empty impression URL, from the ad or from an unknown mode, means no tracking call;
         // the SDK controller's context is used, not a caller-supplied one.
         if (!TextUtils.isEmpty(impressionUrl)) {
            ClickHandler.trackUrl(SdkController.getInstance().getContext(), unit.getAds().get(index), target, impressionUrl, false, true, reportType);
         }
      }

   }

   /**
    * Does nothing unless both context and campaign are non-null; the view only matters when it is
    * a ViewGroup.
    */
   public static void setupClickHandler(Context context, final CampaignEx campaign, String unitId, View view) {
      if (context != null && campaign != null) {
         if (campaign.getNativeVideoTracking() != null && campaign.getNativeVideoTracking().getClickUrls() != null) {
            // These click URLs are sent under the campaign's own unit id, while the ClickHandler
            // below is built with the unitId argument.
            ClickHandler.sendTracking(context, campaign, campaign.getCampaignUnitId(), campaign.getNativeVideoTracking().getClickUrls(), false, false);
         }

         ClickHandler clickHandler = new ClickHandler(context, unitId);
         // Without a ViewGroup no redirection listener is set, but the click is still handled.
         if (view instanceof ViewGroup) {
            final ViewGroup container = (ViewGroup)view;
            clickHandler.setRedirectionListener(new com.mbridge.msdk.out.BaseTrackingListener() {
               @Override
               public final void onStartRedirection(Campaign clickedCampaign, String url) {
                  // Callbacks without a campaign are ignored, leaving the container untouched.
                  if (clickedCampaign == null) {
                     return;
                  }

                  RedirectionViewHelper.onRedirectionStart(clickedCampaign, container);
               }

               @Override
               public final void onFinishRedirection(Campaign clickedCampaign, String url) {
                  if (clickedCampaign == null) {
                     return;
                  }

                  RedirectionViewHelper.onRedirectionEnd(clickedCampaign, container);
               }

               // A failed redirection calls the same onRedirectionEnd as a finished one.
               @Override
               public final void onRedirectionFailed(Campaign clickedCampaign, String url) {
                  if (clickedCampaign == null) {
                     return;
                  }

                  RedirectionViewHelper.onRedirectionEnd(clickedCampaign, container);
               }
            });
         }

         // Runs after the listener is attached so the redirection callbacks can reach the
         // container.
         clickHandler.handleClick(campaign);
      }

   }

   /**
    * Each key helper calls StringDecryptor.decrypt with its own first argument and a second
    * argument shared by all helpers in this class, recomputing the string on each call.
    */
   public static String primaryIdKey() {
      return StringDecryptor.decrypt("c2a9d77cc213cb32d142e4cc42852776", "41efde45add09ee2");
   }

   public static String secondaryIdKey() {
      return StringDecryptor.decrypt("f9a1cb5ebddc275d84c1243b0a573a56", "41efde45add09ee2");
   }

   public static String endcardParamKey() {
      return StringDecryptor.decrypt("70c4bf565ed790a6874f2a47ac2227b1", "41efde45add09ee2");
   }

   public static String fallbackEndcardParamKey() {
      return StringDecryptor.decrypt("0eeef128c38ff478d60d580ca1f262d9", "41efde45add09ee2");
   }

   public static String fixedSegment() {
      return StringDecryptor.decrypt("f7874d28be2bd07d8c9265d75ea6a52f", "41efde45add09ee2");
   }

   public static String unitIdKey() {
      return StringDecryptor.decrypt("ef43bf38ab2a2d429c4f8cdf2a5de431", "41efde45add09ee2");
   }

   public static String networkTypeKey() {
      return StringDecryptor.decrypt("17d5e293649c1f6c9c8a2aaf70f60499", "41efde45add09ee2");
   }

   public static String extraKey() {
      return StringDecryptor.decrypt("868d83e9e5a56e7772eadd2cd42f6351", "41efde45add09ee2");
   }

   /**
    * Fetched once at the top of reportCampaignEvent and reused for every field.
    */
   public static String separator() {
      return StringDecryptor.decrypt("04501991465ab9d7bbd4dbe4f10dcf85", "41efde45add09ee2");
   }

   public static String templateKey() {
      return StringDecryptor.decrypt("5f199d0ddfe186240b81560ed4f76a73", "41efde45add09ee2");
   }

   public static String reportPrefix() {
      return StringDecryptor.decrypt("4cb62cefef625b01ade063dd2064729f", "41efde45add09ee2");
   }

   public static String eventKey() {
      return StringDecryptor.decrypt("90a2d267e69792e7bdc8575709525977", "41efde45add09ee2");
   }
}
