/*
 * Carries an audio path and a full path on top of the fields of BaseResponse, and makes the pair
 * parcelable by extending the base class's parcel read and write. In all three parcel methods the
 * base fields travel first, then path, then allPath.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class WzAudioBean extends BaseResponse {
    private String path;
    private String allPath;

    public String getAllPath() {
        return allPath;
    }

    public String getPath() {
        return path;
    }

    public void setAllPath(String allPath) {
        this.allPath = allPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    //***************************************************序列化**********************************************************
    public WzAudioBean() {
    }

    /**
     * super(in) must run first so the base-class fields are consumed before path and allPath,
     * matching the order in writeToParcel.
     */
    public WzAudioBean(Parcel in) {
        super(in);
        this.path = in.readString();
        this.allPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.path = in.readString();
        this.allPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.path);
        dest.writeString(this.allPath);
    }

    public static final Parcelable.Creator<WzAudioBean> CREATOR = new Parcelable.Creator<WzAudioBean>() {
        @Override
        public WzAudioBean createFromParcel(Parcel source) {
            return new WzAudioBean(source);
        }

        @Override
        public WzAudioBean[] newArray(int size) {
            return new WzAudioBean[size];
        }
    };
}
