// Stand-in for Play services' ResolveAccountResponse: the outcome of resolving an account.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResolveAccountResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new Parcelable.Creator<ResolveAccountResponse>() {
        @Override
        public ResolveAccountResponse createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.y(parcel);
            ConnectionResult connectionResult = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.r(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                } else {
                    SafeParcelReader.x(parcel, header);
                }
            }
            SafeParcelReader.k(parcel, end);
            return new ResolveAccountResponse(connectionResult);
        }

        @Override
        public ResolveAccountResponse[] newArray(int size) {
            return new ResolveAccountResponse[size];
        }
    };

    private final ConnectionResult connectionResult;

    public ResolveAccountResponse(ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, connectionResult, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
