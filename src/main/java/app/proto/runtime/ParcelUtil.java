package app.proto.runtime;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Parcel helpers shared by the binder proxies and stubs. A typed object is written as an int
 * presence marker (0 for null, 1 otherwise) followed by its contents.
 */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return readTyped(parcel, creator);
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return readTyped(parcel, creator);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    static HashMap readMap(Parcel parcel) {
        return parcel.readHashMap(ParcelUtil.class.getClassLoader());
    }

    /** Fails when the caller wrote more than the reader took. */
    public static void finishReading(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
