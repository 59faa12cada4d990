/*
 * Holds a topic id and name on top of the BaseResponse fields and parcels them after the base
 * part. The Parcel constructor calls super(in) first, so the base fields are consumed before
 * topicId and topicName, as writeToParcel lays them out.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * LifeCircleTopicBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LifeCircleTopicBean extends BaseResponse {

    public static final Creator<LifeCircleTopicBean> CREATOR = new Creator<LifeCircleTopicBean>() {
        @Override
        public LifeCircleTopicBean createFromParcel(Parcel in) {
            return new LifeCircleTopicBean(in);
        }

        @Override
        public LifeCircleTopicBean[] newArray(int size) {
            return new LifeCircleTopicBean[size];
        }
    };

    private String topicId;
    private String topicName;

    public LifeCircleTopicBean() {
    }

    protected LifeCircleTopicBean(Parcel in) {
        super(in);
        topicId = in.readString();
        topicName = in.readString();
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base write must come first because reading starts with super(in); any other order
        // would shift every field that follows.
        super.writeToParcel(dest, flags);
        dest.writeString(topicId);
        dest.writeString(topicName);
    }
}
