/*
 * MeasurementTask that forwards one getUserProperties request to the client's measurement service,
 * using the app id, name filter and internal flag it was built with; results reach the
 * BundleWaiter, which gets null when the task is skipped.
 */
package app.proto.runtime;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class GetUserPropertiesTask extends MeasurementTask {
   final MeasurementManager client;
   final String appId;
   final String name;
   final boolean includeInternal;
   final BundleWaiter callback;

   GetUserPropertiesTask(MeasurementManager client, String appId, String name, boolean includeInternal, BundleWaiter callback) {
      super(client, true);
      this.client = client;
      this.appId = appId;
      this.name = name;
      this.includeInternal = includeInternal;
      this.callback = callback;
   }

   @Override
   final void doWork() throws RemoteException {
      // Preconditions.checkNotNull throws NullPointerException when the client returns no service.
      Preconditions.checkNotNull(MeasurementManager.getService(this.client)).getUserProperties(this.appId, this.name, this.includeInternal, this.callback);
   }

   @Override
   protected final void onSkipped() {
      // The waiter still receives a result, null, when no request is sent.
      this.callback.onResult(null);
   }
}
