package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AppExtendConfigInfo model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AppExtendConfigInfo implements Parcelable {

    public static final Creator<AppExtendConfigInfo> CREATOR = new Creator<AppExtendConfigInfo>() {
        @Override
        public AppExtendConfigInfo createFromParcel(Parcel in) {
            return new AppExtendConfigInfo(in);
        }

        @Override
        public AppExtendConfigInfo[] newArray(int size) {
            return new AppExtendConfigInfo[size];
        }
    };


    public AppExtendConfigInfo() {
    }

    protected AppExtendConfigInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
