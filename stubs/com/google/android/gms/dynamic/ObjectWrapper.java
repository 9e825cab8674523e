// Stand-in for the Play services object wrapper (com.google.android.gms.dynamic): a binder that
// carries a local object across the measurement calls.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {

    static ObjectWrapper wrap(Object value) {
        return new Stub(value);
    }

    class Stub extends Binder implements ObjectWrapper {
        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
        final Object value;

        Stub(Object value) {
            this.value = value;
            attachInterface(this, DESCRIPTOR);
        }

        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ObjectWrapper ? (ObjectWrapper) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
