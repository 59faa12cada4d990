package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AuditNotReason model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AuditNotReason implements Parcelable {

    public static final Creator<AuditNotReason> CREATOR = new Creator<AuditNotReason>() {
        @Override
        public AuditNotReason createFromParcel(Parcel in) {
            return new AuditNotReason(in);
        }

        @Override
        public AuditNotReason[] newArray(int size) {
            return new AuditNotReason[size];
        }
    };


    public AuditNotReason() {
    }

    protected AuditNotReason(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
