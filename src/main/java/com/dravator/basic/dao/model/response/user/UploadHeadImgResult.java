/*
 * Returns a single url string after the base response fields. writeToParcel writes the base part
 * and then the url, and the Parcel constructor reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * UploadHeadImgResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class UploadHeadImgResult extends BaseResponse {

    public static final Creator<UploadHeadImgResult> CREATOR = new Creator<UploadHeadImgResult>() {
        @Override
        public UploadHeadImgResult createFromParcel(Parcel in) {
            return new UploadHeadImgResult(in);
        }

        @Override
        public UploadHeadImgResult[] newArray(int size) {
            return new UploadHeadImgResult[size];
        }
    };

    private String url;

    public UploadHeadImgResult() {
    }

    protected UploadHeadImgResult(Parcel in) {
        super(in);
        // This read must come after super(in) has consumed the base fields. readString gives null
        // if a null url was written.
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
    }
}
