/*
 * Carries a list of ArticlesTxtInfoBean items on top of the BaseResponse fields and lets the whole
 * object travel through a Parcel. writeToParcel writes the base fields and then the list. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * GetArticlesTxtInfoResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GetArticlesTxtInfoResponse extends BaseResponse {

    public static final Creator<GetArticlesTxtInfoResponse> CREATOR = new Creator<GetArticlesTxtInfoResponse>() {
        @Override
        public GetArticlesTxtInfoResponse createFromParcel(Parcel in) {
            return new GetArticlesTxtInfoResponse(in);
        }

        @Override
        public GetArticlesTxtInfoResponse[] newArray(int size) {
            return new GetArticlesTxtInfoResponse[size];
        }
    };

    private List<ArticlesTxtInfoBean> list;

    public GetArticlesTxtInfoResponse() {
    }

    protected GetArticlesTxtInfoResponse(Parcel in) {
        super(in);
        // readArrayList finds each element's class with this class's loader and rebuilds the
        // element as the type that was written. A list written as null by writeList reads back as
        // null, not as an empty list.
        list = in.readArrayList(GetArticlesTxtInfoResponse.class.getClassLoader());
    }

    public List<ArticlesTxtInfoBean> getList() {
        return list;
    }

    public void setList(List<ArticlesTxtInfoBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
