/*
 * Describes one attachment of a feedback entry by its path string. FeedbackBean holds these in
 * attachList, and they are parcelled individually through writeToParcel and CREATOR.
 */
package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FeedbackAttachBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class FeedbackAttachBean implements Parcelable {

    public static final Creator<FeedbackAttachBean> CREATOR = new Creator<FeedbackAttachBean>() {
        @Override
        public FeedbackAttachBean createFromParcel(Parcel in) {
            return new FeedbackAttachBean(in);
        }

        @Override
        public FeedbackAttachBean[] newArray(int size) {
            return new FeedbackAttachBean[size];
        }
    };

    private String path;

    public FeedbackAttachBean() {
    }

    /**
     * Called through CREATOR, including when FeedbackBean's readArrayList meets this class name.
     * It reads the one path string written by writeToParcel.
     */
    protected FeedbackAttachBean(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
