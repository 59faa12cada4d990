/*
 * Holds one recommended item: a list of picture strings, title, url, item id, a rec_time string
 * and the eerdsBx number. It implements Parcelable directly, with no BaseResponse part. The Parcel
 * constructor reads six values in exactly the order writeToParcel writes them: picList, eerdsBx,
 * title, url, itemId, then rec_time.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * NewsRecommBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsRecommBean implements Parcelable {

    public static final Creator<NewsRecommBean> CREATOR = new Creator<NewsRecommBean>() {
        @Override
        public NewsRecommBean createFromParcel(Parcel in) {
            return new NewsRecommBean(in);
        }

        @Override
        public NewsRecommBean[] newArray(int size) {
            return new NewsRecommBean[size];
        }
    };

    /**
     * Plain strings, which writeList and readArrayList store natively, so no element class has to
     * be looked up when the list is rebuilt.
     */
    private List<String> picList;
    /**
     * A primitive, so a missing JSON key leaves it at 0 rather than null.
     */
    private int eerdsBx;
    private String title;
    private String url;
    private String itemId;
    /**
     * Fields are matched to JSON keys by name, so renaming this one, underscore included, would
     * change which key fills it.
     */
    private String rec_time;

    public NewsRecommBean() {
    }

    protected NewsRecommBean(Parcel in) {
        picList = in.readArrayList(NewsRecommBean.class.getClassLoader());
        // Read second, as an int, to match writeInt. Reading it with any other width would shift
        // every string that follows.
        eerdsBx = in.readInt();
        title = in.readString();
        url = in.readString();
        itemId = in.readString();
        rec_time = in.readString();
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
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

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getRec_time() {
        return rec_time;
    }

    public void setRec_time(String rec_time) {
        this.rec_time = rec_time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(picList);
        dest.writeInt(eerdsBx);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(itemId);
        dest.writeString(rec_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
