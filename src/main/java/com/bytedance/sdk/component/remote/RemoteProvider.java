/*
 * Defines a Binder contract for five ContentProvider-like calls, together with the two halves that
 * carry it across processes. Stub is the service side: a service subclasses it, and it turns
 * incoming transactions into calls on that subclass. Proxy is the client side, and asInterface
 * returns it for a binder in another process. On each call Proxy writes an interface token and the
 * arguments into a Parcel and calls IBinder.transact with the operation's code. Stub.onTransact
 * checks the token, reads the fields back in the same order, runs the method, and writes a
 * no-exception header followed by the result. If transact returns false and the shared defaultImpl
 * is set, Proxy sends the call to defaultImpl instead.
 */
package com.bytedance.sdk.component.remote;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Binder interface with ContentProvider-style operations. Here query returns a Map and insert
 * returns a String. Transaction codes 1 to 5 follow the order query, getType, insert, delete,
 * update. Stub and Proxy must agree on these codes.
 */
public interface RemoteProvider extends IInterface {

    /**
     * Service-side base class; a subclass supplies the five operations, and onTransact unpacks
     * each request and invokes the matching one.
     */
    public static abstract class Stub extends Binder implements RemoteProvider {
        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // find it when caller and service share a process.
            attachInterface(this, getDescriptor());
        }

