/*
 * Describes one channel entry by code, id, a JSON path string and a title. It implements
 * Parcelable directly, so its parcel holds only these four strings, in the order channelCode,
 * channelId, jsonPath, title. Because all four are strings, a mismatch between reads and writes
 * would not fail and would swap values.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PhotoCarouselChannelBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PhotoCarouselChannelBean implements Parcelable {

    public static final Creator<PhotoCarouselChannelBean> CREATOR = new Creator<PhotoCarouselChannelBean>() {
        @Override
        public PhotoCarouselChannelBean createFromParcel(Parcel in) {
            return new PhotoCarouselChannelBean(in);
        }

        @Override
        public PhotoCarouselChannelBean[] newArray(int size) {
            return new PhotoCarouselChannelBean[size];
        }
    };

    /**
     * Any of the four is null when its key is missing, and null survives the Parcel round trip.
     */
    private String channelCode;
    private String channelId;
    private String jsonPath;
    private String title;

    public PhotoCarouselChannelBean() {
    }

    protected PhotoCarouselChannelBean(Parcel in) {
        // Reading starts with this class's own data because there is no parent state to consume
        // first, unlike the BaseResponse subclasses.
        channelCode = in.readString();
        channelId = in.readString();
        jsonPath = in.readString();
        title = in.readString();
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelCode);
        dest.writeString(channelId);
        dest.writeString(jsonPath);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
