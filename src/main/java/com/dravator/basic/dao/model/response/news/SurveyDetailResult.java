/*
 * Response for a survey detail that adds url, title, publishTime, id, an int mListpattern, a share
 * picture string mSharePic_s and an int isShare to the BaseResponse fields. The Parcel constructor
 * reads the base fields through super(in) and then these seven in the order writeToParcel writes
 * them. mListpattern and mSharePic_s each have two getter spellings that return the same field, so
 * a single setter updates what both getters return.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * SurveyDetailResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SurveyDetailResult extends BaseResponse {

    public static final Creator<SurveyDetailResult> CREATOR = new Creator<SurveyDetailResult>() {
        @Override
        public SurveyDetailResult createFromParcel(Parcel in) {
            return new SurveyDetailResult(in);
        }

        @Override
        public SurveyDetailResult[] newArray(int size) {
            return new SurveyDetailResult[size];
        }
    };

    private String url;
    private String title;
    private String publishTime;
    private String id;
    private int mListpattern;
    private String mSharePic_s;
    private int isShare;

    public SurveyDetailResult() {
    }

    protected SurveyDetailResult(Parcel in) {
        super(in);
        url = in.readString();
        title = in.readString();
        publishTime = in.readString();
        id = in.readString();
        // The two ints sit at positions five and seven, between strings, so the sequence
        // readString, readInt, readString, readInt must mirror writeToParcel.
        mListpattern = in.readInt();
        mSharePic_s = in.readString();
        isShare = in.readInt();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Second spelling of getMListpattern; it reads the same field, so the two cannot diverge.
     */
    public int getmListpattern() {
        return mListpattern;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    /**
     * Reads the same field as getMSharePic_s; there is no matching lowercase setter.
     */
    public String getmSharePic_s() {
        return mSharePic_s;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(publishTime);
        dest.writeString(id);
        dest.writeInt(mListpattern);
        dest.writeString(mSharePic_s);
        dest.writeInt(isShare);
    }
}
