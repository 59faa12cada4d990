/*
 * Parcelable holder for one list item with no base class. Its fields are the ints mListpattern and
 * eerdsBx, a short and a full title, a url, four cover image strings, an id, a publish time, a
 * source name and two more ints, payAmount and containVideo. The fourteen fields travel through a
 * Parcel in declaration order, written by writeToParcel and read back in the same order by the
 * protected constructor that CREATOR calls. Each m-prefixed field has two getter spellings,
 * capital M and lowercase m, that return the same field, but only the capital-M setters exist.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * UarDataBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class UarDataBean implements Parcelable {

    public static final Creator<UarDataBean> CREATOR = new Creator<UarDataBean>() {
        @Override
        public UarDataBean createFromParcel(Parcel in) {
            return new UarDataBean(in);
        }

        @Override
        public UarDataBean[] newArray(int size) {
            return new UarDataBean[size];
        }
    };

    private int mListpattern;
    private int eerdsBx;
    private String shorttitle;
    private String title;
    private String url;
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String mCoverImg3_s;
    private String mCoverImg_s;
    private String id;
    private String publishTime;
    private String sourceName;
    private int payAmount;
    private int containVideo;

    public UarDataBean() {
    }

    protected UarDataBean(Parcel in) {
        // Two ints lead the parcel, then ten strings, then two ints. Keep this mix aligned with
        // writeToParcel, or every field after the first mismatch is read from the wrong bytes.
        mListpattern = in.readInt();
        eerdsBx = in.readInt();
        shorttitle = in.readString();
        title = in.readString();
        url = in.readString();
        // The four cover strings follow in the order 1, 2, 3 and then the unnumbered mCoverImg_s.
        // Swapping two of them would not fail; the getters would just hand back the wrong value.
        mCoverImg1_s = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3_s = in.readString();
        mCoverImg_s = in.readString();
        id = in.readString();
        publishTime = in.readString();
        sourceName = in.readString();
        payAmount = in.readInt();
        containVideo = in.readInt();
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Returns the same field as getMListpattern, and neither spelling keeps a copy, so the two
     * always agree.
     */
    public int getmListpattern() {
        return mListpattern;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    /**
     * Alias of getMCoverImg1_s; the 2, 3 and unnumbered cover fields follow the same pairing
     * below.
     */
    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public void setContainVideo(int containVideo) {
        this.containVideo = containVideo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the mirror of the Parcel constructor: the same fourteen fields, in the
        // same order, with the same int, string and int groups.
        dest.writeInt(mListpattern);
        dest.writeInt(eerdsBx);
        dest.writeString(shorttitle);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3_s);
        dest.writeString(mCoverImg_s);
        dest.writeString(id);
        dest.writeString(publishTime);
        dest.writeString(sourceName);
        dest.writeInt(payAmount);
        dest.writeInt(containVideo);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }
}
