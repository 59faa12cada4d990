/*
 * Wraps one string id and passes it through a Parcel after the BaseResponse fields.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * NewsPraiseBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsPraiseBean extends BaseResponse {

    public static final Creator<NewsPraiseBean> CREATOR = new Creator<NewsPraiseBean>() {
        @Override
        public NewsPraiseBean createFromParcel(Parcel in) {
            return new NewsPraiseBean(in);
        }

        @Override
        public NewsPraiseBean[] newArray(int size) {
            return new NewsPraiseBean[size];
        }
    };

    /**
     * May be null. writeString and readString keep null as null.
     */
    private String id;

    public NewsPraiseBean() {
    }

    protected NewsPraiseBean(Parcel in) {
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
        // Must stay the last write, because the constructor does a single readString right after
        // super(in).
        dest.writeString(id);
    }
}
