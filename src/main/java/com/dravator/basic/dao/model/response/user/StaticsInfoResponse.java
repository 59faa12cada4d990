/*
 * Returns statistics as a nested ObjBean that holds a double balance and an int todayCoin. The
 * outer response parcels the base fields and then the nested bean through writeParcelable. The
 * nested bean parcels its double and then its int, and each Parcel constructor reads its values
 * back in the order they were written.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * StaticsInfoResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class StaticsInfoResponse extends BaseResponse {

    public static final Creator<StaticsInfoResponse> CREATOR = new Creator<StaticsInfoResponse>() {
        @Override
        public StaticsInfoResponse createFromParcel(Parcel in) {
            return new StaticsInfoResponse(in);
        }

        @Override
        public StaticsInfoResponse[] newArray(int size) {
            return new StaticsInfoResponse[size];
        }
    };

    private ObjBean obj;

    public StaticsInfoResponse() {
    }

    protected StaticsInfoResponse(Parcel in) {
        super(in);
        // ObjBean's loader is passed so that readParcelable can resolve its CREATOR from the class
        // name stored on write. A null obj reads back as null.
        obj = in.readParcelable(ObjBean.class.getClassLoader());
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(obj, flags);
    }

    /**
     * The user's coin statistics: the cash earned (balance) and the coins gained today.
     */
    public static class ObjBean implements android.os.Parcelable {

        public static final Creator<ObjBean> CREATOR = new Creator<ObjBean>() {
            @Override
            public ObjBean createFromParcel(Parcel in) {
                return new ObjBean(in);
            }

            @Override
            public ObjBean[] newArray(int size) {
                return new ObjBean[size];
            }
        };

        /**
         * No setters are declared, so apart from reflective filling these values are set only by
         * the Parcel constructor. An object built with the no-arg constructor reports 0.0 and 0
         * until it is filled.
         */
        private double balance;
        private int todayCoin;

        public ObjBean() {
        }

        /**
         * Reads the double before the int, matching writeToParcel. Swapping the order would pair
         * each value with the wrong bytes.
         */
        protected ObjBean(Parcel in) {
            balance = in.readDouble();
            todayCoin = in.readInt();
        }

        public double getBalance() {
            return balance;
        }

        public int getTodayCoin() {
            return todayCoin;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(balance);
            dest.writeInt(todayCoin);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
