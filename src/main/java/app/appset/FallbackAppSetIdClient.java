/*
 * Serves App Set IDs from Google Play services first and falls back to the shared
 * CachingAppSetIdClient for certain failure codes. getAppSetIdInfo chains a continuation onto the
 * Play task that reads a failed task's status code. Depending on the code, it swaps in the cache
 * lookup, replaces the failure with a fixed-message Exception, or passes the original task
 * through.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import obfuscation.runtime.strings.StringDecryptor;

public final class FallbackAppSetIdClient implements AppSetIdClient {
   private final AppSetIdClient gmsClient;
   private final AppSetIdClient cacheClient;

   public FallbackAppSetIdClient(Context context) {
      this.gmsClient = new PlayAppSetIdClient(context, com.google.android.gms.common.f_2.f());
      // Uses the shared singleton, so creating several fallback clients starts no extra
      // schedulers.
      this.cacheClient = CachingAppSetIdClient.getInstance(context);
   }

   @Override
   public final Task<AppSetIdInfo> getAppSetIdInfo() {
      return this.gmsClient.getAppSetIdInfo().continueWithTask((task) -> {
         // Successful and cancelled tasks, failures whose exception is not b_2, and unlisted codes
         // all return unchanged at the end.
         if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof com.google.android.gms.common.api.b_2) {
               int statusCode = ((com.google.android.gms.common.api.b_2) exception).c();
               // Codes 43001, 43002, 43003 and 17 go to the cache. PlayAppSetIdClient itself
               // returns 17 when its availability check fails, so that case always falls back.
               if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                  if (statusCode == 43000) {
                     return Tasks.forException(new Exception(getDeprecatedErrorMessage()));
                  }

                  if (statusCode == 15) {
                     return Tasks.forException(new Exception(getUnavailableMessage()));
                  }
               } else {
                  // Fall back to the locally stored id
                  return this.cacheClient.getAppSetIdInfo();
               }
            }
         }

         return task;
      });
   }

   public static String getDeprecatedErrorMessage() {
      return StringDecryptor.decrypt("4ceab844c5e504cd0bc201d9c172b3f3a87526d8d9ef323f25005ad22dc12c1cbe3c7f826b3198466bd216f3b111cec7eec8b71e523f18852242b7b0ee265c968cc7f51a9a61290dc426df3f86af9a6c", "d6158fdda78a5fdc");
   }

   public static String getUnavailableMessage() {
      return StringDecryptor.decrypt("f73df5399f3489c2dd2e7336cbd5f08fb62faf6ff87aa203549f99736f6ec4f8092b7315198e2bf78fa597aa5d99ecd96e6e9fcdbc10b5f1c4a681ff25edf07d4b1630746773308c7915c74479bb88cf", "d6158fdda78a5fdc");
   }
}
