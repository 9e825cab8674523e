/*
 * Keeps a locally generated App Set ID in private SharedPreferences and serves it as an
 * AppSetIdClient, normally through one lazily created shared instance. getAppSetIdInfo returns a
 * task at once and does its work on a single-thread executor. A stored id whose stored time is
 * within the 390-day expiry is reused and its time rewritten; otherwise a random UUID is stored
 * along with fresh times. The preference file name, keys, log tags and messages each come from the
 * StringDecryptor.decrypt getters at the bottom of the class.
 */
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.util.h;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public final class CachingAppSetIdClient implements AppSetIdClient {
   /**
    * Created on the first getInstance call and returned on every later one, so callers that go
    * through getInstance share one scheduler and one executor.
    */
   @GuardedBy("InternalAppSetAppSideClientImpl.class")
   @Nullable
   private static AppSetIdClient instance;
   private boolean initialized = false;
   private final Context context;
   /**
    * Runs DailyTask on a single thread, so its runs never overlap.
    */
   private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
   /**
    * Its single thread serializes getAppSetIdInfo work, so two calls never create or write ids at
    * the same time.
    */
   private final ExecutorService executor = Executors.newSingleThreadExecutor();

   CachingAppSetIdClient(Context context) {
      this.context = context;
      if (!this.initialized) {
         // The first run starts with no delay, then runs repeat every 86,400 seconds, which is one
         // day.
         this.scheduler.scheduleAtFixedRate(new DailyTask(this, null), 0L, 86400L, TimeUnit.SECONDS);
         this.initialized = true;
      }

   }

   @NonNull
   static synchronized AppSetIdClient getInstance(@NonNull Context context) {
      com.google.android.gms.common.internal.o.k(context, getContextCheckMessage());
      if (instance == null) {
         // Stores the application context rather than the caller's, since the shared instance
         // outlives any single caller.
         instance = new CachingAppSetIdClient(context.getApplicationContext());
      }

      return instance;
   }

   @VisibleForTesting
   protected static final void clearPreferences(Context context) {
      boolean committed = getPreferences(context).edit().remove(getIdRemovalKey()).commit();
      String tag = getClearTag();
      String message;
      if (!committed) {
         // The log text is the fixed message followed by the package name; every storage failure
         // below builds its message the same way.
         String packageName = String.valueOf(context.getPackageName());
         String prefix = getClearIdFailedMessage();
         if (packageName.length() != 0) {
            message = prefix.concat(packageName);
         } else {
            message = new String(prefix);
         }

         Log.e(tag, message);
      }

      if (!getPreferences(context).edit().remove(getRemovedTimeKey()).commit()) {
         String packageName = String.valueOf(context.getPackageName());
         String prefix = getClearFailedMessage();
         if (packageName.length() != 0) {
            message = prefix.concat(packageName);
         } else {
            message = new String(prefix);
         }

         Log.e(tag, message);
      }

   }

   private static final SharedPreferences getPreferences(Context context) {
      // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
      return context.getSharedPreferences(getPreferencesName(), 0);
   }

   /**
    * Writes the value of h.c().a() under the creation-time key. On a failed commit it logs and
    * throws AppSetStorageException, which lets the caller fail its task.
    */
   private static final void saveCreationTime(Context context) throws AppSetStorageException {
      SharedPreferences preferences = getPreferences(context);
      long now = h.c().a();
      if (!preferences.edit().putLong(getCreationTimeKey(), now).commit()) {
         String packageName = String.valueOf(context.getPackageName());
         String prefix = getStoreFailedMessage();
         String message;
         if (packageName.length() != 0) {
            message = prefix.concat(packageName);
         } else {
            message = new String(prefix);
         }

         Log.e(getErrorTag(), message);
         throw new AppSetStorageException(getSaveErrorMessage());
      }
   }

   // An id expires 390 days after its stored time; -1 when no time is stored.
   @VisibleForTesting
   protected final long getExpiryTime() {
      long storedTime = getPreferences(this.context).getLong(getStoredTimeKey(), -1L);
      // The offset is in milliseconds: 390 × 86,400,000 = 33,696,000,000. For example, a stored
      // 1,000 yields an expiry of 33,696,001,000.
      return storedTime != -1L ? 33696000000L + storedTime : -1L;
   }

   @Override
   public final Task<AppSetIdInfo> getAppSetIdInfo() {
      // The task is returned before the lookup runs, so callers must wait on it for the result.
      TaskCompletionSource source = new TaskCompletionSource();
      this.executor.execute(() -> {
         SharedPreferences preferences = getPreferences(this.context);
         String idKey = getIdKey();
         String appSetId = preferences.getString(idKey, null);
         long expiryTime = this.getExpiryTime();
         // Reuse needs a stored id and an h.c().a() value no greater than the expiry. With no
         // stored time the expiry is -1, so any value above -1 forces a new id. A value exactly
         // equal to the expiry still reuses the id.
         if (appSetId != null && !(h.c().a() > expiryTime)) {
            try {
               // Rewrites the time that getExpiryTime reads, so each successful reuse moves the
               // expiry another 390 days forward.
               saveCreationTime(this.context);
            } catch (AppSetStorageException exception) {
               // A failed write fails the task even though a stored id exists; the return skips
               // setResult.
               source.setException(exception);
               return;
            }
         } else {
            String newId = UUID.randomUUID().toString();

            Context appContext;
            String tag;
            try {
               appContext = this.context;
               // The id is committed first; if this commit fails, nothing else is written.
               boolean committed = getPreferences(appContext).edit().putString(idKey, newId).commit();
               tag = getFetchTag();
               if (!committed) {
                  String message = getSaveFailedMessage();
                  String packageName = String.valueOf(appContext.getPackageName());
                  if (packageName.length() == 0) {
                     message = new String(message);
                  } else {
                     message = message.concat(packageName);
                  }

                  Log.e(tag, message);
                  throw new AppSetStorageException(getCommitErrorMessage());
               }
            } catch (AppSetStorageException exception) {
               source.setException(exception);
               return;
            }

            // From here on a failure fails the task while the new id stays stored. Whether the
            // next call reuses that id depends on which time, if any, is left under the
            // stored-time key.
            try {
               saveCreationTime(appContext);
               Context currentContext = this.context;
               SharedPreferences timePreferences = getPreferences(currentContext);
               long now = h.c().a();
               // Also records h.c().a() under the fetch-time key, which differs from the key
               // getExpiryTime reads.
               if (!timePreferences.edit().putLong(getFetchTimeKey(), now).commit()) {
                  String message = getTimestampFailedMessage();
                  String packageName = String.valueOf(currentContext.getPackageName());
                  if (packageName.length() != 0) {
                     message = message.concat(packageName);
                  } else {
                     message = new String(message);
                  }

                  Log.e(tag, message);
                  throw new AppSetStorageException(getFetchErrorMessage());
               }
            } catch (AppSetStorageException exception) {
               source.setException(exception);
               return;
            }

            appSetId = newId;
         }

         // Both paths end here, with the reused or new id and 1 as the second AppSetIdInfo
         // argument.
         source.setResult(new AppSetIdInfo(appSetId, 1));
      });
      return source.getTask();
   }

   public static String getPreferencesName() {
      return StringDecryptor.decrypt("e3caddf1a6f829510f7892eef26062001f00ef66cf32228efafa8345ed85fe6a", "57ebab285d018a18");
   }

   public static String getSaveFailedMessage() {
      return StringDecryptor.decrypt("f0c1db21416a16fe36bebac6fd6f1c78d2127ccaf2d07749dbcb2fa53b55efd239d8c258cda61354fbf344d21b5c8efd", "57ebab285d018a18");
   }

   public static String getCreationTimeKey() {
      return StringDecryptor.decrypt("9baee3b5c39fc55e9b17332966cc51bc19d4de2fb5d9f015da1231a96b74f61a", "57ebab285d018a18");
   }

   public static String getClearFailedMessage() {
      return StringDecryptor.decrypt("5ceb3e3b69b340fc6305364c6b45f660a7d589f2c0ae4d95959199c09074ef4d38c0f300e06cebafb79e212c3729e8cbcc1c734dcd6410a0bf514f386b2e70a6", "57ebab285d018a18");
   }

   public static String getErrorTag() {
      return StringDecryptor.decrypt("bcf1bba04e1126f0005b976b4b1a4eb4", "57ebab285d018a18");
   }

   /**
    * getIdKey and getIdRemovalKey pass identical arguments to decrypt, so clearPreferences removes
    * the same key that getAppSetIdInfo reads and writes.
    */
   public static String getIdKey() {
      return StringDecryptor.decrypt("ccaabded69946853da540ddb8108e78d", "57ebab285d018a18");
   }

   public static String getTimestampFailedMessage() {
      return StringDecryptor.decrypt("f0c1db21416a16fe36bebac6fd6f1c7826a2a4f7965ba2bf43d7d3289d04203bab009600497be750d04145d54c53a00267467d31a5a870aeb6ed8ce9e25bf216", "57ebab285d018a18");
   }

   public static String getClearIdFailedMessage() {
      return StringDecryptor.decrypt("5ceb3e3b69b340fc6305364c6b45f660d2127ccaf2d07749dbcb2fa53b55efd239d8c258cda61354fbf344d21b5c8efd", "57ebab285d018a18");
   }

   /**
    * getErrorTag, getFetchTag and getClearTag pass the same arguments, so every log line from this
    * class carries one tag.
    */
   public static String getFetchTag() {
      return StringDecryptor.decrypt("bcf1bba04e1126f0005b976b4b1a4eb4", "57ebab285d018a18");
   }

   /**
    * getCreationTimeKey, getStoredTimeKey and getRemovedTimeKey pass the same arguments. This ties
    * saveCreationTime, getExpiryTime and the second removal in clearPreferences to one stored
    * value.
    */
   public static String getStoredTimeKey() {
      return StringDecryptor.decrypt("9baee3b5c39fc55e9b17332966cc51bc19d4de2fb5d9f015da1231a96b74f61a", "57ebab285d018a18");
   }

   public static String getIdRemovalKey() {
      return StringDecryptor.decrypt("ccaabded69946853da540ddb8108e78d", "57ebab285d018a18");
   }

   static Context getContext(CachingAppSetIdClient client) {
      return client.context;
   }

   public static String getClearTag() {
      return StringDecryptor.decrypt("bcf1bba04e1126f0005b976b4b1a4eb4", "57ebab285d018a18");
   }

   public static String getFetchErrorMessage() {
      return StringDecryptor.decrypt("f0c1db21416a16fe36bebac6fd6f1c789f1a6bca3781a55620b24ae838c679be783bf89a4b55151b06c49c7dcbc93352", "57ebab285d018a18");
   }

   public static String getSaveErrorMessage() {
      return StringDecryptor.decrypt("f0c1db21416a16fe36bebac6fd6f1c78b33f8a4f721f515f1c300a825d1440d5c52bec339339c5da43a71cacd0a90893", "57ebab285d018a18");
   }

   public static String getContextCheckMessage() {
      return StringDecryptor.decrypt("ac627b56bde35c036425298ffbb39453bd41fd5de1479aeeb87b59cd675b6ca0", "57ebab285d018a18");
   }

   public static String getRemovedTimeKey() {
      return StringDecryptor.decrypt("9baee3b5c39fc55e9b17332966cc51bc19d4de2fb5d9f015da1231a96b74f61a", "57ebab285d018a18");
   }

   public static String getCommitErrorMessage() {
      return StringDecryptor.decrypt("f0c1db21416a16fe36bebac6fd6f1c78ab0e969275773687d12da85a4b113472", "57ebab285d018a18");
   }

   public static String getFetchTimeKey() {
      return StringDecryptor.decrypt("be0f1a9d050d0591be1b8399a464ad74e97d6ceb707bb99f6aa6a80813329ff7", "57ebab285d018a18");
   }

   public static String getStoreFailedMessage() {
      return StringDecryptor.decrypt("f0c1db21416a16fe36bebac6fd6f1c78a7d589f2c0ae4d95959199c09074ef4d38c0f300e06cebafb79e212c3729e8cbcc1c734dcd6410a0bf514f386b2e70a6", "57ebab285d018a18");
   }
}
