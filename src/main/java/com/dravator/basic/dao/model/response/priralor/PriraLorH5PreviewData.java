/*
 * Holds the address, file type and cover image of an item to preview, all as strings, and can pass
 * through a Parcel. The three fields are written and read in the same order: url, fileType,
 * coverImage.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PriraLorH5PreviewData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorH5PreviewData implements Parcelable {

    public static final Creator<PriraLorH5PreviewData> CREATOR = new Creator<PriraLorH5PreviewData>() {
        @Override
        public PriraLorH5PreviewData createFromParcel(Parcel in) {
            return new PriraLorH5PreviewData(in);
        }

        @Override
        public PriraLorH5PreviewData[] newArray(int size) {
            return new PriraLorH5PreviewData[size];
        }
    };

    /**
     * Kept as a plain string; nothing here checks its format.
     */
    private String url;
    private String fileType;
    private String coverImage;

    public PriraLorH5PreviewData() {
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them. A null written for any field
     * comes back as null.
     */
    protected PriraLorH5PreviewData(Parcel in) {
        url = in.readString();
        fileType = in.readString();
        coverImage = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * Adding a field means adding it at the same position in the Parcel constructor as well.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileType);
        dest.writeString(coverImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
