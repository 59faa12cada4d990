/*
 * Parcelable creator that rebuilds VastAdsRequest from two strings, the ad tag URL under case 2
 * and the VAST XML under case 3, reading until the bound taken before the loop.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class l1_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.H(in);
        String mAdTagUrl = null;
        String mVastXml = null;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.z(in);
            switch (SafeParcelReader.u(readHeader)) {
                case 2:
                    mAdTagUrl = SafeParcelReader.o(in, readHeader);
                    break;
                case 3:
                    mVastXml = SafeParcelReader.o(in, readHeader);
                    break;
                // Any other case number goes to SafeParcelReader.G and is not stored.
                default:
                    SafeParcelReader.G(in, readHeader);
                    break;
            }
        }
        SafeParcelReader.t(in, validateObjectHeader);
        // Either string stays null if its case never appeared, so a parcel with neither yields a
        // request with both values null.
        return new VastAdsRequest(mAdTagUrl, mVastXml);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VastAdsRequest[size];
    }
}
