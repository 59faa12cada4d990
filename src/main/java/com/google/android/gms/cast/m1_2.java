/*
 * Parcelable creator that rebuilds VideoInfo from three ints: width under case 2, height under
 * case 3 and duration under case 4, reading until the bound taken before the loop.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class m1_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.H(in);
        // All three default to zero, so any case missing from the parcel gives 0 for that value in
        // the built object.
        int height = 0;
        int width = 0;
        int duration = 0;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.z(in);
            switch (SafeParcelReader.u(readHeader)) {
            case 2:
                width = SafeParcelReader.B(in, readHeader);
                continue;
            case 3:
                height = SafeParcelReader.B(in, readHeader);
                continue;
            case 4:
                duration = SafeParcelReader.B(in, readHeader);
                continue;
            default:
                // Case numbers other than 2, 3 and 4 go to SafeParcelReader.G and are not stored.
                SafeParcelReader.G(in, readHeader);
                continue;
            }
        }
        SafeParcelReader.t(in, validateObjectHeader);
        // Width is passed before height, in case order rather than the order the locals are
        // declared above.
        return new VideoInfo(width, height, duration);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VideoInfo[size];
    }
}
