/*
 * Adds a list of FastPassOnBean records to what BaseResponse parcels. The list is written after
 * the superclass data and read after super(in), with each element flattened by its own
 * writeToParcel and rebuilt with FastPassOnBean.CREATOR.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class FastPassOnResponse extends BaseResponse {

    private List<FastPassOnBean> list;

    public List<FastPassOnBean> getList() {
        return list;
    }

    public void setList(List<FastPassOnBean> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count and then each element; a null list is written as
        // a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.list);
    }

    public FastPassOnResponse() {
    }

    /**
     * super(in) must run first so the read position reaches the list where writeToParcel placed
     * it.
     */
    public FastPassOnResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(FastPassOnBean.CREATOR);
    }

    public static final Parcelable.Creator<FastPassOnResponse> CREATOR = new Parcelable.Creator<FastPassOnResponse>() {
        @Override
        public FastPassOnResponse createFromParcel(Parcel source) {
            return new FastPassOnResponse(source);
        }

        @Override
        public FastPassOnResponse[] newArray(int size) {
            return new FastPassOnResponse[size];
        }
    };
}
