/*
 * Holds the result of an accessory upload: six strings (id, cover, name, type, path, thumbnail) on
 * top of the fields of BaseResponse, each with a getter and setter, and carries them across
 * Android Parcels. writeToParcel and the Parcel constructor must stay mirror images of each other,
 * because a Parcel is read back in the exact order it was written.
 */
package com.dravator.basic.dao.model.response.work;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * UploadAccessoryResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class UploadAccessoryResponse extends BaseResponse {

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor and make
     * typed arrays of them.
     */
    public static final Creator<UploadAccessoryResponse> CREATOR = new Creator<UploadAccessoryResponse>() {
        @Override
        public UploadAccessoryResponse createFromParcel(Parcel in) {
            return new UploadAccessoryResponse(in);
        }

        @Override
        public UploadAccessoryResponse[] newArray(int size) {
            return new UploadAccessoryResponse[size];
        }
    };

    private String id;
    private String cover;
    private String name;
    private String type;
    private String path;
    private String thumbnail;

    public UploadAccessoryResponse() {
    }

    /**
     * Reads the base fields first through super, then the six strings in the order writeToParcel
     * writes them. A new field must go at the same position in both methods, or every value after
     * it lands in the wrong field.
     */
    protected UploadAccessoryResponse(Parcel in) {
        super(in);
        id = in.readString();
        cover = in.readString();
        name = in.readString();
        type = in.readString();
        path = in.readString();
        thumbnail = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Writes the base fields, then id, cover, name, type, path and thumbnail, matching the read
     * order of the Parcel constructor. Parcel.writeString accepts null, so unset fields come back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(cover);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(path);
        dest.writeString(thumbnail);
    }
}
