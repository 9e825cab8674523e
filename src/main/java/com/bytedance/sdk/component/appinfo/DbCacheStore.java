/*
 * Stores cache entries in a database table whose name comes from the shared app config, adding
 * reads, counts and deletes to the delayed batch writes of BufferedCacheStore. queryPage reads the
 * id, data and encrypted-flag columns, decrypts flagged rows, turns each non-empty payload into a
 * JsonRecord and deletes the rows whose data came out empty. storeBatch and deleteIds both run one
 * SQL statement built from the table name and an id clause from buildInClause, then drop the same
 * ids from the in-memory buffer. isFull compares the row count with the configured limit. The
 * settings supply the page size and the limit, and with no settings queryAll returns an empty list
 * and isFull returns false.
 */
package com.bytedance.sdk.component.appinfo;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.remote.ExecutorConfig;
import com.bytedance.sdk.component.dispatch.MemoryLimits;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;
import com.bytedance.sdk.component.cache.json.JsonRecord;
import com.bytedance.sdk.component.eventstore.AppConfig;
import com.bytedance.sdk.component.storage.DbUtils;
import com.bytedance.sdk.component.cache4.Counter;
import com.bytedance.sdk.component.cache4.LogHelper;
import com.bytedance.sdk.component.cache4.StringTable;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class DbCacheStore extends BufferedCacheStore {
   /**
    * Ids of rows whose data was empty in the current queryPage call; the list is cleared when each
    * call starts and again once those rows are deleted.
    */
   protected List<String> invalidIds = new ArrayList<>();
   private final Context context;
   private StoreConfig settings;

   public DbCacheStore(Context context, StoreConfig settings) {
      super(context);
      this.context = context;
      this.settings = settings;
      // A null settings argument falls back to the shared StoreConfig instance, so settings is
      // null afterwards only if that instance is null.
      if(settings == null) {
         this.settings = StoreConfig.getInstance();
      }

   }

   /**
    * Joins the fixed pieces in exactly this order, with the current table name after the first
    * piece. getSchemaPartL is called with the same arguments as getIdColumn, and getSchemaPartL2
    * with the same arguments as getDataColumn.
    */
   public static String getSchema() {
      StringBuilder builder = new StringBuilder();
      builder.append(getSchemaPartOo());
      builder.append(ComponentManager.getInstance().getAppConfig().getTableName());
      builder.append(getSchemaPartO());
      builder.append(getSchemaPartL());
      builder.append(getSchemaPartP());
      builder.append(getSchemaPartL2());
      builder.append(getSchemaPartE());
      builder.append(getSchemaPartE2());
      builder.append(getSchemaPartU());
      builder.append(getSchemaPartW());
      builder.append(getSchemaPartJ());
      builder.append(getSchemaPartQ());
      builder.append(getSchemaPartZ());
      builder.append(getSchemaPartH());
      return builder.toString();
   }

   /**
    * Queries the table for the single count column and reads the first column of the first row.
    * The result is 0 when the cursor is null or reading throws, for example when there is no first
    * row.
    */
   public int queryCount() {
      int count = 0;
      Cursor cursor = null;
      try {
         cursor = DbUtils.query(this.getContext(), this.getTableName(), new String[]{getCountColumn()}, null, null, null, null, null);
         if(cursor != null) {
            cursor.moveToFirst();
            count = cursor.getInt(0);
         }
      } catch (Exception e) {
         // the value read so far is returned
      } finally {
         if(cursor != null) {
            try {
               cursor.close();
            } catch (Exception e) {
            }
         }
      }
      return count;
   }

   /**
    * queryPage writes this value into each JsonRecord as its type flag, so a subclass can override
    * it to tag its records differently.
    */
   public byte getSourceType() {
      return 0;
   }

   /**
    * queryPage writes this value into each JsonRecord as its status flag.
    */
   public byte getTargetType() {
      return 2;
   }

   @Override
   public String getTableName() {
      // Looked up on every call and never cached, so it reflects the current app config; the
      // result is null when no app config is set.
      AppConfig appConfig = ComponentManager.getInstance().getAppConfig();
      return appConfig != null?appConfig.getTableName():null;
   }

   /**
    * Does nothing for a null or empty list. Otherwise it collects each entry's id and reports the
    * entry through StringTable, runs one statement over all those ids, and removes them from the
    * buffer so a pending flush will not insert them again.
    */
   public void storeBatch(List<CacheEntry> entries) {
      if(entries != null && entries.size() != 0) {
         List<String> ids = new LinkedList<>();

         for(CacheEntry entry : entries) {
            // Ids go in exactly as given, including null or duplicate ones.
            ids.add(entry.getId());
            StringTable.reportPlayEvent(entry);
         }

         StringBuilder logBuilder = new StringBuilder();
         logBuilder.append(this.getTableName());
         logBuilder.append(getBatchLogPrefix());
         logBuilder.append(ids.size());
         LogHelper.debugTagged(getStoreTag(), logBuilder.toString());
         StringBuilder sqlBuilder = new StringBuilder();
         sqlBuilder.append(getDeleteLogPrefix());
         sqlBuilder.append(this.getTableName());
         sqlBuilder.append(getPageOrderSuffix());
         // buildInClause splits the ids into groups of at most 1000. For example, 2500 ids give
         // three groups of 1000, 1000 and 500.
         sqlBuilder.append(buildInClause(getPageOrderBy(), ids, 1000, true));
         DbUtils.execSql(this.getContext(), sqlBuilder.toString());
         this.removeItems(ids);
      }

   }

   public List<CacheEntry> queryPage(int pageSize, String clausePrefix) {
      // MemoryLimits.computeTaskLimit turns the requested page size into the row limit that is
      // actually used.
      long limit = MemoryLimits.computeTaskLimit(pageSize, this.getContext());
      StringBuilder logBuilder = new StringBuilder();
      logBuilder.append(this.getTableName());
      logBuilder.append(getPageLogSuffix());
      logBuilder.append(limit);
      logBuilder.append(getPageLogPrefix());
      logBuilder.append(pageSize);
      LogHelper.warn(logBuilder.toString());
      String limitClause;
      // The limit clause is used only when the limit is positive and clausePrefix is non-empty.
      // For example, prefix P with limit 50 gives P + getLimitPrefix() + 50, while a limit of 0 or
      // an empty prefix gives null, and the query then has no limit.
      if(limit > 0L && !TextUtils.isEmpty(clausePrefix)) {
         StringBuilder clauseBuilder = new StringBuilder();
         clauseBuilder.append(clausePrefix);
         clauseBuilder.append(getLimitPrefix());
         clauseBuilder.append(limit);
         limitClause = clauseBuilder.toString();
      } else {
         limitClause = null;
      }

      List records = new LinkedList();
      // Cleared before reading so that only empty rows from this call are deleted afterwards.
      this.invalidIds.clear();
      Cursor cursor = DbUtils.query(this.getContext(), this.getTableName(), new String[]{getIdColumn(), getDataColumn(), getEncryptedColumn()}, null, null, null, null, limitClause);
      if(cursor != null) {
         try {
            ExecutorConfig executorConfig = ComponentManager.getInstance().getExecutorConfig();

            while(cursor.moveToNext()) {
               try {
                  String id = cursor.getString(cursor.getColumnIndex(getIdColumn()));
                  String data = cursor.getString(cursor.getColumnIndex(getDataColumn()));
                  // Only rows whose encrypted column holds 1 are passed through the executor
                  // config's decrypt; any other value means the data is used as stored.
                  if(cursor.getInt(cursor.getColumnIndex(getEncryptedColumn())) == 1) {
                     data = executorConfig.decrypt(data);
                  }

                  // A row whose data is empty, after decryption if it was flagged, cannot become a
                  // record, so its id is queued for deletion and the row is not returned.
                  if(TextUtils.isEmpty(data)) {
                     LogHelper.debug(getEmptyLogMessage());
                     this.invalidIds.add(id);
                  } else {
                     // Each remaining row becomes a JsonRecord tagged with getSourceType() and
                     // getTargetType(), goes through StringTable.logVideoFinish, and is then added
                     // to the result.
                     JSONObject json = PangleVideoBridge.jsonObjectInit(data);
                     JsonRecord record = new JsonRecord(id, json);
                     record.setTypeFlag(this.getSourceType());
                     record.setStatusFlag(this.getTargetType());
                     StringTable.logVideoFinish(json, record);
                     records.add(record);
                  }
               } catch (Throwable e) {
                  LogHelper.error(e.getMessage());
               }
            }
         } finally {
            // The cursor is closed first, then all empty rows are deleted in one statement. An
            // exception here is swallowed, so the records already read are still returned.
            try {
               cursor.close();
               if(!this.invalidIds.isEmpty()) {
                  this.deleteIds(this.invalidIds);
                  this.invalidIds.clear();
               }
            } catch (Exception e) {
            }

         }
      }

      StringBuilder resultLog = new StringBuilder();
      resultLog.append(this.getTableName());
      resultLog.append(getQueryLogPrefix());
      resultLog.append(records.size());
      LogHelper.warn(resultLog.toString());
      return records;
   }

   public List<CacheEntry> queryAll(String clausePrefix) {
      // With no settings this returns an empty list without touching the database; otherwise it
      // reads one page of the configured size.
      if(this.settings == null) {
         return new ArrayList<>();
      } else {
         return this.queryPage(this.settings.getPageSize(), clausePrefix);
      }
   }

   /**
    * ids must not be null. This builds the same kind of statement as storeBatch but reports no
    * single entry; it adds the number of ids to the Counter under the dispatcher's stat key and
    * then drops those ids from the buffer.
    */
   protected void deleteIds(List<String> ids) {
      StringBuilder logBuilder = new StringBuilder();
      logBuilder.append(this.getTableName());
      logBuilder.append(getStoreLogPrefix());
      logBuilder.append(ids.size());
      LogHelper.debugTagged(getDeleteTag(), logBuilder.toString());
      StringBuilder sqlBuilder = new StringBuilder();
      sqlBuilder.append(getDeletePrefix());
      sqlBuilder.append(this.getTableName());
      sqlBuilder.append(getDeleteOrder());
      sqlBuilder.append(buildInClause(getPageOrder(), ids, 1000, true));
      DbUtils.execSql(this.getContext(), sqlBuilder.toString());
      Counter.add(TaskDispatcher.StatKey.getKey(), ids.size());
      this.removeItems(ids);
   }

   public boolean isFull(int mode) {
      if(this.settings == null) {
         return false;
      } else {
         int count = this.queryCount();
         int limit = this.settings.getLimit();
         StringBuilder logBuilder = new StringBuilder();
         logBuilder.append(this.getTableName());
         logBuilder.append(getCountLogSuffix());
         logBuilder.append(count);
         logBuilder.append(getPageSizeLabel());
         logBuilder.append(limit);
         logBuilder.append(getCountLogPrefix());
         logBuilder.append(mode);
         LogHelper.warn(logBuilder.toString());
         // When StringTable.isPlayerStopped() is true and mode is 1 or 2, a single stored row
         // counts as full; in every other case full means count >= limit. For example, with count
         // 3 and limit 10 this returns false for mode 0 and true for mode 1 while the player is
         // stopped.
         return StringTable.isPlayerStopped() && (mode == 1 || mode == 2)?count >= 1:count >= limit;
      }
   }

   // Joins the values in chunks of at most chunkSize (capped at 1000) entries each.
   private static String buildInClause(String column, List<?> values, int chunkSize, boolean inclusive) {
      // inclusive chooses between two prefix/separator pairs; both callers in this class pass
      // true.
      String prefix;
      if(inclusive) {
         prefix = getPrefixIn();
      } else {
         prefix = getPrefixNotIn();
      }

      String separator;
      if(inclusive) {
         separator = getSeparatorIn();
      } else {
         separator = getSeparatorNotIn();
      }

      chunkSize = Math.min(chunkSize, 1000);
      int size = values.size();
      int chunkCount;
      // Ceiling division: 2500 values in chunks of 1000 give 3 chunks, 2000 give exactly 2, and an
      // empty list gives 0, so nothing is written and the fallback is used.
      if(size % chunkSize == 0) {
         chunkCount = size / chunkSize;
      } else {
         chunkCount = size / chunkSize + 1;
      }

      StringBuilder builder = new StringBuilder();

      // Each chunk writes column + prefix + getValueOpen() + joined values + getValueClose(), and
      // every chunk after the first is preceded by the separator.
      for(int chunk = 0; chunk < chunkCount; ++chunk) {
         int start = chunk * chunkSize;
         int end = Math.min(start + chunkSize, size);
         // subList covers indices from start up to end, excluding end, so the last chunk holds
         // only the values that remain.
         String joined = orDefault(TextUtils.join(getJoinSeparator(), values.subList(start, end)), "");
         if(chunk != 0) {
            builder.append(separator);
         }

         builder.append(column);
         builder.append(prefix).append(getValueOpen()).append(joined).append(getValueClose());
      }

      // Used only when no chunk was written, which happens for an empty value list: column +
      // prefix + getEmptyMarker().
      StringBuilder fallback = new StringBuilder();
      fallback.append(column);
      fallback.append(prefix);
      fallback.append(getEmptyMarker());
      return orDefault(builder.toString(), fallback.toString());
   }

   private static String orDefault(String value, String fallback) {
      // Returns the fallback when the value is null or empty.
      return TextUtils.isEmpty(value)?fallback:value;
   }

   /**
    * Each of these accessors decrypts its fixed string again on every call, and several pairs are
    * called with identical arguments.
    */
   public static String getPrefixIn() {
      return StringDecryptor.decrypt("74519282440363ee4808f3defd3959ab", "333bc7ad43307bc7");
   }

   public static String getIdColumn() {
      return StringDecryptor.decrypt("caf6e7f53c66564ca383ba9c2c2ae289", "333bc7ad43307bc7");
   }

   public static String getValueOpen() {
      return StringDecryptor.decrypt("db86494300c7aaa9e659a2ef8a405bca", "333bc7ad43307bc7");
   }

   public static String getCountColumn() {
      return StringDecryptor.decrypt("bbe1ac74f79e83048b5df7c1e17853c4", "333bc7ad43307bc7");
   }

   public static String getSchemaPartE() {
      return StringDecryptor.decrypt("90b74e4c1334c4b602e114f7ba729b88", "333bc7ad43307bc7");
   }

   public static String getLimitPrefix() {
      return StringDecryptor.decrypt("968429f3bcd253cafad878c7feee2a98", "333bc7ad43307bc7");
   }

   public static String getSeparatorIn() {
      return StringDecryptor.decrypt("3093ffb71e810516777aafa04844aa64", "333bc7ad43307bc7");
   }

   public static String getSchemaPartH() {
      return StringDecryptor.decrypt("849f4e4ddf45411107a19f4afc3f7f5e", "333bc7ad43307bc7");
   }

   public static String getDeletePrefix() {
      return StringDecryptor.decrypt("73e36a2c21b66a184d66a83f03e0279c", "333bc7ad43307bc7");
   }

   public static String getStoreLogPrefix() {
      return StringDecryptor.decrypt("7326fdb897e4e0a927946ba6d7cfe95f61b77d14690b4911f51863e44e089e68", "333bc7ad43307bc7");
   }

   public static String getSeparatorNotIn() {
      return StringDecryptor.decrypt("2b1abe28ec7653c1b0152b56414e6f23", "333bc7ad43307bc7");
   }

   public static String getSchemaPartL() {
      return StringDecryptor.decrypt("caf6e7f53c66564ca383ba9c2c2ae289", "333bc7ad43307bc7");
   }

   public static String getSchemaPartL2() {
      return StringDecryptor.decrypt("e685b9a0c99bd43799f3b667a4da6fd6", "333bc7ad43307bc7");
   }

   public static String getEmptyMarker() {
      return StringDecryptor.decrypt("c5f84e0de1897ac55357ec6380080fe3", "333bc7ad43307bc7");
   }

   public static String getSchemaPartO() {
      return StringDecryptor.decrypt("349a2081dc2dac64a9026229568da305fd9b329d6e6f155541af70342049ba0a6c5279e5b97fc574c897bea7850ca8a4", "333bc7ad43307bc7");
   }

   public static String getBatchLogPrefix() {
      return StringDecryptor.decrypt("7326fdb897e4e0a927946ba6d7cfe95f61b77d14690b4911f51863e44e089e68", "333bc7ad43307bc7");
   }

   public static String getPageOrder() {
      return StringDecryptor.decrypt("caf6e7f53c66564ca383ba9c2c2ae289", "333bc7ad43307bc7");
   }

   public static String getSchemaPartU() {
      return StringDecryptor.decrypt("8725877415f40832c6bd19ef732794e9", "333bc7ad43307bc7");
   }

   public static String getCountLogPrefix() {
      return StringDecryptor.decrypt("f84ca8155c7456a752b0f5f1a72f8b69", "333bc7ad43307bc7");
   }

   public static String getEmptyLogMessage() {
      return StringDecryptor.decrypt("e4fb0e5f74a2ed0a5a14cd30eda4e782f7d9e6f23cfc82a00f3b70c30529e301", "333bc7ad43307bc7");
   }

   public static String getQueryLogPrefix() {
      return StringDecryptor.decrypt("6d42f97c79355dcb8400a336a29ef887cc74799217ec473982d42151bb3aa5cc", "333bc7ad43307bc7");
   }

   public static String getPageOrderBy() {
      return StringDecryptor.decrypt("caf6e7f53c66564ca383ba9c2c2ae289", "333bc7ad43307bc7");
   }

   public static String getPrefixNotIn() {
      return StringDecryptor.decrypt("d9dfd4e1c8a8eb271ed6026dd85aa81a", "333bc7ad43307bc7");
   }

   public static String getJoinSeparator() {
      return StringDecryptor.decrypt("548c9e17563deef9ed5ed77316f4c55d", "333bc7ad43307bc7");
   }

   public static String getSchemaPartE2() {
      return StringDecryptor.decrypt("14e65ce958d03ddc47230651cbc19460", "333bc7ad43307bc7");
   }

   public static String getDeleteLogPrefix() {
      return StringDecryptor.decrypt("73e36a2c21b66a184d66a83f03e0279c", "333bc7ad43307bc7");
   }

   public static String getPageLogPrefix() {
      return StringDecryptor.decrypt("c5d12f247b76f34ba9b67560e0b584f6", "333bc7ad43307bc7");
   }

   public static String getSchemaPartJ() {
      return StringDecryptor.decrypt("c01547b61f400a591cb583342f23723feeb9b3efd8301db2aa2118d5c38fb50e", "333bc7ad43307bc7");
   }

   public static String getSchemaPartOo() {
      return StringDecryptor.decrypt("a5d1c8e3dcae16fd3c17451b8500382f55709ada9ad2569dd044795427b7206d", "333bc7ad43307bc7");
   }

   public static String getSchemaPartP() {
      return StringDecryptor.decrypt("1c32b701105d7518f5266532f07d6b4f", "333bc7ad43307bc7");
   }

   public static String getDataColumn() {
      return StringDecryptor.decrypt("e685b9a0c99bd43799f3b667a4da6fd6", "333bc7ad43307bc7");
   }

   public static String getDeleteOrder() {
      return StringDecryptor.decrypt("c8ec9d66c052cbe93d2065eea88f260e", "333bc7ad43307bc7");
   }

   public static String getSchemaPartQ() {
      return StringDecryptor.decrypt("33085eab4bd387fbbde0ddd1404d3230", "333bc7ad43307bc7");
   }

   public static String getValueClose() {
      return StringDecryptor.decrypt("d8d0ea4545f396e515eaf68793e1d5ac", "333bc7ad43307bc7");
   }

   public static String getCountLogSuffix() {
      return StringDecryptor.decrypt("1e58834c740eabc38a8bc94bdd9c3f6e", "333bc7ad43307bc7");
   }

   public static String getPageLogSuffix() {
      return StringDecryptor.decrypt("b3e809ccc472b2eda7c3c59739f01d49", "333bc7ad43307bc7");
   }

   public static String getEncryptedColumn() {
      return StringDecryptor.decrypt("33085eab4bd387fbbde0ddd1404d3230", "333bc7ad43307bc7");
   }

   public static String getPageOrderSuffix() {
      return StringDecryptor.decrypt("c8ec9d66c052cbe93d2065eea88f260e", "333bc7ad43307bc7");
   }

   public static String getPageSizeLabel() {
      return StringDecryptor.decrypt("f99c684bcb2d6368613ce2bef13ed6dd", "333bc7ad43307bc7");
   }

   public static String getStoreTag() {
      return StringDecryptor.decrypt("01f7b67d2b782664538a32c1b305500f", "333bc7ad43307bc7");
   }

   public static String getSchemaPartW() {
      return StringDecryptor.decrypt("1520a394fac2b2b0226d521021c0a48c", "333bc7ad43307bc7");
   }

   public static String getDeleteTag() {
      return StringDecryptor.decrypt("01f7b67d2b782664538a32c1b305500f", "333bc7ad43307bc7");
   }

   public static String getSchemaPartZ() {
      return StringDecryptor.decrypt("c01547b61f400a591cb583342f23723f332868173a0a918fbed21c13e9989a7f", "333bc7ad43307bc7");
   }
}
