/*
 * Adds three strings, jsonPath, name and thumb, to the BaseResponse fields and moves the whole
 * object through a Parcel. The parent's data comes first in the parcel. The three strings follow
 * in the order jsonPath, name, thumb, which both the constructor and writeToParcel must keep.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ChannelInfoResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ChannelInfoResponse extends BaseResponse {

    public static final Creator<ChannelInfoResponse> CREATOR = new Creator<ChannelInfoResponse>() {
        @Override
        public ChannelInfoResponse createFromParcel(Parcel in) {
            return new ChannelInfoResponse(in);
        }

        @Override
        public ChannelInfoResponse[] newArray(int size) {
            return new ChannelInfoResponse[size];
        }
    };

    private String jsonPath;
    private String name;
    private String thumb;

    public ChannelInfoResponse() {
    }

    protected ChannelInfoResponse(Parcel in) {
        // super(in) has to run before the string reads so that the read position is past whatever
        // the parent wrote. Reading jsonPath first would pick up the parent's data instead.
        super(in);
        jsonPath = in.readString();
        name = in.readString();
        thumb = in.readString();
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written before this class's strings, matching the read order in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(jsonPath);
        dest.writeString(name);
        dest.writeString(thumb);
    }
}
