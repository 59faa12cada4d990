package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CollectionMediaBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CollectionMediaBean implements Parcelable {

    public static final Creator<CollectionMediaBean> CREATOR = new Creator<CollectionMediaBean>() {
        @Override
        public CollectionMediaBean createFromParcel(Parcel in) {
            return new CollectionMediaBean(in);
        }

        @Override
        public CollectionMediaBean[] newArray(int size) {
            return new CollectionMediaBean[size];
        }
    };

    private String id;
    private String data;
    private String contentType;
    private String mListpattern;

    public CollectionMediaBean() {
    }

    protected CollectionMediaBean(Parcel in) {
        id = in.readString();
        data = in.readString();
        contentType = in.readString();
        mListpattern = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(String mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getmListpattern() {
        return mListpattern;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(data);
        dest.writeString(contentType);
        dest.writeString(mListpattern);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
