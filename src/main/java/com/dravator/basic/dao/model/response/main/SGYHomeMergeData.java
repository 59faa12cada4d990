/*
 * Bundles ten parts into one object: four ChannelListResult values, four NewsContentResult values,
 * one MiniProgramBeanResult and a list of MiniProgramBean, each of which may be null. Apart from
 * getters and setters, its only behaviour is a Parcel round trip. BaseResponse writes first, the
 * nine nested results follow through writeValue, and the list comes last through writeList. The
 * constructor reads in that same sequence, which is the only thing tying each parcelled value to
 * its field.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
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

    /**
     * Several fields share a type, so the Parcel cannot tell them apart. The four
     * ChannelListResult fields (mhwy, zjbs, topService, channelList) are matched only by position,
     * and swapping two reads would swap their contents with no error.
     */
    private ChannelListResult mhwyChannelResult;
    private ChannelListResult zjbsChannelResult;
    /**
     * The same holds for the four NewsContentResult fields, including bannerResult near the end of
     * the sequence.
     */
    private NewsContentResult hdzqTopNewsListResult;
    private NewsContentResult hdzqNewsListResult;
    private NewsContentResult dspNewsListResult;
    private ChannelListResult topServiceResult;
    private ChannelListResult channelListResult;
    private MiniProgramBeanResult frequentServiceResult;
    private NewsContentResult bannerResult;
    /**
     * Unlike frequentServiceResult, this is a bare list, so it goes through writeList and
     * readArrayList instead of writeValue.
     */
    private List<MiniProgramBean> frequentServiceList;

    public SGYHomeMergeData() {
    }

    protected SGYHomeMergeData(Parcel in) {
        super(in);
        // readValue reads the type tag stored with the value and finds the class through this
        // class's loader. The cast then requires a ChannelListResult or null, otherwise a
        // ClassCastException is thrown here.
        mhwyChannelResult = (ChannelListResult) in.readValue(SGYHomeMergeData.class.getClassLoader());
        zjbsChannelResult = (ChannelListResult) in.readValue(SGYHomeMergeData.class.getClassLoader());
        hdzqTopNewsListResult = (NewsContentResult) in.readValue(SGYHomeMergeData.class.getClassLoader());
        hdzqNewsListResult = (NewsContentResult) in.readValue(SGYHomeMergeData.class.getClassLoader());
        dspNewsListResult = (NewsContentResult) in.readValue(SGYHomeMergeData.class.getClassLoader());
        topServiceResult = (ChannelListResult) in.readValue(SGYHomeMergeData.class.getClassLoader());
        channelListResult = (ChannelListResult) in.readValue(SGYHomeMergeData.class.getClassLoader());
        frequentServiceResult = (MiniProgramBeanResult) in.readValue(SGYHomeMergeData.class.getClassLoader());
        bannerResult = (NewsContentResult) in.readValue(SGYHomeMergeData.class.getClassLoader());
        // Returns null for a list written as null, otherwise a new ArrayList assigned unchecked to
        // the typed field.
        frequentServiceList = in.readArrayList(SGYHomeMergeData.class.getClassLoader());
    }

    public ChannelListResult getMhwyChannelResult() {
        return mhwyChannelResult;
    }

    public void setMhwyChannelResult(ChannelListResult mhwyChannelResult) {
        this.mhwyChannelResult = mhwyChannelResult;
    }

    public ChannelListResult getZjbsChannelResult() {
        return zjbsChannelResult;
    }

    public void setZjbsChannelResult(ChannelListResult zjbsChannelResult) {
        this.zjbsChannelResult = zjbsChannelResult;
    }

    public NewsContentResult getHdzqTopNewsListResult() {
        return hdzqTopNewsListResult;
    }

    public void setHdzqTopNewsListResult(NewsContentResult hdzqTopNewsListResult) {
        this.hdzqTopNewsListResult = hdzqTopNewsListResult;
    }

    public NewsContentResult getHdzqNewsListResult() {
        return hdzqNewsListResult;
    }

    public void setHdzqNewsListResult(NewsContentResult hdzqNewsListResult) {
        this.hdzqNewsListResult = hdzqNewsListResult;
    }

    public NewsContentResult getDspNewsListResult() {
        return dspNewsListResult;
    }

    public void setDspNewsListResult(NewsContentResult dspNewsListResult) {
        this.dspNewsListResult = dspNewsListResult;
    }

    public ChannelListResult getTopServiceResult() {
        return topServiceResult;
    }

    public void setTopServiceResult(ChannelListResult topServiceResult) {
        this.topServiceResult = topServiceResult;
    }

    public ChannelListResult getChannelListResult() {
        return channelListResult;
    }

    public void setChannelListResult(ChannelListResult channelListResult) {
        this.channelListResult = channelListResult;
    }

    public MiniProgramBeanResult getFrequentServiceResult() {
        return frequentServiceResult;
    }

    public void setFrequentServiceResult(MiniProgramBeanResult frequentServiceResult) {
        this.frequentServiceResult = frequentServiceResult;
    }

    public NewsContentResult getBannerResult() {
        return bannerResult;
    }

    public void setBannerResult(NewsContentResult bannerResult) {
        this.bannerResult = bannerResult;
    }

    public List<MiniProgramBean> getFrequentServiceList() {
        return frequentServiceList;
    }

    public void setFrequentServiceList(List<MiniProgramBean> frequentServiceList) {
        this.frequentServiceList = frequentServiceList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue stores a type tag and the object, or a null marker, so any of the nine
        // results may be null without breaking the reads that follow.
        super.writeToParcel(dest, flags);
        dest.writeValue(mhwyChannelResult);
        dest.writeValue(zjbsChannelResult);
        dest.writeValue(hdzqTopNewsListResult);
        dest.writeValue(hdzqNewsListResult);
        dest.writeValue(dspNewsListResult);
        dest.writeValue(topServiceResult);
        dest.writeValue(channelListResult);
        dest.writeValue(frequentServiceResult);
        dest.writeValue(bannerResult);
        // Appending new fields after this line, and after the readArrayList in the constructor,
        // keeps every earlier position unchanged.
        dest.writeList(frequentServiceList);
    }
}
