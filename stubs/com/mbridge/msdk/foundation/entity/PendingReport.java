package com.mbridge.msdk.foundation.entity;

/**
 * Stand-in for a queued report row: the fields ThreadController joins into one line each.
 */
public class PendingReport {
    private String firstField;
    private String secondField;
    private String thirdField;
    private String fourthField;
    private String fifthField;
    private String sixthField;
    private String seventhField;
    private String lastField;
    private int flag;

    public String getFirstField() {
        return firstField;
    }

    public String getSecondField() {
        return secondField;
    }

    public String getThirdField() {
        return thirdField;
    }

    public String getFourthField() {
        return fourthField;
    }

    public String getFifthField() {
        return fifthField;
    }

    public String getSixthField() {
        return sixthField;
    }

    public String getSeventhField() {
        return seventhField;
    }

    public String getLastField() {
        return lastField;
    }

    public int getFlag() {
        return flag;
    }
}
