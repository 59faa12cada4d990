package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AddMCommentResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AddMCommentResponse extends BaseResponse {

    public static final Creator<AddMCommentResponse> CREATOR = new Creator<AddMCommentResponse>() {
        @Override
        public AddMCommentResponse createFromParcel(Parcel in) {
            return new AddMCommentResponse(in);
        }

        @Override
        public AddMCommentResponse[] newArray(int size) {
            return new AddMCommentResponse[size];
        }
    };

    /** The comment as the server stored it. */
    private MNewsCommentResponse comment;

    public AddMCommentResponse() {
    }

    protected AddMCommentResponse(Parcel in) {
        super(in);
        comment = in.readParcelable(MNewsCommentResponse.class.getClassLoader());
    }

    public MNewsCommentResponse getComment() {
        return comment;
    }

    public void setComment(MNewsCommentResponse comment) {
        this.comment = comment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(comment, flags);
    }
}
