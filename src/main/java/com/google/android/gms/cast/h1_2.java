/*
 * Parcelable creator that rebuilds MediaTrack objects from a parcel. createFromParcel reads
 * headers in a loop until the parcel's data position reaches the bound obtained before the loop.
 * The switch number on each header picks which local gets the next value, and the track is built
 * once the loop ends. newArray gives typed MediaTrack arrays of the requested size.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class h1_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.H(in);
        // Defaults used when a case never appears in the parcel: zero for the long and ints, null
        // for the strings and the list, so an empty parcel yields a track with all of these.
        long trackId = 0L;
        int trackType = 0;
        String trackContentId = null;
        String trackContentType = null;
        String trackName = null;
        String language = null;
        int subtype = 0;
        ArrayList<String> array = null;
        String customJSONData = null;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.z(in);
            switch (SafeParcelReader.u(readHeader)) {
            case 2:
                trackId = SafeParcelReader.D(in, readHeader);
                continue;
            case 3:
                trackType = SafeParcelReader.B(in, readHeader);
                continue;
            case 4:
                trackContentId = SafeParcelReader.o(in, readHeader);
                continue;
            case 5:
                trackContentType = SafeParcelReader.o(in, readHeader);
                continue;
            case 6:
                trackName = SafeParcelReader.o(in, readHeader);
                continue;
            case 7:
                language = SafeParcelReader.o(in, readHeader);
                continue;
            case 8:
                subtype = SafeParcelReader.B(in, readHeader);
                continue;
            case 9:
                array = SafeParcelReader.q(in, readHeader);
                continue;
            case 10:
                customJSONData = SafeParcelReader.o(in, readHeader);
                continue;
            // Any case number other than 2 through 10 lands here and is handed to
            // SafeParcelReader.G instead of being stored.
            default:
                SafeParcelReader.G(in, readHeader);
                continue;
            }
        }
        SafeParcelReader.t(in, validateObjectHeader);
        // Arguments follow case order 2 through 10, but the case 10 string is first passed through
        // a_2.a from the internal package instead of going to the constructor directly.
        return new MediaTrack(trackId, trackType, trackContentId, trackContentType, trackName, language, subtype, array, com.google.android.gms.cast.internal.a_2.a(customJSONData));
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaTrack[size];
    }
}
