/*
 * Holds one audit entry (status code, id, operator phone and media type) and parcels it in one
 * fixed order. The two ints enclose the two strings in both directions.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AuditRecordBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AuditRecordBean implements Parcelable {

    public static final Creator<AuditRecordBean> CREATOR = new Creator<AuditRecordBean>() {
        @Override
        public AuditRecordBean createFromParcel(Parcel in) {
            return new AuditRecordBean(in);
        }

        @Override
        public AuditRecordBean[] newArray(int size) {
            return new AuditRecordBean[size];
        }
    };

    /**
     * Kept as an int here, while AuthInfoResponse keeps its auditStatus as a String, so the two
     * cannot be compared directly.
     */
    private int auditStatus;
    private String id;
    private String operatorPhone;
    private int mediaType;

    public AuditRecordBean() {
    }

    /**
     * Order is int, string, string, int, matching writeToParcel. Swapping the two ints would still
     * decode without error but exchange auditStatus and mediaType.
     */
    protected AuditRecordBean(Parcel in) {
        auditStatus = in.readInt();
        id = in.readString();
        operatorPhone = in.readString();
        mediaType = in.readInt();
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(auditStatus);
        dest.writeString(id);
        dest.writeString(operatorPhone);
        dest.writeInt(mediaType);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
