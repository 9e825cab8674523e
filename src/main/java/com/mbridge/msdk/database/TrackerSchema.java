package com.mbridge.msdk.database;

/**
 * The tracker table's schema statements; %s is the table name. The column names are CacheStore's.
 */
final class TrackerSchema {
    static final String createSql = "CREATE TABLE IF NOT EXISTS %s ("
            + "\"" + CacheStore.getCampaignIdColumn() + "\" TEXT, "
            + "\"" + CacheStore.getTypeColumn() + "\" INTEGER, "
            + "\"" + CacheStore.getTimestampColumn() + "\" INTEGER, "
            + "\"" + CacheStore.getExtraColumn() + "\" TEXT, "
            + "\"" + CacheStore.getPriorityColumn() + "\" INTEGER, "
            + "\"" + CacheStore.getStatusColumn() + "\" INTEGER, "
            + "\"" + CacheStore.getRetryColumn() + "\" INTEGER, "
            + "\"" + CacheStore.getPayloadColumn() + "\" TEXT, "
            + "\"" + CacheStore.getEnabledColumn() + "\" INTEGER, "
            + "\"" + CacheStore.getDisabledColumn() + "\" INTEGER, "
            + "\"" + CacheStore.getCreatedAtColumn() + "\" INTEGER)";
    static final String dropSql = "DROP TABLE IF EXISTS %s";

    private TrackerSchema() {
    }
}
