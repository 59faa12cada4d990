/*
 * Parcelable holder with no base class for one paper period: code, period time and image, edition
 * and article counts, name, id, url and a nested PaperPeriodResult. writeToParcel writes the eight
 * plain fields in declaration order and then the nested result through writeParcelable, and the
 * protected constructor reads them back in the same order. The nested result is optional: a null
 * paperData round-trips as null, so a copy made before the detail is loaded stays without it on
 * the other side.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LastPeriodBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LastPeriodBean implements Parcelable {

    public static final Creator<LastPeriodBean> CREATOR = new Creator<LastPeriodBean>() {
        @Override
        public LastPeriodBean createFromParcel(Parcel in) {
            return new LastPeriodBean(in);
        }

        @Override
        public LastPeriodBean[] newArray(int size) {
            return new LastPeriodBean[size];
        }
    };

    private String code;
    private String periodTime;
    private String periodImg;
    private int editionCount;
    private int articleCount;
    private String name;
    private String id;
    private String url;
    // the period's detail, kept once loaded so the page shows again without a request
    private PaperPeriodResult paperData;

    public LastPeriodBean() {
    }

    protected LastPeriodBean(Parcel in) {
        code = in.readString();
        periodTime = in.readString();
        periodImg = in.readString();
        // editionCount and articleCount are ints placed between strings, so their readInt calls
        // must sit at the same positions as the writeInt calls.
        editionCount = in.readInt();
        articleCount = in.readInt();
        name = in.readString();
        id = in.readString();
        url = in.readString();
        // readParcelable reads the class name that writeParcelable stored, resolves it with
        // PaperPeriodResult's loader and then calls that class's CREATOR; a null written here
        // reads back as null.
        paperData = in.readParcelable(PaperPeriodResult.class.getClassLoader());
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    public String getPeriodImg() {
        return periodImg;
    }

    public void setPeriodImg(String periodImg) {
        this.periodImg = periodImg;
    }

    public int getEditionCount() {
        return editionCount;
    }

    public void setEditionCount(int editionCount) {
        this.editionCount = editionCount;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PaperPeriodResult getPaperData() {
        return paperData;
    }

    public void setPaperData(PaperPeriodResult paperData) {
        this.paperData = paperData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(periodTime);
        dest.writeString(periodImg);
        dest.writeInt(editionCount);
        dest.writeInt(articleCount);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(url);
        // The flags are passed on unchanged, so the nested result sees the same write flags the
        // caller gave this object.
        dest.writeParcelable(paperData, flags);
    }

    @Override
    public int describeContents() {
        // Zero: this class reports no file descriptors.
        return 0;
    }
}
