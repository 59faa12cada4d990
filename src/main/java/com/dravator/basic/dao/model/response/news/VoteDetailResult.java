/*
 * Response for a vote detail that adds url, title, introduction text, publish time, id, a share
 * picture string and two ints, mListpattern and isShare, to the BaseResponse fields. The Parcel
 * constructor reads the base fields through super(in) and then the eight own fields, and
 * writeToParcel writes them in the same order after super.writeToParcel. Unlike
 * SurveyDetailResult, the share picture comes before mListpattern here, so the two classes' parcel
 * layouts differ even though their fields overlap.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * VoteDetailResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VoteDetailResult extends BaseResponse {

    public static final Creator<VoteDetailResult> CREATOR = new Creator<VoteDetailResult>() {
        @Override
        public VoteDetailResult createFromParcel(Parcel in) {
            return new VoteDetailResult(in);
        }

        @Override
        public VoteDetailResult[] newArray(int size) {
            return new VoteDetailResult[size];
        }
    };

    private String url;
    private String title;
    private String introduceTxt;
    private String publishTime;
    private String id;
    private String mSharePic_s;
    private int mListpattern;
    private int isShare;

    public VoteDetailResult() {
    }

    protected VoteDetailResult(Parcel in) {
        // super(in) must come first because super.writeToParcel writes the base fields ahead of
        // url.
        super(in);
        url = in.readString();
        title = in.readString();
        introduceTxt = in.readString();
        publishTime = in.readString();
        id = in.readString();
        // Six strings precede the two ints, so the readInt for mListpattern must follow
        // mSharePic_s to match the write order.
        mSharePic_s = in.readString();
        mListpattern = in.readInt();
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

    public String getIntroduceTxt() {
        return introduceTxt;
    }

    public void setIntroduceTxt(String introduceTxt) {
        this.introduceTxt = introduceTxt;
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

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    /**
     * Reads the same field as getMSharePic_s; getmListpattern below pairs with getMListpattern in
     * the same way.
     */
    public String getmSharePic_s() {
        return mSharePic_s;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public int getmListpattern() {
        return mListpattern;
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
        dest.writeString(introduceTxt);
        dest.writeString(publishTime);
        dest.writeString(id);
        dest.writeString(mSharePic_s);
        dest.writeInt(mListpattern);
        // isShare is the last value written, so anything new must be appended at the same place on
        // both sides.
        dest.writeInt(isShare);
    }
}