        /**
         * A null binder yields null. A binder in the same process is cast and called directly,
         * with no parceling. Any other binder is wrapped in Proxy.
         */
        public static RemoteProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // The lookup uses the same descriptor the constructor registered, so an in-process
            // Stub is found and returned.
            IInterface iin = obj.queryLocalInterface(getLocalDescriptor());
            if (iin != null && (iin instanceof RemoteProvider)) {
                return (RemoteProvider) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Stub is itself the Binder, so it returns this; Proxy instead returns the remote binder
         * it wraps.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case reads its arguments in exactly the order Proxy writes them. Any change to a
         * field order must be made on both sides, or the reads shift.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags)
                throws RemoteException {
            // One descriptor value serves both the token check in every case and the reply to the
            // interface query.
            String descriptor = getRemoteDescriptor();
            switch (code) {
                case 1:
                    // enforceInterface consumes the token that Proxy writes first and throws
                    // SecurityException when it differs from descriptor, so no argument is read
                    // for a mismatched caller.
                    data.enforceInterface(descriptor);
                    // A nullable Parcelable travels behind a presence flag: Proxy writes 1
                    // followed by the Uri, or 0 alone. Reading 0 yields null and consumes no Uri
                    // bytes.
                    Uri _uri = data.readInt() != 0
                            ? Uri.CREATOR.createFromParcel(data)
                            : null;
                    String[] _projection = data.createStringArray();
                    String _select = data.readString();
                    String[] _selectionArgs = data.createStringArray();
                    String _order = data.readString();
                    // The Map goes back through writeMap, so every value the implementation
                    // returns must be a type Parcel can write; otherwise the write throws a
                    // RuntimeException.
                    Map _result = query(_uri, _projection, _select,
                            _selectionArgs, _order);
                    // The no-exception header must precede the result, because Proxy calls
                    // readException before reading the value.
                    reply.writeNoException();
                    reply.writeMap(_result);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    Uri _uri2 = data.readInt() != 0
                            ? Uri.CREATOR.createFromParcel(data)
                            : null;
                    String _result2 = getType(_uri2);
                    reply.writeNoException();
                    reply.writeString(_result2);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    Uri _uriInsert = data.readInt() != 0
                            ? Uri.CREATOR.createFromParcel(data)
                            : null;
                    // ContentValues uses the same 1/0 presence flag and is read after the Uri,
                    // because Proxy.insert writes the Uri first.
                    ContentValues _values = data.readInt() != 0
                            ? ContentValues.CREATOR.createFromParcel(data)
                            : null;
                    String _result3 = insert(_uriInsert, _values);
                    reply.writeNoException();
                    reply.writeString(_result3);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    Uri _uriDelete = data.readInt() != 0
                            ? Uri.CREATOR.createFromParcel(data)
                            : null;
                    String _selectDelete = data.readString();
                    String[] _selectionArgsDelete = data.createStringArray();
                    // The int from the implementation is written back unchanged, and Proxy.delete
                    // reads it with readInt.
                    int _resultDelete = delete(_uriDelete, _selectDelete,
                            _selectionArgsDelete);
                    reply.writeNoException();
                    reply.writeInt(_resultDelete);
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    Uri _uriUpdate = data.readInt() != 0
                            ? Uri.CREATOR.createFromParcel(data)
                            : null;
                    // The read order for update is Uri, values, selection, then selection
                    // arguments, which matches the write order in Proxy.update.
                    ContentValues _valuesUpdate = data.readInt() != 0
                            ? ContentValues.CREATOR.createFromParcel(data)
                            : null;
                    String _selectUpdate = data.readString();
                    String[] _selectionArgsUpdate = data.createStringArray();
                    int _resultUpdate = update(_uriUpdate, _valuesUpdate,
                            _selectUpdate, _selectionArgsUpdate);
                    reply.writeNoException();
                    reply.writeInt(_resultUpdate);
                    return true;
                // 1598968902 is IBinder.INTERFACE_TRANSACTION; the reply is only the descriptor
                // string, and no token is checked for it.
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Any code other than 1 to 5 and the interface query goes to Binder's own
                    // handling.
                    return super
                            .onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side half, used for binders in another process: each method makes exactly one
         * transact on the wrapped binder.
         */
        private static class Proxy implements RemoteProvider {
            private IBinder remote;

            /**
             * Public and static, so every Proxy shares it. It is consulted only when transact
             * returns false and the field is non-null.
             */
            public static RemoteProvider defaultImpl;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Map query(Uri uri,
                                                         String[] projection,
                                                         String select,
                                                         String[] selectionArgs,
                                                         String order)
                    throws RemoteException {
                // Both Parcels come from the pool, and the finally block recycles them even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token is written before any argument, because Stub's enforceInterface
                    // reads it first.
                    _data.writeInterfaceToken(getQueryToken());
                    if (uri != null) {
                        _data.writeInt(1);
                        uri.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // writeStringArray accepts null by writing a length of -1, and
                    // createStringArray on the Stub side turns that back into null.
                    _data.writeStringArray(projection);
                    _data.writeString(select);
                    _data.writeStringArray(selectionArgs);
                    _data.writeString(order);
                    // Flag 0 makes a two-way call that blocks until the service writes the reply.
                    boolean _status = remote.transact(1, _data, _reply, 0);
                    // On a false return with a fallback set, the call is repeated on defaultImpl
                    // with the original arguments. The finally block still recycles the unused
                    // Parcels.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().query(uri,
                                projection,
                                select,
                                selectionArgs,
                                order);
                    }
                    // readException rethrows an exception the service side reported, before any
                    // result bytes are read.
                    _reply.readException();
                    // This class's loader is used to resolve any Parcelable values inside the
                    // returned HashMap.
                    return _reply.readHashMap(getClass().getClassLoader());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getType(Uri uri)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // The result is declared before try so it can be returned after the finally block
                // has recycled the Parcels.
                String _result;
                try {
                    _data.writeInterfaceToken(getGetTypeToken());
                    if (uri != null) {
                        _data.writeInt(1);
                        uri.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(2, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getType(uri);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String insert(Uri uri, ContentValues values)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(getInsertToken());
                    if (uri != null) {
                        _data.writeInt(1);
                        uri.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // values follows the Uri with its own presence flag, matching the two reads in
                    // Stub case 3.
                    if (values != null) {
                        _data.writeInt(1);
                        values.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 3 must stay equal to the insert case in onTransact, or the request
                    // reaches a different handler.
                    boolean _status = remote.transact(3, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().insert(uri, values);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int delete(Uri uri, String select, String[] selectionArgs)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(getDeleteToken());
                    if (uri != null) {
                        _data.writeInt(1);
                        uri.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(select);
                    _data.writeStringArray(selectionArgs);
                    // Code 4 pairs with the delete case, which reads the Uri, selection and
                    // arguments in this order.
                    boolean _status = remote.transact(4, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().delete(uri,
                                select,
                                selectionArgs);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int update(Uri uri,
                                                      ContentValues values,
                                                      String select,
                                                      String[] selectionArgs)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(getUpdateToken());
                    if (uri != null) {
                        _data.writeInt(1);
                        uri.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (values != null) {
                        _data.writeInt(1);
                        values.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(select);
                    _data.writeStringArray(selectionArgs);
                    // Code 5 pairs with the update case in onTransact.
                    boolean _status = remote.transact(5, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl()
                                .update(uri, values, select, selectionArgs);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * The five token getters pass identical arguments to StringDecryptor.decrypt, so every
             * operation writes the same interface token.
             */
            public static String getInsertToken() {
                return StringDecryptor.decrypt("ea20b729211c4f4ae1cd8fe5b656e642efa4c052624e1714d6ad54ac7707e0549c4c3ba9dcfd8929209bd2f41b1d0d4543f6b639bd7d5ec8e9a6686a5c8631e2", "44575cd175104165");
            }

            public static String getUpdateToken() {
                return StringDecryptor.decrypt("ea20b729211c4f4ae1cd8fe5b656e642efa4c052624e1714d6ad54ac7707e0549c4c3ba9dcfd8929209bd2f41b1d0d4543f6b639bd7d5ec8e9a6686a5c8631e2", "44575cd175104165");
            }

            public static String getDeleteToken() {
                return StringDecryptor.decrypt("ea20b729211c4f4ae1cd8fe5b656e642efa4c052624e1714d6ad54ac7707e0549c4c3ba9dcfd8929209bd2f41b1d0d4543f6b639bd7d5ec8e9a6686a5c8631e2", "44575cd175104165");
            }

            public static String getGetTypeToken() {
                return StringDecryptor.decrypt("ea20b729211c4f4ae1cd8fe5b656e642efa4c052624e1714d6ad54ac7707e0549c4c3ba9dcfd8929209bd2f41b1d0d4543f6b639bd7d5ec8e9a6686a5c8631e2", "44575cd175104165");
            }

            public static String getQueryToken() {
                return StringDecryptor.decrypt("ea20b729211c4f4ae1cd8fe5b656e642efa4c052624e1714d6ad54ac7707e0549c4c3ba9dcfd8929209bd2f41b1d0d4543f6b639bd7d5ec8e9a6686a5c8631e2", "44575cd175104165");
            }
        }

        /**
         * Returns the static field held on Proxy. Every proxy instance shares this one fallback.
         */
        public static RemoteProvider getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        /**
         * The local and remote descriptor getters both delegate to getDescriptor. Registration,
         * lookup and the onTransact check therefore rely on one value.
         */
        public static String getLocalDescriptor() {
            return getDescriptor();
        }

        /**
         * The descriptor is computed on every call with no caching, so each asInterface and each
         * transaction repeats the decrypt.
         */
        public static String getDescriptor() {
            return StringDecryptor.decrypt("15a4081440c60ef791aca8be7a627cd4a2a7f0fd1c42abb856da901b1933d97ae0e583afd3db5249fe64c7943c662021ac7948c734a5e25647b9b9d1688f054a", "bfe10a0bf3b95b95");
        }

        public static String getRemoteDescriptor() {
            return getDescriptor();
        }
    }

    /**
     * Unlike ContentProvider, query returns a Map that crosses processes via writeMap and
     * readHashMap.
     */
    Map query(Uri uri,
                                        String[] projection,
                                        String select,
                                        String[] selectionArgs,
                                        String order)
            throws RemoteException;

    /**
     * The result goes through writeString and readString, so null survives the round trip.
     */
    String getType(Uri uri) throws RemoteException;

    /**
     * Returns a String, where ContentProvider returns a Uri; a null result also survives the round
     * trip.
     */
    String insert(Uri uri, ContentValues values)
            throws RemoteException;

    /**
     * The returned int travels as a plain writeInt and readInt pair.
     */
    int delete(Uri uri, String select, String[] selectionArgs)
            throws RemoteException;

    /**
     * values may be null; the 1/0 flag carries that across and the Stub side passes null on.
     */
    int update(Uri uri,
                                      ContentValues values,
                                      String select,
                                      String[] selectionArgs)
            throws RemoteException;
}
