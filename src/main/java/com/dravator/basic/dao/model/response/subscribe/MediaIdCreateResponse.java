/*
 * Carries the media id returned after a creation request, on top of the BaseResponse fields. When
 * parcelled, the parent state is written first and the single mediaId string after it, and the
 * parcel constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MediaIdCreateResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaIdCreateResponse extends BaseResponse {

    public static final Creator<MediaIdCreateResponse> CREATOR = new Creator<MediaIdCreateResponse>() {
        @Override
        public MediaIdCreateResponse createFromParcel(Parcel in) {
            return new MediaIdCreateResponse(in);
        }

        @Override
        public MediaIdCreateResponse[] newArray(int size) {
            return new MediaIdCreateResponse[size];
        }
    };

    /**
     * Null until it is filled from the response or read from a parcel.
     */
    private String mediaId;

    public MediaIdCreateResponse() {
    }

    protected MediaIdCreateResponse(Parcel in) {
        super(in);
        // Read after super(in) has consumed the parent state, mirroring writeToParcel.
        mediaId = in.readString();
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after the super call so both sides agree on position.
        dest.writeString(mediaId);
    }
}
