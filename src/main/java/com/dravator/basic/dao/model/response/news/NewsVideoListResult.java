/*
 * Carries a list of NewsArticleBean items after the BaseResponse fields and parcels it in that
 * order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * NewsVideoListResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsVideoListResult extends BaseResponse {

    public static final Creator<NewsVideoListResult> CREATOR = new Creator<NewsVideoListResult>() {
        @Override
        public NewsVideoListResult createFromParcel(Parcel in) {
            return new NewsVideoListResult(in);
        }

        @Override
        public NewsVideoListResult[] newArray(int size) {
            return new NewsVideoListResult[size];
        }
    };

    /**
     * Null if the response has no list key. Otherwise it keeps the items in the order of the JSON
     * array.
     */
    private List<NewsArticleBean> list;

    public NewsVideoListResult() {
    }

    protected NewsVideoListResult(Parcel in) {
        super(in);
        // NewsArticleBean's loader resolves the element class when the list is rebuilt. The list
        // must be read after super(in) because writeToParcel writes the parent first.
        list = in.readArrayList(NewsArticleBean.class.getClassLoader());
    }

    public List<NewsArticleBean> getList() {
        return list;
    }

    public void setList(List<NewsArticleBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
