package com.ralnevan.insight.database.model;

/** A row of the record table: a message (a crash directory's path) and when it was stored. */
public class RecordEntity {
    public String message;
    public Long time;

    public RecordEntity(String message, Long time) {
        this.message = message;
        this.time = time;
    }

    public static RecordEntity fromPath(String path) {
        return new RecordEntity(path, System.currentTimeMillis());
    }
}
