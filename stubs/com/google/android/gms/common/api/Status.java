// Stand-in for Play services' Status: a status code (0 or less is success) and an optional message.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Status extends AbstractSafeParcelable implements Result {

    /** Success. */
    public static final Status c = new Status(0);
    /** An internal error. */
    public static final Status g = new Status(8);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.y(parcel);
            int statusCode = 0;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.r(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        statusCode = SafeParcelReader.t(parcel, header);
                        break;
                    case 2:
                        message = SafeParcelReader.f(parcel, header);
                        break;
                    default:
                        SafeParcelReader.x(parcel, header);
                        break;
                }
            }
            SafeParcelReader.k(parcel, end);
            return new Status(statusCode, message);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        SafeParcelWriter.writeString(parcel, 2, statusMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
