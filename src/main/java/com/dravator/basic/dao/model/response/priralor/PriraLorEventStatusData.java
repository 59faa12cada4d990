/*
 * Holds a follow count and a question id and can be sent through a Parcel. The count is a long, so
 * it is written with writeLong and must be read with readLong. Using an int accessor on either
 * side would shift the string that follows it.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PriraLorEventStatusData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorEventStatusData implements Parcelable {

    public static final Creator<PriraLorEventStatusData> CREATOR = new Creator<PriraLorEventStatusData>() {
        @Override
        public PriraLorEventStatusData createFromParcel(Parcel in) {
            return new PriraLorEventStatusData(in);
        }

        @Override
        public PriraLorEventStatusData[] newArray(int size) {
            return new PriraLorEventStatusData[size];
        }
    };

    /**
     * A long keeps large follow counts without the overflow an int would reach past 2147483647.
     */
    private long followQty;
    private String questionId;

    public PriraLorEventStatusData() {
    }

    /**
     * Reads the values in the order writeToParcel wrote them: count first, then question id.
     */
    protected PriraLorEventStatusData(Parcel in) {
        followQty = in.readLong();
        questionId = in.readString();
    }

    public long getFollowQty() {
        return followQty;
    }

    public void setFollowQty(long followQty) {
        this.followQty = followQty;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(followQty);
        dest.writeString(questionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
