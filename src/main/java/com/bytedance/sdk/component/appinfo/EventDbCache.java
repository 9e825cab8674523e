/*
 * Stores events in a database table and reads, counts and deletes them there. queryEvents reads
 * id, value and flag columns, decrypts values whose flag is 1, and turns each non-empty value into
 * a JSON record. It collects the ids of rows with empty values in emptyEventIds and passes them to
 * deleteEvents once the cursor is closed. saveEvents and deleteEvents each run one statement built
 * by buildBatchSql from the ids, then call removeItems on the same ids. The SQL pieces, column
 * names and log tags all come from static getters that call StringDecryptor.decrypt with one fixed
 * key, and getSchema joins them with the configured table name.
 */
package com.bytedance.sdk.component.appinfo;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.storage.DbUtils;
import com.bytedance.sdk.component.dispatch.MemoryLimits;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;
import com.bytedance.sdk.component.cache.json.JsonRecord;
import com.bytedance.sdk.component.cache4.Counter;
import com.bytedance.sdk.component.cache4.LogHelper;
import com.bytedance.sdk.component.cache4.StringTable;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class EventDbCache extends BufferedCacheStore {
    /**
     * Ids of rows whose value was empty in the current queryEvents call. The list is cleared on
     * entry and after a successful delete, and it is shared by all calls on this instance.
     */
    protected List<String> emptyEventIds = new ArrayList<>();

    /**
     * Supplies the task id for queryEventsByKey and the maximum row count for isOverLimit.
     */
    private StoreConfig storeConfig;

    public EventDbCache(Context context, StoreConfig storeConfig) {
        super(context);
        this.storeConfig = storeConfig;
        // A null config is replaced by the default instance.
        if (storeConfig == null) {
            this.storeConfig = StoreConfig.getInstance();
        }
    }

    /**
     * Stamped as the type flag on every record that queryEvents builds.
     */
    public byte getRemoteType() {
        return (byte) 2;
    }

    public List<CacheEntry> queryEvents(int taskId, String enterFrom) {
        long computeTaskLimit = MemoryLimits.computeTaskLimit(taskId, getContext());
        // A limit string is sent only when the computed limit is positive and enterFrom is
        // non-empty: enterFrom, then the limit keyword piece, then the number, for example
        // enterFrom + keyword + "50" for a limit of 50. In every other case null goes as the last
        // query argument.
        String str = computeTaskLimit > 0 && !TextUtils.isEmpty(enterFrom) ? enterFrom + getLimitKeyword() + computeTaskLimit : null;
        List<CacheEntry> arrayList = new LinkedList<>();
        // Clearing on entry matters because the finally block clears the list only after
        // deleteEvents succeeds, so ids from a failed delete could still be here.
        this.emptyEventIds.clear();
        Context context = getContext();
        String tableName = getTableName();
        // Values are later read by column name through getColumnIndex, so the order of this
        // projection does not affect the reads.
        String[] strArr = (new String[3]);
        String idColumn = getIdColumn();
        strArr[0] = idColumn;
        String valueColumn = getValueColumn();
        strArr[1] = valueColumn;
        String encryptFlagColumn = getEncryptFlagColumn();
        strArr[2] = encryptFlagColumn;
        Cursor query = DbUtils.query(context, tableName, strArr, null, null, null, null, str);
        if (query != null) {
            try {
                while (query.moveToNext()) {
                    // The per-row catch skips a row that fails, for example on bad JSON or a
                    // failed decrypt, and the loop goes on. Such a row is neither returned nor
                    // queued for deletion.
                    try {
                        String string = query.getString(query.getColumnIndex
                                (idColumn));
                        String string2 = query.getString(query.getColumnIndex
                                (valueColumn));
                        // A flag of 1 marks a value stored encrypted, which is decrypted with the
                        // cipher from ComponentManager. Any other flag value is used as stored.
                        if (query.getInt(query.getColumnIndex(
                                encryptFlagColumn)) == 1) {
                            string2 = ComponentManager.getInstance().getCipher().decrypt(string2);
                        }
                        // A value that is null or empty after decryption puts the row's id on the
                        // delete list instead of producing a record.
                        if (TextUtils.isEmpty(string2)) {
                            this.emptyEventIds.add(string);
                        } else {
                            JSONObject init = PangleVideoBridge.jsonObjectInit
                                    (string2);
                            JsonRecord jsonRecord =
                                    new JsonRecord(string, init);
                            jsonRecord.setTypeFlag(getRemoteType());
                            // scheduleFlush returns 1, so every record gets status flag 1.
                            jsonRecord.setStatusFlag(scheduleFlush());
                            arrayList.add(jsonRecord);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            } finally {
                try {
                    // The cursor is closed before the empty rows are deleted. Exceptions from
                    // either step are swallowed, so the records already collected are still
                    // returned.
                    query.close();
                    // Rows without data are removed from the table.
                    if (!this.emptyEventIds.isEmpty()) {
                        deleteEvents(this.emptyEventIds);
                        this.emptyEventIds.clear();
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // The result is a LinkedList, and it is empty when the query returned null or when every
        // row was empty or failed.
        return arrayList;
    }

    /**
     * Reads the first column of the first row of a query whose only column is getCountColumn. It
     * returns 0 if the query is null or anything throws, including getInt on a cursor with no
     * rows.
     */
    public int count() {
        Cursor query = null;
        int i = 0;
        try {
            query = DbUtils.query
                    (getContext(), getTableName(), new String[]{getCountColumn
                            ()}, null, null, null, null, null);
            if (query != null) {
                query.moveToFirst();
                i = query.getInt(0);
            }
        } catch (Throwable ignored) {
        }
        // The close runs outside the try, so it is attempted whether or not the read failed.
        if (query != null) {
            try {
                query.close();
            } catch (Exception ignored) {
            }
        }
        return i;
    }

    /**
     * A null or empty list does nothing. For each entry, the id is collected and
     * StringTable.reportPlayEvent is called. One statement covering all ids then runs, and
     * removeItems gets the same ids. Three entries, for example, give a single clause holding
     * three ids.
     */
    public void saveEvents(List<CacheEntry> list) {
        if (list != null && list.size() != 0) {
            List arrayList = new LinkedList<>();
            for (CacheEntry cacheEntry : list) {
                arrayList.add(cacheEntry.getId());
                StringTable.reportPlayEvent(cacheEntry);
            }
            String message = getTableName() + getSaveKeyPrefix() +
                    arrayList.size();
            LogHelper.debugTagged(getSaveLogTag(), message);
            DbUtils.execSql(getContext(),
                    getSavePrefix() + getTableName() + getSaveBatchKey() + buildBatchSql
                            (getSaveBatchTag(), arrayList, 1000, true));
            removeItems(arrayList);
        }
    }

    /**
     * Called from queryEvents with the ids of empty rows; the list must not be null. It runs the
     * batch statement, adds list.size() to the emptyEventsDeleted counter and then calls
     * removeItems.
     */
    protected void deleteEvents(List<String> list) {
        LogHelper.debugTagged(getDeleteLogTag(), getTableName() +
                getDeleteKeyPrefix() + list.size());
        DbUtils.execSql(getContext(), getDeletePrefix() + getTableName() +
                getDeleteBatchKey() + buildBatchSql(getDeleteBatchTag(), list, 1000, true));
        Counter.add(TaskDispatcher.StatKey.emptyEventsDeleted(), list.size());
        removeItems(list);
    }

    @Override
    public String getTableName() {
        // Read from the DbConfig on every call, so query, count, save, delete and getSchema all
        // use the table name current at call time.
        return ComponentManager.getInstance().getDbConfig().getEventTableName();
    }

    /**
     * Returns the constant 1 and schedules nothing; queryEvents uses the value only as the status
     * flag.
     */
    public byte scheduleFlush() {
        return (byte) 1;
    }

    public List<CacheEntry> queryEventsByKey(String key) {
        StoreConfig storeConfig = this.storeConfig;
        // The constructor replaces a null config with the default, so this branch runs only if
        // that default is null.
        if (storeConfig == null) {
            return new ArrayList<>();
        }
        // The config's task id drives the row limit computed in queryEvents, and key becomes the
        // prefix of the limit string.
        return queryEvents(storeConfig.getTaskId(), key);
    }

    public boolean isOverLimit(int i) {
        if (this.storeConfig == null) {
            return false;
        }
        // True once the row count reaches the configured maximum. Because count returns 0 on
        // failure, a failed count reports not over limit unless the maximum is 0 or less.
        return count() >= this.storeConfig.getMaxCount();
    }

    /**
     * Splits the values into chunks of at most 1000 and joins one clause per chunk.
     */
    private static String buildBatchSql(String str, List<?> values, int batchSize, boolean isInsert) {
        String keyword;
        // isInsert picks both the opening piece and the joiner placed between clauses. Both
        // callers in this file pass true.
        if (isInsert) {
            keyword = getBatchOpenTrue();
        } else {
            keyword = getBatchOpenFalse();
        }
        String joiner = isInsert ? getBatchJoinAlt() : getBatchJoinFalse();
        // The chunk size is capped at 1000, and batchSize must be positive, otherwise the modulo
        // below divides by zero.
        int min = Math.min(batchSize, 1000);
        int size = values.size();
        // Ceiling division, for example 2500 values and chunk size 1000 give 2 with remainder 500,
        // so 3 chunks: [0,1000), [1000,2000) and [2000,2500). No values give 0 chunks.
        int size2 = size % min == 0 ? size / min : (size / min) + 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size2; i++) {
            int i3 = i * min;
            // Values in one chunk are joined with the delimiter piece, using each value's
            // toString.
            String join = TextUtils.join(getJoinDelimiter(), values.subList(i3,
                    Math.min(i3 + min, size)));
            if (TextUtils.isEmpty(join)) {
                join = "";
            }
            // The joiner goes only between clauses. Each clause is str, keyword, item open, the
            // joined values and item close.
            if (i != 0) {
                sb.append(joiner);
            }
            sb.append(str);
            sb.append(keyword);
            sb.append(getItemOpen());
            sb.append(join);
            sb.append(getItemClose());
        }
        // With no values the builder stays empty, so the fallback gives str, then keyword, then
        // the empty-batch piece.
        return TextUtils.isEmpty(sb.toString()) ? str + keyword +
                getEmptyBatchSql() : sb.toString();
    }


    public static String getSchemaColumnsContinued() {
        return StringDecryptor.decrypt("9a063d64b3a3945b62db575c32421e6e", "11839ba886c34f42");
    }


    public static String getSchemaColumnsFurther() {
        return StringDecryptor.decrypt("49f423e1b983f0b6ec4fd89e839cc4fa", "11839ba886c34f42");
    }


    /**
     * getSchemaIdColumn, getSaveBatchTag and getDeleteBatchTag pass exactly the same arguments to
     * decrypt, so all four return the same string.
     */
    public static String getIdColumn() {
        return StringDecryptor.decrypt("d3d2217512f0bf7ccbbde2afdef50aba", "11839ba886c34f42");
    }


    public static String getDeleteBatchTag() {
        return StringDecryptor.decrypt("d3d2217512f0bf7ccbbde2afdef50aba", "11839ba886c34f42");
    }


    public static String getSchemaValueColumn() {
        return StringDecryptor.decrypt("cc3f76f29e4b407e2e0b3fe29ae93f9e", "11839ba886c34f42");
    }


    /**
     * getDeletePrefix passes the same arguments, so saveEvents and deleteEvents start their
     * statements with the same piece.
     */
    public static String getSavePrefix() {
        return StringDecryptor.decrypt("7f597dc6ea5babcad54a91fc1755eb3b", "11839ba886c34f42");
    }


    public static String getSchemaColumnsBeforeFlag() {
        return StringDecryptor.decrypt("531c19eab4263f5809f3a109b88e2d3f8bce979d09f26be72c68799f230dfe35", "11839ba886c34f42");
    }


    /**
     * getDeleteLogTag passes identical arguments, so save and delete log under one tag.
     */
    public static String getSaveLogTag() {
        return StringDecryptor.decrypt("142215f9b7a9a7ca7069aae5ec4e6ad8", "11839ba886c34f42");
    }


    /**
     * Same arguments as getDeleteBatchKey.
     */
    public static String getSaveBatchKey() {
        return StringDecryptor.decrypt("75c445549709ecf862362a0c44993fb7", "11839ba886c34f42");
    }


    /**
     * Same arguments as getDeleteKeyPrefix, so the two log messages share this piece before the
     * count.
     */
    public static String getSaveKeyPrefix() {
        return StringDecryptor.decrypt("ebe3a7b86a8bc122c60b0c0b724592d628bf5522774f6194426d8196f288c62d", "11839ba886c34f42");
    }


    public static String getDeletePrefix() {
        return StringDecryptor.decrypt("7f597dc6ea5babcad54a91fc1755eb3b", "11839ba886c34f42");
    }


    public static String getBatchOpenTrue() {
        return StringDecryptor.decrypt("046c91a8db65b21cc7ac70ae6b039967", "11839ba886c34f42");
    }


    /**
     * Same arguments as getSchemaEncryptFlagColumn, so the column queryEvents reads matches the
     * one in the schema.
     */
    public static String getEncryptFlagColumn() {
        return StringDecryptor.decrypt("cfe378cd57ad4e349e94a319a44975c5", "11839ba886c34f42");
    }


    public static String getItemClose() {
        return StringDecryptor.decrypt("78d2000f9a0a5b539344604bd65ed5dc", "11839ba886c34f42");
    }


    public static String getSchemaIdColumn() {
        return StringDecryptor.decrypt("d3d2217512f0bf7ccbbde2afdef50aba", "11839ba886c34f42");
    }


    public static String getBatchJoinFalse() {
        return StringDecryptor.decrypt("069b58d72986785da318a92b450e5766", "11839ba886c34f42");
    }


    public static String getSaveBatchTag() {
        return StringDecryptor.decrypt("d3d2217512f0bf7ccbbde2afdef50aba", "11839ba886c34f42");
    }


    public static String getDeleteKeyPrefix() {
        return StringDecryptor.decrypt("ebe3a7b86a8bc122c60b0c0b724592d628bf5522774f6194426d8196f288c62d", "11839ba886c34f42");
    }

    public static String getBatchOpenFalse() {
        return StringDecryptor.decrypt("45102db1d0b1c9526a7127e5562b643e", "11839ba886c34f42");
    }


    /**
     * Placed between enterFrom and the number in the limit string built by queryEvents.
     */
    public static String getLimitKeyword() {
        return StringDecryptor.decrypt("f7044e55bdeab151360a73f9fe5f8880", "11839ba886c34f42");
    }


    public static String getDeleteBatchKey() {
        return StringDecryptor.decrypt("75c445549709ecf862362a0c44993fb7", "11839ba886c34f42");
    }


    public static String getSchemaIdDefinition() {
        return StringDecryptor.decrypt("ca8fb4b406d44ff7f31457d6559c667b", "11839ba886c34f42");
    }


    public static String getSchemaColumnsAfterValue() {
        return StringDecryptor.decrypt("791742c2650d13443d048bf2981fc838", "11839ba886c34f42");
    }


    public static String getSchemaEncryptFlagColumn() {
        return StringDecryptor.decrypt("cfe378cd57ad4e349e94a319a44975c5", "11839ba886c34f42");
    }


    /**
     * Used only when buildBatchSql receives no values.
     */
    public static String getEmptyBatchSql() {
        return StringDecryptor.decrypt("d28714c96af7b34d11f81e619728db46", "11839ba886c34f42");
    }


    public static String getItemOpen() {
        return StringDecryptor.decrypt("6991bbef683f63425cac554a921bd122", "11839ba886c34f42");
    }


    public static String getSchemaEncryptFlagDefinition() {
        return StringDecryptor.decrypt("531c19eab4263f5809f3a109b88e2d3f1a7cc5c1ed3b7bcba6cad7e84d5d6734", "11839ba886c34f42");
    }


    public static String getJoinDelimiter() {
        return StringDecryptor.decrypt("c96398a8c89cb0196d4c2040a3b0ffcf", "11839ba886c34f42");
    }


    public static String getSchemaClose() {
        return StringDecryptor.decrypt("b5d91a6d1e1a41c051c83590838e4a8c", "11839ba886c34f42");
    }


    public static String getDeleteLogTag() {
        return StringDecryptor.decrypt("142215f9b7a9a7ca7069aae5ec4e6ad8", "11839ba886c34f42");
    }


    public static String getSchemaTableOpen() {
        return StringDecryptor.decrypt("4542563fe921fe4229b2a2f4924094b42fdb8872656a19fc9b054e570a3608ac89eff34a38434422bd5b7fe1af1e698c", "11839ba886c34f42");
    }


    /**
     * Same arguments as getSchemaValueColumn, so reads use the schema's value column.
     */
    public static String getValueColumn() {
        return StringDecryptor.decrypt("cc3f76f29e4b407e2e0b3fe29ae93f9e", "11839ba886c34f42");
    }


    public static String getBatchJoinAlt() {
        return StringDecryptor.decrypt("aaca9ca147c8c19f92ca06e00824d316", "11839ba886c34f42");
    }


    public static String getSchemaValueDefinition() {
        return StringDecryptor.decrypt("f4e6c85f323cda74fe80f619e9835ff5", "11839ba886c34f42");
    }


    /**
     * The only column that count() requests and reads.
     */
    public static String getCountColumn() {
        return StringDecryptor.decrypt("2dcf00d53cd3e41e6c5f57dfcda3d95d", "11839ba886c34f42");
    }


    public static String getSchemaCreatePrefix() {
        return StringDecryptor.decrypt("e1b46561788d2b1bb96e805c0c94acb28dbdad40a9649f94a4e5d83fee5a7130", "11839ba886c34f42");
    }

/**
 * Builds the table definition in this order: create prefix, table name, table open, id column and
 * its definition, value column and its definition, three further column pieces, the flag column
 * and its definition, then the close.
 */
public static String getSchema() {
    return getSchemaCreatePrefix() + ComponentManager.getInstance().getDbConfig().getEventTableName() + getSchemaTableOpen() + getSchemaIdColumn() + getSchemaIdDefinition()
            + getSchemaValueColumn() + getSchemaValueDefinition() + getSchemaColumnsAfterValue() + getSchemaColumnsContinued() + getSchemaColumnsFurther()
            + getSchemaColumnsBeforeFlag() + getSchemaEncryptFlagColumn() + getSchemaEncryptFlagDefinition() + getSchemaClose();
}
}
