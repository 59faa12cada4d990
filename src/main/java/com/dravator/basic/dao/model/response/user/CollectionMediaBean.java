/*
 * Models one entry from a collected-media list: its id, a nested DataBean, and two int codes,
 * contentType and mListpattern. writeToParcel emits id, DataBean, contentType, mListpattern in
 * that order, and the Parcel constructor reads them back in that same order. DataBean parcels its
 * own three strings inside that stream through writeParcelable. Unlike CollectionBean, it does not
 * extend BaseResponse, so no base fields come before id.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CollectionMediaBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read):
 * one collected media-account item; the account's content itself is in data.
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
    private DataBean data;
    private int contentType;
    /**
     * An int here, whereas CollectionBean holds its mListpattern as a String; the two fields do
     * not share a type.
     */
    private int mListpattern;

    public CollectionMediaBean() {
    }

    protected CollectionMediaBean(Parcel in) {
        id = in.readString();
        // readParcelable resolves DataBean from the class name that writeParcelable stored; a null
        // data comes back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
        contentType = in.readInt();
        mListpattern = in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Returns the same field as getMListpattern; both names read one value.
     */
    public int getmListpattern() {
        return mListpattern;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // The nested write sits between id and contentType, so the constructor must read it at the
        // same point, or the ints that follow would be read from the wrong position.
        dest.writeParcelable(data, flags);
        dest.writeInt(contentType);
        dest.writeInt(mListpattern);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The collected content: the media account it belongs to, its title and when it was published.
     */
    public static class DataBean implements Parcelable {

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        private String mediaId;
        private String title;
        /**
         * Kept as the raw string from the response; nothing here parses it.
         */
        private String createtime;

        public DataBean() {
        }

        /**
         * Reads the three strings in the order writeToParcel wrote them: mediaId, title,
         * createtime.
         */
        protected DataBean(Parcel in) {
            mediaId = in.readString();
            title = in.readString();
            createtime = in.readString();
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mediaId);
            dest.writeString(title);
            dest.writeString(createtime);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
