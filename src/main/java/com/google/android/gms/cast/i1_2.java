/*
 * Parcelable creator that rebuilds ApplicationMetadata from a parcel. The loop reads headers until
 * the data position reaches the bound taken before it. The switch number picks which of ten locals
 * gets the next value: plain strings, a WebImage list read with WebImage.CREATOR, a string list, a
 * Uri read with Uri.CREATOR, and two Boolean flags.
 */
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class i1_2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.H(in);
        // Boolean objects, not primitives, so a flag absent from the parcel reaches the
        // constructor as null rather than false.
        Boolean mAutomaticDiscoHandoff = null;
        Boolean mRemoteKeyboard = null;
        Uri mPlayStoreHeroUri = null;
        String mApplicationId = null;
        String mApplicationName = null;
        ArrayList<WebImage> mImages = null;
        ArrayList<String> mAvailableNamespaces = null;
        String mDeveloperName = null;
        String mPlayStoreDescription = null;
        String mPlayStoreName = null;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.z(in);
            switch (SafeParcelReader.u(readHeader)) {
            case 2:
                mApplicationId = SafeParcelReader.o(in, readHeader);
                continue;
            case 3:
                mApplicationName = SafeParcelReader.o(in, readHeader);
                continue;
            case 4:
                mImages = SafeParcelReader.s(in, readHeader, WebImage.CREATOR);
                continue;
            case 5:
                mAvailableNamespaces = SafeParcelReader.q(in, readHeader);
                continue;
            case 6:
                mDeveloperName = SafeParcelReader.o(in, readHeader);
                continue;
            case 7:
                mPlayStoreHeroUri = SafeParcelReader.n(in, readHeader, Uri.CREATOR);
                continue;
            case 8:
                mPlayStoreDescription = SafeParcelReader.o(in, readHeader);
                continue;
            case 9:
                mPlayStoreName = SafeParcelReader.o(in, readHeader);
                continue;
            case 10:
                mRemoteKeyboard = SafeParcelReader.w(in, readHeader);
                continue;
            case 11:
                mAutomaticDiscoHandoff = SafeParcelReader.w(in, readHeader);
                continue;
            // Case numbers outside 2 through 11 go to SafeParcelReader.G and are not stored.
            default:
                SafeParcelReader.G(in, readHeader);
                continue;
            }
        }
        SafeParcelReader.t(in, validateObjectHeader);
        // Arguments follow case order 2 through 11, not the order in which the locals are declared
        // above; any local whose case never appeared is passed as null.
        return new ApplicationMetadata(mApplicationId, mApplicationName, mImages, mAvailableNamespaces, mDeveloperName, mPlayStoreHeroUri, mPlayStoreDescription, mPlayStoreName, mRemoteKeyboard, mAutomaticDiscoHandoff);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ApplicationMetadata[size];
    }
}
