package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * LiveGiftRewardConfigResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LiveGiftRewardConfigResponse extends BaseResponse {

    public static final Creator<LiveGiftRewardConfigResponse> CREATOR = new Creator<LiveGiftRewardConfigResponse>() {
        @Override
        public LiveGiftRewardConfigResponse createFromParcel(Parcel in) {
            return new LiveGiftRewardConfigResponse(in);
        }

        @Override
        public LiveGiftRewardConfigResponse[] newArray(int size) {
            return new LiveGiftRewardConfigResponse[size];
        }
    };


    private boolean obj;

    public LiveGiftRewardConfigResponse() {
    }

    protected LiveGiftRewardConfigResponse(Parcel in) {
        super(in);
        obj = in.readByte() != 0;
    }

    public boolean isObj() {
        return obj;
    }

    public void setObj(boolean obj) {
        this.obj = obj;
    }

    /** Gifts can be given in this live room: the request succeeded and the switch is on. */
    public boolean canReward() {
        return isSuccess() && obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (obj ? 1 : 0));
    }
}
