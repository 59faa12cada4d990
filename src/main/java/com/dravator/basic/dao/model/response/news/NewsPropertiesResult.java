/*
 * Carries a list of NewsPropertiesBean items on top of the BaseResponse fields and moves them
 * through a Parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * NewsPropertiesResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsPropertiesResult extends BaseResponse {

    public static final Creator<NewsPropertiesResult> CREATOR = new Creator<NewsPropertiesResult>() {
        @Override
        public NewsPropertiesResult createFromParcel(Parcel in) {
            return new NewsPropertiesResult(in);
        }

        @Override
        public NewsPropertiesResult[] newArray(int size) {
            return new NewsPropertiesResult[size];
        }
    };

    /**
     * Null when the response has no list key. After unparceling it is a fresh ArrayList, or null,
     * not the instance that was written.
     */
    private List<NewsPropertiesBean> list;

    public NewsPropertiesResult() {
    }

    protected NewsPropertiesResult(Parcel in) {
        super(in);
        // Element classes are resolved through this class's loader. The list is read right after
        // the parent fields because writeToParcel puts it there.
        list = in.readArrayList(NewsPropertiesResult.class.getClassLoader());
    }

    public List<NewsPropertiesBean> getList() {
        return list;
    }

    public void setList(List<NewsPropertiesBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
