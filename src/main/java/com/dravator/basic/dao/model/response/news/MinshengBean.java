/*
 * Describes one item with content, describe, departmentName, a long submitTime, detailJsonUrl and
 * id, and parcels them without any base class. writeToParcel writes the fields in declaration
 * order and the Parcel constructor reads them in that order. submitTime is the only long among
 * five strings.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MinshengBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MinshengBean implements Parcelable {

    public static final Creator<MinshengBean> CREATOR = new Creator<MinshengBean>() {
        @Override
        public MinshengBean createFromParcel(Parcel in) {
            return new MinshengBean(in);
        }

        @Override
        public MinshengBean[] newArray(int size) {
            return new MinshengBean[size];
        }
    };

    private String content;
    private String describe;
    private String departmentName;
    /**
     * writeLong and readLong carry the full 64-bit value; it is 0 when never set.
     */
    private long submitTime;
    private String detailJsonUrl;
    /**
     * Has a getter but no setter; within this class only the Parcel constructor assigns it.
     */
    private String id;

    public MinshengBean() {
    }

    protected MinshengBean(Parcel in) {
        content = in.readString();
        describe = in.readString();
        departmentName = in.readString();
        // readLong sits between the third and fourth readString, exactly where writeLong sits in
        // writeToParcel. Moving either call would misread every value after it.
        submitTime = in.readLong();
        detailJsonUrl = in.readString();
        id = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    public String getDetailJsonUrl() {
        return detailJsonUrl;
    }

    public void setDetailJsonUrl(String detailJsonUrl) {
        this.detailJsonUrl = detailJsonUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(describe);
        dest.writeString(departmentName);
        dest.writeLong(submitTime);
        dest.writeString(detailJsonUrl);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
