/*
 * Holds an uploaded newsroom file's id, URL and cover in a BaseResponse that can also be
 * parcelled. writeToParcel and the Parcel constructor must keep the same field order: base fields
 * first, then id, path and cover.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Reply of a newsroom manuscript file upload: the file's id and URL (path), and for a video the
 * URL of its cover picture.
 */
public class UploadNewsResult extends BaseResponse {

    private String id;
    private String path;
    private String cover;

    public UploadNewsResult() {
    }

    /**
     * The reads must follow the order of the writes. Swapping two readString calls without
     * swapping the matching writes would put the path into id or cover without any error. Null
     * strings come back as null.
     */
    protected UploadNewsResult(Parcel in) {
        super(in);
        id = in.readString();
        path = in.readString();
        cover = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(path);
        dest.writeString(cover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds instances through the protected Parcel constructor, so the read order there is the
     * only one in use.
     */
    public static final Parcelable.Creator<UploadNewsResult> CREATOR = new Parcelable.Creator<UploadNewsResult>() {
        @Override
        public UploadNewsResult createFromParcel(Parcel source) {
            return new UploadNewsResult(source);
        }

        @Override
        public UploadNewsResult[] newArray(int size) {
            return new UploadNewsResult[size];
        }
    };
}
