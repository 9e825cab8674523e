/*
 * Carries a list of names and an optional message as a Result across a Parcel, as fields 1 and 2.
 * SignInListResultCreator reads back the same field ids.
 */
package app.api.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class SignInListResult extends AbstractSafeParcelable implements Result {

    public static final Parcelable.Creator<SignInListResult> CREATOR = new SignInListResultCreator();
    /**
     * Field id 1 in the parcel. It stays null when an incoming parcel lacks it.
     */
    private final List names;
    @Nullable
    private final String message;
    @Override
    public final Status getStatus() {
        // A non-null message selects Status.c and a null one selects Status.g, so the status
        // depends only on message and never on names.
        return this.message != null ? Status.c : Status.g;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.s(parcel, 1, this.names, false);
        SafeParcelWriter.writeString(parcel, 2, this.message, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public SignInListResult(List names, @Nullable String message) {
        this.names = names;
        this.message = message;
    }
}
