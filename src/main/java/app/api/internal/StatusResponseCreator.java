package app.api.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        int version = 0;
        ConnectionResult connectionResult = null;
        ResolveAccountResponse resolution = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.r(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.t(parcel, header);
                break;

                case 2:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                break;

                case 3:
                    resolution = SafeParcelReader.createParcelable(parcel, header, ResolveAccountResponse.CREATOR);
                break;

                default:
                    SafeParcelReader.x(parcel, header);
                break;
            }
        }

        SafeParcelReader.k(parcel, end);
        return new StatusResponse(version, connectionResult, resolution);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusResponse[size];
    }
}
