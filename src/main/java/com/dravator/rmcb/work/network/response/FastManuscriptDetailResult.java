/*
 * Response wrapper that adds a single FastManuscriptBean payload to the fields BaseResponse
 * already parcels. The superclass data is written and read first, then obj, so the Parcel
 * constructor and readFromParcel call into BaseResponse before touching obj.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class FastManuscriptDetailResult extends BaseResponse {

    private FastManuscriptBean obj;

    public FastManuscriptBean getObj() {
        return obj;
    }

    public void setObj(FastManuscriptBean obj) {
        this.obj = obj;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // readParcelable resolves the class name written by writeParcelable through
        // FastManuscriptBean's class loader; a null obj comes back as null.
        this.obj = source.readParcelable(FastManuscriptBean.class.getClassLoader());
    }

    public FastManuscriptDetailResult() {
    }

    public FastManuscriptDetailResult(Parcel in) {
        super(in);
        this.obj = in.readParcelable(FastManuscriptBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flags are passed on so the nested bean is written in the same context.
        dest.writeParcelable(this.obj, flags);
    }


    public static final Parcelable.Creator<FastManuscriptDetailResult> CREATOR = new Parcelable.Creator<FastManuscriptDetailResult>() {
        @Override
        public FastManuscriptDetailResult createFromParcel(Parcel source) {
            return new FastManuscriptDetailResult(source);
        }

        @Override
        public FastManuscriptDetailResult[] newArray(int size) {
            return new FastManuscriptDetailResult[size];
        }
    };
}
