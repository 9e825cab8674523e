/*
 * Receives the App Set ID service's reply. Any info present becomes an AppSetIdInfo, and a null
 * info gives a null result. That result and the reply status go to o.a together with the
 * TaskCompletionSource given at construction.
 */
package app.appset;

import androidx.annotation.Nullable;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class AppSetIdCallback extends AppSetIdCallbackBase {
   final TaskCompletionSource taskSource;

   AppSetIdCallback(PlayAppSetIdClient client, TaskCompletionSource source) {
      this.taskSource = source;
   }

   @Override
   public final void onAppSetIdInfo(Status status, @Nullable zzc info) {
      AppSetIdInfo result;
      if (info != null) {
         result = new AppSetIdInfo(info.zzb(), info.zza());
      } else {
         result = null;
      }

      com.google.android.gms.common.api.internal.o.a(status, result, this.taskSource);
   }
}
