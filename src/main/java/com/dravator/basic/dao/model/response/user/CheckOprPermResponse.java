/*
 * Wraps one nested DataBean that holds an int canVerify value from the server. The outer
 * writeToParcel writes the base fields and then data via writeParcelable, and the constructor
 * reads them back in that order. DataBean in turn parcels its single int, so the whole stream is
 * base fields, DataBean class name, then canVerify.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CheckOprPermResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CheckOprPermResponse extends BaseResponse {

    public static final Creator<CheckOprPermResponse> CREATOR = new Creator<CheckOprPermResponse>() {
        @Override
        public CheckOprPermResponse createFromParcel(Parcel in) {
            return new CheckOprPermResponse(in);
        }

        @Override
        public CheckOprPermResponse[] newArray(int size) {
            return new CheckOprPermResponse[size];
        }
    };

    private DataBean data;

    public CheckOprPermResponse() {
    }

    protected CheckOprPermResponse(Parcel in) {
        super(in);
        // A null data is written as a null class name by writeParcelable and reads back as null,
        // so getData can return null.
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
     * Not a BaseResponse subclass, so it implements describeContents itself and puts no base
     * fields in its parcel.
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
         * Plain int from the JSON; this code gives its values no fixed meaning, and a missing key
         * leaves it at 0.
         */
        private int canVerify;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            canVerify = in.readInt();
        }

        public int getCanVerify() {
            return canVerify;
        }

        public void setCanVerify(int canVerify) {
            this.canVerify = canVerify;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(canVerify);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }
    }
}
