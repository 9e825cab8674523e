package com.bykv.vk.openvk.preload.geckox.statistic.model;

/**
 * What one update check sent and got back, for the statistics report.
 */
public class UpdateStatisticModel {
    public String localJson;
    public String deploymentsJson;
    public String customJson;
    public String envInfo;
    public int statusCode;
    public String errorMessage;
    public String logId;
}
