package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * RewardGiftRankResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RewardGiftRankResponse extends BaseResponse {

    public static final Creator<RewardGiftRankResponse> CREATOR = new Creator<RewardGiftRankResponse>() {
        @Override
        public RewardGiftRankResponse createFromParcel(Parcel in) {
            return new RewardGiftRankResponse(in);
        }

        @Override
        public RewardGiftRankResponse[] newArray(int size) {
            return new RewardGiftRankResponse[size];
        }
    };


    public RewardGiftRankResponse() {
    }

    protected RewardGiftRankResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
