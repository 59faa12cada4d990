/*
 * Holds a list of channels, each carrying its own news items, plus several flags and a default
 * channel, and lets the whole tree travel between Android components as a Parcel. Gson fills the
 * fields through the no-arg constructors. writeToParcel and the Parcel constructor then flatten
 * and rebuild the object, and SyChannelBean does the same for each channel. A channel list
 * therefore round-trips as SyChannelBean objects with their NewsItemBean lists. A Parcel carries
 * no field names, so each reader must take the values in exactly the order its writer put them.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import java.util.List;

/**
 * TopNewsInfo model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TopNewsInfo implements Parcelable {

    /**
     * Parcel finds this by reflection when it rebuilds a TopNewsInfo from a stored class name, so
     * it must stay public, static and named CREATOR. newArray only sizes an array; its slots start
     * as null.
     */
    public static final Creator<TopNewsInfo> CREATOR = new Creator<TopNewsInfo>() {
        @Override
        public TopNewsInfo createFromParcel(Parcel in) {
            return new TopNewsInfo(in);
        }

        @Override
        public TopNewsInfo[] newArray(int size) {
            return new TopNewsInfo[size];
        }
    };

    /**
     * Parcelled with writeList, so each element goes through writeValue with its class name. A
     * null list is written as length -1 and read back as null. A non-null list comes back as an
     * ArrayList, whatever List type Gson produced.
     */
    private List<TopNewsInfo.SyChannelBean> syChannel;
    /**
     * If the JSON lacks this key, Gson leaves the field at 0, and the Parcel round trip keeps that
     * 0.
     */
    private int syNewsNumber;
    private String syPosition;
    private String syIsOpen;
    private int enableSystemSecurityProtection;
    private ChannelDefaultData defaultChannel;

    public TopNewsInfo() {
    }

    /**
     * Reads the list, an int, two strings, an int, then the default channel, the same order
     * writeToParcel uses. A read added or moved here without the same change in writeToParcel
     * shifts every later value; for example, an int read where a string was written misaligns all
     * following fields.
     */
    protected TopNewsInfo(Parcel in) {
        // The outer class's loader lets the class names stored with each element resolve to
        // SyChannelBean, which is then rebuilt through its CREATOR.
        syChannel = in.readArrayList(TopNewsInfo.class.getClassLoader());
        syNewsNumber = in.readInt();
        syPosition = in.readString();
        syIsOpen = in.readString();
        enableSystemSecurityProtection = in.readInt();
        // readValue returns whatever writeValue stored, so a null default channel comes back as
        // null and the cast passes.
        defaultChannel = (ChannelDefaultData) in.readValue(TopNewsInfo.class.getClassLoader());
    }

    public List<TopNewsInfo.SyChannelBean> getSyChannel() {
        return syChannel;
    }

    public void setSyChannel(List<TopNewsInfo.SyChannelBean> syChannel) {
        this.syChannel = syChannel;
    }

    public int getSyNewsNumber() {
        return syNewsNumber;
    }

    public void setSyNewsNumber(int syNewsNumber) {
        this.syNewsNumber = syNewsNumber;
    }

    public String getSyPosition() {
        return syPosition;
    }

    public void setSyPosition(String syPosition) {
        this.syPosition = syPosition;
    }

    public String getSyIsOpen() {
        return syIsOpen;
    }

    public void setSyIsOpen(String syIsOpen) {
        this.syIsOpen = syIsOpen;
    }

    public int getEnableSystemSecurityProtection() {
        return enableSystemSecurityProtection;
    }

    public void setEnableSystemSecurityProtection(int enableSystemSecurityProtection) {
        this.enableSystemSecurityProtection = enableSystemSecurityProtection;
    }

    public ChannelDefaultData getDefaultChannel() {
        return defaultChannel;
    }

    public void setDefaultChannel(ChannelDefaultData defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor above; change both
        // together.
        dest.writeList(syChannel);
        dest.writeInt(syNewsNumber);
        dest.writeString(syPosition);
        dest.writeString(syIsOpen);
        dest.writeInt(enableSystemSecurityProtection);
        dest.writeValue(defaultChannel);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * SyChannelBean item of TopNewsInfo
     */
    public static class SyChannelBean implements Parcelable {

        public static final Creator<SyChannelBean> CREATOR = new Creator<SyChannelBean>() {
            @Override
            public SyChannelBean createFromParcel(Parcel in) {
                return new SyChannelBean(in);
            }

            @Override
            public SyChannelBean[] newArray(int size) {
                return new SyChannelBean[size];
            }
        };

        private String channelId;
        private String channelCode;
        private String channelName;
        private List<NewsItemBean> newsItemBeans;
        private int currentShowIdx;

        public SyChannelBean() {
        }

        /**
         * Mirrors SyChannelBean.writeToParcel: channelId, channelCode and channelName, then the
         * item list, then currentShowIdx.
         */
        protected SyChannelBean(Parcel in) {
            channelId = in.readString();
            channelCode = in.readString();
            channelName = in.readString();
            // Elements are rebuilt from their stored class names through this loader. A list
            // written as null reads back as null, not as an empty list.
            newsItemBeans = in.readArrayList(SyChannelBean.class.getClassLoader());
            currentShowIdx = in.readInt();
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public List<NewsItemBean> getNewsItemBeans() {
            return newsItemBeans;
        }

        public void setNewsItemBeans(List<NewsItemBean> newsItemBeans) {
            this.newsItemBeans = newsItemBeans;
        }

        public int getCurrentShowIdx() {
            return currentShowIdx;
        }

        public void setCurrentShowIdx(int currentShowIdx) {
            this.currentShowIdx = currentShowIdx;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(channelId);
            dest.writeString(channelCode);
            dest.writeString(channelName);
            // writeList sends each NewsItemBean through writeValue, so the list can be rebuilt
            // element by element in the constructor above.
            dest.writeList(newsItemBeans);
            dest.writeInt(currentShowIdx);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
