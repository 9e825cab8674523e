/*
 * Client-side Binder proxy that sends a Bundle to a remote BundleService and returns the Bundle it
 * gets back, under the interface descriptor from getDescriptor.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import obfuscation.runtime.strings.StringDecryptor;

public final class RemoteBundleProxy extends RemoteProxy implements BundleService {
    
      RemoteBundleProxy(IBinder remote) {
        super(remote, getDescriptor());
      }
    
      @Override
      public final Bundle execute(Bundle payload) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelUtil.writeParcelable(data, payload);
        // The payload goes out as transaction code 1; the reply parcel is recycled only after the
        // Bundle has been read from it, since it cannot be read once recycled.
        Parcel reply = transactForReply(1, data);
        Bundle response = (Bundle) ParcelUtil.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return response;
      }

      public static String getDescriptor() {
        return StringDecryptor.decrypt("d1db0be200fcf140fb7696ec903b099fd04264b3c9e890b2099eb84604a8077e85d9c028051940a0defbcf3bbd345f8ece85b9517d8994275a60c385805703ff1220c8ae677d7d23adf5f991a0e0200f", "5c23740072a3fbc6");
      }
}
