/*
 * Adds no fields of its own, so parcelling only passes the BaseResponse state through in both
 * directions.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * MediaContentListGatherResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaContentListGatherResult extends BaseResponse {

    public static final Creator<MediaContentListGatherResult> CREATOR = new Creator<MediaContentListGatherResult>() {
        @Override
        public MediaContentListGatherResult createFromParcel(Parcel in) {
            return new MediaContentListGatherResult(in);
        }

        @Override
        public MediaContentListGatherResult[] newArray(int size) {
            return new MediaContentListGatherResult[size];
        }
    };


    public MediaContentListGatherResult() {
    }

    /**
     * Only the parent state exists in the parcel, so delegating to super(in) reads all of it.
     */
    protected MediaContentListGatherResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes just the parent state; adding a field here means adding the matching read in the
        // constructor.
        super.writeToParcel(dest, flags);
    }
}
