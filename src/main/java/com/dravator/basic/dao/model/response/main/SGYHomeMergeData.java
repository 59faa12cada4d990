package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.ChannelListResult;
import java.util.List;

/**
 * SGYHomeMergeData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SGYHomeMergeData extends BaseResponse {

    public static final Creator<SGYHomeMergeData> CREATOR = new Creator<SGYHomeMergeData>() {
        @Override
        public SGYHomeMergeData createFromParcel(Parcel in) {
            return new SGYHomeMergeData(in);
        }

        @Override
        public SGYHomeMergeData[] newArray(int size) {
            return new SGYHomeMergeData[size];
        }
    };

    private ChannelListResult mhwyChannelResult;
    private String zjbsChannelResult;
    private String hdzqTopNewsListResult;
    private String hdzqNewsListResult;
    private String dspNewsListResult;
    private String topServiceResult;
    private ChannelListResult channelListResult;
    private String frequentServiceResult;
    private String bannerResult;
    private List<Object> frequentServiceList;

    public SGYHomeMergeData() {
    }

    protected SGYHomeMergeData(Parcel in) {
        super(in);
        mhwyChannelResult = (ChannelListResult) in.readValue(SGYHomeMergeData.class.getClassLoader());
        zjbsChannelResult = in.readString();
        hdzqTopNewsListResult = in.readString();
        hdzqNewsListResult = in.readString();
        dspNewsListResult = in.readString();
        topServiceResult = in.readString();
        channelListResult = (ChannelListResult) in.readValue(SGYHomeMergeData.class.getClassLoader());
        frequentServiceResult = in.readString();
        bannerResult = in.readString();
        frequentServiceList = in.readArrayList(SGYHomeMergeData.class.getClassLoader());
    }

    public ChannelListResult getMhwyChannelResult() {
        return mhwyChannelResult;
    }

    public void setMhwyChannelResult(ChannelListResult mhwyChannelResult) {
        this.mhwyChannelResult = mhwyChannelResult;
    }

    public String getZjbsChannelResult() {
        return zjbsChannelResult;
    }

    public void setZjbsChannelResult(String zjbsChannelResult) {
        this.zjbsChannelResult = zjbsChannelResult;
    }

    public String getHdzqTopNewsListResult() {
        return hdzqTopNewsListResult;
    }

    public void setHdzqTopNewsListResult(String hdzqTopNewsListResult) {
        this.hdzqTopNewsListResult = hdzqTopNewsListResult;
    }

    public String getHdzqNewsListResult() {
        return hdzqNewsListResult;
    }

    public void setHdzqNewsListResult(String hdzqNewsListResult) {
        this.hdzqNewsListResult = hdzqNewsListResult;
    }

    public String getDspNewsListResult() {
        return dspNewsListResult;
    }

    public void setDspNewsListResult(String dspNewsListResult) {
        this.dspNewsListResult = dspNewsListResult;
    }

    public String getTopServiceResult() {
        return topServiceResult;
    }

    public void setTopServiceResult(String topServiceResult) {
        this.topServiceResult = topServiceResult;
    }

    public ChannelListResult getChannelListResult() {
        return channelListResult;
    }

    public void setChannelListResult(ChannelListResult channelListResult) {
        this.channelListResult = channelListResult;
    }

    public String getFrequentServiceResult() {
        return frequentServiceResult;
    }

    public void setFrequentServiceResult(String frequentServiceResult) {
        this.frequentServiceResult = frequentServiceResult;
    }

    public String getBannerResult() {
        return bannerResult;
    }

    public void setBannerResult(String bannerResult) {
        this.bannerResult = bannerResult;
    }

    public List<Object> getFrequentServiceList() {
        return frequentServiceList;
    }

    public void setFrequentServiceList(List<Object> frequentServiceList) {
        this.frequentServiceList = frequentServiceList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(mhwyChannelResult);
        dest.writeString(zjbsChannelResult);
        dest.writeString(hdzqTopNewsListResult);
        dest.writeString(hdzqNewsListResult);
        dest.writeString(dspNewsListResult);
        dest.writeString(topServiceResult);
        dest.writeValue(channelListResult);
        dest.writeString(frequentServiceResult);
        dest.writeString(bannerResult);
        dest.writeList(frequentServiceList);
    }
}
