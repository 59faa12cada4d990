/*
 * Represents one collected item: an id, an int content type, a title, the mListpattern value and a
 * creation time held as a string, on top of the base response fields. The Parcel constructor and
 * writeToParcel use the same order (base fields, id, contentType, title, mListpattern, createtime)
 * and have to be changed together.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CollectionBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CollectionBean extends BaseResponse {

    public static final Creator<CollectionBean> CREATOR = new Creator<CollectionBean>() {
        @Override
        public CollectionBean createFromParcel(Parcel in) {
            return new CollectionBean(in);
        }

        @Override
        public CollectionBean[] newArray(int size) {
            return new CollectionBean[size];
        }
    };

    private String id;
    private int contentType;
    private String title;
    /**
     * Held as a String here, while CollectionMediaBean keeps a field of the same name as an int.
     */
    private String mListpattern;
    /**
     * Kept as the raw string received; nothing in this class parses it.
     */
    private String createtime;

    public CollectionBean() {
    }

    protected CollectionBean(Parcel in) {
        super(in);
        id = in.readString();
        contentType = in.readInt();
        title = in.readString();
        mListpattern = in.readString();
        createtime = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * getMListpattern and getmListpattern both return this same field, so callers may use either
     * spelling; removing one can break code that reads it by that name.
     */
    public String getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(String mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getmListpattern() {
        return mListpattern;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeInt(contentType);
        dest.writeString(title);
        dest.writeString(mListpattern);
        dest.writeString(createtime);
    }
}
