/*
 * Carries three nested responses side by side: a CommunityChannelBean plate, a
 * TopicConvListResponse and a PostListResponse, after the BaseResponse fields. Each nested object
 * is parcelled with writeParcelable, which stores its class name before its contents. The
 * constructor reads them back with readParcelable in the same order: plate, topics, posts.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.strait.PostListResponse;
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse;

/**
 * The community home page in one piece: its plates, the topics of its plate and its posts, each
 * from its own request (SideViewModel merges them)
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

    /**
     * The plate field is typed CommunityChannelBean, so it can hold a channel tree through that
     * class's list.
     */
    private CommunityChannelBean plateResponse;
    private TopicConvListResponse topicConvListResponse;
    private PostListResponse postListResponse;

    public InteractionTopicHomeBean() {
    }

    protected InteractionTopicHomeBean(Parcel in) {
        super(in);
        // readParcelable uses the loader to resolve the stored class name and returns null when
        // null was written. The three reads must stay in the order plate, topic list, post list to
        // match writeToParcel.
        plateResponse = in.readParcelable(CommunityChannelBean.class.getClassLoader());
        topicConvListResponse = in.readParcelable(TopicConvListResponse.class.getClassLoader());
        postListResponse = in.readParcelable(PostListResponse.class.getClassLoader());
    }

    public CommunityChannelBean getPlateResponse() {
        return plateResponse;
    }

    public void setPlateResponse(CommunityChannelBean plateResponse) {
        this.plateResponse = plateResponse;
    }

    public TopicConvListResponse getTopicConvListResponse() {
        return topicConvListResponse;
    }

    public void setTopicConvListResponse(TopicConvListResponse topicConvListResponse) {
        this.topicConvListResponse = topicConvListResponse;
    }

    public PostListResponse getPostListResponse() {
        return postListResponse;
    }

    public void setPostListResponse(PostListResponse postListResponse) {
        this.postListResponse = postListResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Passing flags on lets each nested object see the same write flags as this one.
        dest.writeParcelable(plateResponse, flags);
        dest.writeParcelable(topicConvListResponse, flags);
        dest.writeParcelable(postListResponse, flags);
    }
}
