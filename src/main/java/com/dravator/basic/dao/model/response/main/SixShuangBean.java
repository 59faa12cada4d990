package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SixShuangBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class SixShuangBean implements Parcelable {

    public static final Creator<SixShuangBean> CREATOR = new Creator<SixShuangBean>() {
        @Override
        public SixShuangBean createFromParcel(Parcel in) {
            return new SixShuangBean(in);
        }

        @Override
        public SixShuangBean[] newArray(int size) {
            return new SixShuangBean[size];
        }
    };


    /** The big-image slot's contents, each one raw news item as the server sends it. */
    private List<Map<String, Object>> bigImgContentList;
    /** The small-image slots' contents, top first. */
    private List<Map<String, Object>> smallImgContentList;
    /** The channel this block stands for; its name titles the block's tab. */
    private ChannelBean channelApiVo;

    public SixShuangBean() {
    }

    protected SixShuangBean(Parcel in) {
        bigImgContentList = new ArrayList<>();
        in.readList(bigImgContentList, SixShuangBean.class.getClassLoader());
        smallImgContentList = new ArrayList<>();
        in.readList(smallImgContentList, SixShuangBean.class.getClassLoader());
        channelApiVo = in.readParcelable(ChannelBean.class.getClassLoader());
    }

    public List<Map<String, Object>> getBigImgContentList() {
        return bigImgContentList;
    }

    public void setBigImgContentList(List<Map<String, Object>> bigImgContentList) {
        this.bigImgContentList = bigImgContentList;
    }

    public List<Map<String, Object>> getSmallImgContentList() {
        return smallImgContentList;
    }

    public void setSmallImgContentList(List<Map<String, Object>> smallImgContentList) {
        this.smallImgContentList = smallImgContentList;
    }

    public ChannelBean getChannelApiVo() {
        return channelApiVo;
    }

    public void setChannelApiVo(ChannelBean channelApiVo) {
        this.channelApiVo = channelApiVo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(bigImgContentList);
        dest.writeList(smallImgContentList);
        dest.writeParcelable(channelApiVo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
