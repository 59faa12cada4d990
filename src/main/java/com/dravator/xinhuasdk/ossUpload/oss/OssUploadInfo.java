/*
 * A Parcelable upload record, so it can be passed between Android components. CREATOR rebuilds it
 * through the Parcel constructor, which reads back the fields that writeToParcel wrote.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.os.Parcel;
import android.os.Parcelable;

import upload.BaseUploadInfo;

public class OssUploadInfo extends BaseUploadInfo implements Parcelable {


    public static final Creator<OssUploadInfo> CREATOR = new Creator<OssUploadInfo>() {
        @Override
        public OssUploadInfo createFromParcel(Parcel in) {
            return new OssUploadInfo(in);
        }

        @Override
        public OssUploadInfo[] newArray(int size) {
            return new OssUploadInfo[size];
        }
    };
    //网络路径
    private String netUrl;
    //本地路径
    private String localPath;
    private String taskId;


    // 空参构造函数
    public OssUploadInfo() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is localPath, then netUrl, and the Parcel constructor reads in that same
        // order, so the two must change together. taskId and any inherited state are not written.
        dest.writeString(this.localPath);
        dest.writeString(this.netUrl);

    }

    public OssUploadInfo(Parcel in) {
        this.localPath = in.readString();
        this.netUrl = in.readString();
    }
}
