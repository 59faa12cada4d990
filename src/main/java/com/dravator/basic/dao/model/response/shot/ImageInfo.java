/*
 * Holds one file's imgH, imgW and fileType ints and two strings, path and path_s, and moves them
 * across an Android Parcel. It implements Parcelable directly, so the reads and writes cover only
 * its own five fields, ints first and then strings, in the same order.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ImageInfo model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ImageInfo implements Parcelable {

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    /**
     * imgH is written before imgW and read back in that order. Swapping just one side would swap
     * the two values with no error: 1080 and 1920 would come back as 1920 and 1080.
     */
    private int imgH;
    private int imgW;
    private int fileType;
    private String path;
    private String path_s;

    public ImageInfo() {
    }

    protected ImageInfo(Parcel in) {
        imgH = in.readInt();
        imgW = in.readInt();
        fileType = in.readInt();
        path = in.readString();
        path_s = in.readString();
    }

    public int getImgH() {
        return imgH;
    }

    public void setImgH(int imgH) {
        this.imgH = imgH;
    }

    public int getImgW() {
        return imgW;
    }

    public void setImgW(int imgW) {
        this.imgW = imgW;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath_s() {
        return path_s;
    }

    public void setPath_s(String path_s) {
        this.path_s = path_s;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imgH);
        dest.writeInt(imgW);
        dest.writeInt(fileType);
        dest.writeString(path);
        dest.writeString(path_s);
    }

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
