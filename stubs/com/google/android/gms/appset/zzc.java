// Stand-in for Play services' app set id reply: the id and its scope.
package com.google.android.gms.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzc extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzc> CREATOR = new Parcelable.Creator<zzc>() {
        @Override
        public zzc createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.y(parcel);
            String id = null;
            int scope = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.r(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        id = SafeParcelReader.f(parcel, header);
                        break;
                    case 2:
                        scope = SafeParcelReader.t(parcel, header);
                        break;
                    default:
                        SafeParcelReader.x(parcel, header);
                        break;
                }
            }
            SafeParcelReader.k(parcel, end);
            return new zzc(id, scope);
        }

        @Override
        public zzc[] newArray(int size) {
            return new zzc[size];
        }
    };

    private final String id;
    private final int scope;

    public zzc(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    /** The scope. */
    public int zza() {
        return scope;
    }

    /** The id. */
    public String zzb() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, id, false);
        SafeParcelWriter.writeInt(parcel, 2, scope);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
