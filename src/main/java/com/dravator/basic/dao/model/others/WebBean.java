package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a web page screen opens: the page type, its title and its url. Passed to the web screens
 * as the "web_bean" extra.
 */
public class WebBean implements Parcelable {

    private int type;
    private String title;
    private String url;
    /**
     * The url as first given, kept when url is later rewritten (for example with login or theme
     * parameters added).
     */
    private String originalUrl;

    public WebBean() {
    }

    public WebBean(int type, String title, String url) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.originalUrl = url;
    }

    protected WebBean(Parcel in) {
        type = in.readInt();
        title = in.readString();
        url = in.readString();
        originalUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(originalUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebBean> CREATOR = new Creator<WebBean>() {
        @Override
        public WebBean createFromParcel(Parcel in) {
            return new WebBean(in);
        }

        @Override
        public WebBean[] newArray(int size) {
            return new WebBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    /**
     * The first url set is also kept as the original one.
     */
    public void setUrl(String url) {
        this.url = url;
        if (originalUrl == null) {
            originalUrl = url;
        }
    }

    public String getOriginalUrl() {
        return originalUrl;
    }
}
