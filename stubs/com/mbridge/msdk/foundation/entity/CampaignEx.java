package com.mbridge.msdk.foundation.entity;


import org.json.JSONArray;
import java.util.Map;

import java.util.List;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * Stand-in for the SDK's campaign model: the ad's ids and the values the code reads, set by
 * whoever parses a campaign. parseCampaignWithBackData reads an ad's values under the keys named
 * like their getters (the real keys are hidden), a missing text as "", and its video tracking URLs
 * the same way from the object named like getNativeVideoTracking (no percent URLs: nothing reads
 * them); campaignToJsonObject and parseCamplistToJson write those same keys, so a
 * campaign's JSON parses back to the same values (the ready and spare-offer flags have no key).
 */
public class CampaignEx extends com.mbridge.msdk.out.Campaign implements Serializable {
    private String id;
    private String requestId;
    private String requestIdNotice;
    private String campaignUnitId;
    private String omid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestIdNotice() {
        return requestIdNotice;
    }

    public void setRequestIdNotice(String requestIdNotice) {
        this.requestIdNotice = requestIdNotice;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    public void setCampaignUnitId(String campaignUnitId) {
        this.campaignUnitId = campaignUnitId;
    }

    public String getOmid() {
        return omid;
    }

    public void setOmid(String omid) {
        this.omid = omid;
    }

    private String bannerHtml_;
    private boolean hasMBTplMark_;
    private int rtinsType_;
    private String clickURL_;
    private boolean callbacked_;
    private boolean report_;
    private boolean reportClick_;
    private String mraid_;
    private boolean callBackImpression_;
    private String noticeUrl_;
    private String bannerUrl_;
    private String impressionURL_;
    private String onlyImpressionURL_;
    private String htmlUrl_;
    private String imageUrl_;
    private String packageName_;
    private int offerType_;
    private NativeVideoTracking nativeVideoTracking_;
    public String getBannerUrl() {
        return bannerUrl_;
    }
    public String getBannerHtml() {
        return bannerHtml_;
    }
    public void setBannerHtml(String a0) {
        this.bannerHtml_ = a0;
    }
    public void setHasMBTplMark(boolean a0) {
        this.hasMBTplMark_ = a0;
    }
    public int getOfferType() {
        return offerType_;
    }
    public String getImageUrl() {
        return imageUrl_;
    }
    public Object setRtinsType(int a0) {
        this.rtinsType_ = a0;
        return null;
    }
    public String getPackageName() {
        return packageName_;
    }
    public int getWtick() {
        return 0;
    }
    public static JSONObject campaignToJsonObject(CampaignEx a0) {
        if (a0 == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", a0.id).put("requestId", a0.requestId).put("requestIdNotice", a0.requestIdNotice)
                    .put("offerType", a0.offerType_).put("packageName", a0.packageName_).put("htmlUrl", a0.htmlUrl_)
                    .put("mraid", a0.mraid_).put("bannerUrl", a0.bannerUrl_).put("bannerHtml", a0.bannerHtml_)
                    .put("imageUrl", a0.imageUrl_).put("clickURL", a0.clickURL_).put("noticeUrl", a0.noticeUrl_)
                    .put("impressionURL", a0.impressionURL_).put("onlyImpressionURL", a0.onlyImpressionURL_)
                    .put("nativeVideoTracking", a0.nativeVideoTracking_ == null ? null : new JSONObject(a0.nativeVideoTracking_.source));
        } catch (org.json.JSONException e) {
            return null;
        }
        return json;
    }
    public static JSONObject campaignToJsonObject(CampaignEx a0, boolean ready, boolean spareOffer) {
        return campaignToJsonObject(a0);
    }
    public void setClickURL(String a0) {
        this.clickURL_ = a0;
    }
    public boolean isBidCampaign() {
        return false;
    }
    public boolean isHasMBTplMark() {
        return hasMBTplMark_;
    }
    public boolean isCallbacked() {
        return callbacked_;
    }
    public void setCallbacked(boolean a0) {
        this.callbacked_ = a0;
    }
    public String getMaitve_src() {
        return null;
    }
    public String getMaitve() {
        return null;
    }
    public int getImpReportType() {
        return 0;
    }
    public void setReport(boolean a0) {
        this.report_ = a0;
    }
    public boolean isReport() {
        return report_;
    }
    public boolean isActiveOm() {
        return false;
    }
    public int getAdType() {
        return 0;
    }
    public int getPrivacyButtonTemplateVisibility() {
        return 0;
    }
    public boolean isMraid() {
        return false;
    }
    public String getImpressionURL() {
        return impressionURL_;
    }
    public CampaignEx.NativeVideoTracking getNativeVideoTracking() {
        return nativeVideoTracking_;
    }
    public Object getCreativeId() {
        return null;
    }
    public List<String> getPv_urls() {
        return null;
    }
    public boolean isReportClick() {
        return reportClick_;
    }
    public void setReportClick(boolean a0) {
        this.reportClick_ = a0;
    }
    public String getOnlyImpressionURL() {
        return onlyImpressionURL_;
    }
    public String getPrivacyUrl() {
        return null;
    }
    public AdChoiceInfo getAdchoice() {
        return null;
    }
    public String getLocalRequestId() {
        return null;
    }
    public Object getFca() {
        return null;
    }
    public Object getFcb() {
        return null;
    }
    public String getMraid() {
        return mraid_;
    }
    public void setMraid(String a0) {
        this.mraid_ = a0;
    }
    public CharSequence getHtmlUrl() {
        return htmlUrl_;
    }
    public int getRtinsType() {
        return rtinsType_;
    }
    public boolean isCallBackImpression() {
        return callBackImpression_;
    }
    public int getType() {
        return 0;
    }
    public void setCallBackImpression(boolean a0) {
        this.callBackImpression_ = a0;
    }
    public String getAd_url_list() {
        return null;
    }
    public CampaignEx.RewardTemplateMode getRewardTemplateMode() {
        return null;
    }
    public Object getAdSpaceT() {
        return null;
    }
    public static JSONArray parseCamplistToJson(List<CampaignEx> a0) {
        if (a0 == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (CampaignEx campaign : a0) {
            array.put(campaignToJsonObject(campaign));
        }
        return array;
    }
    public int getDynamicTempCode() {
        return 0;
    }
    public int getCbd() {
        return 0;
    }
    public String getNoticeUrl() {
        return noticeUrl_;
    }
    public boolean isReady() {
        return false;
    }
    public static CampaignEx parseCampaignWithBackData(JSONObject a0) {
        if (a0 == null) {
            return null;
        }
        CampaignEx ad = new CampaignEx();
        ad.id = a0.optString("id");
        ad.requestId = a0.optString("requestId");
        ad.requestIdNotice = a0.optString("requestIdNotice");
        ad.offerType_ = a0.optInt("offerType");
        ad.packageName_ = a0.optString("packageName");
        ad.htmlUrl_ = a0.optString("htmlUrl");
        ad.mraid_ = a0.optString("mraid");
        ad.bannerUrl_ = a0.optString("bannerUrl");
        ad.bannerHtml_ = a0.optString("bannerHtml");
        ad.imageUrl_ = a0.optString("imageUrl");
        ad.clickURL_ = a0.optString("clickURL");
        ad.noticeUrl_ = a0.optString("noticeUrl");
        ad.impressionURL_ = a0.optString("impressionURL");
        ad.onlyImpressionURL_ = a0.optString("onlyImpressionURL");
        ad.nativeVideoTracking_ = NativeVideoTracking.parse(a0.optJSONObject("nativeVideoTracking"));
        return ad;
    }
    public String getClickURL() {
        return clickURL_;
    }
    public Object setClickURL(Object a0) {
        this.clickURL_ = (String) a0;
        return null;
    }
    public void setNoticeUrl(String a0) {
        this.noticeUrl_ = a0;
    }
    public boolean isSpareOffer(long a0, long a1) {
        return false;
    }
    public boolean getCanStart2C1Anim() {
        return false;
    }
    public String getIconUrl() {
        return null;
    }
    public String getAppName() {
        return null;
    }
    public String getCMPTEntryUrl() {
        return null;
    }
    public int getMof_tplid() {
        return 0;
    }
    public String getMof_template_url() {
        return null;
    }
    public String getendcard_url() {
        return null;
    }
    public boolean mMoreOfferImpShow;
    public double getRating() {
        return 0d;
    }
    public int getNumberRating() {
        return 0;
    }
    public String getAppDesc() {
        return null;
    }
    public String getAdCall() {
        return null;
    }
    public boolean isDynamicView() {
        return false;
    }
    public boolean isCampaignIsFiltered() {
        return false;
    }
    public int getSpareOfferFlag() {
        return 0;
    }
    public Object getCbt() {
        return null;
    }
    public Map<Integer,String> getAdvImpList() {
        return null;
    }
    public int getVideoCompleteTime() {
        return 0;
    }
    public int getVideoLength() {
        return 0;
    }
    public java.util.List<String> getAdUrlList() {
        return null;
    }
    public Object getHost() {
        return null;
    }
    public void setBannerUrl(Object a0) {
        this.bannerUrl_ = (String) a0;
    }
    public void setImpressionURL(String a0) {
        this.impressionURL_ = a0;
    }
    public void setOnlyImpressionURL(String a0) {
        this.onlyImpressionURL_ = a0;
    }
    public void setCacheLevel(int a0) {
    }
    public void setUseLocalRequest(boolean a0) {
    }
    public int getRetargetOffer() {
        return 0;
    }
    public static class AdChoiceInfo {
        public String getPrivacyLink() {
            return null;
        }
        public String getIconUrl() {
            return null;
        }
        public String getTitle() {
            return null;
        }
        public void setContent(String a0) {
        }
    }
    public static class c_2 {
    }
    public static class NativeVideoTracking implements Serializable {
        private String source;
        private String impressionTrackingUrl;
        private String[] impressionUrls;
        private String[] clickUrls;
        private String[] trackingUrls;
        private String[] playStartUrls;
        private String[] playPauseUrls;
        private String[] playEndUrls;
        private String[] closeUrls;
        private String[] skipUrls;
        private String[] progressUrls;

        static NativeVideoTracking parse(JSONObject json) {
            if (json == null) {
                return null;
            }
            NativeVideoTracking tracking = new NativeVideoTracking();
            tracking.source = json.toString();
            tracking.impressionTrackingUrl = json.optString("impressionTrackingUrl", null);
            tracking.impressionUrls = urls(json, "impressionUrls");
            tracking.clickUrls = urls(json, "clickUrls");
            tracking.trackingUrls = urls(json, "trackingUrls");
            tracking.playStartUrls = urls(json, "playStartUrls");
            tracking.playPauseUrls = urls(json, "playPauseUrls");
            tracking.playEndUrls = urls(json, "playEndUrls");
            tracking.closeUrls = urls(json, "closeUrls");
            tracking.skipUrls = urls(json, "skipUrls");
            tracking.progressUrls = urls(json, "progressUrls");
            return tracking;
        }
        private static String[] urls(JSONObject json, String key) {
            JSONArray array = json.optJSONArray(key);
            if (array == null) {
                return null;
            }
            String[] urls = new String[array.length()];
            for (int i = 0; i < urls.length; i++) {
                urls[i] = array.optString(i);
            }
            return urls;
        }
        public String[] getImpressionUrls() {
            return impressionUrls;
        }
        public String[] getClickUrls() {
            return clickUrls;
        }
        public String getImpressionTrackingUrl() {
            return impressionTrackingUrl;
        }
        public String[] getTrackingUrls() {
            return trackingUrls;
        }
        public String[] getPlayStartUrls() {
            return playStartUrls;
        }
        public String[] getPlayPauseUrls() {
            return playPauseUrls;
        }
        public String[] getPlayEndUrls() {
            return playEndUrls;
        }
        public String[] getCloseUrls() {
            return closeUrls;
        }
        public String[] getSkipUrls() {
            return skipUrls;
        }
        public String[] getProgressUrls() {
            return progressUrls;
        }
        public List<Map<Integer,String>> getPercentTrackingUrls() {
            return null;
        }
    }
    public static class RewardTemplateMode {
        public String getTemplateKey() {
            return null;
        }
        public int getOrientation() {
            return 0;
        }
        public int getTemplateId() {
            return 0;
        }
        public String getTemplateUrl() {
            return null;
        }
    }
    public static class AdUrlList {
        public int size() {
            return 0;
        }
    }
}
