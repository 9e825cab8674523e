/*
 * Base class for the service side of BundleService over Binder. asInterface returns the local
 * object when queryLocalInterface finds one that implements BundleService, and otherwise wraps the
 * binder in a RemoteBundleProxy.
 */
package app.proto.runtime;

import android.os.IBinder;
import android.os.IInterface;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class RemoteStub extends BinderStub implements BundleService {
    public static BundleService asInterface(IBinder binder) {
        // A null binder throws NullPointerException here.
        IInterface queriedInterface = binder.queryLocalInterface(getDescriptor());
        if (queriedInterface instanceof BundleService) {
            return (BundleService) queriedInterface;
        }
        return new RemoteBundleProxy(binder);
    }

    public static String getDescriptor() {
        return StringDecryptor.decrypt("62fd411edb1704f008740c93e96a4296937eb5aa818a1b90f3fcc2dd6402e07a99b7763886b5c3c31958a18b2e03e9ba593b151cf9efb6843f0f02f70bda7716f16c31c5492b2c5f29c9484368824ca5", "0ae284c5414ce34a");
    }

    protected RemoteStub() {
        super(null);
    }
}
