/*
 * Wraps an IBinder as a RemoteProxy. It passes the superclass constructor the binder and the
 * string that keyName1 decrypts with the key fixed in this class.
 */
package app.proto.runtime;

import android.os.IBinder;

import obfuscation.runtime.strings.StringDecryptor;

public final class BinderProxy extends RemoteProxy implements BinderInterface {
    public static String keyName1() {
        return StringDecryptor.decrypt(
            "a226b8f569a70a3f429ce568617c30681c12600d03b7fd35305e38d059c6224309680df71ed686aa1d06fbb8d3f335901fb17a1b892d8d715f7c22aa5b65794b",
            "445b65f7fa869dd4");
    }

    BinderProxy(IBinder binder) {
        super(binder, BinderProxy.keyName1());
    }
}
