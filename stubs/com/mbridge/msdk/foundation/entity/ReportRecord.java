package com.mbridge.msdk.foundation.entity;

/**
 * Stand-in for a stored report row. The reporters store the report text under three setter
 * names; it is what the resend posts again.
 */
public class ReportRecord {
    private String data;

    public String getData() {
        return data;
    }
    public void setData(String a0) {
        this.data = a0;
    }
    public void setTime(long a0) {
    }
    public void setStatus(int a0) {
    }
    public void setType(String a0) {
    }
    public void setHost(String a0) {
    }
    public void setContent(String a0) {
        this.data = a0;
    }
    public void setState(int a0) {
    }
    public void setUrl(String a0) {
    }
    public void setTimestamp(long a0) {
    }
    public void setKey(String a0) {
    }
    public void setReport(String a0) {
        this.data = a0;
    }
    public void setReportType(String a0) {
    }
}
