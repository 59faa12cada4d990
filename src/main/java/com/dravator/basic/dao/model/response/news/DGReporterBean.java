/*
 * Describes a person with a name, an author type, a face image path, a member id and an id, all
 * strings. DGReporterResponse parcels lists of these through this CREATOR, so this sequence is
 * also the layout of each item in that list.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DGReporterBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class DGReporterBean implements Parcelable {

    public static final Creator<DGReporterBean> CREATOR = new Creator<DGReporterBean>() {
        @Override
        public DGReporterBean createFromParcel(Parcel in) {
            return new DGReporterBean(in);
        }

        @Override
        public DGReporterBean[] newArray(int size) {
            return new DGReporterBean[size];
        }
    };

    private String name;
    /**
     * authorType is text, not a number, so callers match it as a string.
     */
    private String authorType;
    private String faceImgPath;
    /**
     * memberId and id are two separate values; setting one does not change the other.
     */
    private String memberId;
    private String id;

    public DGReporterBean() {
    }

    /**
     * All five fields are strings, so the read order name, authorType, faceImgPath, memberId, id
     * must match writeToParcel. Otherwise values land in the wrong fields with no error raised.
     */
    protected DGReporterBean(Parcel in) {
        name = in.readString();
        authorType = in.readString();
        faceImgPath = in.readString();
        memberId = in.readString();
        id = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public String getFaceImgPath() {
        return faceImgPath;
    }

    public void setFaceImgPath(String faceImgPath) {
        this.faceImgPath = faceImgPath;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(authorType);
        dest.writeString(faceImgPath);
        dest.writeString(memberId);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
