/*
 * Adds a topic name, a topic id and a list of CityPostBean posts to the BaseResponse data.
 * Parceling writes and reads the base data first, then topicName, the list and topicId, and the
 * constructor and writeToParcel must keep that same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

import com.dravator.basic.dao.model.response.city.CityPostBean;

/**
 * CityTopicDetailResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CityTopicDetailResponse extends BaseResponse {

    public static final Creator<CityTopicDetailResponse> CREATOR = new Creator<CityTopicDetailResponse>() {
        @Override
        public CityTopicDetailResponse createFromParcel(Parcel in) {
            return new CityTopicDetailResponse(in);
        }

        @Override
        public CityTopicDetailResponse[] newArray(int size) {
            return new CityTopicDetailResponse[size];
        }
    };

    private String topicName;
    /**
     * Written with writeList, so each post is stored with its type tag and read back by class
     * lookup rather than through a CREATOR.
     */
    private List<CityPostBean> list;
    private String topicId;

    public CityTopicDetailResponse() {
    }

    /**
     * The base data comes first, then the reads follow the writes: topicName, list, topicId. If
     * the list is inserted at a different position, the strings around it would be misread.
     */
    protected CityTopicDetailResponse(Parcel in) {
        super(in);
        topicName = in.readString();
        // Element classes are resolved with this class's loader. A list written as null comes back
        // null, not empty.
        list = in.readArrayList(CityTopicDetailResponse.class.getClassLoader());
        topicId = in.readString();
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public List<CityPostBean> getList() {
        return list;
    }

    public void setList(List<CityPostBean> list) {
        this.list = list;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(topicName);
        dest.writeList(list);
        dest.writeString(topicId);
    }
}
