/*
 * Carries a title, a text and an id, all strings, and moves them through a Parcel in the fixed
 * order title, txt, id.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ArticlesTxtInfoBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ArticlesTxtInfoBean implements Parcelable {

    public static final Creator<ArticlesTxtInfoBean> CREATOR = new Creator<ArticlesTxtInfoBean>() {
        @Override
        public ArticlesTxtInfoBean createFromParcel(Parcel in) {
            return new ArticlesTxtInfoBean(in);
        }

        @Override
        public ArticlesTxtInfoBean[] newArray(int size) {
            return new ArticlesTxtInfoBean[size];
        }
    };

    private String title;
    private String txt;
    private String id;

    public ArticlesTxtInfoBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. All three fields are strings, so swapping
     * two reads would raise no error and would quietly exchange their values, for example the
     * title showing up as the id.
     */
    protected ArticlesTxtInfoBean(Parcel in) {
        title = in.readString();
        txt = in.readString();
        id = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(txt);
        dest.writeString(id);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
