package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CommentListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CommentListResponse extends BaseResponse {

    public static final Creator<CommentListResponse> CREATOR = new Creator<CommentListResponse>() {
        @Override
        public CommentListResponse createFromParcel(Parcel in) {
            return new CommentListResponse(in);
        }

        @Override
        public CommentListResponse[] newArray(int size) {
            return new CommentListResponse[size];
        }
    };


    public CommentListResponse() {
    }

    protected CommentListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
