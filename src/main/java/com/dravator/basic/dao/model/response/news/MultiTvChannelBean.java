/*
 * Carries one TV channel entry with two cover image strings, an integer source type, a nested
 * ChannelInfoBean and a list of NewsItemBean, so it can be passed between Android components as a
 * Parcel. writeToParcel and the Parcel constructor handle the same five fields in the same order.
 * CREATOR is the hook the framework calls to rebuild an instance. The nested ChannelInfoBean
 * follows the same pattern for its code, id, path, title and its own item list, so a full copy
 * walks the outer fields, then the channel info, then each NewsItemBean through that type's
 * CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MultiTvChannelBean implements Parcelable {

    private String coverImg;
    private String mCoverImg_s;
    private int sourceType;
    private ChannelInfoBean channelInfoBean;
    private List<NewsItemBean> newsItemBeanList;

    public MultiTvChannelBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor that would need special marshalling.
        return 0;
    }

    public ChannelInfoBean getChannelInfo() {
        return channelInfoBean;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public List<NewsItemBean> getNewsItemBeanList() {
        return newsItemBeanList;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setChannelInfo(
            MultiTvChannelBean.ChannelInfoBean channelInfoBean) {
        this.channelInfoBean = channelInfoBean;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setNewsItemBeanList(List<NewsItemBean> newsItemBeanList) {
        this.newsItemBeanList = newsItemBeanList;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor must read coverImg, mCoverImg_s,
        // sourceType, channelInfoBean and newsItemBeanList in exactly this sequence, or every
        // later value is read from the wrong position.
        dest.writeString(this.coverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeInt(this.sourceType);
        // writeParcelable stores the concrete class name ahead of the data, and a null
        // channelInfoBean is written as a null marker and comes back as null.
        dest.writeParcelable(this.channelInfoBean, flags);
        // writeTypedList writes the size first and writes -1 for a null list, which
        // createTypedArrayList turns back into null rather than an empty list.
        dest.writeTypedList(this.newsItemBeanList);
    }

    public MultiTvChannelBean(Parcel in) {
        this.coverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.sourceType = in.readInt();
        // The class loader lets the framework resolve the class name stored by writeParcelable
        // back to ChannelInfoBean.
        this.channelInfoBean = in.readParcelable(ChannelInfoBean.class.getClassLoader());
        this.newsItemBeanList = in.createTypedArrayList(NewsItemBean.CREATOR);
    }

    public static final Parcelable.Creator<MultiTvChannelBean> CREATOR = new Parcelable.Creator<MultiTvChannelBean>() {
        @Override
        public MultiTvChannelBean createFromParcel(Parcel source) {
            return new MultiTvChannelBean(source);
        }

        @Override
        public MultiTvChannelBean[] newArray(int size) {
            return new MultiTvChannelBean[size];
        }
    };

    /**
     * Channel metadata nested in the outer bean; the outer writeToParcel hands it to
     * writeParcelable, which parcels it through this class's own writeToParcel and CREATOR.
     */
    public static class ChannelInfoBean implements Parcelable {

        private String channelCode;
        private String channelId;
        private String jsonPath;
        private String title;
        private List<NewsItemBean> list;

        public void ChannelInfoBean() {
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getJsonPath() {
            return jsonPath;
        }

        public List<NewsItemBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setJsonPath(String jsonPath) {
            this.jsonPath = jsonPath;
        }

        public void setList(List<NewsItemBean> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ChannelInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same ordering rule as the outer class: channelCode, channelId, jsonPath, title, then
            // list, matching the Parcel constructor below field for field.
            dest.writeString(this.channelCode);
            dest.writeString(this.channelId);
            dest.writeString(this.jsonPath);
            dest.writeString(this.title);
            dest.writeTypedList(this.list);
        }

        public ChannelInfoBean(Parcel in) {
            this.channelCode = in.readString();
            this.channelId = in.readString();
            this.jsonPath = in.readString();
            this.title = in.readString();
            // Each element is rebuilt by NewsItemBean.CREATOR, and a list that was null when
            // written comes back as null.
            this.list = in.createTypedArrayList(NewsItemBean.CREATOR);
        }

        public static final Creator<ChannelInfoBean> CREATOR = new Creator<ChannelInfoBean>() {
            @Override
            public ChannelInfoBean createFromParcel(Parcel source) {
                return new ChannelInfoBean(source);
            }

            @Override
            public ChannelInfoBean[] newArray(int size) {
                return new ChannelInfoBean[size];
            }
        };
    }
}
