/*
 * Parcelable wrapper around one list of ReviewerBean entries, written with writeTypedList and
 * restored with createTypedArrayList using ReviewerBean.CREATOR. ReviewerListResult nests it
 * through writeParcelable and readParcelable.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReviewerListObj implements Parcelable {

    private List<ReviewerBean> userList;

    public List<ReviewerBean> getUserList() {
        return userList;
    }

    public void setUserList(List<ReviewerBean> userList) {
        this.userList = userList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.userList);
    }

    /**
     * Replaces userList with a fresh ArrayList read from the parcel, using the same read as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.userList = source.createTypedArrayList(ReviewerBean.CREATOR);
    }

    public ReviewerListObj() {
    }

    public ReviewerListObj(Parcel in) {
        this.userList = in.createTypedArrayList(ReviewerBean.CREATOR);
    }

    /**
     * Found by readParcelable in ReviewerListResult when that class rebuilds its obj.
     */
    public static final Parcelable.Creator<ReviewerListObj> CREATOR = new Parcelable.Creator<ReviewerListObj>() {
        @Override
        public ReviewerListObj createFromParcel(Parcel source) {
            return new ReviewerListObj(source);
        }

        @Override
        public ReviewerListObj[] newArray(int size) {
            return new ReviewerListObj[size];
        }
    };
}
