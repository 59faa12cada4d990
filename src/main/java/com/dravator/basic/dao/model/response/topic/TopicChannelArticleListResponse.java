/*
 * Wraps a server response's list of topic channels on top of the shared BaseResponse fields and
 * copies it through a Parcel. The base class reads and writes its own fields first, then this
 * class appends channelList, so both the parcel constructor and writeToParcel must keep that
 * super-then-list order.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;
import java.util.List;

/**
 * TopicChannelArticleListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TopicChannelArticleListResponse extends BaseResponse {

    public static final Creator<TopicChannelArticleListResponse> CREATOR = new Creator<TopicChannelArticleListResponse>() {
        @Override
        public TopicChannelArticleListResponse createFromParcel(Parcel in) {
            return new TopicChannelArticleListResponse(in);
        }

        @Override
        public TopicChannelArticleListResponse[] newArray(int size) {
            return new TopicChannelArticleListResponse[size];
        }
    };

    private List<TopicChannelBean> channelList;

    public TopicChannelArticleListResponse() {
    }

    protected TopicChannelArticleListResponse(Parcel in) {
        super(in);
        // readArrayList returns a raw ArrayList, hence the unchecked suppression; the class loader
        // lets Parcel resolve each element's class as writeList recorded it.
        channelList = in.readArrayList(TopicChannelArticleListResponse.class.getClassLoader());
    }

    public List<TopicChannelBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<TopicChannelBean> channelList) {
        this.channelList = channelList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(channelList);
    }
}
