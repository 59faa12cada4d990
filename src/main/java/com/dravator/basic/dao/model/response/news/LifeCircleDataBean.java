/*
 * Bundles two lists, topic details and users, into one parcelable holder with no BaseResponse
 * parent, so it carries no base fields. Both lists are written with writeList and read back with
 * readArrayList, topics first and users second.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * LifeCircleDataBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LifeCircleDataBean implements Parcelable {

    public static final Creator<LifeCircleDataBean> CREATOR = new Creator<LifeCircleDataBean>() {
        @Override
        public LifeCircleDataBean createFromParcel(Parcel in) {
            return new LifeCircleDataBean(in);
        }

        @Override
        public LifeCircleDataBean[] newArray(int size) {
            return new LifeCircleDataBean[size];
        }
    };

    /**
     * Elements are parcelled one by one as values, so each element must be a type Parcel can
     * write, such as a Parcelable.
     */
    private List<CityTopicDetailResponse> topicDetailBeanList;
    private List<LifeCircleUserBean> userBeanList;

    public LifeCircleDataBean() {
    }

    protected LifeCircleDataBean(Parcel in) {
        // Both lists look alike in the Parcel, so only the read order decides which field gets
        // which list. This order must match writeToParcel. Each read uses this class's loader to
        // resolve element classes.
        topicDetailBeanList = in.readArrayList(LifeCircleDataBean.class.getClassLoader());
        userBeanList = in.readArrayList(LifeCircleDataBean.class.getClassLoader());
    }

    public List<CityTopicDetailResponse> getTopicDetailBeanList() {
        return topicDetailBeanList;
    }

    public void setTopicDetailBeanList(List<CityTopicDetailResponse> topicDetailBeanList) {
        this.topicDetailBeanList = topicDetailBeanList;
    }

    public List<LifeCircleUserBean> getUserBeanList() {
        return userBeanList;
    }

    public void setUserBeanList(List<LifeCircleUserBean> userBeanList) {
        this.userBeanList = userBeanList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(topicDetailBeanList);
        dest.writeList(userBeanList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
