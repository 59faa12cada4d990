/*
 * Response wrapper that adds one ReviewerListObj to the fields BaseResponse parcels. The
 * BaseResponse data goes first and obj second in writeToParcel, and the Parcel constructor and
 * readFromParcel read them in that same order.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class ReviewerListResult extends BaseResponse {

    private ReviewerListObj obj;

    public ReviewerListObj getObj() {
        return obj;
    }

    public void setObj(ReviewerListObj obj) {
        this.obj = obj;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // ReviewerListObj's class loader lets readParcelable resolve the class name recorded by
        // writeParcelable; a null obj written earlier reads back as null.
        this.obj = source.readParcelable(ReviewerListObj.class.getClassLoader());
    }

    public ReviewerListResult() {
    }

    public ReviewerListResult(Parcel in) {
        super(in);
        this.obj = in.readParcelable(ReviewerListObj.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class name before its data, which the readers rely
        // on to pick the right CREATOR.
        dest.writeParcelable(this.obj, flags);
    }


    public static final Parcelable.Creator<ReviewerListResult> CREATOR = new Parcelable.Creator<ReviewerListResult>() {
        @Override
        public ReviewerListResult createFromParcel(Parcel source) {
            return new ReviewerListResult(source);
        }

        @Override
        public ReviewerListResult[] newArray(int size) {
            return new ReviewerListResult[size];
        }
    };
}
