/*
 * Parcelable creator that rebuilds TextTrackStyle from a parcel. Cases 2 through 13 fill twelve
 * locals: case 2 a float scale, cases 10 and 13 strings, and the rest ints. Unknown case numbers
 * go to SafeParcelReader.G, and the loop ends when the data position reaches the bound taken
 * before it.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class k1_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.H(in);
        // Absent fields keep these defaults, so a parcel with no fields yields a style with scale
        // 0.0, every int zero and both strings null.
        float fontScale = 0.0F;
        String fontFamily = null;
        String language = null;
        int foregroundColor = 0;
        int foregroundAlpha = 0;
        int backgroundColor = 0;
        int backgroundAlpha = 0;
        int edgeColor = 0;
        int edgeType = 0;
        int windowColor = 0;
        int mWindowType = 0;
        int mWindowRoundedCornerRadius = 0;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.z(in);
            switch (SafeParcelReader.u(readHeader)) {
            case 2:
                fontScale = SafeParcelReader.y(in, readHeader);
                continue;
            case 3:
                foregroundColor = SafeParcelReader.B(in, readHeader);
                continue;
            case 4:
                foregroundAlpha = SafeParcelReader.B(in, readHeader);
                continue;
            case 5:
                backgroundColor = SafeParcelReader.B(in, readHeader);
                continue;
            case 6:
                backgroundAlpha = SafeParcelReader.B(in, readHeader);
                continue;
            case 7:
                edgeColor = SafeParcelReader.B(in, readHeader);
                continue;
            case 8:
                edgeType = SafeParcelReader.B(in, readHeader);
                continue;
            case 9:
                windowColor = SafeParcelReader.B(in, readHeader);
                continue;
            case 10:
                fontFamily = SafeParcelReader.o(in, readHeader);
                continue;
            case 11:
                mWindowType = SafeParcelReader.B(in, readHeader);
                continue;
            case 12:
                mWindowRoundedCornerRadius = SafeParcelReader.B(in, readHeader);
                continue;
            case 13:
                language = SafeParcelReader.o(in, readHeader);
                continue;
            default:
                SafeParcelReader.G(in, readHeader);
                continue;
            }
        }
        SafeParcelReader.t(in, validateObjectHeader);
        // Arguments are passed in case order 2 through 13, so font family comes ninth and language
        // last, not in the order the locals are declared.
        return new TextTrackStyle(fontScale, foregroundColor, foregroundAlpha, backgroundColor, backgroundAlpha, edgeColor, edgeType, windowColor, fontFamily, mWindowType, mWindowRoundedCornerRadius, language);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextTrackStyle[size];
    }
}
