/*
 * Performs the remote request on behalf of PlayAppSetIdClient. a(...) receives the connected
 * client and a TaskCompletionSource, asks the service for App Set ID info, and passes along an
 * AppSetIdCallback built on that same source to carry the reply.
 */
package app.appset;

import android.os.RemoteException;

import com.google.android.gms.appset.zza;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetServiceCall implements com.google.android.gms.common.api.internal.l {
   public final PlayAppSetIdClient client;

   @Override
   public final void a(Object apiClient, Object taskSource) throws RemoteException {
      // The casts expect an AppSetServiceClient and a TaskCompletionSource; other types throw
      // ClassCastException.
      com.google.android.gms.common.internal.c_2 serviceClient = (AppSetServiceClient) apiClient;
      TaskCompletionSource source = (TaskCompletionSource) taskSource;
      ((AppSetService) serviceClient.getService()).requestAppSetIdInfo(new zza(null, null), new AppSetIdCallback(this.client, source));
   }

   public AppSetServiceCall(PlayAppSetIdClient client) {
      this.client = client;
   }
}
