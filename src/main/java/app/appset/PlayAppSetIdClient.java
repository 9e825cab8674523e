/*
 * Requests the App Set ID from Google Play services through the e_2 base class. A static block
 * builds the client key, the AppSetClientBuilder and the api descriptor named by getApiName, and
 * the constructor hands that api to the superclass. getAppSetIdInfo first checks apiAvailability.h
 * against 212800000. A result of 0 sends a request carrying an AppSetServiceCall through d(...);
 * any other result returns an already-failed task.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import obfuscation.runtime.strings.StringDecryptor;

public final class PlayAppSetIdClient extends com.google.android.gms.common.api.e_2<com.google.android.gms.common.api.a.d_2.c_2>
      implements AppSetIdClient {
   private static final com.google.android.gms.common.api.a<com.google.android.gms.common.api.a.d_2.c_2> api;
   private static final com.google.android.gms.common.api.a.g<AppSetServiceClient> clientKey;
   private static final com.google.android.gms.common.api.a.a_2<AppSetServiceClient, com.google.android.gms.common.api.a.d_2.c_2> clientBuilder;
   private final Context appContext;
   private final com.google.android.gms.common.f_2 apiAvailability;

   PlayAppSetIdClient(Context context, com.google.android.gms.common.f_2 apiAvailability) {
      super(context, api, com.google.android.gms.common.api.a.d_2.a, com.google.android.gms.common.api.e_2.a.a);
      this.appContext = context;
      this.apiAvailability = apiAvailability;
   }

   @Override
   public final Task<AppSetIdInfo> getAppSetIdInfo() {
      // Status 17 in the failed task is one of the codes FallbackAppSetIdClient answers from its
      // local cache.
      return this.apiAvailability.h(this.appContext, 212800000) == 0
            ? this.d(com.google.android.gms.common.api.internal.n.a().d(zze.zza).b(new AppSetServiceCall(this)).c(false).e(27601).a())
            : Tasks.forException(new com.google.android.gms.common.api.b_2(new Status(17)));
   }

   public static String getApiName() {
      return StringDecryptor.decrypt("7dca51a094fa50d9ba3f4e130bfa1697", "134d2f2a3623425f");
   }

   static {
      // The key and builder are assigned before the api that takes them, and this block runs
      // before any constructor reads api.
      clientKey = new com.google.android.gms.common.api.a.g<>();
      clientBuilder = new AppSetClientBuilder();
      api = new com.google.android.gms.common.api.a<>(getApiName(), clientBuilder, clientKey);
   }
}
