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
    /** 0 = the micro-app is switched off on the server and is skipped. */
    private int state;
    /** Package version on the server; a higher one than the installed version means an update. */
    private int version;

    public AppMicroData() {
    }

    protected AppMicroData(Parcel in) {
        code = in.readString();
        path = in.readString();
        state = in.readInt();
        version = in.readInt();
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(path);
        dest.writeInt(state);
        dest.writeInt(version);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
