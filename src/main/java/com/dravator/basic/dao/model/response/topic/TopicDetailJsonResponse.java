/*
 * Carries one page of a topic detail response: paging counters, a TopicDetailResult, carousel and
 * content lists of NewsItemBean, and a TopicChannelBean list. It travels between components as a
 * Parcelable built on BaseResponse. The parent's parcel data comes first in both writeToParcel and
 * the Parcel constructor, followed by this class's fields in one shared order. getCarouseList
 * pushes a per-topic title flag into each carousel item when the list is read. noMoreData works
 * out whether paging has ended from pageNum, pageSize, total and pages.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * 专题详情列表
 */
public class TopicDetailJsonResponse extends BaseResponse implements Cloneable {
    public static final int MAX_JSON_PAGES = 5;
    public static final int MAX_JSON_SIZE = 50;

    private int contentType;
    private boolean isHasChild;
    private int total;
    private int jsonSize;
    private int pageNum;
    private int pageSize;
    private int pages;
    private TopicDetailResult topicDetail;
    private List<NewsItemBean> carouseList;
    private List<NewsItemBean> contentList;
    private List<TopicChannelBean> channelList;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return new NewsContentResult();
    }


    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean isHasChild() {
        return isHasChild;
    }

    public void setHasChild(boolean hasChild) {
        isHasChild = hasChild;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getJsonSize() {
        return jsonSize;
    }

    public void setJsonSize(int jsonSize) {
        this.jsonSize = jsonSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public TopicDetailResult getTopicDetail() {
        return topicDetail;
    }

    public void setTopicDetail(TopicDetailResult topicDetail) {
        this.topicDetail = topicDetail;
    }

    /**
     * Changes the items themselves on every call. When topicDetail and the list are both present
     * and getNotShowCarouseTitle() is non-null, each item gets true for the value 1 and false for
     * any other value, such as 0 or 2. A null flag leaves the items as they are.
     */
    public List<NewsItemBean> getCarouseList() {
        if (topicDetail != null && carouseList != null) {
            Integer notShowCarouseTitle = topicDetail.getNotShowCarouseTitle();
            if (notShowCarouseTitle != null) {
                for (NewsItemBean newsItemBean : carouseList) {
                    newsItemBean.setNotShowCarouseTitle(notShowCarouseTitle == 1);
                }
            }
        }
        return carouseList;
    }

    public void setCarouseList(List<NewsItemBean> carouseList) {
        this.carouseList = carouseList;
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    public List<TopicChannelBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<TopicChannelBean> channelList) {
        this.channelList = channelList;
    }

    /**
     * 是否没有更多数据
     */
    public boolean noMoreData() {
        // pages 0 together with pageNum 1 counts as more data to come, whatever total is.
        if (pages == 0 && pageNum == 1) {
            return false;
        }
        // Otherwise paging ends once the loaded pages cover total. With pageSize 20 and total 55,
        // pageNum 2 gives 40 < 55 and returns false, while pageNum 3 gives 60 >= 55 and returns
        // true. pageNum 0 always yields false.
        return pageNum != 0 && pageNum * pageSize >= total;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data must be written first because the Parcel constructor calls super(in) before
        // reading these fields. The order below must match that constructor field for field.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.contentType);
        dest.writeByte(this.isHasChild ? (byte) 1 : (byte) 0);
        dest.writeInt(this.total);
        dest.writeInt(this.jsonSize);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        // writeParcelable also records the object's class, which is why the reader passes
        // TopicDetailResult's class loader. A null topicDetail is allowed.
        dest.writeParcelable(this.topicDetail, flags);
        dest.writeTypedList(this.carouseList);
        dest.writeTypedList(this.contentList);
        dest.writeTypedList(this.channelList);
    }

    public TopicDetailJsonResponse() {
    }

    public TopicDetailJsonResponse(Parcel in) {
        super(in);
        this.contentType = in.readInt();
        this.isHasChild = in.readByte() != 0;
        this.total = in.readInt();
        this.jsonSize = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.topicDetail = in.readParcelable(TopicDetailResult.class.getClassLoader());
        // Each typed list comes back as null if null was written, so callers must still check for
        // null after a round trip.
        this.carouseList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.channelList = in.createTypedArrayList(TopicChannelBean.CREATOR);
    }

    public static final Parcelable.Creator<TopicDetailJsonResponse> CREATOR = new Parcelable.Creator<TopicDetailJsonResponse>() {
        @Override
        public TopicDetailJsonResponse createFromParcel(Parcel source) {
            return new TopicDetailJsonResponse(source);
        }

        @Override
        public TopicDetailJsonResponse[] newArray(int size) {
            return new TopicDetailJsonResponse[size];
        }
    };

}
