package com.mbridge.msdk.foundation.feedback.button;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.feedback.ButtonCallback;
import com.mbridge.msdk.widget.FeedBackButton;
import org.json.JSONArray;

/**
 * Stand-in for the SDK's feedback-button state of one unit: it keeps its button and campaign; it
 * shows no dialog and lays out nothing.
 */
public class FeedBackButtonState {
    public FeedBackButtonState(String a0) {
    }
    public FeedBackButtonState() {
    }
    private FeedBackButton feedBackButton_;
    private CampaignEx campaign_;
    public void setStatus(int a0) {
    }
    public void setText(String a0) {
    }
    public void setFeedBackButton(FeedBackButton a0) {
        this.feedBackButton_ = a0;
    }
    public void startAlternative() {
    }
    public void startDefault() {
    }
    public Object setCampaign(CampaignEx a0) {
        this.campaign_ = a0;
        return null;
    }
    public FeedBackButton getFeedBackButton() {
        return feedBackButton_;
    }
    public void setShowStyle(int a0) {
    }
    public CampaignEx getCampaign() {
        return campaign_;
    }
    public int getReportCode() {
        return 0;
    }
    public int getReportSubCode() {
        return 0;
    }
    public void setPosition(int a0) {
    }
    public void release() {
    }
    public void setListener(ButtonListener a0) {
    }
    public void setLayout(int a0, int a1, int a2, int a3, int a4, float a5, String a6, String a7, float a8, JSONArray a9) {
    }
    public static class ButtonListener {
        public ButtonListener(String a0, ButtonCallback a1) {
        }
        public ButtonListener() {
        }
    }
}
