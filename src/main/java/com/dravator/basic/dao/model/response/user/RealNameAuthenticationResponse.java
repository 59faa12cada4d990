/*
 * Wraps a RealNameAuthenticationBean together with the base response fields and makes the pair
 * Parcelable. writeToParcel writes the base fields first and then the bean, and the Parcel
 * constructor reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * RealNameAuthenticationResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RealNameAuthenticationResponse extends BaseResponse {

    public static final Creator<RealNameAuthenticationResponse> CREATOR = new Creator<RealNameAuthenticationResponse>() {
        @Override
        public RealNameAuthenticationResponse createFromParcel(Parcel in) {
            return new RealNameAuthenticationResponse(in);
        }

        @Override
        public RealNameAuthenticationResponse[] newArray(int size) {
            return new RealNameAuthenticationResponse[size];
        }
    };

    private RealNameAuthenticationBean obj;

    public RealNameAuthenticationResponse() {
    }

    protected RealNameAuthenticationResponse(Parcel in) {
        super(in);
        // readValue pairs with writeValue in writeToParcel, which records the value's type so that
        // a null obj comes back as null. The class loader passed here resolves the bean class when
        // it is rebuilt, and the cast restores the declared type.
        obj = (RealNameAuthenticationBean) in.readValue(RealNameAuthenticationResponse.class.getClassLoader());
    }

    public RealNameAuthenticationBean getObj() {
        return obj;
    }

    public void setObj(RealNameAuthenticationBean obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(obj);
    }
}
