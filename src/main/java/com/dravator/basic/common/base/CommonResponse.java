package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * Response that carries nothing beyond the status and message of BaseResponse (send code, change
 * password, add comment, follow, ...).
 */
public class CommonResponse extends BaseResponse {

    public static final Creator<CommonResponse> CREATOR = new Creator<CommonResponse>() {
        @Override
        public CommonResponse createFromParcel(Parcel in) {
            return new CommonResponse(in);
        }

        @Override
        public CommonResponse[] newArray(int size) {
            return new CommonResponse[size];
        }
    };

    public CommonResponse() {
    }

    protected CommonResponse(Parcel in) {
        super(in);
    }
}
