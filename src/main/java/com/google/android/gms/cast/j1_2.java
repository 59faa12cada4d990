/*
 * Parcelable creator for SessionState. The loop reads a MediaLoadRequestData through its CREATOR
 * under case 2 and a string under case 3. Other case numbers go to SafeParcelReader.G, and reading
 * stops at the bound taken before the loop.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class j1_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.H(in);
        String mSessionState = null;
        MediaLoadRequestData mLoadRequestData = null;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.z(in);
            switch (SafeParcelReader.u(readHeader)) {
                case 2:
                    mLoadRequestData = SafeParcelReader.n(in, readHeader, MediaLoadRequestData.CREATOR);
                    break;
                case 3:
                    mSessionState = SafeParcelReader.o(in, readHeader);
                    break;
                default:
                    SafeParcelReader.G(in, readHeader);
                    break;
            }
        }
        SafeParcelReader.t(in, validateObjectHeader);
        // The case 3 string goes through internal a_2.a before the constructor; either argument
        // stays null if its case never appeared in the parcel.
        return new SessionState(mLoadRequestData, com.google.android.gms.cast.internal.a_2.a(mSessionState));
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionState[size];
    }
}
