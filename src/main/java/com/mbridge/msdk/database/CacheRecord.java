package com.mbridge.msdk.database;

/**
 * A stored event with its sending state: status (0 new, 1 sending, 2 sent, 3 retry, -1 dropped),
 * retries, creation time and whether retries or expiry are unlimited.
 */
public final class CacheRecord {
    private final CacheEntry entry;
    private int status;
    private int retries;
    private boolean unlimitedRetry;
    private boolean neverExpire;
    private long createdAt = System.currentTimeMillis();

    public CacheRecord(CacheEntry entry) {
        this.entry = entry;
    }

    public CacheEntry getEntry() {
        return entry;
    }

    public CacheEntry c() {
        return entry;
    }

    public String getId() {
        return entry.key();
    }

    public int getStatus() {
        return status;
    }

    public void setState(int status) {
        this.status = status;
    }

    public void b(int status) {
        this.status = status;
    }

    public int getRetries() {
        return retries;
    }

    public int getRetryCount() {
        return retries;
    }

    public void setRetryCount(int retries) {
        this.retries = retries;
    }

    public void a(int retries) {
        this.retries = retries;
    }

    public boolean isUnlimitedRetry() {
        return unlimitedRetry;
    }

    public void a(boolean unlimitedRetry) {
        this.unlimitedRetry = unlimitedRetry;
    }

    public boolean isNeverExpire() {
        return neverExpire;
    }

    public void b(boolean neverExpire) {
        this.neverExpire = neverExpire;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void a(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getExpireTime() {
        return entry.getExpireTime();
    }
}
