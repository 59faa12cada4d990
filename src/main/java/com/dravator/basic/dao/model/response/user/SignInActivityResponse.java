/*
 * Pairs the base response fields with one ActivityDetail object and parcels them in sequence: base
 * fields first, then the detail via writeParcelable. The Parcel constructor reads them back in the
 * same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * SignInActivityResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SignInActivityResponse extends BaseResponse {

    public static final Creator<SignInActivityResponse> CREATOR = new Creator<SignInActivityResponse>() {
        @Override
        public SignInActivityResponse createFromParcel(Parcel in) {
            return new SignInActivityResponse(in);
        }

        @Override
        public SignInActivityResponse[] newArray(int size) {
            return new SignInActivityResponse[size];
        }
    };

    private ActivityDetail obj;

    public SignInActivityResponse() {
    }

    protected SignInActivityResponse(Parcel in) {
        super(in);
        // readParcelable uses the class name stored by writeParcelable, together with
        // ActivityDetail's loader, to find its CREATOR. A null obj is written as a null marker and
        // reads back as null.
        obj = in.readParcelable(ActivityDetail.class.getClassLoader());
    }

    public ActivityDetail getObj() {
        return obj;
    }

    public void setObj(ActivityDetail obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(obj, flags);
    }
}
