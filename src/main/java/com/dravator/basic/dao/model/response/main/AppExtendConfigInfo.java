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


    /**
     * How comments are checked for sensitive words before posting: "1" asks the user to confirm,
     * "2" refuses the comment, anything else posts without a check.
     */
    private String sensitiveState;

    public AppExtendConfigInfo() {
    }

    protected AppExtendConfigInfo(Parcel in) {
        sensitiveState = in.readString();
    }

    public String getSensitiveState() {
        return sensitiveState;
    }

    public void setSensitiveState(String sensitiveState) {
        this.sensitiveState = sensitiveState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sensitiveState);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
