// Stand-in for Play services' RemoteCall: the part of an API call that runs against the connected
// client and completes the task source.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface l<A, R> {
    void a(A client, R taskSource) throws RemoteException;
}
