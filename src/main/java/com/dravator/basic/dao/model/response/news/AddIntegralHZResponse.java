package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AddIntegralHZResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AddIntegralHZResponse extends BaseResponse {

    public static final Creator<AddIntegralHZResponse> CREATOR = new Creator<AddIntegralHZResponse>() {
        @Override
        public AddIntegralHZResponse createFromParcel(Parcel in) {
            return new AddIntegralHZResponse(in);
        }

        @Override
        public AddIntegralHZResponse[] newArray(int size) {
            return new AddIntegralHZResponse[size];
        }
    };

    /** the points the user can still spend */
    private int availableScore;

    public AddIntegralHZResponse() {
    }

    protected AddIntegralHZResponse(Parcel in) {
        super(in);
        availableScore = in.readInt();
    }

    public int getAvailableScore() {
        return availableScore;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(availableScore);
    }
}
