/*
 * Response with four string fields beyond BaseResponse (id, link, linkName and icon), passed
 * between components through a Parcel. The Parcel constructor and writeToParcel form one contract:
 * base fields first, then the four strings in the same order. Reordering or adding a field on one
 * side only shifts every later read.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * ShortVideoBindDataResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ShortVideoBindDataResult extends BaseResponse {

    public static final Creator<ShortVideoBindDataResult> CREATOR = new Creator<ShortVideoBindDataResult>() {
        @Override
        public ShortVideoBindDataResult createFromParcel(Parcel in) {
            return new ShortVideoBindDataResult(in);
        }

        @Override
        public ShortVideoBindDataResult[] newArray(int size) {
            return new ShortVideoBindDataResult[size];
        }
    };

    private String id;
    private String link;
    private String linkName;
    private String icon;

    public ShortVideoBindDataResult() {
    }

    protected ShortVideoBindDataResult(Parcel in) {
        super(in);
        // The read order must stay id, link, linkName, icon to match writeToParcel, and a null
        // string round-trips as null.
        id = in.readString();
        link = in.readString();
        linkName = in.readString();
        icon = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor calls super(in) before it reads
        // id.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(link);
        dest.writeString(linkName);
        dest.writeString(icon);
    }
}
