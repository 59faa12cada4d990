/*
 * Carries one page of SubscribeQABean question entries together with a total page count, parcelled
 * after the base response fields.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * QueryQuestionByCodeBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class QueryQuestionByCodeBean extends BaseResponse {

    public static final Creator<QueryQuestionByCodeBean> CREATOR = new Creator<QueryQuestionByCodeBean>() {
        @Override
        public QueryQuestionByCodeBean createFromParcel(Parcel in) {
            return new QueryQuestionByCodeBean(in);
        }

        @Override
        public QueryQuestionByCodeBean[] newArray(int size) {
            return new QueryQuestionByCodeBean[size];
        }
    };

    private List<SubscribeQABean> list;
    /**
     * Total page count, kept separate from the list size. It stays 0 until set, and it is
     * parcelled after the list.
     */
    private int pages;

    public QueryQuestionByCodeBean() {
    }

    protected QueryQuestionByCodeBean(Parcel in) {
        super(in);
        // The list must be read before pages, matching writeToParcel. Each SubscribeQABean element
        // is rebuilt through the CREATOR found via the given class loader.
        list = in.readArrayList(QueryQuestionByCodeBean.class.getClassLoader());
        pages = in.readInt();
    }

    public List<SubscribeQABean> getList() {
        return list;
    }

    public void setList(List<SubscribeQABean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
        dest.writeInt(pages);
    }
}
