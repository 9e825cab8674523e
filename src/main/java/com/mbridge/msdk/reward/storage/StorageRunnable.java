/*
 * Saves the owner's reward record to the database and, for type 1, writes an incremented request
 * counter to shared preferences, reading and writing RewardLoadManager's package fields directly.
 * Any Throwable from the database step is logged and swallowed, so the counter step still runs.
 */
package com.mbridge.msdk.reward.storage;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.RewardRecordDao;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.SharedPrefsUtil;

import obfuscation.runtime.strings.StringDecryptor;

final class StorageRunnable implements Runnable {
    /**
     * Supplies databaseManager, record, context, keyPrefix and requestCount, and receives the
     * lazily created databaseManager.
     */
    final RewardLoadManager owner;
    final int type;

    StorageRunnable(RewardLoadManager owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void run() {
        try {
            RewardRecordDao dt;
            // Created once and stored on the owner, so later runs reuse the same manager.
            if (this.owner.databaseManager == null) {
                this.owner.databaseManager = DatabaseManager.getInstance(SdkController.getInstance().getContext());
            }
            dt = RewardRecordDao.getInstance(this.owner.databaseManager);
            // When the DAO is null the save is skipped without any log.
            if (dt != null) {
                dt.save(this.owner.record);
            }
        } catch (Throwable th) {
            Logger2.d(getLogTag(), getErrorMessage());
        }
        // Only type 1 bumps the stored counter
        if (this.type == 1) {
            // The stored value comes from the owner's in-memory count and is not read back from
            // preferences, e.g. requestCount 4 stores 5 under keyPrefix plus the separator plus
            // "1"; the owner's field is not changed here.
            SharedPrefsUtil.put(this.owner.context, this.owner.keyPrefix + getKeySeparator() + this.type, this.owner.requestCount + 1);
        }
    }

    /**
     * Log tag, error text and key separator are each decrypted per call from a fixed argument
     * pair.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("040b681e0a4da7f1b53cf554088fb6490eec53ef692df308c66f1dca8b021c4c", "c1450f3f6641fe4c");
    }

    public static String getErrorMessage() {
        return StringDecryptor.decrypt("cd1cb37d41f760e0301fde6505103d05e4534054eb3b10f11a1b610c7f101927", "c1450f3f6641fe4c");
    }

    public static String getKeySeparator() {
        return StringDecryptor.decrypt("31b8af9a294172e2eb19eb214c5b9487", "c1450f3f6641fe4c");
    }
}
