/*
 * Adds no fields of its own to the base response. It lets the base fields be parcelled under this
 * concrete type, so the Creator rebuilds a ReporterLiveCommentListResponse rather than a base
 * instance.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ReporterLiveCommentListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ReporterLiveCommentListResponse extends BaseResponse {

    public static final Creator<ReporterLiveCommentListResponse> CREATOR = new Creator<ReporterLiveCommentListResponse>() {
        @Override
        public ReporterLiveCommentListResponse createFromParcel(Parcel in) {
            return new ReporterLiveCommentListResponse(in);
        }

        @Override
        public ReporterLiveCommentListResponse[] newArray(int size) {
            return new ReporterLiveCommentListResponse[size];
        }
    };


    public ReporterLiveCommentListResponse() {
    }

    /**
     * Reads only what the base class wrote. Any field added here must be written after
     * super.writeToParcel and read after super(in).
     */
    protected ReporterLiveCommentListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
