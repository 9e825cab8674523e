package app.proto.runtime;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The initialization parameters sent with the measurement service's initialize call. It travels as
 * a SafeParcel object with fields 1 to 8, which InitializationParamsCreator reads back.
 */
public final class InitializationParams implements Parcelable {
    public static final Parcelable.Creator<InitializationParams> CREATOR = new InitializationParamsCreator();
    public final long field1;
    public final long field2;
    public final boolean field3;
    public final String field4;
    public final String field5;
    public final String field6;
    public final Bundle field7;
    public final String field8;

    public InitializationParams(long field1, long field2, boolean field3, String field4, String field5, String field6, Bundle field7, String field8) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, field1);
        SafeParcelWriter.writeLong(parcel, 2, field2);
        SafeParcelWriter.writeBoolean(parcel, 3, field3);
        SafeParcelWriter.writeString(parcel, 4, field4);
        SafeParcelWriter.writeString(parcel, 5, field5);
        SafeParcelWriter.writeString(parcel, 6, field6);
        SafeParcelWriter.writeBundle(parcel, 7, field7);
        SafeParcelWriter.writeString(parcel, 8, field8);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
