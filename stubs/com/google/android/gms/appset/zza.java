// Stand-in for Play services' app set id request parameters: two optional strings sent with the
// request.
package com.google.android.gms.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zza extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zza> CREATOR = new Parcelable.Creator<zza>() {
        @Override
        public zza createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.y(parcel);
            String first = null;
            String second = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.r(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        first = SafeParcelReader.f(parcel, header);
                        break;
                    case 2:
                        second = SafeParcelReader.f(parcel, header);
                        break;
                    default:
                        SafeParcelReader.x(parcel, header);
                        break;
                }
            }
            SafeParcelReader.k(parcel, end);
            return new zza(first, second);
        }

        @Override
        public zza[] newArray(int size) {
            return new zza[size];
        }
    };

    private final String first;
    private final String second;

    public zza(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, first, false);
        SafeParcelWriter.writeString(parcel, 2, second, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
