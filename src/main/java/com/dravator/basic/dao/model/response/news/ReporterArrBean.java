/*
 * Describes one reporter credit: name, head image, media id, media description and a type string.
 * It implements Parcelable directly, without BaseResponse. The five strings are written and read
 * in declaration order, and since all are strings, a mismatch would not throw but would shift
 * values into the wrong fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ReporterArrBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ReporterArrBean implements Parcelable {

    public static final Creator<ReporterArrBean> CREATOR = new Creator<ReporterArrBean>() {
        @Override
        public ReporterArrBean createFromParcel(Parcel in) {
            return new ReporterArrBean(in);
        }

        @Override
        public ReporterArrBean[] newArray(int size) {
            return new ReporterArrBean[size];
        }
    };

    /**
     * Any field is null when its key is missing, and writeString and readString keep null as null.
     */
    private String reporterName;
    private String reporterHeadImg;
    private String reporterMediaId;
    private String reporterMediaDescription;
    /**
     * The reporter's credit roles, comma separated ("文字,视频").
     */
    private String type;

    public ReporterArrBean() {
    }

    protected ReporterArrBean(Parcel in) {
        reporterName = in.readString();
        reporterHeadImg = in.readString();
        reporterMediaId = in.readString();
        reporterMediaDescription = in.readString();
        // type is read last, matching its last place in writeToParcel.
        type = in.readString();
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public String getReporterHeadImg() {
        return reporterHeadImg;
    }

    public void setReporterHeadImg(String reporterHeadImg) {
        this.reporterHeadImg = reporterHeadImg;
    }

    public String getReporterMediaId() {
        return reporterMediaId;
    }

    public void setReporterMediaId(String reporterMediaId) {
        this.reporterMediaId = reporterMediaId;
    }

    public String getReporterMediaDescription() {
        return reporterMediaDescription;
    }

    public void setReporterMediaDescription(String reporterMediaDescription) {
        this.reporterMediaDescription = reporterMediaDescription;
    }

    public String getType() {
        // Returns the string undivided. Nothing in this class splits it into separate roles.
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reporterName);
        dest.writeString(reporterHeadImg);
        dest.writeString(reporterMediaId);
        dest.writeString(reporterMediaDescription);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
