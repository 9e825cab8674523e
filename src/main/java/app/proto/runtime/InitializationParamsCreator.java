/*
 * Parcelable creator that reads up to eight numbered fields into locals, then builds one
 * InitializationParams from them. Parsing stops at the end offset taken from the object header.
 */
package app.proto.runtime;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Builds an InitializationParams from a SafeParcel-encoded parcel; fields may arrive in any order, and absent
 * ones keep the defaults set below.
 */
public final class InitializationParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads and checks the object header and returns the parcel position where this object's
        // data ends; the loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long field1 = 0L;
        long field2 = 0L;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        Bundle field7 = null;
        String field8 = null;
        boolean field3 = false;
        // Each iteration reads one field header, and the field id in it picks which local receives
        // the value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 8: {
                    field8 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    field7 = SafeParcelReader.createBundle(parcel, header);
                    break;
                }
                case 6: {
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    field3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    field2 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 1: {
                    field1 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                // Unknown field ids are skipped by their encoded length, so extra fields from a
                // sender do not break parsing.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Checks that reading stopped exactly at the end offset and throws if it did not.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow constructor order, not parcel order: the boolean from field 3 goes
        // third, after the two longs.
        return new InitializationParams(field1, field2, field3, field4, field5, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new InitializationParams[size];
    }
}
