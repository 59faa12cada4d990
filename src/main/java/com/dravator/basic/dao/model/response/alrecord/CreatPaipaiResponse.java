/*
 * Carries two strings, cover and id, on top of the base response and moves them through a Parcel.
 * writeToParcel writes the base fields, then cover, then id, and the Parcel constructor reads them
 * in that same sequence.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CreatPaipaiResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CreatPaipaiResponse extends BaseResponse {

    public static final Creator<CreatPaipaiResponse> CREATOR = new Creator<CreatPaipaiResponse>() {
        @Override
        public CreatPaipaiResponse createFromParcel(Parcel in) {
            return new CreatPaipaiResponse(in);
        }

        @Override
        public CreatPaipaiResponse[] newArray(int size) {
            return new CreatPaipaiResponse[size];
        }
    };

    private String cover;
    private String id;

    public CreatPaipaiResponse() {
    }

    protected CreatPaipaiResponse(Parcel in) {
        super(in);
        // Both fields are strings, so swapping the read order here would not fail. It would
        // silently put the id into cover and the cover into id.
        cover = in.readString();
        id = in.readString();
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cover);
        dest.writeString(id);
    }
}
