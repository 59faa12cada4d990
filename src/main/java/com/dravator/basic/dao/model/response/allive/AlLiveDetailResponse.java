/*
 * Adds a title, share URL and media logo string to the shared response base and parcels them after
 * the base part.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AlLiveDetailResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AlLiveDetailResponse extends BaseResponse {

    public static final Creator<AlLiveDetailResponse> CREATOR = new Creator<AlLiveDetailResponse>() {
        @Override
        public AlLiveDetailResponse createFromParcel(Parcel in) {
            return new AlLiveDetailResponse(in);
        }

        @Override
        public AlLiveDetailResponse[] newArray(int size) {
            return new AlLiveDetailResponse[size];
        }
    };

    /**
     * Kept as plain strings; nothing here checks that shareUrl or mediaLogo is a well-formed
     * address.
     */
    private String title;
    private String shareUrl;
    private String mediaLogo;

    public AlLiveDetailResponse() {
    }

    /**
     * Reads the base part through super(in) first, then the three strings in the order
     * writeToParcel writes them: title, shareUrl, mediaLogo.
     */
    protected AlLiveDetailResponse(Parcel in) {
        super(in);
        title = in.readString();
        shareUrl = in.readString();
        mediaLogo = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getMediaLogo() {
        return mediaLogo;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    /**
     * Any field added must be written here and read in the parcel constructor at the same
     * position, after the base part, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(shareUrl);
        dest.writeString(mediaLogo);
    }
}
