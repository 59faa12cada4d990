package com.dravator.basic.dao.model.response.group;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * OrgUserBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class OrgUserBean implements Parcelable {

    public static final Creator<OrgUserBean> CREATOR = new Creator<OrgUserBean>() {
        @Override
        public OrgUserBean createFromParcel(Parcel in) {
            return new OrgUserBean(in);
        }

        @Override
        public OrgUserBean[] newArray(int size) {
            return new OrgUserBean[size];
        }
    };


    public OrgUserBean() {
    }

    protected OrgUserBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
