/*
 * Returns a nested DataBean holding one verifyed flag beneath the base response fields. Parcelling
 * runs from outer to inner: base fields first, then the DataBean via writeParcelable, which writes
 * the flag as a single byte. The Parcel constructors undo this in the same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * VerifyPhoneResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VerifyPhoneResponse extends BaseResponse {

    public static final Creator<VerifyPhoneResponse> CREATOR = new Creator<VerifyPhoneResponse>() {
        @Override
        public VerifyPhoneResponse createFromParcel(Parcel in) {
            return new VerifyPhoneResponse(in);
        }

        @Override
        public VerifyPhoneResponse[] newArray(int size) {
            return new VerifyPhoneResponse[size];
        }
    };

    private DataBean data;

    public VerifyPhoneResponse() {
    }

    protected VerifyPhoneResponse(Parcel in) {
        super(in);
        // readParcelable looks up DataBean's CREATOR by the class name stored on write. A null
        // data field reads back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    /**
     * Declared static, so its CREATOR can create instances without an enclosing
     * VerifyPhoneResponse.
     */
    public static class DataBean implements android.os.Parcelable {
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Defaults to false, so a response whose data lacks this key reads as not verified.
         */
        private boolean verifyed;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Any nonzero byte counts as true, and writeToParcel stores only 1 or 0.
            verifyed = in.readByte() != 0;
        }

        public boolean getVerifyed() {
            return verifyed;
        }

        public void setVerifyed(boolean verifyed) {
            this.verifyed = verifyed;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (verifyed ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
