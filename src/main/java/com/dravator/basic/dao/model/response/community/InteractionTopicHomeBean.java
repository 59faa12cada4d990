package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * InteractionTopicHomeBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class InteractionTopicHomeBean extends BaseResponse {

    public static final Creator<InteractionTopicHomeBean> CREATOR = new Creator<InteractionTopicHomeBean>() {
        @Override
        public InteractionTopicHomeBean createFromParcel(Parcel in) {
            return new InteractionTopicHomeBean(in);
        }

        @Override
        public InteractionTopicHomeBean[] newArray(int size) {
            return new InteractionTopicHomeBean[size];
        }
    };

    private String plateResponse;
    private String topicConvListResponse;
    private String postListResponse;

    public InteractionTopicHomeBean() {
    }

    protected InteractionTopicHomeBean(Parcel in) {
        super(in);
        plateResponse = in.readString();
        topicConvListResponse = in.readString();
        postListResponse = in.readString();
    }

    public String getPlateResponse() {
        return plateResponse;
    }

    public void setPlateResponse(String plateResponse) {
        this.plateResponse = plateResponse;
    }

    public String getTopicConvListResponse() {
        return topicConvListResponse;
    }

    public void setTopicConvListResponse(String topicConvListResponse) {
        this.topicConvListResponse = topicConvListResponse;
    }

    public String getPostListResponse() {
        return postListResponse;
    }

    public void setPostListResponse(String postListResponse) {
        this.postListResponse = postListResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(plateResponse);
        dest.writeString(topicConvListResponse);
        dest.writeString(postListResponse);
    }
}
