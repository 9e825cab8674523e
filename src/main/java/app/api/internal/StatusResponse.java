/*
 * Carries the service's answer to a sign-in request: a version, a ConnectionResult and an optional
 * ResolveAccountResponse, written as fields 1, 2 and 3. SignInServiceStub reads one for
 * transaction code 8 and passes it to onResult. SignInClient builds one locally when its remote
 * call fails.
 */
package app.api.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResponse extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StatusResponse> CREATOR = new StatusResponseCreator();
    private final ConnectionResult connectionResult;
    final int version;
    @Nullable
    private final ResolveAccountResponse resolution;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // These field ids must match the ones StatusResponseCreator reads. Changing one side alone
        // leaves that field unread.
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public final ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    @Nullable
    public final ResolveAccountResponse getResolution() {
        return resolution;
    }

    StatusResponse(int version, ConnectionResult connectionResult, @Nullable ResolveAccountResponse resolution) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.resolution = resolution;
    }
}
