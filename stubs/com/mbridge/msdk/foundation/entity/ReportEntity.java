package com.mbridge.msdk.foundation.entity;

import java.util.List;

/**
 * Stand-in for the SDK's row of the campaign report table, which the signal bridge, the video
 * presenter and the native and reward reporters build and join; a row keeps its report key (the
 * first value of each builder, or setReportType), by which CampaignDbHelper.query picks it. The
 * other setters keep nothing and the joins answer nothing: the rows' joined formats are hidden.
 */
public class ReportEntity {
    public String key;

    public ReportEntity(String a0, int a1, int a2, int a3, int a4, String a5, String a6, int a7, String a8, int a9, String a10) {
        key = a0;
    }
    public ReportEntity(String a0, String a1, String a2, String a3, String a4, String a5, int a6, String a7) {
        key = a0;
    }
    public ReportEntity(String a0, String a1, String a2, String a3, String a4, int a5) {
        key = a0;
    }
    public ReportEntity(String a0, String a1, String a2, String a3, String a4, int a5, int a6, String a7) {
        key = a0;
    }
    public ReportEntity(String a0, int a1, String a2, String a3, String a4) {
        key = a0;
    }
    public ReportEntity() {
    }
    public static String joinRtins(List<ReportEntity> a0) {
        return null;
    }
    public static String joinRequests(List<ReportEntity> a0) {
        return null;
    }
    public static String joinNotices(List<ReportEntity> a0) {
        return null;
    }
    public static String joinCampaigns(List<ReportEntity> a0) {
        return null;
    }
    public static String joinRewards(List<ReportEntity> a0) {
        return null;
    }
    public static String joinAdSpaces(List<ReportEntity> a0) {
        return null;
    }
    public boolean setMraidType(Object a0) {
        return false;
    }
    public static Object MRAID_YES = null;
    public static Object MRAID_NO = null;
    public void setCampaignId(String a0) {
    }
    public void setMessage(String a0) {
    }
    public void setRequestId(String a0) {
    }
    public void setRequestIdNotice(String a0) {
    }
    public void setUnitId(String a0) {
    }
    public void setReportType(String a0) {
        key = a0;
    }
    public void setUrl(String a0) {
    }
    public void setVideoUrl(Object a0) {
    }
    public void setData(Object a0) {
    }
    public void setData(boolean a0) {
    }
}
