// Stand-in for Play services' ConnectionResult: the outcome of connecting to a Play services
// service, an error code (0 is success) and an optional resolution.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectionResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.y(parcel);
            int errorCode = 0;
            PendingIntent resolution = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.r(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        errorCode = SafeParcelReader.t(parcel, header);
                        break;
                    case 2:
                        resolution = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    default:
                        SafeParcelReader.x(parcel, header);
                        break;
                }
            }
            SafeParcelReader.k(parcel, end);
            return new ConnectionResult(errorCode, resolution);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    private final int errorCode;
    private final PendingIntent resolution;

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, errorCode);
        SafeParcelWriter.writeParcelable(parcel, 2, resolution, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
