/*
 * Carries a single id string after the BaseResponse fields, parcelling the base data first and the
 * id last.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * NewsCollectBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsCollectBean extends BaseResponse {

    public static final Creator<NewsCollectBean> CREATOR = new Creator<NewsCollectBean>() {
        @Override
        public NewsCollectBean createFromParcel(Parcel in) {
            return new NewsCollectBean(in);
        }

        @Override
        public NewsCollectBean[] newArray(int size) {
            return new NewsCollectBean[size];
        }
    };

    private String id;

    public NewsCollectBean() {
    }

    protected NewsCollectBean(Parcel in) {
        // super(in) must run first so the base fields are consumed before the id is read.
        super(in);
        id = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }
}
