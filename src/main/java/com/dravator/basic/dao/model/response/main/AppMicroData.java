package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AppMicroData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AppMicroData implements Parcelable {

    public static final Creator<AppMicroData> CREATOR = new Creator<AppMicroData>() {
        @Override
        public AppMicroData createFromParcel(Parcel in) {
            return new AppMicroData(in);
        }

        @Override
        public AppMicroData[] newArray(int size) {
            return new AppMicroData[size];
        }
    };

    private String code;
    private String path;

    public AppMicroData() {
    }

    protected AppMicroData(Parcel in) {
        code = in.readString();
        path = in.readString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
